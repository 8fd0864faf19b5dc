/*
 * Writes one separate NarrativeXxx class per interface found under interfacesConverterNew, each
 * into src/main/java/narrative. main loads every .java file there as a class. For each one, a
 * NarrativeClassGenerator builds the header, a generic obtainNarrative method and the closing
 * brace in its own StringBuilder, then writes the file. Each public abstract method declared on
 * the interface becomes one list.add line that calls it with the supplied t.
 */
package conversion.narrative.legacy;

import annotations.IsReference;
import annotations.NarrativeName;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.FileUtil;

/**
 * conversionTool for generating classes deriving the interesting parts of the convert-interface.
 * Writes into the "narrative" package a narrative-implementation for every convert-interface
 * found in interfacesConverterNew
 */
@Deprecated
public class NarrativeGenerator {

	/**
	 * Resolved to an absolute path once, at class load, from the working directory at that moment.
	 */
	private static final String PATH_TO_PROJECT = Paths.get("src")
													   .toFile()
													   .getAbsolutePath();
	private static final String PATH_TO_INTERFACES = PATH_TO_PROJECT + "/main/java/interfacesConverterNew/";
	private static final String PACKAGE_PATH = "narrative";

	private static final Logger LOG = LoggerFactory.getLogger(NarrativeGenerator.class);

	private class NarrativeClassGenerator {

		/**
		 * Per-interface buffer, so one class's text never mixes with another's.
		 */
		private final StringBuilder sb = new StringBuilder();
		private final Class<?> clazz;
		private final String className;

		public NarrativeClassGenerator(Class<?> clazz) {
			this.clazz = clazz;
			this.className = findClassName();
		}

		private String findInterfaceName() {
			String[] parts = clazz.getName()
								  .split("\\.");
			return parts[parts.length - 1];
		}

		/**
		 * Drops the seven characters of the Convert prefix: ConvertPatient gives NarrativePatient,
		 * used as both the class name and the file name.
		 */
		private String findClassName() {
			String[] parts = clazz.getName()
								  .split("\\.");
			return "Narrative" + parts[parts.length - 1].substring(7);
		}

		/**
		 * Write failures are only logged, so main goes on with the next interface.
		 */
		public void create() {
			generateHeader();
			generateNarrativeMethod();
			try {
				generateFile(sb, className);
				LOG.info("Successfully created class with name " + className);
			} catch (Exception e) {
				LOG.info("Could not create File for interface " + clazz.getName() + " due to " + e);
			}
		}

		private void generateHeader() {
			sb.append("package ")
			  .append(PACKAGE_PATH)
			  .append(";\n\n");
			sb.append("import java.util.ArrayList;\n");
			sb.append("import java.util.List;\n");
			sb.append("import container.idprofile.AwsstReference;\n");
			sb.append("import static constants.AwsstProfile.*;\n");
			sb.append("import ")
			  .append(clazz.getName())
			  .append(";\n");
			sb.append("import conversion.narrative.NarrativeElement;\n\n");
			sb.append("// ACHTUNG: generierter Code, bitte nicht editieren\n");
			sb.append("// => siehe  NarrativeGenerator() \n");
			sb.append("public class ")
			  .append(className)
			  .append(" {\n\n");
		}

		private void generateNarrativeMethod() {
			generateMethodDeclaration();
			sb.append("\t\t")
			  .append("List<NarrativeElement> list = new ArrayList<>();\n");
			// getDeclaredMethods skips inherited methods and returns them in no fixed order, so
			// the order of the generated lines can vary between runs.
			for (Method method : clazz.getDeclaredMethods()) {
				if (method.getModifiers() == 1025) { // 1025 = public abstract
					generateSingleAdd(method);
				}
			}
			sb.append("\t")
			  .append("return list;\n");
			sb.append("\t")
			  .append("}\n");
		}

		private void generateMethodDeclaration() {
			sb.append("\t")
			  .append("public <T> List<NarrativeElement> obtainNarrative(")
			  .append(findInterfaceName())
			  .append("<T> converter, T t){\n\n");

		}

		private void generateSingleAdd(Method method) {
			sb.append("\t\t")
			  .append("list.add(NarrativeElement.")
			  .append(findStaticFactory(method))
			  .append("(\"")
			  .append(findName(method))
			  .append("\", ")
			  .append(findValue(method))
			  .append(";\n");
		}

		/**
		 * Without NarrativeName the label is the method name minus its first seven characters, not
		 * split into words: convertPatientName gives PatientName.
		 */
		private String findName(Method method) {
			NarrativeName narrativeName = method.getAnnotation(NarrativeName.class);
			if (narrativeName != null) {
				return narrativeName.value();
			}
			return method.getName()
						 .substring(7);
		}

		/**
		 * Each getter is called with the generated method's t argument; the trailing parentheses
		 * close that call, the factory call and list.add.
		 */
		private String findValue(Method method) {
			String value = "converter." + method.getName() + "(t)))";
			IsReference isReference = method.getAnnotation(IsReference.class);
			if (isReference != null) {
				// Drops one ')' so that getRef() is called on the fromId result, as NarrativeGenerator2 writes it.
				return "AwsstReference.fromId(" + isReference.value() + ", " + value.substring(0, value.length() - 1)
						+ ".getRef()))";
			}
			return value;
		}

		/**
		 * A reference always uses createInternalReference. Otherwise String, Date and Boolean
		 * return types get their own factory, and every other type uses usingToString.
		 */
		private String findStaticFactory(Method method) {
			IsReference isReference = method.getAnnotation(IsReference.class);
			if (isReference != null) {
				return "createInternalReference";
			}
			Class<?> clazz = method.getReturnType();
			if (String.class.isAssignableFrom(clazz)) return "of";
			if (Date.class.isAssignableFrom(clazz)) return "fromDate";
			if (Boolean.class.isAssignableFrom(clazz)) return "fromBoolean";
			return "usingToString";
		}

		/**
		 * The src folder and src/main/java/narrative must already exist. The closing brace is
		 * appended to sb here, and any existing file is overwritten.
		 */
		private void generateFile(StringBuilder sb, String className) throws Exception {
			File src = new File(PATH_TO_PROJECT);
			if (!src.exists()) {
				throw new Exception("Source " + src.getAbsolutePath() + " existiert nicht?!?");
			}

			File file = new File(src, "/main/java/" + PACKAGE_PATH.replace(".", "/"));
			if (!file.exists()) {
				throw new Exception("Ordner " + file.getAbsolutePath() + " existiert nicht");
			}
			file = new File(file, className.replace(".", "/") + ".java");
			LOG.info("trying to write file to " + file.getAbsolutePath());
			try (FileOutputStream outputStream = new FileOutputStream(file)) {
				byte[] strToBytes = sb.append("}")
									  .toString()
									  .getBytes();
				outputStream.write(strToBytes);
			}
		}
	}

	/**
	 * Each call creates a fresh generator with an empty buffer.
	 */
	public NarrativeClassGenerator obtainClassGenerator(Class<?> clazz) {
		return new NarrativeClassGenerator(clazz);
	}

	private List<Class<?>> findInterfaces() {
		Collection<File> paths = FileUtil.findAllFiles(PATH_TO_INTERFACES, "java");
		return paths.stream()
					.map(this::findClass)
					.collect(Collectors.toList());
	}

	/**
	 * Takes the absolute path's part after /java/, turns slashes into dots and cuts .java. An
	 * interface not on the classpath aborts main with an unchecked exception.
	 */
	private Class<?> findClass(File file) {
		String path = file.getAbsolutePath();
		String relativePart = path.split("/java/")[1];
		String packagePath = relativePart.replaceAll("/", ".");

		String finalPath = packagePath.substring(0, packagePath.length() - 5);

		try {
			return Class.forName(finalPath);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException();
		}
	}

	public static void main(String[] args) {
		NarrativeGenerator generator = new NarrativeGenerator();
		List<Class<?>> interfaces = generator.findInterfaces();
		for (Class<?> interfaceClass : interfaces) {
			generator.obtainClassGenerator(interfaceClass)
					 .create();
		}
		LOG.info("Generation of Narrative-classes finished!");
	}

}
