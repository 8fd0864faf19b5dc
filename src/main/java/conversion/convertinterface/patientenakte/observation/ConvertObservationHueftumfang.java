package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationHueftumfangReader;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

/**
 * Hip circumference in centimetres.
 */
public interface ConvertObservationHueftumfang extends ObservationBaseInterface {

	@FhirHierarchy("Observation.value[x]:valueQuantity.value")
	BigDecimal convertHueftumfangInCm();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_HUEFTUMFANG;
	}

	/**
	 * No Fill class exists for this profile, so it can only be read.
	 */
	@Override
	default Observation toFhir() {
		throw new UnsupportedOperationException("No conversion to FHIR for profile " + AwsstProfile.OBSERVATION_HUEFTUMFANG);
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertObservationHueftumfang from(final Observation res) {
		return new AwsstObservationHueftumfangReader(res);
	}
}
