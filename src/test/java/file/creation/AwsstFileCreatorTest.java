package file.creation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import util.exception.AwsstException;

/**
 * The file-name rules every export file passes through.
 */
class AwsstFileCreatorTest {

	@Test
	void sanitisesNamesAndRejectsReservedOnes(@TempDir Path dir) throws Exception {
		AwsstFileCreator creator = new AwsstFileCreator(dir.resolve("Akte").resolve("Beck?<A|B>:\"x*\u0001.xml"));
		assertEquals(dir.resolve("Akte").resolve("Beck__A_B___x__.xml"), creator.getPath());
		creator.create("inhalt");
		assertEquals("inhalt", Files.readString(dir.resolve("Akte/Beck__A_B___x__.xml")));

		assertThrows(AwsstException.class, () -> new AwsstFileCreator(dir.resolve("CON.txt")));
		assertThrows(AwsstException.class, () -> new AwsstFileCreator(dir.resolve("LPT1")));
		assertThrows(AwsstException.class, () -> new AwsstFileCreator(dir.resolve("akte.")));
		assertEquals(dir.resolve("CON.tar.gz"), new AwsstFileCreator(dir.resolve("CON.tar.gz")).getPath());
	}
}
