/*
 * Builds the FHIR Observation for a cytological control given as free text. The code is the fixed
 * ZYTOLOGISCHE_KONTROLLE_NACH_FREITEXT constant. convertSpecific runs the inherited status, code,
 * subject and issued steps on the shared observation field and then stores the required control
 * text as a string value. NarrativeHelper turns the same converter into the structured narrative,
 * so the narrative and the value come from one source.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

public class FillKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext
    extends
    FillObservationKrebsfrueherkennungBase<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund> {

  /**
   * Typed reference to the converter also handed to super, used for the content getter.
   */
  private ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext converter;

  private static final Logger LOG =
      LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext.class);

  public FillKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext(
      ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  protected KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode() {
    // Fixed code; every observation built here carries it, whatever the text says.
    return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.ZYTOLOGISCHE_KONTROLLE_NACH_FREITEXT;
  }

  @Override
  public Observation convertSpecific() {
    // The value is set after the base steps, so a missing text fails only once they have run.
    convertStatus();
    convertCode();
    convertSubject();
    convertIssued();
    convertValue();

    return this.observation;
  }

  private void convertValue() {
    String kontrolle = this.converter.convertInhaltDerKontrolle();
    // Null or empty text logs an error and throws an unchecked exception without a message, ending
    // the conversion.
    if (NullOrEmptyUtil.isNullOrEmpty(kontrolle)) {
      LOG.error("Inhalt des Kontrolle darf nicht null sein");
      throw new RuntimeException();
    }
    this.observation.setValue(new StringType(kontrolle));
  }

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext(this.converter);
  }

}
