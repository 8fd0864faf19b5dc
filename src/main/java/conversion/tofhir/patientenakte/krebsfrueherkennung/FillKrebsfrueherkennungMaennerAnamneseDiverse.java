/*
 * Builds an Observation for one item of men's screening anamnesis. The base's convertCode calls
 * obtainKbvCode, which takes the value set entry from the converter's convertBeobachtung, so the
 * observed item varies per instance. convertSpecific then sets status, subject, an optional issued
 * time and a boolean answer, and returns the base's observation.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaennerAnamneseDiverse;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;

public class FillKrebsfrueherkennungMaennerAnamneseDiverse
		extends FillObservationKrebsfrueherkennungBase<KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse> {
	private ConvertKrebsfrueherkennungMaennerAnamneseDiverse converter;

	public FillKrebsfrueherkennungMaennerAnamneseDiverse(ConvertKrebsfrueherkennungMaennerAnamneseDiverse converter) {
		super(converter);
		this.converter = converter;
	}

	/**
	 * The code comes from the converter, so the converter's chosen entry decides both the KBV
	 * coding and whether the base adds a LOINC coding.
	 */
	@Override
	protected KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse obtainKbvCode() {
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

	/**
	 * The converter's Boolean is wrapped as is in a BooleanType and becomes the observation value.
	 */
	private void convertValue() {
		Boolean value = converter.convertInhaltAnamnese();
		this.observation.setValue(new BooleanType(value));
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainKrebsfrueherkennungMaennerAnamneseDiverse(converter);
	}
}
