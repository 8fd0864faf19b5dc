/*
 * Produces a FHIR Observation holding a free-text remark on a cytological finding. The code is
 * always the BEMERKUNGEN constant from obtainKbvCode; the inherited steps fill status, code,
 * subject and issued time, and convertValue last stores the remark text, rejecting a null or empty
 * one.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundBemerkungen;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

public class FillKrebsfrueherkennungFrauenZytologischerBefundBemerkungen
	extends FillObservationKrebsfrueherkennungBase<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund>
{
	/**
	 * Typed narrowly so convertInhaltDerBemerkung is reachable; the constructor hands the same
	 * object to the base class.
	 */
	private ConvertKrebsfrueherkennungFrauenZytologischerBefundBemerkungen converter;

	private static final Logger LOG = LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenZytologischerBefundBemerkungen.class);

	public FillKrebsfrueherkennungFrauenZytologischerBefundBemerkungen(ConvertKrebsfrueherkennungFrauenZytologischerBefundBemerkungen converter)
	{
		super(converter);
		this.converter = converter;
	}

	@Override
	protected KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode()
	{
		return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.BEMERKUNGEN;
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
		String text = converter.convertInhaltDerBemerkung();
		// Unlike the diagnosis filler, the text is required here: a null or empty remark logs an
		// error and throws a RuntimeException, so convertSpecific never returns an observation
		// without a value.
		if (NullOrEmptyUtil.isNullOrEmpty(text))
		{
			LOG.error("Inhalt der Bemerkung darf nicht null sein");
			throw new RuntimeException();
		}
		this.observation.setValue(new StringType(text));
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative()
	{
		return NarrativeHelper.obtainKrebsfrueherkennungFrauenZytologischerBefundBemerkungen(converter);
	}
}
