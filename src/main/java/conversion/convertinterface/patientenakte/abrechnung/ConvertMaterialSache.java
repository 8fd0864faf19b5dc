/*
 * Declares the values of a billed material or item, mapped to a FHIR Device. toFhir passes this
 * converter to FillMaterialSache, and from wraps a parsed Device in AwsstMaterialSacheReader,
 * which returns the same getters.
 */
package conversion.convertinterface.patientenakte.abrechnung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.patientenakte.abrechnung.AwsstMaterialSacheReader;
import conversion.tofhir.patientenakte.abrechnung.FillMaterialSache;

import org.hl7.fhir.r4.model.Device;

/**
 * Material or other item used in a billed service, as a FHIR Device. It belongs to no patient.
 */
public interface ConvertMaterialSache extends AwsstResource {

	@FhirHierarchy("Device.manufacturer")
	String convertNameDesHerstellers();

	@FhirHierarchy("Device.deviceName:modelName.name")
	String convertMaterialOderSachName();

	@FhirHierarchy("Device.modelNumber")
	String convertArtikelnummer();

	/**
	 * The storage place is mapped only as display text, not as a reference to a Location resource.
	 */
	@FhirHierarchy("Device.location.display")
	String convertAufbewahrungsOrt();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.MATERIAL_SACHE;
	}

	@Override
	default Device toFhir() {
		return new FillMaterialSache(this).toFhir();
	}

	static ConvertMaterialSache from(final Device res) {
		return new AwsstMaterialSacheReader(res);
	}
}
