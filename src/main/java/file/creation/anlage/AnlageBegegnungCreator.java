package file.creation.anlage;

import conversion.convertinterface.anlage.ConvertAnlage;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;

import util.mapper.TimeUtil;

public class AnlageBegegnungCreator extends AnlageCreator {

  private final Date date;

  public AnlageBegegnungCreator(Path pathExport, ConvertAnlage converter, File file, Date date) {
    super(pathExport, converter, file);
    this.date = date;
  }

  @Override
  protected Path obtainRelativePath() {
    return createRelativePath(date, obtainFilename());
  }

  private static String createDateString(Date date) {
    return TimeUtil.encodeDate(date, "yyyyMMdd");
  }

  /**
   * Static, so callers can build the same relative path without a creator instance. The date is
   * formatted with pattern yyyyMMdd before the parts are joined.
   */
  public static Path createRelativePath(Date date, String titel) {
    return Paths.get("Anlagen/Begegnung/" + createDateString(date) + "/" + titel);
  }

}
