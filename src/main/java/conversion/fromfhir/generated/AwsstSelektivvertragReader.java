package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.own.Einschreibestatus;
import constants.codesystem.valueset.KBVVSAWGebuehrenordnung;

import conversion.convertinterface.patientenakte.ConvertSelektivvertrag;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Contract;

/**
 * Implementierung des Interface {@link ConvertSelektivvertrag}, die den Inhalt der Bausteine der entsprechenden AWSST Profile
 * auslesen kann. Welche Bausteine eines AWSST Profils zu diesem Binärbaustein geholt werden sollen, ist im Interface beschrieben.
 */
public class AwsstSelektivvertragReader extends AwsstResourceReader<Contract> implements ConvertSelektivvertrag {

  public AwsstSelektivvertragReader(Contract from){
    super(from, AwsstProfile.SELEKTIVVERTRAG);
    convertFromFhir();
  }

  /**
   * Three dates (application, start, end) are held independently, and all three are null after the
   * reset.
   */
  private Date datumAntragstellung;
  /**
   * Einschreibestatus and gebuehrenordnung are enum types. Null means no value was read and is no
   * constant of either.
   */
  private Einschreibestatus einschreibestatus;
  private Date enddatum;
  private KBVVSAWGebuehrenordnung gebuehrenordnung;
  private String inhalt;
  private String kostentraegerId;
  private String kostentraegerName;
  private String patientId;
  /**
   * rechnungsempfaenger is a single String here, unlike the Patientenkontakt list of the same name
   * in the patient reader.
   */
  private String rechnungsempfaenger;
  private Date startdatum;
  private String typ;
  private String vertragskennzeichen;

  @Override
  public Date convertDatumAntragstellung(){
    return this.datumAntragstellung;
  }

  @Override
  public Einschreibestatus convertEinschreibestatus(){
    return this.einschreibestatus;
  }

  @Override
  public Date convertEnddatum(){
    return this.enddatum;
  }

  @Override
  public KBVVSAWGebuehrenordnung convertGebuehrenordnung(){
    return this.gebuehrenordnung;
  }

  @Override
  public String convertInhalt(){
    return this.inhalt;
  }

  @Override
  public String convertKostentraegerId(){
    return this.kostentraegerId;
  }

  @Override
  public String convertKostentraegerName(){
    return this.kostentraegerName;
  }

  @Override
  public String convertPatientId(){
    return this.patientId;
  }

  @Override
  public String convertRechnungsempfaenger(){
    return this.rechnungsempfaenger;
  }

  @Override
  public Date convertStartdatum(){
    // The returned Date objects are the stored instances, so callers mutating them change later
    // results.
    return this.startdatum;
  }

  @Override
  public String convertTyp(){
    return this.typ;
  }

  @Override
  public String convertVertragskennzeichen(){
    return this.vertragskennzeichen;
  }

  /**
   * Belegt die Klassenvariablen; derzeit werden alle auf null gesetzt.
   * Sollen weitere Profile gelesen werden, sind diese Daten auch hier hinzuzufügen.
   * Wird im Konstruktor durchgefuehrt.
   */
  public void convertFromFhir(){
    // This method is public: calling it again after construction throws away every value and
    // returns all twelve fields to null.
    datumAntragstellung = null;
    einschreibestatus = null;
    enddatum = null;
    gebuehrenordnung = null;
    inhalt = null;
    kostentraegerId = null;
    kostentraegerName = null;
    patientId = null;
    rechnungsempfaenger = null;
    startdatum = null;
    typ = null;
    vertragskennzeichen = null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeSelektivvertrag(this);
  }

}
