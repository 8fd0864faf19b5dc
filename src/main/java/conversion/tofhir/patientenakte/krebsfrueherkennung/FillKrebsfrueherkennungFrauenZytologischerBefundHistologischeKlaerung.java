/*
 * Builds the FHIR Observation for the histological clarification part of a cytological finding.
 * The code is the fixed HISTOLOGISCHE_KLAERUNG constant. convertSpecific fills the inherited
 * observation field with status, code, subject and issued from the base class, then the required
 * text value read via convertInhaltDerKontrolle. The structured narrative is produced by
 * NarrativeHelper using the same converter, so value and narrative draw on one data source.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

public class FillKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung
    extends
    FillObservationKrebsfrueherkennungBase<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund> {

  /**
   * Typed copy of the converter handed to super, used for the content getter below.
   */
  private ConvertKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung converter;

  private static final Logger LOG =
      LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung.class);

  public FillKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung(
      ConvertKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  protected KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode() {
    // Constant code; every observation from this filler gets it regardless of input.
    return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.HISTOLOGISCHE_KLAERUNG;
  }

  @Override
  public Observation convertSpecific() {
    convertStatus();
    convertCode();
    convertSubject();
    convertIssued();
    // Value is set last, after the base steps have filled the shared observation.
    convertValue();

    return this.observation;
  }

  private void convertValue() {
    // The text is read through the getter named for control content, the same getter the Kontrolle
    // fillers use.
    String kontrolle = this.converter.convertInhaltDerKontrolle();
    // Null or empty content ends the conversion with an unchecked exception that has no message;
    // the log line holds the reason.
    if (NullOrEmptyUtil.isNullOrEmpty(kontrolle)) {
      LOG.error("Inhalt des Kontrolle darf nicht null sein");
      throw new RuntimeException();
    }
    this.observation.setValue(new StringType(kontrolle));
  }

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung(this.converter);
  }

}
