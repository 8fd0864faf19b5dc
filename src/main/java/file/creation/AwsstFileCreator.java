/*
 * Writes byte or text content to a file. The file name is first made usable on Windows: forbidden
 * characters become underscores, and names that end in a dot or match a reserved device name
 * (ignoring the last extension) are rejected with AwsstException. Both create methods create any
 * missing parent directories first and wrap IOException in RuntimeException. A static helper
 * formats the current local time for use in names.
 */
package file.creation;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.exception.AwsstException;

public class AwsstFileCreator {

	private Path path;
	public static final Logger LOG = LoggerFactory.getLogger(AwsstFileCreator.class);

	public static final Set<String> NOT_ALLOWED_FILE_NAMES = new HashSet<>(Arrays.asList("CON", "PRN", "AUX", "NUL",
			"COM1", "COM2", "COM3", "COM4", "COM5", "COM6", "COM7", "COM8", "COM9", "LPT1", "LPT2", "LPT3", "LPT4",
			"LPT5", "LPT6", "LPT7", "LPT8", "LPT9"));

	/**
	 * Matches control characters 0 to 31 (octal \37) and the characters / < > : | ? * \ and ".
	 */
	private static final Pattern NOT_ALLOWED_CHARS = Pattern.compile("[\0-\37\\/\\<\\>\\:\\|\\?\\*\\\\\"]");

	public AwsstFileCreator(Path path) {
		// The checks run in the constructor and may replace path, so getPath can return a path
		// that differs from the argument.
		this.path = Objects.requireNonNull(path);
		doSanityChecks();
	}

	public Path getPath() {
		return path;
	}

	public void create(byte[] content) {
		createDirectories();
		try {
			// With default options, Files.write creates the file or truncates an existing one.
			Files.write(path, content);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void create(String content) {
		createDirectories();
		try (BufferedWriter output = Files.newBufferedWriter(path, Charset.forName("UTF-8"));) {
			output.write(content);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static String createTimestampString() {
		// "HH" counts hours 0 to 23, so midnight shows as 00, e.g. "20210422_001005".
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss"));
	}

	private void createDirectories() {
		try {
			// Existing directories are left as they are; only missing ones are created.
			Files.createDirectories(path.getParent());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private void doSanityChecks() {
		final String filename = path.getFileName().toString();

		final Matcher forbiddenCharsMatcher = NOT_ALLOWED_CHARS.matcher(filename);
		if (forbiddenCharsMatcher.find()) {
			if (path.getParent() == null) {
				// replaceAll changes every forbidden character: "a:b?.txt" becomes "a_b_.txt". The
				// checks below still test the name held in filename.
				path = Paths.get(forbiddenCharsMatcher.replaceAll("_"));
			} else {
				path = path.getParent().resolve(forbiddenCharsMatcher.replaceAll("_"));
			}
		}

		if (filename.endsWith(".")) {
			throw new AwsstException("Filenames may not end with a '.', but " + path + " does");
		}
		// Only the last extension is stripped before the lookup: "CON.txt" gives "CON" and is
		// rejected. The set is case-sensitive, so "con.txt" passes.
		if (NOT_ALLOWED_FILE_NAMES.contains(filename.replaceFirst("[.][^.]+$", ""))) {
			throw new AwsstException(path + " is not an allowed filename");
		}
	}
}
