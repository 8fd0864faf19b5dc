/*
 * Builds a FHIR ServiceRequest for a further-treatment entry from a ConvertWeiterbehandlungDurch
 * source. convertSpecific fills its own serviceRequest step by step and returns it. Status is
 * COMPLETED, intent is ORDER and the code is the WEITERBEHANDLUNG_DURCH type in every case, while
 * patient, date and performer come from the converter.
 */
package conversion.tofhir.patientenakte.muster;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertWeiterbehandlungDurch;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;

import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.ServiceRequest;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;

/**
 * Further treatment as a ServiceRequest. It belongs to no Begegnung, so it does not build on
 * ServiceRequestBaseFiller, but status and intent are fixed the same way.
 */
public class FillWeiterbehandlungDurch extends FillResource<ServiceRequest> {

	/**
	 * Created once per filler, so every call of convertSpecific returns this same object; a second
	 * call would append a second performer to it.
	 */
	private final ServiceRequest serviceRequest = new ServiceRequest();
	private final ConvertWeiterbehandlungDurch converter;

	public FillWeiterbehandlungDurch(ConvertWeiterbehandlungDurch converter) {
		super(converter);
		// Kept in its specific type so the steps below can reach the further-treatment getters.
		this.converter = converter;
	}

	@Override
	public ServiceRequest convertSpecific() {
		convertStatus();
		convertIntent();
		convertCode();
		convertSubject();
		convertAuthoredOn();
		convertPerformer();
		return serviceRequest;
	}

	private void convertStatus() {
		serviceRequest.setStatus(ServiceRequest.ServiceRequestStatus.COMPLETED);
	}

	private void convertIntent() {
		serviceRequest.setIntent(ServiceRequest.ServiceRequestIntent.ORDER);
	}

	private void convertCode() {
		serviceRequest.setCode(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.WEITERBEHANDLUNG_DURCH));
	}

	private void convertSubject() {
		// The patient reference is built from whatever id the converter returns; no check is made
		// here.
		String id = converter.convertPatientId();
		serviceRequest.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	private void convertAuthoredOn() {
		// Passed through from the converter without any check.
		serviceRequest.setAuthoredOn(converter.convertAuthoredOn());
	}

	/**
	 * Who treats further is known only as text, so the performer holds just a display.
	 */
	private void convertPerformer() {
		String performer = converter.convertPerformer();
		// Null or empty text adds no performer, so the list stays empty rather than holding a
		// blank display.
		if (!NullOrEmptyUtil.isNullOrEmpty(performer)) {
			serviceRequest.addPerformer(new Reference().setDisplay(performer));
		}
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		// The narrative comes from the converter, not from the filled ServiceRequest.
		return NarrativeHelper.obtainWeiterbehandlungDurch(converter);
	}

}
