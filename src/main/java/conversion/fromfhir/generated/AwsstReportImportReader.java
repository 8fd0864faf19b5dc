package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.nichtimportierbar.NichtImportierbarerInhalt;

import conversion.convertinterface.additional.ConvertHerstellerSoftware;
import conversion.convertinterface.additional.ConvertReportImport;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.nio.file.Path;
import java.util.Collection;
import java.util.Date;

import org.hl7.fhir.r4.model.AuditEvent;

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
   * Any Collection type may back this. After the reset it is null, not empty, and the getter
   * returns it by reference.
   */
  private Collection<NichtImportierbarerInhalt> nichtImportierbareInhalte;
  /**
   * This is typed as java.nio.file.Path. It is null after the reset, so resolving or converting it
   * needs a null check first.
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
   * Belegt die Klassenvariablen; derzeit werden alle auf null gesetzt.
   * Sollen weitere Profile gelesen werden, sind diese Daten auch hier hinzuzufügen.
   * Wird im Konstruktor durchgefuehrt.
   */
  public void convertFromFhir(){
    // Repeated calls clear all five fields again. There is no primitive here, so every getter
    // returns null afterwards.
    herstellerSoftware = null;
    nameBenutzer = null;
    nichtImportierbareInhalte = null;
    reportExportFullUrl = null;
    zeitstempel = null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeReportImport(this);
  }

}
