package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.idprofile.AwsstReference;
import container.personenname.PersonenName;

import conversion.convertinterface.adressbuch.ConvertPerson;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.hl7.fhir.r4.model.Person;

import util.fhir.ExtensionUtil;

/**
 * Implementierung des Interface {@link ConvertPerson}, die den Inhalt der Bausteine der entsprechenden AWSST Profile
 * auslesen kann. Welche Bausteine eines AWSST Profils zu diesem Binärbaustein geholt werden sollen, ist im Interface beschrieben.
 */
public class AwsstPersonReader extends AwsstResourceReader<Person> implements ConvertPerson {

  /**
   * The fields have no initializers; convertFromFhir in this constructor sets every one.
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
   * Belegt die Klassenvariablen aus der Person, so wie FillPerson sie schreibt.
   * Wird im Konstruktor durchgefuehrt.
   */
  public void convertFromFhir(){
    // FillPerson writes one name and one address; further ones are ignored.
    adresse = res.hasAddress() ? Adresse.from(res.getAddressFirstRep()) : null;
    anrede = ExtensionUtil.readStringExtension(res, ANREDE_URL);
    geburtsdatum = res.getBirthDate();
    geschlecht = Geschlecht.fromGenderElement(res.getGenderElement());
    kontaktDaten = new HashSet<>(KontaktDaten.mapContactPointsToKontaktDaten(res.getTelecom()));
    name = res.hasName() ? PersonenName.fromHumanName(res.getNameFirstRep()) : null;
    organisationszugehoerigkeit = AwsstReference.fromReference(res.getManagingOrganization()).findId();
    schlusssatz = ExtensionUtil.readStringExtension(res, SCHLUSSSATZ_URL);
  }

  private static final String ANREDE_URL = "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Adressbuch_Anrede";
  private static final String SCHLUSSSATZ_URL = "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Adressbuch_Schlusssatz";

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodePerson(this);
  }

}
