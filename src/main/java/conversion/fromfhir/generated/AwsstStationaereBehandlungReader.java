package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ConvertStationaereBehandlung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Encounter;

/**
 * Implementierung des Interface {@link ConvertStationaereBehandlung}, die den Inhalt der Bausteine der entsprechenden AWSST Profile
 * auslesen kann. Welche Bausteine eines AWSST Profils zu diesem Binärbaustein geholt werden sollen, ist im Interface beschrieben.
 */
public class AwsstStationaereBehandlungReader extends AwsstResourceReader<Encounter> implements ConvertStationaereBehandlung {

  public AwsstStationaereBehandlungReader(Encounter from){
    super(from, AwsstProfile.STATIONAERE_BEHANDLUNG);
    convertFromFhir();
  }

  /**
   * beginn and ende are independent Date fields, both null after the reset, so compare them only
   * after null checks.
   */
  private Date beginn;
  /**
   * The practitioner is held as two separate strings, behandelnder and behandelnderLanr, and
   * nothing here ties one to the other.
   */
  private String behandelnder;
  private String behandelnderLanr;
  private Date ende;
  private String organisationRef;
  private String patientId;
  /**
   * uebergeordneteBegegnung is stored as a plain String, not a resolved object, and is null after
   * the reset.
   */
  private String uebergeordneteBegegnung;
  private String vermittlungsart;

  @Override
  public Date convertBeginn(){
    return this.beginn;
  }

  @Override
  public String convertBehandelnder(){
    return this.behandelnder;
  }

  @Override
  public String convertBehandelnderLanr(){
    return this.behandelnderLanr;
  }

  @Override
  public Date convertEnde(){
    return this.ende;
  }

  @Override
  public String convertOrganisationRef(){
    return this.organisationRef;
  }

  @Override
  public String convertPatientId(){
    return this.patientId;
  }

  @Override
  public String convertUebergeordneteBegegnung(){
    return this.uebergeordneteBegegnung;
  }

  @Override
  public String convertVermittlungsart(){
    return this.vermittlungsart;
  }

  /**
   * Belegt die Klassenvariablen; derzeit werden alle auf null gesetzt.
   * Sollen weitere Profile gelesen werden, sind diese Daten auch hier hinzuzufügen.
   * Wird im Konstruktor durchgefuehrt.
   */
  public void convertFromFhir(){
    // Each call resets all eight fields to null.
    beginn = null;
    behandelnder = null;
    behandelnderLanr = null;
    ende = null;
    organisationRef = null;
    patientId = null;
    uebergeordneteBegegnung = null;
    vermittlungsart = null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeStationaereBehandlung(this);
  }

}
