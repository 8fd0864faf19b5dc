/*
 * Generates a Java enum of FHIR profiles from the R4 StructureDefinition XML files in a given
 * folder, one constant per resource profile. generate runs the header, the enum body and the file
 * write in that order on a single StringBuilder, and the write adds the closing brace.
 * findProfiles loads each file and keeps only resource-kind StructureDefinitions. It maps a
 * constant name from obtainName to a Properties pair of versioned url and resource type, sorted by
 * name. parseConstants merges in the caller's additional profiles and emits the constants, and the
 * emitted enum carries getProfile, getType and a fromString lookup keyed by the profile string.
 */
package constants.generator;

import ca.uhn.fhir.context.FhirContext;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.StructureDefinition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.FileUtil;

import validation.loader.IBaseResourceLoader;

public class ProfileGenerator {

    private static final Logger LOG = LoggerFactory.getLogger(ProfileGenerator.class);

    private final Path pathToProfiles;

    private final Path pathToPackage;

    private final String className;

    /**
     * May be null, in which case only the profiles found on disk are emitted.
     */
    private final Map<String, Properties> additionalProfiles;

    private static final FhirContext FHIR_CONTEXT = FhirContext.forR4();

    private final StringBuilder sb;

    /**
     * @param pathToProfiles   path to the .xml files of the profiles
     * @param pathToPackage    package which should contain the generated file
     * @param className        name of the generated file
     * @param additionalProfiles  a map of profiles which should be added manually
     */
    public ProfileGenerator(final Path pathToProfiles, final Path pathToPackage, final String className,
                            Map<String, Properties> additionalProfiles) {
        this.pathToProfiles = Objects.requireNonNull(pathToProfiles);
        this.pathToPackage = Objects.requireNonNull(pathToPackage);
        this.className = Objects.requireNonNull(className);
        this.additionalProfiles = additionalProfiles;

        this.sb = new StringBuilder();
    }

    /**
     * Pairs the profile string, written as url|version, with the resource type for one generated
     * constant.
     */
    protected static class Properties {
        public final String profile;

        public final String type;

        public Properties(final String profile, final String type) {
            this.profile = profile;
            this.type = type;
        }
    }

    private void generateHeader() {
        // The first three path elements are dropped to get the package name, so
        // src/main/java/validation/profiles gives validation.profiles. The path needs more than
        // three elements, or subpath throws.
        String packageName = pathToPackage.subpath(3, pathToPackage.getNameCount()).toString().replace("/", ".");
        sb.append("package ").append(packageName).append(";\n\n");
        sb.append("import java.util.Map;\n");
        sb.append("import java.util.stream.Stream;\n");
        sb.append("import java.util.stream.Collectors;\n\n");
        sb.append("import constants.generator.FhirProfile;\n\n");
        sb.append("// ACHTUNG: generierter Code, bitte nicht editieren\n");
        sb.append("// => siehe  ").append(this.getClass().getSimpleName()).append(" \n");
        sb.append("public enum ").append(className).append(" implements FhirProfile{\n\n");
    }

    private void generateEnum() {
        Map<String, Properties> map = findProfiles();
        parseConstants(map);
        generateConstructorAndMethods();
    }

    /**
     * An empty folder raises an exception instead of producing an empty enum. When two definitions
     * map to the same constant name, the first one found is kept. The TreeMap makes the constants
     * appear in alphabetical order.
     */
    private Map<String, Properties> findProfiles() {

        Collection<Path> structureDefinitionFiles = FileUtil.findXmlFiles(pathToProfiles);
        if (structureDefinitionFiles.isEmpty()) {
            throw new RuntimeException("Did not find any files " + pathToProfiles);
        }
        Map<String, Properties> map =
            structureDefinitionFiles.stream()
                .map(path -> new IBaseResourceLoader(path).load(FHIR_CONTEXT))
                .filter(StructureDefinition.class::isInstance)
                .map(StructureDefinition.class::cast)
                // only parse resources, not complex types, primitive types, ...
                .filter(sd -> sd.getKind() == StructureDefinition.StructureDefinitionKind.RESOURCE)
                .collect(Collectors.toMap(this::obtainName, this::findProperties,
                    (key1, key2) -> key1, TreeMap::new));

        return map;
    }

    /**
     * Example: a url ending in abc-de-Patient gives abc_de_Patient. Since positions 3 and 6 are
     * underscores, the first seven characters are cut, leaving Patient, which is lowercased and
     * then uppercased to PATIENT.
     */
    protected String obtainName(final StructureDefinition sd) {
        String fullUrl = sd.getUrl();
        Path path = Paths.get(fullUrl);
        String name = path.getFileName().toString().replace("-", "_");

        if (name.length() >= 7 && name.charAt(3) == '_' && name.charAt(6) == '_') {
            // remove the invariant prefix of the name, e.g. XXX_YY_Name => Name
            name = name.substring(7);
        }

        return formatToEnumString(name.toLowerCase());
    }

    private Properties findProperties(final StructureDefinition sd) {
        return new Properties(findProfile(sd), sd.getType());
    }

    /**
     * The version is joined with a pipe, so two versions of one url give different profile
     * strings.
     */
    private String findProfile(final StructureDefinition sd) {
        String url = sd.getUrl();
        String version = sd.getVersion();
        return url + "|" + version;
    }

    /**
     * Additional profiles replace found ones that have the same key, and they are sorted in with
     * them because the map is a TreeMap. The trailing comma before the lone semicolon is valid
     * Java.
     */
    private void parseConstants(final Map<String, Properties> map) {
        if (additionalProfiles != null) {
            map.putAll(additionalProfiles);
        }
        map.forEach((key, properties) -> sb.append("\t").append(key).append("(\"").append(properties.profile)
                .append("\", \"").append(properties.type).append("\"),\n"));

        sb.append("\t").append(";\n\n");
    }

    /**
     * The generated lookup map is built from values() in a static field, which enum initialization
     * runs after the constants exist. Collectors.toMap without a merge function rejects duplicate
     * keys, so each profile string must be distinct or class loading fails. fromString returns
     * null for an unknown string.
     */
    private void generateConstructorAndMethods() {
        sb.append("\t").append("private final String profile;\n");
        sb.append("\t").append("private final String type;\n\n");
        sb.append("\t").append("private static final Map<String, ").append(
            className).append("> stringToEnum = ").append(
            "Stream.of(values()).collect(Collectors.toMap(e -> e.getProfile(), e -> e));\n\n");
        sb.append("\t").append("private ").append(className)
            .append("(final String profile, final String type) { this.profile = profile; this.type = type;}")
            .append("\n");
        sb.append("\t").append("@Override\n");
        sb.append("\t").append("public String getProfile() {return profile;}").append("\n");
        sb.append("\t").append("@Override\n");
        sb.append("\t").append("public String getType() {return type;}").append("\n");
        sb.append("\t").append("public static ").append(className).append(" fromString(String string) {")
                .append("return stringToEnum.get(string);}\n\n");
    }

    /**
     * The package folder must already exist, and an existing file of the same name is overwritten.
     * The appended brace closes the enum opened in generateHeader.
     */
    private void generateFile() throws Exception {
        if (!Files.exists(pathToPackage)) {
            throw new Exception("Source existiert nicht?!?");
        }

        final Path filePath = pathToPackage.resolve(className + ".java");
        try (OutputStream outputStream = Files.newOutputStream(filePath)) {
            byte[] strToBytes = sb.append("}").toString().getBytes();
            outputStream.write(strToBytes);
        }
    }

    /**
     * The returned value keeps only letters, digits and underscores from the input and uppercases
     * it, so patient_data becomes PATIENT_DATA.
     */
    protected String formatToEnumString(final String string) {
        // replace every CamelCaseWord with Camel_Case_Word
        String formatted = string.replaceAll("([A-Z])", "_$1");
        // remove irritating strings -> replace all characters which are not letters or numbers or _ with empty strings
        formatted = string.replaceAll("[^A-Za-z0-9_]", "");
        // at this point we have the hope, that all letters are Upper Case. YOLO. if not ... fuck ...
        return formatted.toUpperCase();
    }

    /**
     * Each call appends to the same buffer, so one instance should generate only once. Write
     * errors are logged and printed rather than thrown.
     */
    public void generate() {
        generateHeader();
        generateEnum();
        try {
            generateFile();
            LOG.info("Finished writing file");
        } catch (Exception e) {
            LOG.error("Writing file did not work");
            e.printStackTrace();
        }
    }
}
