/*
 * Reads an Observation of the cytology group profile into three fields, all at construction: the
 * issue date, the string value holding the group content and the subject's patient id. The getters
 * return those fields, and toString delegates to the narrative encoder.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundGruppe;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundGruppeReader extends
    AwsstResourceReader<Observation> implements
    ConvertKrebsfrueherkennungFrauenZytologischerBefundGruppe {

  public AwsstKrebsfrueherkennungFrauenZytologischerBefundGruppeReader(
      Observation observation) {
    super(
        observation,
        AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_GRUPPE);
    // The fields are filled here, right after the base class has taken the observation, so the
    // getters need no further call.
    convertFromFhir();
  }

  private Date aufnahmezeitpunkt;

  private String inhaltDerGruppe;

  private String patientId;

  @Override
  public Date convertAufnahmezeitpunkt() {
    return aufnahmezeitpunkt;
  }

  @Override
  public String convertInhaltDerGruppe() {
    return inhaltDerGruppe;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  public void convertFromFhir() {
    this.aufnahmezeitpunkt = res.getIssued();
    // A value of a non-string type makes getValueStringType throw, which aborts construction of
    // the reader.
    this.inhaltDerGruppe = res.getValueStringType().getValue();
    this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString
        .encodeKrebsfrueherkennungFrauenZytologischerBefundGruppe(this);
  }
}
