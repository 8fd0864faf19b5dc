package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWRaucherstatus;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationRaucherstatusReader;

import org.hl7.fhir.r4.model.Observation;

/**
 * Smoking status, coded in the KBVVSAWRaucherstatus value set.
 */
public interface ConvertObservationRaucherstatus extends ObservationBaseInterface {

	@FhirHierarchy("Observation.value[x]:valueCodeableConcept.coding.code")
	KBVVSAWRaucherstatus convertRaucherstatus();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_RAUCHERSTATUS;
	}

	/**
	 * No Fill class exists for this profile, so it can only be read.
	 */
	@Override
	default Observation toFhir() {
		throw new UnsupportedOperationException("No conversion to FHIR for profile " + AwsstProfile.OBSERVATION_RAUCHERSTATUS);
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertObservationRaucherstatus from(final Observation res) {
		return new AwsstObservationRaucherstatusReader(res);
	}
}
