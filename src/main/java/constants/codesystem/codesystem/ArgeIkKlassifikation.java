/*
 * Maps the fixed two-digit institution classification codes of the arge-ik code system to enum
 * constants that carry German display texts, and turns incoming codes back into constants. Each
 * constant stores its code and display text. At class load, a static map is built from values()
 * that links each code string to its constant. fromCode and fromCodeableConcept read that map,
 * while the instance getters expose the system URL, code and display through ICodeSystem. Unknown
 * codes give null rather than an exception, so callers must check the result.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Klasse zum Verwalten der Codes aus dem Codesystem
 * "http://fhir.de/CodeSystem/arge-ik/klassifikation"
 * 
 */
 
public enum ArgeIkKlassifikation implements ICodeSystem {

	/**
	 * Each constant passes its code and display text to the constructor. The constant name is the
	 * display text in capitals with the code appended, so lookups go through the code, never the
	 * name. For example, fromCode("10") returns KRANKENVERSICHERUNGSTRGER10.
	 */
	KRANKENVERSICHERUNGSTRGER10("10", "Krankenversicherungsträger"),
	RENTENVERSICHERUNGSTRGER11("11", "Rentenversicherungsträger"),
	UNFALLVERSICHERUNGSTRGER12("12", "Unfallversicherungsträger"),
	SOZIALHILFETRGER13("13", "Sozialhilfeträger"),
	BUNDESAGENTUR_FR_ARBEIT14("14", "Bundesagentur für Arbeit"),
	VERSORGUNGSMTER_UND_ORTHOPDISCHE_VERSORGUNGSSTELLEN15("15", "Versorgungsämter und Orthopädische Versorgungsstellen"),
	PRIVATE_KRANKENVERSICHERUNGEN16("16", "Private Krankenversicherungen"),
	GESUNDHEITSMTER17("17", "Gesundheitsämter"),
	PFLEGEKASSEN_DER_KRANKENVERSICHERUNGSTRGER18("18", "Pflegekassen der Krankenversicherungsträger"),
	TRGER_DER_GEMEINSCHAFTSAUFGABEN_UND_MEDIZINISCHER_DIENST_DER_KRANKENVERSICHERUNG_MDK_SOWIE_MEDIZINISCHER_DIENST_DER_SOZIALVERSICHERUNG_MDS19("19", "Träger der Gemeinschaftsaufgaben und Medizinischer Dienst der Krankenversicherung (MDK) sowie Medizinischer Dienst der Sozialversicherung (MDS)"),
	KASSENRZTLICHE_VEREINIGUNGEN_UND_RZTE_EINSCHL_DOT__SELBSTABRECHNENDER_RZTE_Z_DOT_B_DOT__GUTACHTERRZTE20("20", "Kassenärztliche Vereinigungen und Ärzte einschl. selbstabrechnender Ärzte (z.B. Gutachterärzte)"),
	KASSENZAHNRZTLICHE_VEREINIGUNGEN_UND_ZAHNRZTE_EINSCHL_DOT__SELBSTABRECHNENDER_ZAHNRZTE_Z_DOT_B_DOT__GUTACHTER21("21", "Kassenzahnärztliche Vereinigungen und Zahnärzte einschl. selbstabrechnender Zahnärzte (z.B. Gutachter)"),
	PRIVATRZTLICHE_VERRECHNUNGSSTELLEN22("22", "Privatärztliche Verrechnungsstellen"),
	/**
	 * The numbering has gaps, such as 23 to 25 and 28, so fromCode for a missing number like "23"
	 * returns null.
	 */
	KRANKENHUSER_KRANKENHAUSAPOTHEKEN26("26", "Krankenhäuser, Krankenhausapotheken"),
	POLIKLINIKEN_INTEGRIERTE_VERSORGUNG_PRAXISKLINIKEN27("27", "Polikliniken, Integrierte Versorgung, Praxiskliniken"),
	MEDIZINISCHE_UND_TECHNISCHE_LABORE_RNTGEN_UND_ZAHNTECHNIK_INSTITUT_FR_PATHOLOGIE_STRAHLEN_UND_HYGIENEINSTITUTE29("29", "Medizinische und technische Labore, Röntgen- und Zahntechnik, Institut für Pathologie, Strahlen- und Hygieneinstitute"),
	APOTHEKEN30("30", "Apotheken"),
	AUGENOPTIKER_AUGENRZTE_ALS_ERBRINGER_VON_LEISTUNGEN_Z_DOT_B_DOT__KONTAKTLINSEN31("31", "Augenoptiker, Augenärzte (als Erbringer von Leistungen, z.B. Kontaktlinsen)"),
	HRGERTEAKUSTIKER_HNORZTE_ALS_ERBRINGER_VON_LEISTUNGEN_Z_DOT_B_DOT__HRGERTEVERSORGUNG32("32", "Hörgeräte-Akustiker, HNO-Ärzte (als Erbringer von Leistungen, z.B. Hörgeräteversorgung)"),
	ORTHOPDIEMECHANIKER_BANDAGISTEN_SANITTSHUSER_ARZT_UND_KRANKENHAUSBEDARF_STOMAFACHHANDEL_HILFSMITTEL33("33", "Orthopädiemechaniker, Bandagisten, Sanitätshäuser, Arzt- und Krankenhausbedarf, Stomafachhandel, Hilfsmittel"),
	ORTHOPDIESCHUHMACHER_ORTHOPDEN_ALS_ERBRINGER_VON_LEISTUNGEN_Z_DOT_B_DOT__EINLAGEN34("34", "Orthopädieschuhmacher, Orthopäden (als Erbringer von Leistungen, z.B. Einlagen)"),
	PERCKENMACHER_FRISEURE35("35", "Perückenmacher (Friseure)"),
	PODOLOGEN_MED_DOT__FUPFLEGER39("39", "Podologen, med. Fußpfleger"),
	LOGOPDEN_SPRACHHEILBEHANDLER_SONDERSCHULLEHRER40("40", "Logopäden, Sprachheilbehandler, Sonderschullehrer"),
	SEHSCHULEN42("42", "Sehschulen"),
	MED_DOT__BADEMEISTER_MASSEURE_PRAXEN_FR_PHYSIKALISCHE_THERAPIE_ORTHOPDEN_ALS_ERBRINGER_VON_LEISTUNGEN_Z_DOT_B_DOT__MASSAGEN_KURBDER_KURPACKER43("43", "Med. Bademeister, Masseure, Praxen für physikalische Therapie, Orthopäden (als Erbringer von Leistungen, z.B. Massagen), Kurbäder, Kurpacker"),
	KRANKENGYMNASTEN_PHYSIOTHERAPEUTEN_PRAXEN_FR_PHYSIOTHERAPIE_SPORTVEREINE_SCHWANGERSCHAFTSGYMNASTIK_REHABILITATIONSSPORT_HERZSPORT_UND_BEHINDERTENSPORTGRUPPEN_FUNKTIONSTRAININGSGRUPPEN_SPORTSTUDIOS_REITTHERAPIE44("44", "Krankengymnasten, Physiotherapeuten, Praxen für Physiotherapie, Sportvereine, Schwangerschaftsgymnastik, Rehabilitationssport-, Herzsport- und Behindertensportgruppen, Funktionstrainingsgruppen, Sportstudios, Reittherapie"),
	HEBAMMEN45("45", "Hebammen"),
	KRANKEN_UND_ALTENPFLEGER_HAUSHALTSHILFEN_HAUSPFLEGER_MASCHINEN_UND_BETRIEBSHILFSRING46("46", "Kranken- und Altenpfleger, Haushaltshilfen, Hauspfleger, Maschinen- und Betriebshilfsring"),
	KURVERWALTUNGEN47("47", "Kurverwaltungen"),
	BESCHFTIGUNGS_UND_SUCHTTHERAPEUTEN_GESTALTUNGS_UND_KINDERTHERAPIE_ERGOTHERAPIE_KNSTLERISCHE_THERAPIE48("48", "Beschäftigungs- und Suchttherapeuten, Gestaltungs- und Kindertherapie, Ergotherapie, Künstlerische Therapie"),
	SONSTIGE_THERAPEUTISCHE_HILFSPERSONEN_PSYCHOLOGEN_PSYCHOTHERAPEUTEN_UNTERRICHTSHILFEN_SOZIOTHERAPIE_FRHFRDEREINRICHTUNG_SONDERPDAGOGEN_MOBILITTSTRAINER_GEBRDENSPRACHDOLMETSCHER_HEILEURYTHMISTEN_SOZIALPDIATRISCHE_ZENTREN_NACHSORGEEINRICHTUNGEN_PEKIP49("49", "Sonstige therapeutische Hilfspersonen, Psychologen, Psychotherapeuten, Unterrichtshilfen, Soziotherapie, Frühfördereinrichtung, Sonderpädagogen, Mobilitätstrainer, Gebärdensprachdolmetscher, Heileurythmisten, Sozialpädiatrische Zentren, Nachsorgeeinrichtungen, PEKIP"),
	CARITATIVE_ORGANISATIONEN_DIAKONIE_UND_SOZIALSTATIONEN_GEMEINDESCHWESTERN_SELBSTHILFEGRUPPEN_KIRCHENGEMEINDEN_STADTVERWALTUNGEN_PFLEGEDIENSTE_KRANKEN_SOZIAL_UND_SCHWESTERNSTATIONEN50("50", "Caritative Organisationen, Diakonie- und Sozialstationen, Gemeindeschwestern, Selbsthilfegruppen, Kirchengemeinden, Stadtverwaltungen (Pflegedienste, Kranken-, Sozial- und Schwesternstationen)"),
	ALTEN_UND_PFLEGEHEIME_TAGESUND_KURZZEITPFLEGE_SONDERSCHULHEIME_SOZIALTHERAPEUTISCHE_ZENTREN51("51", "Alten- und Pflegeheime, Tages-und Kurzzeitpflege, Sonderschulheime, Sozialtherapeutische Zentren"),
	VERTRAGSHUSER_OHNE_MEDIZINISCHE_EINRICHTUNGEN52("52", "Vertragshäuser ohne medizinische Einrichtungen"),
	EINRICHTUNGEN_FR_MANAHMEN_DER_BERUFLICHEN_REHABILITATION53("53", "Einrichtungen für Maßnahmen der beruflichen Rehabilitation"),
	AMBULANTE_UND_MOBILE_REHABILITATIONSEINRICHTUNGEN54("54", "Ambulante und mobile Rehabilitationseinrichtungen"),
	STATIONRE_VORSORGE_UND_REHABILITATIONSEINRICHTUNGEN57("57", "Stationäre Vorsorge- und Rehabilitationseinrichtungen"),
	SONSTIGE_ERBRINGER_VON_LEISTUNGEN_I_DOT__S_DOT__DES_SGB59("59", "Sonstige Erbringer von Leistungen i. S. des SGB"),
	KRANKENTRANSPORTUNTERNEHMEN_RZTE_ALS_LEISTUNGSERBRINGER_IN_DER_NOTFALLRZTLICHEN_VERSORGUNG60("60", "Krankentransportunternehmen, Ärzte als Leistungserbringer in der notfallärztlichen Versorgung"),
	BESTATTUNGSUNTERNEHMEN65("65", "Bestattungsunternehmen"),
	ABRECHNUNGSSTELLEN_RECHENZENTREN_RECHNUNGSPRFSTELLEN66("66", "Abrechnungsstellen, Rechenzentren, Rechnungsprüfstellen"),
	KREBSREGISTER_GEM_KREBSFRHERKENNUNGS_UND_REGISTERGESETZ_KFRG67("67", "Krebsregister gemäß Krebsfrüherkennungs- und -registergesetz (KFRG)"),
	GRUPPENKENNZEICHEN_ZUR_ZUSAMMENFASSUNG_MEHRERER_IK89("89", "Gruppenkennzeichen zur Zusammenfassung mehrerer IK"),
	BEIHILFESTELLEN93("93", "Beihilfestellen"),
	PFLEGEKASSEN_AUERHALB_DER_GESETZLICHEN_KRANKENVERSICHERUNG94("94", "Pflegekassen außerhalb der gesetzlichen Krankenversicherung"),
	KRANKENVERSICHERUNGSTRGER_AUERHALB_DER_GESETZLICHEN_KRANKENVERSICHERUNG95("95", "Krankenversicherungsträger außerhalb der gesetzlichen Krankenversicherung"),
	BEHRDEN_DES_BUNDES_UND_DER_LNDER_GERICHTE96("96", "Behörden des Bundes und der Länder, Gerichte"),
	/**
	 * Codes 97, 98 and 99 share one display text, which works because the lookup map is keyed by
	 * code alone. A new constant that reuses an existing code would make Collectors.toMap throw
	 * IllegalStateException while the class initialises, and the enum would then fail to load.
	 */
	RESERVIERT_ZUR_VERWALTUNGSINTERNEN_FREIEN_VERWENDUNG_BEI_DEN_INSTITUTIONEN97("97", "Reserviert zur verwaltungsinternen freien Verwendung bei den Institutionen"),
	RESERVIERT_ZUR_VERWALTUNGSINTERNEN_FREIEN_VERWENDUNG_BEI_DEN_INSTITUTIONEN98("98", "Reserviert zur verwaltungsinternen freien Verwendung bei den Institutionen"),
	RESERVIERT_ZUR_VERWALTUNGSINTERNEN_FREIEN_VERWENDUNG_BEI_DEN_INSTITUTIONEN99("99", "Reserviert zur verwaltungsinternen freien Verwendung bei den Institutionen");

	/*
	 * Meta-Information des CodeSystems
	 */
	private final static String SYSTEM = "http://fhir.de/CodeSystem/arge-ik/klassifikation";

	/**
	 * This is the key in the static lookup map, so it must be unique across all constants.
	 */
	private final String code;
	/**
	 * Returned by both getDisplay and toString.
	 */
	private final String display;

	/* HashMap zum Mappen der Codes auf die Enums */
	private final static Map<String, ArgeIkKlassifikation> CODE_TO_ENUM = Stream.of(values())
	        .collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * Enum constructors run before the static lookup map is built. The constructor must therefore
	 * only store its arguments and must not read CODE_TO_ENUM.
	 */
	private ArgeIkKlassifikation(String code, String display) {
		this.code = code;
		this.display = display;
	}

	@Override
	public String getSystem() {
		// Every constant reports the same URL, and the static getSystemUrl returns it as well.
		return SYSTEM;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getDisplay() {
		return display;
	}

	@Override
	public String getVersion() {
		// No code system version is recorded, so callers always receive null here.
		return null;
	}
	
	@Override
	public String toString() {
		// Prints the display text, not the constant identifier. For example, APOTHEKEN30 prints as
		// "Apotheken", while name() and valueOf still work with the identifier.
		return display;
	}

	/**
	 * Makes an Enum-Constant from a String
	 * 
	 * @param string
	 * @return Enum-Constant
	 */
	public static ArgeIkKlassifikation fromCode(String string) {
		// Matching is by exact string equality. "30" gives APOTHEKEN30, but "030" or " 30" gives
		// null, as does any code not listed above.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Makes an Enum-Constant from a CodeableConcept
	 * 
	 * @param cc
	 *            CodeableConcept to make a constant from
	 * @return Enum-Constant
	 */
	public static ArgeIkKlassifikation fromCodeableConcept(CodeableConcept cc) {
		// Only the first coding is read, and its system is not compared with SYSTEM. A coding from
		// another system whose code is "30" therefore still yields APOTHEKEN30. If cc has no
		// coding, HAPI's getCodingFirstRep appends an empty Coding to cc, and its null code makes
		// the result null. A null cc throws NullPointerException.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	/**
	 * Returns the system as String
	 * 
	 * @return SYSTEM as String
	 */
	public static String getSystemUrl() {
		// The static counterpart to getSystem, for callers that have no constant at hand, such as
		// when they set the system of a Coding before a lookup.
		return SYSTEM;
	}

}
