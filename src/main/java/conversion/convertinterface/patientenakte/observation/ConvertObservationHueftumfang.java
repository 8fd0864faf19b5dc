/*
 * Declares a single hip measurement as an Observation valueQuantity. toFhir writes through
 * FillObservationHueftumfang, and from reads through the matching reader.
 */
package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationHueftumfangReader;
import conversion.tofhir.patientenakte.observation.FillObservationHueftumfang;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

/**
 * Hip circumference in centimetres.
 */
public interface ConvertObservationHueftumfang extends ObservationBaseInterface {

	/**
	 * Only the number is exposed, not a unit; BigDecimal keeps 98.5 exactly.
	 */
	@FhirHierarchy("Observation.value[x]:valueQuantity.value")
	BigDecimal convertHueftumfangInCm();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_HUEFTUMFANG;
	}

	/**
	 * Creates a new filler around this object on each call.
	 */
	@Override
	default Observation toFhir() {
		return new FillObservationHueftumfang(this).toFhir();
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertObservationHueftumfang from(final Observation res) {
		return new AwsstObservationHueftumfangReader(res);
	}
}
