/*
 * Produces a FHIR Observation carrying a free-text diagnosis. The code is always the fixed
 * GYNAEKOLOGISCHE_DIAGNOSE constant returned by obtainKbvCode; the inherited steps fill status,
 * code, subject and issued time, and convertValue then stores the converter's diagnosis text as a
 * string value.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenGynaekologischeDiagnose;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;

public class FillKrebsfrueherkennungFrauenGynaekologischeDiagnose
	extends FillObservationKrebsfrueherkennungBase<KBVCSAWRessourcentyp>
{
	private ConvertKrebsfrueherkennungFrauenGynaekologischeDiagnose converter;

	public FillKrebsfrueherkennungFrauenGynaekologischeDiagnose(ConvertKrebsfrueherkennungFrauenGynaekologischeDiagnose converter)
	{
		super(converter);
		this.converter = converter;
	}

	@Override
	protected KBVCSAWRessourcentyp obtainKbvCode()
	{
		// Unlike the Befund fillers, the code does not depend on input data; every observation
		// built here gets this same constant.
		return KBVCSAWRessourcentyp.GYNAEKOLOGISCHE_DIAGNOSE;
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
		String value = converter.convertInhaltDiagnose();
		this.observation.setValue(new StringType(value));
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative()
	{
		return NarrativeHelper.obtainKrebsfrueherkennungFrauenGynaekologischeDiagnose(converter);
	}
}
