package conversion.convertinterface.patientenakte;

import annotations.CollectiveInterface;
import annotations.FhirHierarchy;
import annotations.IsReference;

import constants.AwsstProfile;

import java.util.Date;

/**
 * Shared base of the observations that belong to a Begegnung. The capture time maps to
 * Observation.effective[x] (unlike ObservationKrebsfrueherkennungInterface, which uses issued).
 */
@CollectiveInterface
public interface ObservationBaseInterface extends AwsstPatientResource {

	@FhirHierarchy("Observation.encounter.reference")
	@IsReference(AwsstProfile.BEGEGNUNG)
	String convertBegegnungId();

	@FhirHierarchy("Observation.effective[x]:effectiveDateTime")
	Date convertAufnahmezeitpunkt();
}
