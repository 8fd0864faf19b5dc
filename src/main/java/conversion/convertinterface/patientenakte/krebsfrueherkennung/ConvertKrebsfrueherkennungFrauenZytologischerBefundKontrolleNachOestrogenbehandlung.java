/*
 * Defines the same contract as the free-text variant, but for the profile of a control after
 * Oestrogenbehandlung. An implementation supplies only the control text; the profile constant, the
 * Fill builder and the reader differ. Because toFhir and from both go through this interface, a
 * reader's output can be fed straight back into toFhir.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung;

import org.hl7.fhir.r4.model.Observation;

public interface ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung
    extends ObservationKrebsfrueherkennungInterface {

  /**
   * Plain text of the control, with no FhirHierarchy path declared.
   */
  String convertInhaltDerKontrolle();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_OESTROGENBEHANDLUNG;
  }

  @Override
  default Observation toFhir() {
    return new FillKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung(this).toFhir();
  }

  static ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung from(
      final Observation observation) {
    return new AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungReader(
        observation);
  }
}
