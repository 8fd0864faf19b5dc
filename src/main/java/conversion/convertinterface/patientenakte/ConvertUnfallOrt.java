package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import container.adresse.Adresse;

import conversion.fromfhir.generated.AwsstUnfallOrtReader;
import conversion.tofhir.patientenakte.FillUnfallOrt;

import org.hl7.fhir.r4.model.Location;

/**
 * Place of an accident as a FHIR Location of type ACC. A Location has no patient element, so the
 * patient id is not written.
 */
public interface ConvertUnfallOrt extends AwsstPatientResource {

	/**
	 * ortnameZusatz des Unfallortes.
	 */
	@FhirHierarchy("Location.name")
	String convertNameDesOrtes();

	/**
	 * Adresse des Unfallortes.
	 */
	@FhirHierarchy("Location.address")
	Adresse convertAdresse();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.UNFALL_ORT;
	}

	@Override
	default Location toFhir() {
		return new FillUnfallOrt(this).toFhir();
	}

	static ConvertUnfallOrt from(final Location res) {
		return new AwsstUnfallOrtReader(res);
	}
}
