/*
 * Runs AwsstExportExample.main into a temporary folder with standard output captured. It then
 * checks the printed text, the export folder, the password-protected zip beside it and one patient
 * file parsed back with an R4 context. Each resource of interest in the parsed bundle is read
 * through its Convert interface, so the check covers both the files written and the values that
 * read back from them.
 */
package example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.uhn.fhir.context.FhirContext;

import conversion.convertinterface.anlage.ConvertAnlage;
import conversion.convertinterface.patientenakte.ConvertAllergie;
import conversion.convertinterface.patientenakte.ConvertBegegnung;
import conversion.convertinterface.patientenakte.ConvertDauermedikation;
import conversion.convertinterface.patientenakte.ConvertDiagnose;
import conversion.convertinterface.patientenakte.observation.ConvertObservationBodyWeight;

import file.reading.FhirXmlReader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.lingala.zip4j.ZipFile;

import org.hl7.fhir.r4.model.AllergyIntolerance;
import org.hl7.fhir.r4.model.Bundle;
import org.hl7.fhir.r4.model.Condition;
import org.hl7.fhir.r4.model.DocumentReference;
import org.hl7.fhir.r4.model.Encounter;
import org.hl7.fhir.r4.model.MedicationStatement;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.Resource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The example does the caller's part: its export folder holds every file, the zip and a patient file that reads back.
 */
class AwsstExportExampleTest {

	@Test
	void exportsZipsAndReadsBack(@TempDir Path dir) throws Exception {
		// The third argument "geheim" is the password that is used again to open the zip below.
		String printed = runMain(dir.toString(), "-", "geheim");
		assertTrue(printed.contains("Wrote:") && printed.contains("Icd10gm: I10.00"), printed);
		// Called without arguments, main only prints a usage line.
		assertTrue(runMain().startsWith("Usage: "));

		List<Path> exports = list(dir);
		// The list is sorted, so the export folder comes first and the zip second; the indexes
		// below rely on that order.
		assertEquals(2, exports.size());
		Path export = exports.get(0);
		String name = export.getFileName().toString();
		// The folder name is eight digits, an underscore, six digits and "_V_AW", as in
		// "20210422_164534_V_AW".
		assertTrue(name.matches("\\d{8}_\\d{6}_V_AW"), name);
		assertEquals(1, list(export.resolve("Adressen")).size());
		assertEquals(1, list(export.resolve("Termine")).size());
		assertEquals("Arztbrief: RR 150/95 mmHg, Ramipril 5 mg",
				Files.readString(export.resolve("Anlagen/Begegnung/20210512/Arztbrief_Beck.txt")));
		ZipFile zip = new ZipFile(exports.get(1).toFile(), "geheim".toCharArray());
		// Entries inside the zip start with the export folder's name.
		assertTrue(zip.isEncrypted() && zip.getFileHeader(name + "/Patientenakten/B/Beck_Anna_1_AW.xml") != null);

		Bundle bundle = new FhirXmlReader(export.resolve("Patientenakten/B/Beck_Anna_1_AW.xml"), FhirContext.forR4())
				.parseResource(Bundle.class);
		ConvertDiagnose diagnose = ConvertDiagnose.from(find(bundle, Condition.class));
		assertEquals("I10.00", diagnose.convertIcd10gm());
		// The same bare id that the references of the other entries give
		assertEquals(diagnose.convertBegegnung(), ConvertBegegnung.from(find(bundle, Encounter.class)).convertId());
		assertEquals("Penicillin", ConvertAllergie.from(find(bundle, AllergyIntolerance.class)).convertVerantwortlicheSubstanzName());
		assertEquals("Ramipril 5 mg, 1-0-0", ConvertDauermedikation.from(find(bundle, MedicationStatement.class)).convertBeschreibung());
		// compareTo ignores scale, so 70.5 and 70.50 count as equal where equals would not.
		assertEquals(0, new BigDecimal("70.5").compareTo(
				ConvertObservationBodyWeight.from(find(bundle, Observation.class)).convertKoerpergewichtInKg()));
		assertTrue(ConvertAnlage.from(find(bundle, DocumentReference.class)).convertUrl()
				.endsWith(name + "/Anlagen/Begegnung/20210512/Arztbrief_Beck.txt"));
	}

	private static String runMain(String... args) throws Exception {
		// System.out is swapped and restored in finally, so later output still reaches the console
		// even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			AwsstExportExample.main(args);
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	private static List<Path> list(Path folder) throws Exception {
		// Files.list keeps the folder open until its stream is closed, hence the try block;
		// sorting makes the order stable.
		try (Stream<Path> files = Files.list(folder)) {
			return files.sorted().collect(Collectors.toList());
		}
	}

	private static <T extends Resource> T find(Bundle bundle, Class<T> type) {
		// Returns the first entry of the given type; with none, orElseThrow fails with
		// NoSuchElementException.
		return bundle.getEntry().stream().map(Bundle.BundleEntryComponent::getResource).filter(type::isInstance)
				.map(type::cast).findFirst().orElseThrow();
	}
}
