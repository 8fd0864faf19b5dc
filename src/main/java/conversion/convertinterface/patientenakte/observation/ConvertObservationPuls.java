package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationPulsReader;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

/**
 * Pulse rate in beats per minute.
 */
public interface ConvertObservationPuls extends ObservationBaseInterface {

	@FhirHierarchy("Observation.value[x]:valueQuantity.value")
	BigDecimal convertPulsschlaegeProMinute();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_PULS;
	}

	/**
	 * No Fill class exists for this profile, so it can only be read.
	 */
	@Override
	default Observation toFhir() {
		throw new UnsupportedOperationException("No conversion to FHIR for profile " + AwsstProfile.OBSERVATION_PULS);
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertObservationPuls from(final Observation res) {
		return new AwsstObservationPulsReader(res);
	}
}
