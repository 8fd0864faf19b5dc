/*
 * Declares a single head measurement as an Observation valueQuantity. toFhir writes through
 * FillObservationHeadCircumference, and from reads through the matching reader.
 */
package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationHeadCircumferenceReader;
import conversion.tofhir.patientenakte.observation.FillObservationHeadCircumference;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

/**
 * Head circumference in centimetres.
 */
public interface ConvertObservationHeadCircumference extends ObservationBaseInterface {

	/**
	 * Only the number is exposed, not a unit; BigDecimal keeps 35.5 exactly.
	 */
	@FhirHierarchy("Observation.value[x]:valueQuantity.value")
	BigDecimal convertKopfumfangInCm();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_HEAD_CIRCUMFERENCE;
	}

	/**
	 * Creates a new filler around this object on each call.
	 */
	@Override
	default Observation toFhir() {
		return new FillObservationHeadCircumference(this).toFhir();
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertObservationHeadCircumference from(final Observation res) {
		return new AwsstObservationHeadCircumferenceReader(res);
	}
}
