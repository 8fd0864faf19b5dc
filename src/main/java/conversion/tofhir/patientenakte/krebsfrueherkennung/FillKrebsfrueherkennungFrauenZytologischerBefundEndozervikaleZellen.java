/*
 * Builds the FHIR Observation recording whether endocervical cells were found in a cytological
 * smear. The code is the fixed ENDOZERVIKALE_ZELLEN constant, and convertSpecific fills the
 * inherited observation with status, code, subject and issued, then a required Boolean value and
 * an optional component. The component holds the proliferation grade as text under its own code
 * and is added only when the converter provides a grade. The narrative is built by NarrativeHelper
 * from the same converter.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;

public class FillKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen
    extends
    FillObservationKrebsfrueherkennungBase<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund> {

  /**
   * Typed copy of the converter given to super, used to read the presence flag and the
   * proliferation grade.
   */
  private ConvertKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen converter;

  private static final Logger LOG =
      LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen.class);

  public FillKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen(
      ConvertKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  protected KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode() {
    // A constant, so every observation built here carries the same code whatever the input.
    return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.ENDOZERVIKALE_ZELLEN;
  }

  @Override
  public Observation convertSpecific() {
    convertStatus();
    convertCode();
    convertSubject();
    convertIssued();
    convertValue();
    convertComponent();

    return this.observation;
  }

  private void convertValue() {
    Boolean bool = this.converter.convertIstEndozervikaleZellenVorhanden();
    // Only null is rejected here; false is a valid value and is stored as a BooleanType.
    if (NullOrEmptyUtil.isNullOrEmpty(bool)) {
      LOG.error("Inhalt des Befund darf nicht null sein");
      throw new RuntimeException();
    }
    this.observation.setValue(new BooleanType(bool));
  }

  private void convertComponent() {
    // The grade is optional: null or empty skips the component entirely, while a value such as
    // "II" adds exactly one component.
    String grad = this.converter.convertProliferationsgrad();

    if (!NullOrEmptyUtil.isNullOrEmpty(grad)) {
      // addComponent appends to the observation's component list and returns the new entry, which
      // is then given its code and text value.
      Observation.ObservationComponentComponent occ = this.observation.addComponent();
      occ.setCode(CodeableConceptUtil
          .prepare(KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.ENDOZERVIKALE_ZELLEN_PROLIFERATIONSGRAD));
      occ.setValue(new StringType(grad));
    }
  }

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen(this.converter);
  }
}
