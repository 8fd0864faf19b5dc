/*
 * Writes a patient-record XML string to Patientenakten/<first letter of family
 * name>/<family>_<given>_<id>_AW.xml below the given path. Names and id are checked in the
 * constructor before the path is built.
 */
package file.creation.xml.createBundleFile;

import file.creation.xml.XmlFileCreator;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;

public class CreatePatientenakteFile {
  private static final String FOLDER_NAME = "Patientenakten";
  private final String nachname;
  private final String vorname;
  private final String id;
  private final XmlFileCreator creator;
  private static final String DEFAULT_VORNAME = "Vorname";

  /**
   * A null id or nachname throws NullPointerException, and a null or empty vorname becomes
   * Vorname. The fields must be set before getRelativePath runs, since it reads them: Muster with
   * no given name and id 7 yields M/Muster_Vorname_7_AW.xml.
   */
  public CreatePatientenakteFile(Path path, String xmlString, String id, String vorname, String nachname) {
    this.id = Objects.requireNonNull(id);
    this.nachname = Objects.requireNonNull(nachname);
    this.vorname = isNullOrEmpty(vorname) ? DEFAULT_VORNAME : vorname;
    creator = new XmlFileCreator(path.resolve(getRelativePath()), xmlString);
  }

  /**
   * An empty nachname makes substring throw StringIndexOutOfBoundsException.
   */
  public Path getRelativePath() {
    return Paths.get(FOLDER_NAME).resolve(nachname.substring(0, 1))
        .resolve(nachname + "_" + vorname + "_" + id + "_AW.xml");
  }

  public void create() {
    creator.createXmlFile();
  }

  private boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty() || string.equals("");
  }

}
