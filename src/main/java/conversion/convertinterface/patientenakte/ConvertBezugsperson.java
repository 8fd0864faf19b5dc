/*
 * Maps a related person of a patient onto a FHIR RelatedPerson. Names, contact data and addresses
 * are Sets because RelatedPerson allows several of each, while gender and birth date are single
 * values. toFhir uses FillBezugsperson, and from wraps the resource in AwsstBezugspersonReader.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.personenname.PersonenName;

import conversion.fromfhir.adressbuch.AwsstBezugspersonReader;
import conversion.tofhir.patientenakte.FillBezugsperson;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.RelatedPerson;

public interface ConvertBezugsperson extends AwsstPatientResource {

    @FhirHierarchy("RelatedPerson.name")
    Set<PersonenName> convertName();

    @FhirHierarchy("RelatedPerson.telecom")
    Set<KontaktDaten> convertKondaktdaten();

    /**
     * Gender uses the project's own Geschlecht code system, not the FHIR gender enum.
     */
    @FhirHierarchy("RelatedPerson.gender")
    Geschlecht convertGeschlecht();

    @FhirHierarchy("RelatedPerson.birthDate")
    Date convertGeburtsdatum();

    @FhirHierarchy("RelatedPerson.address")
    Set<Adresse> convertAdresse();



    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.BEZUGSPERSON;
    }

    @Override
    default RelatedPerson toFhir() {
        return new FillBezugsperson(this).toFhir();
    }

    static ConvertBezugsperson from(RelatedPerson relatedPerson){
        return new AwsstBezugspersonReader(relatedPerson);
    }
}
