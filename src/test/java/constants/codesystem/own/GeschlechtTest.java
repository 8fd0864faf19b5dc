/*
 * Tests the two FHIR forms of Geschlecht. The gender element must round-trip every constant and
 * gives null for an unset value or for OTHER without the gender-amtlich extension. The Kartendaten
 * extension's coding system depends on the constant.
 */
package constants.codesystem.own;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Enumeration;
import org.hl7.fhir.r4.model.Enumerations;
import org.hl7.fhir.r4.model.Enumerations.AdministrativeGender;
import org.junit.jupiter.api.Test;

class GeschlechtTest {

	@Test
	void genderElementRoundTripsEveryConstant() {
		// For each constant, toFhirGenderElement followed by fromGenderElement must return that
		// constant.
		for (Geschlecht geschlecht : Geschlecht.values()) {
			assertEquals(geschlecht, Geschlecht.fromGenderElement(geschlecht.toFhirGenderElement()));
		}
		// DIVERS has no administrative-gender value of its own: it becomes OTHER, with code "D" in
		// the gender-amtlich extension.
		Enumeration<AdministrativeGender> divers = Geschlecht.DIVERS.toFhirGenderElement();
		assertEquals(AdministrativeGender.OTHER, divers.getValue());
		assertEquals("D", ((Coding) divers.getExtensionByUrl("http://fhir.de/StructureDefinition/gender-amtlich-de").getValue()).getCode());
	}

	@Test
	void missingValueOrOtherWithoutAmtlichGivesNull() {
		assertNull(Geschlecht.fromGenderElement(new Enumeration<>(new Enumerations.AdministrativeGenderEnumFactory())));
		// OTHER alone cannot be told apart from the other constants that map to it without that
		// extension, hence null.
		assertNull(Geschlecht.fromGenderElement(
				new Enumeration<>(new Enumerations.AdministrativeGenderEnumFactory(), AdministrativeGender.OTHER)));
	}

	@Test
	void kartendatenCodesOtherWithGenderAmtlich() {
		// UNBESTIMMT uses the gender-amtlich code system with code "X", while MAENNLICH uses the
		// administrative-gender system; in both cases the extension's URL is "geschlecht".
		Coding x = (Coding) Geschlecht.UNBESTIMMT.toKartendatenExtension().getValue();
		assertEquals("http://fhir.de/CodeSystem/gender-amtlich-de", x.getSystem());
		assertEquals("X", x.getCode());
		Coding male = (Coding) Geschlecht.MAENNLICH.toKartendatenExtension().getValue();
		assertEquals("http://hl7.org/fhir/administrative-gender", male.getSystem());
		assertEquals("male", male.getCode());
		assertEquals("geschlecht", Geschlecht.MAENNLICH.toKartendatenExtension().getUrl());
	}
}
