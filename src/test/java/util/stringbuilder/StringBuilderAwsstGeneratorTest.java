/*
 * Captures System.err while the generator's main runs, because slf4j-simple logs there. It
 * restores the original stream in finally, so a failure cannot leave later output going into the
 * buffer. It then checks the captured log for the generated constructor line and a tab-indented
 * add call.
 */
package util.stringbuilder;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * T6: the generator logs a toString() body for Abrechnungsposition (slf4j-simple logs to
 * System.err).
 */
class StringBuilderAwsstGeneratorTest {

	@Test
	void logsToStringOfAbrechnungsposition() {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
		try {
			StringBuilderAwsstGenerator.main(new String[0]);
		} finally {
			System.setErr(err);
		}
		String body = log.toString(StandardCharsets.UTF_8);
		assertTrue(body.contains("StringBuilderAwsst sb = new StringBuilderAwsst(\"Abrechnungsposition\");"), body);
		assertTrue(body.contains("\tsb.add(\"Tsvg Vermittelnder Facharzt Bsnr\", tsvgVermittelnderFacharztBsnr);"), body);
		assertFalse(body.contains("LOG"), body);
	}
}
