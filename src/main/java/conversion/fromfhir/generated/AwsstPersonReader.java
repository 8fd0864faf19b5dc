package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.personenname.PersonenName;

import conversion.convertinterface.adressbuch.ConvertPerson;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.Person;

/**
 * Implementierung des Interface {@link ConvertPerson}, die den Inhalt der Bausteine der entsprechenden AWSST Profile
 * auslesen kann. Welche Bausteine eines AWSST Profils zu diesem Binärbaustein geholt werden sollen, ist im Interface beschrieben.
 */
public class AwsstPersonReader extends AwsstResourceReader<Person> implements ConvertPerson {

  /**
   * The fields have no initializers, so the nulls assigned by convertFromFhir in this constructor
   * are the values every getter returns.
   */
  public AwsstPersonReader(Person from){
    super(from, AwsstProfile.PERSON);
    convertFromFhir();
  }

  private Adresse adresse;
  private String anrede;
  private Date geburtsdatum;
  private Geschlecht geschlecht;
  /**
   * Contact data is a Set here, so entries that are equal by KontaktDaten's equals are held only
   * once.
   */
  private Set<KontaktDaten> kontaktDaten;
  private PersonenName name;
  private String organisationszugehoerigkeit;
  private String schlusssatz;

  @Override
  public Adresse convertAdresse(){
    return this.adresse;
  }

  @Override
  public String convertAnrede(){
    return this.anrede;
  }

  @Override
  public Date convertGeburtsdatum(){
    return this.geburtsdatum;
  }

  @Override
  public Geschlecht convertGeschlecht(){
    return this.geschlecht;
  }

  @Override
  public Set<KontaktDaten> convertKontaktDaten(){
    // The set is returned by reference, so changes a caller makes to it show up in later calls.
    return this.kontaktDaten;
  }

  @Override
  public PersonenName convertName(){
    return this.name;
  }

  @Override
  public String convertOrganisationszugehoerigkeit(){
    return this.organisationszugehoerigkeit;
  }

  @Override
  public String convertSchlusssatz(){
    return this.schlusssatz;
  }

  /**
   * Belegt die Klassenvariablen; derzeit werden alle auf null gesetzt.
   * Sollen weitere Profile gelesen werden, sind diese Daten auch hier hinzuzufügen.
   * Wird im Konstruktor durchgefuehrt.
   */
  public void convertFromFhir(){
    // This method is public and repeatable: a second call clears all eight fields again.
    adresse = null;
    anrede = null;
    geburtsdatum = null;
    geschlecht = null;
    kontaktDaten = null;
    name = null;
    organisationszugehoerigkeit = null;
    schlusssatz = null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodePerson(this);
  }

}
