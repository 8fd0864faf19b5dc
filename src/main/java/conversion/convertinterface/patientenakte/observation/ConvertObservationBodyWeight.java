/*
 * Declares a single weight measurement as an Observation valueQuantity. toFhir writes through
 * FillObservationBodyWeight, and from reads through the matching reader.
 */
package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationBodyWeightReader;
import conversion.tofhir.patientenakte.observation.FillObservationBodyWeight;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

/**
 * Body weight in kilograms.
 */
public interface ConvertObservationBodyWeight extends ObservationBaseInterface {

	/**
	 * Only the number is exposed, not a unit; BigDecimal keeps 70.25 exactly.
	 */
	@FhirHierarchy("Observation.value[x]:valueQuantity.value")
	BigDecimal convertKoerpergewichtInKg();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_BODY_WEIGHT;
	}

	/**
	 * Creates a new filler around this object on each call.
	 */
	@Override
	default Observation toFhir() {
		return new FillObservationBodyWeight(this).toFhir();
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertObservationBodyWeight from(final Observation res) {
		return new AwsstObservationBodyWeightReader(res);
	}
}
