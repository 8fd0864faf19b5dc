/*
 * Reads a RelatedPerson into the ConvertBezugsperson getters. convertFromFhir, run once by the
 * constructor, maps every address, contact point and name into sets and copies the birth date and
 * gender. It also resolves the patient reference to an id, and the getters return all of these
 * unchanged.
 */
package conversion.fromfhir.adressbuch;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.idprofile.AwsstReference;
import container.personenname.PersonenName;

import conversion.convertinterface.patientenakte.ConvertBezugsperson;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.RelatedPerson;

public class AwsstBezugspersonReader extends AwsstResourceReader<RelatedPerson> implements
    ConvertBezugsperson {

  private Set<Adresse> adresse;
  private Date geburtsdatum;
  private Geschlecht geschlecht;
  private Set<KontaktDaten> kondaktdaten;
  private Set<PersonenName> name;
  private String patientId;

  public AwsstBezugspersonReader(RelatedPerson fhir) {
    super(fhir, AwsstProfile.BEZUGSPERSON);
    convertFromFhir();
  }

  @Override
  public Set<Adresse> convertAdresse() {
    return adresse;
  }

  @Override
  public Date convertGeburtsdatum() {
    return geburtsdatum;
  }

  @Override
  public Geschlecht convertGeschlecht() {
    return geschlecht;
  }

  @Override
  public Set<KontaktDaten> convertKondaktdaten() {
    return kondaktdaten;
  }

  @Override
  public Set<PersonenName> convertName() {
    return name;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  public void convertFromFhir() {
    // All three collections are built with Collectors.toSet(), so the resource's order is not kept
    // and elements equal by their equals method merge into one; an empty list gives an empty set.
    adresse = res
        .getAddress()
        .stream()
        .map(Adresse::from)
        .collect(Collectors.toSet());
    geburtsdatum = res.getBirthDate();
    geschlecht = Geschlecht.fromGenderElement(res.getGenderElement());
    kondaktdaten = res
        .getTelecom()
        .stream()
        .map(KontaktDaten::from)
        .collect(Collectors.toSet());
    name = res
        .getName()
        .stream()
        .map(PersonenName::fromHumanName)
        .collect(Collectors.toSet());
    // The patient reference is resolved through AwsstReference to a plain id, the same way the
    // other readers resolve their references.
    patientId = AwsstReference.fromReference(res.getPatient()).findId();
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeBezugsperson(this);
  }

}
