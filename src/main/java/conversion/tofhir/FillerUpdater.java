/*
 * Rewrites the source text of the filler classes in one package directory by passing each file
 * through a string operator. doUpdating lists the matching files, reads each as UTF-8, applies the
 * operator and writes the result back to the same path, and removePart builds an operator that
 * cuts out one span. A failed read throws and stops the loop, so files already rewritten stay
 * changed, while a failed write is only logged and the next file is processed.
 */
package conversion.tofhir;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.FileUtil;
import util.exception.AwsstException;

/**
 * 
 * class to read in the data for the updat eof all FillResource classes
 *
 */
public class FillerUpdater {

	/**
	 * The path is relative, so it resolves against the working directory and the tool must be
	 * started from the project root.
	 */
	private static final Path PATH_TO_CLASSES = Paths.get("src/main/java/"
			+ "conversion/tofhir/patientenakte/krebsfrueherkennung");
	private static final Logger LOG = LoggerFactory.getLogger(FillerUpdater.class);

	private List<Path> findClasses() {

		Collection<Path> paths = FileUtil.findJavaFiles(PATH_TO_CLASSES);
	
		// Keeps every file whose name starts with "Fill" but drops any whose name starts with
		// "FillResource".
		return paths.stream().filter(e -> e.getFileName().toString().startsWith("Fill"))
				.filter(e -> !e.getFileName().toString().startsWith("FillResource"))
				.collect(Collectors.toList());
	}

	private String readClass(Path path) {
		try {
			return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
		} catch (IOException e) {
			e.printStackTrace();
			throw new AwsstException();
		}
	}

	private void generateFile(Path path, String string) {
		try (OutputStream stream = Files.newOutputStream(path)) {
			byte[] strToBytes = string.getBytes();
			stream.write(strToBytes);
		} catch (Exception e) {
			LOG.info("cannot write file " + path);
		}
	}

	public void doUpdating(UnaryOperator<String> operation) {
		List<Path> classes = findClasses();

	
		for (Path path : classes) {
			String old = readClass(path);

			String update = operation.apply(old);

			generateFile(path, update);
		}
	}

	public static UnaryOperator<String> removePart(String startsWith, String endsWith) {

		return string -> {
			int start = string.indexOf(startsWith);
			if (start == -1) {
				LOG.info(startsWith + " not found");
				return string;
			}

			int stop = string.indexOf(endsWith, start);
			if (stop == -1) {
				LOG.info(endsWith + " not found");
				return string;
			}
			// Cuts from the start marker through only the first character of the end marker, so
			// with ";\n" the semicolon is removed and the newline stays. Only the first match in
			// each file is removed.
			return string.substring(0, start) + string.substring(stop + 1);
		};
	}

	public static void main(String[] args) {
	
		// For example, "import constants.AwsstProfile;" is removed and an empty line is left in
		// its place.
		String start = "import constants.AwsstPro";
		String end = ";\n";
		UnaryOperator<String> operation = removePart(start, end);

		new FillerUpdater().doUpdating(operation);

		LOG.info("Updating to filler classes finsihed!");
	}

}
