package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.datenbereicheinschraenkung.Datenbereich;

import conversion.convertinterface.additional.ConvertHerstellerSoftware;
import conversion.convertinterface.additional.ConvertReportExport;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.AuditEvent;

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
   * This is a Set of Datenbereich values, and it is null rather than empty after the reset.
   */
  private Set<Datenbereich> datenbereich;
  /**
   * This holds the converter interface itself, not plain values. It is null after the reset, so
   * callers must check it before calling into it.
   */
  private ConvertHerstellerSoftware herstellerSoftware;
  /**
   * This is a primitive boolean reset to false, so a report reads as not a test export unless a
   * value is set.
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
   * Belegt die Klassenvariablen; derzeit werden alle auf null bzw. false gesetzt.
   * Sollen weitere Profile gelesen werden, sind diese Daten auch hier hinzuzufügen.
   * Wird im Konstruktor durchgefuehrt.
   */
  public void convertFromFhir(){
    datenbereich = null;
    herstellerSoftware = null;
    istTestExport = false;
    nameBenutzer = null;
    zeitstempel = null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeReportExport(this);
  }

}
