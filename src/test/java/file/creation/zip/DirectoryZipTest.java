/*
 * Builds a small export folder in a fresh temp directory and zips it with two creators; each test
 * expects the archive beside the folder, named after it plus ".zip". The zip4j test checks that
 * the archive is encrypted and that only the given password extracts it. The JDK test checks that
 * entry names are relative to the folder, and that a missing folder is rejected.
 */
package file.creation.zip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * L8: an export folder zipped with zip4j (with password) and with the JDK zip.
 */
class DirectoryZipTest {

	/**
	 * JUnit gives each test its own directory, so both tests can reuse the same folder name
	 * without clashing.
	 */
	@TempDir
	Path dir;

	private Path exportFolder() throws Exception {
		Path folder = dir.resolve("20210422_164534_V_AW");
		// createDirectories also makes the missing parents, so the nested Patientenakten/B path
		// exists before the file is written.
		Files.createDirectories(folder.resolve("Patientenakten/B"));
		Files.writeString(folder.resolve("Patientenakten/B/Beck_Anna_1_AW.xml"), "<Bundle/>");
		return folder;
	}

	@Test
	void zip4jWithPasswordOpensOnlyWithIt() throws Exception {
		Path folder = exportFolder();
		new DirectoryZipCreatorZip4j(folder).createZip("geheim");

		Path zip = dir.resolve("20210422_164534_V_AW.zip");
		assertTrue(new ZipFile(zip.toFile()).isEncrypted());
		// A wrong password must fail while extracting, with a ZipException.
		assertThrows(ZipException.class, () -> new ZipFile(zip.toFile(), "falsch".toCharArray()).extractAll(dir.resolve("bad").toString()));
		new ZipFile(zip.toFile(), "geheim".toCharArray()).extractAll(dir.resolve("out").toString());
		// The zip4j archive keeps the folder name as its top-level entry, so the file lands under
		// out/<folder>/.
		assertEquals("<Bundle/>", Files.readString(dir.resolve("out/20210422_164534_V_AW/Patientenakten/B/Beck_Anna_1_AW.xml")));
	}

	@Test
	void jdkZipHoldsFilesRelativeToFolder() throws Exception {
		Path folder = exportFolder();
		new DirectoryZipCreatorUsingUtil(folder).createZip();

		try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(dir.resolve("20210422_164534_V_AW.zip").toFile())) {
			// Unlike the zip4j archive, the JDK archive has no folder prefix in its entry names.
			assertEquals("<Bundle/>", new String(zip.getInputStream(zip.getEntry("Patientenakten/B/Beck_Anna_1_AW.xml")).readAllBytes()));
		}
		// The constructor itself throws for a folder that does not exist.
		assertThrows(RuntimeException.class, () -> new DirectoryZipCreatorUsingUtil(folder.resolve("missing")));
	}
}
