/*
 * Writes a Behandlungsbaustein XML string to
 * Behandlungsbausteine/Behandlungsbaustein_<timestamp>_AW.xml below the given path. The
 * constructor fixes the path, and create writes the file.
 */
package file.creation.xml.createBundleFile;

import file.creation.AwsstFileCreator;
import file.creation.xml.XmlFileCreator;

import java.nio.file.Path;
import java.nio.file.Paths;

public class CreateBehandlungsbausteinFile {
  private static final String FOLDER_NAME = "Behandlungsbausteine";
  private final XmlFileCreator creator;

  /**
   * The target path, including its timestamp, is fixed here, so create only writes to it.
   */
  public CreateBehandlungsbausteinFile(Path path, String xmlString) {
    creator = new XmlFileCreator(path.resolve(getRelativePath()), xmlString);
  }

  public Path getRelativePath() {
    return Paths.get(FOLDER_NAME)
        .resolve("Behandlungsbaustein_" + AwsstFileCreator.createTimestampString() + "_AW.xml");
  }

  public void create() {
    creator.createXmlFile();
  }
}
