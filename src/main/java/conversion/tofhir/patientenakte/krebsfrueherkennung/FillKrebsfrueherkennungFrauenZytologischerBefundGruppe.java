/*
 * Builds the FHIR Observation holding the group of a cytological finding. The code is the fixed
 * GRUPPE constant rather than a value from the input. convertSpecific fills the inherited
 * observation with status, code, subject and issued from the base, then sets the group text as a
 * string value, which must be present. NarrativeHelper builds the structured narrative from the
 * same converter that supplies the value.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundGruppe;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

public class FillKrebsfrueherkennungFrauenZytologischerBefundGruppe
    extends
    FillObservationKrebsfrueherkennungBase<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund> {

  /**
   * Typed reference to the converter passed to super, needed to read the group content.
   */
  private ConvertKrebsfrueherkennungFrauenZytologischerBefundGruppe converter;

  private static final Logger LOG =
      LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenZytologischerBefundGruppe.class);

  public FillKrebsfrueherkennungFrauenZytologischerBefundGruppe(
      ConvertKrebsfrueherkennungFrauenZytologischerBefundGruppe converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  protected KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode() {
    // Fixed code, so the record's content only affects the value, never the code.
    return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.GRUPPE;
  }

  @Override
  public Observation convertSpecific() {
    // Order matters only for the partly filled result if a step throws; the value step runs last.
    convertStatus();
    convertCode();
    convertSubject();
    convertIssued();
    convertValue();

    return this.observation;
  }

  private void convertValue() {
    String text = this.converter.convertInhaltDerGruppe();
    // Null or empty group text logs an error and throws an unchecked exception with no message,
    // stopping the conversion.
    if (NullOrEmptyUtil.isNullOrEmpty(text)) {
      LOG.error("Inhalt des Befund darf nicht null sein");
      throw new RuntimeException();
    }
    this.observation.setValue(new StringType(text));
  }

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainKrebsfrueherkennungFrauenZytologischerBefundGruppe(this.converter);
  }
}
