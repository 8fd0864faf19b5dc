/*
 * Builds the FHIR Observation for the cytological control recorded in a finding. The code is the
 * fixed ZYTOLOGISCHE_KONTROLLE constant. convertSpecific runs the inherited status, code, subject
 * and issued steps on the shared observation field, then sets the control content as a required
 * string value. NarrativeHelper builds the matching structured narrative from the same converter,
 * keeping value and narrative consistent.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolle;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

public class FillKrebsfrueherkennungFrauenZytologischerBefundKontrolle
    extends
    FillObservationKrebsfrueherkennungBase<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund> {

  /**
   * Typed reference to the converter also given to super, needed for convertInhaltDerKontrolle.
   */
  private ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolle converter;

  private static final Logger LOG =
      LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenZytologischerBefundKontrolle.class);

  public FillKrebsfrueherkennungFrauenZytologischerBefundKontrolle(
      ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolle converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  protected KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode() {
    // Fixed code; it differs from the two other control fillers only in this constant and the
    // converter type.
    return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.ZYTOLOGISCHE_KONTROLLE;
  }

  @Override
  public Observation convertSpecific() {
    // The issued timestamp is set here, as in the other control and group fillers.
    convertStatus();
    convertCode();
    convertSubject();
    convertIssued();
    convertValue();

    return this.observation;
  }

  private void convertValue() {
    String kontrolle = this.converter.convertInhaltDerKontrolle();
    // Rejects null and empty content by logging and throwing an unchecked exception without a
    // message, so the caller gets no observation.
    if (NullOrEmptyUtil.isNullOrEmpty(kontrolle)) {
      LOG.error("Inhalt des Kontrolle darf nicht null sein");
      throw new RuntimeException();
    }
    this.observation.setValue(new StringType(kontrolle));
  }

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainKrebsfrueherkennungFrauenZytologischerBefundKontrolle(this.converter);
  }

}
