/*
 * Base for attachment export. A subclass supplies the path below pathExport, and export resolves
 * it, builds a FHIR DocumentReference for that target through FillAnlage, then copies the source
 * file there. The three fields are set once by the constructor and are read by subclasses when
 * they build their paths.
 */
package file.creation.anlage;

import conversion.convertinterface.anlage.ConvertAnlage;
import conversion.tofhir.patientenakte.FillAnlage;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.commons.io.FileUtils;
import org.hl7.fhir.r4.model.DocumentReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AnlageCreator {

  private static final Logger LOG = LoggerFactory.getLogger(AnlageCreator.class);

  protected Path pathExport;

  protected ConvertAnlage converter;

  protected File file;

  public AnlageCreator(Path pathExport, ConvertAnlage converter, File file) {
    this.pathExport = pathExport;
    this.converter = converter;
    this.file = file;
  }

  protected abstract Path obtainRelativePath();

  /**
   * The DocumentReference is built from the target path before copying. A failed copy is logged
   * and rethrown, so no reference is returned for an unwritten file.
   */
  public DocumentReference export() {
    Path relativePath = obtainRelativePath();
    Path newPath = pathExport.resolve(relativePath);
    DocumentReference dr = new FillAnlage(converter).toFhir(newPath);
    copyFile(newPath);
    return dr;
  }

  /**
   * Path.equals compares paths as given, so a relative and an absolute form of the same file still
   * lead to a copy. FileUtils.copyFile creates missing parent directories and overwrites an
   * existing target.
   */
  protected void copyFile(Path newPath) {
    if (!file.toPath().equals(newPath)) {
      File copied = newPath.toFile();
      try {
        FileUtils.copyFile(file, copied);
      } catch (IOException e) {
        LOG.warn("Could not copy file {}", file.getPath(), e);
        throw new UncheckedIOException("Could not copy file " + file.getPath(), e);
      }
    } else {
      LOG.info("Not neccessary to copy file {}", file.getAbsolutePath());
    }
  }

  /**
   * Keeps only the last name element of the converter's URL, so a/b/report.pdf becomes report.pdf.
   */
  protected String obtainFilename() {
    return Paths.get(converter.convertUrl()).getFileName().toString();
  }

}
