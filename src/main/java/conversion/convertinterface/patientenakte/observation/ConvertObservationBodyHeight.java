/*
 * Declares a single height measurement as an Observation valueQuantity. toFhir writes through
 * FillObservationBodyHeight, and from reads through the matching reader.
 */
package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationBodyHeightReader;
import conversion.tofhir.patientenakte.observation.FillObservationBodyHeight;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

/**
 * Body height in centimetres.
 */
public interface ConvertObservationBodyHeight extends ObservationBaseInterface {

	/**
	 * Only the number is exposed, not a unit; BigDecimal keeps 172.5 exactly.
	 */
	@FhirHierarchy("Observation.value[x]:valueQuantity.value")
	BigDecimal convertKoerpergroesseInCm();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_BODY_HEIGHT;
	}

	/**
	 * Creates a new filler around this object on each call.
	 */
	@Override
	default Observation toFhir() {
		return new FillObservationBodyHeight(this).toFhir();
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertObservationBodyHeight from(final Observation res) {
		return new AwsstObservationBodyHeightReader(res);
	}
}
