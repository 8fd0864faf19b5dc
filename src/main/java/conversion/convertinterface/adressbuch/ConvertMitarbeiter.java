/*
 * Holds the values of a staff member and turns them into a Practitioner through FillMitarbeiter,
 * while from reads a Practitioner back through AwsstMitarbeiterReader. ConvertBehandelnder uses
 * the same FHIR type, but this interface returns a different profile and carries a narrower set of
 * values.
 */
package conversion.convertinterface.adressbuch;

import annotations.FhirHierarchy;
import annotations.Required;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.personenname.PersonenName;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.adressbuch.AwsstMitarbeiterReader;
import conversion.tofhir.adressbuch.FillMitarbeiter;

import java.util.Collection;

import org.hl7.fhir.r4.model.Practitioner;

/**
 * Member of the practice staff, mapped to a Practitioner whose qualification marks it as
 * Mitarbeiter.
 */
public interface ConvertMitarbeiter extends AwsstResource {

	@Required
	@FhirHierarchy("Practitioner.name")
	PersonenName convertName();

	@FhirHierarchy("Practitioner.gender")
	Geschlecht convertGeschlecht();

	/**
	 * A single identifier value without a named slice, unlike the LANR and EFN slices of a
	 * Behandelnder.
	 */
	@FhirHierarchy("Practitioner.identifier.value")
	String convertIdentifier();

	@FhirHierarchy("Practitioner.telecom")
	Collection<KontaktDaten> convertKontaktDaten();

	/**
	 * A single address, without the street and post box split used by the other address-book
	 * interfaces.
	 */
	@FhirHierarchy("Practitioner.address")
	Adresse convertAdresse();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.MITARBEITER;
	}

	@Override
	default Practitioner toFhir() {
		return new FillMitarbeiter(this).toFhir();
	}

	static ConvertMitarbeiter from(Practitioner practitioner) {
		return new AwsstMitarbeiterReader(practitioner);
	}
}
