/*
 * Adds a quantity value, its unit and a LOINC code to the observation getters inherited from
 * ObservationBaseInterface, and maps them to and from the FHIR R4 Observation. toFhir builds
 * through FillEigeneObservation, and from wraps an Observation in AwsstEigeneObservationReader.
 */
package conversion.convertinterface.patientenakte;

import constants.AwsstProfile;

import conversion.fromfhir.generated.AwsstEigeneObservationReader;
import conversion.tofhir.patientenakte.observation.FillEigeneObservation;

import org.hl7.fhir.r4.model.Observation;

public interface ConvertEigeneObservation extends ObservationBaseInterface {

  /**
   * Observation.value[x]:valueQuantity.value
   */
  Double convertValue();

  /**
   * Observation.value[x]:valueQuantity.unit
   */
  String convertEinheit();

  /**
   * Observation.code.coding:loinc_mdel.code
   */
  String convertLoinc();

  /**
   * Shares OBSERVATION_BEFUND with ConvertEigeneObservationSpeziell, so the profile alone cannot
   * tell the two apart.
   */
  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.OBSERVATION_BEFUND;
  }

  @Override
  default Observation toFhir() {
    final var filler = new FillEigeneObservation(this);
    return filler.toFhir();
  }

  static ConvertEigeneObservation from(final Observation res) {
    return new AwsstEigeneObservationReader(res);
  }
}
