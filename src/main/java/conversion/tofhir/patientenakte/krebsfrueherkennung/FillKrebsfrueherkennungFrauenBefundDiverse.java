/*
 * Turns one converter's data into a FHIR Observation whose value is a boolean. convertSpecific
 * runs the inherited status, code, subject and issued steps, with the code taken from
 * obtainKbvCode and so from the converter's convertBefund, and then adds the value;
 * obtainStructuredNarrative builds the readable narrative from the same converter.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenBefundDiverse;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenBefundDiverse;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;

public class FillKrebsfrueherkennungFrauenBefundDiverse
	extends FillObservationKrebsfrueherkennungBase<KBVVSAWKrebsfrueherkennungFrauenBefundDiverse>
{
	/**
	 * Holds the converter under its specific type so convertBefund and convertInhaltBefund are
	 * reachable; the constructor also passes the same object to the base class.
	 */
	private ConvertKrebsfrueherkennungFrauenBefundDiverse converter;

	public FillKrebsfrueherkennungFrauenBefundDiverse(ConvertKrebsfrueherkennungFrauenBefundDiverse converter)
	{
		super(converter);
		this.converter = converter;
	}

	@Override
	protected KBVVSAWKrebsfrueherkennungFrauenBefundDiverse obtainKbvCode()
	{
		return converter.convertBefund();
	}

	@Override
	public Observation convertSpecific()
	{
		convertStatus();
		convertCode();
		convertSubject();
		convertIssued();
		convertValue();
		return observation;
	}

	private void convertValue()
	{
		Boolean value = converter.convertInhaltBefund();
		this.observation.setValue(new BooleanType(value));
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative()
	{
		return NarrativeHelper.obtainKrebsfrueherkennungFrauenBefundDiverse(converter);
	}
}
