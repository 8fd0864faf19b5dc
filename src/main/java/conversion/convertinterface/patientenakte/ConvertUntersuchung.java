/*
 * Describes an examination through two getters, its Begegnung and its text, neither marked
 * @Required. toFhir hands this object to FillUntersuchung, and from wraps a Procedure in
 * AwsstUntersuchungReader, which answers the same getters.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;
import annotations.IsReference;

import constants.AwsstProfile;

import conversion.fromfhir.generated.AwsstUntersuchungReader;
import conversion.tofhir.patientenakte.FillUntersuchung;

import org.hl7.fhir.r4.model.Procedure;

/**
 * Examination as a FHIR Procedure.
 */
public interface ConvertUntersuchung extends AwsstPatientResource {

	/**
	 * Begegnung in deren Rahmen die Untersuchung stattfand.
	 */
	@IsReference(AwsstProfile.BEGEGNUNG)
	@FhirHierarchy("Procedure.encounter.reference")
	String convertBegegnungId();

	/**
	 * Beschreibung der Untersuchung.
	 */
	@FhirHierarchy("Procedure.code.text")
	String convertText();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.UNTERSUCHUNG;
	}

	@Override
	default Procedure toFhir() {
		return new FillUntersuchung(this).toFhir();
	}

	static ConvertUntersuchung from(final Procedure res) {
		return new AwsstUntersuchungReader(res);
	}
}
