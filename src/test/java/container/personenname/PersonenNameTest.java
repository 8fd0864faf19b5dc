/*
 * Checks PersonenName and Geburtsname against HAPI FHIR HumanName. An official name with a title,
 * two given names and a three-part family name is written into a Patient together with a birth
 * name. The Patient is encoded to XML, parsed, and both names are read back equal. A family
 * without part extensions is read as a plain Nachname.
 */
package container.personenname;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ca.uhn.fhir.context.FhirContext;

import java.util.List;

import org.hl7.fhir.r4.model.CodeType;
import org.hl7.fhir.r4.model.HumanName;
import org.hl7.fhir.r4.model.HumanName.NameUse;
import org.hl7.fhir.r4.model.Patient;
import org.junit.jupiter.api.Test;

class PersonenNameTest {

	@Test
	void nameAndBirthNameSurviveXmlRoundTrip() {
		// Familienname.of("Berg", "von", "Graf") renders as "Graf von Berg", so the family string
		// puts the parts in the order third, second, first. The Nachname extension keeps only
		// "Berg".
		PersonenName name = new PersonenName.Builder().titel("Dr.").vorname("Hans").vorname("Peter")
				.familienname(Familienname.of("Berg", "von", "Graf")).build();
		Geburtsname geburtsname = Geburtsname.of(Familienname.from("Schmidt"));

		HumanName official = name.toHumanName(NameUse.OFFICIAL);
		assertEquals("Dr. Hans Peter Graf von Berg", official.getText());
		assertEquals("Graf von Berg", official.getFamily());
		assertEquals("Berg", official.getFamilyElement().getExtensionString(Familienname.NACHNAME_EXT));
		// The title "Dr." carries the iso21090 EN qualifier with the code AC.
		assertEquals("AC", ((CodeType) official.getPrefix().get(0).getExtensionByUrl(
				"http://hl7.org/fhir/StructureDefinition/iso21090-EN-qualifier").getValue()).getValue());

		FhirContext ctx = FhirContext.forR4Cached();
		Patient patient = new Patient().addName(official).addName(geburtsname.toHumanName());
		// Encoding to XML and parsing again with the cached R4 context shows that the extensions
		// survive serialization, not just the in-memory object.
		Patient parsed = ctx.newXmlParser().parseResource(Patient.class, ctx.newXmlParser().encodeResourceToString(patient));

		// The birth name is the second name and comes back with use MAIDEN.
		assertEquals(NameUse.MAIDEN, parsed.getName().get(1).getUse());
		assertEquals(name, PersonenName.fromHumanName(parsed.getName().get(0)));
		assertEquals(geburtsname, Geburtsname.fromHumanName(parsed.getName().get(1)));
	}

	@Test
	void familyWithoutPartExtensionsIsTheNachname() {
		HumanName plain = new HumanName().setFamily("van Dyk").setGiven(List.of());
		PersonenName read = PersonenName.fromHumanName(plain);
		assertEquals(Familienname.from("van Dyk"), read.getFamilienname());
		assertEquals("van Dyk", read.getKompletterName());
		// A HumanName with only a given name yields null for the Geburtsname, not an empty one.
		assertNull(Geburtsname.fromHumanName(new HumanName().addGiven("Anna")));
	}
}
