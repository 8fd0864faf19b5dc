package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungBefundRektumKolon;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungBefundRektumKolon;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;

import util.NullOrEmptyUtil;

/**
 * Finding of rectum and colon: the coded finding from the converter, an optional LOINC coding
 * beside it and the yes/no result.
 */
public class FillKrebsfrueherkennungBefundRektumKolon
		extends FillObservationKrebsfrueherkennungBase<KBVVSAWKrebsfrueherkennungBefundRektumKolon> {
	private ConvertKrebsfrueherkennungBefundRektumKolon converter;

	public FillKrebsfrueherkennungBefundRektumKolon(ConvertKrebsfrueherkennungBefundRektumKolon converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	protected KBVVSAWKrebsfrueherkennungBefundRektumKolon obtainKbvCode() {
		return converter.convertBeobachtung();
	}

	@Override
	public Observation convertSpecific() {
		convertStatus();
		convertCode();
		convertLoinc();
		convertSubject();
		convertIssued();
		convertValue();
		return observation;
	}

	/**
	 * The LOINC code is given by the converter (the mapper of the base knows none for this value
	 * set) and is appended as second coding when present.
	 */
	private void convertLoinc() {
		String loinc = converter.convertLoinc();
		if (!NullOrEmptyUtil.isNullOrEmpty(loinc)) {
			this.observation.getCode().addCoding()
					.setSystem("http://loinc.org")
					.setCode(loinc);
		}
	}

	private void convertValue() {
		Boolean value = converter.convertErgebnis();
		this.observation.setValue(new BooleanType(value));
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainKrebsfrueherkennungBefundRektumKolon(converter);
	}
}
