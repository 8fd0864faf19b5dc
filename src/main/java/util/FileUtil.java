/*
 * Collects files below a directory by file-name ending, as Path or File, sorted by path, and
 * guesses a MIME type from the first bytes of data. Every file search goes through findFiles.
 */
package util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

/**
 * Finds files below a directory, sub-directories included
 */
public final class FileUtil {

	private FileUtil() {
	}

	public static Collection<Path> findXmlFiles(Path dir) {
		return findFiles(dir, ".xml");
	}

	/**
	 * The String variants add the dot themselves, so "xml" matches names that end in ".xml".
	 */
	public static Collection<File> findXmlFiles(String dir) {
		return findAllFiles(dir, "xml");
	}

	public static Collection<Path> findJavaFiles(Path dir) {
		return findFiles(dir, ".java");
	}

	public static Collection<File> findAllFiles(String dir, String extension) {
		return findFiles(Paths.get(dir), "." + extension).stream()
				.map(Path::toFile)
				.collect(Collectors.toList());
	}

	/**
	 * The MIME type read from the first bytes of the data, null if it is unknown
	 */
	@Nullable
	public static String findMimeType(byte[] data) {
		// Null or zero bytes give null without reading anything.
		if (NullOrEmptyUtil.isNullOrEmpty(data)) {
			return null;
		}
		try {
			// guessContentTypeFromStream needs mark and reset, which ByteArrayInputStream
			// supports; it returns null when it does not recognize the content.
			return URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(data));
		} catch (IOException e) {
			return null;
		}
	}

	private static Collection<Path> findFiles(Path dir, String ending) {
		// Walks recursively. The ending is compared case-sensitively, so "A.XML" is not found for
		// ".xml"; a missing directory makes Files.walk throw, and the exception is rethrown
		// unchecked.
		try (Stream<Path> paths = Files.walk(dir)) {
			return paths.filter(Files::isRegularFile)
					.filter(path -> path.getFileName().toString().endsWith(ending))
					.sorted()
					.collect(Collectors.toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
