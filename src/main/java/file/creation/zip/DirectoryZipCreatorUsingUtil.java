package file.creation.zip;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class DirectoryZipCreatorUsingUtil {

  private final Path path;

  /**
   * Rejects null and anything that is not an existing directory before any zipping starts.
   */
  public DirectoryZipCreatorUsingUtil(Path path) {
    this.path = Objects.requireNonNull(path);

    if (!Files.isDirectory(path)) {
      throw new RuntimeException(path + " is no directory");
    }
  }

  /**
   * The archive is placed beside the directory, e.g. /x/dir gives /x/dir.zip.
   */
  public void createZip() throws IOException {
    String zipString = path.toString() + ".zip";
    createZip(Paths.get(zipString));
  }

  public void createZip(Path zipPath) throws IOException {

    try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipPath.toString()))) {
      Files.walkFileTree(path, new SimpleFileVisitor<Path>() {
        @Override
        public FileVisitResult visitFile(Path file, BasicFileAttributes attributes) {
          // only copy files, no symbolic links
          if (attributes.isSymbolicLink()) {
            return FileVisitResult.CONTINUE;
          }

          try (FileInputStream fis = new FileInputStream(file.toFile())) {
            // Entry names are relative to the zipped directory, so its own name does not appear
            // inside the archive. Only files get entries, so empty folders are left out.
            Path targetFile = path.relativize(file);

            zos.putNextEntry(new ZipEntry(targetFile.toString()));

            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) > 0) {
              zos.write(buffer, 0, len);
            }

            zos.closeEntry();
          } catch (IOException e) {
            e.printStackTrace();
          }

          return FileVisitResult.CONTINUE;
        }

        // Files that cannot be opened or read for attributes are skipped without any message.
        @Override
        public FileVisitResult visitFileFailed(Path file, IOException exc) {
          return FileVisitResult.CONTINUE;
        }

      });

    }
  }

  public static void main(String[] args) {
    Path path = Paths.get("/Users/user/Documents/12345_sample/FHIRfromtomedo/20210512_140906_V_AW");
    DirectoryZipCreatorUsingUtil creator = new DirectoryZipCreatorUsingUtil(path);
    try {
      creator.createZip();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }



}
