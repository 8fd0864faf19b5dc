/*
 * Writes the Java source of an enum implementing ICodeSystem from two FHIR R4 CodeSystem XML
 * files. main drives one StringBuilder through a fixed order: generateHeader writes the package,
 * imports and enum line; generateEnums adds one constant per concept of both files;
 * generateConstructorAndMethods adds fields, a constructor, getters and a code lookup; and
 * generateFile appends the closing brace and saves the result. Each step only appends, so running
 * the steps in another order, or running one twice, corrupts the generated text.
 */
package constants.codesystem;

import ca.uhn.fhir.context.FhirContext;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.hl7.fhir.r4.model.CodeSystem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import validation.loader.CodeSystemLoader;

public class AnlagetypGenerator
{
    private static final Logger LOG = LoggerFactory.getLogger(AnlagetypGenerator.class);

    /**
     * Relative paths resolve against the working directory, so the generator must be started from
     * the project root.
     */
    private static final Path PATH_TO_PROJECT = Paths.get("src");
    private static final Path PATH_TO_KBV_CS_AW_ANLAGETYP = Paths.get(
            "src/main/resources/awsstdependencies/KBV-Terminologie/KBV_CS_AW_Anlagetyp.xml");
    private static final Path PATH_TO_KBV_CS_VOS_DOCUMENTTYPE = Paths.get(
            "src/main/resources/awsstdependencies/KBVCSVoSDocumentType.xml");
    /**
     * Used both as the generated package name and, with dots turned into slashes, as the folder
     * below main/java, giving src/main/java/codeSystem/Anlagetyp.java.
     */
    private static final String PACKAGE_PATH = "codeSystem";
    private static final String CLASS_NAME = "Anlagetyp";
    private static final FhirContext FHIR_CONTEXT = FhirContext.forR4();
    /**
     * Accumulates the whole generated source; every generate step appends to it, and it is written
     * out once.
     */
    private final StringBuilder sb;

    public AnlagetypGenerator()
    {
        this.sb = new StringBuilder();
    }

    private void generateHeader()
    {
        this.sb.append("package ").append(PACKAGE_PATH).append(";\n\n");
        this.sb.append("import java.util.Map;\n");
        this.sb.append("import java.util.stream.Stream;\n");
        this.sb.append("import java.util.stream.Collectors;\n\n");
        this.sb.append("import constants.codesystem.ICodeSystem;\n\n");
        this.sb.append("// ACHTUNG: generierter Code, bitte nicht editieren");
        this.sb.append("\n");
        this.sb.append("// => siehe  AnlageTypGenerator() ");
        this.sb.append("\n");
        this.sb.append(
                "// https://simplifier.net/pvs-archivierungs-undwechselschnittstelle/kbvvsawanlagetyp");
        this.sb.append("\n");
        this.sb.append("public enum ").append(CLASS_NAME).append(" implements ICodeSystem {\n\n");

    }

    /**
     * Concepts of the Anlagetyp file come first, then those of the document type file, each tagged
     * with its own system URI; only the top-level concepts returned by getConcept are emitted. A
     * code present in both files would produce two equal constant names, so the codes must be
     * distinct.
     */
    private void generateEnums()
    {
        CodeSystem cs1 = new CodeSystemLoader(PATH_TO_KBV_CS_AW_ANLAGETYP).load(FHIR_CONTEXT);
        CodeSystem cs2 = new CodeSystemLoader(PATH_TO_KBV_CS_VOS_DOCUMENTTYPE).load(FHIR_CONTEXT);
        for (CodeSystem.ConceptDefinitionComponent cdc : cs1.getConcept())
        {
            addEnum(cdc, "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp");
        }

        for (CodeSystem.ConceptDefinitionComponent cdc : cs2.getConcept())
        {
            addEnum(cdc, "https://fhir.kbv.de/CodeSystem/KBV_CS_VoS_DocumentType");
        }
        // The lone semicolon ends the constant list, and the trailing comma left by the last
        // constant is legal before it.
        this.sb.append("\t;\n\n");
    }

    /**
     * Emits one constant line such as ABC("system", "abc", "Display", null); the version argument
     * is always null.
     */
    private void addEnum(final CodeSystem.ConceptDefinitionComponent cdc, final String system)
    {
        this.sb.append("\t")
                .append(formatToEnumString(cdc.getCode()))
                .append("(\"")
                .append(system)
                .append("\", \"")
                .append(cdc.getCode())
                .append("\", \"")
                .append(cdc.getDisplay())
                .append("\", null),\n");
    }

    private void generateConstructorAndMethods()
    {
        this.sb.append("\t").append("private final String system;\n");
        this.sb.append("\t").append("private final String code;\n\n");
        this.sb.append("\t").append("private final String display;\n");
        this.sb.append("\t").append("private final String version;\n\n");
        // The generated CODE_TO_ENUM is keyed by code alone, so the generated class fails to
        // initialise if two constants share a code, even under different systems.
        this.sb.append("\t")
                .append("private static final Map<String, ")
                .append(CLASS_NAME)
                .append("> CODE_TO_ENUM = ")
                .append("Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));\n\n");
        this.sb.append("\t")
                .append("private ")
                .append(CLASS_NAME)
                .append("(final String system, final String code, final String display, final String version)\n")
                .append("\t")
                .append("{")
                .append("this.system = system;")
                .append(" this.code = code;")
                .append(" this.display = display;")
                .append(" this.version = version;")
                .append("}")
                .append("\n\n");

        this.sb.append("\t")
                .append("@Override")
                .append("\n");
        this.sb.append("\t")
                .append("public String getSystem() {return system;}")
                .append("\n");
        this.sb.append("\t")
                .append("@Override")
                .append("\n");
        this.sb.append("\t")
                .append("public String getCode() {return code;}")
                .append("\n");
        this.sb.append("\t")
                .append("@Override")
                .append("\n");
        this.sb.append("\t")
                .append("public String getDisplay() {return display;}")
                .append("\n");
        this.sb.append("\t")
                .append("@Override")
                .append("\n");
        this.sb.append("\t")
                .append("public String getVersion() {return version;}")
                .append("\n");
        this.sb.append("\t")
                .append("@Override")
                .append("\n");
        // The generated toString returns the display text, not the constant name.
        this.sb.append("\t")
                .append("public String toString() {return display;}")
                .append("\n");

        // The generated fromCode returns null for an unknown code instead of throwing.
        this.sb.append("\t")
                .append("public static ")
                .append(CLASS_NAME)
                .append(" fromCode(String string) {")
                .append("return CODE_TO_ENUM.get(string);")
                .append("}\n\n");
    }

    /**
     * Expects path to be the existing source root, and the target package folder must also exist
     * because nothing creates it. An existing file at the target is overwritten.
     */
    private void generateFile(final Path path) throws Exception
    {

        if (!Files.exists(path))
        {
            throw new Exception("Source existiert nicht?!?");
        }

        Path pathTmp = path.resolve("main/java/" + PACKAGE_PATH.replace(".", "/"));
        if (!Files.exists(pathTmp))
        {
            throw new Exception("Ordner " + pathTmp + " existiert nicht");
        }
        Path filePath = pathTmp.resolve(CLASS_NAME + ".java");
        try (OutputStream outputStream = Files.newOutputStream(filePath))
        {
            // The closing brace of the enum is added only here, so sb holds incomplete source
            // until this write.
            byte[] strToBytes = this.sb.append("}").toString().getBytes();
            outputStream.write(strToBytes);
        }
    }

    /**
     * Returns the code with every character other than ASCII letters, digits and underscore
     * removed, then upper-cased; for example "a-1 b" becomes "A1B".
     */
    private String formatToEnumString(final String string)
    {
        String formatted = string.replaceAll("([A-Z])", "_$1");
        formatted = string.replaceAll("[^A-Za-z0-9_]", "");

        return formatted.toUpperCase();
    }

    public static void main(String[] args)
    {
        final AnlagetypGenerator generator = new AnlagetypGenerator();
        generator.generateHeader();
        generator.generateEnums();
        generator.generateConstructorAndMethods();

        // Write failures are logged and printed rather than rethrown, so the program still ends
        // normally.
        try
        {
            generator.generateFile(PATH_TO_PROJECT);
            LOG.info("Finished writing file");
        }
        catch (Exception e)
        {
            LOG.error("Writing file did not work");
            e.printStackTrace();
        }
    }
}
