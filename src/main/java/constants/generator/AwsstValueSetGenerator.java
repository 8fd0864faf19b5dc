/*
 * Runs the value-set enum generator over the awsstdependencies resources and writes the generated
 * sources into the valueset package, then logs completion.
 */
package constants.generator;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AwsstValueSetGenerator
{
    private static final Logger LOG = LoggerFactory.getLogger(AwsstValueSetGenerator.class);

    /**
     * Both paths are relative, so they resolve against the working directory and the program must
     * start from the project root.
     */
    private static final Path PATH_TO_DEPENDENCIES = Paths.get("src/main/resources/awsstdependencies");
    private static final Path PACKAGE_PATH = Paths.get("src/main/java/constants/codesystem/valueset");

    public static void main (String[] args){
        new ValueSetGenerator(PATH_TO_DEPENDENCIES, PACKAGE_PATH).generate();
        LOG.info("Generation of Value-Set enums completed!");
        return;
    }

}
