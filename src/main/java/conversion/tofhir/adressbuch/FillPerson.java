/*
 * Builds a FHIR R4 Person for an address-book contact from a ConvertPerson. convertSpecific sets
 * name, telecom, gender, birth date, address and a managing-organization reference to an
 * organisation id. It then adds salutation and closing-sentence string extensions, all on one
 * Person kept in a field. Gender falls back to UNBEKANNT when absent. The other values are passed
 * on as the converter returns them.
 */
package conversion.tofhir.adressbuch;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.idprofile.AwsstReference;
import container.personenname.PersonenName;

import conversion.convertinterface.adressbuch.ConvertPerson;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Person;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.ExtensionUtil;

public class FillPerson extends FillResource<Person> {

    private Person person = new Person();

    private ConvertPerson converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillPerson.class);

    public FillPerson (ConvertPerson converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public Person convertSpecific() {
        convertName();
        convertTelecom();
        convertGender();
        convertBirthDate();
        convertAddress();
        convertManagingOrganization();
        convertExtension();
        LOG.debug("Finished");

        return person;
    }

    private void convertName() {
        PersonenName name = converter.convertName();
        // Exactly one HumanName is added, with whatever use toHumanName assigns.
        person.addName(name.toHumanName());
    }

    private void convertTelecom() {
        Set<KontaktDaten> contactPointList = converter.convertKontaktDaten();
        // setTelecom replaces the telecom list with the mapped set.
        person.setTelecom(KontaktDaten.mapToContactPoints(contactPointList));
    }

    private void convertGender() {
        Geschlecht geschlecht = converter.convertGeschlecht();
        if (NullOrEmptyUtil.isNullOrEmpty(geschlecht)) {
            //use UNBEKANNT as default value when no gender is given
            geschlecht = Geschlecht.UNBEKANNT;
        }
        // With the default above, the Person always carries a gender element. For example, a null
        // from the converter becomes the UNBEKANNT element.
        person.setGenderElement(geschlecht.toFhirGenderElement());
    }

    private void convertBirthDate() {
        Date birthday =  converter.convertGeburtsdatum();
        person.setBirthDate(birthday);
    }

    private void convertAddress() {
        Adresse adresse = converter.convertAdresse();
        person.addAddress(adresse.toFhir());
    }

    private void convertManagingOrganization() {
        String id = converter.convertOrganisationszugehoerigkeit();
        // The affiliation id is turned into a reference under the ORGANISATION profile, so the
        // Person is managed by a resource of that profile.
        this.person.setManagingOrganization(AwsstReference.fromId(AwsstProfile.ORGANISATION, id)
                        .obtainReference());
    }

    private void convertExtension() {
        // Extensions are added in fixed order, salutation before closing sentence.
        convertAnrede();
        convertSchlusssatz();
        convertAddressbuchzuordnung();
    }

    private void convertAnrede() {
        String anrede = converter.convertAnrede();
        final String url = "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Adressbuch_Anrede";
        // The salutation text is stored as a string extension under the KBV address-book
        // salutation URL.
        ExtensionUtil.addStringExtension(person, url, anrede);
    }

    private void convertSchlusssatz() {
        String schlusssatz = converter.convertSchlusssatz();
        final String url = "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Adressbuch_Schlusssatz";
        // The closing sentence goes into its own string extension under the matching KBV URL.
        ExtensionUtil.addStringExtension(person, url, schlusssatz);
    }

    private void convertAddressbuchzuordnung(){
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainPerson(converter);
    }

}
