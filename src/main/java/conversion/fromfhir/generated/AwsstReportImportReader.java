package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.nichtimportierbar.NichtImportierbarerInhalt;

import conversion.convertinterface.additional.ConvertHerstellerSoftware;
import conversion.convertinterface.additional.ConvertReportImport;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Date;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.AuditEvent;
import org.hl7.fhir.r4.model.Device;

/**
 * Implementierung des Interface {@link ConvertReportImport}, die den Inhalt der Bausteine der entsprechenden AWSST Profile
 * auslesen kann. Welche Bausteine eines AWSST Profils zu diesem Binärbaustein geholt werden sollen, ist im Interface beschrieben.
 */
public class AwsstReportImportReader extends AwsstResourceReader<AuditEvent> implements ConvertReportImport {

  public AwsstReportImportReader(AuditEvent from){
    super(from, AwsstProfile.REPORT_IMPORT);
    convertFromFhir();
  }

  private ConvertHerstellerSoftware herstellerSoftware;
  private String nameBenutzer;
  /**
   * Any Collection type may back this. It is empty, not null, when nothing was reported, and the
   * getter returns it by reference.
   */
  private Collection<NichtImportierbarerInhalt> nichtImportierbareInhalte;
  /**
   * This is typed as java.nio.file.Path. It is null when the resource names no entity, so
   * resolving or converting it needs a null check first.
   */
  private Path reportExportFullUrl;
  private Date zeitstempel;

  @Override
  public ConvertHerstellerSoftware convertHerstellerSoftware(){
    return this.herstellerSoftware;
  }

  @Override
  public String convertNameBenutzer(){
    return this.nameBenutzer;
  }

  @Override
  public Collection<NichtImportierbarerInhalt> convertNichtImportierbareInhalte(){
    return this.nichtImportierbareInhalte;
  }

  @Override
  public Path convertReportExportFullUrl(){
    return this.reportExportFullUrl;
  }

  @Override
  public Date convertZeitstempel(){
    return this.zeitstempel;
  }

  /**
   * Belegt die Klassenvariablen aus dem AuditEvent, so wie FillReportImport es schreibt.
   * Wird im Konstruktor durchgefuehrt.
   */
  public void convertFromFhir(){
    // The software is the contained Device.
    herstellerSoftware = res.getContained().stream()
        .filter(Device.class::isInstance)
        .map(r -> ConvertHerstellerSoftware.from((Device) r))
        .findFirst()
        .orElse(null);
    // The user is the agent with a name; the software agent has none.
    nameBenutzer = res.getAgent().stream()
        .filter(AuditEvent.AuditEventAgentComponent::hasName)
        .map(AuditEvent.AuditEventAgentComponent::getName)
        .findFirst()
        .orElse(null);
    nichtImportierbareInhalte = res.getExtension().stream()
        .filter(ext -> AwsstExtensionUrls.AWReportImport.NICHT_IMPORTIERBARE_INHALTE.getUrl().equals(ext.getUrl()))
        .map(NichtImportierbarerInhalt::from)
        .collect(Collectors.toList());
    // The entity names the report of the export that was read.
    String ref = res.getEntityFirstRep().getWhat().getReference();
    reportExportFullUrl = ref != null ? Paths.get(ref) : null;
    zeitstempel = res.getRecorded();
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeReportImport(this);
  }

}
