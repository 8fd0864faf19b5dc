/*
 * Describes a hospital stay through getters tagged with the Encounter elements they fill. toFhir
 * gives this object to FillStationaereBehandlung, and from wraps an Encounter in
 * AwsstStationaereBehandlungReader so the same getters read it back. Only the start of the period
 * is @Required.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;
import annotations.IsReference;
import annotations.Required;

import constants.AwsstProfile;

import conversion.fromfhir.generated.AwsstStationaereBehandlungReader;
import conversion.tofhir.patientenakte.FillStationaereBehandlung;

import java.util.Date;

import org.hl7.fhir.r4.model.Encounter;

/**
 * Hospital stay as a FHIR Encounter of class IMP. Unlike ConvertBegegnung, the Vermittlungsart is
 * free text, and Behandelnder and OrganisationRef are written as given.
 */
public interface ConvertStationaereBehandlung extends AwsstPatientResource {

	@FhirHierarchy("Encounter.type.text")
	String convertVermittlungsart();

	/**
	 * Behandelnder and its LANR fill the reference and the identifier of the same
	 * participant.individual, so both describe one person.
	 */
	@FhirHierarchy("Encounter.participant.individual.reference")
	String convertBehandelnder();

	@FhirHierarchy("Encounter.participant.individual.identifier.value")
	String convertBehandelnderLanr();

	@FhirHierarchy("Encounter.serviceProvider.reference")
	String convertOrganisationRef();

	@IsReference(AwsstProfile.BEGEGNUNG)
	@FhirHierarchy("Encounter.partOf.reference")
	String convertUebergeordneteBegegnung();

	@Required
	@FhirHierarchy("Encounter.period.start")
	Date convertBeginn();

	@FhirHierarchy("Encounter.period.end")
	Date convertEnde();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.STATIONAERE_BEHANDLUNG;
	}

	@Override
	default Encounter toFhir() {
		return new FillStationaereBehandlung(this).toFhir();
	}

	static ConvertStationaereBehandlung from(final Encounter res) {
		return new AwsstStationaereBehandlungReader(res);
	}
}
