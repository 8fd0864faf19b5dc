package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWRingversuchszertifikatpnSDUU;
import constants.codesystem.valueset.KBVVSAWRingversuchzertifikatRVZertifikat;

import conversion.convertinterface.patientenakte.ConvertRingversuchszertifikat;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Device;

/**
 * Implementierung des Interface {@link ConvertRingversuchszertifikat}, die den Inhalt der Bausteine der entsprechenden AWSST Profile
 * auslesen kann. Welche Bausteine eines AWSST Profils zu diesem Binärbaustein geholt werden sollen, ist im Interface beschrieben.
 */
public class AwsstRingversuchszertifikatReader extends AwsstResourceReader<Device> implements ConvertRingversuchszertifikat {

  public AwsstRingversuchszertifikatReader(Device from){
    super(from, AwsstProfile.RINGVERSUCHSZERTIFIKAT);
    convertFromFhir();
  }

  /**
   * Validity start and end are separate Date fields. Both are null after the reset, so any date
   * comparison needs a null check first.
   */
  private Date beginnGueltigkeit;
  private Date endeGueltigkeit;
  private String geraetetyp;
  private String nameHersteller;
  private String patientId;
  /**
   * The two enum-typed fields come from value-set classes. Null means no code was read; it is not
   * a constant of either set.
   */
  private KBVVSAWRingversuchszertifikatpnSDUU pnSdUu;
  private String ringversuchszertifikatAnalytId;
  private KBVVSAWRingversuchzertifikatRVZertifikat ringversuchszertifikatKennung;

  @Override
  public Date convertBeginnGueltigkeit(){
    // Date is mutable and is returned by reference, so a caller changing it changes this reader's
    // value.
    return this.beginnGueltigkeit;
  }

  @Override
  public Date convertEndeGueltigkeit(){
    return this.endeGueltigkeit;
  }

  @Override
  public String convertGeraetetyp(){
    return this.geraetetyp;
  }

  @Override
  public String convertNameHersteller(){
    return this.nameHersteller;
  }

  @Override
  public String convertPatientId(){
    return this.patientId;
  }

  @Override
  public KBVVSAWRingversuchszertifikatpnSDUU convertPnSdUu(){
    return this.pnSdUu;
  }

  @Override
  public String convertRingversuchszertifikatAnalytId(){
    return this.ringversuchszertifikatAnalytId;
  }

  @Override
  public KBVVSAWRingversuchzertifikatRVZertifikat convertRingversuchszertifikatKennung(){
    return this.ringversuchszertifikatKennung;
  }

  /**
   * Belegt die Klassenvariablen; derzeit werden alle auf null gesetzt.
   * Sollen weitere Profile gelesen werden, sind diese Daten auch hier hinzuzufügen.
   * Wird im Konstruktor durchgefuehrt.
   */
  public void convertFromFhir(){
    // All eight fields are reference types, so each reset leaves every one of them null.
    beginnGueltigkeit = null;
    endeGueltigkeit = null;
    geraetetyp = null;
    nameHersteller = null;
    patientId = null;
    pnSdUu = null;
    ringversuchszertifikatAnalytId = null;
    ringversuchszertifikatKennung = null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeRingversuchszertifikat(this);
  }

}
