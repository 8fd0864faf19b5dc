package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationKoerpertemperaturReader;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

/**
 * Body temperature in degrees Celsius.
 */
public interface ConvertObservationKoerpertemperatur extends ObservationBaseInterface {

	@FhirHierarchy("Observation.value[x]:valueQuantity.value")
	BigDecimal convertKoerpertemperaturInGradCelsius();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_KOERPERTEMPERATUR;
	}

	/**
	 * No Fill class exists for this profile, so it can only be read.
	 */
	@Override
	default Observation toFhir() {
		throw new UnsupportedOperationException("No conversion to FHIR for profile " + AwsstProfile.OBSERVATION_KOERPERTEMPERATUR);
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertObservationKoerpertemperatur from(final Observation res) {
		return new AwsstObservationKoerpertemperaturReader(res);
	}
}
