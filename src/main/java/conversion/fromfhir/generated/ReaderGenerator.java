/*
 * Generates reader source files by scanning the interface sources under
 * src/main/java/conversion/convertinterface and loading each one as a class. Each interface whose
 * simple name starts with Convert gets a ReaderClassGenerator, which picks its public abstract
 * convert getters and sorts them by narrative name. It then appends to one StringBuilder in a
 * fixed order: package and imports, fields, constructor, getter overrides, a convertFromFhir stub
 * that sets defaults, and toString. The closing brace is added only when the file is written. The
 * resource type comes from the interface's default getAwsstProfile, which is called through a
 * proxy.
 */
package conversion.fromfhir.generated;

import annotations.NarrativeName;

import constants.AwsstProfile;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.FileUtil;

public class ReaderGenerator {

	/**
	 * This path is relative to the working directory, so the generator must run from the project
	 * root, or generateFile throws.
	 */
	private static final Path PATH_TO_PROJECT = Paths.get("src");
	private static final Path PATH_TO_INTERFACES = PATH_TO_PROJECT.resolve("main/java/conversion/convertinterface");

	private static final String PACKAGE_PATH = "conversion.fromfhir.generated";

	private static final Logger LOG = LoggerFactory.getLogger(ReaderGenerator.class);


	/**
	 * Holds one interface and its own builder. create appends to sb and closes it with a brace, so
	 * it must run only once per instance.
	 */
	private class ReaderClassGenerator{

		private final Class<?> clazz;
		private final StringBuilder sb;
		private final String className;
		private final AwsstProfile profile;

		public ReaderClassGenerator(Class<?> clazz) {
			this.sb = new StringBuilder();
			this.clazz = clazz;
			this.className = findClassName();
			this.profile = findProfile();
		}

		// Calls the interface's default getAwsstProfile() through a proxy, since no implementation exists yet
		private AwsstProfile findProfile() {

			// The handler creates a Lookup with private access to the interface through its
			// private constructor. It then uses unreflectSpecial to run the default method's body
			// instead of dispatching back to the proxy.
			Object target = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
			        new Class<?>[] { clazz },
			        (proxy, invokedMethod, arguments) -> {

			            final Constructor<MethodHandles.Lookup> constructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class);
			            constructor.setAccessible(true);

			            return constructor.newInstance(clazz)
			                                .in(clazz)
			                                .unreflectSpecial(invokedMethod, clazz)
			                                .bindTo(proxy)
			                                .invokeWithArguments();
			        });

			Method method;
			try {
				// A missing getAwsstProfile, or an exception inside it, becomes a
				// RuntimeException. That ends the whole run, so the remaining interfaces get no
				// reader.
				method = clazz.getMethod("getAwsstProfile");
				return (AwsstProfile) method.invoke(target);
			} catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException
					| InvocationTargetException e) {
				throw new RuntimeException(e);
			}
		}

		public void create() {

			// getMethods also returns inherited public methods, so getters declared on
			// super-interfaces become fields too. Sorting gives fields and getters the same order.
			List<Method> methods = Stream.of(clazz.getMethods())
					.filter(this::checkMethod)
					.sorted((c,d) -> findName(c).compareTo(findName(d)))
					.collect(Collectors.toList());

			generateHeader(methods);
			methods.forEach(this::generateField);

			sb.append("\n\t////////////////////////// Constructor /////////////////\n\n");
			generateConstructor();

			sb.append("\t////////////////////////// Interface methods /////////////////\n\n");
			methods.forEach(this::generateInterfaceMethod);
			sb.append("\t////////////////////////// From Fhir /////////////////\n\n");
			generateFromFhirMethod(methods);
			sb.append("\t////////////////////////// Further methods /////////////////\n\n");
			generateToStringMethod();

			// A failed write stops the run, so main does not log that generation finished.
			try {
				generateFile();
				LOG.info("Successfully created class with name "+className);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}

		}

		private String findClassName() {
			String[] parts = clazz.getName().split("\\.");
			LOG.info(clazz.getName());
			// substring(7) drops the Convert prefix. For example,
			// conversion...ConvertVorsorgevollmacht yields AwsstVorsorgevollmachtReader.
			return "Awsst" + parts[parts.length-1].substring(7) + "Reader";
		}

		private void generateHeader(List<Method> methods) {
			sb.append("package ").append(PACKAGE_PATH).append(";\n\n");

			sb.append("import "+clazz.getName()+";\n");
			sb.append("import conversion.fromfhir.AwsstResourceReader;\n");
			sb.append("import conversion.narrative.ConvertInterfaceToString;\n");
			sb.append("import org.hl7.fhir.r4.model.").append(profile.getType()).append(";\n");
			sb.append("import constants.AwsstProfile;\n");

			addSpecificImports(methods);

			sb.append("\n");
			sb.append("public class ").append(className).append(" extends AwsstResourceReader<").append(profile.getType())
			.append(">\n \t\t\t\t\t\t\t\t\t implements ").append(clazz.getSimpleName()).append("{\n\n");

		}

		private void addSpecificImports(List<Method> methods) {
			// The java.lang filter applies only to plain return types. Type arguments of generic
			// returns and non-primitive array component types are added as they are, and the sets
			// remove duplicates.
			Set<String> returnTypes = methods.stream()
					.filter(method -> !method.getReturnType().isPrimitive())
					.filter(method -> !method.getReturnType().isArray())
					.map(method -> method.getReturnType().getName())
					.filter(name -> !name.startsWith("java.lang."))
					.collect(Collectors.toSet());

			Set<String> genericReturnTypes = methods.stream()
					.filter(method -> method.getGenericReturnType() instanceof ParameterizedType)
					.map(method -> ((ParameterizedType) method.getGenericReturnType()))
					.map(pType -> (Class<?>) pType.getActualTypeArguments()[0])
					.map(clazz -> clazz.getName())
					.collect(Collectors.toSet());

			Set<String> arrayTypes = methods.stream()
					.map(method -> method.getReturnType())
					.filter(returnType -> returnType.isArray())
					.map(returnType -> returnType.getComponentType())
					.filter(componentType -> !componentType.isPrimitive())
					.map(componentType -> componentType.getName())
					.collect(Collectors.toSet());

			returnTypes.addAll(genericReturnTypes);
			returnTypes.addAll(arrayTypes);

			returnTypes.stream()
			.forEach(name -> sb.append("import "+name+";\n"));
		}

		private void generateConstructor() {
			String variableNameTmp = profile.getType();
			// Lowercases the first letter, so Consent becomes the parameter name consent.
			String variableName = variableNameTmp.substring(0, 1).toLowerCase() + variableNameTmp.substring(1, variableNameTmp.length());

			sb.append("\tpublic ").append(className)
			.append("(").append(profile.getType()).append(" ").append(variableName).append(") {\n")
			.append("\t\tsuper(").append(variableName).append(", AwsstProfile.").append(profile.toString()).append(");\n")
			.append("\t\tconvertFromFhir();\n\t}\n\n");
		}

		private void generateField(Method method) {
			sb.append("\tprivate ").append(findFullType(method))
			.append(" ").append(findFieldName(method)).append(";\n");
		}

		private String findFullType(Method method) {
			// Simple names are used here because addSpecificImports imports the full names.
			String fieldTypeString = method.getReturnType().getSimpleName();
			if(method.getGenericReturnType() instanceof ParameterizedType) {
				ParameterizedType type = (ParameterizedType) method.getGenericReturnType();
				Class<?> clazz = (Class<?>) type.getActualTypeArguments()[0];
				fieldTypeString += "<"+clazz.getSimpleName()+">";
			}
			return fieldTypeString;
		}

		private String findFieldName(Method method) {
			// Strips the Convert prefix and lowercases the next letter, so convertPatientId gives
			// patientId.
			String name = method.getName().substring(7);
			return name.substring(0, 1).toLowerCase() + name.substring(1, name.length());
		}

		// 1025 = public abstract
		private boolean checkMethod(Method method) {
			if(method.getName().equals("convertId"))
				return false;

			// 1025 is Modifier.PUBLIC | Modifier.ABSTRACT. Default and static methods therefore
			// never match and get no field.
			return method.getModifiers() == 1025
					&& method.getName().startsWith("convert")
					&& !method.getName().equals("convertAdditional");
		}

		private void generateInterfaceMethod(Method method) {
			sb.append("\t@Override\n")
			.append("\tpublic ").append(findFullType(method)).append(" ").append(method.getName()).append("() {\n")
			.append("\t\treturn ").append(findFieldName(method)).append(";\n\t}\n\n");
		}

		private void generateFromFhirMethod(List<Method> methods) {
			sb.append("\tpublic void convertFromFhir() {\n\n");

			sb.append("\t\t//TODO\n");

			for(Method method : methods) {
				sb.append("\t\t").append(findFieldName(method)).append(" = ").append(findDefault(method)).append(";\n");
			}

			sb.append("\t}\n\n");
		}

		private String findDefault(Method method) {


			if(method.getReturnType().isPrimitive()) {
				// boolean gets false, and every other primitive gets the literal 0.
				if(method.getReturnType().isAssignableFrom(boolean.class))
					return "false";
				else
					return "0";
			}
			else {
				return "null";
			}
		}

		private void generateToStringMethod() {
			sb.append("\t@Override\n")
			.append("\tpublic String toString() {\n")
			.append("\t\treturn ")
			.append(findEncodeReturn())
			.append(";\n\t}\n\n");
		}

		private String findEncodeReturn() {
			String[] parts = clazz.getName().split("\\.");
			// Strips Convert in the same way as findClassName, so ConvertWeiterbehandlungDurch
			// gives encodeWeiterbehandlungDurch(this).
			return "ConvertInterfaceToString.encode" + parts[parts.length-1].substring(7) + "(this)";
		}

		private String findName(Method method) {
			NarrativeName narrativeName = method.getAnnotation(NarrativeName.class);

			if(narrativeName!=null)
				return narrativeName.value();

			return findNameFromMethod(method.getName());
		}

		private String findNameFromMethod(String methodName) {
			String withoutConvert = methodName.substring(7);
			// The split happens before each uppercase letter, so convertPatientId becomes "Patient
			// Id". An @NarrativeName value overrides this in findName.
			String[] parts = withoutConvert.split("(?=\\p{Upper})");
			return String.join(" ", parts);
		}


		private void generateFile() throws Exception {
			File src = PATH_TO_PROJECT.toFile();
			if (!src.exists()) {
				throw new Exception("Source " + src.getAbsolutePath() + " existiert nicht?!?");
			}
			// The target package directory is not created here; if it is missing, writing stops
			// with an exception.
			File file = new File(src, "/main/java/" + ReaderGenerator.PACKAGE_PATH.replace(".", "/"));

			if (!file.exists()) {
				throw new Exception("Ordner " + file.getAbsolutePath() + " existiert nicht");
			}

			file = new File(file, className.replace(".", "/") + ".java");

			LOG.info("trying to write file to " + file.getAbsolutePath());

			// FileOutputStream writes over any existing file of this name, so a hand-written
			// reader with the same name is replaced.
			try (FileOutputStream outputStream = new FileOutputStream(file)) {
				// The closing brace of the class is added here, and the text is encoded with the
				// platform's default charset.
				byte[] strToBytes = (sb.append("}").toString()).getBytes();
				outputStream.write(strToBytes);
			}
		}

	}


	private List<Class<?>> findInterfaces() {
		Collection<Path> paths = FileUtil.findJavaFiles(PATH_TO_INTERFACES);
		return paths.stream()
				.map(this::findClass)
				.collect(Collectors.toList());
	}

	private Class<?> findClass(Path path) {
		String pathString = path.toString();
		// This expects '/' separators and a "/java/" segment in the path; otherwise index 1 does
		// not exist and an exception is thrown.
		String relativePart = pathString.split("/java/")[1];
		String packagePath = relativePart.replaceAll("/", ".");
		// Removes the trailing ".java" (five characters) to leave the fully qualified class name.
		String finalPath = packagePath.substring(0, packagePath.length()-5);
		try {
			Class<?> clazz = Class.forName(finalPath);
			return clazz;
		} catch (ClassNotFoundException e) {
			throw new RuntimeException();
		}
	}

	public void performGeneration() {

		List<Class<?>> interfaces = findInterfaces();

		for(Class<?> interfaceClass : interfaces) {
			// Every file found is loaded, but only types whose simple name starts with Convert get
			// a generated reader.
			if(interfaceClass.getSimpleName().startsWith("Convert"))
				new ReaderClassGenerator(interfaceClass).create();
		}
	}

	public static void main(String[] args) {
		new ReaderGenerator().performGeneration();
		// This is reached only if every interface was generated and written without an exception.
		LOG.info("Generation of Reader-classes finished!");
	}
}
