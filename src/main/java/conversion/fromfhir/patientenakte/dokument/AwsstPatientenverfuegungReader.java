package conversion.fromfhir.patientenakte.dokument;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.dokument.ConvertPatientenverfuegung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Consent;

/**
 * Implementierung des Interface {@link ConvertPatientenverfuegung}, die den Inhalt der Bausteine der entsprechenden AWSST Profile
 * auslesen kann. Welche Bausteine eines AWSST Profils zu diesem Binärbaustein geholt werden sollen, ist im Interface beschrieben.
 */
public class AwsstPatientenverfuegungReader extends AwsstResourceReader<Consent> implements ConvertPatientenverfuegung {

  /**
   * After super() takes the resource and profile, convertFromFhir reads anlageId and patientId.
   */
  public AwsstPatientenverfuegungReader(Consent from){
    super(from, AwsstProfile.PATIENTENVERFUEGUNG);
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
   * Belegt die Klassenvariablen: die Anlage aus source, den Patienten aus patient.
   * Wird im Konstruktor durchgefuehrt.
   */
  public void convertFromFhir(){
    anlageId = AwsstReference.fromReference(res.getSourceReference()).findId();
    patientId = AwsstReference.fromReference(res.getPatient()).findId();
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodePatientenverfuegung(this);
  }

}
