package constants.generator;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StructureDefinition;

/**
 * Implementation of {@link ProfileGenerator} specifically for {@link StructureDefinition} which are in the awsstdependencies folder
 *
 */
public class AwsstProfileGenerator extends ProfileGenerator
{
	/** relative path to the profiles-folder */
	private static final Path PATH_TO_PROFILES = Paths.get("src/main/resources/awsstdependencies/KBV-Profile");
	/** The path where the enum shall be stored */ 
	private static final Path PATH_TO_PACKAGE = Paths.get("src/main/java/constants");
	/** Name of the interface-container class, which holds the enum for the profiles */
	private static final String CLASS_NAME = "AwsstProfile";

	public AwsstProfileGenerator(Path pathToProfile, Path pathToPackage, String className, Map<String, Properties> additionalProfiles)
	{
		super(pathToProfile, pathToPackage, className, additionalProfiles);
	}

	@Override
	protected String obtainName(StructureDefinition sd)
	{
		// The cut after 50 characters assumes every profile URL in the folder shares one prefix of
		// exactly that length; a shorter URL throws StringIndexOutOfBoundsException.
		String url = sd.getUrl();
		url = url.toLowerCase();
		// cut off the common url prefix of the profiles
		String name = url.substring(50);
		return super.formatToEnumString(name);
	}

	public static void main(String[] args)
	{
		// These profiles are added to those read from the folder; each entry pairs a versioned
		// canonical URL, with the version after the '|', with the resource type name.
		final Map<String, Properties> additionalProfiles = new HashMap<String, Properties>();
		additionalProfiles.put("OBSERVATION_BODY_HEIGHT", new Properties(
				"https://fhir.kbv.de/StructureDefinition/KBV_PR_Base_Observation_Body_Height|1.1.0", Observation.class.getSimpleName()));
		additionalProfiles.put("OBSERVATION_BODY_WEIGHT", new Properties(
				"https://fhir.kbv.de/StructureDefinition/KBV_PR_Base_Observation_Body_Weight|1.1.0", Observation.class.getSimpleName()));
		additionalProfiles.put("OBSERVATION_HEAD_CIRCUMFERENCE", new Properties(
				"https://fhir.kbv.de/StructureDefinition/KBV_PR_Base_Observation_Head_Circumference|1.1.0", Observation.class.getSimpleName()));
		additionalProfiles.put("OBSERVATION_APGAR_SCORE",
				new Properties("https://fhir.kbv.de/StructureDefinition/KBV_PR_Base_Observation_Apgar_Score|1.1.0", Observation.class.getSimpleName()));

		final AwsstProfileGenerator generator = new AwsstProfileGenerator(PATH_TO_PROFILES, PATH_TO_PACKAGE, CLASS_NAME, additionalProfiles);
		generator.generate();
	}
}
