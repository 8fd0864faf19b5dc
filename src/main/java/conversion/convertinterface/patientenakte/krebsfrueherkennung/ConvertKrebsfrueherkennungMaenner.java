/*
 * Describes a Krebsfrüherkennung record for men built as a FHIR Composition rather than an
 * Observation. Its sections come from a set of element objects. toFhir hands this object to
 * FillKrebsfrueherkennungMaenner. The static from wraps a Composition in a reader, so the same
 * interface serves both directions.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import container.krebsfrueherkennung.KrebsfrueherkennungMaennerElement;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungMaennerReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungMaenner;

import java.util.Set;

import org.hl7.fhir.r4.model.Composition;

public interface ConvertKrebsfrueherkennungMaenner extends CompositionKrebsfrueherkennungInterface {
  
  /**
   * Each returned element becomes a Composition.section entry; being a Set, it holds no two equal
   * elements.
   */
  @FhirHierarchy("Composition.section")
  Set<KrebsfrueherkennungMaennerElement> convertKrebsfrueherkennungMaennerElemente();
  
  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER;
  }
  
  @Override
  default Composition toFhir() {
    return new FillKrebsfrueherkennungMaenner(this).toFhir();
  }
  
  static ConvertKrebsfrueherkennungMaenner from(final Composition composition) {
    return new AwsstKrebsfrueherkennungMaennerReader(composition);
  }
}
