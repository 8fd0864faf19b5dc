package conversion.convertinterface.patientenakte;

import annotations.CollectiveInterface;
import annotations.FhirHierarchy;

/**
 * Fields shared by the ServiceRequests of the forms (referrals, prescriptions, sick notes,
 * transport). Every filler built on ServiceRequestBaseFiller takes a converter of this type.
 */
@CollectiveInterface
public interface ServiceRequestBaseInterface extends AwsstPatientResource {

  /**
   * Id of the Begegnung during which the form was issued.
   */
  @FhirHierarchy("ServiceRequest.encounter.reference")
  String convertBegegnungId();
}
