package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;
import annotations.IsReference;

import constants.AwsstProfile;

import conversion.tofhir.patientenakte.FillNotfall;

import java.util.List;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Notfall as a FHIR ServiceRequest. The target of the referral is given by id, by LANR or by both;
 * one of them is required. There is no reader for it, so it has no from method.
 */
public interface ConvertNotfall extends AwsstPatientResource {

	/**
	 * ServiceRequest.performer.reference, written as given.
	 */
	@FhirHierarchy("ServiceRequest.performer.reference")
	String convertUeberweisungAnId();

	@FhirHierarchy("ServiceRequest.performer.identifier.value")
	String convertUeberweisungAnLanr();

	@IsReference(AwsstProfile.BEGEGNUNG)
	@FhirHierarchy("ServiceRequest.encounter.reference")
	String convertBegegnungId();

	/**
	 * Free text to the Notfall.
	 */
	List<String> convertText();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.NOTFALL;
	}

	@Override
	default ServiceRequest toFhir() {
		return new FillNotfall(this).toFhir();
	}
}
