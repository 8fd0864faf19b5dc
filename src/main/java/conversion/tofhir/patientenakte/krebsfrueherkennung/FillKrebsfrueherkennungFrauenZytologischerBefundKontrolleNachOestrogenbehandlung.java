/*
 * Builds the FHIR R4 Observation for the cytological follow-up after estrogen treatment in women's
 * cancer screening. convertSpecific fills the observation held by
 * FillObservationKrebsfrueherkennungBase in a fixed order: final status, a fixed KBV code with an
 * optional LOINC coding, the patient subject, an optional issued time and a required string value.
 * It then returns that same observation. All data come from the converter given to the
 * constructor, and the structured narrative is built from that converter as well.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

public class FillKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung extends FillObservationKrebsfrueherkennungBase<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund> {
	/**
	 * Kept with its specific type so convertValue can call convertInhaltDerKontrolle; the base
	 * stores the same object only as ObservationKrebsfrueherkennungInterface.
	 */
	private ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung converter;
	private static final Logger LOG = LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung.class);

	public FillKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung(
			ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung converter) {
		super(converter);
		this.converter = converter;
	}

	/**
	 * The code is constant here and does not come from the converter, so every observation this
	 * class builds carries the same KBV entry.
	 */
	@Override
	protected KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode() {
		return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.ZYTOLOGISCHE_KONTROLLE_NACH_OESTROGENBEHANDLUNG;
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
	 * A null or empty content text is logged and aborts with a RuntimeException, so
	 * convertSpecific returns nothing in that case.
	 */
	private void convertValue() {
		String kontrolle = converter.convertInhaltDerKontrolle();
		if (NullOrEmptyUtil.isNullOrEmpty(kontrolle)) {
			LOG.error("Inhalt des Kontrolle darf nicht null sein");
			throw new RuntimeException();
		}
		this.observation.setValue(new StringType(kontrolle));
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung(converter);
	}
}
