/*
 * Builds a FHIR Observation for the HPV_IMPFUNG entry whose value is a coded concept. The code is
 * the fixed HPV_IMPFUNG constant from obtainKbvCode; the inherited steps fill status, code,
 * subject and issued time, and convertValue then requires the converter's coded value, throwing if
 * it is missing.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungTeilbereiche;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Observation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;

public class FillKrebsfrueherkennungFrauenHpvHrImpfung2020
	extends FillObservationKrebsfrueherkennungBase<KBVCSAWKrebsfrueherkennungTeilbereiche>
{
	private ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020 converter;

	private static final Logger LOG = LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenHpvHrImpfung2020.class);

	public FillKrebsfrueherkennungFrauenHpvHrImpfung2020(ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020 converter)
	{
		super(converter);
		this.converter = converter;
	}

	@Override
	protected KBVCSAWKrebsfrueherkennungTeilbereiche obtainKbvCode()
	{
		return KBVCSAWKrebsfrueherkennungTeilbereiche.HPV_IMPFUNG;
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
		// The value is an entry of the value-set enum and is turned into a CodeableConcept by
		// CodeableConceptUtil.prepare; a null or empty value is rejected first with an error log
		// and a RuntimeException, so convertSpecific never returns an observation without a value.
		KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung value = converter.convertCode();
		if (NullOrEmptyUtil.isNullOrEmpty(value))
		{
			LOG.error("Value is requried");
			throw new RuntimeException();
		}
		this.observation.setValue(CodeableConceptUtil.prepare(value));
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative()
	{
		return NarrativeHelper.obtainKrebsfrueherkennungFrauenHpvHrImpfung2020(converter);
	}
}
