/*
 * Generates a Java source file that holds one enum per naming-system kind, built from FHIR R4
 * NamingSystem XML files. main runs a fixed sequence on one shared StringBuilder: it writes the
 * class header, then a nested interface with getUniqueId, then the enums, and finally writes the
 * file, which closes the class with a brace. Changing the order of these calls produces an invalid
 * source. loadNamingSystems parses every XML file found under the resource folder, and
 * generateEnums groups the results by kind. parseEnum then emits each constant, taking its name
 * from obtainName and its id from obtainValue.
 */
package constants.generator;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.rest.api.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hl7.fhir.instance.model.api.IBaseResource;
import org.hl7.fhir.r4.model.NamingSystem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.FileUtil;

public class NamingSystemGenerator {

    private static final Logger LOG = LoggerFactory.getLogger(NamingSystemGenerator.class);

    /**
     * The path is resolved against the working directory, so the generator must run from the
     * project root for both the input folder and the output path to be found.
     */
    private static final String PATH_TO_PROJECT = Paths.get("src").toFile().getAbsolutePath();

    private static final String PATH_TO_NAMING_SYSTEM =
        PATH_TO_PROJECT + "/KBV files/AWS/2021_Jahresstart/KBV_FHIR_AW/";

    private static final String PACKAGE_PATH = "constants";

    private static final String CLASS_NAME = "AwsstNamingSystem";

    private static final String INTERFACE_NAME = "NamingSystem";

    private static final FhirContext FHIR_CONTEXT = FhirContext.forR4();

    /**
     * Holds the whole generated source, and every generate step appends to it, so one instance
     * produces exactly one file.
     */
    private final StringBuilder sb;

    public NamingSystemGenerator() {
        this.sb = new StringBuilder();
    }

    /**
     * Opens the outer class without closing it; the matching brace is appended only in
     * generateFile.
     */
    private void generateHeader() {
        sb.append("package ").append(PACKAGE_PATH).append(";\n\n");
        sb.append("// ACHTUNG: generierter Code, bitte nicht editieren\n")
            .append("// => siehe  NamingSystemGenerator() \n");
        sb.append("public class ").append(CLASS_NAME).append(" {\n\n");
    }

    /**
     * Every enum emitted later implements this interface, so it must be written before them,
     * inside the outer class.
     */
    private void generateInterface() {
        sb.append("\t").append("public interface ").append(INTERFACE_NAME).append(" {\n");
        sb.append("\n");
        sb.append("\t\t").append("public String getUniqueId();\n");
        sb.append("\t").append("}\n\n");
    }

    /**
     * Enums are emitted in the fixed order identifier, code system, root. A kind with no naming
     * systems yields a null group, which parseEnum skips, so no empty enum is ever written.
     */
    private void generateEnums() {
        Collection<NamingSystem> namingSystems = loadNamingSystems();
        Map<NamingSystem.NamingSystemType,
            List<NamingSystem>> map = namingSystems.stream().collect(Collectors.groupingBy(NamingSystem::getKind));
        parseEnum("IdentifierType", map.get(NamingSystem.NamingSystemType.IDENTIFIER));
        parseEnum("CodeSystemType", map.get(NamingSystem.NamingSystemType.CODESYSTEM));
        parseEnum("RootType", map.get(NamingSystem.NamingSystemType.ROOT));
    }

    /**
     * Files that parse to another resource type are dropped without a message. An IOException logs
     * a warning and skips that file, while any other exception thrown during parsing ends the run.
     */
    private Collection<NamingSystem> loadNamingSystems() {
        Collection<NamingSystem> namingSystems = new ArrayList<>();
        Collection<File> xmlFiles = FileUtil.findXmlFiles(PATH_TO_NAMING_SYSTEM);
        for (File file : xmlFiles) {
            try (
                InputStream inputStream = new FileInputStream(file.getAbsolutePath());
                    InputStreamReader reader = new InputStreamReader(inputStream, Constants.CHARSET_UTF8);
            ) {
                IBaseResource parsedObject = FHIR_CONTEXT.newXmlParser().parseResource(reader);
                if (parsedObject instanceof NamingSystem) {
                    namingSystems.add((NamingSystem) parsedObject);
                }
            } catch (IOException exception) {
                LOG.warn("Unable to load resource: {}", file.getAbsolutePath());
            }
        }
        return namingSystems;
    }

    /**
     * Each constant line ends with a comma, which Java accepts before the lone semicolon that
     * closes the constant list; that semicolon lets the field, constructor and getter follow.
     */
    private void parseEnum(final String name, final List<NamingSystem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        sb.append("\t").append("public enum ").append(name).append(" implements ").append(INTERFACE_NAME)
            .append(" {\n");
        for (NamingSystem namingSystem : list) {
            sb.append("\t\t").append(obtainName(namingSystem)).append("(\"").append(obtainValue(namingSystem))
                .append("\")," ).append("\n");
        }
        sb.append("\t\t").append(";\n");
        sb.append("\t\t").append("private final String uniqueId;\n");
        sb.append("\t\t").append("private ").append(name).append("(final String uniqueId) { this.uniqueId = uniqueId;}")
            .append("\n");
        sb.append("\t\t").append("@Override\n");
        sb.append("\t\t").append("public String getUniqueId() {return uniqueId;}").append("\n");
        sb.append("\t").append("}\n\n\n");
    }

    /**
     * Only the text after the last slash of the name is used, so a name without slashes is taken
     * whole.
     */
    private String obtainName(final NamingSystem namingSystem) {
        final String[] strings = namingSystem.getName().split("/");
        return formatToEnumString(strings[strings.length - 1]);
    }

    /**
     * Example: PatientNumber2X becomes Patient_Number2_X and then PATIENT_NUMBER2_X. In Abc-Def
     * the D follows a hyphen, so no underscore is inserted, the hyphen is removed, and the result
     * is ABCDEF.
     */
    private String formatToEnumString(final String string) {
        // replace every CamelCaseWord with Camel_Case_Word
        String formatted = string.replaceAll("(?<=[a-z0-9])([A-Z])", "_$1");
        // remove irritating strings -> replace all characters which are not letters or numbers or _ with empty strings
        formatted = formatted.replaceAll("[^A-Za-z0-9_]", "");
        // at this point we have the hope, that all letters are Upper Case. YOLO. if not ... fuck ...
        return formatted.toUpperCase();
    }

    /**
     * A single unique id is taken as is, whatever its form. With several ids, the prefix match
     * wins over the preferred flag. With no ids at all, both loops find nothing and the exception
     * below is thrown.
     */
    private String obtainValue(final NamingSystem namingSystem) {
        final List<NamingSystem.NamingSystemUniqueIdComponent> list = namingSystem.getUniqueId();
        if (list.size() == 1) {
            return list.get(0).getValue();
        } else {
            // choose the one which starts with "https://fhir.kbv.de/"
            for (NamingSystem.NamingSystemUniqueIdComponent component : namingSystem.getUniqueId()) {
                if (component.getValue().startsWith("https://fhir.kbv.de/")) {
                    return component.getValue();
                }
            }
            // if that does not work, we use the preferred Entry
            for (NamingSystem.NamingSystemUniqueIdComponent component : namingSystem.getUniqueId()) {
                if (component.getPreferred()) {
                    return component.getValue();
                }
            }
            throw new RuntimeException("Could not find preferred Id for " + namingSystem.getName() + ". Something went wrong");
        }
    }

    /**
     * Writes to srcPath/main/java plus the package as a directory. Both the source folder and that
     * package folder must already exist, and an existing file is overwritten.
     */
    private void generateFile(String srcPath) throws Exception {
        File src = new File(srcPath);
        if (!src.exists()) {
            throw new Exception("Source existiert nicht?!?");
        }

        File file = new File(src, "/main/java/" + PACKAGE_PATH.replace(".", "/"));
        if (!file.exists()) {
            throw new Exception("Ordner " + file.getAbsolutePath() + " existiert nicht");
        }

        file = new File(file, CLASS_NAME + ".java");
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // The appended brace closes the outer class opened in generateHeader. It also changes
            // the buffer, so a second call would add another brace. getBytes uses the platform
            // default charset.
            byte[] strToBytes = sb.append("}").toString().getBytes();
            outputStream.write(strToBytes);
        }
    }

    /**
     * Failures while writing are only logged and printed, so the program ends normally even when
     * no file was produced.
     */
    public static void main(String[] args) {
        NamingSystemGenerator generator = new NamingSystemGenerator();
        generator.generateHeader();
        generator.generateInterface();
        generator.generateEnums();
        try {
            generator.generateFile(PATH_TO_PROJECT);
            LOG.info("Finished writing file");
        } catch (Exception e) {
            LOG.error("Writing file did not work");
            e.printStackTrace();
        }
    }
}
