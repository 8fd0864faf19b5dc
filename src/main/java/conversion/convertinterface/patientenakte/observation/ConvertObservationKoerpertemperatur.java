/*
 * Declares a single temperature reading as an Observation valueQuantity. toFhir writes through
 * FillObservationKoerpertemperatur, and from reads through the matching reader.
 */
package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationKoerpertemperaturReader;
import conversion.tofhir.patientenakte.observation.FillObservationKoerpertemperatur;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

/**
 * Body temperature in degrees Celsius.
 */
public interface ConvertObservationKoerpertemperatur extends ObservationBaseInterface {

	/**
	 * Only the number is exposed, not a unit; BigDecimal keeps 37.8 exactly, without binary
	 * rounding.
	 */
	@FhirHierarchy("Observation.value[x]:valueQuantity.value")
	BigDecimal convertKoerpertemperaturInGradCelsius();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_KOERPERTEMPERATUR;
	}

	/**
	 * Creates a new filler around this object on each call.
	 */
	@Override
	default Observation toFhir() {
		return new FillObservationKoerpertemperatur(this).toFhir();
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertObservationKoerpertemperatur from(final Observation res) {
		return new AwsstObservationKoerpertemperaturReader(res);
	}
}
