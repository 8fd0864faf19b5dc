/*
 * Holds the values of an address-book organisation and maps them onto an Organization through
 * FillOrganisation, while from reads one back through AwsstOrganisationReader. Only the name is
 * marked @Required. The identifiers come in four slices, and the assignment to a Behandelnder or a
 * Betriebsstaette goes through a single extension.
 */
package conversion.convertinterface.adressbuch;

import annotations.FhirHierarchy;
import annotations.IsReference;
import annotations.Required;

import constants.AwsstProfile;

import container.KontaktDaten;
import container.adresse.Adresse;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.adressbuch.AwsstOrganisationReader;
import conversion.tofhir.adressbuch.FillOrganisation;

import java.util.List;

import org.hl7.fhir.r4.model.Organization;

/**
 * Organisation of the address book, mapped to an Organization. It may be assigned to a
 * Behandelnder or, failing that, to a Betriebsstaette.
 */
public interface ConvertOrganisation extends AwsstResource {

	@Required
	@FhirHierarchy("Organization.name")
	String convertName();

	/**
	 * A List of contacts, where ConvertBehandelnder uses a Set.
	 */
	@FhirHierarchy("Organization.telecom")
	List<KontaktDaten> convertKontaktdaten();

	@FhirHierarchy("Organization.address:Strassenanschrift")
	Adresse convertStrassenanschrift();

	@FhirHierarchy("Organization.address:Postfach")
	Adresse convertPostfach();

	/**
	 * The VKNR, IKNR, BSNR and KZVAbrechnungsnummer are separate identifier slices, and each is an
	 * optional single value.
	 */
	@FhirHierarchy("Organization.identifier:VKNR.value")
	String convertVknr();

	@FhirHierarchy("Organization.identifier:IKNR.value")
	String convertInstitutionskennzeichen();

	@FhirHierarchy("Organization.identifier:BSNR.value")
	String convertBetriebsstaettennummer();

	@FhirHierarchy("Organization.identifier:KZVAbrechnungsnummer.value")
	String convertZanr();

	/**
	 * This id and the Betriebsstaette id below share one FHIR path, the reference of the
	 * Adressbuchzuordnung extension. Their IsReference annotations name the profile each one
	 * points to.
	 */
	@IsReference(AwsstProfile.BEHANDELNDER)
	@FhirHierarchy("Organization.extension:Adressbuchzuordnung.value[x]:valueReference.reference")
	String convertZuordbarZuBehandelndenMitId();

	/**
	 * Written only together with the id of the Behandelnder.
	 */
	@FhirHierarchy("Organization.extension:Adressbuchzuordnung.value[x]:valueReference.identifier.value")
	String convertZuordbarZuBehandelndenMitLanr();

	/**
	 * Used only when no Behandelnder is given.
	 */
	@IsReference(AwsstProfile.BETRIEBSSTAETTE)
	@FhirHierarchy("Organization.extension:Adressbuchzuordnung.value[x]:valueReference.reference")
	String convertZuordbarZuBetriebsstaetteMitId();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.ORGANISATION;
	}

	@Override
	default Organization toFhir() {
		return new FillOrganisation(this).toFhir();
	}

	static ConvertOrganisation from(Organization organization) {
		return new AwsstOrganisationReader(organization);
	}
}
