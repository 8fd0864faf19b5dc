/*
 * Reads an Observation of the endocervical cells profile into fields at construction. It keeps the
 * issue date, a boolean value for whether such cells are present, the subject's patient id, and a
 * proliferation grade taken from the first component's string value. The getters return these
 * fields, and toString hands the reader to the narrative encoder.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class
AwsstKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellenReader extends
    AwsstResourceReader<Observation> implements
    ConvertKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen {

  public AwsstKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellenReader(
      Observation observation) {
    super(
        observation,
        AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_ENDOZERVIKALE_ZELLEN);
    convertFromFhir();
  }

  private Date aufnahmezeitpunkt;

  private Boolean istEndozervikaleZellenVorhanden;

  private String patientId;

  private String proliferationsgrad;

  @Override
  public Date convertAufnahmezeitpunkt() {
    return aufnahmezeitpunkt;
  }

  @Override
  public Boolean convertIstEndozervikaleZellenVorhanden() {
    return istEndozervikaleZellenVorhanden;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  @Override
  public String convertProliferationsgrad() {
    return proliferationsgrad;
  }

  public void convertFromFhir() {
    this.aufnahmezeitpunkt = res.getIssued();
    // getValueBooleanType throws when the value is of another type; the wrapper type Boolean lets
    // an unset value stay null.
    this.istEndozervikaleZellenVorhanden = res.getValueBooleanType().getValue();
    this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
    // Only the first component is read, and getComponentFirstRep adds an empty one when there is
    // none, which leaves the grade null.
    this.proliferationsgrad = res.getComponentFirstRep().getValueStringType().getValue();
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString
        .encodeKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen(this);
  }
}
