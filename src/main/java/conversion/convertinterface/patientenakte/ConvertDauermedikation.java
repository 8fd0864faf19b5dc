/*
 * Describes a long-term medication entry through getters, each tagged with the MedicationStatement
 * element it stands for, and links them to the FHIR R4 MedicationStatement in both directions.
 * toFhir hands the implementing object to FillDauermedikation and returns what that filler builds.
 * from wraps an existing MedicationStatement in AwsstDauermedikationReader, which is itself a
 * ConvertDauermedikation.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.fromfhir.patientenakte.AwsstDauermedikationReader;
import conversion.tofhir.patientenakte.FillDauermedikation;

import java.util.Date;

import org.hl7.fhir.r4.model.MedicationStatement;

public interface ConvertDauermedikation extends AwsstPatientResource {

  /**
   * A primitive boolean cannot be null, so every implementation must report active or not, even
   * when the source carries no status.
   */
  @FhirHierarchy("MedicationStatement.status")
  boolean convertIstAktiv();

  @FhirHierarchy("MedicationStatement.medication[x]:medicationReference.reference")
  String convertMedikamentId();

  @FhirHierarchy("MedicationStatement.effective[x]:effectivePeriod.start")
  Date convertDauermedikationSeit();

  @FhirHierarchy("MedicationStatement.effective[x]:effectivePeriod.end")
  Date convertDauermedikationBis();

  @FhirHierarchy("MedicationStatement.dateAsserted")
  Date convertAusgestellt();

  @FhirHierarchy("MedicationStatement.note.text")
  String convertWeitereAngaben();

  @FhirHierarchy("MedicationStatement.extension:beschreibung_der_Verordnung.value[x]:valueString")
  String convertBeschreibung();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.DAUERMEDIKATION;
  }

  @Override
  default MedicationStatement toFhir() {
    final var filler = new FillDauermedikation(this);
    return filler.toFhir();
  }

  static ConvertDauermedikation from(final MedicationStatement res) {
    return new AwsstDauermedikationReader(res);
  }
}
