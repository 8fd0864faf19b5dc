/*
 * Defines the two-way conversion contract for a Krebsfrüherkennung observation whose control
 * content is free text. An implementation supplies convertInhaltDerKontrolle. The default toFhir
 * passes the whole implementation to a Fill builder. The static from wraps an existing Observation
 * in a reader that answers the same methods.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext;

import org.hl7.fhir.r4.model.Observation;

public interface ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext
    extends ObservationKrebsfrueherkennungInterface {

  /**
   * The text the Fill builder writes into the Observation; unlike sibling methods it carries no
   * FhirHierarchy path.
   */
  String convertInhaltDerKontrolle();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_FREITEXT;
  }

  @Override
  default Observation toFhir() {
    return new FillKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext(this).toFhir();
  }

  static ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext from(
      final Observation observation) {
    return new AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextReader(
        observation);
  }
}
