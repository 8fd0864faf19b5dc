package conversion.roundtrip;

import static conversion.narrative.ConvertInterfaceToString.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp;
import constants.codesystem.codesystem.KBVCSAWKrankenbefoerderungHauptleistung;
import constants.codesystem.codesystem.KBVCSAWKrankenbefoerderungKategorie42019;
import constants.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach;
import constants.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp;
import constants.codesystem.valueset.KBVVSAWLeistungsart;
import constants.codesystem.valueset.KBVVSAWUeberweisungAuftragsart;
import constants.codesystem.valueset.KBVVSAWVerordnungArbeitsunfaehigkeitAUArt;
import constants.url.AwsstExtensionUrls.AWKrankenbefoerderung42019;
import container.idprofile.AwsstId;
import container.idprofile.AwsstProfileWrapper;
import container.idprofile.AwsstReference;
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
import java.util.Date;
import java.util.List;
import java.util.Set;
import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Device;
import org.hl7.fhir.r4.model.DomainResource;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.hl7.fhir.r4.model.Timing;
import org.junit.jupiter.api.Test;

/**
 * Forms: every type with a Fill class goes through toFhir() and from() and gives the same encodeX;
 * the types without Fill class are read from hand-made resources.
 */
class MusterRoundTripTest {

	private static final Date DAY = new Date(1700000000000L);
	private static final String PATIENT = id(AwsstProfile.PATIENT);
	private static final String BEGEGNUNG = id(AwsstProfile.BEGEGNUNG);
	private static final String DIAGNOSE = id(AwsstProfile.DIAGNOSE);

	private static String id(AwsstProfile profile) {
		return AwsstId.from(profile, "1").getId();
	}

	@Test
	void behandlungImAuftragUeberweisung() {
		ConvertBehandlungImAuftragUeberweisung x = new AwsstBehandlungImAuftragUeberweisungSkeleton.Builder()
				.id(id(AwsstProfile.BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG)).patientId(PATIENT).begegnungId(BEGEGNUNG)
				.auftragsbeschreibung("Sono Abdomen").leistungsart(KBVVSAWLeistungsart.KURATIV1).ausstellungsdatum(DAY)
				.ueberweiserId(id(AwsstProfile.BEHANDELNDERFUNKTION)).ueberweiserInfo("Dr. A").ueberweiserLanr("123456601")
				.ueberweisungAnRef("Organization/o1").ueberweisungAnInfo("Radiologie").diagnoseInTextform("Bauchschmerz")
				.diagnosenRef(Set.of("Condition/c1")).befundRef(Set.of("Observation/o1")).medikationRef(Set.of("Medication/m1"))
				.befundOderMedikation(Set.of("Labor vom Mai")).ausnahmekennziffern(Set.of("32005")).istAbrechnungsrelevant(false)
				.build();
		assertEquals(encodeBehandlungImAuftragUeberweisung(x),
				encodeBehandlungImAuftragUeberweisung(ConvertBehandlungImAuftragUeberweisung.from(x.toFhir())));
	}

	@Test
	void ueberweisungKhEinweisung() {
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
		ConvertVerordnungHeilmittel heil = new AwsstVerordnungHeilmittelSkeleton.Builder().id(id(AwsstProfile.VERORDNUNG_HEILMITTEL))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).bezeichnung("Krankengymnastik").authoredOn(DAY).icd10gm(Set.of("M54.5"))
				.grund("Rückenschmerz").diagnoseRef(DIAGNOSE).erlaeuterung(List.of("6x")).build();
		assertEquals(encodeVerordnungHeilmittel(heil), encodeVerordnungHeilmittel(ConvertVerordnungHeilmittel.from(heil.toFhir())));

		ConvertVerordnungHilfsmittel hilf = new AwsstVerordnungHilfsmittelSkeleton.Builder().id(id(AwsstProfile.VERORDNUNG_HILFSMITTEL))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).ausstellungsdatum(DAY).hilfsmittelId(id(AwsstProfile.HILFSMITTEL))
				.icd10gm(Set.of("S82.0")).grund(List.of("Gehhilfe")).diagnoseId(DIAGNOSE).erlaeuterung(List.of("Paar")).build();
		assertEquals(encodeVerordnungHilfsmittel(hilf), encodeVerordnungHilfsmittel(ConvertVerordnungHilfsmittel.from(hilf.toFhir())));
	}

	@Test
	void verordnungArbeitsunfaehigkeit() {
		ConvertVerordnungArbeitsunfaehigkeit x = new ConvertVerordnungArbeitsunfaehigkeit() {
			public String convertId() { return id(AwsstProfile.VERORDNUNG_ARBEITSUNFAEHIGKEIT); }
			public List<NarrativeElement> convertAdditional() { return null; }
			public String convertPatientId() { return PATIENT; }
			public String convertBegegnungId() { return BEGEGNUNG; }
			public KBVVSAWVerordnungArbeitsunfaehigkeitAUArt convertArt() { return KBVVSAWVerordnungArbeitsunfaehigkeitAUArt.AUBESCHEINIGUNG; }
			public Date convertStart() { return DAY; }
			public Date convertEnde() { return new Date(DAY.getTime() + 86400000L); }
			public Date convertAusstellungsdatum() { return DAY; }
			public Set<String> convertIcd10gm() { return Set.of("J06.9"); }
			public String convertGrund() { return "Infekt"; }
			public List<String> convertText() { return List.of("Bettruhe"); }
			public Date convertFeststelldatum() { return DAY; }
		};
		assertEquals(encodeVerordnungArbeitsunfaehigkeit(x),
				encodeVerordnungArbeitsunfaehigkeit(ConvertVerordnungArbeitsunfaehigkeit.from(x.toFhir())));
	}

	@Test
	void verordnungArzneimittel() {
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
			public Boolean convertIstAutIdem() { return false; }
		};
		assertEquals(encodeVerordnungArzneimittel(x), encodeVerordnungArzneimittel(ConvertVerordnungArzneimittel.from(x.toFhir())));
	}

	/**
	 * A reason given as false is not written and reads back as false. The vehicle flags and the
	 * text of another vehicle cannot come back: the performers only reference the
	 * Befoerderungsmittel Device, which holds the type.
	 */
	@Test
	void krankenbefoerderung() {
		ConvertKrankenbefoerderung x = new AwsstKrankenbefoerderungSkeleton.Builder().id(id(AwsstProfile.KRANKENBEFOERDERUNG))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).befoerderungsdatum(DAY).ausstellungsdatum(DAY).istTaxiOderMietwagen(true)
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
		String vehicles = "(?m)^(IstTaxiOderMietwagen|IstKrankentransport|IstNotartzwagen|IstRettungswagen|IstAndereBefoerderungsmittel"
				+ "|SonstigesBefoerderungsmittelText): .*\\n";
		assertEquals(encodeKrankenbefoerderung(x).replaceAll(vehicles, ""),
				encodeKrankenbefoerderung(ConvertKrankenbefoerderung.from(x.toFhir())).replaceAll(vehicles, ""));
	}

	@Test
	void krankenbefoerderung42019() {
		ServiceRequest sr = withProfile(new ServiceRequest(), AwsstProfile.KRANKENBEFOERDERUNG_42019);
		sr.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, PATIENT).obtainReference()).setAuthoredOn(DAY)
				.addCategory(KBVCSAWKrankenbefoerderungKategorie42019.UNFALL_UNFALLFOLGE.prepareCodeableConcept())
				.addReasonCode(KBVCSAWKrankenbefoerderungHauptleistung.DIALYSE_CHEMO_STRAHLENTHERAPIE.prepareCodeableConcept())
				.addReasonCode(KBVCSAWKrankenbefoerderungHauptleistung.ANDERER_GRUND.prepareCodeableConcept("Hospiz"))
				.setPerformerType(KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp.KRANKENTRANSPORT.prepareCodeableConcept())
				.addPerformer(AwsstReference.fromId(AwsstProfile.BETRIEBSSTAETTE, "1").obtainReference("Dialysezentrum"))
				.addNote(new Annotation().setText("siehe Befund"));
		Timing timing = new Timing();
		timing.getRepeat().setFrequency(3).setBounds(new Period().setStart(DAY));
		sr.setOccurrence(timing);
		sr.addExtension(AWKrankenbefoerderung42019.ICD10.getUrl(), new Coding("http://fhir.de/CodeSystem/dimdi/icd-10-gm", "N18.5", null));
		Extension optionen = sr.addExtension().setUrl(AWKrankenbefoerderung42019.OPTIONEN.getUrl());
		optionen.addExtension(AWKrankenbefoerderung42019.OPTIONEN_LIEGEND.getUrl(), new BooleanType(true));

		ConvertKrankenbefoerderung42019 read = ConvertKrankenbefoerderung42019.from(sr);
		assertEquals(List.of(true, false, true, false, true, "Hospiz", true, false, "Dialysezentrum", id(AwsstProfile.BETRIEBSSTAETTE)),
				List.of(read.convertIstUnfallOderUnfallfolge(), read.convertIstVersorgungsleiden(),
						read.convertIstGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie(), read.convertIstKrankenhausVollOderTeilstationaer(),
						read.convertIstKrankentransport(), read.convertIstGenehmigungsfreieFahrtAndererGrund(), read.convertIstLiegend(),
						read.convertIstTaxiOderMietwagen(), read.convertBetriebsstaetteInfo(), read.convertBetriebstaetteId()));
		assertEquals(List.of(3, DAY, Set.of("N18.5"), "siehe Befund", PATIENT), List.of(read.convertAnzahlProWoche(),
				read.convertBehandlungstagVom(), read.convertIcd10Codes(), read.convertBegruendungSonstiges(), read.convertPatientId()));
		assertThrows(UnsupportedOperationException.class, read::toFhir);
	}

	@Test
	void befoerderungsmittelUndWeiterbehandlung() {
		Device device = withProfile(new Device(), AwsstProfile.KRANKENBEFOERDERUNG_BEFOERDERUNGSMITTEL);
		device.setType(KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp.SONSTIGE.prepareCodeableConcept("Tragetuch"))
				.setPatient(AwsstReference.fromId(AwsstProfile.PATIENT, PATIENT).obtainReference());
		ConvertKrankenbefoerderungBefoerderungsmittel mittel = ConvertKrankenbefoerderungBefoerderungsmittel.from(device);
		assertEquals(List.of(KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp.SONSTIGE, "Tragetuch", PATIENT),
				List.of(mittel.convertTyp(), mittel.convertSpezifizierungSonstigesBefoerderungsmittel(), mittel.convertPatientId()));

		ServiceRequest sr = withProfile(new ServiceRequest(), AwsstProfile.WEITERBEHANDLUNG_DURCH);
		sr.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, PATIENT).obtainReference()).setAuthoredOn(DAY)
				.addPerformer(new Reference().setDisplay("Hausarzt"));
		ConvertWeiterbehandlungDurch weiter = ConvertWeiterbehandlungDurch.from(sr);
		assertEquals(List.of(DAY, "Hausarzt", PATIENT), List.of(weiter.convertAuthoredOn(), weiter.convertPerformer(), weiter.convertPatientId()));
		assertThrows(UnsupportedOperationException.class, mittel::toFhir);
	}

	private static <T extends DomainResource> T withProfile(T res, AwsstProfile profile) {
		res.setId(id(profile));
		AwsstProfileWrapper.of(profile).addMeta(res);
		return res;
	}
}
