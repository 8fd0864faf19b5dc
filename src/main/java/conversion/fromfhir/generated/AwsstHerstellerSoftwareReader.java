package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.KontaktDaten;

import conversion.convertinterface.additional.ConvertHerstellerSoftware;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Device;

/**
 * Konvertiert das Profil {@link AwsstProfile.HERSTELLER_SOFTWARE} in ein
 * Interface {@link ConvertHerstellerSoftware}.
 *
 */
public class AwsstHerstellerSoftwareReader extends AwsstResourceReader<Device>
    implements ConvertHerstellerSoftware {

  /**
   * Each field is set only in convertFromFhir and may be null.
   */
  private KontaktDaten kontaktdaten;
  private String softwareHersteller;
  private String softwareName;
  private String softwareVersion;

  /**
   * Conversion runs after super inside the constructor; getters reflect that single pass unless
   * convertFromFhir is called again.
   */
  public AwsstHerstellerSoftwareReader(final Device resource) {
    super(resource, AwsstProfile.HERSTELLER_SOFTWARE);
    convertFromFhir();
  }

  @Override
  public KontaktDaten convertKontaktdaten() {
    return kontaktdaten;
  }

  @Override
  public String convertSoftwareHersteller() {
    return softwareHersteller;
  }

  @Override
  public String convertSoftwareName() {
    return softwareName;
  }

  @Override
  public String convertSoftwareVersion() {
    return softwareVersion;
  }

  /**
   * Overwrites all four fields on every call.
   */
  public void convertFromFhir() {

    kontaktdaten = null;
    // TODO: Umwandeln in KontaktDaten, konvertiert vom resoruce
    softwareHersteller = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    softwareName = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    softwareVersion = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce

  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeHerstellerSoftware(this);
  }

}
