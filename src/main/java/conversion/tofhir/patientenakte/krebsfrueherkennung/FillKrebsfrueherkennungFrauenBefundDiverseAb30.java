/*
 * Follows the same flow for the Ab30 converter: convertSpecific fills status, code, subject and
 * issued time through inherited steps, takes the code from convertTypDesBefundes via
 * obtainKbvCode, and last stores the boolean value. The narrative text is built separately from
 * the same converter.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenBefundDiverseAb30;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;

public class FillKrebsfrueherkennungFrauenBefundDiverseAb30
	extends FillObservationKrebsfrueherkennungBase<KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30>
{
	private ConvertKrebsfrueherkennungFrauenBefundDiverseAb30 converter;

	public FillKrebsfrueherkennungFrauenBefundDiverseAb30(ConvertKrebsfrueherkennungFrauenBefundDiverseAb30 converter)
	{
		super(converter);
		this.converter = converter;
	}

	@Override
	protected KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30 obtainKbvCode()
	{
		// The code here comes from the converter rather than from a constant, so it can differ
		// from one record to the next.
		return converter.convertTypDesBefundes();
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
		return NarrativeHelper.obtainKrebsfrueherkennungFrauenBefundDiverseAb30(converter);
	}
}
