/*
 * Maps the place of a practice site onto a Location through FillBetriebsstaetteOrt, and from reads
 * one back through AwsstBetriebsstaetteOrtReader. Neither value is marked @Required.
 */
package conversion.convertinterface.adressbuch;

import annotations.FhirHierarchy;
import annotations.IsReference;

import constants.AwsstProfile;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.adressbuch.AwsstBetriebsstaetteOrtReader;
import conversion.tofhir.adressbuch.FillBetriebsstaetteOrt;

import org.hl7.fhir.r4.model.Location;

/**
 * Place of a Betriebsstaette, mapped to a Location managed by that Betriebsstaette.
 */
public interface ConvertBetriebsstaetteOrt extends AwsstResource {

	@FhirHierarchy("Location.name")
	String convertBezeichnungOrt();

	/**
	 * This is the id of a Betriebsstaette resource, as IsReference states, and it becomes the
	 * Location's managing organization reference.
	 */
	@IsReference(AwsstProfile.BETRIEBSSTAETTE)
	@FhirHierarchy("Location.managingOrganization.reference")
	String convertBetriebsstaetteId();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.BETRIEBSSTAETTE_ORT;
	}

	@Override
	default Location toFhir() {
		return new FillBetriebsstaetteOrt(this).toFhir();
	}

	static ConvertBetriebsstaetteOrt from(Location location) {
		return new AwsstBetriebsstaetteOrtReader(location);
	}
}
