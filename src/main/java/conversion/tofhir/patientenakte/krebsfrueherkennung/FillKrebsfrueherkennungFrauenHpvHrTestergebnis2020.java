/*
 * Builds a FHIR Observation for an HPV-HR test result with the fixed HPVHR code. Besides the
 * inherited status, code, subject and issued steps, it sets the effective time from a year,
 * records either an interpretation or a data-absent reason, and adds a component only when the
 * Virustyp1618 flag is true.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import ca.uhn.fhir.model.api.TemporalPrecisionEnum;

import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenHPVHR;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungTeilbereiche;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHR;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Observation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.mapper.TimeUtil;

public class FillKrebsfrueherkennungFrauenHpvHrTestergebnis2020
	extends FillObservationKrebsfrueherkennungBase<KBVCSAWKrebsfrueherkennungTeilbereiche>
{
	private ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020 converter;

	private static final Logger LOG = LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenHpvHrTestergebnis2020.class);

	public FillKrebsfrueherkennungFrauenHpvHrTestergebnis2020(ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020 converter)
	{
		super(converter);
		this.converter = converter;
	}

	@Override
	protected KBVCSAWKrebsfrueherkennungTeilbereiche obtainKbvCode()
	{
		return KBVCSAWKrebsfrueherkennungTeilbereiche.HPVHR;
	}

	@Override
	public Observation convertSpecific()
	{
		convertStatus();
		convertCode();
		convertSubject();
		convertEffective();
		convertIssued();
		convertDataAbsentReasonOrInterpretation();
		convertComponent();
		LOG.debug("here");
		return observation;
	}

	private void convertEffective()
	{
		// The result is known only to the year, so the date built from it is stored with YEAR
		// precision; with a year such as 2021 the effective value is rendered as just "2021", not
		// as a full timestamp.
		Integer jahr = converter.convertTestergebnisLiegtVorAus();
		this.observation.setEffective(new DateTimeType(TimeUtil.createDateFromYear(jahr), TemporalPrecisionEnum.YEAR));
	}

	private void convertDataAbsentReasonOrInterpretation()
	{
		KBVVSAWKrebsfrueherkennungFrauenHPVHR interpretation = converter.convertInterpretationTestergebnis();
		// Exactly one of the two fields is set: a missing interpretation yields the HL7
		// data-absent-reason code "unknown" instead of an empty interpretation list.
		if (NullOrEmptyUtil.isNullOrEmpty(interpretation))
		{
			this.observation.setDataAbsentReason(CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/data-absent-reason", "unknown"));
		}
		else
		{
			this.observation.addInterpretation(CodeableConceptUtil.prepare(interpretation));
		}
	}

	private void convertComponent()
	{
		Boolean bool = converter.convertIstVirustyp1618Vorhanden();
		// A component is added only when the flag counts as true; otherwise no component is added.
		// Its code and interpretation use the same VIRUS1618 entry, differing only in the flag
		// passed to prepare.
		if (NullOrEmptyUtil.isTrue(bool))
		{
			Observation.ObservationComponentComponent occ = observation.addComponent();
			occ.setCode(CodeableConceptUtil.prepare(KBVCSAWKrebsfrueherkennungFrauenHPVHR.VIRUS1618, false));
			occ.addInterpretation(CodeableConceptUtil.prepare(KBVCSAWKrebsfrueherkennungFrauenHPVHR.VIRUS1618, true));
		}
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative()
	{
		return NarrativeHelper.obtainKrebsfrueherkennungFrauenHpvHrTestergebnis2020(converter);
	}
}
