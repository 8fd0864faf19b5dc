package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.StringType;
import org.junit.jupiter.api.Test;

import util.exception.AwsstException;

/**
 * The emptiness rules the Fill classes rely on to skip absent values.
 */
class NullOrEmptyUtilTest {

	@Test
	void emptinessByType() {
		assertTrue(NullOrEmptyUtil.isNullOrEmpty(""));
		assertFalse(NullOrEmptyUtil.isNullOrEmpty(" "));
		// a FHIR element without content is empty, one with a value is not
		assertTrue(NullOrEmptyUtil.isNullOrEmpty(new StringType(null)));
		assertTrue(NullOrEmptyUtil.test(new CodeableConcept()));
		assertFalse(NullOrEmptyUtil.isNullOrEmpty(new Extension("https://example.org", new StringType("x"))));
		// Object delegates to the typed rules; a boxed number or Boolean is never empty
		assertTrue(NullOrEmptyUtil.isNullOrEmpty((Object) Map.of()));
		assertTrue(NullOrEmptyUtil.isNullOrEmpty((Object) new byte[0]));
		assertFalse(NullOrEmptyUtil.isNullOrEmpty((Object) 0));
		assertFalse(NullOrEmptyUtil.isNullOrEmpty((Object) Boolean.FALSE));
	}

	@Test
	void numbersFlagsAndGroups() {
		assertTrue(NullOrEmptyUtil.isNullOrZero(new BigDecimal("0.00")));
		assertTrue(NullOrEmptyUtil.isNullOrZero(null));
		assertFalse(NullOrEmptyUtil.isNullOrZero(0.5));
		assertThrows(AwsstException.class, () -> NullOrEmptyUtil.requireNonZero(BigDecimal.ZERO));
		assertEquals(BigDecimal.ONE, NullOrEmptyUtil.requireNonZero(BigDecimal.ONE));
		assertFalse(NullOrEmptyUtil.isTrue(null));

		assertTrue(NullOrEmptyUtil.allNullOrEmpty("", null, List.of(), new StringType()));
		assertFalse(NullOrEmptyUtil.areAllNullOrEmpty(null, "", "x"));
		assertTrue(NullOrEmptyUtil.oneOrMoreNullOrEmpty("a", List.of()));
		assertFalse(NullOrEmptyUtil.oneOrMoreVariablesAreNullOrEmpty("a", 1));
	}
}
