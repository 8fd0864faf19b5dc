/*
 * Defines the contract for a diverse finding observation for men. It pairs a value-set code with a
 * boolean result. toFhir delegates to FillKrebsfrueherkennungMaennerBefundDiverse, and the static
 * from wraps an Observation in the matching reader. This mirrors the anamnesis contract with a
 * different value set and profile.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungMaennerBefundDiverse;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungMaennerBefundDiverseReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungMaennerBefundDiverse;

import org.hl7.fhir.r4.model.Observation;

public interface ConvertKrebsfrueherkennungMaennerBefundDiverse
    extends ObservationKrebsfrueherkennungInterface {

  /**
   * The finding is chosen from the value-set enum and written as the kbv_code coding's code.
   */
  @FhirHierarchy("Observation.code.coding:kbv_code.code")
  KBVVSAWKrebsfrueherkennungMaennerBefundDiverse convertBefund();

  /**
   * Boxed Boolean for the observation value, so null is possible alongside true and false.
   */
  @FhirHierarchy("Observation.value[x]:valueBoolean")
  Boolean convertInhaltBefund();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER_BEFUND_DIVERSE;
  }

  @Override
  default Observation toFhir() {
    return new FillKrebsfrueherkennungMaennerBefundDiverse(this).toFhir();
  }

  static ConvertKrebsfrueherkennungMaennerBefundDiverse from(final Observation observation) {
    return new AwsstKrebsfrueherkennungMaennerBefundDiverseReader(
        observation);
  }

}
