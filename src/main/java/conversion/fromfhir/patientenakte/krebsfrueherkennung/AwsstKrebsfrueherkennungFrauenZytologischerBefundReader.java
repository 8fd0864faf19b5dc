/*
 * Reads a DiagnosticReport of the cytology finding profile, which ties together the individual
 * findings. It keeps the subject's patient id and a set of ZytologischerBefundErgebnisRef built
 * from the report's result references. Both are filled at construction; the getters return them,
 * and toString delegates to the narrative encoder.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;
import container.krebsfrueherkennung.ZytologischerBefundErgebnisRef;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefund;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.DiagnosticReport;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundReader
    extends AwsstResourceReader<DiagnosticReport>
    implements
    ConvertKrebsfrueherkennungFrauenZytologischerBefund {

  public AwsstKrebsfrueherkennungFrauenZytologischerBefundReader(
      DiagnosticReport diagnosticReport) {
    super(diagnosticReport, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND);
    convertFromFhir();
  }

  private String patientId;

  private Set<ZytologischerBefundErgebnisRef> zytologischerBefundElemente;

  @Override
  public String convertPatientId() {
    return patientId;
  }

  @Override
  public Set<ZytologischerBefundErgebnisRef> convertZytologischerBefundElemente() {
    return zytologischerBefundElemente;
  }

  public void convertFromFhir() {
    this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
    // Each result reference goes through ZytologischerBefundErgebnisRef.from. Collectors.toSet
    // drops the report's order and keeps equal entries only once, and a report with no results
    // gives an empty set.
    this.zytologischerBefundElemente =
        res.getResult().stream().map(ZytologischerBefundErgebnisRef::from)
            .collect(Collectors.toSet());
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenZytologischerBefund(this);
  }
}
