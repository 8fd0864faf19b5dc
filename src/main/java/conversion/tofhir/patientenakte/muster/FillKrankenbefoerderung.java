/*
 * Fills a FHIR R4 ServiceRequest for a Krankenbefoerderung from values read off a
 * ConvertKrankenbefoerderung converter. convertSpecific runs a fixed sequence of steps that all
 * write into the inherited serviceRequest: some steps come from the superclass, and the ones here
 * set the code, dates, performers and reason codes. Each vehicle type flagged true becomes its own
 * performer reference, carrying five nested extension groups built from the same converter
 * getters. Each flagged main service becomes a reason code, and some of these get an operation
 * date or a supplementary extension. Processing stops with a RuntimeException when no vehicle flag
 * is set or when the start or destination set is missing.
 */
package conversion.tofhir.patientenakte.muster;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrankenbefoerderungHauptleistung;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;
import constants.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach;
import constants.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

public class FillKrankenbefoerderung extends ServiceRequestBaseFiller {

	/**
	 * Typed as ConvertKrankenbefoerderung so the transport-specific getters can be called; the
	 * constructor hands the same object to the superclass as well.
	 */
	private final ConvertKrankenbefoerderung converter;
	private static final Logger LOG = LoggerFactory.getLogger(FillKrankenbefoerderung.class);

	public FillKrankenbefoerderung(ConvertKrankenbefoerderung converter) {
		super(converter);
		this.converter = converter;
	}

	/**
	 * Each step writes a different part of the shared serviceRequest, so order mostly decides how
	 * far filling gets: if convertPerformer throws, no reason codes are added. The returned object
	 * is the same inherited instance.
	 */
	@Override
	public ServiceRequest convertSpecific() {
		convertStatus();
		convertIntent();
		convertCode();
		convertSubject();
		convertEncounter();
		convertOccurrence();
		convertAuthoredOn();
		convertPerformer();
		convertReasonCode();
		return serviceRequest;
	}

	private void convertCode() {
		// The code is the same fixed resource-type concept for every input; nothing from the
		// converter affects it.
		serviceRequest.setCode(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.KRANKENBEFOERDERUNG));
	}

	private void convertOccurrence() {
		// The transport date goes to occurrence as a DateTimeType, while the issue date below is
		// set directly as authoredOn.
		Date date = converter.convertBefoerderungsdatum();
		serviceRequest.setOccurrence(new DateTimeType(date));
	}

	private void convertAuthoredOn() {
		Date date = converter.convertAusstellungsdatum();
		serviceRequest.setAuthoredOn(date);
	}

	private void convertPerformer() {
		Boolean taxi = converter.convertIstTaxiOderMietwagen();

		Boolean ktw = converter.convertIstKrankentransport();
		Boolean notarzt = converter.convertIstNotartzwagen();
		Boolean rettung = converter.convertIstRettungswagen();
		String fahrzeugTyp = converter.convertSonstigesBefoerderungsmittelText();
		Boolean sonstiges = converter.convertIstAndereBefoerderungsmittel();

		// The check runs before any performer is added, so failing input leaves performer empty;
		// the exception carries no message, and the reason exists only in the log.
		if (NullOrEmptyUtil.areAllNullOrEmpty(taxi, ktw, notarzt, rettung, sonstiges)) {
			LOG.error("Mindestens ein Fahrzeugtyp wird benötigt");
			throw new RuntimeException();
		}

		// Each flag is checked on its own, so several can be true at once. For example, taxi=true
		// and rettung=true add two performer references, TAXI_MIETWAGEN then RETTUNGSWAGEN, each
		// with its own full set of extensions.
		if (NullOrEmptyUtil.isTrue(taxi))
			addPerformer(KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp.TAXI_MIETWAGEN, null);
		if (NullOrEmptyUtil.isTrue(ktw)) {
			addPerformer(KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp.KRANKENTRANSPORT, null);
		}
		if (NullOrEmptyUtil.isTrue(notarzt)) {
			addPerformer(KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp.NOTARZTWAGEN, null);
		}
		if (NullOrEmptyUtil.isTrue(rettung))
			addPerformer(KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp.RETTUNGSWAGEN, null);
		// fahrzeugTyp is read regardless of the flags but only reaches a performer here; every
		// other type passes null and so shows its enum display.
		if (NullOrEmptyUtil.isTrue(sonstiges))
			addPerformer(KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp.SONSTIGE, fahrzeugTyp);
	}

	/**
	 * Runs once per selected vehicle type. convertId and every converter getter used by the add*
	 * helpers are called again on each run. The display names the vehicle type, or for another
	 * vehicle its free text when given.
	 */
	private void addPerformer(KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp typ, String sonstigerFahrzeugTyp) {
		// The reference is built under the KRANKENBEFOERDERUNG_BEFOERDERUNGSMITTEL profile from
		// the converter's id. Because no per-type value goes into the id, every performer added in
		// one run gets its reference from the same getter.
		String befoerderungsmittelId = converter.convertId();
		String ref = AwsstReference
				.fromId(AwsstProfile.KRANKENBEFOERDERUNG_BEFOERDERUNGSMITTEL, befoerderungsmittelId).getRef();
		Reference reference = serviceRequest.addPerformer();
		reference.setReference(ref);
		reference.setDisplay(NullOrEmptyUtil.isNullOrEmpty(sonstigerFahrzeugTyp) ? typ.getDisplay() : sonstigerFahrzeugTyp);

		// The five groups are appended to the reference in this order. addStartZielort can throw
		// after the first two groups are already attached, which leaves a partly filled reference
		// on serviceRequest.
		addLokalisationZusatzinformation(reference);
		addMedizinischTechnischeAusstattung(reference);
		addMedizinischFachlicheBetreuung(reference);
		addStartZielort(reference);
		addBegruendung(reference);
	}

	/**
	 * Hin- and Rueckfahrt are written through NullOrEmptyUtil.isTrue rather than as the raw
	 * Boolean, while the two string values go to addStringExtension exactly as the converter
	 * returns them.
	 */
	private void addLokalisationZusatzinformation(Reference ref) {
		Extension ext = ExtensionUtil.addExtensionExtension(ref,
				"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Ort_Zusatzinformation");

		Boolean hinfahrt = converter.convertIstHinfahrt();
		ExtensionUtil.addBooleanExtension(ext, "hinfahrt", NullOrEmptyUtil.isTrue(hinfahrt));
		Boolean rueckfahrt = converter.convertIstRueckfahrt();
		ExtensionUtil.addBooleanExtension(ext, "rueckfahrt", NullOrEmptyUtil.isTrue(rueckfahrt));
		String wartezeit = converter.convertWartezeit();
		ExtensionUtil.addStringExtension(ext, "wartezeit", wartezeit);
		String anzahl = converter.convertAnzahlMitfahrer();
		ExtensionUtil.addStringExtension(ext, "anzahl_Mitfahrer_bei_Gemeinschaftsfahrten", anzahl);
	}

	private void addMedizinischTechnischeAusstattung(Reference ref) {
		Extension ext = ExtensionUtil.addExtensionExtension(ref,
				"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Befoerderungsmittel_med_technische_Ausstattung");

		// All four flags here are passed through isTrue in the same way as in the location group,
		// and the free-text alternative is added as a string sub-extension named andere.
		Boolean notwendig = converter.convertIstMedizinischTechnischeAusstattungNotwendig();
		ExtensionUtil.addBooleanExtension(ext, "ausstattung_notwendig", NullOrEmptyUtil.isTrue(notwendig));
		Boolean stuhl = converter.convertIstTragestuhlNotwendig();
		ExtensionUtil.addBooleanExtension(ext, "tragestuhl", NullOrEmptyUtil.isTrue(stuhl));
		Boolean umsetzbar = converter.convertIstNichtUmsetzbarAusRollstuhl();
		ExtensionUtil.addBooleanExtension(ext, "nicht_umsetzbar_aus_Rollstuhl", NullOrEmptyUtil.isTrue(umsetzbar));
		Boolean liegend = converter.convertIstLiegend();
		ExtensionUtil.addBooleanExtension(ext, "liegend", NullOrEmptyUtil.isTrue(liegend));
		String text = converter.convertMedizinischTechnischeAusstattungAndere();
		ExtensionUtil.addStringExtension(ext, "andere", text);
	}

	private void addMedizinischFachlicheBetreuung(Reference ref) {
		Extension ext = ExtensionUtil.addExtensionExtension(ref,
				"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Befoerderungsmittel_med_fachliche_Betreuung");

		// The Betreuung group has a single flag plus its free-text description, both read again
		// for every performer.
		Boolean bool = converter.convertIstMedizinischFachlicheBetreuungNotwendig();
		ExtensionUtil.addBooleanExtension(ext, "betreuung_notwendig", NullOrEmptyUtil.isTrue(bool));
		String text = converter.convertMedizinischFachlicheBetreuungBeschreibung();
		ExtensionUtil.addStringExtension(ext, "beschreibung_der_betreuung", text);
	}

	private void addStartZielort(Reference ref) {
		Extension ext = ExtensionUtil.addExtensionExtension(ref,
				"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Befoerderungsmittel_Start_Zielort");

		Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> von = converter.convertStartort();

		Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> nach = converter.convertZielOrt();

		// Both sets are required; a null or empty start or destination ends the conversion with an
		// exception and no default is substituted.
		if (NullOrEmptyUtil.isNullOrEmpty(von) || NullOrEmptyUtil.isNullOrEmpty(nach)) {
			LOG.error("Weder Startort ({}) noch Zielort ({}) darf null sein. Using Default WOHNUNG", von, nach);
			throw new RuntimeException();
		}

		// Each set element becomes its own coded sub-extension, so a start set with two entries
		// yields two startort_von extensions on this performer.
		von.forEach(typ -> ExtensionUtil.addCodeableConceptExtension(ext, "startort_von", typ));
		nach.forEach(typ -> ExtensionUtil.addCodeableConceptExtension(ext, "zielort_nach", typ));

	}

	private void addBegruendung(Reference ref) {
		Extension ext = ExtensionUtil.addExtensionExtension(ref,
				"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Performer_Begruednung");

		// Each diagnosis id becomes a Reference under the DIAGNOSE profile, one referenz
		// sub-extension per id; the free texts below become one freitext StringType each.
		Collection<String> diagnoseRef = converter.convertBegruendungDesBefoerderungsmittelDiagnoseRef();
		ExtensionUtil.addMultipleExtensions(ext, "referenz", diagnoseRef, string -> {
			return new Reference().setReference(AwsstReference.fromId(AwsstProfile.DIAGNOSE, string).getRef());
		});

		Collection<String> textColl = converter.convertBegruendungDesBefoerderungsmittelFreitext();
		ExtensionUtil.addMultipleExtensions(ext, "freitext", textColl, string -> new StringType(string));
	}

	private void convertReasonCode() {

		// The seven checks are independent, and their call order fixes the order of entries in
		// reasonCode; none of them fail, so unflagged services simply add nothing.
		obtainKrankenhausVollOderTeilstationaer();
		obtainKrankenhausVorOderNachstationaer();
		obtainAmbulanteOperationGemaess115B();
		obtainAmbulanteOperationVorOderNachbehandlung();
		obtainAmbulanteBehandlungBeimVertragsarzt();
		obtainAmbulanteBehandlungImKrankenhaus();
		obtainAmbulanteBehandlungSonstige();
	}

	private void obtainKrankenhausVollOderTeilstationaer() {
		Boolean bool = converter.convertIstKrankenhausVollOderTeilstationaer();
		if (NullOrEmptyUtil.isTrue(bool)) {
			serviceRequest.addReasonCode(CodeableConceptUtil
					.prepare(KBVCSAWKrankenbefoerderungHauptleistung.KRANKENHAUS_VOLL_ODER_TEILSTATIONAER));
		}
	}

	private void obtainKrankenhausVorOderNachstationaer() {
		Boolean bool = converter.convertIstKrankenhausVorOderNachstationaer();
		// The treatment text is read even when the flag is false; it is used only as the second
		// argument to CodeableConceptUtil.prepare when the code is added.
		String string = converter.convertKrankenhausVorOderNachstationaerBehandlungsdaten();

		if (NullOrEmptyUtil.isTrue(bool)) {
			serviceRequest.addReasonCode(CodeableConceptUtil
					.prepare(KBVCSAWKrankenbefoerderungHauptleistung.KRANKENHAUS_VOR_ODER_NACHSTATIONAER, string));
		}

	}

	private void obtainAmbulanteOperationGemaess115B() {
		Boolean bool = converter.convertIstAmbulanteOperationGemaess115B();
		// Both ambulant-operation codes read the same getter, so if both flags are true, both
		// reason codes get the same text and each gets its own copy of the operation date.
		String string = converter.convertAmbulanteOperationBehandlungsdaten();

		if (NullOrEmptyUtil.isTrue(bool)) {
			CodeableConcept cc = CodeableConceptUtil.prepare(
					KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_OPERATION_AMBULANTE_OPERATION_GEM_115_B_SGB_V,
					string);
			// The date extension is attached to the concept before addReasonCode, so it travels
			// with this entry in the list.
			obtainExtensionOperationsdatum(cc);
			serviceRequest.addReasonCode(cc);
		}
	}

	private void obtainAmbulanteOperationVorOderNachbehandlung() {
		Boolean bool = converter.convertIstAmbulanteOperationVorOderNachbehandlung();
		String string = converter.convertAmbulanteOperationBehandlungsdaten();

		if (NullOrEmptyUtil.isTrue(bool)) {
			CodeableConcept cc = CodeableConceptUtil.prepare(
					KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_OPERATION_VOR_ODER_NACHBEHANDLUNG, string);
			obtainExtensionOperationsdatum(cc);
			serviceRequest.addReasonCode(cc);
		}
	}

	private void obtainAmbulanteBehandlungBeimVertragsarzt() {
		Boolean bool = converter.convertAmbulanteBehandlungBeimVertragsarzt();
		if (NullOrEmptyUtil.isTrue(bool)) {
			CodeableConcept cc = CodeableConceptUtil
					.prepare(KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_BEIM_VERTRAGSARZT);
			// All three ambulant-treatment codes get a Zusatz extension built from the same
			// getters, so two flagged codes carry identical supplementary data.
			obtainExtensionReasonCodeZusatz(cc);
			serviceRequest.addReasonCode(cc);
		}
	}

	private void obtainAmbulanteBehandlungImKrankenhaus() {
		Boolean bool = converter.convertIstAmbulanteBehandlungImKrankenhaus();
		if (NullOrEmptyUtil.isTrue(bool)) {
			CodeableConcept cc = CodeableConceptUtil
					.prepare(KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_IM_KRANKENHAUS);
			obtainExtensionReasonCodeZusatz(cc);
			serviceRequest.addReasonCode(cc);
		}
	}

	private void obtainAmbulanteBehandlungSonstige() {
		Boolean bool = converter.convertIstAmbulanteBehandlungSonstige();
		// The text is read before the flag check, and it is passed to prepare only when
		// AMBULANTE_BEHANDLUNG_SONSTIGE is flagged.
		String string = converter.convertAmbulanteBehandlungSonstigeText();

		if (NullOrEmptyUtil.isTrue(bool)) {
			CodeableConcept cc = CodeableConceptUtil
					.prepare(KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_SONSTIGE, string);
			obtainExtensionReasonCodeZusatz(cc);
			serviceRequest.addReasonCode(cc);
		}
	}

	private void obtainExtensionOperationsdatum(CodeableConcept cc) {
		// The same date is read for whichever operation code calls this; it is added directly on
		// the concept, not inside a nested group.
		Date date = converter.convertOperationsdatum();
		ExtensionUtil.addDateExtension(cc,
				"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Ambulante_Operation_Operationsdatum",
				date);
	}

	private void obtainExtensionReasonCodeZusatz(CodeableConcept cc) {
		// One nested Zusatz extension per reason code holds the seven sub-extensions added below,
		// in a fixed order.
		Extension ext = ExtensionUtil.addExtensionExtension(cc,
				"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_ReasonCode_Zusatz");

		convertIstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche(ext);
		convertIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat(ext);
		convertAmbulanteBehandlungVoraussichtlicheBehandlungsdauer(ext);
		convertIstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen(ext);
		convertAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige(ext);
		convertAmbulanteBehandlungHochfrequenteBehandlungVergelichbarerAusnahmefall(ext);
		convertIstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2(ext);

	}

	private void convertIstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche(Extension ext) {
		// The weekly count is passed with the unit text Anzahl/Woche and the code /wk; the monthly
		// count below uses Monat(e) and mo.
		Integer anzahl = converter.convertIstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche();
		ExtensionUtil.addQuantityExtension(ext,
				"ambulante_Behandlung_voraussichtliche_Behandlungsfrequenz_Anzahl_pro_Woche", anzahl,
				"Anzahl/Woche", "/wk");
	}

	private void convertIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat(Extension ext) {
		Integer anzahl = converter.convertIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat();
		ExtensionUtil.addQuantityExtension(ext,
				"ambulante_Behandlung_voraussichtliche_Behandlungsfrequenz_Anzahl_Monate", anzahl, "Monat(e)", "mo");
	}

	private void convertAmbulanteBehandlungVoraussichtlicheBehandlungsdauer(Extension ext) {
		String dauer = converter.convertAmbulanteBehandlungVoraussichtlicheBehandlungsdauer();
		ExtensionUtil.addStringExtension(ext, "ambulante_Behandlung_voraussichtliche_Behandlungsdauer", dauer);
	}

	private void convertIstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen(
			Extension ext) {
		// Unlike the performer flags, this Boolean is passed raw, without isTrue, so what a null
		// produces is left to ExtensionUtil; the Anlage 2 flag below is handled the same way.
		Boolean bool = converter
				.convertIstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen();
		ExtensionUtil.addBooleanExtension(ext,
				"ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_Schwerbehindertenausweis_mit_Merkzeichen",
				bool);
	}

	private void convertAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige(Extension ext) {
		String dauer = converter.convertAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige();
		ExtensionUtil.addStringExtension(ext, "ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_sonstige",
				dauer);
	}

	private void convertAmbulanteBehandlungHochfrequenteBehandlungVergelichbarerAusnahmefall(Extension ext) {
		String dauer = converter.convertAmbulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall();
		ExtensionUtil.addStringExtension(ext,
				"ambulante_Behandlung_hochfrequente_Behandlung_vergleichbarer_Ausnahmefall", dauer);
	}

	private void convertIstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2(Extension ext) {
		Boolean bool = converter.convertIstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2();
		ExtensionUtil.addBooleanExtension(ext, "ambulante_Behandlung_hochfrequente_Behandlung_gemaess_Anlage_2",
				bool);
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		// The narrative comes from NarrativeHelper, which reads the same converter and not the
		// filled serviceRequest.
		return NarrativeHelper.obtainKrankenbefoerderung(converter);
	}

}
