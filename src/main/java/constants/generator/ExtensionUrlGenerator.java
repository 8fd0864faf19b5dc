package constants.generator;

import ca.uhn.fhir.context.FhirContext;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.ElementDefinition;
import org.hl7.fhir.r4.model.ElementDefinition.TypeRefComponent;
import org.hl7.fhir.r4.model.StructureDefinition;
import org.hl7.fhir.r4.model.StructureDefinition.StructureDefinitionDifferentialComponent;
import org.hl7.fhir.r4.model.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.FileUtil;

import validation.loader.IBaseResourceLoader;

/**
 * Generator for the generation of Enums for the extension urls used by Profiles
 * 
 */
public class ExtensionUrlGenerator
{

	private static final Logger LOG = LoggerFactory.getLogger(ExtensionUrlGenerator.class);
	
	/** relative path to the profiles */
	private final Path pathToProfiles;
	private final Path pathToPackage;
	private final String className;
	
	private static final String INTERFACE_NAME = "ExtensionUrl";
	
	private static final FhirContext FHIR_CONTEXT = FhirContext.forR4();

	/**
	 * These fields accumulate state, so a second generate() on the same instance appends to the
	 * earlier content.
	 */
	private StringBuilder sb = new StringBuilder();
	private Map<String, StructureDefinition> profiles = new HashMap<String, StructureDefinition>();
	private Map<String, StructureDefinition> extensions = new HashMap<String, StructureDefinition>();
	
	/**
	 * Creates a new instance of {@link ExtensionUrlGenerator}
	 * 
	 * @param pathToProfiles Relative path to the profiles
	 * @param pathToPackage The path where the new enums shall be stored
	 * @param className The name of this Container class
	 */
	public ExtensionUrlGenerator(Path pathToProfiles, Path pathToPackage, String className)
	{
		this.pathToProfiles = pathToProfiles;
		this.pathToPackage = pathToPackage;
		this.className = className;
	}
	
	private void loadStructureDefinitions()
	{
		final Collection<Path> paths = FileUtil.findXmlFiles(pathToProfiles);
		final Collection<StructureDefinition> sds = paths.stream()
				.map(path -> new IBaseResourceLoader(path).load(FHIR_CONTEXT))
				.filter(res -> res instanceof StructureDefinition)
				.map(StructureDefinition.class::cast)
				.collect(Collectors.toSet());
		for (StructureDefinition sd : sds)
		{
			// Keyed by canonical URL; a later definition with the same URL replaces the earlier
			// one. Extensions are only looked up, and enums are generated for all other types.
			if (sd.getType().equals("Extension"))
				extensions.put(sd.getUrl(), sd);
			else
				profiles.put(sd.getUrl(), sd);
		}
	}
	
	
	/**
	 * Formats the header of the file
	 * 
	 */
	private void generateHeader()
	{
		// Drops src/main/java, e.g. src/main/java/constants/url gives the package constants.url.
		String packageName = pathToPackage.subpath(3, pathToPackage.getNameCount()).toString().replace("/", ".");
		
		sb.append("package ").append(packageName).append(";\n\n");
		sb.append("import java.util.Map;\n");
		sb.append("import java.util.stream.Collectors;\n");
		sb.append("import java.util.stream.Stream;\n");
		sb.append("import constants.url.ExtensionUrl;\n\n");
		
		sb.append("// ACHTUNG: generierter Code, bitte nicht editieren\n");
		sb.append("// => siehe  {@link ExtensionUrlGenerator} \n");

		sb.append("public class ").append(className).append(" {\n\n");
	}
	
	private void generateAllEnums()
	{
		for (StructureDefinition sd : profiles.values())
		{
			generateSingleEnum(sd);
		}
	}
	
	/**
	 * Collects a sorted map of name->url pairs of the extensions of the given profile and
	 * calls parseEnum to generate an enum, if there are any.
	 * 
	 * @param sd The given {@link StructureDefinition}
	 */
	private void generateSingleEnum(StructureDefinition sd)
	{
		// The TreeMap sorts constants by name; the order of the enums themselves follows HashMap
		// iteration and is not fixed.
		final Map<String, String> map = new TreeMap<>();
		map.putAll(findExtensionUrls(sd));
		if (!map.isEmpty())
		{
			parseEnum(obtainEnumName(sd), map);
		}
	}
	
	private String obtainEnumName(StructureDefinition sd)
	{
		String fullUrl = sd.getUrl();
		final Path path = Paths.get(fullUrl);
		String name = path.getFileName().toString();
		// When positions 3 and 6 hold underscores, the first seven characters are dropped; e.g.
		// KBV_PR_Base_Observation_Body_Height gives BaseObservationBodyHeight. A name shorter than
		// seven characters can throw here.
		if (name.charAt(3)=='_' && name.charAt(6)=='_')
			name = name.substring(7);
		return name.replace("_", "").replace("-", "");
	}
	
	private Map<String, String> findExtensionUrls(StructureDefinition sd)
	{
		Map<String, String> extensionUrls = new HashMap<>();
		addExtension(extensionUrls, sd);
		
		return extensionUrls;
	}

	private void addExtension(Map<String, String> extensionUrls, StructureDefinition sd)
	{
		StructureDefinitionDifferentialComponent sddc = sd.getDifferential();
		for (ElementDefinition ed : sddc.getElement())
		{
			TypeRefComponent trc = ed.getType("Extension");
			// Only elements with a profiled Extension type count, and only the first profile is
			// used.
			if (trc.getProfile().size() > 0)
			{
				String url = trc.getProfile().get(0).asStringValue();
				// The slice name becomes the constant name; putIfAbsent keeps the first URL when
				// two slices format to the same name.
				String name = formatToEnumString(ed.getSliceName());
				extensionUrls.putIfAbsent(name, url);
				// Follows the extension into its own sub-extensions when it is defined in the same
				// folder.
				addExtensionExtensions(extensionUrls, url, name);
			}
		}
	}
	
	private void addExtensionExtensions(Map<String, String> extensionUrls, String url, String name)
	{
		if (extensions.containsKey(url))
		{
			StructureDefinition sd = extensions.get(url);
			StructureDefinitionDifferentialComponent sddc = sd.getDifferential();
			for (ElementDefinition ed : sddc.getElement())
			{
				String id = ed.getId();
				// Matches ids like Extension.extension:foo.url, whose fixed value is taken as the
				// URL of that sub-extension.
				if (id.startsWith("Extension.extension") && id.endsWith(".url"))
				{
					Type fixed = ed.getFixed();
					String fixedUri = fixed.primitiveValue();
					String nameTmp = name + "_" + formatToEnumString2(id);
					extensionUrls.putIfAbsent(nameTmp, fixedUri);
					// Passes name, not nameTmp, so deeper levels keep only the outer prefix;
					// recursion stops once fixedUri is not a loaded extension URL.
					addExtensionExtensions(extensionUrls, fixedUri, name);
				}
			}
		}
	}
	
	/**
	 * Gets the {@link String}-Representation of the enum name and Map with the enums as input.
	 * The enums will have an URL.
	 * A static method allows to map an URL back to its enum.
	 * 
	 * @param name The {@link String}-Name of the to generate enum
	 * @param map A {@link Map} with all the name->url pairs which are going to be enums
	 */
	private void parseEnum(String name, Map<String, String> map)
	{
		
		// name the enum itself
		sb.append("	").append("public enum ").append(name).append(" implements ").append(ExtensionUrlGenerator.INTERFACE_NAME)
				.append(" {\n");
		
		for (Map.Entry<String, String> entry : map.entrySet())
		{
			// add enums with their url
			sb.append("	").append("	").append(entry.getKey())
					.append("(\"")
					.append(entry.getValue())
					.append("\"),")
					.append("\n");
		}
		
		// insert semicolon after enums
		sb.append("		").append(";\n");

		// insert member and static temp map to later find enum to url
		sb.append("		").append("private final String url;\n\n");
		// toMap throws IllegalStateException at class initialisation if two constants share a URL.
		sb.append("		").append("private static final Map<String, ").append(name)
				.append("> URL_TO_ENUM = ")
				.append("Stream.of(values()).collect(Collectors.toMap(e -> e.getUrl(), e -> e));\n\n");
				
		// insert constructor
		sb.append("		").append("private ").append(name).append("(final String url) { this.url = url;}")
				.append("\n");
		
		// implement getUrl of the interface and add the lookup by url
		sb.append("		").append("@Override\n");
		sb.append("		").append("public String getUrl() {return url;}").append("\n");
		sb.append("		").append("public static ").append(name).append(" fromUrl(String url)").append(" {return URL_TO_ENUM.get(url);}").append("\n");
		sb.append("	").append("}\n\n\n");

	}

	
	/**
	 * Generate the actual file
	 * 
	 */
	private void generateFile(Path path) throws Exception
	{
		// Only the parent folder is checked; an existing file is overwritten.
		if (!Files.exists(path.getParent()))
		{
			throw new Exception(path + " existiert nicht?!?");
		}
		else
		{
			try (OutputStream outputStream = Files.newOutputStream(path))
			{
				byte[] strToBytes = sb.append("}").toString().getBytes();
				outputStream.write(strToBytes);
			}
		}
	}

	
	/**
	 * Removes forbidden characters of a {@link String} so it can be used as a name of a new enum
	 * 
	 * @param string The name which will be returned as enum
	 * @return The new formatted variant
	 */
	private String formatToEnumString(String string)
	{
		String formatted = string.replaceAll("[^A-Za-z0-9_]", "");
		// Needs at least one allowed character; an empty result makes charAt throw.
		if (Character.isDigit(formatted.charAt(0)))
			formatted = "_" + formatted;
		return formatted.toUpperCase();
	}
	
	private String formatToEnumString2(String id)
	{
		String stringTmp = id.split(":")[1];
		String formatted = stringTmp.replaceAll("[^A-Za-z0-9_]", "");
		// Example: foo.url leaves FOOURL, and dropping the last three characters gives FOO.
		return formatted.toUpperCase().substring(0, formatted.length()-3);
	}
	
	
	/**
	 * Generates this container class for all the profiles
	 * 
	 */
	public void generate()
	{
		// Definitions must be loaded first, because the nested extension lookup reads the
		// extensions map; header and enums share one buffer in this order.
		loadStructureDefinitions();
		generateHeader();
		generateAllEnums();
			
		try
		{
			generateFile(pathToPackage.resolve(className + ".java"));
			LOG.info("Finished writing file");
		}
		catch (Exception e)
		{
			LOG.error("Writing file did not work");
			e.printStackTrace();
		}
	}

}
