/*
 * Builds an Observation for one item of men's screening findings. The base's convertCode gets the
 * value set entry from the converter's convertBefund. convertSpecific sets only status, code,
 * subject and a boolean value, so no issued time is filled, and returns the base's observation.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungMaennerBefundDiverse;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaennerBefundDiverse;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;

public class FillKrebsfrueherkennungMaennerBefundDiverse
		extends FillObservationKrebsfrueherkennungBase<KBVVSAWKrebsfrueherkennungMaennerBefundDiverse> {
	private ConvertKrebsfrueherkennungMaennerBefundDiverse converter;

	public FillKrebsfrueherkennungMaennerBefundDiverse(ConvertKrebsfrueherkennungMaennerBefundDiverse converter) {
		super(converter);
		this.converter = converter;
	}

	/**
	 * The finding type comes from the converter, so each instance can code a different entry of
	 * the value set.
	 */
	@Override
	protected KBVVSAWKrebsfrueherkennungMaennerBefundDiverse obtainKbvCode() {
		return converter.convertBefund();
	}

	@Override
	public Observation convertSpecific() {
		convertStatus();
		convertCode();
		convertSubject();
		convertValue();
		return observation;
	}

	/**
	 * The converter's Boolean is wrapped unchanged in a BooleanType.
	 */
	private void convertValue() {
		Boolean value = converter.convertInhaltBefund();
		this.observation.setValue(new BooleanType(value));
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainKrebsfrueherkennungMaennerBefundDiverse(converter);
	}
}
