/*
 * Builds a FHIR ServiceRequest that carries the follow-up recommendation of a cytological finding.
 * It extends the service-request base rather than the observation base, so it fills the inherited
 * serviceRequest field. convertSpecific sets status, intent, code, subject and occurrence in that
 * order; code and occurrence are taken from the converter and both are required. The occurrence
 * turns a month count into a FHIR Timing, with zero treated as a special case.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Range;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.hl7.fhir.r4.model.Timing;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.QuantityUtil;

public class FillKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung
    extends
    FillServiceRequestKrebsfrueherkennungBase {

  /**
   * Typed copy of the converter passed to super, used for the recommendation and month-count
   * getters.
   */
  private ConvertKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung converter;

  private static final Logger LOG =
      LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung.class);

  public FillKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung(
      ConvertKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  public ServiceRequest convertSpecific() {
    convertStatus();
    convertIntent();
    convertCode();
    convertSubject();
    convertOccurrence();

    return this.serviceRequest;
  }

  @Override
  protected void convertIntent() {
    this.serviceRequest.setIntent(ServiceRequest.ServiceRequestIntent.PROPOSAL);
  }

  private void convertCode() {
    KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020 code =
        this.converter.convertEmpfehlung();
    // A missing recommendation code throws an unchecked exception without a message after logging,
    // aborting the whole conversion.
    if (NullOrEmptyUtil.isNullOrEmpty(code)) {
      LOG.error("Empfehlung darf nicht null sein");
      throw new RuntimeException();
    }
    this.serviceRequest.setCode(CodeableConceptUtil.prepare(code));
  }

  private void convertOccurrence() {
    Integer anzahl = this.converter.convertAnzahlDerMonateZurUmsetzungDerEmpfehlung();
    // A null month count aborts the conversion in the same way; zero is a valid value and handled
    // below.
    if (anzahl == null) {
      LOG.error("Anzahl der Monate darf nicht null sein");
      throw new RuntimeException();
    }

    // 0 Monaten wird als sofort Designiert
    Timing timing = new Timing();
    if (anzahl == 0) {
      // The cast to String picks the overload of prepare that takes a null first argument plus the
      // two strings "sofort".
      timing.setCode(CodeableConceptUtil.prepare((String) null, "sofort", "sofort"));
    } else {
      // Any non-zero count becomes an upper bound; for example 6 yields a Range whose high is 6
      // with unit "Monat(e)" and code "mo", and no low value.
      Timing.TimingRepeatComponent trc = new Timing.TimingRepeatComponent();
      trc.setBounds(new Range().setHigh(QuantityUtil.prepare(anzahl, "Monat(e)", "mo")));
      timing.setRepeat(trc);
    }
    this.serviceRequest.setOccurrence(timing);
  }

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung(this.converter);
  }

}
