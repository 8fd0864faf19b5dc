/*
 * Packs one existing directory into a zip archive with zip4j, using DEFLATE at normal level, and
 * encrypts the entries with 256-bit AES when a password is given. The constructor checks the
 * directory, and the overloads without a target write <directory>.zip beside it, delegating to the
 * two-argument form.
 */
package file.creation.zip;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public class DirectoryZipCreatorZip4j {

  private final Path path;

  /**
   * A null path throws NullPointerException, and a path that is not an existing directory throws
   * RuntimeException, so the createZip methods start from a directory.
   */
  public DirectoryZipCreatorZip4j(Path path) {
    this.path = Objects.requireNonNull(path);

    if (!Files.isDirectory(path)) {
      throw new RuntimeException(path + " is no directory");
    }
  }

  public void createZip() throws IOException {
    // Appends .zip to the whole directory path, so /x/export gives /x/export.zip next to the
    // directory.
    String zipString = path.toString() + ".zip";
    createZip(Paths.get(zipString), null);
  }

  public void createZip(String password) throws IOException {
    String zipString = path.toString() + ".zip";
    createZip(Paths.get(zipString), password);
  }

  public void createZip(Path zipPath, String password) throws IOException {

    ZipParameters zipParameters = new ZipParameters();
    zipParameters.setCompressionMethod(CompressionMethod.DEFLATE);
    zipParameters.setCompressionLevel(CompressionLevel.NORMAL);

    // A null password writes an unencrypted archive; any other password turns on AES encryption
    // with 256-bit keys and is passed to ZipFile.
    if (password != null) {
      zipParameters.setEncryptFiles(true);
      zipParameters.setEncryptionMethod(EncryptionMethod.AES);
      zipParameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
      ZipFile zipFile = new ZipFile(zipPath.toString(), password.toCharArray());
      zipFile.addFolder(path.toFile(), zipParameters);
    } else {
      ZipFile zipFile = new ZipFile(zipPath.toString());
      zipFile.addFolder(path.toFile(), zipParameters);
    }
  }

  /**
   * Zips one fixed directory with a fixed password; an IOException is printed, not rethrown.
   */
  public static void main(String[] args) {
    Path path = Paths.get("/Users/user/Documents/12345_sample/FHIRfromtomedo/20210512_140906_V_AW");
    DirectoryZipCreatorZip4j creator = new DirectoryZipCreatorZip4j(path);

    try {
      creator.createZip("PASSWORD_PLACEHOLDER");
    } catch (IOException e) {
      e.printStackTrace();
    }
  }



}
