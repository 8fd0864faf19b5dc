package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationHeadCircumferenceReader;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

/**
 * Head circumference in centimetres.
 */
public interface ConvertObservationHeadCircumference extends ObservationBaseInterface {

	@FhirHierarchy("Observation.value[x]:valueQuantity.value")
	BigDecimal convertKopfumfangInCm();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_HEAD_CIRCUMFERENCE;
	}

	/**
	 * No Fill class exists for this profile, so it can only be read.
	 */
	@Override
	default Observation toFhir() {
		throw new UnsupportedOperationException("No conversion to FHIR for profile " + AwsstProfile.OBSERVATION_HEAD_CIRCUMFERENCE);
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertObservationHeadCircumference from(final Observation res) {
		return new AwsstObservationHeadCircumferenceReader(res);
	}
}
