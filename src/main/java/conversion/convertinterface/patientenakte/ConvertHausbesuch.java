/*
 * Describes an Encounter by its reason, given as a code and as text, a location reference,
 * distance details and the encounter it is part of, and maps it to and from the FHIR R4 Encounter.
 * toFhir builds through FillHausbesuch, and from wraps an Encounter in AwsstHausbesuchReader.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import container.Entfernungsinformation;

import conversion.fromfhir.patientenakte.begegnung.AwsstHausbesuchReader;
import conversion.tofhir.patientenakte.FillHausbesuch;

import java.util.Set;

import org.hl7.fhir.r4.model.Encounter;

public interface ConvertHausbesuch extends AwsstPatientResource {

  /**
   * Encounter.reasonCode.coding:snomedct_grund_code.code
   */
  @FhirHierarchy("Encounter.reasonCode.coding.code")
  String convertGrundAlsSnomedCode();

  /**
   * Encounter.reasonCode.text
   */
  @FhirHierarchy("Encounter.reasonCode.text")
  String convertGrund5019();

  /**
   * Encounter.location.location
   */
  @FhirHierarchy("Encounter.location.location.reference")
  String convertOrtId();

  /**
   * The only getter here with neither FhirHierarchy nor a mapping comment. Because it returns a
   * Set, entries that are equal under Entfernungsinformation.equals appear at most once.
   */
  Set<Entfernungsinformation> convertEntfernungsinformationen();

  /**
   * Encounter.partOf
   */
  @FhirHierarchy("Encounter.partOf.reference")
  String convertBegegnungId();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.HAUSBESUCH;
  }

  @Override
  default Encounter toFhir() {
    final var filler = new FillHausbesuch(this);
    return filler.toFhir();
  }

  static ConvertHausbesuch from(final Encounter res) {
    return new AwsstHausbesuchReader(res);
  }
}
