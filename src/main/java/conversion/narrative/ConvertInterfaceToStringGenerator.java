/*
 * Generates the source of conversion.narrative.ConvertInterfaceToString by reflection over the
 * Convert-named types found under src/main/java/conversion/convertinterface. findInterfaces turns
 * each Java file path into a loaded class, and generateHeader writes the package, the imports and
 * the class opening. Then one NarrativeMethodGenerator per interface appends a static encode
 * method; all of them write into the one shared StringBuilder sb. generateFile adds the closing
 * brace and writes the buffer over the target file, with paths resolved against the working
 * directory. sb is never reset, so a second performGeneration on the same instance would write the
 * class twice into one file.
 */
package conversion.narrative;

import annotations.NarrativeName;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.FileUtil;

public class ConvertInterfaceToStringGenerator {

    /**
     * Unterklasse für Narrative-Methoden Generierung
     */
    private class NarrativeMethodGenerator {

        private final Class<?> clazz;

        public NarrativeMethodGenerator(Class<?> clazz) {
            this.clazz = clazz;
        }

        private String findInterfaceName() {
            String[] parts = clazz.getName().split("\\.");
            return parts[parts.length - 1];
        }

        private String findMethodName() {
            String[] parts = clazz.getName().split("\\.");
            // Drops the 7-character prefix "Convert", so for ConvertTermin the generated method is
            // encodeTermin.
            return "encode" + parts[parts.length - 1].substring(7);
        }

        public void create() {

            // Methode an sich erzeugen:
            generateMethodDeclaration();
            // String-Builder erzeugen:
            sb.append("\t\t").append("StringBuilder sb = new StringBuilder();\n\n");
            // für jede convert() - methode eine add-sequenz einfügen
            Stream
                    .of(clazz.getMethods())
                    .filter(this::checkMethod)
                    .forEach(this::generateSingleAdd);
            sb.append("\t").append("return sb.toString();\n");
            // Methoden ende einfügen:
            sb.append("\t").append("}\n\n");
        }

        private boolean checkMethod(Method method) {
            // Requires exactly public abstract modifiers, so default and static interface methods
            // are skipped; convertAdditional is left out by name.
            return method.getModifiers() == (Modifier.PUBLIC | Modifier.ABSTRACT)
                    && method.getName().startsWith("convert")
                    && !method.getName().equals("convertAdditional");
        }

        private void generateMethodDeclaration() {
            sb.append("\t").append("public static String ")
                    .append(findMethodName())
                    .append("(")
                    .append(findInterfaceName())
                    .append(" converter){\n\n");
        }

        private void generateSingleAdd(Method method) {
            // For convertStart without annotation this writes sb.append("Start:
            // ").append(converter.convertStart()).append("\n"); the closing parenthesis of the
            // middle append comes from findValue.
            sb.append("\t\t").append("sb.append(\"")
                    .append(findName(method))
                    .append(": \").append(")
                    .append(findValue(method))
                    .append(".append(\"\\n\");\n");
        }

        private String findName(Method method) {
            // A NarrativeName annotation overrides the label; otherwise the 7-character prefix
            // "convert" is cut from the method name.
            NarrativeName narrativeName = method.getAnnotation(NarrativeName.class);
            if (narrativeName != null) {
                return narrativeName.value();
            }
            return method.getName().substring(7);
        }

        private String findValue(Method method) {
            return "converter." + method.getName() + "())";
        }
    }

    private static final Path PATH_TO_PROJECT = Paths.get("src");
    private static final Path PATH_TO_INTERFACES =
        PATH_TO_PROJECT.resolve("main/java/conversion/convertinterface");

    private static final String PACKAGE_PATH = "conversion.narrative";
    private static final String CLASS_NAME = "ConvertInterfaceToString";

    /**
     * logger for info, error, and debug messages.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ConvertInterfaceToStringGenerator.class);

    private final StringBuilder sb = new StringBuilder();

    private void generateHeader(List<Class<?>> interfaces) {

        // package
        sb.append("package ").append(PACKAGE_PATH).append(";\n\n");
        // importValues
        interfaces.forEach(clazz -> sb.append("import ").append(clazz.getName()).append(";\n"));
        // import für StringBuilder
        sb.append("import java.lang.StringBuilder;\n\n");
        // Warnung
        sb.append("// ACHTUNG: generierter Code, bitte nicht editieren\n");
        sb.append("// => siehe  ")
                .append(this.getClass().getSimpleName())
                .append(" \n");
        // class name
        sb.append("public class ").append(CLASS_NAME).append(" {\n\n");
        // private constructor
        sb.append("\tprivate ").append(CLASS_NAME).append("() {}\n\n");
    }

    private List<Class<?>> findInterfaces() {
        Collection<Path> paths = FileUtil.findJavaFiles(PATH_TO_INTERFACES);
        // Only types whose simple name starts with "Convert" are kept, matching the prefix that
        // findMethodName strips.
        return paths
                .stream()
                .map(this::findClass)
                .filter(e -> e.getSimpleName().startsWith("Convert"))
                .collect(Collectors.toList());
    }

    private Class<?> findClass(Path path) {
        String pathString = path.toString();
        // Builds the binary class name from the path by taking the part after "/java/", turning
        // slashes into dots and cutting the 5 characters of ".java". For example,
        // src/main/java/conversion/convertinterface/termin/ConvertTermin.java gives
        // conversion.convertinterface.termin.ConvertTermin. The class must already be compiled and
        // on the classpath for Class.forName to find it.
        String relativePart = pathString.split("/java/")[1];
        String packagePath = relativePart.replaceAll("/", ".");
        String finalPath = packagePath.substring(0, packagePath.length() - 5);
        try {
            return Class.forName(finalPath);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException();
        }
    }

    private void generateFile() throws Exception {
        File src = PATH_TO_PROJECT.toFile();
        if (!src.exists()) {
            throw new Exception("Source " + src.getAbsolutePath() + " existiert nicht?!?");
        }
        // package
        File file = new File(src, "/main/java/" + PACKAGE_PATH.replace(".", "/"));
        if (!file.exists()) {
            throw new Exception("Ordner " + file.getAbsolutePath() + " existiert nicht");
        }

        file = new File(file, CLASS_NAME.replace(".", "/") + ".java");
        LOG.info("trying to write file to " + file.getAbsolutePath());
        try (FileOutputStream outputStream = new FileOutputStream(file)) {

            // The final brace closes the class opened in generateHeader; getBytes encodes with the
            // platform default charset.
            byte[] strToBytes = sb.append("}").toString().getBytes();

            outputStream.write(strToBytes);
        }
    }

    /**
     * Führt die Generierung aus. Es wird eine Klasse ("ConvertInterfaceToString") erzeugt, die statische
     * Methoden ("encodeAbrechnung") bietet, welche die Werte aller convert-Methoden eines Interfaces
     * zu einem String zusammenfügen.
     */
    public void performGeneration() {
        // The steps must run in this order, since all of them append to the same buffer.
        List<Class<?>> interfaces = findInterfaces();

        generateHeader(interfaces);

        for (Class<?> clazz : interfaces) {
            new NarrativeMethodGenerator(clazz).create();
        }

        try {
            generateFile();
            LOG.info("Successfully created class with name " + CLASS_NAME);
        } catch (Exception e) {
            // A write failure stops the run, so main does not log that generation finished.
            throw new RuntimeException("Generation of " + CLASS_NAME + " failed", e);
        }

    }

    public static void main(String[] args) {
        new ConvertInterfaceToStringGenerator().performGeneration();

        LOG.info("Generation of " + CLASS_NAME + " finished!");
    }

}
