/*
 * Reads an Observation of the diverse cytology finding profile once, during construction, and
 * serves the values through the interface getters. The constructor passes the observation and its
 * profile constant to the AwsstResourceReader base. convertFromFhir then copies the issue date,
 * the string value, the subject's id and the coded finding from the inherited res into fields.
 * toString hands the filled reader to the shared narrative encoder.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

import wrapper.type.CodeableConceptWrapper;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverseReader extends AwsstResourceReader<Observation>
    implements ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse {

  public AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverseReader(Observation observation) {
    super(observation, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_DIVERSE);
    // Called after super so that res is set; from then on every getter answers from these fields
    // rather than rereading the observation.
    convertFromFhir();
  }

  private Date aufnahmezeitpunkt;

  private String inhaltBefund;

  private String patientId;

  private KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse zytologischerBefund;

  @Override
  public Date convertAufnahmezeitpunkt() {
    return aufnahmezeitpunkt;
  }

  @Override
  public String convertInhaltBefund() {
    return inhaltBefund;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  @Override
  public KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse convertZytologischerBefund() {
    return zytologischerBefund;
  }

  public void convertFromFhir() {
    this.aufnahmezeitpunkt = res.getIssued();
    // getValueStringType throws when the value is of another FHIR type, so the free text must
    // arrive as a string.
    this.inhaltBefund = res.getValueStringType().getValue();
    this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
    // Only the coding under the cytology finding code system is looked up, and fromCode maps its
    // code to a constant of the diverse value set.
    this.zytologischerBefund =
        KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse.fromCode(
            CodeableConceptWrapper.of(res.getCode())
                .findCode(KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.getSystemUrl()));
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenZytologischerBefundDiverse(
        this);
  }
}
