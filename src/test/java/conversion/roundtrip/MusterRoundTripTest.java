/*
 * Round-trips the form resources: referral for treatment on behalf, hospital referral, remedy and
 * aid prescriptions, sick note, drug prescription, two patient transport forms, the transport
 * vehicle device and follow-up treatment. Each is filled either by a skeleton builder or by an
 * anonymous implementation of its interface, converted with toFhir(), read back with the
 * interface's static from(), and rendered with its encodeX method on both sides. The two texts
 * must be equal; only the patient transport test first removes the vehicle lines and checks the
 * performer displays on the resource instead. Shared ids come from id(), and dates come from the
 * fixed DAY.
 */
package conversion.roundtrip;

import static conversion.narrative.ConvertInterfaceToString.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach;
import constants.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp;
import constants.codesystem.valueset.KBVVSAWLeistungsart;
import constants.codesystem.valueset.KBVVSAWUeberweisungAuftragsart;
import constants.codesystem.valueset.KBVVSAWVerordnungArbeitsunfaehigkeitAUArt;
import container.idprofile.AwsstId;
import conversion.convertinterface.patientenakte.muster.ConvertBehandlungImAuftragUeberweisung;
import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderung;
import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderung42019;
import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderungBefoerderungsmittel;
import conversion.convertinterface.patientenakte.muster.ConvertUeberweisungKhEinweisung;
import conversion.convertinterface.patientenakte.muster.ConvertVerordnungArbeitsunfaehigkeit;
import conversion.convertinterface.patientenakte.muster.ConvertVerordnungArzneimittel;
import conversion.convertinterface.patientenakte.muster.ConvertVerordnungHeilmittel;
import conversion.convertinterface.patientenakte.muster.ConvertVerordnungHilfsmittel;
import conversion.convertinterface.patientenakte.muster.ConvertWeiterbehandlungDurch;
import conversion.narrative.NarrativeElement;
import conversion.skeleton.AwsstBehandlungImAuftragUeberweisungSkeleton;
import conversion.skeleton.AwsstKrankenbefoerderungSkeleton;
import conversion.skeleton.AwsstUeberweisungKhEinweisungSkeleton;
import conversion.skeleton.AwsstVerordnungHeilmittelSkeleton;
import conversion.skeleton.AwsstVerordnungHilfsmittelSkeleton;
import conversion.skeleton.AwsstWeiterbehandlungDurchSkeleton;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import org.hl7.fhir.r4.model.Reference;
import org.junit.jupiter.api.Test;

/**
 * Forms: every type goes through toFhir() and from() and gives the same encodeX.
 */
class MusterRoundTripTest {

	/**
	 * A fixed instant; later dates are derived from it by adding whole days of 86400000 ms.
	 */
	private static final Date DAY = new Date(1700000000000L);
	/**
	 * Profile-prefixed ids with local id "1", used as patient, encounter and diagnosis references
	 * across the forms.
	 */
	private static final String PATIENT = id(AwsstProfile.PATIENT);
	private static final String BEGEGNUNG = id(AwsstProfile.BEGEGNUNG);
	private static final String DIAGNOSE = id(AwsstProfile.DIAGNOSE);

	/**
	 * Asks AwsstId for the id it forms from the profile and local id "1".
	 */
	private static String id(AwsstProfile profile) {
		return AwsstId.from(profile, "1").getId();
	}

	@Test
	void behandlungImAuftragUeberweisung() {
		// References such as "Organization/o1" are given as type and id, while the own ids come
		// from id(); both forms must come back unchanged. Each set holds a single element, so
		// Set.of iteration order cannot make the encodings differ.
		ConvertBehandlungImAuftragUeberweisung x = new AwsstBehandlungImAuftragUeberweisungSkeleton.Builder()
				.id(id(AwsstProfile.BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG)).patientId(PATIENT).begegnungId(BEGEGNUNG)
				.auftragsbeschreibung("Sono Abdomen").leistungsart(KBVVSAWLeistungsart.KURATIV1).ausstellungsdatum(DAY)
				.ueberweiserId(id(AwsstProfile.BEHANDELNDERFUNKTION)).ueberweiserInfo("Dr. A").ueberweiserLanr("123456601")
				.ueberweisungAnRef("Organization/o1").ueberweisungAnInfo("Radiologie").diagnoseInTextform("Bauchschmerz")
				.diagnosenRef(Set.of("Condition/c1")).befundRef(Set.of("Observation/o1")).medikationRef(Set.of("Medication/m1"))
				.befundOderMedikation(Set.of("Labor vom Mai")).ausnahmekennziffern(Set.of("32005")).istAbrechnungsrelevant(false)
				.build();
		// The encoding includes istAbrechnungsrelevant, so the false flag must also encode the
		// same after the trip.
		assertEquals(encodeBehandlungImAuftragUeberweisung(x),
				encodeBehandlungImAuftragUeberweisung(ConvertBehandlungImAuftragUeberweisung.from(x.toFhir())));
	}

	@Test
	void ueberweisungKhEinweisung() {
		// Lists, dates and the Muster 6 flag are all set, so each takes part in the comparison.
		ConvertUeberweisungKhEinweisung x = new AwsstUeberweisungKhEinweisungSkeleton.Builder()
				.id(id(AwsstProfile.UEBERWEISUNG_KH_EINWEISUNG)).patientId(PATIENT).begegnungId(BEGEGNUNG)
				.auftragOderFragestellung(List.of("Abklärung", "OP?")).leistungsart(KBVVSAWLeistungsart.KURATIV1).istMuster6(true)
				.auftragsart(KBVVSAWUeberweisungAuftragsart.KONSILIARUNTERSUCHUNG)
				.ueberweisungAnBetriebsstaetteId(id(AwsstProfile.BETRIEBSSTAETTE)).ausstellungsdatum(DAY).diagnoseFreitext("Knie")
				.diagnosen(List.of(DIAGNOSE)).befundeRef(List.of("Observation/o1")).befundeText(List.of("Röntgen"))
				.untersuchungsergebnisse(List.of("Erguss")).bisherigeMassnahmen(List.of("Kühlen")).erlaeuterung("eilig")
				.arbeitsunfaehigBis(DAY).operationsdatum(DAY).build();
		assertEquals(encodeUeberweisungKhEinweisung(x), encodeUeberweisungKhEinweisung(ConvertUeberweisungKhEinweisung.from(x.toFhir())));
	}

	@Test
	void verordnungHeilUndHilfsmittel() {
		// icd10gm is a Set while erlaeuterung is a List; both hold one entry.
		ConvertVerordnungHeilmittel heil = new AwsstVerordnungHeilmittelSkeleton.Builder().id(id(AwsstProfile.VERORDNUNG_HEILMITTEL))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).bezeichnung("Krankengymnastik").authoredOn(DAY).icd10gm(Set.of("M54.5"))
				.grund("Rückenschmerz").diagnoseRef(DIAGNOSE).erlaeuterung(List.of("6x")).build();
		// The remedy prescription also refers to DIAGNOSE, which has to be read back as the same
		// prefixed id.
		assertEquals(encodeVerordnungHeilmittel(heil), encodeVerordnungHeilmittel(ConvertVerordnungHeilmittel.from(heil.toFhir())));

		// The aid prescription names the Hilfsmittel by id and gives grund as a list, unlike the
		// remedy's single grund string.
		ConvertVerordnungHilfsmittel hilf = new AwsstVerordnungHilfsmittelSkeleton.Builder().id(id(AwsstProfile.VERORDNUNG_HILFSMITTEL))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).ausstellungsdatum(DAY).hilfsmittelId(id(AwsstProfile.HILFSMITTEL))
				.icd10gm(Set.of("S82.0")).grund(List.of("Gehhilfe")).diagnoseId(DIAGNOSE).erlaeuterung(List.of("Paar")).build();
		assertEquals(encodeVerordnungHilfsmittel(hilf), encodeVerordnungHilfsmittel(ConvertVerordnungHilfsmittel.from(hilf.toFhir())));
	}

	@Test
	void verordnungArbeitsunfaehigkeit() {
		// An anonymous implementation: every convert method returns a fixed value.
		ConvertVerordnungArbeitsunfaehigkeit x = new ConvertVerordnungArbeitsunfaehigkeit() {
			public String convertId() { return id(AwsstProfile.VERORDNUNG_ARBEITSUNFAEHIGKEIT); }
			public List<NarrativeElement> convertAdditional() { return null; }
			public String convertPatientId() { return PATIENT; }
			public String convertBegegnungId() { return BEGEGNUNG; }
			public KBVVSAWVerordnungArbeitsunfaehigkeitAUArt convertArt() { return KBVVSAWVerordnungArbeitsunfaehigkeitAUArt.AUBESCHEINIGUNG; }
			public Date convertStart() { return DAY; }
			// One day after the start: DAY plus 86400000 ms, which is 24 hours.
			public Date convertEnde() { return new Date(DAY.getTime() + 86400000L); }
			public Date convertAusstellungsdatum() { return DAY; }
			// One ICD code in a set keeps the encoding independent of set order.
			public Set<String> convertIcd10gm() { return Set.of("J06.9"); }
			public String convertGrund() { return "Infekt"; }
			public List<String> convertText() { return List.of("Bettruhe"); }
			public Date convertFeststelldatum() { return DAY; }
		};
		// The encoding covers art, start, end and both dates, so each must be read back.
		assertEquals(encodeVerordnungArbeitsunfaehigkeit(x),
				encodeVerordnungArbeitsunfaehigkeit(ConvertVerordnungArbeitsunfaehigkeit.from(x.toFhir())));
	}

	@Test
	void verordnungArzneimittel() {
		// Also anonymous; the values cover text fields, a package count and the aut idem flag.
		ConvertVerordnungArzneimittel x = new ConvertVerordnungArzneimittel() {
			public String convertId() { return id(AwsstProfile.VERORDNUNG_ARZNEIMITTEL); }
			public List<NarrativeElement> convertAdditional() { return null; }
			public String convertPatientId() { return PATIENT; }
			public String convertMedikamentId() { return id(AwsstProfile.MEDIKAMENT); }
			public Date convertAusstellungsdatum() { return DAY; }
			public String convertBehandlenderId() { return id(AwsstProfile.BEHANDELNDER); }
			public String convertAbgabehinweis() { return "N1"; }
			public String convertDosieranweisung() { return "1-0-1"; }
			public String convertGebrauchsanweisung() { return "nach dem Essen"; }
			public Integer convertAnzahlPackungen() { return 2; }
			// Aut idem given as false, not null, so the false value itself is compared.
			public Boolean convertIstAutIdem() { return false; }
		};
		// Medication and prescriber are referenced by prefixed ids from id().
		assertEquals(encodeVerordnungArzneimittel(x), encodeVerordnungArzneimittel(ConvertVerordnungArzneimittel.from(x.toFhir())));
	}

	/**
	 * A reason given as false is not written and reads back as false. The vehicle flags and the
	 * text of another vehicle do not come back: each performer names its vehicle in its display
	 * only, and the Befoerderungsmittel Device holds the coded type.
	 */
	@Test
	void krankenbefoerderung() {
		// Nearly every transport field is set; the vehicle flags istTaxiOderMietwagen and
		// istAndereBefoerderungsmittel are true and the other vehicle flags stay unset.
		ConvertKrankenbefoerderung x = new AwsstKrankenbefoerderungSkeleton.Builder().id(id(AwsstProfile.KRANKENBEFOERDERUNG))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).befoerderungsdatum(DAY).ausstellungsdatum(DAY).istTaxiOderMietwagen(true)
				.istAndereBefoerderungsmittel(true).sonstigesBefoerderungsmittelText("Rollstuhlbus")
				.istHinfahrt(true).istRueckfahrt(false).wartezeit("30 min").anzahlMitfahrer("2")
				.istMedizinischTechnischeAusstattungNotwendig(true).istTragestuhlNotwendig(false).istNichtUmsetzbarAusRollstuhl(true)
				.istLiegend(false).medizinischTechnischeAusstattungAndere("Sauerstoff").istMedizinischFachlicheBetreuungNotwendig(true)
				.medizinischFachlicheBetreuungBeschreibung("Monitor").startort(Set.of(KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach.WOHNUNG))
				.zielOrt(Set.of(KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach.KRANKENHAUS))
				.begruendungDesBefoerderungsmittelDiagnoseRef(List.of(DIAGNOSE)).begruendungDesBefoerderungsmittelFreitext(List.of("gehunfähig"))
				.istKrankenhausVollOderTeilstationaer(true).istKrankenhausVorOderNachstationaer(true)
				.krankenhausVorOderNachstationaerBehandlungsdaten("3.-5.5.").istAmbulanteOperationGemaess115B(true)
				.istAmbulanteOperationVorOderNachbehandlung(false).ambulanteOperationBehandlungsdaten("OP 2.5.").operationsdatum(DAY)
				.ambulanteBehandlungBeimVertragsarzt(true).istAmbulanteBehandlungImKrankenhaus(false).istAmbulanteBehandlungSonstige(true)
				.ambulanteBehandlungSonstigeText("Dialyse").istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche(3)
				.istVoraussichtlicheBehandlungsfrequenzAnzahlMonat(2).ambulanteBehandlungVoraussichtlicheBehandlungsdauer("8 Wochen")
				.istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen(true)
				.ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige("Pflegegrad 4")
				.ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall("Chemo")
				.istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2(false).build();
		// Matches whole lines for the five vehicle flags and the other-vehicle text; (?m) lets the
		// caret match at each line start and the trailing newline removes the line entirely.
		String vehicles = "(?m)^(IstTaxiOderMietwagen|IstKrankentransport|IstNotartzwagen|IstRettungswagen|IstAndereBefoerderungsmittel"
				+ "|SonstigesBefoerderungsmittelText): .*\\n";
		// Every line but the vehicle lines must agree between the two converters.
		assertEquals(encodeKrankenbefoerderung(x).replaceAll(vehicles, ""),
				encodeKrankenbefoerderung(ConvertKrankenbefoerderung.from(x.toFhir())).replaceAll(vehicles, ""));
		// Two performers result from the two true vehicle flags: the coded display for taxi or
		// hire car, then the free text of the other vehicle, in that order.
		assertEquals(List.of(KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp.TAXI_MIETWAGEN.getDisplay(), "Rollstuhlbus"),
				x.toFhir().getPerformer().stream().map(Reference::getDisplay).collect(Collectors.toList()));
	}

	@Test
	void krankenbefoerderung42019() {
		// The 2019 transport form is written by hand, with every convert method returning a value.
		ConvertKrankenbefoerderung42019 x = new ConvertKrankenbefoerderung42019() {
			public String convertId() { return id(AwsstProfile.KRANKENBEFOERDERUNG_42019); }
			public List<NarrativeElement> convertAdditional() { return null; }
			public String convertPatientId() { return PATIENT; }
			public String convertBegegnungId() { return BEGEGNUNG; }
			// The Boolean reasons mix true and false, so both values pass through the conversion.
			public Boolean convertIstUnfallOderUnfallfolge() { return true; }
			public Boolean convertIstArbeitsunfallOderBerufskrankheit() { return false; }
			public Boolean convertIstVersorgungsleiden() { return true; }
			public Date convertAusstellungsdatum() { return DAY; }
			public Boolean convertIstKrankenhausVollOderTeilstationaer() { return true; }
			public Boolean convertIstKrankenhausVorOderNachstationaer() { return false; }
			public String convertIstGenehmigungsfreieFahrtAndererGrund() { return "Hospiz"; }
			public Boolean convertIstGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie() { return true; }
			public Boolean convertIstGenehmigungspflichtigVergleichbarerAusnahmefall() { return false; }
			public Boolean convertIstGenehmigungspflichtigMerkezeichen() { return true; }
			public Boolean convertIstGenehmigungspflichtigVergleichbareMobilitaetseinschraenkung() { return false; }
			public Boolean convertIstGenehmigungspflichtigeFahrtAndererGrund() { return true; }
			public String convertGenehmigungspflichtigeFahrtBegruendung() { return "Wundversorgung"; }
			public Date convertBehandlungstagVom() { return DAY; }
			// Thirty days later: the long literal makes 30 * 86400000L a long product of
			// 2592000000 ms, which would overflow an int.
			public Date convertBehandlungstagBisVoraussichtlich() { return new Date(DAY.getTime() + 30 * 86400000L); }
			public Integer convertAnzahlProWoche() { return 3; }
			// The site is given both as an id and as descriptive text.
			public String convertBetriebstaetteId() { return id(AwsstProfile.BETRIEBSSTAETTE); }
			public String convertBetriebsstaetteInfo() { return "Dialysezentrum"; }
			// Only Krankentransport and the other-vehicle flag are true here; unlike the transport
			// above, this form compares the vehicle fields through its full encoding.
			public Boolean convertIstTaxiOderMietwagen() { return false; }
			public Boolean convertIstKrankentransport() { return true; }
			public Boolean convertIstRettungswagen() { return false; }
			public Boolean convertIstNotartzwagen() { return false; }
			// The text of the other vehicle goes with its true flag.
			public Boolean convertIstAndereBefoerderungsmittel() { return true; }
			public String convertSonstigesBefoerderungsmittelText() { return "Tragetuch"; }
			public Boolean convertIstRollstuhlNotwendig() { return true; }
			public Boolean convertIstTragestuhlNotwendig() { return false; }
			public Boolean convertIstLiegend() { return true; }
			public String convertKtwBegruendung() { return "Sauerstoff"; }
			// A single ICD code, so set order does not matter.
			public Set<String> convertIcd10Codes() { return Set.of("N18.5"); }
			public String convertBegruendungSonstiges() { return "siehe Befund"; }
		};
		// Nothing is removed before comparing, so every field must come back.
		assertEquals(encodeKrankenbefoerderung42019(x), encodeKrankenbefoerderung42019(ConvertKrankenbefoerderung42019.from(x.toFhir())));
	}

	@Test
	void befoerderungsmittelUndWeiterbehandlung() {
		// The vehicle device of type SONSTIGE carries its free-text specification.
		ConvertKrankenbefoerderungBefoerderungsmittel mittel = new ConvertKrankenbefoerderungBefoerderungsmittel() {
			public String convertId() { return id(AwsstProfile.KRANKENBEFOERDERUNG_BEFOERDERUNGSMITTEL); }
			public List<NarrativeElement> convertAdditional() { return null; }
			public String convertPatientId() { return PATIENT; }
			public KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp convertTyp() { return KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp.SONSTIGE; }
			public String convertSpezifizierungSonstigesBefoerderungsmittel() { return "Tragetuch"; }
		};
		assertEquals(encodeKrankenbefoerderungBefoerderungsmittel(mittel),
				encodeKrankenbefoerderungBefoerderungsmittel(ConvertKrankenbefoerderungBefoerderungsmittel.from(mittel.toFhir())));

		// The follow-up treatment names its performer as plain text, with patient and authoredOn
		// as the other fields.
		ConvertWeiterbehandlungDurch weiter = new AwsstWeiterbehandlungDurchSkeleton.Builder().id(id(AwsstProfile.WEITERBEHANDLUNG_DURCH))
				.patientId(PATIENT).authoredOn(DAY).performer("Hausarzt").build();
		assertEquals(encodeWeiterbehandlungDurch(weiter), encodeWeiterbehandlungDurch(ConvertWeiterbehandlungDurch.from(weiter.toFhir())));
	}
}
