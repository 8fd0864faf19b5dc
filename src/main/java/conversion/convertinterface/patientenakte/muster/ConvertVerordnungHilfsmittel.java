/*
 * Declares a Hilfsmittel prescription as getters over ServiceRequest paths. The prescribed item is
 * referenced by id as the performer. Codes and reasons fill the slices icd10gm and grund, and one
 * Diagnose goes to reasonReference. toFhir writes through FillVerordnungHilfsmittel2, and from
 * wraps a ServiceRequest in a generated reader.
 */
package conversion.convertinterface.patientenakte.muster;

import annotations.FhirHierarchy;
import annotations.IsReference;
import annotations.Required;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ServiceRequestBaseInterface;
import conversion.fromfhir.generated.AwsstVerordnungHilfsmittelReader;
import conversion.tofhir.patientenakte.muster.FillVerordnungHilfsmittel2;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Hilfsmittel prescription as a ServiceRequest. The prescribed Hilfsmittel (a Device) is the
 * performer and is required. Each ICD-10-GM code and each Grund is its own reasonCode.
 */
public interface ConvertVerordnungHilfsmittel extends ServiceRequestBaseInterface {

  @FhirHierarchy("ServiceRequest.authoredOn")
  Date convertAusstellungsdatum();

  @Required(true)
  @IsReference(AwsstProfile.HILFSMITTEL)
  @FhirHierarchy("ServiceRequest.performer.reference")
  String convertHilfsmittelId();

  /**
   * A Set, so a code given twice comes out once.
   */
  @FhirHierarchy("ServiceRequest.reasonCode:icd10gm.coding.code")
  Set<String> convertIcd10gm();

  /**
   * A List, so the order and duplicates of the reasons are kept.
   */
  @FhirHierarchy("ServiceRequest.reasonCode:grund.text")
  List<String> convertGrund();

  /**
   * A single Diagnose id, unlike the set of codes above.
   */
  @IsReference(AwsstProfile.DIAGNOSE)
  @FhirHierarchy("ServiceRequest.reasonReference.reference")
  String convertDiagnoseId();

  /**
   * One note per entry.
   */
  @FhirHierarchy("ServiceRequest.note.text")
  List<String> convertErlaeuterung();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.VERORDNUNG_HILFSMITTEL;
  }

  /**
   * Creates a new FillVerordnungHilfsmittel2 around this object on each call.
   */
  @Override
  default ServiceRequest toFhir() {
    return new FillVerordnungHilfsmittel2(this).toFhir();
  }

  static ConvertVerordnungHilfsmittel from(final ServiceRequest serviceRequest) {
    return new AwsstVerordnungHilfsmittelReader(serviceRequest);
  }
}
