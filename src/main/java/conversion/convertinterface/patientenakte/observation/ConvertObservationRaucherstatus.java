/*
 * Connects the smoking-status observation to both conversion directions. toFhir passes this object
 * to FillObservationRaucherstatus to build a FHIR Observation, and from wraps an existing
 * Observation in AwsstObservationRaucherstatusReader, whose getters then serve this interface.
 * getAwsstProfile fixes the profile to OBSERVATION_RAUCHERSTATUS for any implementor that does not
 * override it.
 */
package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWRaucherstatus;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationRaucherstatusReader;
import conversion.tofhir.patientenakte.observation.FillObservationRaucherstatus;

import org.hl7.fhir.r4.model.Observation;

/**
 * Smoking status, coded in the KBVVSAWRaucherstatus value set.
 */
public interface ConvertObservationRaucherstatus extends ObservationBaseInterface {

	/**
	 * The annotation gives the path in the Observation where this coded value is kept.
	 * NarrativeHelper.obtainObservationRaucherstatus lists the same value under the label
	 * Raucherstatus.
	 */
	@FhirHierarchy("Observation.value[x]:valueCodeableConcept.coding.code")
	KBVVSAWRaucherstatus convertRaucherstatus();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_RAUCHERSTATUS;
	}

	@Override
	default Observation toFhir() {
		return new FillObservationRaucherstatus(this).toFhir();
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertObservationRaucherstatus from(final Observation res) {
		return new AwsstObservationRaucherstatusReader(res);
	}
}
