/*
 * Round-trips every billing type. Each one is built either with a skeleton builder or as an inline
 * anonymous implementation of its Convert interface, turned into FHIR with toFhir() and read back
 * with the matching from(). Both the built object and the object read back are rendered with the
 * ConvertInterfaceToString encoder, so the comparison is on text. Shared constants give fixed ids,
 * one date and one fee position. The vertragsaerztlich() builder supplies a fully filled bill,
 * which the second test varies one field at a time to see which missing values throw and which
 * fall back to a default.
 */
package conversion.roundtrip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import constants.AwsstNamingSystem;
import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAbrechnungMahnung;
import constants.codesystem.valueset.KBVVSAWAbrechnungArtPrivat;
import constants.codesystem.valueset.KBVVSAWAbrechnungAuslagenart;
import constants.codesystem.valueset.KBVVSAWEntschaedigungsart;
import constants.codesystem.valueset.KBVVSAWKostentraegerAbrechnungsbereich;
import constants.codesystem.valueset.KBVVSAWTSVGVermittlungsart;
import constants.codesystem.valueset.KBVVSSFHIRKBVABRECHNUNGSGEBIET;
import constants.codesystem.valueset.KBVVSSFHIRKBVSCHEINART;

import container.KontaktDaten;
import container.abrechnung.Abrechnungsposition;
import container.abrechnung.Gebuehrenordnungsposition;
import container.abrechnung.HzvVersicherungsverhaeltnis;
import container.abrechnung.Kontoverbindung;
import container.abrechnung.Mahnung;
import container.abrechnung.MaterialSachkosten;
import container.abrechnung.Zahlbetrag;
import container.abrechnung.sonstigeKosten.Auslage;
import container.abrechnung.sonstigeKosten.AuslageBg;
import container.abrechnung.sonstigeKosten.BesondereKosten;
import container.abrechnung.sonstigeKosten.Entschaedigung;
import container.abrechnung.sonstigeKosten.SonstigesHonorar;
import container.idprofile.AwsstId;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungBg;
import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungHzvBesondereVersorgungSelektiv;
import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungPrivat;
import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungVertragsaerztlich;
import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungVorlaeufig;
import conversion.convertinterface.patientenakte.ConvertGenetischeUntersuchung;
import conversion.convertinterface.patientenakte.abrechnung.ConvertMaterialSache;
import conversion.narrative.ConvertInterfaceToString;
import conversion.narrative.NarrativeElement;
import conversion.skeleton.AwsstAbrechnungPrivatSkeleton;
import conversion.skeleton.AwsstAbrechnungVertragsaerztlichSkeleton;
import conversion.skeleton.AwsstAbrechnungVorlaeufigSkeleton;
import conversion.skeleton.AwsstGenetischeUntersuchungSkeleton;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.ContactPoint.ContactPointSystem;
import org.junit.jupiter.api.Test;

import util.exception.AwsstException;

/**
 * Billing: every type goes through toFhir() and from() and reads the same; then the rules that
 * AbrechnungBaseFiller checks.
 */
class AbrechnungRoundTripTest {

	/**
	 * Calendar months count from zero, so 7 is the eighth month, and the time is midnight in the
	 * JVM's default zone. The same instant is used for every date in the bills, so date fields
	 * encode to the same text on both sides.
	 */
	private static final Date TAG = new GregorianCalendar(2023, 7, 14).getTime();
	/**
	 * Built once with the profile prefix, so a reference read back from FHIR matches the one
	 * written.
	 */
	private static final String PATIENT = id(AwsstProfile.PATIENT);
	private static final String BEGEGNUNG = id(AwsstProfile.BEGEGNUNG);
	/**
	 * One EBM fee position, reused by the Abrechnungsposition and by its material costs.
	 */
	private static final Gebuehrenordnungsposition GOP = Gebuehrenordnungsposition
			.of(AwsstNamingSystem.CodeSystemType.EBM.getUniqueId(), "03000", "Versichertenpauschale");

	/** Ids come back with the prefix of their profile, so they are given with it. */
	private static String id(AwsstProfile profile) {
		// Every id uses the raw value "1", so ids of different resources differ only in their
		// profile prefix.
		return AwsstId.generateIdFromProfile(profile, "1");
	}

	/**
	 * Returns the builder unbuilt, so a test can override one field, or set it to null, before
	 * calling build(). Every optional field is filled, so the full round trip covers each of them.
	 */
	private static AwsstAbrechnungVertragsaerztlichSkeleton.Builder vertragsaerztlich() {
		// Quartal 3 and year 2023 describe the billed quarter; each reference list holds a single
		// id.
		return new AwsstAbrechnungVertragsaerztlichSkeleton.Builder().id(id(AwsstProfile.ABRECHNUNG_VERTRAGSAERZTLICH))
				.patientId(PATIENT).istAbgerechnet(true).rechnungsdatum(TAG).quartal(3).jahr(2023)
				.abrechnungVorlaeufigId(id(AwsstProfile.ABRECHNUNG_VORLAEUFIG))
				.weiterbehandlungDurchId(id(AwsstProfile.WEITERBEHANDLUNG_DURCH))
				.krankenversicherungsverhaeltnisId(id(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS))
				.behandelnderFunktionRef(id(AwsstProfile.BEHANDELNDERFUNKTION))
				.ringversuchszertifikat(List.of(id(AwsstProfile.RINGVERSUCHSZERTIFIKAT)))
				.leistungsgenehmigungHeilmittel(List.of(id(AwsstProfile.LEISTUNGSGENEHMIGUNG_HEILMITTEL)))
				.leistungsgenehmigungPsychotherapie(List.of(id(AwsstProfile.LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE))).scheinId("S-4711").kennzifferSa("32001")
				.kostentraegerAbrechnung(KBVVSAWKostentraegerAbrechnungsbereich.PRIMRABRECHNUNG00)
				.abrechnungsgebiet(KBVVSSFHIRKBVABRECHNUNGSGEBIET.DIALYSEARZTKOSTEN01)
				.scheinuntergruppe(KBVVSSFHIRKBVSCHEINART.AMBULANTE_BEHANDLUNG00).istSomatischeUrsache(false)
				.istUnfallfolge(true).istAnerkanntePsychotherapie(false);
	}

	@Test
	void filledBillsReadBackTheSame() {
		var vertragsaerztlich = vertragsaerztlich().build();
		// Both sides go through the same encoder, so a field that toFhir() or from() loses or
		// changes shows up as a different line of text.
		assertEquals(ConvertInterfaceToString.encodeAbrechnungVertragsaerztlich(vertragsaerztlich), ConvertInterfaceToString
				.encodeAbrechnungVertragsaerztlich(ConvertAbrechnungVertragsaerztlich.from(vertragsaerztlich.toFhir())));

		// Only one of the two Rechnungsempfaenger can be given; the patient must not come back as a Bezugsperson.
		var privat = new AwsstAbrechnungPrivatSkeleton.Builder().id(id(AwsstProfile.ABRECHNUNG_PRIVAT)).patientId(PATIENT)
				.istAbgerechnet(false).rechnungsdatum(TAG).krankenversicherungsverhaeltnisId(id(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS))
				.rechnungsnummer("R-2023-17").privaterAbrechnungstyp(KBVVSAWAbrechnungArtPrivat.PRIVAT)
				.zusaetzlicherPrivattarif("2.3/1.8/1.15").abrechnungsdienstId(id(AwsstProfile.ORGANISATION))
				.abrechnungsdienstIknr("109999999").kundennummerAbrechnungsdienst(List.of("K-12"))
				.behandelnderFunktionId(id(AwsstProfile.BEHANDELNDERFUNKTION))
				.kontoverbindung(List.of(Kontoverbindung.of(null, null, "DE02120300000000202051", "BYLADEM1001")))
				.mahnungen(List.of(Mahnung.of(TAG, KBVCSAWAbrechnungMahnung._1, new BigDecimal("5.00"))))
				.zahlbetraege(List.of(Zahlbetrag.of(new BigDecimal("80.00"), new BigDecimal("5.00"), List.of())))
				.auslagen(List.of(new Auslage.Builder(KBVVSAWAbrechnungAuslagenart.PORTO).sequence(2).beschreibung("Porto")
						.quantity(BigDecimal.ONE).einzelPreis(new BigDecimal("0.85")).begegnungId(BEGEGNUNG).build()))
				.entschaedigung(List.of(new Entschaedigung.Builder(KBVVSAWEntschaedigungsart.WEGEGELD).sequence(1)
						.beschreibung("Wegegeld").quantity(BigDecimal.ONE).einzelPreis(new BigDecimal("4.09")).begegnungId(BEGEGNUNG).build()))
				.sonstigesHonorar(List.of(new SonstigesHonorar.Builder().sequence(3).beschreibung("Attest").quantity(BigDecimal.ONE)
						.einzelPreis(new BigDecimal("12.50")).factor(new BigDecimal("2.3")).begegnungId(BEGEGNUNG).build()))
				.rechnungsempfaengerPatientId(PATIENT).build();
		// The three cost items spread the sequence numbers 1 to 3 across their kinds:
		// Entschaedigung 1, Auslage 2, SonstigesHonorar 3. The patient is the only
		// Rechnungsempfaenger given.
		assertEquals(ConvertInterfaceToString.encodeAbrechnungPrivat(privat),
				ConvertInterfaceToString.encodeAbrechnungPrivat(ConvertAbrechnungPrivat.from(privat.toFhir())));

		// The BG bill is an inline anonymous implementation of its Convert interface, and toFhir()
		// is called directly on that interface.
		ConvertAbrechnungBg bg = new ConvertAbrechnungBg() {
			public String convertId() { return id(AwsstProfile.ABRECHNUNG_BG); }
			// Like every inline implementation in this class, it returns null for the additional
			// narrative elements.
			public List<NarrativeElement> convertAdditional() { return null; }
			public String convertPatientId() { return PATIENT; }
			public Boolean convertIstAbgerechnet() { return true; }
			public Date convertRechnungsdatum() { return TAG; }
			public String convertAbrechnungVorlaeufigId() { return id(AwsstProfile.ABRECHNUNG_VORLAEUFIG); }
			public String convertWeiterbehandlungDurchId() { return id(AwsstProfile.WEITERBEHANDLUNG_DURCH); }
			public String convertKrankenversicherungsverhaeltnisId() { return id(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS); }
			public String convertRechnungsnummer() { return "BG-2023-5"; }
			public String convertRechnungsempfaengerId() { return id(AwsstProfile.ORGANISATION); }
			public String convertRechnungsempfaengerIknr() { return "109999999"; }
			public String convertBetriebsstaetteRechnungserstellerId() { return id(AwsstProfile.BETRIEBSSTAETTE); }
			public String convertBetriebsstaetteRechnungserstellerIknr() { return "108888888"; }
			// The BG bill has one Auslage and one BesondereKosten, with sequence numbers 1 and 2.
			public List<AuslageBg> convertAuslagen() { return List.of(new AuslageBg.Builder(KBVVSAWAbrechnungAuslagenart.PORTO)
					.sequence(1).beschreibung("Porto").quantity(BigDecimal.ONE).einzelPreis(new BigDecimal("0.85")).begegnungId(BEGEGNUNG).build()); }
			public List<BesondereKosten> convertBesondereKosten() { return List.of(new BesondereKosten.Builder().sequence(2)
					.beschreibung("Bericht").quantity(BigDecimal.ONE).einzelPreis(new BigDecimal("7.50")).begegnungId(BEGEGNUNG).build()); }
			public List<Mahnung> convertMahnungen() { return List.of(Mahnung.of(TAG, KBVCSAWAbrechnungMahnung._1, new BigDecimal("5.00"))); }
			public String convertReferenzZumUnfallbetrieb() { return id(AwsstProfile.ORGANISATION); }
			// The accident contact has only a system and a value, with no use.
			public List<KontaktDaten> convertUnfallKontakte() { return List.of(KontaktDaten.of(ContactPointSystem.PHONE, "0221 12345")); }
			public String convertUnfallOrt() { return "Halle 3"; }
		};
		assertEquals(ConvertInterfaceToString.encodeAbrechnungBg(bg),
				ConvertInterfaceToString.encodeAbrechnungBg(ConvertAbrechnungBg.from(bg.toFhir())));

		// The HZV bill is also an inline implementation, here not yet billed, with a correction
		// counter, two Vertragskennzeichen and two insurance relations.
		ConvertAbrechnungHzvBesondereVersorgungSelektiv hzv = new ConvertAbrechnungHzvBesondereVersorgungSelektiv() {
			public String convertId() { return id(AwsstProfile.ABRECHNUNG_HZV_BESONDEREVERSORGUNG_SELEKTIV); }
			public List<NarrativeElement> convertAdditional() { return null; }
			public String convertPatientId() { return PATIENT; }
			public Boolean convertIstAbgerechnet() { return false; }
			public Date convertRechnungsdatum() { return TAG; }
			public String convertAbrechnungVorlaeufigId() { return id(AwsstProfile.ABRECHNUNG_VORLAEUFIG); }
			public String convertWeiterbehandlungDurchId() { return id(AwsstProfile.WEITERBEHANDLUNG_DURCH); }
			public String convertBetriebsstaetteId() { return id(AwsstProfile.BETRIEBSSTAETTE); }
			public String convertRechnungsnummer() { return "HZV-7"; }
			public String convertRechnungsempfaengerId() { return id(AwsstProfile.ORGANISATION); }
			public String convertRechnungsempfaengerIknr() { return "109999999"; }
			public List<Mahnung> convertMahnungen() { return List.of(Mahnung.of(TAG, KBVCSAWAbrechnungMahnung._2, new BigDecimal("7.50"))); }
			// The correction counter is passed as the BigDecimal 2.
			public BigDecimal convertKorrekturzaehler() { return new BigDecimal("2"); }
			public String convertBetriebsstaetteIknr() { return "108888888"; }
			public String convertRechnungsinformation() { return "Quartal 3"; }
			public List<String> convertVertragskennzeichen() { return List.of("HZV-BW", "SV-1"); }
			public List<HzvVersicherungsverhaeltnis> convertHzvVersicherungsverhaeltnisse() {
				// The two relations differ only in their raw ids "1" and "2", so a list of more
				// than one entry must come back complete and in order.
				return List.of(versicherungsverhaeltnis("1"), versicherungsverhaeltnis("2"));
			}
			public List<String> convertRingversuchszertifikat() { return List.of(id(AwsstProfile.RINGVERSUCHSZERTIFIKAT)); }
			public List<String> convertLeistungsgenehmigungHeilmittel() { return List.of(id(AwsstProfile.LEISTUNGSGENEHMIGUNG_HEILMITTEL)); }
			public List<String> convertLeistungsgenehmigungPsychotherapie() { return List.of(id(AwsstProfile.LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE)); }
		};
		assertEquals(ConvertInterfaceToString.encodeAbrechnungHzvBesondereVersorgungSelektiv(hzv), ConvertInterfaceToString
				.encodeAbrechnungHzvBesondereVersorgungSelektiv(ConvertAbrechnungHzvBesondereVersorgungSelektiv.from(hzv.toFhir())));

		// Only the provider found first is written, and a Hausbesuch comes back as Begegnung: both are
		// left out here.
		Abrechnungsposition position = new Abrechnungsposition.Builder(1).gop(GOP).anzahl(1).einzelPreisEuro(new BigDecimal("12.34"))
				.steigerungsFaktor(new BigDecimal("1.0")).gesamtbetrag(new BigDecimal("12.34")).begegnungId(BEGEGNUNG)
				.addToMaterialSachkosten(MaterialSachkosten.of(1, GOP, new BigDecimal("3.10"), id(AwsstProfile.MATERIAL_SACHE)))
				.artDerUntersuchung("Sono").nameDesArztes("Dr. Muster").istPoststationaerErbrachteLeistung(false)
				.freieBergruendung("Kontrolle").prozentDerLeistung(50.0).istGopFuersBezugsperson(false)
				.istWiederholungsuntersuchung(true).jahrDerLetztenKrebsfrueherkennung(2021).addToBetreffendeOrgane("Leber")
				.gopZusatz("A").patientennummerFekBogen("P-9").asvTeamnr("123456789").kontrastOderArzneimittelMenge(2)
				.kontrastOderArzneimittelEinheit("ml").tsvgVermittlungsart(KBVVSAWTSVGVermittlungsart.TSSTERMINFALL1)
				.tsvgKontaktaufnahme(TAG).tsvgVermittelnderFacharztBsnr("721111100")
				.tsvgVermittelnderFacharztId(id(AwsstProfile.BETRIEBSSTAETTE))
				.addToGenetischeUntersuchungenIds(id(AwsstProfile.GENETISCHE_UNTERSUCHUNG))
				.addToAmbulanteOperationIds(id(AwsstProfile.AMBULANTE_OPERATION)).istAbrechnungsrelevant(true).build();
		// The preliminary bill holds the single position built above. That position carries
		// material costs, TSVG data and links to a genetic examination and an outpatient
		// operation, so one round trip covers all of them.
		var vorlaeufig = new AwsstAbrechnungVorlaeufigSkeleton.Builder().id(id(AwsstProfile.ABRECHNUNG_VORLAEUFIG)).patientId(PATIENT)
				.isAbegrechnet(false).erstellungsdatum(TAG).behandelnderFunktionId(id(AwsstProfile.BEHANDELNDERFUNKTION))
				.abrechnungspositionen(List.of(position)).build();
		assertEquals(ConvertInterfaceToString.encodeAbrechnungVorlaeufig(vorlaeufig),
				ConvertInterfaceToString.encodeAbrechnungVorlaeufig(ConvertAbrechnungVorlaeufig.from(vorlaeufig.toFhir())));

		// The material is an inline implementation; its id is the one that the position's
		// MaterialSachkosten refers to.
		ConvertMaterialSache material = new ConvertMaterialSache() {
			public String convertNameDesHerstellers() { return "Medi GmbH"; }
			public String convertMaterialOderSachName() { return "Kompresse"; }
			public String convertArtikelnummer() { return "A-100"; }
			public String convertAufbewahrungsOrt() { return "Schrank 2"; }
			public String convertId() { return id(AwsstProfile.MATERIAL_SACHE); }
			public List<NarrativeElement> convertAdditional() { return null; }
		};
		assertEquals(ConvertInterfaceToString.encodeMaterialSache(material),
				ConvertInterfaceToString.encodeMaterialSache(ConvertMaterialSache.from(material.toFhir())));

		// Both gene codes are kept.
		var genetisch = new AwsstGenetischeUntersuchungSkeleton.Builder().id(id(AwsstProfile.GENETISCHE_UNTERSUCHUNG))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).omimGCodeUntersuchteGen("113705").omimPCodeUntersuchteGen("604370")
				.beschreibungOmimCode("BRCA1").omimPCodesErkrankung(Set.of("604370")).build();
		// The disease code set holds one P code, the same value as the gene's P code; the
		// examination id is the one linked from the position.
		assertEquals(ConvertInterfaceToString.encodeGenetischeUntersuchung(genetisch), ConvertInterfaceToString
				.encodeGenetischeUntersuchung(ConvertGenetischeUntersuchung.from(genetisch.toFhir())));
	}

	/**
	 * Each case starts from the full vertragsaerztlich() builder and changes only one field, so
	 * that field alone decides whether conversion fails or falls back.
	 */
	@Test
	void missingBillingValuesFailOrFallBack() {
		// A null istSomatischeUrsache makes build or toFhir throw an AwsstException. The message
		// is compared word for word, so rewording it breaks this test.
		assertEquals("Abklärung somatischer Ursache is required", assertThrows(AwsstException.class,
				() -> vertragsaerztlich().istSomatischeUrsache(null).build().toFhir()).getMessage());
		// Unset reference lists are skipped by the Fill and by the narrative.
		assertEquals(List.of(), ConvertAbrechnungVertragsaerztlich.from(vertragsaerztlich().ringversuchszertifikat(null)
				.leistungsgenehmigungHeilmittel(null).leistungsgenehmigungPsychotherapie(null).build().toFhir()).convertRingversuchszertifikat());
		// A missing KostentraegerAbrechnung fails the same way, with its own message.
		assertEquals("KostentraegerAbrechnung is required", assertThrows(AwsstException.class,
				() -> vertragsaerztlich().kostentraegerAbrechnung(null).build().toFhir()).getMessage());
		// A missing patient id fails with a NullPointerException rather than an AwsstException,
		// and its message is checked as well.
		assertEquals("Reference to patient is required", assertThrows(NullPointerException.class,
				() -> vertragsaerztlich().patientId(null).build().toFhir()).getMessage());
		// Claim.insurance is required: without a coverage an unknown one is referenced.
		assertEquals(AwsstId.generateIdFromProfile(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS, "UNKNOWN"),
				ConvertAbrechnungVertragsaerztlich.from(vertragsaerztlich().krankenversicherungsverhaeltnisId(null).build().toFhir())
						.convertKrankenversicherungsverhaeltnisId());
	}

	/**
	 * Builds an HZV insurance relation from a reference to a KRANKENVERSICHERUNGSVERHAELTNIS
	 * resource with the given raw id.
	 */
	private static HzvVersicherungsverhaeltnis versicherungsverhaeltnis(String id) {
		return HzvVersicherungsverhaeltnis.convertFromFhir(
				AwsstReference.fromId(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS, id).obtainReference());
	}
}
