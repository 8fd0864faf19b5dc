/*
 * Declares a pulse Observation on top of the Begegnung id and capture time from
 * ObservationBaseInterface. It is built by FillObservationPuls and read back by
 * AwsstObservationPulsReader.
 */
package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationPulsReader;
import conversion.tofhir.patientenakte.observation.FillObservationPuls;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

/**
 * Pulse rate in beats per minute.
 */
public interface ConvertObservationPuls extends ObservationBaseInterface {

	/**
	 * Unlike blood pressure, the single reading is held as a BigDecimal in the top-level
	 * valueQuantity rather than in a component.
	 */
	@FhirHierarchy("Observation.value[x]:valueQuantity.value")
	BigDecimal convertPulsschlaegeProMinute();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_PULS;
	}

	@Override
	default Observation toFhir() {
		return new FillObservationPuls(this).toFhir();
	}

	static ConvertObservationPuls from(final Observation res) {
		return new AwsstObservationPulsReader(res);
	}
}
