/*
 * Pairs each constant with a code string and a display text from one FHIR code system, and
 * converts between those codes and constants. Every constant reports the same system URL and no
 * version through the ICodeSystem methods. Incoming codes, given either as a plain string or
 * inside a CodeableConcept, are resolved through a lookup map. That map is filled once from
 * values() when the enum is initialised, so it holds exactly the constants declared below.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Codes use underscores where the display uses spaces, and lookups match the code exactly and
 * case-sensitively. So fromCode("Begegnung_Historie") yields BEGEGNUNG_HISTORIE, while "Begegnung
 * Historie" or "begegnung_historie" yields null.
 */
public enum KBVCSAWRessourcentyp implements ICodeSystem {
	ABRECHNUNG_BG("Abrechnung_BG", "Abrechnung BG"),
	ABRECHNUNG_HZV_BESONDEREVERSORGUNG_SELEKTIV("Abrechnung_HzV_BesondereVersorgung_Selektiv", "Abrechnung HzV BesondereVersorgung Selektiv"),
	ABRECHNUNG_PRIVAT("Abrechnung_Privat", "Abrechnung Privat"),
	ABRECHNUNG_VERTRAGSAERZTLICH("Abrechnung_Vertragsaerztlich", "Abrechnung Vertragsaerztlich"),
	ABRECHNUNG_VORLAEUFIG("Abrechnung_Vorlaeufig", "Abrechnung Vorlaeufig"),
	ALLERGIE("Allergie", "Allergie"),
	BEGEGNUNG("Begegnung", "Begegnung"),
	BEHANDLUNGSBAUSTEIN_TEXTVORLAGE("Behandlungsbaustein_Textvorlage", "Behandlungsbaustein Textvorlage"),
	BETRIEBSSTAETTE("Betriebsstaette", "Betriebsstaette"),
	AMBULANTE_OPERATION("Ambulante_Operation", "Ambulante Operation"),
	AMBULANTE_OPERATION_GENERAL("Ambulante_Operation_General", "Ambulante Operation General"),
	GESUNDHEITSPASS("Gesundheitspass", "Gesundheitspass"),
	ANLAGE("Anlage", "Anlage"),
	KRANKENBEFOERDERUNG("Krankenbefoerderung", "Krankenbefoerderung"),
	KRANKENBEFOERDERUNG_42019("Krankenbefoerderung_42019", "Krankenbefoerderung 42019"),
	KREBSFRUEHERKENNUNG_FRAUEN("Krebsfrueherkennung_Frauen", "Krebsfrueherkennung Frauen"),
	KREBSFRUEHERKENNUNG_FRAUEN_2020("Krebsfrueherkennung_Frauen_2020", "Krebsfrueherkennung Frauen 2020"),
	KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG("Krebsfrueherkennung_Frauen_Auftrag", "Krebsfrueherkennung Frauen Auftrag"),
	KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG_2020("Krebsfrueherkennung_Frauen_Auftrag_2020", "Krebsfrueherkennung Frauen Auftrag 2020"),
	ANAMNESE_HORMONANWENDUNG("Anamnese_Hormonanwendung", "Anamnese Hormonanwendung"),
	ANAMNESE_HORMONANWENDUNG_2020("Anamnese_Hormonanwendung_2020", "Anamnese Hormonanwendung 2020"),
	GYNAEKOLOGISCHE_DIAGNOSE("Gynaekologische_Diagnose", "Gynaekologische Diagnose"),
	GYNAEKOLOGISCHEN_OP_STRAHLEN_ODER_CHEMOTHERAPIE_DES_GENITALS("Gynaekologischen_OP_Strahlen_oder_Chemotherapie_des_Genitals", "Gynaekologischen OP Strahlen oder Chemotherapie des Genitals"),
	SCHWANGERSCHAFT("Schwangerschaft", "Schwangerschaft"),
	ZYTOLOGISCHER_BEFUND("Zytologischer_Befund", "Zytologischer Befund"),
	ZYTOLOGISCHER_BEFUND_2020("Zytologischer_Befund_2020", "Zytologischer Befund 2020"),
	KREBSFRUEHERKENNUNG_MAENNER("Krebsfrueherkennung_Maenner", "Krebsfrueherkennung Maenner"),
	KREBSFRUEHERKENNUNG_MAENNER_AUFTRAG("Krebsfrueherkennung_Maenner_Auftrag", "Krebsfrueherkennung Maenner Auftrag"),
	KUR("Kur", "Kur"),
	KUR_ANTRAG("Kur_Antrag", "Kur Antrag"),
	KURGENEHMIGUNG("Kurgenehmigung", "Kurgenehmigung"),
	KURVERLAENGERUNG("Kurverlaengerung", "Kurverlaengerung"),
	LEISTUNGSANFRAGE_HEILMITTEL("Leistungsanfrage_Heilmittel", "Leistungsanfrage Heilmittel"),
	LEISTUNGSGENEHMIGUNG_HEILMITTEL("Leistungsgenehmigung_Heilmittel", "Leistungsgenehmigung Heilmittel"),
	LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE("Leistungsgenehmigung_Psychotherapie", "Leistungsgenehmigung Psychtherapie"),
	NOTFALL("Notfall", "Notfall"),
	NOTFALLBERECHTIGTER("Notfallberechtigter", "Notfallberechtigter"),
	ANAMNESE("Anamnese", "Anamnese"),
	BEFUND("Befund", "Befund"),
	PATIENTENVERFUEGUNG("Patientenverfuegung", "Patientenverfuegung"),
	THERAPIE("Therapie", "Therapie"),
	GENETISCHE_UNTERSUCHUNG("Genetische_Untersuchung", "Genetische Untersuchung"),
	UNFALL("Unfall", "Unfall"),
	UNTERSUCHUNG("Untersuchung", "Untersuchung"),
	VORSORGEVOLLMACHT("Vorsorgevollmacht", "Vorsorgevollmacht"),
	WEITERBEHANDLUNG_DURCH("Weiterbehandlung_durch", "Weiterbehandlung durch"),
	MATERIAL_SACHE("Material_Sache", "Material Sache"),
	RINGVERSUCHSZERTIFIKAT("Ringversuchszertifikat", "Ringversuchszertifikat"),
	MITARBEITER("Mitarbeiter", "Mitarbeiter"),
	ORGANISATION("Organisation", "Organisation"),
	ADRESSBUCH("Adressbuch", "Adressbuch"),
	BEGEGNUNG_HISTORIE("Begegnung_Historie", "Begegnung Historie"),
	BEHANDLUNGSBAUSTEIN("Behandlungsbaustein", "Behandlungsbaustein"),
	PATIENT("Patient", "Patient"),
	PATIENT_TERMIN("Patient_Termin", "Patient Termin"),
	TERMIN("Termin", "Termin"),
	SPRECHSTUNDENBEDARF("Sprechstundenbedarf", "Sprechstundenbedarf"),
	SELEKTIVVERTAG("Selektivvertag", "Selektivvertag"),
	VERORDNUNG_ARBEITSUNFAEHIGKEIT("Verordnung_Arbeitsunfaehigkeit", "Verordnung Arbeitsunfaehigkeit"),
	OBSERVATION_BAUCHUMFANG("Observation_Bauchumfang", "Observation Bauchumfang"),
	OBSERVATION_BLUTDRUCK("Observation_Blutdruck", "Observation Blutdruck"),
	OBSERVATION_HUEFTUMFANG("Observation_Hueftumfang", "Observation Hueftumfang"),
	OBSERVATION_KOERPERGEWICHT("Observation_Koerpergewicht", "Observation Koerpergewicht"),
	OBSERVATION_KOERPERGROESSE("Observation_Koerpergroesse", "Observation Koerpergroesse"),
	OBSERVATION_KOERPERTEMPERATUR("Observation_Koerpertemperatur", "Observation Koerpertemperatur"),
	OBSERVATION_PULS("Observation_Puls", "Observation Puls"),
	OBSERVATION_RAUCHERSTATUS("Observation_Raucherstatus", "Observation Raucherstatus"),
	OBSERVATION_SCHWANGERSCHAFT("Observation_Schwangerschaft", "Observation Schwangerschaft"),
	DIAGNOSE("Diagnose", "Diagnose"),
	BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG("Behandlung_im_Auftrag_Ueberweisung", "Behandlung im Auftrag Ueberweisung"),
	VERORDNUNG_ARZNEIMITEL("Verordnung_Arzneimitel", "Verordnung Arzneimitel"),
	VERORDNUNG_HEILMITTEL("Verordnung_Heilmittel", "Verordnung Heilmittel"),
	VERORDNUNG_HILFSMITTEL("Verordnung_Hilfsmittel", "Verordnung Hilfsmittel"),
	HAUSBESUCH("Hausbesuch", "Hausbesuch");


	/**
	 * Shared by all constants. Both getSystem and the static getSystemUrl return it, so the URL
	 * can be read without holding a constant.
	 */
	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp";

	/**
	 * The exact string that fromCode and fromCodeableConcept match against. The display is never
	 * used for lookup.
	 */
	private final String code;
	private final String display;

	KBVCSAWRessourcentyp(final String code, final String display) {
		this.code = code;
		this.display = display;
	}

	@Override
	public String getSystem() {
		return SYSTEM;
	}

	@Override
	public String getCode() {
		return this.code;
	}

	@Override
	public String getDisplay() {
		return this.display;
	}

	/**
	 * Always null, so no version is reported for this code system.
	 */
	@Override
	public String getVersion() {
		return null;
	}

	/**
	 * Returns the display rather than the constant name, so string concatenation and logging show
	 * "Patient Termin" for PATIENT_TERMIN. Enum.valueOf given that text would not find the
	 * constant.
	 */
	@Override
	public String toString() {
		return this.display;
	}

	/**
	 * Built from values() during class initialisation, after all constants exist. Collectors.toMap
	 * throws IllegalStateException on a duplicate key, so two constants sharing a code would make
	 * the enum fail to load.
	 */
	private static final Map<String, KBVCSAWRessourcentyp> CODE_TO_ENUM =
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * Returns the constant whose code equals the argument, or null when no code matches, so
	 * callers must handle null rather than expect an exception.
	 */
	public static KBVCSAWRessourcentyp fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Reads only the code of the first Coding and ignores that coding's system, so a coding from
	 * another code system with an equal code string still matches, and later codings are never
	 * consulted. HAPI's getCodingFirstRep adds an empty Coding to cc when it has none. A null cc
	 * throws NullPointerException.
	 */
	public static KBVCSAWRessourcentyp fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	/**
	 * Static counterpart of getSystem for code that has no constant at hand, for example when
	 * checking a Coding's system before calling fromCodeableConcept.
	 */
	public static String getSystemUrl() {
		return SYSTEM;
	}

}
