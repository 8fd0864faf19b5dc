/*
 * Builds the FHIR Observation for a miscellaneous cytological finding, using the 2020 value set
 * and its matching converter interface. The constructor passes the converter to the base class and
 * keeps a typed reference for the getters used here. convertSpecific fills the inherited
 * observation field in order: status, code and subject from the base, then the mandatory text
 * value. The structured narrative is produced by NarrativeHelper from the same converter.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

public class FillKrebsfrueherkennungFrauenZytologischerBefundDiverse2020
    extends
    FillObservationKrebsfrueherkennungBase<KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020> {

  /**
   * Typed reference to the converter also given to super, needed for the 2020-specific getters.
   */
  private ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 converter;

  private static final Logger LOG =
      LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenZytologischerBefundDiverse2020.class);

  public FillKrebsfrueherkennungFrauenZytologischerBefundDiverse2020(
      ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  protected KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 obtainKbvCode() {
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
    // A missing or empty text ends the conversion with an unchecked exception without a message,
    // so the logged error is the only hint to the cause.
    if (NullOrEmptyUtil.isNullOrEmpty(text)) {
      LOG.error("Inhalt des Befund darf nicht null sein");
      throw new RuntimeException();
    }
    this.observation.setValue(new StringType(text));
  }

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainKrebsfrueherkennungFrauenZytologischerBefundDiverse2020(this.converter);
  }
}
