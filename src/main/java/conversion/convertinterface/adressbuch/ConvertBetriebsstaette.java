/*
 * Carries the values of a practice site and maps them onto an Organization through
 * FillBetriebsstaette, while from reads an Organization back through AwsstBetriebsstaetteReader.
 * ConvertOrganisation maps onto the same FHIR type but returns a different profile and carries its
 * own set of identifiers.
 */
package conversion.convertinterface.adressbuch;

import annotations.FhirHierarchy;
import annotations.Required;

import constants.AwsstProfile;

import container.KontaktDaten;
import container.adresse.Adresse;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.adressbuch.AwsstBetriebsstaetteReader;
import conversion.tofhir.adressbuch.FillBetriebsstaette;

import java.util.List;

import org.hl7.fhir.r4.model.Organization;

/**
 * Practice site (Betriebsstaette), mapped to an Organization. The street address is mandatory.
 */
public interface ConvertBetriebsstaette extends AwsstResource {

	@FhirHierarchy("Organization.name")
	String convertName();

	@FhirHierarchy("Organization.telecom")
	List<KontaktDaten> convertKontaktdaten();

	@Required
	@FhirHierarchy("Organization.address:Strassenanschrift")
	Adresse convertStrassenanschrift();

	@FhirHierarchy("Organization.address:Postfach")
	Adresse convertPostfach();

	/**
	 * The IKNR and the BSNR are separate identifier slices, and both are optional.
	 */
	@FhirHierarchy("Organization.identifier:IKNR.value")
	String convertInstitutionskennzeichen();

	@FhirHierarchy("Organization.identifier:BSNR.value")
	String convertBetriebsstaettennummer();

	/**
	 * True gives the code NBSNR, false BSNR.
	 */
	@FhirHierarchy("Organization.extension:Betriebsstaettenhierarchie.value[x]:valueCode")
	boolean convertIstNebenbetriebstaette();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.BETRIEBSSTAETTE;
	}

	@Override
	default Organization toFhir() {
		return new FillBetriebsstaette(this).toFhir();
	}

	static ConvertBetriebsstaette from(Organization organization) {
		return new AwsstBetriebsstaetteReader(organization);
	}
}
