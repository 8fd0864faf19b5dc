package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWGesundheitspassTyp;

import container.anlage.IAnhang;

import conversion.convertinterface.patientenakte.dokument.ConvertGesundheitspass;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.DocumentReference;

/**
 * Konvertiert das Profil {@link AwsstProfile.GESUNDHEITSPASS} in ein
 * Interface {@link ConvertGesundheitspass}.
 *
 */
public class AwsstGesundheitspassReader extends AwsstResourceReader<DocumentReference>
    implements ConvertGesundheitspass {

  /**
   * Nullable like every other field; set only in convertFromFhir.
   */
  private IAnhang attachment;
  /**
   * java.util.Date is mutable and the getter returns this same object, so a caller's changes show
   * up in later reads and in toString.
   */
  private Date erstellungsdatum;
  private KBVVSAWGesundheitspassTyp gesundheitspassTyp;
  private String kommentar;
  private String patientId;

  /**
   * Fields are assigned immediately after super, before the constructor returns.
   */
  public AwsstGesundheitspassReader(final DocumentReference resource) {
    super(resource, AwsstProfile.GESUNDHEITSPASS);
    convertFromFhir();
  }

  @Override
  public IAnhang convertAttachment() {
    return attachment;
  }

  @Override
  public Date convertErstellungsdatum() {
    return erstellungsdatum;
  }

  @Override
  public KBVVSAWGesundheitspassTyp convertGesundheitspassTyp() {
    return gesundheitspassTyp;
  }

  @Override
  public String convertKommentar() {
    return kommentar;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  /**
   * Resets all five fields on each call.
   */
  public void convertFromFhir() {

    attachment = null;
    // TODO: Umwandeln in IAnhang, konvertiert vom resoruce
    erstellungsdatum = null;
    // TODO: Umwandeln in Date, konvertiert vom resoruce
    gesundheitspassTyp = null;
    // TODO: Umwandeln in KBVVSAWGesundheitspassTyp, konvertiert vom resoruce
    kommentar = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    patientId = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce

  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeGesundheitspass(this);
  }

}
