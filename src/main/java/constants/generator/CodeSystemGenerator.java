package constants.generator;

import ca.uhn.fhir.context.FhirContext;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.hl7.fhir.instance.model.api.IBaseResource;
import org.hl7.fhir.r4.model.CodeSystem;
import org.hl7.fhir.r4.model.CodeSystem.ConceptDefinitionComponent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.FileUtil;
import util.StringUtil;

import validation.loader.IBaseResourceLoader;

/**
 * Object to create a set of enums in the given package based of {@link CodeSystem} which are stored in the given path
 *
 */
public class CodeSystemGenerator
{
	/** The path where the dependencies are stored */
	private final Path pathToDependencies;
	/** The path where the enums shall be stored */
	private final Path pathToPackage;
	
	private static final Logger LOG = LoggerFactory.getLogger(CodeSystemGenerator.class);
	/**
	 * A FhirContext is costly to build, so one R4 context is shared for parsing every file.
	 */
	private static final FhirContext FHIR_CONTEXT = FhirContext.forR4();
	
	/**
	 * Creates a new {@link CodeSystemGenerator} instance
	 *
	 * @param pathToDependencies The path where the dependencies are stored
	 * @param pathToPackage The path where the enums shall be stored
	 */
	public CodeSystemGenerator(Path pathToDependencies, Path pathToPackage)
	{
		this.pathToDependencies = pathToDependencies;
		this.pathToPackage = pathToPackage;
	}
	
	/**
	 * Inner class for the generation of enums with relevant {@link CodeSystem} information
	 *
	 */
	private class CodeSystemGen
	{
		private final StringBuilder sb = new StringBuilder();
		private final CodeSystem codeSystem;
		private final String className;
		
		public CodeSystemGen(CodeSystem codeSystem)
		{
			this.codeSystem = codeSystem;
			this.className = findClassName();
		}
		
		/**
		 * Creates a file containing the plain java code
		 *
		 */
		private void create()
		{
			// Order matters: header, constants, the terminating semicolon, then members;
			// generateFile appends the closing brace.
			generateHeader();
			generateEnums(codeSystem.getConcept());
			// Ends the constant list after its trailing comma, and keeps the enum valid when the
			// code system has no concepts.
			sb.append("	;\n\n");
			generateConstructorAndMethods(codeSystem.getUrl(), codeSystem.getVersion());
			try
			{
				generateFile();
			}
			catch (Exception e)
			{
				LOG.error("Writing file did not work");
				e.printStackTrace();
			}
		}
		
		/**
		 * Generates the header of the file
		 * Consisting of: package, imports, general comment and class definition
		 * 
		 */
		private void generateHeader()
		{
			// Drops the first three elements, src/main/java, to get the package; e.g.
			// src/main/java/constants/codesystem/codesystem gives constants.codesystem.codesystem.
			// A path with fewer than four elements throws IllegalArgumentException.
			final String packageName = pathToPackage.subpath(3, pathToPackage.getNameCount())
					.toString()
					.replace("/", ".");

			sb.append("package ").append(packageName).append(";\n\n");
			sb.append("import java.util.Map;\n")
					.append("import java.util.stream.Stream;\n")
					.append("import constants.codesystem.ICodeSystem;\n")
					.append("import org.hl7.fhir.r4.model.CodeableConcept;\n")
					.append("import java.util.stream.Collectors;\n\n");

			sb.append("// ACHTUNG: generierter Code, bitte nicht editieren\n");
			sb.append("// => siehe  ValueSetGenerator() \n");

			sb.append("public enum ").append(className).append(" implements ICodeSystem {\n\n");
		}
		
		/**
		 * Recursive generation of the enums
		 * 
		 * @param cdcs Container containing ConceptDefinitionComponents
		 */
		private void generateEnums(List<ConceptDefinitionComponent> cdcs)
		{
			// Depth first: child concepts become flat constants right after their parent, so codes
			// must be unique across the whole hierarchy.
			for (ConceptDefinitionComponent cdc : cdcs)
			{
				addEnum(cdc);
				generateEnums(cdc.getConcept());
			}
		}
		
		/**
		 * Adds a new enum line for the given ConceptDefinitionComponent
		 * @param cdc The ConceptDefinitionComponent to add
		 */
		private void addEnum(ConceptDefinitionComponent cdc)
		{
			// The code is written unescaped; only the display has its quotes escaped, and a null
			// display becomes an empty string.
			sb.append("	").append(formatToEnumString(cdc.getCode(), cdc.getDisplay())).append("(\"")
					.append(cdc.getCode())
					.append("\", \"");

			// null check
			if (cdc.getDisplay() != null)
				sb.append(cdc.getDisplay().replace("\"", "\\\""));

			sb.append("\"),\n");
		}
		
		/**
		 * Generate the constructor, methods and attributes
		 * 
		 * @param system The system of the {@link CodeSystem}
		 * @param version The version of the {@link CodeSystem}
		 */
		private void generateConstructorAndMethods(String system, String version)
		{
			sb.append("	").append("private final static String SYSTEM = \"").append(system).append("\";\n");
			sb.append("	").append("private final static String VERSION = \"").append(version).append("\";\n\n");
			sb.append("	").append("private final String code;\n");
			sb.append("	").append("private final String display;\n");
			// Collectors.toMap throws IllegalStateException during class initialisation if two
			// constants share a code.
			sb.append("	")
					.append("private static final Map<String, ").append(className).append("> CODE_TO_ENUM = ")
					.append("Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));\n\n");

			sb.append("	")
					.append("private ").append(className).append("(final String code, final String display)\n")
					.append("	{this.code = code; this.display = display;}")
					.append("\n\n");

			sb.append("	@Override\n");
			sb.append("	").append("public String getSystem() {return SYSTEM;}\n");
			sb.append("	@Override\n");
			sb.append("	").append("public String getCode() {return code;}").append("\n");
			sb.append("	@Override\n");
			sb.append("	").append("public String getDisplay() {return display;}").append("\n");
			sb.append("	@Override\n");
			sb.append("	").append("public String getVersion() {return VERSION;}").append("\n");
			sb.append("	@Override\n");
			sb.append("	").append("public String toString() {return display;}").append("\n");

			// Unknown codes return null; fromCodeableConcept looks only at the first coding.
			sb.append("	").append("public static ").append(className).append(" fromCode(String string)")
					.append(" {")
					.append("return CODE_TO_ENUM.get(string);}\n");

			sb.append("	").append("public static ").append(className)
					.append(" fromCodeableConcept(CodeableConcept cc)")
					.append(" {")
					.append("return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());}\n");

			sb.append("	").append("public static String getSystemUrl(){return SYSTEM;}\n");
		}
		
		/**
		 * Formats a code and a display to an enum usable format.
		 * Order of appliance of the format: 1. code, 2.display
		 * Tries to avoid a number at the beginning of a string by appealing to the display.
		 * Also replaces blanks and dots with underscores as well as deleting all remaining not allowed enum symbols in a string
		 *
		 * @param code The code which is to format
		 * @param display The display which is used to format
		 * @return The newly formatted string
		 */
		private String formatToEnumString(String code, String display)
		{
			// Only a code made purely of digits after these replacements counts as numeric, since
			// dots and minus signs are gone by now.
			String formatted = code.replace(" ", "_")
					.replace(".", "_point_")
					.replace("'", "_apostroph_")
					.replaceAll("[^A-Za-z0-9_]", "");

			if (isNummeric(formatted))
			{
				try
				{
					// Example: code "10" with display "Ten" gives TEN10; a null display or one
					// starting with a digit gives _10. An empty display throws here, and the catch
					// keeps the unprefixed value.
					if (display == null || isNummeric(display.substring(0, 1)))
					{
						formatted = "_" + formatted;
					}
					else
					{
						formatted = display.replace(" ", "_")
								.replace(".", "_dot_")
								.replace("'", "_apostroph_")
								.replaceAll("[^A-Za-z0-9_]", "") + formatted;
					}
				}
				catch (Exception e)
				{
					LOG.error("Could not format to enum string for codesystem {}", codeSystem.getUrl());
					e.printStackTrace();
				}
			}

			return formatted.toUpperCase();
		}
		
		/**
		 * Generates the actual file
		 * 
		 * @throws Exception If the package folder does not exist
		 */
		private void generateFile() throws Exception
		{
			// A missing folder only skips this code system: create logs the exception and generate
			// continues with the rest.
			if (!Files.exists(pathToPackage))
			{
				throw new Exception("Ordner " + pathToPackage + " existiert nicht");
			}
			else
			{
				// Files.newOutputStream truncates an existing file, so two code systems with the
				// same class name leave only the one written last.
				Path filePath = pathToPackage.resolve(className + ".java");
				try (OutputStream outputStream = Files.newOutputStream(filePath))
				{
					// This is the closing brace of the enum; getBytes uses the platform default
					// charset.
					byte[] strToBytes = sb.append("}").toString().getBytes();
					outputStream.write(strToBytes);
				}
			}
		}
		
		/**
		 * Takes the name of the {@link CodeSystem} and formats it to return it as a class name
		 * 
		 * @return The new class name
		 */
		private String findClassName()
		{
			// The name is split at underscores and each part is capitalised, e.g.
			// my_code_system becomes MyCodeSystem.
			String[] parts = codeSystem.getName().split("_");
			String formatted = "";

			for (String string : parts)
			{
				formatted += StringUtil.capitalize(string.replaceAll("[^A-Za-z0-9]", ""));
			}

			return StringUtil.capitalize(formatted);
		}
		
		/**
		 * Checks if the given string is a number
		 * 
		 * @param string The string to check
		 * @return True if it's a number
		 */
		private boolean isNummeric(String string)
		{
			return PATTERN.matcher(string).matches();
		}
	}
	
	private Set<IBaseResource> findBaseresources()
	{
		// No XML files at all aborts the whole run with a RuntimeException.
		final Collection<Path> paths = FileUtil.findXmlFiles(pathToDependencies);
		if (paths.isEmpty())
		{
			LOG.error("Could not find any files under {}. Validation not possible", pathToDependencies);
			throw new RuntimeException();
		}
		final Set<IBaseResource> resources = paths.stream()
				.map(path -> new IBaseResourceLoader(path).load(FHIR_CONTEXT))
				.collect(Collectors.toSet());
		return resources;
	}
	
	private List<CodeSystem> findCodeSystems(Set<IBaseResource> resources)
	{
		return resources.stream()
				.filter(res -> res instanceof CodeSystem)
				.map(CodeSystem.class::cast)
				.collect(Collectors.toList());
	}
	
	/**
	 * Generates the enums based on the content of {@link CodeSystem} resources in a specific folder
	 * 
	 */
	public void generate()
	{
		final Set<IBaseResource> resources = findBaseresources();
		final List<CodeSystem> codeSystems = findCodeSystems(resources);
		for (CodeSystem codeSystem : codeSystems)
		{
			new CodeSystemGen(codeSystem).create();
		}
	}

	/**
	 * A number should not be the first symbol of an enum. This regex is made for identifying such a case.
	 * <p>It should match following stuff:</p>
	 * <ul>
	 *  <li> 1 </li>
	 *  <li>-1 </li>
	 *  <li>-1.1 </li>
	 *  <li>1.1 </li>
	 * </ul>
	 */
	private static final Pattern PATTERN = Pattern.compile("-?\\d+(\\.\\d+)?");
}
