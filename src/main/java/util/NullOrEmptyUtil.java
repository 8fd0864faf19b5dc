/*
 * Null-or-empty tests for strings, collections, maps, iterables, arrays and FHIR elements, zero
 * tests for numbers and all-or-any checks over several values. The Object overload dispatches to
 * the typed ones at run time, and calls whose argument has another static type, such as Date, land
 * there.
 */
package util;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

import org.hl7.fhir.instance.model.api.IBase;

import util.exception.AwsstException;

/**
 * Checks for null or empty values
 */
public final class NullOrEmptyUtil {

	private NullOrEmptyUtil() {
	}

	public static boolean isNullOrEmpty(String s) {
		return s == null || s.isEmpty();
	}

	public static boolean isNullOrEmpty(Collection<?> c) {
		return c == null || c.isEmpty();
	}

	public static boolean isNullOrEmpty(Iterable<?> it) {
		// Creates one iterator and asks only hasNext, so no element is consumed.
		return it == null || !it.iterator().hasNext();
	}

	public static boolean isNullOrEmpty(Map<?, ?> m) {
		return m == null || m.isEmpty();
	}

	public static boolean isNullOrEmpty(byte[] b) {
		return b == null || b.length == 0;
	}

	public static boolean isNullOrEmpty(Object[] a) {
		return a == null || a.length == 0;
	}

	/**
	 * A FHIR element without any content counts as empty
	 */
	public static boolean isNullOrEmpty(IBase b) {
		return b == null || b.isEmpty();
	}

	/**
	 * Null, or empty by the rules of the typed overloads
	 */
	public static boolean isNullOrEmpty(Object o) {
		// Collection and Map are tested before Iterable so that their own isEmpty is used; each
		// cast selects the typed overload.
		if (o instanceof String) {
			return isNullOrEmpty((String) o);
		} else if (o instanceof Collection) {
			return isNullOrEmpty((Collection<?>) o);
		} else if (o instanceof Map) {
			return isNullOrEmpty((Map<?, ?>) o);
		} else if (o instanceof Iterable) {
			return isNullOrEmpty((Iterable<?>) o);
		} else if (o instanceof byte[]) {
			return isNullOrEmpty((byte[]) o);
		} else if (o instanceof Object[]) {
			return isNullOrEmpty((Object[]) o);
		} else if (o instanceof IBase) {
			return isNullOrEmpty((IBase) o);
		}
		// Any other type is empty only when null, so a non-null Date, as in
		// ObservationBaseFiller.convertEffective, always counts as present.
		return o == null;
	}

	public static boolean test(IBase b) {
		return isNullOrEmpty(b);
	}

	public static boolean isNullOrZero(Number n) {
		// BigDecimal is compared by signum, so 0.00, which is not equal to BigDecimal.ZERO, still
		// counts as zero; a null BigDecimal fails instanceof and is caught by n == null.
		if (n instanceof BigDecimal) {
			return ((BigDecimal) n).signum() == 0;
		}
		// Other numbers go through doubleValue: 0 and -0.0 count as zero, NaN does not.
		return n == null || n.doubleValue() == 0;
	}

	public static BigDecimal requireNonZero(BigDecimal v) {
		if (isNullOrZero(v)) {
			throw new AwsstException("Value must not be null or zero");
		}
		return v;
	}

	public static boolean isTrue(Boolean b) {
		// Null gives false.
		return Boolean.TRUE.equals(b);
	}

	/**
	 * With no arguments this gives true, while oneOrMoreNullOrEmpty gives false.
	 */
	public static boolean allNullOrEmpty(Object... values) {
		for (Object value : values) {
			if (!isNullOrEmpty(value)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Same result as allNullOrEmpty.
	 */
	public static boolean areAllNullOrEmpty(Object... values) {
		return allNullOrEmpty(values);
	}

	public static boolean oneOrMoreNullOrEmpty(Object... values) {
		for (Object value : values) {
			if (isNullOrEmpty(value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same result as oneOrMoreNullOrEmpty.
	 */
	public static boolean oneOrMoreVariablesAreNullOrEmpty(Object... values) {
		return oneOrMoreNullOrEmpty(values);
	}
}
