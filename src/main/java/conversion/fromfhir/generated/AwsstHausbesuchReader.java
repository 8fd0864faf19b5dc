package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.Entfernungsinformation;

import conversion.convertinterface.patientenakte.ConvertHausbesuch;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Set;

import org.hl7.fhir.r4.model.Encounter;

/**
 * Konvertiert das Profil {@link AwsstProfile.HAUSBESUCH} in ein
 * Interface {@link ConvertHausbesuch}.
 *
 */
public class AwsstHausbesuchReader extends AwsstResourceReader<Encounter>
    implements ConvertHausbesuch {

  /**
   * Every field may be null; none is assigned outside convertFromFhir.
   */
  private String begegnungId;
  /**
   * Handed out as the stored set itself, so caller changes stay visible to later calls.
   */
  private Set<Entfernungsinformation> entfernungsinformationen;
  private String grundAlsSnomedCode;
  /**
   * Kept separate from grundAlsSnomedCode; each has its own getter and neither is derived from the
   * other.
   */
  private String grund5019;
  private String ortId;
  private String patientId;

  /**
   * Fields are filled right after super, so the reader is complete when the constructor returns.
   */
  public AwsstHausbesuchReader(final Encounter resource) {
    super(resource, AwsstProfile.HAUSBESUCH);
    convertFromFhir();
  }

  @Override
  public String convertBegegnungId() {
    return begegnungId;
  }

  @Override
  public Set<Entfernungsinformation> convertEntfernungsinformationen() {
    return entfernungsinformationen;
  }

  @Override
  public String convertGrundAlsSnomedCode() {
    return grundAlsSnomedCode;
  }

  @Override
  public String convertGrund5019() {
    return grund5019;
  }

  @Override
  public String convertOrtId() {
    return ortId;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  /**
   * Reassigns all six fields on each call.
   */
  public void convertFromFhir() {

    begegnungId = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    entfernungsinformationen = null;
    // TODO: Umwandeln in Set<Entfernungsinformation>, konvertiert vom resoruce
    grundAlsSnomedCode = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    grund5019 = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    ortId = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    patientId = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce

  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeHausbesuch(this);
  }

}
