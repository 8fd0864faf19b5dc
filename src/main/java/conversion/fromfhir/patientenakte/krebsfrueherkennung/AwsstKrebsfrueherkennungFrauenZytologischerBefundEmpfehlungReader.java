/*
 * Reads a ServiceRequest carrying the recommendation that follows a cytology finding into fields
 * at construction, and exposes them through the interface getters. convertFromFhir maps the
 * request code to a recommendation constant and takes the patient id from the subject reference.
 * It gets the month count from the occurrence timing through findAnzahlDerMonate. toString passes
 * the filled reader to the narrative encoder.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Quantity;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.hl7.fhir.r4.model.Timing;

import wrapper.type.CodeableConceptWrapper;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundEmpfehlungReader
    extends AwsstResourceReader<ServiceRequest>
    implements ConvertKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung {

  public AwsstKrebsfrueherkennungFrauenZytologischerBefundEmpfehlungReader(
      ServiceRequest serviceRequest) {
    super(
        serviceRequest,
        AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_EMPFEHLUNG);
    convertFromFhir();
  }

  private Integer anzahlDerMonateZurUmsetzungDerEmpfehlung;

  private KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020 empfehlung;

  private String patientId;

  @Override
  public Integer convertAnzahlDerMonateZurUmsetzungDerEmpfehlung() {
    return anzahlDerMonateZurUmsetzungDerEmpfehlung;
  }

  @Override
  public KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020
      convertEmpfehlung() {
    return empfehlung;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  public void convertFromFhir() {
    this.empfehlung =
        KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020.fromCode(
            CodeableConceptWrapper.of(res.getCode())
                .findCode(KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.getSystemUrl()));
    this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
    this.anzahlDerMonateZurUmsetzungDerEmpfehlung = findAnzahlDerMonate();
  }

  /**
   * Returns null for an empty timing, 0 for the code "sofort", and otherwise the high bound of
   * repeat.boundsRange. For example, a high of 6 gives 6, and 2.5 would give 2 because intValue
   * drops the fraction.
   */
  private Integer findAnzahlDerMonate() {
    // HAPI throws here if the occurrence holds a type other than Timing, such as a dateTime.
    Timing timing = res.getOccurrenceTiming();
    if (timing.isEmpty()) {
      return null;
    }
    // Only the first coding is checked; with no coding, getCodingFirstRep adds an empty one whose
    // null code falls through to the bounds branch.
    String code = timing.getCode().getCodingFirstRep().getCode();
    // "sofort" (immediately) counts as zero months
    if ("sofort".equals(code)) {
      return 0;
    } else {
      // Only the numeric value of the high bound is used; its unit is not checked.
      Quantity qu = timing.getRepeat().getBoundsRange().getHigh();
      return qu.getValue().intValue();
    }
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString
        .encodeKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung(this);
  }
}
