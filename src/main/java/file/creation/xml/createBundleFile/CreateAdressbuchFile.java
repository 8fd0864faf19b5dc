/*
 * Writes an address-book XML string to Adressen/Adresse_<timestamp>_AW.xml below the given path.
 * The constructor fixes the path, and create writes the file.
 */
package file.creation.xml.createBundleFile;

import file.creation.AwsstFileCreator;
import file.creation.xml.XmlFileCreator;

import java.nio.file.Path;
import java.nio.file.Paths;

public class CreateAdressbuchFile {
  private static final String FOLDER_NAME = "Adressen";
  private final XmlFileCreator creator;

  /**
   * The timestamp is taken once here, when the target path is built, not when create runs.
   */
  public CreateAdressbuchFile(Path path, String xmlString) {
    creator = new XmlFileCreator(path.resolve(getRelativePath()), xmlString);
  }

  public Path getRelativePath() {
    return Paths.get(FOLDER_NAME).resolve("Adresse_" + AwsstFileCreator.createTimestampString() + "_AW.xml");
  }

  public void create() {
    creator.createXmlFile();
  }
}
