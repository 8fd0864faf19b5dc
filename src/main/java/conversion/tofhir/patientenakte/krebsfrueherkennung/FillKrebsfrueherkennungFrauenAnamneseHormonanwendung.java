/*
 * Builds an Observation for the anamnesis of other hormone use on the observation of
 * FillObservationKrebsfrueherkennungBase. convertSpecific runs the inherited status, code, subject
 * and issued steps, then sets the value, then appends the two string components. The code does not
 * depend on the converter's data.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;

/**
 * Anamnesis of other hormone use. The code is the fixed resource type, the yes/no flag is the
 * value, and which hormone and why are string components, each left out when empty.
 */
public class FillKrebsfrueherkennungFrauenAnamneseHormonanwendung
		extends FillObservationKrebsfrueherkennungBase<KBVCSAWRessourcentyp> {
	/**
	 * Specific converter for the hormone getters; the base receives the same object.
	 */
	private ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung converter;

	public FillKrebsfrueherkennungFrauenAnamneseHormonanwendung(ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	protected KBVCSAWRessourcentyp obtainKbvCode() {
		// A fixed code, so every instance of this filler gets the same observation code whatever
		// the converter returns.
		return KBVCSAWRessourcentyp.ANAMNESE_HORMONANWENDUNG;
	}

	@Override
	public Observation convertSpecific() {
		convertStatus();
		convertCode();
		convertSubject();
		convertIssued();
		convertValue();
		// Runs last, so the components are appended after the value is set.
		convertComponent();
		return observation;
	}

	private void convertValue() {
		Boolean value = converter.convertIstSonstigeHormonanwendung();
		this.observation.setValue(new BooleanType(value));
	}

	private void convertComponent() {
		// Both components use codes from the Hormonanwendung code system with the converter's
		// text; the inherited helper adds them in this order.
		addStringToComponent(KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung.WELCHE_SONSTIGE_HORMONANWENDUNG,
				converter.convertWelcheSonstigeHormonanwendung());
		addStringToComponent(KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung.WARUM_GAB_ES_DIE_SONSTIGE_HORMONANWENDUNG,
				converter.convertWarumGabEsDieSonstigeHormonanwendung());
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		// The narrative is built from the converter, not from the observation.
		return NarrativeHelper.obtainKrebsfrueherkennungFrauenAnamneseHormonanwendung(converter);
	}
}
