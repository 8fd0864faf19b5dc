/*
 * Declares one waist measurement as the value of a valueQuantity. The shared Observation getters
 * come from ObservationBaseInterface. toFhir writes through FillObservationBauchumfang, and from
 * reads an Observation through its reader.
 */
package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationBauchumfangReader;
import conversion.tofhir.patientenakte.observation.FillObservationBauchumfang;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

/**
 * Waist circumference in centimetres.
 */
public interface ConvertObservationBauchumfang extends ObservationBaseInterface {

	/**
	 * BigDecimal keeps a value such as 82.5 exactly, without binary rounding; only the number is
	 * exposed, not a unit.
	 */
	@FhirHierarchy("Observation.value[x]:valueQuantity.value")
	BigDecimal convertBauchumfangInCm();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_BAUCHUMFANG;
	}

	/**
	 * Creates a new filler around this object on each call.
	 */
	@Override
	default Observation toFhir() {
		return new FillObservationBauchumfang(this).toFhir();
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertObservationBauchumfang from(final Observation res) {
		return new AwsstObservationBauchumfangReader(res);
	}
}
