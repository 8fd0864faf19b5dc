/*
 * Declares a minimal ServiceRequest made of only an issue date and a performer given as display
 * text. It extends AwsstPatientResource directly. toFhir writes through FillWeiterbehandlungDurch,
 * and from wraps a ServiceRequest in a generated reader.
 */
package conversion.convertinterface.patientenakte.muster;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.AwsstPatientResource;
import conversion.fromfhir.generated.AwsstWeiterbehandlungDurchReader;
import conversion.tofhir.patientenakte.muster.FillWeiterbehandlungDurch;

import java.util.Date;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Further treatment ("Weiterbehandlung durch") as a ServiceRequest.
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
   * Creates a new FillWeiterbehandlungDurch around this object on each call.
   */
  @Override
  default ServiceRequest toFhir() {
    return new FillWeiterbehandlungDurch(this).toFhir();
  }

  static ConvertWeiterbehandlungDurch from(final ServiceRequest serviceRequest) {
    return new AwsstWeiterbehandlungDurchReader(serviceRequest);
  }
}
