/*
 * Declares a sick note as typed getters over ServiceRequest paths. The kind is a value-set code,
 * and the period of incapacity is occurrencePeriod. The reasons are ICD-10-GM codes plus free text
 * on one reasonCode. toFhir hands this object to FillVerordnungArbeitsunfaehigkeit, and from wraps
 * an existing ServiceRequest in a generated reader.
 */
package conversion.convertinterface.patientenakte.muster;

import annotations.FhirHierarchy;
import annotations.Required;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWVerordnungArbeitsunfaehigkeitAUArt;

import conversion.convertinterface.patientenakte.ServiceRequestBaseInterface;
import conversion.fromfhir.generated.AwsstVerordnungArbeitsunfaehigkeitReader;
import conversion.tofhir.patientenakte.muster.FillVerordnungArbeitsunfaehigkeit;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Sick note (Arbeitsunfaehigkeit) as a ServiceRequest. Art, start and end are required: the
 * filler stops without them.
 */
public interface ConvertVerordnungArbeitsunfaehigkeit extends ServiceRequestBaseInterface {

  @Required(true)
  @FhirHierarchy("ServiceRequest.code")
  KBVVSAWVerordnungArbeitsunfaehigkeitAUArt convertArt();

  /**
   * Start and end fill the same occurrencePeriod, so both belong to one period.
   */
  @Required(true)
  @FhirHierarchy("ServiceRequest.occurrence.occurrencePeriod.start")
  Date convertStart();

  @Required(true)
  @FhirHierarchy("ServiceRequest.occurrence.occurrencePeriod.end")
  Date convertEnde();

  /**
   * Not marked required, unlike art, start and end; separate from the Feststelldatum, which goes
   * to an extension.
   */
  @FhirHierarchy("ServiceRequest.authoredOn")
  Date convertAusstellungsdatum();

  /**
   * ICD-10-GM codes, all codings of the one reasonCode.
   */
  @FhirHierarchy("ServiceRequest.reasonCode.coding.code")
  Set<String> convertIcd10gm();

  /**
   * Free text of the same reasonCode whose codings hold the ICD-10-GM codes.
   */
  @FhirHierarchy("ServiceRequest.reasonCode.text")
  String convertGrund();

  /**
   * One note per entry.
   */
  @FhirHierarchy("ServiceRequest.note.text")
  List<String> convertText();

  /**
   * Kept in an extension rather than a core ServiceRequest element.
   */
  @FhirHierarchy("ServiceRequest.extension:feststellungsdatum")
  Date convertFeststelldatum();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.VERORDNUNG_ARBEITSUNFAEHIGKEIT;
  }

  /**
   * Creates a new FillVerordnungArbeitsunfaehigkeit around this object on each call.
   */
  @Override
  default ServiceRequest toFhir() {
    return new FillVerordnungArbeitsunfaehigkeit(this).toFhir();
  }

  /**
   * Reading direction: wraps serviceRequest in a generated reader typed as this interface.
   */
  static ConvertVerordnungArbeitsunfaehigkeit from(final ServiceRequest serviceRequest) {
    return new AwsstVerordnungArbeitsunfaehigkeitReader(serviceRequest);
  }
}
