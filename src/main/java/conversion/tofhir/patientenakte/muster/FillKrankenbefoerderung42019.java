/*
 * Builds a FHIR ServiceRequest for the transport order form 4.2019 from a
 * ConvertKrankenbefoerderung42019 source, writing into the serviceRequest that the
 * ServiceRequestBaseFiller parent provides. convertSpecific runs one step per element in a fixed
 * order and returns that same object; the status, intent, subject and encounter steps come from
 * the parent. Ticked boxes become codings through small add helpers that skip any flag
 * NullOrEmptyUtil.isTrue does not accept. Dates, counts, texts and ICD-10 codes are written only
 * when present. A missing means of transport throws and ends the chain, and the narrative is built
 * separately from the same converter.
 */
package conversion.tofhir.patientenakte.muster;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp;
import constants.codesystem.codesystem.KBVCSAWKrankenbefoerderungHauptleistung;
import constants.codesystem.codesystem.KBVCSAWKrankenbefoerderungKategorie42019;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;
import constants.url.AwsstExtensionUrls.AWKrankenbefoerderung42019;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderung42019;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.hl7.fhir.r4.model.Timing;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

/**
 * Transport order after the form of 4.2019. Every box of the form that is ticked becomes its
 * category, reasonCode or performerType coding; a box that is not ticked is left out.
 */
public class FillKrankenbefoerderung42019 extends ServiceRequestBaseFiller {

	/**
	 * The same object that is handed to the parent, kept here in its form-specific type so the
	 * steps below can call the 4.2019 getters.
	 */
	private final ConvertKrankenbefoerderung42019 converter;
	/**
	 * Used only to log the missing means of transport just before convertPerformerType throws.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(FillKrankenbefoerderung42019.class);

	public FillKrankenbefoerderung42019(ConvertKrankenbefoerderung42019 converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public ServiceRequest convertSpecific() {
		// Of the steps defined in this class, only convertPerformerType throws, when no means of
		// transport is given; by then the earlier steps have already written into serviceRequest,
		// and the partly filled object is not returned.
		convertStatus();
		convertIntent();
		convertCategory();
		convertCode();
		convertSubject();
		convertEncounter();
		convertOccurrence();
		convertAuthoredOn();
		convertPerformerType();
		convertPerformer();
		convertReasonCode();
		convertNote();
		convertExtension();
		return serviceRequest;
	}

	private void convertCategory() {
		// Several categories can be set together and are appended in this order, e.g. accident and
		// Versorgungsleiden both ticked give two categories, with accident first.
		addCategory(converter.convertIstUnfallOderUnfallfolge(), KBVCSAWKrankenbefoerderungKategorie42019.UNFALL_UNFALLFOLGE);
		addCategory(converter.convertIstArbeitsunfallOderBerufskrankheit(),
				KBVCSAWKrankenbefoerderungKategorie42019.ARBEITSUNFALL_BERUFSKRANKHEIT);
		addCategory(converter.convertIstVersorgungsleiden(), KBVCSAWKrankenbefoerderungKategorie42019.VERSORGUNGSLEIDEN);
	}

	private void addCategory(Boolean bool, KBVCSAWKrankenbefoerderungKategorie42019 kategorie) {
		// A flag that isTrue does not accept adds nothing, so when no flag is accepted the
		// category list stays empty.
		if (NullOrEmptyUtil.isTrue(bool)) {
			serviceRequest.addCategory(CodeableConceptUtil.prepare(kategorie));
		}
	}

	private void convertCode() {
		// The code is fixed and names the resource type, independent of any converter value.
		serviceRequest.setCode(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.KRANKENBEFOERDERUNG_42019));
	}

	/**
	 * The treatment days are the bounds of the timing, the weekly count its frequency per week.
	 * Without any of the three values no occurrence is set.
	 */
	private void convertOccurrence() {
		Date vom = converter.convertBehandlungstagVom();
		Date bis = converter.convertBehandlungstagBisVoraussichtlich();
		Integer anzahl = converter.convertAnzahlProWoche();
		// As soon as one of the three values is present a Timing is built, and each part of it is
		// filled only from the values that part needs.
		if (NullOrEmptyUtil.areAllNullOrEmpty(vom, bis, anzahl)) {
			return;
		}
		Timing timing = new Timing();
		// Example: anzahl 2 gives frequency 2 per period 1 WK, that is twice a week; without
		// anzahl no frequency is written at all.
		if (anzahl != null) {
			timing.getRepeat().setFrequency(anzahl).setPeriod(1).setPeriodUnit(Timing.UnitsOfTime.WK);
		}
		// Either date alone is enough for bounds, and the other end is passed on as null; e.g.
		// only vom gives a period with a start and no end.
		if (vom != null || bis != null) {
			// Both steps write into the same repeat element returned by getRepeat, so frequency
			// and bounds end up side by side.
			timing.getRepeat().setBounds(new Period().setStart(vom).setEnd(bis));
		}
		serviceRequest.setOccurrence(timing);
	}

	private void convertAuthoredOn() {
		// Passed through without any check.
		serviceRequest.setAuthoredOn(converter.convertAusstellungsdatum());
	}

	/**
	 * All ticked means of transport are codings of one performerType. At least one must be ticked,
	 * or the whole conversion fails; the free text does not count toward this check.
	 */
	private void convertPerformerType() {
		Boolean taxi = converter.convertIstTaxiOderMietwagen();
		Boolean ktw = converter.convertIstKrankentransport();
		Boolean rettung = converter.convertIstRettungswagen();
		Boolean notarzt = converter.convertIstNotartzwagen();
		Boolean sonstiges = converter.convertIstAndereBefoerderungsmittel();

		// The RuntimeException carries no message; the reason appears only in the log entry
		// written just before it.
		if (NullOrEmptyUtil.areAllNullOrEmpty(taxi, ktw, notarzt, rettung, sonstiges)) {
			LOG.error("Mindestens ein Fahrzeugtyp wird benötigt");
			throw new RuntimeException();
		}

		// One CodeableConcept collects every accepted flag, so taxi and Krankentransport both
		// ticked give one performerType with two codings, in that order.
		CodeableConcept cc = new CodeableConcept();
		addCoding(cc, taxi, KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp.TAXI_MIETWAGEN);
		addCoding(cc, ktw, KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp.KRANKENTRANSPORT);
		addCoding(cc, rettung, KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp.RETTUNGSWAGEN);
		addCoding(cc, notarzt, KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp.NOTARZTWAGEN);
		addCoding(cc, sonstiges, KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp.SONSTIGE);
		// The text is set even when SONSTIGE is not ticked; it is whatever the converter returns,
		// possibly null.
		cc.setText(converter.convertSonstigesBefoerderungsmittelText());
		serviceRequest.setPerformerType(cc);
	}

	private void addCoding(CodeableConcept cc, Boolean bool, KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp typ) {
		// Same acceptance rule as addCategory: only a flag that isTrue accepts adds a coding.
		if (NullOrEmptyUtil.isTrue(bool)) {
			cc.addCoding(typ.prepareCoding());
		}
	}

	/**
	 * The place of treatment: the Betriebsstaette with its description as display.
	 */
	private void convertPerformer() {
		String id = converter.convertBetriebstaetteId();
		String info = converter.convertBetriebsstaetteInfo();
		// A performer is added when either the id or the description is present; the description
		// becomes the display of the Betriebsstaette reference.
		if (!NullOrEmptyUtil.areAllNullOrEmpty(id, info)) {
			serviceRequest.addPerformer(AwsstReference.fromId(AwsstProfile.BETRIEBSSTAETTE, id).obtainReference(info));
		}
	}

	/**
	 * The text of another reason is attached to its code; a reason of a trip free of approval is
	 * ticked by giving its text.
	 */
	private void convertReasonCode() {
		// Each reason becomes its own CodeableConcept, appended in call order; codes whose box
		// carries no text pass null as text.
		addReasonCode(converter.convertIstKrankenhausVollOderTeilstationaer(),
				KBVCSAWKrankenbefoerderungHauptleistung.KRANKENHAUS_VOLL_ODER_TEILSTATIONAER, null);
		addReasonCode(converter.convertIstKrankenhausVorOderNachstationaer(),
				KBVCSAWKrankenbefoerderungHauptleistung.KRANKENHAUS_VOR_ODER_NACHSTATIONAER, null);
		// This reason has no flag of its own: any non-null string, even an empty one, counts as
		// ticked and also becomes the text.
		String andererGrund = converter.convertIstGenehmigungsfreieFahrtAndererGrund();
		addReasonCode(andererGrund != null, KBVCSAWKrankenbefoerderungHauptleistung.ANDERER_GRUND, andererGrund);
		addReasonCode(converter.convertIstGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie(),
				KBVCSAWKrankenbefoerderungHauptleistung.DIALYSE_CHEMO_STRAHLENTHERAPIE, null);
		addReasonCode(converter.convertIstGenehmigungspflichtigVergleichbarerAusnahmefall(),
				KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_HOCHFREQUENTE_BEHANDLUNG_VERGLEICHBARER_AUSNAHMEFALL, null);
		addReasonCode(converter.convertIstGenehmigungspflichtigMerkezeichen(),
				KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_DAUERHAFTE_MOBILITAETSEINSCHRAENKUNG_SCHWERBEHINDERTENAUSWEIS_MIT_MERKZEICHEN,
				null);
		addReasonCode(converter.convertIstGenehmigungspflichtigVergleichbareMobilitaetseinschraenkung(),
				KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_DAUERHAFTE_MOBILITAETSEINSCHRAENKUNG_SONSTIGE, null);
		// Here the flag and the text come from separate getters, so the Begruendung is attached
		// only when this box is ticked.
		addReasonCode(converter.convertIstGenehmigungspflichtigeFahrtAndererGrund(),
				KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_SONSTIGE,
				converter.convertGenehmigungspflichtigeFahrtBegruendung());
	}

	private void addReasonCode(Boolean bool, KBVCSAWKrankenbefoerderungHauptleistung grund, String text) {
		// The text is handed to CodeableConceptUtil.prepare together with the code; when the flag
		// is not accepted nothing is added, even if text is given.
		if (NullOrEmptyUtil.isTrue(bool)) {
			serviceRequest.addReasonCode(CodeableConceptUtil.prepare(grund, text));
		}
	}

	private void convertNote() {
		String text = converter.convertBegruendungSonstiges();
		// Null or empty text adds no note, and at most one note is written.
		if (!NullOrEmptyUtil.isNullOrEmpty(text)) {
			serviceRequest.addNote(new Annotation().setText(text));
		}
	}

	/**
	 * One ICD-10-GM extension per code; the options extension only when one of its values is given.
	 */
	private void convertExtension() {
		Set<String> icd10Codes = converter.convertIcd10Codes();
		// A set of two codes gives two ICD10 extensions, each holding a Coding in the ICD-10-GM
		// system with that code and no display; their order follows the set's iteration.
		ExtensionUtil.addMultipleExtensions(serviceRequest, AWKrankenbefoerderung42019.ICD10.getUrl(), icd10Codes,
				code -> new Coding("http://fhir.de/CodeSystem/dimdi/icd-10-gm", code, null));

		Boolean rollstuhl = converter.convertIstRollstuhlNotwendig();
		Boolean tragestuhl = converter.convertIstTragestuhlNotwendig();
		Boolean liegend = converter.convertIstLiegend();
		String begruendung = converter.convertKtwBegruendung();
		// The options extension is only a container, so it is created only when at least one of
		// its four sub-values is present and is never written empty.
		if (NullOrEmptyUtil.areAllNullOrEmpty(rollstuhl, tragestuhl, liegend, begruendung)) {
			return;
		}
		// The four sub-extensions go into this container, not onto the ServiceRequest itself.
		Extension optionen = ExtensionUtil.addExtensionExtension(serviceRequest, AWKrankenbefoerderung42019.OPTIONEN);
		ExtensionUtil.addBooleanExtension(optionen, AWKrankenbefoerderung42019.OPTIONEN_ROLLSTUHL, rollstuhl);
		ExtensionUtil.addBooleanExtension(optionen, AWKrankenbefoerderung42019.OPTIONEN_TRAGESTUHL, tragestuhl);
		ExtensionUtil.addBooleanExtension(optionen, AWKrankenbefoerderung42019.OPTIONEN_LIEGEND, liegend);
		ExtensionUtil.addStringExtension(optionen, AWKrankenbefoerderung42019.OPTIONEN_KTW_BEGRUENDUNG, begruendung);
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		// The narrative is derived from the converter, not from the filled ServiceRequest.
		return NarrativeHelper.obtainKrankenbefoerderung42019(converter);
	}

}
