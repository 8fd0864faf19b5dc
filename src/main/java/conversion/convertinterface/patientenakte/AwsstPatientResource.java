/*
 * Common base for patient-record resources, adding a patient reference id on top of AwsstResource.
 */
package conversion.convertinterface.patientenakte;

import annotations.CollectiveInterface;
import annotations.IsReference;

import constants.AwsstProfile;

import conversion.convertinterface.AwsstResource;

@CollectiveInterface
public interface AwsstPatientResource extends AwsstResource{

    /**
     * Marked as a reference to the PATIENT profile.
     */
    @IsReference(AwsstProfile.PATIENT)
    String convertPatientId();
}
