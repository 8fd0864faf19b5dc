/*
 * Defines the contract for a diverse anamnesis observation for men: one coded item from a value
 * set plus a yes/no answer. toFhir delegates to a Fill builder. The static from wraps an
 * Observation in a reader. Both directions therefore share one method set.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungMaennerAnamneseDiverseReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungMaennerAnamneseDiverse;

import org.hl7.fhir.r4.model.Observation;

public interface ConvertKrebsfrueherkennungMaennerAnamneseDiverse
    extends ObservationKrebsfrueherkennungInterface {

  /**
   * The enum constant is written as the code of the kbv_code coding slice, so only value-set
   * members can be expressed.
   */
  @FhirHierarchy("Observation.code.coding:kbv_code.code")
  KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse convertBeobachtung();

  /**
   * Boxed Boolean, so besides true and false the type also admits null.
   */
  @FhirHierarchy("Observation.value[x]:valueBoolean")
  Boolean convertInhaltAnamnese();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER_ANAMNESE_DIVERSE;
  }

  @Override
  default Observation toFhir() {
    return new FillKrebsfrueherkennungMaennerAnamneseDiverse(this).toFhir();
  }

  static ConvertKrebsfrueherkennungMaennerAnamneseDiverse from(final Observation observation) {
    return new AwsstKrebsfrueherkennungMaennerAnamneseDiverseReader(
        observation);
  }
}
