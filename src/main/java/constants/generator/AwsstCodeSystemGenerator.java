package constants.generator;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link CodeSystemGenerator} specifically for {@link CodeSystem} which are in the awsstdependencies folder
 */
public class AwsstCodeSystemGenerator
{
	private static final Path PATH_TO_DEPENDENCIES = Paths.get("src/main/resources/awsstdependencies/");
	private static final Path PACKAGE_PATH = Paths.get("src/main/java/constants/codesystem/codesystem");

	public static void main(String[] args)
	{
		// Both paths resolve against the working directory, so the run must start from the project
		// root where these folders exist.
		new CodeSystemGenerator(PATH_TO_DEPENDENCIES, PACKAGE_PATH).generate();
		LoggerFactory.getLogger(AwsstCodeSystemGenerator.class).info("Generation of CodeSystem enums completed! Path: " + PACKAGE_PATH);
	}
}
