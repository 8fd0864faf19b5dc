/*
 * Describes an observation as a list of components on top of the getters of
 * ObservationBaseInterface. It maps that observation to and from the FHIR R4 Observation, building
 * through FillEigeneObservationSpeziell and reading through AwsstEigeneObservationSpeziellReader.
 */
package conversion.convertinterface.patientenakte;

import constants.AwsstProfile;

import container.karteieintrag.ObservationComponent;

import conversion.fromfhir.generated.AwsstEigeneObservationSpeziellReader;
import conversion.tofhir.patientenakte.observation.FillEigeneObservationSpeziell;

import java.util.List;

import org.hl7.fhir.r4.model.Observation;

public interface ConvertEigeneObservationSpeziell extends ObservationBaseInterface {

  /**
   * Observation.component
   */
  List<ObservationComponent> convertObservationKomponenten();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.OBSERVATION_BEFUND;
  }

  @Override
  default Observation toFhir() {
    final var filler = new FillEigeneObservationSpeziell(this);
    return filler.toFhir();
  }

  /**
   * ConvertEigeneObservation.from also accepts an Observation, and nothing here inspects res, so
   * the caller picks which reader fits.
   */
  static ConvertEigeneObservationSpeziell from(final Observation res) {
    return new AwsstEigeneObservationSpeziellReader(res);
  }
}
