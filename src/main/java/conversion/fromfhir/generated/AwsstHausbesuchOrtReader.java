package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.KontaktDaten;
import container.adresse.Adresse;

import conversion.convertinterface.patientenakte.ConvertHausbesuchOrt;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Set;

import org.hl7.fhir.r4.model.Location;

/**
 * Konvertiert das Profil {@link AwsstProfile.HAUSBESUCH_ORT} in ein
 * Interface {@link ConvertHausbesuchOrt}.
 *
 */
public class AwsstHausbesuchOrtReader extends AwsstResourceReader<Location>
    implements ConvertHausbesuchOrt {

  /**
   * Set only in convertFromFhir; a null value means nothing was read for it.
   */
  private Adresse adresse;
  private String besuchsort;
  /**
   * The getter exposes this set directly rather than a copy.
   */
  private Set<KontaktDaten> kontaktdaten;

  /**
   * The constructor fills all fields via convertFromFhir after super has run.
   */
  public AwsstHausbesuchOrtReader(final Location resource) {
    super(resource, AwsstProfile.HAUSBESUCH_ORT);
    convertFromFhir();
  }

  @Override
  public Adresse convertAdresse() {
    return adresse;
  }

  @Override
  public String convertBesuchsort() {
    return besuchsort;
  }

  @Override
  public Set<KontaktDaten> convertKontaktdaten() {
    return kontaktdaten;
  }

  /**
   * Overwrites all three fields every time it is called.
   */
  public void convertFromFhir() {

    adresse = null;
    // TODO: Umwandeln in Adresse, konvertiert vom resoruce
    besuchsort = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    kontaktdaten = null;
    // TODO: Umwandeln in Set<KontaktDaten>, konvertiert vom resoruce

  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeHausbesuchOrt(this);
  }

}
