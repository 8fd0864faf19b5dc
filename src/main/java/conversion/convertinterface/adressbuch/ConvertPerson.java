/*
 * Holds the values of a person in the address book and maps them onto a Person through FillPerson,
 * while from reads one back through AwsstPersonReader. The name and the address are the required
 * values. The Anrede and the Schlusssatz are carried as string extensions.
 */
package conversion.convertinterface.adressbuch;

import annotations.FhirHierarchy;
import annotations.IsReference;
import annotations.Required;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.personenname.PersonenName;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.generated.AwsstPersonReader;
import conversion.tofhir.adressbuch.FillPerson;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.Person;

/**
 * Person of the address book, mapped to a Person. A missing gender is written as UNBEKANNT.
 */
public interface ConvertPerson extends AwsstResource {

	@Required
	@FhirHierarchy("Person.name")
	PersonenName convertName();

	@FhirHierarchy("Person.gender")
	Geschlecht convertGeschlecht();

	@FhirHierarchy("Person.birthDate")
	Date convertGeburtsdatum();

	@FhirHierarchy("Person.extension:Anrede.value[x]:valueString")
	String convertAnrede();

	/**
	 * This is the id of an Organisation, as IsReference states, and it is written as
	 * Person.managingOrganization.
	 */
	@IsReference(AwsstProfile.ORGANISATION)
	@FhirHierarchy("Person.managingOrganization.reference")
	String convertOrganisationszugehoerigkeit();

	@FhirHierarchy("Person.extension:Schlusssatz.value[x]:valueString")
	String convertSchlusssatz();

	@FhirHierarchy("Person.telecom")
	Set<KontaktDaten> convertKontaktDaten();

	/**
	 * The address is required here, while ConvertMitarbeiter leaves its address optional.
	 */
	@Required
	@FhirHierarchy("Person.address")
	Adresse convertAdresse();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.PERSON;
	}

	@Override
	default Person toFhir() {
		return new FillPerson(this).toFhir();
	}

	static ConvertPerson from(Person person) {
		return new AwsstPersonReader(person);
	}
}
