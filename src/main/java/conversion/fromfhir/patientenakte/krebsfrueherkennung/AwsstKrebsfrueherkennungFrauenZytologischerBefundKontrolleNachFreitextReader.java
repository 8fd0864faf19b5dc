/*
 * Reads an Observation of the free-text follow-up profile into fields at construction. It keeps
 * the issued instant, the string value holding the follow-up content and the id from the subject
 * reference. The getters return these fields, and toString delegates to the narrative encoder.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextReader extends
    AwsstResourceReader<Observation> implements
    ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext {

  public AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextReader(
      Observation observation) {
    super(
        observation,
        AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_FREITEXT);
    // convertFromFhir depends on res, so it can only run after super has received the observation.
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
    this.aufnahmezeitpunkt = res.getIssued();
    // The content must be a string value; HAPI's getValueStringType throws for any other value
    // type.
    this.inhaltDerKontrolle = res.getValueStringType().getValue();
    // The patient id comes only from the subject reference, through AwsstReference.
    this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString
        .encodeKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext(this);
  }
}
