/*
 * Describes the software behind a report as the values of a FHIR Device, and each accessor names
 * the Device path it fills. toFhir hands this object to FillHerstellerSoftware. from wraps an
 * existing Device in AwsstHerstellerSoftwareReader, so writing and reading share this interface.
 */
package conversion.convertinterface.additional;

import annotations.FhirHierarchy;
import annotations.Required;

import constants.AwsstProfile;

import container.KontaktDaten;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.additional.AwsstHerstellerSoftwareReader;
import conversion.tofhir.additional.FillHerstellerSoftware;

import org.hl7.fhir.r4.model.Device;

/**
 * The software that wrote or read the data, mapped to a Device.
 */
public interface ConvertHerstellerSoftware extends AwsstResource {

	@Required
	@FhirHierarchy("Device.deviceName.name")
	String convertSoftwareName();

	@Required
	@FhirHierarchy("Device.manufacturer")
	String convertSoftwareHersteller();

	@Required
	@FhirHierarchy("Device.version.value")
	String convertSoftwareVersion();

	@FhirHierarchy("Device.contact")
	KontaktDaten convertKontaktdaten();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.HERSTELLER_SOFTWARE;
	}

	@Override
	default Device toFhir() {
		return new FillHerstellerSoftware(this).toFhir();
	}

	static ConvertHerstellerSoftware from(Device device) {
		return new AwsstHerstellerSoftwareReader(device);
	}
}
