package constants.generator;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class for the automatic creation of {@link ExtensionUrl} enums
 */
public class AwsstExtensionUrlGenerator
{
	private static final Logger LOG = LoggerFactory.getLogger(AwsstExtensionUrlGenerator.class);

	private static final Path PATH_TO_PROFILES = Paths.get("src/main/resources/awsstdependencies/KBV-Profile");
	/** Path to the package of {@link ExtensionUrl} enums */
	private static final Path PATH_TO_PACKAGE = Paths.get("src/main/java/constants/url");
	/** Name of the container class, which holds the enums for the Extension Urls */
	private static final String CLASS_NAME = "AwsstExtensionUrls";

	public static void main(String[] args)
	{
		// All extension enums go into one container class, written as AwsstExtensionUrls.java in
		// PATH_TO_PACKAGE.
		final ExtensionUrlGenerator generator = new ExtensionUrlGenerator(PATH_TO_PROFILES, PATH_TO_PACKAGE, CLASS_NAME);
		// generate() only logs a failed write, so the message below is printed even when no file
		// was produced.
		generator.generate();
		LOG.info("Creation of extension urls finished: " + PATH_TO_PACKAGE + "/" + CLASS_NAME);
	}
}
