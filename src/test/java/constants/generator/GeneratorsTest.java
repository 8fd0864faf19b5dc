/*
 * Builds a throw-away project in a temporary folder, writes a few FHIR XML inputs and one
 * interface source to the relative paths the generators read, and runs each generator in its own
 * JVM with that folder as working directory. The generated sources are checked by substring, and
 * two of them are compiled against the test class path. Order matters: the interface is compiled
 * into the project root, and the output package folders are created, before any generator starts.
 */
package constants.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import constants.codesystem.AnlagetypGenerator;
import conversion.narrative.legacy.NarrativeGenerator;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * G1 to G6 and T4: each generator's main runs, as from the project root, in a temporary project that holds a few
 * hand-made KBV files and one interface; each writes its source file there (never under this project's src).
 */
class GeneratorsTest {

	/**
	 * Base of every canonical URL in the inputs and in the expected strings.
	 */
	private static final String KBV = "https://fhir.kbv.de/";

	/**
	 * A minimal CodeSystem with fixed version, status and content; the concepts are inserted as
	 * raw XML.
	 */
	private static String codeSystem(String name, String concepts) {
		return "<CodeSystem xmlns=\"http://hl7.org/fhir\"><url value=\"" + KBV + "CodeSystem/" + name + "\"/>"
				+ "<version value=\"1.0.0\"/><name value=\"" + name + "\"/><status value=\"active\"/>"
				+ "<content value=\"complete\"/>" + concepts + "</CodeSystem>";
	}

	/**
	 * Children go inside the parent element; the check on KBVCSAWTest.java expects the nested code
	 * "2" as a constant of its own.
	 */
	private static String concept(String code, String display, String children) {
		return "<concept><code value=\"" + code + "\"/><display value=\"" + display + "\"/>" + children + "</concept>";
	}

	/**
	 * Includes the whole test code system and one versioned LOINC concept, and excludes code "2";
	 * the value-set source must hold code "1" with a null version, the LOINC concept with its
	 * version, and no code "2".
	 */
	private static final String VALUE_SET = "<ValueSet xmlns=\"http://hl7.org/fhir\"><url value=\"" + KBV
			+ "ValueSet/KBV_VS_AW_Test\"/><name value=\"KBV_VS_AW_Test\"/><status value=\"active\"/><compose>"
			+ "<include><system value=\"" + KBV + "CodeSystem/KBV_CS_AW_Test\"/></include>"
			+ "<include><system value=\"http://loinc.org\"/><version value=\"2.69\"/>"
			+ "<concept><code value=\"29463-7\"/><display value=\"Body weight\"/></concept></include>"
			+ "<exclude><system value=\"" + KBV + "CodeSystem/KBV_CS_AW_Test\"/><concept><code value=\"2\"/></concept></exclude>"
			+ "</compose></ValueSet>";

	/**
	 * A Patient profile with one extension slice whose type points at the Geburtsort extension;
	 * together with EXTENSION it is expected to yield AWPatient.GEBURTSORT and GEBURTSORT_STADT.
	 */
	private static final String PATIENT_PROFILE = "<StructureDefinition xmlns=\"http://hl7.org/fhir\"><url value=\"" + KBV
			+ "StructureDefinition/KBV_PR_AW_Patient\"/><version value=\"1.2.0\"/><name value=\"KBV_PR_AW_Patient\"/>"
			+ "<status value=\"active\"/><kind value=\"resource\"/><abstract value=\"false\"/><type value=\"Patient\"/>"
			+ "<derivation value=\"constraint\"/><differential><element id=\"Patient.extension:geburtsort\">"
			+ "<path value=\"Patient.extension\"/><sliceName value=\"geburtsort\"/><type><code value=\"Extension\"/>"
			+ "<profile value=\"" + KBV + "StructureDefinition/KBV_EX_AW_Geburtsort\"/></type></element>"
			+ "</differential></StructureDefinition>";

	/**
	 * Its nested extension has the url fixed to "stadt", which is expected to become
	 * GEBURTSORT_STADT.
	 */
	private static final String EXTENSION = "<StructureDefinition xmlns=\"http://hl7.org/fhir\"><url value=\"" + KBV
			+ "StructureDefinition/KBV_EX_AW_Geburtsort\"/><version value=\"1.2.0\"/><name value=\"KBV_EX_AW_Geburtsort\"/>"
			+ "<status value=\"active\"/><kind value=\"complex-type\"/><abstract value=\"false\"/><type value=\"Extension\"/>"
			+ "<derivation value=\"constraint\"/><differential><element id=\"Extension.extension:stadt.url\">"
			+ "<path value=\"Extension.extension.url\"/><fixedUri value=\"stadt\"/></element>"
			+ "</differential></StructureDefinition>";

	/**
	 * The assertions expect entries of kind identifier in IdentifierType and entries of kind
	 * codesystem in CodeSystemType.
	 */
	private static String namingSystem(String name, String kind, String uniqueIds) {
		return "<NamingSystem xmlns=\"http://hl7.org/fhir\"><name value=\"" + name + "\"/><status value=\"active\"/>"
				+ "<kind value=\"" + kind + "\"/><date value=\"2021-01-01\"/>" + uniqueIds + "</NamingSystem>";
	}

	/**
	 * preferred is written as true or false.
	 */
	private static String uniqueId(String value, boolean preferred) {
		return "<uniqueId><type value=\"uri\"/><value value=\"" + value + "\"/><preferred value=\"" + preferred
				+ "\"/></uniqueId>";
	}

	@Test
	void generatorsWriteSourcesFromHandMadeFiles(@TempDir Path project) throws Exception {
		// Paths relative to the project root, where the generators, started in that folder, find
		// them.
		String dependencies = "src/main/resources/awsstdependencies/";
		String namingSystems = "src/KBV files/AWS/2021_Jahresstart/KBV_FHIR_AW/";
		Map<String, String> inputs = new LinkedHashMap<>();
		// Code "1" holds code "2" as a child, and the display of "A" carries an XML-escaped quote
		// that must come out as an escaped Java quote.
		inputs.put(dependencies + "KBV_CS_AW_Test.xml", codeSystem("KBV_CS_AW_Test",
				concept("1", "Eins", concept("2", "2 Zwei", "")) + concept("A", "Alpha &quot;a&quot;", "")));
		inputs.put(dependencies + "KBV_VS_AW_Test.xml", VALUE_SET);
		inputs.put(dependencies + "KBV-Profile/KBV_PR_AW_Patient.xml", PATIENT_PROFILE);
		inputs.put(dependencies + "KBV-Profile/KBV_EX_AW_Geburtsort.xml", EXTENSION);
		// Anlagetyp codes come from two code systems, which are expected to end up together in one
		// enum in codeSystem/Anlagetyp.java.
		inputs.put(dependencies + "KBV-Terminologie/KBV_CS_AW_Anlagetyp.xml", codeSystem("KBV_CS_AW_Anlagetyp",
				concept("Befund", "Befund", "")));
		inputs.put(dependencies + "KBVCSVoSDocumentType.xml", codeSystem("KBV_CS_VoS_DocumentType",
				concept("Arztbrief", "Arztbrief", "")));
		// Two uniqueIds: the first is marked preferred, yet the expected constant holds the
		// second, the NamingSystem URL.
		inputs.put(namingSystems + "ANR.xml", namingSystem("KBV_NS_Base_ANR", "identifier",
				uniqueId("urn:oid:1.2.276.0.76.4.16", true) + uniqueId(KBV + "NamingSystem/KBV_NS_Base_ANR", false)));
		// The IsReference annotation on convertPatientId is what the expected narrative line turns
		// into an internal reference to PATIENT.
		inputs.put("src/main/java/interfacesConverterNew/ConvertBeispiel.java",
				"package interfacesConverterNew; public interface ConvertBeispiel<T> { String convertName(T t);"
						+ " @annotations.IsReference(constants.AwsstProfile.PATIENT) String convertPatientId(T t); }");
		// Placed in a sub-folder, so naming systems must be found recursively.
		inputs.put(namingSystems + "sub/Icd.xml", namingSystem("a/ICD-10-GM", "codesystem",
				uniqueId("http://fhir.de/CodeSystem/dimdi/icd-10-gm", false)));
		for (Map.Entry<String, String> input : inputs.entrySet()) {
			Files.createDirectories(project.resolve(input.getKey()).getParent());
			Files.writeString(project.resolve(input.getKey()), input.getValue());
		}
		// Output package folders are created up front, before the generators write into them.
		for (String folder : List.of("constants/codesystem/codesystem", "constants/codesystem/valueset", "constants/url",
				"codeSystem", "narrative")) {
			Files.createDirectories(project.resolve("src/main/java/" + folder));
		}
		Path java = project.resolve("src/main/java");
		// The project root is on the class path so that the generator JVMs find the
		// ConvertBeispiel class compiled there.
		String classPath = classPath() + File.pathSeparator + project;
		// javac returns 0 on success; -d puts the class files into the project root.
		assertEquals(0, compile(classPath, project, java.resolve("interfacesConverterNew/ConvertBeispiel.java")));

		// Every generator is started before any is awaited, so they run in parallel; each one's
		// stdout and stderr go into its own log.
		Map<Path, Process> runs = new LinkedHashMap<>();
		for (Class<?> generator : List.of(AwsstCodeSystemGenerator.class, AwsstValueSetGenerator.class,
				AwsstProfileGenerator.class, AwsstExtensionUrlGenerator.class, NamingSystemGenerator.class,
				AnlagetypGenerator.class, NarrativeGenerator.class)) {
			Path log = project.resolve(generator.getSimpleName() + ".log");
			// Uses the java launcher of the running JVM, with the same class path.
			runs.put(log, new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
					classPath, generator.getName()).directory(project.toFile()).redirectErrorStream(true)
					.redirectOutput(log.toFile()).start());
		}
		for (Map.Entry<Path, Process> run : runs.entrySet()) {
			// waitFor returns false if the process has not exited after three minutes; a non-zero
			// exit shows that generator's log as the failure message.
			assertTrue(run.getValue().waitFor(3, TimeUnit.MINUTES));
			assertEquals(0, run.getValue().exitValue(), Files.readString(run.getKey()));
		}

		assertContains(java.resolve("constants/codesystem/codesystem/KBVCSAWTest.java"),
				"package constants.codesystem.codesystem;", "EINS1(\"1\", \"Eins\"),", "_2(\"2\", \"2 Zwei\"),",
				"A(\"A\", \"Alpha \\\"a\\\"\"),", "SYSTEM = \"" + KBV + "CodeSystem/KBV_CS_AW_Test\"");
		assertContains(java.resolve("constants/codesystem/valueset/KBVVSAWTest.java"), "package constants.codesystem.valueset;",
				"EINS1(\"" + KBV + "CodeSystem/KBV_CS_AW_Test\", \"1\", \"Eins\", null),",
				"BODY_WEIGHT294637(\"http://loinc.org\", \"29463-7\", \"Body weight\", \"2.69\"),");
		// The excluded code "2" must not appear quoted anywhere in the value-set source.
		assertTrue(!Files.readString(java.resolve("constants/codesystem/valueset/KBVVSAWTest.java")).contains("\"2\""));
		// OBSERVATION_BODY_WEIGHT is expected although no input file for it is written here.
		assertContains(java.resolve("constants/AwsstProfile.java"), "package constants;",
				"PATIENT(\"" + KBV + "StructureDefinition/KBV_PR_AW_Patient|1.2.0\", \"Patient\"),",
				"OBSERVATION_BODY_WEIGHT(\"" + KBV + "StructureDefinition/KBV_PR_Base_Observation_Body_Weight|1.1.0\"");
		assertContains(java.resolve("constants/url/AwsstExtensionUrls.java"), "public enum AWPatient implements ExtensionUrl",
				"GEBURTSORT(\"" + KBV + "StructureDefinition/KBV_EX_AW_Geburtsort\"),", "GEBURTSORT_STADT(\"stadt\"),");
		assertContains(java.resolve("constants/AwsstNamingSystem.java"), "public enum IdentifierType implements NamingSystem",
				"KBV_NS_BASE_ANR(\"" + KBV + "NamingSystem/KBV_NS_Base_ANR\"),", "public enum CodeSystemType",
				"ICD10GM(\"http://fhir.de/CodeSystem/dimdi/icd-10-gm\"),");
		assertContains(java.resolve("codeSystem/Anlagetyp.java"),
				"BEFUND(\"" + KBV + "CodeSystem/KBV_CS_AW_Anlagetyp\", \"Befund\", \"Befund\", null),",
				"ARZTBRIEF(\"https://fhir.kbv.de/CodeSystem/KBV_CS_VoS_DocumentType\", \"Arztbrief\", \"Arztbrief\", null),");
		assertContains(java.resolve("narrative/NarrativeBeispiel.java"),
				"createInternalReference(\"PatientId\", AwsstReference.fromId(PATIENT, converter.convertPatientId(t)).getRef()));");
		// What G6 and T4 write compiles.
		assertEquals(0, compile(classPath, project, java.resolve("codeSystem/Anlagetyp.java"), java.resolve("narrative/NarrativeBeispiel.java")));
	}

	/**
	 * Plain substring checks; a failure prints the missing part together with the whole file.
	 */
	private static void assertContains(Path file, String... parts) throws Exception {
		String source = Files.readString(file);
		for (String part : parts) {
			assertTrue(source.contains(part), part + " missing in " + file + ":\n" + source);
		}
	}

	/**
	 * getSystemJavaCompiler needs a JDK; the null streams mean the process's standard streams are
	 * used.
	 */
	private static int compile(String classPath, Path out, Path... sources) {
		List<String> args = new java.util.ArrayList<>(List.of("-cp", classPath, "-d", out.toString()));
		for (Path source : sources) {
			args.add(source.toString());
		}
		return ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0]));
	}

	/** The test class path, also when a launcher holds it in its own class loader */
	private static String classPath() throws URISyntaxException {
		// java.class.path alone misses entries when a launcher loads the tests through its own
		// URLClassLoader; since Java 9 the application class loader is not a URLClassLoader, so
		// the branch adds URLs only for such a launcher.
		StringBuilder sb = new StringBuilder(System.getProperty("java.class.path"));
		if (GeneratorsTest.class.getClassLoader() instanceof URLClassLoader) {
			for (URL url : ((URLClassLoader) GeneratorsTest.class.getClassLoader()).getURLs()) {
				sb.append(File.pathSeparator).append(Paths.get(url.toURI()));
			}
		}
		return sb.toString();
	}
}
