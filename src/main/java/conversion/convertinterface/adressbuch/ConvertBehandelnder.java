/*
 * Collects the values of a treating physician in the address book and maps them onto a
 * Practitioner, and each accessor carries the FHIR path it fills. toFhir passes this object to
 * FillBehandelnder. from wraps an existing Practitioner in AwsstBehandelnderReader, so import and
 * export go through the same accessors. Only the name is marked @Required.
 */
package conversion.convertinterface.adressbuch;

import annotations.FhirHierarchy;
import annotations.Required;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.personenname.Geburtsname;
import container.personenname.PersonenName;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.adressbuch.AwsstBehandelnderReader;
import conversion.tofhir.adressbuch.FillBehandelnder;

import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Practitioner;

/**
 * Treating physician of the address book, mapped to a Practitioner. Codes of the Fachrichtungen
 * take precedence over their texts when the resource is built.
 */
public interface ConvertBehandelnder extends AwsstResource {

	/**
	 * The LANR and the EFN go to separate identifier slices, ANR and EFN, and both are optional.
	 */
	@FhirHierarchy("Practitioner.identifier:ANR.value")
	String convertLanr();

	@FhirHierarchy("Practitioner.identifier:EFN.value")
	String convertEfn();

	/**
	 * Boxed, so that a missing flag leaves Practitioner.active unset.
	 */
	@FhirHierarchy("Practitioner.active")
	Boolean convertIstBehandelnderAktiv();

	@Required
	@FhirHierarchy("Practitioner.name:name")
	PersonenName convertName();

	@FhirHierarchy("Practitioner.name:geburtsname")
	Geburtsname convertGeburtsname();

	@FhirHierarchy("Practitioner.telecom")
	Set<KontaktDaten> convertKontaktdaten();

	/**
	 * The street address and the post box are separate slices of Practitioner.address, and each is
	 * given as a single Adresse.
	 */
	@FhirHierarchy("Practitioner.address:Strassenanschrift")
	Adresse convertStrassenanschrift();

	@FhirHierarchy("Practitioner.address:Postfach")
	Adresse convertPostfach();

	@FhirHierarchy("Practitioner.gender")
	Geschlecht convertGeschlecht();

	/**
	 * These texts and the codes below both fill qualification.code, once as its text and once as
	 * its coding.
	 */
	@FhirHierarchy("Practitioner.qualification.code.text")
	List<String> convertFachrichtungenText();

	/**
	 * Two-character codes of the Fachgruppe.
	 */
	@FhirHierarchy("Practitioner.qualification.code.coding.code")
	List<String> convertFachrichtungenCode();

	@FhirHierarchy("Practitioner.extension:ergaenzende_Angaben")
	String convertErgaenzendeAngaben();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.BEHANDELNDER;
	}

	@Override
	default Practitioner toFhir() {
		return new FillBehandelnder(this).toFhir();
	}

	static ConvertBehandelnder from(Practitioner practitioner) {
		return new AwsstBehandelnderReader(practitioner);
	}
}
