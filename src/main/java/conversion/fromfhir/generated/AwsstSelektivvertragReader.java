package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.own.Einschreibestatus;
import constants.codesystem.valueset.KBVVSAWGebuehrenordnung;

import container.idprofile.AwsstReference;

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
   * Three dates (application, start, end) are held independently; start and end are null when the
   * Contract has no applies period.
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
   * Belegt die Klassenvariablen aus dem Contract; wird im Konstruktor durchgefuehrt.
   * Inhalt und Typ werden nicht in den Contract geschrieben und bleiben null. Der
   * Rechnungsempfaenger steht mit dem Praefix "TODO" in der Referenz, das hier wieder entfernt wird.
   */
  public void convertFromFhir(){
    datumAntragstellung = res.getIssued();
    einschreibestatus = null;
    if (res.getStatus() == Contract.ContractStatus.EXECUTED) {
      einschreibestatus = Einschreibestatus.EINGESCHRIEBEN;
    } else if (res.getStatus() == Contract.ContractStatus.CANCELLED) {
      einschreibestatus = Einschreibestatus.NICHTEINGESCHRIEBEN;
    } else if (res.getStatus() == Contract.ContractStatus.OFFERED) {
      einschreibestatus = Einschreibestatus.BEANTRAGT;
    }
    enddatum = res.getApplies().getEnd();
    Contract.TermComponent term = res.getTermFirstRep();
    gebuehrenordnung = KBVVSAWGebuehrenordnung.fromCodeableConcept(term.getType());
    inhalt = null;
    kostentraegerId = res.getAuthorityFirstRep().getReference();
    kostentraegerName = res.getAuthorityFirstRep().getDisplay();
    patientId = AwsstReference.fromReference(res.getSubjectFirstRep()).findId();
    String empfaenger = term.getOffer().getPartyFirstRep().getReferenceFirstRep().getReference();
    rechnungsempfaenger = empfaenger == null ? null : empfaenger.replaceFirst("^TODO", "");
    startdatum = res.getApplies().getStart();
    typ = null;
    vertragskennzeichen = res.getIdentifierFirstRep().getValue();
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeSelektivvertrag(this);
  }

}
