/*
 * Generates the source of a single class, NarrativeHelper, by reflecting over the types in
 * src/main/java/conversion/convertinterface whose simple name starts with Convert.
 * performGeneration fixes the order of steps. findInterfaces loads the classes, and generateHeader
 * writes the package, imports and class opening into the shared StringBuilder. Then one
 * NarrativeMethodGenerator per interface appends a static obtain method, addHelperMethods appends
 * mapReferenceCollection, and generateFile adds the closing brace and writes the file. Each
 * selected convert getter becomes one list.add(NarrativeElement...) line.
 */
package conversion.narrative;

import annotations.Base64Image;
import annotations.IsExternalReference;
import annotations.IsReference;
import annotations.NarrativeExclude;
import annotations.NarrativeName;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.FileUtil;

public class NarrativeGenerator2 {

	private static final Path PATH_TO_PROJECT = Paths.get("src");
	private static final Path PATH_TO_INTERFACES = PATH_TO_PROJECT.resolve("main/java/conversion/convertinterface");
	private static final String PACKAGE_PATH = "conversion.narrative";
	private static final String CLASS_NAME = "NarrativeHelper";

	/**
	 * Holds the whole generated class; the inner generator appends to it directly, and it is never
	 * reset, so it only grows across calls.
	 */
	private final StringBuilder sb = new StringBuilder();

	private static final Logger LOG = LoggerFactory.getLogger(NarrativeGenerator2.class);

	/**
	 * Emits one static method for one interface: the declaration, one add line per selected
	 * getter, then the return and the closing brace. It only appends to the outer sb, so it must
	 * run after generateHeader and before generateFile.
	 */
	private class NarrativeMethodGenerator {
		private final Class<?> clazz;

		public NarrativeMethodGenerator(Class<?> clazz) {
			this.clazz = clazz;
		}

		private String findInterfaceName() {
			String[] parts = clazz.getName()
					.split("\\.");
			return parts[parts.length - 1];
		}

		/**
		 * Drops the seven characters of the Convert prefix, so ConvertPatient yields
		 * obtainPatient; findInterfaces only passes names with that prefix.
		 */
		private String findMethodName() {
			String[] parts = clazz.getName()
					.split("\\.");
			return "obtain" + parts[parts.length - 1].substring(7);
		}

		public void create() {
			generateMethodDeclaration();
			// Sorting by narrative label keeps the line order stable between runs, since
			// getMethods returns methods in no particular order.
			Stream.of(clazz.getMethods())
					.filter(this::checkMethod)
					.sorted((c, d) -> findName(c).compareTo(findName(d)))
					.forEach(this::generateSingleAdd);
			sb.append("\t\t")
					.append("return list;\n");
			sb.append("\t")
					.append("}\n\n");
		}

		/**
		 * Modifiers must equal PUBLIC | ABSTRACT exactly, so default and static interface methods
		 * drop out. Of the rest, only convert* names other than convertAdditional are kept, and
		 * NarrativeExclude vetoes a method before any other test.
		 */
		private boolean checkMethod(Method method) {
			NarrativeExclude narrativeExclude = method.getAnnotation(NarrativeExclude.class);
			if (narrativeExclude != null) {
				return false;
			}

			// 1025 = public abstract
			return method.getModifiers() == 1025 && method.getName()
					.startsWith("convert") && !method.getName()
					.equals("convertAdditional");
		}

		private void generateMethodDeclaration() {
			sb.append("\t")
					.append("public static List<NarrativeElement> ")
					.append(findMethodName())
					.append("(")
					.append(findInterfaceName())
					.append(" converter){\n\n")
					.append("\t\t")
					.append("List<NarrativeElement> list = new ArrayList<>();\n\n");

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

		private String findName(Method method) {
			NarrativeName narrativeName = method.getAnnotation(NarrativeName.class);
			if (narrativeName != null) {
				return narrativeName.value();
			}

			return findNameFromMethod(method.getName());
		}

		/**
		 * Strips convert and splits before each upper-case letter: convertPatientName gives
		 * PatientName, then Patient and Name, joined as Patient Name.
		 */
		private String findNameFromMethod(String methodName) {
			String withoutConvert = methodName.substring(7);
			String[] parts = withoutConvert.split("(?=\\p{Upper})");
			return String.join(" ", parts);
		}

		/**
		 * The plain text converter.convertX())) already closes the factory call and list.add. A
		 * single reference drops one parenthesis so that getRef applies to the result:
		 * AwsstReference.fromId(P, converter.convertX()).getRef())). A collection reference wraps
		 * the plain text in mapReferenceCollection(P, ...) plus one parenthesis.
		 */
		private String findValue(Method method) {
			String value = "converter." + method.getName() + "()))";
			IsReference isReference = method.getAnnotation(IsReference.class);
			if (isReference != null) {
				if (Collection.class.isAssignableFrom(method.getReturnType())) {
					return "mapReferenceCollection(" + isReference.value() + ", " + value + ")";
				}
				return "AwsstReference.fromId(" + isReference.value() + ", " + value.substring(0, value.length() - 1)
						+ ".getRef()))";
			}
			return value;
		}

		/**
		 * Precedence is IsReference (collection or single), then IsExternalReference, then
		 * Base64Image, then the return type. String, Date, Boolean and Collection are tested in
		 * that order; anything else, primitives included, uses usingToString.
		 */
		private String findStaticFactory(Method method) {
			IsReference isReference = method.getAnnotation(IsReference.class);
			if (isReference != null) {
				if (Collection.class.isAssignableFrom(method.getReturnType())) {
					return "createReferenceCollection";
				}
				return "createInternalReference";
			}

			if (method.getAnnotation(IsExternalReference.class) != null) {
				return "createExternalReference";
			}

			Base64Image base64Image = method.getAnnotation(Base64Image.class);
			if (base64Image != null) {
				return "createImage";
			}

			//else cases
			Class<?> clazz = method.getReturnType();
			if (String.class.isAssignableFrom(clazz)) return "of";
			if (Date.class.isAssignableFrom(clazz)) return "fromDate";
			if (Boolean.class.isAssignableFrom(clazz)) return "fromBoolean";
			if (Collection.class.isAssignableFrom(clazz)) return "fromCollection";
			return "usingToString";
		}
	}

	private void generateHeader(List<Class<?>> interfaces) {
		sb.append("package ")
				.append(PACKAGE_PATH)
				.append(";\n\n");
		sb.append("import java.util.ArrayList;\n");
		sb.append("import java.util.List;\n");
		sb.append("import java.util.stream.Collectors;\n");
		sb.append("import java.util.Collection;\n");

		sb.append("import constants.AwsstProfile;\n");
		sb.append("import container.idprofile.AwsstReference;\n");
		sb.append("import static constants.AwsstProfile.*;\n");

		interfaces.forEach(clazz -> sb.append("import ")
				.append(clazz.getName())
				.append(";\n"));

		sb.append("// ACHTUNG: generierter Code, bitte nicht editieren\n");
		sb.append("// => siehe  {@link ")
				.append(this.getClass()
						.getSimpleName())
				.append("} \n");
		sb.append("public class ")
				.append(CLASS_NAME)
				.append(" {\n\n");
		sb.append("private ")
				.append(CLASS_NAME)
				.append("() {}\n\n");
	}

	/**
	 * Keeps only types whose simple name starts with Convert; the substring(7) calls in the inner
	 * generator rely on that prefix.
	 */
	private List<Class<?>> findInterfaces() {
		Collection<Path> paths = FileUtil.findJavaFiles(PATH_TO_INTERFACES);
		return paths.stream()
				.map(this::findClass)
				.filter(e -> e.getSimpleName()
						.startsWith("Convert"))
				.collect(Collectors.toList());
	}

	/**
	 * Maps a source path to a class name. For example,
	 * src/main/java/conversion/convertinterface/ConvertFoo.java becomes
	 * conversion.convertinterface.ConvertFoo: take the part after /java/, turn slashes into dots
	 * and cut the five characters of .java. The class must be on the classpath, or the run aborts
	 * with an unchecked exception.
	 */
	private Class<?> findClass(Path path) {
		String pathString = path.toString();
		String relativePart = pathString.split("/java/")[1];
		String packagePath = relativePart.replaceAll("/", ".");

		String finalPath = packagePath.substring(0, packagePath.length() - 5);

		try {
			return Class.forName(finalPath);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException();
		}
	}

	/**
	 * Appended once, after all obtain methods; generated collection-reference lines call it to map
	 * each id to its reference string, passing a null collection through as null.
	 */
	private void addHelperMethods() {
		sb.append("    private static List<String> mapReferenceCollection(AwsstProfile profile, Collection<String> collection) {\n"
				+ "\t\tif (collection == null) {\n"
				+ "\t\t\treturn null;\n"
				+ "\t\t}\n"
				+ "\t\treturn collection.stream()\n"
				+ "\t\t\t\t\t     .map(id -> AwsstReference.fromId(profile, id))\n"
				+ "\t\t\t\t\t     .map(awsstReference -> awsstReference.getRef())\n"
				+ "\t\t\t\t\t     .collect(Collectors.toList());\n"
				+ "\t}\n");
	}

	/**
	 * Creates no folders: src and src/main/java/conversion/narrative must already exist. The
	 * class's closing brace is appended here, and the file is overwritten in the platform default
	 * charset.
	 */
	private void generateFile() throws Exception {
		File src = PATH_TO_PROJECT.toFile();
		if (!src.exists()) {
			throw new Exception("Source " + src.getAbsolutePath() + " existiert nicht?!?");
		}

		File file = new File(src, "/main/java/" + PACKAGE_PATH.replace(".", "/"));
		if (!file.exists()) {
			throw new Exception("Ordner " + file.getAbsolutePath() + " existiert nicht");
		}
		file = new File(file, CLASS_NAME.replace(".", "/") + ".java");
		LOG.info("trying to write file to " + file.getAbsolutePath());
		try (FileOutputStream outputStream = new FileOutputStream(file)) {
			byte[] strToBytes = sb.append("}")
					.toString()
					.getBytes();
			outputStream.write(strToBytes);
		}
	}

	public void performGeneration() {
		List<Class<?>> interfaces = findInterfaces();
		generateHeader(interfaces);

		for (Class<?> interfaceClass : interfaces) {
			new NarrativeMethodGenerator(interfaceClass).create();
		}
		addHelperMethods();

		try {
			generateFile();
			LOG.info("Successfully created class with name " + CLASS_NAME);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void main(String[] args) {
		NarrativeGenerator2 generator = new NarrativeGenerator2();
		generator.performGeneration();
		LOG.info("Generation of Narrative-classes finished!");
	}
}
