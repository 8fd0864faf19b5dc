/*
 * Describes a Procedure by two OMIM codes, a description text, the encounter it belongs to and
 * optional disease codes, each tied to a Procedure element by FhirHierarchy. It maps this data to
 * and from the FHIR R4 Procedure. toFhir builds through FillGenetischeUntersuchung from the
 * implementing object, and from wraps a Procedure in AwsstGenetischeUntersuchungReader.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.fromfhir.patientenakte.abrechnung.AwsstGenetischeUntersuchungReader;
import conversion.tofhir.patientenakte.FillGenetischeUntersuchung;

import java.util.Set;

import org.hl7.fhir.r4.model.Procedure;

public interface ConvertGenetischeUntersuchung extends AwsstPatientResource {

  @FhirHierarchy("Procedure.code.coding:omim_p.code")
  String convertOmimPCodeUntersuchteGen();

  @FhirHierarchy("Procedure.code.coding:omim_g.code")
  String convertOmimGCodeUntersuchteGen();

  @FhirHierarchy("Procedure.code.text")
  String convertBeschreibungOmimCode();

  /**
   * Returns the encounter reference string itself and carries no IsReference annotation, unlike
   * convertBegegnung in ConvertDiagnose.
   */
  @FhirHierarchy("Procedure.encounter.reference")
  String convertBegegnungId();

  /*
   * optionale Angaben
   */

  /**
   * Procedure.reasonCode.coding.code
   */
  @FhirHierarchy("Procedure.reasonCode.coding.code")
  Set<String> convertOmimPCodesErkrankung();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.GENETISCHE_UNTERSUCHUNG;
  }

  @Override
  default Procedure toFhir() {
    final var filler = new FillGenetischeUntersuchung(this);
    return filler.toFhir();
  }

  static ConvertGenetischeUntersuchung from(final Procedure res) {
    return new AwsstGenetischeUntersuchungReader(res);
  }
}
