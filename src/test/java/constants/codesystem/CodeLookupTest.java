/*
 * Checks code lookups on the generated code enums: fromCode gives the matching constant or null,
 * and a value-set constant builds a CodeableConcept that maps back to the same constant.
 */
package constants.codesystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import constants.codesystem.codesystem.KBVCSAWAbrechnungMahnung;
import constants.codesystem.valueset.ConditionVerificationStatus;
import constants.codesystem.valueset.KBVVSSFHIRKBVVERSICHERTENSTATUS;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.junit.jupiter.api.Test;

class CodeLookupTest {

	@Test
	void knownCodeIsFoundUnknownGivesNull() {
		assertEquals(KBVVSSFHIRKBVVERSICHERTENSTATUS.RENTNER5, KBVVSSFHIRKBVVERSICHERTENSTATUS.fromCode("5"));
		// A code without a constant gives null rather than an exception.
		assertNull(KBVVSSFHIRKBVVERSICHERTENSTATUS.fromCode("2"));
		assertEquals("3", KBVCSAWAbrechnungMahnung.fromCode("3").getCode());
		// Mahnung rejects a Stufe outside 1..5 through this null.
		assertNull(KBVCSAWAbrechnungMahnung.fromCode("6"));
	}

	@Test
	void valueSetTwinCarriesTheCodeSystemUrl() {
		CodeableConcept cc = ConditionVerificationStatus.ENTEREDINERROR.prepareCodeableConcept();
		// The coding carries the code system's URL, not the value set's.
		assertEquals("http://terminology.hl7.org/CodeSystem/condition-ver-status", cc.getCodingFirstRep().getSystem());
		assertEquals(ConditionVerificationStatus.ENTEREDINERROR, ConditionVerificationStatus.fromCodeableConcept(cc));
		// A concept without codings maps to null.
		assertNull(ConditionVerificationStatus.fromCodeableConcept(new CodeableConcept()));
	}
}
