package conversion.convertinterface.adressbuch;

import annotations.FhirHierarchy;
import annotations.IsReference;
import annotations.Required;

import constants.AwsstProfile;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.adressbuch.AwsstBehandelnderFunktionReader;
import conversion.tofhir.adressbuch.FillBehandelnderFunktion;

import org.hl7.fhir.r4.model.PractitionerRole;

/**
 * Role of a Behandelnder, mapped to a PractitionerRole. It ties the Behandelnder to an Organisation
 * or a Betriebsstaette; at least one of these or the ASV team number must be given.
 */
public interface ConvertBehandelnderFunktion extends AwsstResource {

	/**
	 * Used only when no Organisation is given.
	 */
	@IsReference(AwsstProfile.BETRIEBSSTAETTE)
	@FhirHierarchy("PractitionerRole.organization.reference")
	String convertBetriebsstaetteId();

	@Required
	@IsReference(AwsstProfile.BEHANDELNDER)
	@FhirHierarchy("PractitionerRole.practitioner.reference")
	String convertBehandelnderId();

	@IsReference(AwsstProfile.ORGANISATION)
	@FhirHierarchy("PractitionerRole.organization.reference")
	String convertOrganisationId();

	@FhirHierarchy("PractitionerRole.organization.identifier.value")
	String convertAsvTeamnummer();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.BEHANDELNDERFUNKTION;
	}

	@Override
	default PractitionerRole toFhir() {
		return new FillBehandelnderFunktion(this).toFhir();
	}

	static ConvertBehandelnderFunktion from(PractitionerRole practitionerRole) {
		return new AwsstBehandelnderFunktionReader(practitionerRole);
	}
}
