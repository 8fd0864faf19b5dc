/*
 * Builds the FHIR Observation for a miscellaneous cytological finding from values read through the
 * converter. The constructor hands the converter to the base class and keeps a typed reference for
 * the finding-specific getters. convertSpecific runs the inherited status, code and subject steps
 * on the shared observation field, then adds the required free-text value. The narrative list
 * comes from NarrativeHelper, fed by the same converter.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

public class FillKrebsfrueherkennungFrauenZytologischerBefundDiverse
    extends
    FillObservationKrebsfrueherkennungBase<KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse> {

  /**
   * Same object the base class receives, kept with its specific type so convertZytologischerBefund
   * and convertInhaltBefund can be called.
   */
  private ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse converter;

  private static final Logger LOG =
      LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenZytologischerBefundDiverse.class);

  public FillKrebsfrueherkennungFrauenZytologischerBefundDiverse(
      ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  protected KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse obtainKbvCode() {
    return this.converter.convertZytologischerBefund();
  }

  @Override
  public Observation convertSpecific() {
    convertStatus();
    convertCode();
    convertSubject();
    convertValue();

    return this.observation;
  }

  private void convertValue() {
    String text = this.converter.convertInhaltBefund();
    // Null or empty text stops the conversion with a message-less unchecked exception; only the
    // log line says why.
    if (NullOrEmptyUtil.isNullOrEmpty(text)) {
      LOG.error("Inhalt des Befund darf nicht null sein");
      throw new RuntimeException();
    }
    this.observation.setValue(new StringType(text));
  }

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainKrebsfrueherkennungFrauenZytologischerBefundDiverse(this.converter);
  }
}
