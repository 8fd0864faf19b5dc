package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.datenbereicheinschraenkung.Datenbereich;

import conversion.convertinterface.additional.ConvertHerstellerSoftware;
import conversion.convertinterface.additional.ConvertReportExport;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.AuditEvent;
import org.hl7.fhir.r4.model.Device;

import util.fhir.CodeableConceptUtil;

/**
 * Implementierung des Interface {@link ConvertReportExport}, die den Inhalt der Bausteine der entsprechenden AWSST Profile
 * auslesen kann. Welche Bausteine eines AWSST Profils zu diesem Binärbaustein geholt werden sollen, ist im Interface beschrieben.
 */
public class AwsstReportExportReader extends AwsstResourceReader<AuditEvent> implements ConvertReportExport {

  public AwsstReportExportReader(AuditEvent from){
    super(from, AwsstProfile.REPORT_EXPORT);
    convertFromFhir();
  }

  /**
   * This is a Set of Datenbereich values, one per entity, in the order of the resource.
   */
  private Set<Datenbereich> datenbereich;
  /**
   * This holds the converter interface itself, not plain values. It is null when nothing is
   * contained, so callers must check it before calling into it.
   */
  private ConvertHerstellerSoftware herstellerSoftware;
  /**
   * This is a primitive boolean, so a report reads as not a test export unless its purpose says
   * HTEST.
   */
  private boolean istTestExport;
  private String nameBenutzer;
  private Date zeitstempel;

  @Override
  public Set<Datenbereich> convertDatenbereich(){
    return this.datenbereich;
  }

  @Override
  public ConvertHerstellerSoftware convertHerstellerSoftware(){
    return this.herstellerSoftware;
  }

  @Override
  public boolean convertIstTestExport(){
    return this.istTestExport;
  }

  @Override
  public String convertNameBenutzer(){
    return this.nameBenutzer;
  }

  @Override
  public Date convertZeitstempel(){
    return this.zeitstempel;
  }

  /**
   * Belegt die Klassenvariablen aus dem AuditEvent, so wie FillReportExport es schreibt.
   * Wird im Konstruktor durchgefuehrt.
   */
  public void convertFromFhir(){
    // Each entity is one Datenbereich. A report written without any reads back as complete.
    datenbereich = res.getEntity().stream().map(Datenbereich::from).collect(Collectors.toCollection(LinkedHashSet::new));
    // The software is the contained Device.
    herstellerSoftware = res.getContained().stream()
        .filter(Device.class::isInstance)
        .map(r -> ConvertHerstellerSoftware.from((Device) r))
        .findFirst()
        .orElse(null);
    istTestExport = res.getPurposeOfEvent().stream()
        .anyMatch(cc -> "HTEST".equals(CodeableConceptUtil.retrieveCode(cc)));
    // The user is the agent with a name; the software agent has none.
    nameBenutzer = res.getAgent().stream()
        .filter(AuditEvent.AuditEventAgentComponent::hasName)
        .map(AuditEvent.AuditEventAgentComponent::getName)
        .findFirst()
        .orElse(null);
    zeitstempel = res.getRecorded();
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeReportExport(this);
  }

}
