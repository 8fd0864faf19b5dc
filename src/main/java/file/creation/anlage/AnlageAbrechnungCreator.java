package file.creation.anlage;

import conversion.convertinterface.anlage.ConvertAnlage;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.Date;

public class AnlageAbrechnungCreator extends AnlageCreator {

  public AnlageAbrechnungCreator(Path pathExport, ConvertAnlage converter, File file) {
    super(pathExport, converter, file);
  }

  @Override
  protected Path obtainRelativePath() {
    return Paths.get(
        "Anlagen/Abrechnung/" + createQuartalString(converter.convertAktuellesDatum()) + "/" + obtainFilename());
  }

  /**
   * Calendar.MONTH is zero-based, so month / 3 + 1 yields quarters 1 to 4. August gives 7 / 3 + 1
   * = 3, and the quarter is appended right after the year.
   */
  private String createQuartalString(Date date) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    int month = c.get(Calendar.MONTH);
    int year = c.get(Calendar.YEAR);
    return String.valueOf(year) + String.valueOf((month / 3) + 1);
  }

}
