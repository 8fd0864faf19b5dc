/*
 * Declares a Heilmittel prescription as getters over ServiceRequest paths. The Bezeichnung is the
 * code text. ICD-10-GM codes and a free-text reason share one reasonCode, and one Diagnose is
 * referenced through reasonReference. toFhir writes through FillVerordnungHeilmittel, and from
 * wraps a ServiceRequest in a generated reader.
 */
package conversion.convertinterface.patientenakte.muster;

import annotations.FhirHierarchy;
import annotations.IsReference;
import annotations.Required;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ServiceRequestBaseInterface;
import conversion.fromfhir.generated.AwsstVerordnungHeilmittelReader;
import conversion.tofhir.patientenakte.muster.FillVerordnungHeilmittel;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Heilmittel prescription as a ServiceRequest. The Bezeichnung is required and becomes the text
 * of the code.
 */
public interface ConvertVerordnungHeilmittel extends ServiceRequestBaseInterface {

  @Required(true)
  @FhirHierarchy("ServiceRequest.code.text")
  String convertBezeichnung();

  /**
   * Issue date, though named convertAuthoredOn here rather than convertAusstellungsdatum.
   */
  @FhirHierarchy("ServiceRequest.authoredOn")
  Date convertAuthoredOn();

  /**
   * ICD-10-GM codes, all codings of the one reasonCode.
   */
  @FhirHierarchy("ServiceRequest.reasonCode.coding.code")
  Set<String> convertIcd10gm();

  /**
   * Text of the same reasonCode whose codings hold the ICD-10-GM codes.
   */
  @FhirHierarchy("ServiceRequest.reasonCode.text")
  String convertGrund();

  /**
   * Id of the Diagnose.
   */
  @IsReference(AwsstProfile.DIAGNOSE)
  @FhirHierarchy("ServiceRequest.reasonReference.reference")
  String convertDiagnoseRef();

  /**
   * One note per entry.
   */
  @FhirHierarchy("ServiceRequest.note.text")
  List<String> convertErlaeuterung();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.VERORDNUNG_HEILMITTEL;
  }

  /**
   * Creates a new FillVerordnungHeilmittel around this object on each call.
   */
  @Override
  default ServiceRequest toFhir() {
    return new FillVerordnungHeilmittel(this).toFhir();
  }

  /**
   * Reading direction: wraps serviceRequest in a generated reader.
   */
  static ConvertVerordnungHeilmittel from(final ServiceRequest serviceRequest) {
    return new AwsstVerordnungHeilmittelReader(serviceRequest);
  }
}
