/*
 * Defines the contract for the screening order for men as a FHIR ServiceRequest. Its data lies in
 * sub-extensions of one zusatzinformation extension. toFhir passes the implementation to
 * FillKrebsfrueherkennungMaennerAuftrag. The static from builds a reader over a ServiceRequest, so
 * conversion in and out shares these methods.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungMaennerAuftragReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungMaennerAuftrag;

import org.hl7.fhir.r4.model.ServiceRequest;

public interface ConvertKrebsfrueherkennungMaennerAuftrag
    extends ServiceRequestKrebsfrueherkennungInterface {

  @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:untersuchungsnummer.value[x]:valueString")
  String convertUntersuchungsnummer();

  /**
   * Boxed Boolean mapped to the wiederholungsuntersuchung sub-extension's boolean value.
   */
  @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:wiederholungsuntersuchung.value[x]:valueBoolean")
  Boolean convertIstWiederholungsuntersuchung();

  /**
   * The year is returned as an Integer, while the annotated target element is a valueDate, so it
   * is a year number such as 2020 rather than a full date.
   */
  @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:jahr_der_letzten_Untersuchung.value[x]:valueDate")
  Integer convertJahrDerLetztenUntersuchung();

  /**
   * This path ends at the sub-extension itself, without the value[x] suffix that its siblings
   * name.
   */
  @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:nummer_letzter_zytologischer_Befund")
  String convertNummerLetzterZytologischerBefund();

  @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:gruppe_des_letzten_Befundes.value[x]:valueString")
  String convertGruppeDesLetztenBefundes();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER_AUFTRAG;
  }

  @Override
  default ServiceRequest toFhir() {
    return new FillKrebsfrueherkennungMaennerAuftrag(this).toFhir();
  }

  /**
   * Entry point for reading: the returned reader answers every convert method from the given
   * ServiceRequest.
   */
  static ConvertKrebsfrueherkennungMaennerAuftrag from(final ServiceRequest serviceRequest) {
    return new AwsstKrebsfrueherkennungMaennerAuftragReader(serviceRequest);
  }
}
