package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.ProvenanceActivityType;

import container.idprofile.AwsstReference;
import container.unterschrift.Unterschrift;

import conversion.convertinterface.additional.ConvertProvenienz;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Provenance;

/**
 * Implementierung des Interface {@link ConvertProvenienz}, die den Inhalt der Bausteine der entsprechenden AWSST Profile
 * auslesen kann. Welche Bausteine eines AWSST Profils zu diesem Binärbaustein geholt werden sollen, ist im Interface beschrieben.
 */
public class AwsstProvenienzReader extends AwsstResourceReader<Provenance> implements ConvertProvenienz {

  public AwsstProvenienzReader(Provenance from){
    super(from, AwsstProfile.PROVENIENZ);
    convertFromFhir();
  }

  private ProvenanceActivityType activity;
  /**
   * This is a primitive boolean and cannot be null, so the reset leaves false and callers cannot
   * tell an unread value from a real false.
   */
  private boolean erstelltVonArzt;
  private String erstelltVonRef;
  /**
   * Unlike erstelltVonArzt, this is a boxed Boolean with three states: true, false, and null for
   * not read. Unboxing it unchecked throws NullPointerException.
   */
  private Boolean imAuftragVonBetriebsstaette;
  private String imAuftragVonRef;
  /**
   * Both lists are handed out by reference and are null after the reset, not empty, so iterate
   * only after a null check.
   */
  private List<AwsstReference> referenzen;
  private List<Unterschrift> unterschriften;
  private Date zeitstempel;

  @Override
  public ProvenanceActivityType convertActivity(){
    return this.activity;
  }

  @Override
  public boolean convertErstelltVonArzt(){
    return this.erstelltVonArzt;
  }

  @Override
  public String convertErstelltVonRef(){
    return this.erstelltVonRef;
  }

  @Override
  public Boolean convertImAuftragVonBetriebsstaette(){
    return this.imAuftragVonBetriebsstaette;
  }

  @Override
  public String convertImAuftragVonRef(){
    return this.imAuftragVonRef;
  }

  @Override
  public List<AwsstReference> convertReferenzen(){
    return this.referenzen;
  }

  @Override
  public List<Unterschrift> convertUnterschriften(){
    return this.unterschriften;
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
    activity = null;
    erstelltVonArzt = false;
    erstelltVonRef = null;
    imAuftragVonBetriebsstaette = null;
    imAuftragVonRef = null;
    referenzen = null;
    unterschriften = null;
    zeitstempel = null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeProvenienz(this);
  }

}
