package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.dokument.ConvertPatientenverfuegung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Practitioner;

/**
 * Implementierung des Interface {@link ConvertPatientenverfuegung}, die den Inhalt der Bausteine der entsprechenden AWSST Profile
 * auslesen kann. Welche Bausteine eines AWSST Profils zu diesem Binärbaustein geholt werden sollen, ist im Interface beschrieben.
 */
public class AwsstPatientenverfuegungReader extends AwsstResourceReader<Practitioner> implements ConvertPatientenverfuegung {

  /**
   * After super() takes the resource and profile, convertFromFhir sets anlageId and patientId, so
   * both getters return null.
   */
  public AwsstPatientenverfuegungReader(Practitioner from){
    super(from, AwsstProfile.BEHANDELNDER);
    convertFromFhir();
  }

  private String anlageId;
  private String patientId;

  @Override
  public String convertAnlageId(){
    return this.anlageId;
  }

  @Override
  public String convertPatientId(){
    return this.patientId;
  }

  /**
   * Belegt die Klassenvariablen; derzeit werden alle auf null gesetzt.
   * Sollen weitere Profile gelesen werden, sind diese Daten auch hier hinzuzufügen.
   * Wird im Konstruktor durchgefuehrt.
   */
  public void convertFromFhir(){
    // Calling this again later resets both ids to null and discards anything set in between.
    anlageId = null;
    patientId = null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodePatientenverfuegung(this);
  }

}
