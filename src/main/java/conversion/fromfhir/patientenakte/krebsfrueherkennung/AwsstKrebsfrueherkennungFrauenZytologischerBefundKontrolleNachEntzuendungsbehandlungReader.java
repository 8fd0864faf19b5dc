/*
 * Reads an Observation of the follow-up-after-inflammation-treatment profile at construction. It
 * copies the issue date, the string content and the subject's id into fields that the interface
 * getters return. toString delegates to the narrative encoder with this reader.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class
AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlungReader extends
    AwsstResourceReader<Observation> implements
    ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung {

  public AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlungReader(
      Observation observation) {
    super(
        observation,
        AwsstProfile
            .KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_ENTZUENDUNGSBEHANDLUNG);
    // Filling the fields here means a reader is complete as soon as it exists; the getters do no
    // reading of their own.
    convertFromFhir();
  }

  private Date aufnahmezeitpunkt;

  private String inhaltDerKontrolle;

  private String patientId;

  @Override
  public Date convertAufnahmezeitpunkt() {
    return aufnahmezeitpunkt;
  }

  @Override
  public String convertInhaltDerKontrolle() {
    return inhaltDerKontrolle;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  public void convertFromFhir() {
    // getIssued gives the observation's issued instant, which serves as the recording time; it is
    // null when the element is absent.
    this.aufnahmezeitpunkt = res.getIssued();
    // getValueStringType throws for a value of any other FHIR type, so the content must be sent as
    // a string.
    this.inhaltDerKontrolle = res.getValueStringType().getValue();
    this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString
        .encodeKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung(this);
  }
}
