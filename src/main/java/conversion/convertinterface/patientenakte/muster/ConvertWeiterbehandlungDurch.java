package conversion.convertinterface.patientenakte.muster;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.AwsstPatientResource;
import conversion.fromfhir.generated.AwsstWeiterbehandlungDurchReader;

import java.util.Date;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Further treatment ("Weiterbehandlung durch") as a ServiceRequest. It can be read, but no filler
 * exists for this profile, so toFhir() refuses.
 */
public interface ConvertWeiterbehandlungDurch extends AwsstPatientResource {

  @FhirHierarchy("ServiceRequest.authoredOn")
  Date convertAuthoredOn();

  /**
   * Who treats further, as text.
   */
  @FhirHierarchy("ServiceRequest.performer.display")
  String convertPerformer();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.WEITERBEHANDLUNG_DURCH;
  }

  /**
   * @throws UnsupportedOperationException always: there is no filler for this profile.
   */
  @Override
  default ServiceRequest toFhir() {
    throw new UnsupportedOperationException("No filler for profile " + AwsstProfile.WEITERBEHANDLUNG_DURCH);
  }

  static ConvertWeiterbehandlungDurch from(final ServiceRequest serviceRequest) {
    return new AwsstWeiterbehandlungDurchReader(serviceRequest);
  }
}
