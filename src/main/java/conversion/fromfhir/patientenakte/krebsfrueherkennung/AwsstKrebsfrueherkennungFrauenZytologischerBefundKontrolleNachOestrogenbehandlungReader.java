/*
 * Reads an Observation of the follow-up-after-estrogen-treatment profile once, in the constructor.
 * It keeps the issued instant, the string value and the subject id in fields served by the
 * interface getters. toString delegates to the narrative encoder with this reader.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class
AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungReader extends
    AwsstResourceReader<Observation> implements
    ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung {

  public AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungReader(
      Observation observation) {
    super(
        observation,
        AwsstProfile
            .KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_OESTROGENBEHANDLUNG);
    // Converting in the constructor leaves no window in which the getters see unfilled fields.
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
    // A value of another FHIR type makes getValueStringType throw, and the reader is never built.
    this.inhaltDerKontrolle = res.getValueStringType().getValue();
    // Only the subject reference is consulted for the patient id: AwsstReference.fromReference
    // wraps it, and findId yields the id stored in the field.
    this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString
        .encodeKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung(this);
  }
}
