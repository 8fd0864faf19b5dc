/*
 * Reads a Practitioner as a Mitarbeiter. convertFromFhir, run once by the constructor, keeps only
 * the first address, the first identifier and the first name, plus all contact points, and the
 * getters return these stored values.
 */
package conversion.fromfhir.adressbuch;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.personenname.PersonenName;

import conversion.convertinterface.adressbuch.ConvertMitarbeiter;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Collection;

import org.hl7.fhir.r4.model.Practitioner;

public class AwsstMitarbeiterReader extends AwsstResourceReader<Practitioner> implements
    ConvertMitarbeiter {

  private Adresse adresse;
  private Geschlecht geschlecht;
  private String identifier;
  private Collection<KontaktDaten> kontaktDaten;
  private PersonenName name;

  public AwsstMitarbeiterReader(Practitioner fhir) {
    super(fhir, AwsstProfile.MITARBEITER);
    convertFromFhir();
  }

  @Override
  public Adresse convertAdresse() {
    return adresse;
  }

  @Override
  public Geschlecht convertGeschlecht() {
    return geschlecht;
  }

  @Override
  public String convertIdentifier() {
    return identifier;
  }

  @Override
  public Collection<KontaktDaten> convertKontaktDaten() {
    return kontaktDaten;
  }

  @Override
  public PersonenName convertName() {
    return name;
  }

  public void convertFromFhir() {
    // hasAddress is checked first because HAPI's getAddressFirstRep adds an empty address when the
    // list is empty; here no address gives null instead.
    adresse = res.hasAddress() ? Adresse.from(res.getAddressFirstRep()) : null;
    geschlecht = Geschlecht.fromGenderElement(res.getGenderElement());
    // Only the first identifier's value is kept, whatever its type; with no identifier,
    // getIdentifierFirstRep adds an empty one and the value is null.
    identifier = res.getIdentifierFirstRep().getValue();
    kontaktDaten = KontaktDaten.mapContactPointsToKontaktDaten(res.getTelecom());
    name = PersonenName.fromHumanName(res.getNameFirstRep());
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeMitarbeiter(this);
  }

}
