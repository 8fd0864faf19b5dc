/*
 * Reads an Observation of the plain follow-up profile into fields when it is constructed. It keeps
 * the issued instant, the follow-up content as a string and the patient id from the subject
 * reference. The getters hand back these fields, and toString delegates to the narrative encoder.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolle;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleReader extends
    AwsstResourceReader<Observation> implements
    ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolle {

  public AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleReader(
      Observation observation) {
    super(
        observation,
        AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE);
    // Runs after the base constructor has stored the observation, so res is available to
    // convertFromFhir.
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
    // getValueStringType throws on a value of another type, which aborts construction.
    this.inhaltDerKontrolle = res.getValueStringType().getValue();
    this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString
        .encodeKrebsfrueherkennungFrauenZytologischerBefundKontrolle(this);
  }
}
