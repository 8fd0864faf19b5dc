/*
 * Checks RelativePathHandler in both directions. extractRelativePath keeps the path from the
 * timestamped export folder on and adds "file:/" in front, and createFullPath puts such a path
 * under a new export folder.
 */
package file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/**
 * L9: attachment paths from absolute to relative to the export folder and back.
 */
class RelativePathHandlerTest {

	@Test
	void bothDirections() {
		RelativePathHandler handler = new RelativePathHandler();
		Path relative = handler.extractRelativePath(
				Paths.get("/praxis/export/20210422_164534_V_AW/Anlage/Begegnung/19970715/urn:uuid:e58b.LDT"));
		// "/praxis/export" is dropped; the result starts at the export folder.
		assertEquals("file:/20210422_164534_V_AW/Anlage/Begegnung/19970715/urn:uuid:e58b.LDT", relative.toString());

		Path home = Paths.get("/neu/20210422_164534_V_AW");
		assertEquals(home.resolve("Anlage/Begegnung/19970715/urn:uuid:e58b.LDT"), handler.createFullPath(home, relative));
		// The folder name in the string is replaced by home's, so only the part after it is kept.
		assertEquals(home.resolve("Anlage/x.pdf"), handler.createFullPath(home, "file://20210422_171050_V_AW/Anlage/x.pdf"));
		// A path without the "file:" form gives null.
		assertNull(handler.createFullPath(home, "Anlage/x.pdf"));
	}
}
