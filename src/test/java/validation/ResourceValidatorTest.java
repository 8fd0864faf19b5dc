/*
 * Writes a profile requiring Patient.birthDate into a subfolder of a temp directory and builds a
 * validator from that folder. It then validates a Patient that claims the profile, once with a
 * birth date and once without. It exercises the boolean path, the result-returning path, and the
 * overload that builds its own validator from a context and folder.
 */
package validation;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.validation.FhirValidator;
import ca.uhn.fhir.validation.ResultSeverityEnum;
import ca.uhn.fhir.validation.ValidationResult;

import java.nio.file.Files;
import java.nio.file.Path;

import org.hl7.fhir.r4.model.Patient;
import org.hl7.fhir.r4.model.DateType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * L10: a resource is validated against a hand-made profile in a folder.
 */
class ResourceValidatorTest {

	private static final String URL = "https://example.org/fhir/StructureDefinition/TestPatient";

	/**
	 * A differential constraint on the base Patient that only raises birthDate's minimum to 1. A
	 * Patient without a birth date is therefore valid under the base definition and fails only
	 * through this profile.
	 */
	private static final String PROFILE = "<StructureDefinition xmlns=\"http://hl7.org/fhir\">"
			+ "<url value=\"" + URL + "\"/><version value=\"1.0.0\"/><name value=\"TestPatient\"/>"
			+ "<status value=\"active\"/><fhirVersion value=\"4.0.1\"/><kind value=\"resource\"/>"
			+ "<abstract value=\"false\"/><type value=\"Patient\"/>"
			+ "<baseDefinition value=\"http://hl7.org/fhir/StructureDefinition/Patient\"/>"
			+ "<derivation value=\"constraint\"/><differential>"
			+ "<element id=\"Patient.birthDate\"><path value=\"Patient.birthDate\"/><min value=\"1\"/></element>"
			+ "</differential></StructureDefinition>";

	@Test
	void conformingPassesAndBrokenFailsWithMessages(@TempDir Path folder) throws Exception {
		// The profile sits in a nested folder, so the failing case below shows the factory also
		// loads profiles from subfolders.
		Files.createDirectories(folder.resolve("sub"));
		Files.writeString(folder.resolve("sub/TestPatient.xml"), PROFILE);
		FhirContext ctx = FhirContext.forR4();
		FhirValidator validator = ValidatorFactory.fromExternalPath(ctx, folder).create();

		Patient patient = new Patient();
		patient.setId("p1");
		// The meta.profile entry is what makes the validator apply the loaded profile to this
		// resource.
		patient.getMeta().addProfile(URL);
		patient.setBirthDateElement(new DateType("1960-02-01"));
		assertTrue(new ResourceValidator(patient).validateResource(validator));

		patient.setBirthDate(null);
		ValidationResult result = new ResourceValidator(patient).validateResourceWithoutLogging(validator);
		assertFalse(result.isSuccessful());
		// The failure must be an error located on Patient that names birthDate. The full message
		// list is passed as the assertion text to help diagnose a failure.
		assertTrue(result.getMessages().stream().anyMatch(m -> m.getSeverity() == ResultSeverityEnum.ERROR
				&& m.getLocationString().startsWith("Patient") && m.getMessage().contains("birthDate")),
				result.getMessages().toString());
		// This overload builds its own validator from the context and folder, and reaches the same
		// verdict.
		assertFalse(new ResourceValidator(patient).validateResource(ctx, folder));
	}
}
