/*
 * Declares a drug prescription as getters mapped to MedicationRequest paths. The drug is
 * referenced by the id of a Medikament resource rather than embedded. This interface extends
 * AwsstPatientResource instead of the ServiceRequest base. toFhir writes through
 * FillVerordnungArzneimittel2, and from wraps a MedicationRequest in a generated reader.
 */
package conversion.convertinterface.patientenakte.muster;

import annotations.FhirHierarchy;
import annotations.IsReference;
import annotations.Required;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.AwsstPatientResource;
import conversion.fromfhir.generated.AwsstVerordnungArzneimittelReader;
import conversion.tofhir.patientenakte.muster.FillVerordnungArzneimittel2;

import java.util.Date;

import org.hl7.fhir.r4.model.MedicationRequest;

/**
 * Drug prescription as a MedicationRequest. The Medikament is required; a missing Behandelnder
 * or Ausstellungsdatum is replaced by a placeholder.
 */
public interface ConvertVerordnungArzneimittel extends AwsstPatientResource {

  /**
   * The only getter here marked required; the id lands in medicationReference.
   */
  @Required(true)
  @IsReference(AwsstProfile.MEDIKAMENT)
  @FhirHierarchy("MedicationRequest.medication.medicationReference.reference")
  String convertMedikamentId();

  @FhirHierarchy("MedicationRequest.authoredOn")
  Date convertAusstellungsdatum();

  /**
   * Refers to the BEHANDELNDER profile, which the requester reference takes.
   */
  @IsReference(AwsstProfile.BEHANDELNDER)
  @FhirHierarchy("MedicationRequest.requester.reference")
  String convertBehandlenderId();

  @FhirHierarchy("MedicationRequest.note.text")
  String convertAbgabehinweis();

  /**
   * Dosage text and patient instruction both go to dosageInstruction, as its text and
   * patientInstruction.
   */
  @FhirHierarchy("MedicationRequest.dosageInstruction.text")
  String convertDosieranweisung();

  @FhirHierarchy("MedicationRequest.dosageInstruction.patientInstruction")
  String convertGebrauchsanweisung();

  /**
   * Number of packs as dispenseRequest.quantity.value; for two packs this returns 2.
   */
  @FhirHierarchy("MedicationRequest.dispenseRequest.quantity.value")
  Integer convertAnzahlPackungen();

  /**
   * Boxed, so null is possible besides true and false; written to substitution.allowedBoolean.
   */
  @FhirHierarchy("MedicationRequest.substitution.allowed.allowedBoolean")
  Boolean convertIstAutIdem();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.VERORDNUNG_ARZNEIMITTEL;
  }

  /**
   * Creates a new FillVerordnungArzneimittel2 around this object on each call.
   */
  @Override
  default MedicationRequest toFhir() {
    return new FillVerordnungArzneimittel2(this).toFhir();
  }

  static ConvertVerordnungArzneimittel from(final MedicationRequest medicationRequest) {
    return new AwsstVerordnungArzneimittelReader(medicationRequest);
  }
}
