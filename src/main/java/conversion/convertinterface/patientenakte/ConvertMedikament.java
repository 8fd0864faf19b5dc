package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;
import annotations.Required;

import constants.AwsstProfile;

import conversion.tofhir.patientenakte.FillMedikament;

import org.hl7.fhir.r4.model.Medication;

/**
 * Medication as a FHIR Medication. There is no reader for it, so it has no from method.
 */
public interface ConvertMedikament extends AwsstPatientResource {

	/**
	 * Medication.code.text; longer names are cut to 50 characters.
	 */
	@Required
	@FhirHierarchy("Medication.code.text")
	String convertAbbildung();

	@FhirHierarchy("Medication.code.coding:pzn.code")
	String convertPznCode();

	/**
	 * Medication.form; only a three-character code of KBV_CS_SFHIR_KBV_DARREICHUNGSFORM is written.
	 */
	@FhirHierarchy("Medication.form.coding.code")
	String convertDarreichungsform();

	@FhirHierarchy("Medication.amount.numerator.value")
	Double convertAnzahlOderMenge();

	@FhirHierarchy("Medication.amount.numerator.unit")
	String convertAnzahlOderMengeEinheit();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.MEDIKAMENT;
	}

	@Override
	default Medication toFhir() {
		return new FillMedikament(this).toFhir();
	}
}
