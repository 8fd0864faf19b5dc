package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;
import annotations.IsReference;
import annotations.Required;

import constants.AwsstProfile;

import conversion.fromfhir.generated.AwsstTherapieReader;
import conversion.tofhir.patientenakte.FillTherapie;

import org.hl7.fhir.r4.model.Procedure;

/**
 * Therapy as a FHIR Procedure. A missing Begegnung is replaced by a generated placeholder.
 */
public interface ConvertTherapie extends AwsstPatientResource {

	/**
	 * Procedure.status: false gives in-progress, true or null completed.
	 */
	@FhirHierarchy("Procedure.status")
	Boolean convertIstAbgeschlossen();

	@IsReference(AwsstProfile.BEGEGNUNG)
	@FhirHierarchy("Procedure.encounter.reference")
	String convertBegegnung();

	@Required
	@FhirHierarchy("Procedure.code.text")
	String convertTherapiebeschreibung();

	/**
	 * Always written; null counts as false.
	 */
	@FhirHierarchy("Procedure.extension:dauertherapie.valueBoolean")
	Boolean convertIstDauertherapie();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.THERAPIE;
	}

	@Override
	default Procedure toFhir() {
		return new FillTherapie(this).toFhir();
	}

	static ConvertTherapie from(final Procedure res) {
		return new AwsstTherapieReader(res);
	}
}
