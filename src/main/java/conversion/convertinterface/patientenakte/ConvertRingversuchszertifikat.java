/*
 * Describes a ring trial certificate as getters, each tagged with the Device element it fills. An
 * implementing class supplies the values, and toFhir hands the object to
 * FillRingversuchszertifikat to build the Device. The reverse path goes through from, which wraps
 * an existing Device in AwsstRingversuchszertifikatReader. That reader is itself a
 * ConvertRingversuchszertifikat, so writing and reading share one set of getters.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;
import annotations.Required;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWRingversuchszertifikatpnSDUU;
import constants.codesystem.valueset.KBVVSAWRingversuchzertifikatRVZertifikat;

import conversion.fromfhir.generated.AwsstRingversuchszertifikatReader;
import conversion.tofhir.patientenakte.FillRingversuchszertifikat;

import java.util.Date;

import org.hl7.fhir.r4.model.Device;

/**
 * Ring trial certificate as a FHIR Device. The validity start, the device type and the analyte id
 * are required.
 */
public interface ConvertRingversuchszertifikat extends AwsstPatientResource {

	@FhirHierarchy("Device.manufacturer")
	String convertNameHersteller();

	@Required
	@FhirHierarchy("Device.manufactureDate")
	Date convertBeginnGueltigkeit();

	@FhirHierarchy("Device.extension:pnSD_UU.valueCodeableConcept")
	KBVVSAWRingversuchszertifikatpnSDUU convertPnSdUu();

	@FhirHierarchy("Device.extension:anlage.valueCodeableConcept")
	KBVVSAWRingversuchzertifikatRVZertifikat convertRingversuchszertifikatKennung();

	@FhirHierarchy("Device.expirationDate")
	Date convertEndeGueltigkeit();

	@Required
	@FhirHierarchy("Device.type.text")
	String convertGeraetetyp();

	@Required
	@FhirHierarchy("Device.extension:analytID.valueString")
	String convertRingversuchszertifikatAnalytId();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.RINGVERSUCHSZERTIFIKAT;
	}

	@Override
	default Device toFhir() {
		return new FillRingversuchszertifikat(this).toFhir();
	}

	static ConvertRingversuchszertifikat from(final Device res) {
		return new AwsstRingversuchszertifikatReader(res);
	}
}
