/*
 * Checks that each core patient-record resource survives conversion to FHIR and back. Each object
 * is built either with a skeleton builder or as an anonymous implementation of its Convert
 * interface, sent through toFhir(), read back with the interface's static from(), and printed on
 * both sides by the statically imported encodeX method; the two strings must be equal. Static
 * fields give shared references, dates, two addresses and one name that several tests reuse. Where
 * a value has no place in the FHIR resource or comes back in another form, the input leaves it
 * out, gives it as the reader returns it, or, in one test, has its line removed from both strings
 * before comparing.
 */
package conversion.roundtrip;

import static conversion.narrative.ConvertInterfaceToString.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import constants.AwsstProfile;
import constants.codesystem.own.DataAbsentReason;
import constants.codesystem.own.Einschreibestatus;
import constants.codesystem.own.Geschlecht;
import constants.codesystem.own.TypImpfeintrag;
import constants.codesystem.valueset.*;
import container.Entfernungsinformation;
import container.KontaktDaten;
import container.Sprachfaehigkeit;
import container.VerstorbenInfo;
import container.adresse.AdressZeilen;
import container.adresse.Adresse;
import container.idprofile.AwsstId;
import container.karteieintrag.KarteiEintragSimple;
import container.patientenkontakt.Patientenkontakt;
import container.personenname.Familienname;
import container.personenname.Geburtsname;
import container.personenname.PersonenName;
import container.snomed.ISnomedCtCode;
import container.snomed.SnomedCtCode;
import conversion.convertinterface.patientenakte.*;
import conversion.narrative.NarrativeElement;
import conversion.skeleton.*;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import org.hl7.fhir.r4.model.ContactPoint.ContactPointSystem;
import org.hl7.fhir.r4.model.ContactPoint.ContactPointUse;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceClinical;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceVerification;
import org.junit.jupiter.api.Test;

/**
 * Patient record core: every resource goes through toFhir() and from(), and encodeX of both is the
 * same. Ids carry the profile prefix that toFhir() gives every id and reference. Medikament,
 * Notfall and LeistungsgenehmigungHeilmittel have no reader; Diagnose is in DiagnoseToFhirTest.
 */
class PatientenakteRoundTripTest {

	/**
	 * References are built with AwsstId.from, so they already have the prefixed form the reader
	 * returns, and the two sides can compare equal.
	 */
	private static final String PATIENT = id(AwsstProfile.PATIENT, "1");
	private static final String BEGEGNUNG = id(AwsstProfile.BEGEGNUNG, "1");
	private static final String KVV = id(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS, "1");
	private static final String ORGANISATION = id(AwsstProfile.ORGANISATION, "1");
	/**
	 * TAG is date-only at midnight, while SPAETER also has a time. Months count from zero, so 0 is
	 * the first month and 5 the sixth.
	 */
	private static final Date TAG = new GregorianCalendar(2023, 0, 15).getTime();
	private static final Date SPAETER = new GregorianCalendar(2023, 5, 30, 10, 15).getTime();
	/**
	 * A street address with no third address line (null). Patient, contact, Bezugsperson,
	 * hospital-visit and accident locations all reuse it.
	 */
	private static final Adresse STRASSE = new Adresse.Builder().typ(Adresse.AdressTyp.STRASSENANSCHRIFT)
			.adressZeilen(AdressZeilen.strassenanschrift("Hauptstr.", "1", null)).postleitzahl("50667").stadt("Köln").land("D").build();
	/**
	 * A second address of postbox type, so the patient's two address fields hold different values
	 * and a mix-up between them changes the output.
	 */
	private static final Adresse POSTFACH = new Adresse.Builder().typ(Adresse.AdressTyp.POSTFACH)
			.adressZeilen(AdressZeilen.postfach("1234")).postleitzahl("50668").stadt("Köln").land("D").build();
	/**
	 * The name has only a first name and a family name. It is shared by master data, insurance
	 * data, contact and Bezugsperson.
	 */
	private static final PersonenName NAME = new PersonenName.Builder().vorname("Eva").familienname(Familienname.from("Berg")).build();

	/**
	 * Returns the plain id string of an AwsstId for the given profile and local id.
	 */
	private static String id(AwsstProfile profile, String id) {
		return AwsstId.from(profile, id).getId();
	}

	/**
	 * Nearly every getter returns a non-null value, so almost each patient field is written by
	 * toFhir() and must be read back.
	 */
	@Test
	void patient() {
		// The phone, mail and fax fields are told from the additional contact data by system and
		// use; the additional entry here is of another kind.
		List<KontaktDaten> zusaetzlich = new ArrayList<>(List.of(KontaktDaten.of(ContactPointSystem.PHONE, "0170 9", ContactPointUse.TEMP)));
		// Kept in a local so the anonymous class returns the same array instance on every call.
		byte[] foto = { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10 };
		// One contact, with name, street address and organisation reference, serves as both
		// trusted person and bill recipient.
		Patientenkontakt kontakt = new Patientenkontakt.Builder().name(NAME).adresse(STRASSE).organisationId(ORGANISATION).build();
		// An anonymous implementation sets each getter directly. Every method returns a fixed
		// value, so toFhir() and encodePatient see the same data.
		ConvertPatient p = new ConvertPatient() {
			public String convertId() { return PATIENT; }
			// No extra narrative elements are given for this resource.
			public List<NarrativeElement> convertAdditional() { return null; }
			public List<String> convertSystemId() { return List.of("4711"); }
			public String convertVersichertenIdGkv() { return "A123456789"; }
			public String convertPrivatversicherungName() { return "PKV AG"; }
			public String convertPrivatversicherungIkNr() { return "168140950"; }
			public String convertPrivatversicherungId() { return ORGANISATION; }
			public String convertReisepassnummer() { return "C01X00T47"; }
			public String convertVersichertennummerKvK() { return "1234567"; }
			public Boolean convertIstPatientAktiv() { return true; }
			public PersonenName convertStammdatenName() { return NAME; }
			public PersonenName convertVersichertendatenName() { return NAME; }
			public String convertTelefonZuhause() { return "0221 1"; }
			public String convertTelefonMobil() { return "0170 2"; }
			public String convertTelefonArbeit() { return "0221 3"; }
			public String convertFax() { return "0221 4"; }
			public String convertEmail() { return "eva@example.org"; }
			public List<KontaktDaten> convertZusaetzlicheKontaktdaten() { return zusaetzlich; }
			// Marks the patient as deceased, with a date and time.
			public VerstorbenInfo convertVerstorbenInfo() { return VerstorbenInfo.of(true, SPAETER); }
			public MaritalStatusCodes convertFamilienstand() { return MaritalStatusCodes.D; }
			public byte[] convertPhotoBase64() { return foto; }
			public List<Patientenkontakt> convertVertrauteInformation() { return List.of(kontakt); }
			public List<Patientenkontakt> convertRechnungsempfaenger() { return List.of(kontakt); }
			public List<Sprachfaehigkeit> convertSprachfaehigkeiten() { return List.of(Sprachfaehigkeit.of("de", true)); }
			// The family doctor reference carries the BEHANDELNDERFUNKTION profile prefix.
			public String convertHausarztId() { return id(AwsstProfile.BEHANDELNDERFUNKTION, "1"); }
			public String convertHausarztLanr() { return "123456701"; }
			public String convertHausarztName() { return "Dr. Berg"; }
			public Boolean convertKostenuebernahmeIgel() { return false; }
			public String convertAktuelleTaetigkeit() { return "Lehrerin"; }
			public String convertAktuellerArbeitgeber() { return ORGANISATION; }
			public String convertReligionszugehoerigkeit() { return "keine"; }
			public String convertKommentarfeld() { return "Kommentar"; }
			// Two nationalities are given, so the reader has to return both entries.
			public List<String> convertStaatsangehoerigkeit() { return List.of("D", "A"); }
			// This differs from the value returned by convertGeschlecht, so swapping the
			// insurance-data and master-data gender would change the output.
			public Geschlecht convertVersichertendatenGeschlecht() { return Geschlecht.DIVERS; }
			public Date convertVersichertendatenGeburtsdatum() { return TAG; }
			public Adresse convertVersichertendatenAdresse() { return STRASSE; }
			// The birth name differs from the family name in NAME, so the two cannot be confused
			// without the strings differing.
			public Geburtsname convertGeburtsname() { return Geburtsname.of(Familienname.from("Tal")); }
			public Adresse convertStrassenanschrift() { return STRASSE; }
			public Adresse convertPostfach() { return POSTFACH; }
			public Geschlecht convertGeschlecht() { return Geschlecht.WEIBLICH; }
			public Date convertGeburtsdatum() { return TAG; }
			public String convertVersichertennummerPkv() { return "P-99"; }
		};
		// encodePatient runs on the anonymous object and on the result of ConvertPatient.from, so
		// any field dropped or altered by toFhir() or by the reader makes the strings differ.
		assertEquals(encodePatient(p), encodePatient(ConvertPatient.from(p.toFhir())));
	}

	@Test
	void begegnungUndStationaereBehandlung() {
		// The encounter has a referral, performer, site, parent encounter, period and one special
		// entry. The parent uses local id "0" so it differs from the encounter's own id.
		ConvertBegegnung b = new AwsstBegegnungSkeleton.Builder().id(BEGEGNUNG).patientId(PATIENT)
				.vermittlungsart(KBVVSAWVermittlungsart.TSSAKUTFALL2).ueberweisungRef(id(AwsstProfile.BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG, "1"))
				.behandelnderFunktionId(id(AwsstProfile.BEHANDELNDERFUNKTION, "1")).behandelnderLanr("123456701")
				.betriebsstaetteId(id(AwsstProfile.BETRIEBSSTAETTE, "1")).uebergeordneteBegegnungId(id(AwsstProfile.BEGEGNUNG, "0"))
				.beginn(TAG).ende(SPAETER).speziellenKarteieintrag(Set.of(KarteiEintragSimple.of("Info", "Text"))).build();
		assertEquals(encodeBegegnung(b), encodeBegegnung(ConvertBegegnung.from(b.toFhir())));
		// A time between 12:00 and 12:59 is written with its time.
		Date mittag = new GregorianCalendar(2023, 0, 15, 12, 30).getTime();
		// Only the string form of the period start is taken from the FHIR Encounter. The check
		// below looks for hour and minute after the T, which would be missing if only the date
		// were written or the hour had changed.
		String beginn = new AwsstBegegnungSkeleton.Builder().id(BEGEGNUNG).patientId(PATIENT).beginn(mittag).build().toFhir()
				.getPeriod().getStartElement().getValueAsString();
		// The written string is passed as the failure message, so a failing run shows what
		// toFhir() produced.
		assertTrue(beginn.contains("T12:30"), beginn);
		// BehandelnderLanr is not written by FillStationaereBehandlung, so it is left out here.
		ConvertStationaereBehandlung s = new AwsstStationaereBehandlungSkeleton.Builder().id(id(AwsstProfile.STATIONAERE_BEHANDLUNG, "1"))
				.patientId(PATIENT).vermittlungsart("Einweisung").behandelnder("Practitioner/x").organisationRef("Organization/y")
				.uebergeordneteBegegnung(BEGEGNUNG).beginn(TAG).ende(SPAETER).build();
		// Performer and organisation are given as ready FHIR references with a type prefix, and
		// the parent encounter reuses BEGEGNUNG.
		assertEquals(encodeStationaereBehandlung(s), encodeStationaereBehandlung(ConvertStationaereBehandlung.from(s.toFhir())));
	}

	@Test
	void bezugspersonDauermedikationImpfung() {
		// Name, contact data and address are each a set of one element, so the order inside a set
		// plays no part in the comparison.
		ConvertBezugsperson b = new AwsstBezugspersonSkeleton.Builder().id(id(AwsstProfile.BEZUGSPERSON, "1")).patientId(PATIENT)
				.name(Set.of(NAME)).kondaktdaten(Set.of(KontaktDaten.of(ContactPointSystem.PHONE, "0221 5"))).geschlecht(Geschlecht.WEIBLICH)
				.geburtsdatum(TAG).adresse(Set.of(STRASSE)).build();
		assertEquals(encodeBezugsperson(b), encodeBezugsperson(ConvertBezugsperson.from(b.toFhir())));
		// The medication runs from TAG to SPAETER and refers to a medication id with the
		// MEDIKAMENT prefix.
		ConvertDauermedikation d = new AwsstDauermedikationSkeleton.Builder().id(id(AwsstProfile.DAUERMEDIKATION, "1")).patientId(PATIENT)
				.istAktiv(true).medikamentId(id(AwsstProfile.MEDIKAMENT, "1")).dauermedikationSeit(TAG).dauermedikationBis(SPAETER)
				.ausgestellt(TAG).weitereAngaben("morgens").beschreibung("1-0-0").build();
		assertEquals(encodeDauermedikation(d), encodeDauermedikation(ConvertDauermedikation.from(d.toFhir())));
		// Built with SnomedCtCode.of, with null as the first, fourth and fifth arguments, so only
		// the code and its display are set.
		ISnomedCtCode masern = SnomedCtCode.of(null, "14189004", "Measles", null, null);
		// The vaccination carries SNOMED, ATC and PZN codes plus a data-absent reason, origin,
		// maker, batch, follow-up date, the completed-basic-immunisation flag and one target
		// disease.
		ConvertImpfung i = new AwsstImpfungSkeleton.Builder().id(id(AwsstProfile.IMPFUNG, "1")).patientId(PATIENT).snomedCt("871765008")
				.atc("J07BD52").pzn("00000001").name("MMR").dataAbsentReson(DataAbsentReason.UNKNOWN).verabreichungsdatum(SPAETER)
				.herkunftInformation(KBVVSMIOVaccinationImmunizationOriginCodes.RECORD).hersteller("Hersteller").chargenbezeichnung("AB12")
				.freitext("gut vertragen").datumDerFolgeImpfung(TAG).istGrundimmunisierungAbgeschlossen(true)
				.impfungGegen(List.of(masern)).nummerDerImpfung("1").typDesImpfeintrags(TypImpfeintrag.END).build();
		// The target-disease list holds the single SNOMED code built above, which must come back
		// with the same code and display.
		assertEquals(encodeImpfung(i), encodeImpfung(ConvertImpfung.from(i.toFhir())));
	}

	@Test
	void krankenversicherungsverhaeltnis() {
		// Only one number kind may be given. The error code comes back as a new array, so it is left
		// out (encode prints an array by identity).
		ConvertKrankenversicherungsverhaeltnis k = new AwsstKrankenversicherungsverhaeltnisSkeleton.Builder().id(KVV).patientId(PATIENT)
				.krankenversichertenID("A123456789").istStatusAktiv(true).versicherungsart(VersicherungsartDeBasis.GKV)
				.hauptversicherterId(PATIENT).hauptversicherterIstPatient(true).hauptversicherterName("Eva Berg").start(TAG).end(SPAETER)
				.kostentraegerName("AOK").kostentraegerIknr("109519005").kostentraegerIknrAlternative("109519006").kostentraegerId(ORGANISATION)
				.einlesedatumKarte(SPAETER).onlinepruefungZeitstempel(SPAETER).onlinepruefungErgebnis("1")
				.onlinePruefungPruefzifferFachdienst("X1").versionEgk("5.2.0").generationEgk("G2")
				.versichertenart(KBVVSSFHIRKBVVERSICHERTENSTATUS.MITGLIEDER1).istKostenerstattungAerztlicheVersorgnung(true)
				.istKostenerstattungZahnaerztlicheVersorgnung(false).istKostenerstattungStationaererBereich(true)
				.istKostenerstattungVeranlassteLeistungen(false).wop("38").besonderePersonengruppe(KBVVSSFHIRKBVPERSONENGRUPPE.SOZ04)
				.dmp(KBVVSSFHIRKBVDMP.DM201).ruhenderLeistungsanspruchArt("1").ruhenderLeistungsanspruchBeginn(TAG)
				.ruhenderLeistungsanspruchEnde(SPAETER).istVonZuzahlungspflichtBefreit(true).befreiungZuzahlungspflichtBis(TAG)
				.sktZusatzangabe("SKT").build();
		// The regex removes the whole OnlinepruefungErrorCode line and its newline. Because . does
		// not match a line break, only that one line goes, and the same removal is applied to the
		// read-back string.
		String before = encodeKrankenversicherungsverhaeltnis(k).replaceAll("OnlinepruefungErrorCode: .*\n", "");
		String after = encodeKrankenversicherungsverhaeltnis(ConvertKrankenversicherungsverhaeltnis.from(k.toFhir()))
				.replaceAll("OnlinepruefungErrorCode: .*\n", "");
		// Apart from the removed line, both encodings must match exactly.
		assertEquals(before, after);
	}

	@Test
	void kurMitAntragGenehmigungVerlaengerungUndLeistungsanfrage() {
		// The Kur refers to its application by the prefixed KUR_ANTRAG id, the same one the
		// application below is built with.
		ConvertKur kur = new AwsstKurSkeleton.Builder().id(id(AwsstProfile.KUR, "1")).patientId(PATIENT).begegnungId(BEGEGNUNG).start(TAG)
				.ende(SPAETER).datumKurabruch(TAG).istVerhaltenspraeventitiveMassnahmenAngeregt(true)
				.istVerhaltenspraeventitiveMassnahmenDurchgefuehrt(false).antrag(id(AwsstProfile.KUR_ANTRAG, "1")).istAbrechnungsrelevant(true).build();
		assertEquals(encodeKur(kur), encodeKur(ConvertKur.from(kur.toFhir())));
		// The application sets the Kompaktur flags, a Kur type and the payer's id, IK number and
		// name.
		ConvertKurAntrag antrag = new AwsstKurAntragSkeleton.Builder().id(id(AwsstProfile.KUR_ANTRAG, "1")).patientId(PATIENT)
				.ausstellungsdatum(TAG).istKompaktur(true).kompakturNichtMoeglich(false)
				.kurArt(KBVVSAWVerordnungKurKurart.AMBULANTE_VORSORGELEISTUNG_FUER_KINDER).versichererId("7").versichererIknr("109519005")
				.versichererName("AOK").build();
		assertEquals(encodeKurAntrag(antrag), encodeKurAntrag(ConvertKurAntrag.from(antrag.toFhir())));
		// kurAntragRef is given as a bare "1", not a prefixed id; the assertion requires the
		// reader to return it exactly as given.
		ConvertKurKurgenehmigung g = new AwsstKurKurgenehmigungSkeleton.Builder().id(id(AwsstProfile.KUR_KURGENEHMIGUNG, "1"))
				.patientId(PATIENT).bewilligungsdatum(TAG).genehmigteDauerInWochen(3).istStatusAktiv(true).krankenversicherungsverhaeltnisId(KVV)
				.kurAntragRef("1").versichererId("7").versichererIknr("109519005").versichererName("AOK").build();
		assertEquals(encodeKurKurgenehmigung(g), encodeKurKurgenehmigung(ConvertKurKurgenehmigung.from(g.toFhir())));
		// The extension has status false and a length in weeks, so an inactive status has to
		// survive the round trip as well.
		ConvertKurKurverlaengerung v = new AwsstKurKurverlaengerungSkeleton.Builder().id(id(AwsstProfile.KUR_KURVERLAENGERUNG, "1"))
				.patientId(PATIENT).bewilligungsdatum(TAG).verlaengerungInWochen(2).istStatusAktiv(false).krankenversicherungsverhaeltnisId(KVV)
				.versichererId("7").versichererIknr("109519005").versichererName("AOK").build();
		assertEquals(encodeKurKurverlaengerung(v), encodeKurKurverlaengerung(ConvertKurKurverlaengerung.from(v.toFhir())));
		// A request has no element for the Kur application, the duration or the coverage, and its
		// status is always active: those values are given as the reader returns them.
		ConvertLeistungsanfrageHeilmittel h = new ConvertLeistungsanfrageHeilmittel() {
			public String convertId() { return id(AwsstProfile.LEISTUNGSANFRAGE_HEILMITTEL, "1"); }
			public List<NarrativeElement> convertAdditional() { return null; }
			public String convertPatientId() { return PATIENT; }
			public Boolean convertIstStatusAktiv() { return true; }
			public String convertKurAntragRef() { return null; }
			public String convertVersichererId() { return "7"; }
			public String convertVersichererIknr() { return "109519005"; }
			public String convertVersichererName() { return "AOK"; }
			public String convertKrankenversicherungsverhaeltnisId() { return null; }
			public int convertGenehmigteDauerInWochen() { return 0; }
			public Date convertAntragsdatum() { return TAG; }
		};
		// The anonymous request goes through the same toFhir()/from() pair and is compared by
		// encodeLeistungsanfrageHeilmittel.
		assertEquals(encodeLeistungsanfrageHeilmittel(h), encodeLeistungsanfrageHeilmittel(ConvertLeistungsanfrageHeilmittel.from(h.toFhir())));
	}

	@Test
	void ringversuchszertifikatSelektivvertragTherapie() {
		// A Device written by FillRingversuchszertifikat has no patient, so the patient id is null.
		ConvertRingversuchszertifikat r = new AwsstRingversuchszertifikatSkeleton.Builder().id(id(AwsstProfile.RINGVERSUCHSZERTIFIKAT, "1"))
				.nameHersteller("Labor AG").beginnGueltigkeit(TAG).endeGueltigkeit(SPAETER).geraetetyp("Analyser")
				.pnSdUu(KBVVSAWRingversuchszertifikatpnSDUU.KEIN_PNSD_UU).ringversuchszertifikatKennung(KBVVSAWRingversuchzertifikatRVZertifikat.VORHANDEN)
				.ringversuchszertifikatAnalytId("A-1").build();
		// The certificate carries maker, validity period, device type, two coded flags and an
		// analyte id, all of which must come back.
		assertEquals(encodeRingversuchszertifikat(r), encodeRingversuchszertifikat(ConvertRingversuchszertifikat.from(r.toFhir())));
		// Inhalt and Typ have no element in the Contract, so they are not given.
		ConvertSelektivvertrag s = new AwsstSelektivvertragSkeleton.Builder().id(id(AwsstProfile.SELEKTIVVERTRAG, "1")).patientId(PATIENT)
				.rechnungsempfaenger("Organization/1").einschreibestatus(Einschreibestatus.BEANTRAGT).datumAntragstellung(TAG).startdatum(TAG)
				.enddatum(SPAETER).gebuehrenordnung(KBVVSAWGebuehrenordnung.EBM).vertragskennzeichen("HZV-1").kostentraegerName("AOK")
				.kostentraegerId("Organization/2").build();
		// Bill recipient and payer id are given as ready Organization references, and the reader
		// must return them in that form.
		assertEquals(encodeSelektivvertrag(s), encodeSelektivvertrag(ConvertSelektivvertrag.from(s.toFhir())));
		// The therapy refers to the shared encounter and is marked as not finished and long-term.
		ConvertTherapie t = new AwsstTherapieSkeleton.Builder().id(id(AwsstProfile.THERAPIE, "1")).patientId(PATIENT).istAbgeschlossen(false)
				.begegnung(BEGEGNUNG).therapiebeschreibung("Physiotherapie").istDauertherapie(true).build();
		assertEquals(encodeTherapie(t), encodeTherapie(ConvertTherapie.from(t.toFhir())));
	}

	@Test
	void unfallUnfallOrtUntersuchung() {
		// An anonymous class sets every accident field. Two further doctors and two text notes
		// check that list entries are all kept.
		ConvertUnfall u = new ConvertUnfall() {
			public String convertId() { return id(AwsstProfile.UNFALL, "1"); }
			public List<NarrativeElement> convertAdditional() { return null; }
			public String convertPatientId() { return PATIENT; }
			// Clinical and verification status are value-set constants that must map back to the
			// same members.
			public ConditionClinicalStatusCodes convertKlinischerStatus() { return ConditionClinicalStatusCodes.ACTIVE; }
			public ConditionVerificationStatus convertVerificationStatus() { return ConditionVerificationStatus.PROVISIONAL; }
			public Date convertZeitstempel() { return SPAETER; }
			public String convertUnfallbetriebRef() { return ORGANISATION; }
			// The first treating doctor uses the BEHANDELNDER profile prefix, not
			// BEHANDELNDERFUNKTION as elsewhere in this file.
			public String convertErstmaligBehandeltVonId() { return id(AwsstProfile.BEHANDELNDER, "1"); }
			public String convertErstmaligBehandeltVonName() { return "Dr. Berg"; }
			public Date convertErstmaligBehandeltAm() { return TAG; }
			public String convertUnfallort() { return "Baustelle"; }
			public Date convertBeginnDerArbeitszeit() { return TAG; }
			public Date convertEndeDerArbeitszeit() { return SPAETER; }
			public String convertUnfallhergang() { return "Sturz"; }
			public String convertVerhaltenNachDemUnfall() { return "Arbeit eingestellt"; }
			public String convertVorherigeBehandlung() { return "keine"; }
			public Boolean convertIstBesondereBehandlung() { return false; }
			public Boolean convertIstStationaer() { return true; }
			public String convertWeiterbehandlungDurch() { return "Dr. Tal"; }
			public String convertBeurteilungDerArbeitsfaehigkeit() { return "arbeitsunfaehig"; }
			public Boolean convertSindZweifelAmArbeitsunfall() { return false; }
			public List<String> convertListeWeitererAerzte() { return List.of("Dr. A", "Dr. B"); }
			public String convertBegegnungId() { return BEGEGNUNG; }
			public List<String> convertText() { return List.of("Notiz 1", "Notiz 2"); }
		};
		// encodeUnfall is applied to both sides, so times, references, flags and both lists are
		// compared together.
		assertEquals(encodeUnfall(u), encodeUnfall(ConvertUnfall.from(u.toFhir())));
		// A Location has no patient element, so the patient id is not given.
		ConvertUnfallOrt o = new AwsstUnfallOrtSkeleton.Builder().id(id(AwsstProfile.UNFALL_ORT, "1")).nameDesOrtes("Halle 3").adresse(STRASSE).build();
		// Only the name of the place and the street address are given.
		assertEquals(encodeUnfallOrt(o), encodeUnfallOrt(ConvertUnfallOrt.from(o.toFhir())));
		// The examination holds only id, patient, encounter and one text, and no narrative
		// elements.
		ConvertUntersuchung untersuchung = new ConvertUntersuchung() {
			public String convertId() { return id(AwsstProfile.UNTERSUCHUNG, "1"); }
			public List<NarrativeElement> convertAdditional() { return null; }
			public String convertPatientId() { return PATIENT; }
			public String convertBegegnungId() { return BEGEGNUNG; }
			public String convertText() { return "Sonographie"; }
		};
		assertEquals(encodeUntersuchung(untersuchung), encodeUntersuchung(ConvertUntersuchung.from(untersuchung.toFhir())));
	}

	@Test
	void allergieHilfsmittelHausbesuchSprechstundenbedarf() {
		// The allergy has the substance's ATC code and name and one symptom. Clinical and
		// verification status use the HAPI FHIR code-system enums.
		ConvertAllergie a = new AwsstAllergieSkeleton.Builder().id(id(AwsstProfile.ALLERGIE, "1")).patientId(PATIENT).begegnung(BEGEGNUNG)
				.aufnahmeDatum(TAG).befundErfassungsart(KBVVSAWBefundart.EIGENBEFUND).klinischerStatus(AllergyintoleranceClinical.ACTIVE)
				.verificationStatus(AllergyintoleranceVerification.CONFIRMED)
				.verantwortlicheSubstanzAtc("J01CA04").verantwortlicheSubstanzName("Amoxicillin").klinischeSymptome(List.of("Exanthem")).build();
		assertEquals(encodeAllergie(a), encodeAllergie(ConvertAllergie.from(a.toFhir())));
		// FillHilfsmittel writes no patient into the Device, so the patient id is not given.
		ConvertHilfsmittel h = new AwsstHilfsmittelSkeleton.Builder().id(id(AwsstProfile.HILFSMITTEL, "1"))
				.produktname("Brille").produktnummer("25.21.01").hilfsmittelart(KBVVSAWHilfsmittelHilfsmittelart.SEHHILFE).build();
		assertEquals(encodeHilfsmittel(h), encodeHilfsmittel(ConvertHilfsmittel.from(h.toFhir())));
		// The visit location is built first so the home visit can refer to it through its id.
		ConvertHausbesuchOrt o = new AwsstHausbesuchOrtSkeleton.Builder().id(id(AwsstProfile.HAUSBESUCH_ORT, "1")).besuchsort("Wohnung")
				.kontaktdaten(Set.of(KontaktDaten.of(ContactPointSystem.PHONE, "0221 6"))).adresse(STRASSE).build();
		assertEquals(encodeHausbesuchOrt(o), encodeHausbesuchOrt(ConvertHausbesuchOrt.from(o.toFhir())));
		// One distance entry pairs a BigDecimal distance with a visit zone, and the location
		// reference comes from o.convertId().
		ConvertHausbesuch b = new AwsstHausbesuchSkeleton.Builder().id(id(AwsstProfile.HAUSBESUCH, "1")).patientId(PATIENT)
				.begegnungId(BEGEGNUNG).grundAlsSnomedCode("439708006").ortId(o.convertId())
				.entfernungsinformationen(Set.of(Entfernungsinformation.of(new BigDecimal("2.5"), KBVVSAWHausbesuchBesuchszonen.Z1))).build();
		assertEquals(encodeHausbesuch(b), encodeHausbesuch(ConvertHausbesuch.from(b.toFhir())));
		// The requester's display is not written by FillAnforderungSprechstundenbedarf, so no
		// BehandelnderInfo is given.
		ConvertAnforderungSprechstundenbedarf sb = new ConvertAnforderungSprechstundenbedarf() {
			// Request of supply with medication kind, medication reference and text, date and
			// requester reference.
			public String convertId() { return id(AwsstProfile.ANFORDERUNG_SPRECHSTUNDENBEDARF, "1"); }
			public List<NarrativeElement> convertAdditional() { return null; }
			public KBVVSAWArzneimittelart convertArzneimittelart() { return KBVVSAWArzneimittelart.IMPFSTOFFE; }
			public String convertMedikamentReferenz() { return "7"; }
			public String convertMedikamentAlsText() { return "Grippeimpfstoff"; }
			public Date convertAnforderungsdatum() { return SPAETER; }
			public String convertBehandelnderRef() { return id(AwsstProfile.BEHANDELNDERFUNKTION, "1"); }
			public String convertBehandelnderInfo() { return null; }
		};
		// Both sides are printed by encodeAnforderungSprechstundenbedarf, with the null requester
		// info expected back as null.
		assertEquals(encodeAnforderungSprechstundenbedarf(sb),
				encodeAnforderungSprechstundenbedarf(ConvertAnforderungSprechstundenbedarf.from(sb.toFhir())));
	}
}
