/*
 * Turns one ConvertBegegnung into a FHIR Encounter. The constructor hands the converter to
 * FillResource and keeps its own typed copy. convertSpecific runs the convert steps on the
 * Encounter held in the field, and each step fills its own part from one or two converter calls.
 * Optional references (referral, parent Begegnung, participant) and the special chart entries are
 * added only when the converter supplies them. The structured narrative is read straight from the
 * converter rather than from the finished Encounter.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWVermittlungsart;

import container.idprofile.AwsstReference;
import container.karteieintrag.KarteiEintragSimple;

import conversion.convertinterface.patientenakte.ConvertBegegnung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Encounter;
import org.hl7.fhir.r4.model.Extension;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.CodingUtil;

import wrapper.type.PeriodWrapper;

/**
 * Builds one FHIR Encounter for a Begegnung. Status and class are fixed (finished, ambulatory).
 * The only extensions on the Encounter are the special chart entries.
 */
public class FillBegegnung extends FillResource<Encounter> {

	/**
	 * Created once per filler, so every step writes into this same Encounter, which
	 * convertSpecific then returns; list fields such as type and participant are appended to.
	 */
	private Encounter encounter = new Encounter();
	private ConvertBegegnung converter;

	public FillBegegnung(ConvertBegegnung converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public Encounter convertSpecific() {
		convertStatus();
		convertClass();
		convertType();
		convertSubject();
		convertBasedOn();
		convertParticipant();
		convertPeriod();
		convertServiceProvider();
		convertPartOf();
		convertExtension();
		return encounter;
	}

	private void convertStatus() {
		encounter.setStatus(Encounter.EncounterStatus.FINISHED);
	}

	private void convertClass() {
		// AMB = ambulatory
		encounter.setClass_(CodingUtil.prepare("http://terminology.hl7.org/CodeSystem/v3-ActCode", "AMB"));
	}

	private void convertType() {
		KBVVSAWVermittlungsart vermittlungsart = converter.convertVermittlungsart();
		// A null Vermittlungsart leaves Encounter.type empty instead of adding a blank
		// CodeableConcept.
		if (vermittlungsart != null) {
			encounter.addType(CodeableConceptUtil.prepare(vermittlungsart));
		}
	}

	private void convertSubject() {
		String id = converter.convertPatientId();
		// Unlike basedOn and partOf, the subject is set without a null or empty check on the
		// patient id.
		encounter.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	private void convertBasedOn() {
		String ueberweisung = converter.convertUeberweisungRef();
		if (!NullOrEmptyUtil.isNullOrEmpty(ueberweisung)) {
			encounter.addBasedOn(AwsstReference.fromId(AwsstProfile.BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG, ueberweisung).obtainReference());
		}
	}

	/**
	 * One participant carries both the BehandelnderFunktion reference and the LANR identifier.
	 */
	private void convertParticipant() {
		String funktionId = converter.convertBehandelnderFunktionId();
		String lanr = converter.convertBehandelnderLanr();
		// Either value is enough: with funktionId null and a LANR given, a participant is still
		// added, and both values go to obtainReferenceLanr.
		if (!NullOrEmptyUtil.isNullOrEmpty(funktionId) || !NullOrEmptyUtil.isNullOrEmpty(lanr)) {
			encounter.addParticipant().setIndividual(
					AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, funktionId).obtainReferenceLanr(lanr));
		}
	}

	private void convertPeriod() {
		// Beginn and Ende are both passed to PeriodWrapper, and its period becomes the Encounter
		// period.
		encounter.setPeriod(PeriodWrapper.of(converter.convertBeginn(), converter.convertEnde()).getPeriod());
	}

	private void convertServiceProvider() {
		String betriebsstaette = converter.convertBetriebsstaetteId();
		// The serviceProvider reference is always set; the Betriebsstaette id is not checked here.
		encounter.setServiceProvider(AwsstReference.fromId(AwsstProfile.BETRIEBSSTAETTE, betriebsstaette).obtainReference());
	}

	private void convertPartOf() {
		String begegnung = converter.convertUebergeordneteBegegnungId();
		if (!NullOrEmptyUtil.isNullOrEmpty(begegnung)) {
			// The parent Begegnung is referenced only when its id is neither null nor empty.
			encounter.setPartOf(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, begegnung).obtainReference());
		}
	}

	/**
	 * An entry lacking typ or inhalt gives an extension without url, which is left out.
	 */
	private void convertExtension() {
		Set<KarteiEintragSimple> eintraege = converter.convertSpeziellenKarteieintrag();
		// A null set from the converter adds no extensions.
		if (eintraege != null) {
			for (KarteiEintragSimple eintrag : eintraege) {
				Extension ext = eintrag.obtainExtension();
				if (ext.hasUrl()) {
					encounter.addExtension(ext);
				}
			}
		}
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		// Built from the converter values, so the narrative does not depend on which fields the
		// steps above wrote.
		return NarrativeHelper.obtainBegegnung(converter);
	}
}
