/*
 * Builds the FHIR Observation for a cytological control that follows an inflammation treatment.
 * The code is the fixed ZYTOLOGISCHE_KONTROLLE_NACH_ENTZUENDUNGSBEHANDLUNG constant.
 * convertSpecific fills the inherited observation field with status, code, subject and issued from
 * the base class and then the required control text as a string value. The structured narrative is
 * built by NarrativeHelper from the same converter, so both describe one record.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

public class FillKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung
    extends
    FillObservationKrebsfrueherkennungBase<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund> {

  /**
   * Typed copy of the converter passed to super, used to read the control content.
   */
  private ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung converter;

  private static final Logger LOG =
      LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung.class);

  public FillKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung(
      ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  protected KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode() {
    // Constant code, independent of the input; only the value below comes from the record.
    return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.ZYTOLOGISCHE_KONTROLLE_NACH_ENTZUENDUNGSBEHANDLUNG;
  }

  @Override
  public Observation convertSpecific() {
    // The base steps run first on the shared observation; the value step comes last.
    convertStatus();
    convertCode();
    convertSubject();
    convertIssued();
    convertValue();

    return this.observation;
  }

  private void convertValue() {
    String kontrolle = this.converter.convertInhaltDerKontrolle();
    // Null or empty control text is fatal: an error is logged and an unchecked exception without a
    // message aborts the conversion.
    if (NullOrEmptyUtil.isNullOrEmpty(kontrolle)) {
      LOG.error("Inhalt des Kontrolle darf nicht null sein");
      throw new RuntimeException();
    }
    this.observation.setValue(new StringType(kontrolle));
  }

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung(this.converter);
  }

}
