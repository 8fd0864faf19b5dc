/*
 * Drives the bundle wrappers. Resources tagged with a KBV profile at version 1.2.0 are added, and
 * createBundleXmlFile writes the bundle as XML below a root folder. The file is read back with
 * FhirXmlReader to check the bundle id, profile and entries. The patient wrapper writes to
 * Patientenakten/<first letter of Nachname>/ with a name built from Nachname, Vorname and id. The
 * Adressbuch and Termine wrappers write into Adressen and Termine, with a date and time stamp in
 * the name.
 */
package wrapper.bundle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.uhn.fhir.context.FhirContext;

import file.reading.FhirXmlReader;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.Appointment;
import org.hl7.fhir.r4.model.Bundle;
import org.hl7.fhir.r4.model.Patient;
import org.hl7.fhir.r4.model.Practitioner;
import org.hl7.fhir.r4.model.Resource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * L4/L5: the wrappers collect KBV resources into bundles and write them into the export folder.
 */
class BundleWrapperTest {

	/**
	 * One context is shared by all tests, both for writing bundles and for parsing them back.
	 */
	private static final FhirContext CTX = FhirContext.forR4();

	@TempDir
	Path root;

	/**
	 * Sets the id and adds a versioned canonical profile URL, e.g. "KBV_PR_AW_Patient" becomes
	 * ".../StructureDefinition/KBV_PR_AW_Patient|1.2.0".
	 */
	private static <T extends Resource> T withProfile(T resource, String id, String profile) {
		resource.setId(id);
		resource.getMeta().addProfile("https://fhir.kbv.de/StructureDefinition/" + profile + "|1.2.0");
		return resource;
	}

	@Test
	void patientWrapperWritesPatientenakteUnderFirstLetter() {
		PatientWrapper wrapper = new PatientWrapper("p1");
		wrapper.setNachname("Beck");
		wrapper.setVorname("Anna");
		wrapper.addResourceToBundle(withProfile(new Patient(), "p1", "KBV_PR_AW_Patient"));
		// The reference carries the version suffix _history/1, not just type and id.
		assertEquals("Patient/p1/_history/1", wrapper.getReferenceToLastAddedResource());
		// a resource of another profile is refused and leaves the bundle as it was
		assertThrows(RuntimeException.class, () -> wrapper.addResourceToBundle(withProfile(new Patient(), "p2", "Other")));

		// Uses the String overload of the root folder; the next call uses the Path overload.
		wrapper.createBundleXmlFile(root.toString(), CTX);
		// without a Nachname no file name can be built, so nothing is written
		new PatientWrapper("p2").createBundleXmlFile(root.resolve("ohneName"), CTX);
		// Not even the target folder is created when the name cannot be built.
		assertFalse(Files.exists(root.resolve("ohneName")));

		// The path shows the file name pattern: Nachname_Vorname_id_AW.xml under the first letter
		// of Nachname.
		Bundle bundle = new FhirXmlReader(root.resolve("Patientenakten/B/Beck_Anna_p1_AW.xml"), CTX).parseResource(Bundle.class);
		// The bundle id is "Patientenakte" followed by the patient id, e.g. "Patientenaktep1".
		assertEquals("Patientenaktep1", bundle.getIdElement().getIdPart());
		assertEquals(AwsstBundle.BundleArt.PATIENTENAKTE.getProfile(), bundle.getMeta().getProfile().get(0).getValue());
		// Still exactly one entry, confirming the refused resource was not added.
		assertEquals(1, bundle.getEntry().size());
		Bundle.BundleEntryComponent entry = bundle.getEntryFirstRep();
		// The fullUrl is the server base plus type/id, while the request URL is only type/id, sent
		// as PUT.
		assertEquals("http://awsst-server.example/fhir/Patient/p1", entry.getFullUrl());
		assertEquals("Patient/p1", entry.getRequest().getUrl());
		assertEquals(Bundle.HTTPVerb.PUT, entry.getRequest().getMethod());
		assertEquals("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Patient|1.2.0",
				entry.getResource().getMeta().getProfile().get(0).getValue());
	}

	@Test
	void adressbuchAndTermineWrappersWriteTimestampedFiles() throws Exception {
		AdressbuchWrapper adressbuch = new AdressbuchWrapper("1");
		adressbuch.addResourceToBundle(withProfile(new Practitioner(), "b1", "KBV_PR_AW_Behandelnder"));
		adressbuch.createBundleXmlFile(root.toString(), CTX);
		TermineWrapper termine = new TermineWrapper("1");
		termine.addResourceToBundle(withProfile(new Appointment(), "t1", "KBV_PR_AW_Termin"));
		termine.createBundleXmlFile(root.toString(), CTX);

		// The regex stands for an eight-digit date and six-digit time stamp between the prefix and
		// "_AW.xml".
		assertEquals("Practitioner/b1", onlyEntryOf(root.resolve("Adressen"), "Adresse_\\d{8}_\\d{6}_AW\\.xml"));
		assertEquals("Appointment/t1", onlyEntryOf(root.resolve("Termine"), "Termin_\\d{8}_\\d{6}_AW\\.xml"));
	}

	/**
	 * Expects exactly one file in the folder with a name matching the regex, parses it as a Bundle
	 * and returns the request URL of its first entry. Files.list is closed by try-with-resources
	 * to release the directory handle.
	 */
	private static String onlyEntryOf(Path folder, String nameRegex) throws Exception {
		List<Path> files;
		try (Stream<Path> stream = Files.list(folder)) {
			files = stream.collect(Collectors.toList());
		}
		assertEquals(1, files.size());
		assertTrue(files.get(0).getFileName().toString().matches(nameRegex), files.get(0).toString());
		Bundle bundle = new FhirXmlReader(files.get(0), CTX).parseResource(Bundle.class);
		return bundle.getEntryFirstRep().getRequest().getUrl();
	}
}
