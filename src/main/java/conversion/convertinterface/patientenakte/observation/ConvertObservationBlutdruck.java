/*
 * Declares a blood pressure Observation on top of the Begegnung id and capture time from
 * ObservationBaseInterface. FillObservationBlutdruck builds the resource, and
 * AwsstObservationBlutdruckReader reads one back into the same getters.
 */
package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationBlutdruckReader;
import conversion.tofhir.patientenakte.observation.FillObservationBlutdruck;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

/**
 * Blood pressure in mm[Hg]. Both readings are stored as components.
 */
public interface ConvertObservationBlutdruck extends ObservationBaseInterface {

	/**
	 * BigDecimal holds the reading as an exact decimal. The systolic and diastolic values go to
	 * separate component slices, not to Observation.value[x].
	 */
	@FhirHierarchy("Observation.component:systolic.value[x]:valueQuantity.value")
	BigDecimal convertSystolischerBlutdruck();

	@FhirHierarchy("Observation.component:diastolic.value[x]:valueQuantity.value")
	BigDecimal convertDiastolischerBlutdruck();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_BLUTDRUCK;
	}

	@Override
	default Observation toFhir() {
		return new FillObservationBlutdruck(this).toFhir();
	}

	static ConvertObservationBlutdruck from(final Observation res) {
		return new AwsstObservationBlutdruckReader(res);
	}
}
