/*
 * Collects indented "label: value" lines without any header or braces, so the result can be placed
 * inside another block. Each typed add overload converts its argument to a string and then uses
 * the Object overload. That overload's filter skips null labels, null or empty values and empty
 * collections. toString only trims one doubled line break at the end. The static helpers are
 * independent string utilities.
 */
package util.stringbuilder;

import java.time.Instant;
import java.util.Collection;
import java.util.Date;

import javax.annotation.Nullable;

import util.StringUtil;
import util.mapper.BooleanStringMapper;
import util.mapper.TimeUtil;

/**
 * StringBuilder for the 'toString' method.</br>
 * Skip printing a bezeichnung or value
 * if...
 * -when parameter is null or empty (string)
 * -if a colletion field is empty </br>
 * <p>
 * Prettifies objects folling the pattern:
 *
 * <pre>
 * BEZEICHNUNG: VALUE
 * BEZEICHNUNG: VALUE
 * </pre>
 */
public class StringBuilderAwsst2 {
	private StringBuilder sb;
	private static final String NEW_LINE = StringUtil.getNewLineSeparator();

	public StringBuilderAwsst2() {
		sb = new StringBuilder();
	}

	/**
	 * Both the label and the value must pass their checks. The four spaces of indent match the
	 * body lines of StringBuilderAwsst.
	 */
	public StringBuilderAwsst2 add(String bezeichnung, Object value) {
		if (!StringBuilderAwsst2.isNullOrEmpty(bezeichnung)) {
			if (sanityCheckValue(value)) {
				sb.append("    ").append(bezeichnung).append(": ").append(value)
						.append(NEW_LINE);
			}
		}
		return this;
	}

	public StringBuilderAwsst2 add(String bezeichnung, Boolean bool) {
		return add(bezeichnung, BooleanStringMapper.mapBooleanToStringJN(bool));
	}

	public StringBuilderAwsst2 add(String bezeichnung, Date date) {
		return add(bezeichnung, TimeUtil.encodeDateDefault(date));
	}

	public StringBuilderAwsst2 add(String bezeichnung, Instant instant) {
		return add(bezeichnung, TimeUtil.encodeInstantDefault(instant));
	}

	public StringBuilderAwsst2 add(Object value) {
		if (value != null && !StringBuilderAwsst2.isNullOrEmpty(value.toString())) {
			sb.append(value).append(NEW_LINE);
		}
		return this;
	}

	/**
	 * For example "" and an empty ArrayList both return false. A list with one element returns
	 * true and is printed through its own toString.
	 */
	private boolean sanityCheckValue(Object value) {
		if (value == null || StringBuilderAwsst2.isNullOrEmpty(value.toString())) {
			return false;
		}
		if (Collection.class.isAssignableFrom(value.getClass())) {
			Collection<?> collection = (Collection) value;
			if (collection.isEmpty()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public String toString() {
		String finalString = sb.toString();
		// drop a trailing empty line:
		if (finalString.endsWith(NEW_LINE + NEW_LINE)) {
			// If the last value ended with a line break, as a StringBuilderAwsst result does, the
			// text ends with two breaks; only the final one is dropped.
			finalString = finalString.substring(0, finalString.length() - NEW_LINE.length());
		}

		// Unlike StringBuilderAwsst, no closing brace is added, so a builder with no lines yields
		// an empty string directly.
		return finalString;
	}

	@Nullable
	public static String removeTrailingWhitspaces(String string) {
		if (!isNullOrEmpty(string)) {
			return string.replaceAll("\\s+$", "");
		} else {
			return null;
		}
	}

	@Nullable
	public static String removeStartingWhitspaces(String string) {
		if (!isNullOrEmpty(string)) {
			return string.replaceAll("^\\s+", "");
		} else {
			return null;
		}
	}

	@Nullable
	public static String removeStartingAndTrailingWhitspaces(String string) {
		if (!isNullOrEmpty(string)) {
			return removeStartingWhitspaces(removeTrailingWhitspaces(string));
		} else {
			return null;
		}
	}

	/**
	 * Returns null unless both parts are non-null. An empty part is still joined, so "a" and ""
	 * give "a" followed by a line break.
	 */
	@Nullable
	public static String addStringInNewLine(String before, String toAdd) {
		if (before != null && toAdd != null) {
			StringBuilder sb = new StringBuilder(before);
			sb.append(StringUtil.getNewLineSeparator()).append(toAdd);
			return sb.toString();
		} else {
			return null;
		}
	}

	private static boolean isNullOrEmpty(String string) {
		return string == null || string.isEmpty() || string.equals("");
	}
}
