/*
 * Reads an Observation of the histological clarification profile into three fields when it is
 * constructed: its issue date, its string value and the id found in its subject reference. The
 * getters hand these back, and toString gives the reader to the narrative encoder.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class
AwsstKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungReader extends
    AwsstResourceReader<Observation> implements
    ConvertKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung {

  public AwsstKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungReader(
      Observation observation) {
    super(
        observation,
        AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_HISTOLOGISCHE_KLAERUNG);
    // Runs only after the base constructor has stored the observation, because convertFromFhir
    // reads it through res.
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
    // A non-string value makes getValueStringType throw, so construction fails rather than leaving
    // inhaltDerKontrolle unset.
    this.inhaltDerKontrolle = res.getValueStringType().getValue();
    this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString
        .encodeKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung(this);
  }
}
