/*
 * Writes a Sprechstundenbedarf XML string to
 * Sprechstundenbedarf/Sprechstundenbedarf_<timestamp>_AW.xml below the given path. The constructor
 * fixes the path, and create writes the file.
 */
package file.creation.xml.createBundleFile;

import file.creation.AwsstFileCreator;
import file.creation.xml.XmlFileCreator;

import java.nio.file.Path;
import java.nio.file.Paths;

public class CreateSprechstundenbedarfFile {
  private static final String FOLDER_NAME = "Sprechstundenbedarf";
  private final XmlFileCreator creator;

  /**
   * The target path, including its timestamp, is fixed here, so create only writes to it.
   */
  public CreateSprechstundenbedarfFile(Path path, String xmlString) {
    creator = new XmlFileCreator(path.resolve(getRelativePath()), xmlString);
  }

  public Path getRelativePath() {
    return Paths.get(FOLDER_NAME)
        .resolve("Sprechstundenbedarf_" + AwsstFileCreator.createTimestampString() + "_AW.xml");
  }

  public void create() {
    creator.createXmlFile();
  }
}
