package file.creation.anlage;

import conversion.convertinterface.anlage.ConvertAnlage;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AnlagePatientCreator extends AnlageCreator {

  private final String firstLetterOfFamilyName;

  public AnlagePatientCreator(Path pathExport, ConvertAnlage converter, File file, String firstLetterOfFamilyName) {
    super(pathExport, converter, file);
    this.firstLetterOfFamilyName = firstLetterOfFamilyName;
  }

  @Override
  protected Path obtainRelativePath() {
    return createRelativePath(firstLetterOfFamilyName, obtainFilename());
  }

  /**
   * Static, so callers can compute the same path without an instance. Each part is added with
   * resolve, so the letter becomes one directory level between Anlagen/Patient and the file name.
   */
  public static Path createRelativePath(String firstLetterOfFamilyName, String titel) {
    return Paths.get("Anlagen/Patient").resolve(firstLetterOfFamilyName).resolve(titel);
  }

}
