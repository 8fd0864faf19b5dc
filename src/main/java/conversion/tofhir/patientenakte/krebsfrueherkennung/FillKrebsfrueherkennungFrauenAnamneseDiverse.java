/*
 * Builds an Observation for one item of the women's anamnesis. obtainKbvCode hands the base class
 * the value-set entry chosen by the converter. Status, code, subject and issued come from
 * FillObservationKrebsfrueherkennungBase, and only the value is set here.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAnamneseDiverse;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;

/**
 * Women's anamnesis item: the coded question from the converter plus its yes/no answer.
 */
public class FillKrebsfrueherkennungFrauenAnamneseDiverse
		extends FillObservationKrebsfrueherkennungBase<KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse> {
	private ConvertKrebsfrueherkennungFrauenAnamneseDiverse converter;

	public FillKrebsfrueherkennungFrauenAnamneseDiverse(ConvertKrebsfrueherkennungFrauenAnamneseDiverse converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	protected KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse obtainKbvCode() {
		return converter.convertBeobachtung();
	}

	@Override
	public Observation convertSpecific() {
		convertStatus();
		convertCode();
		convertSubject();
		convertIssued();
		convertValue();
		return observation;
	}

	private void convertValue() {
		// The converter's Boolean is wrapped as it is in a BooleanType and becomes the observation
		// value.
		Boolean value = converter.convertInhaltAnamnese();
		this.observation.setValue(new BooleanType(value));
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainKrebsfrueherkennungFrauenAnamneseDiverse(converter);
	}
}
