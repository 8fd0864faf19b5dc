/*
 * Builds an indented, brace-wrapped text block for toString output. The constructor writes the
 * header and an opening brace, each add call appends one line when its label and value are
 * non-empty, and toString closes the brace. The Boolean, Date and Instant overloads turn their
 * argument into a string first and then go through the Object overload, so one filter decides what
 * is printed for all of them. The static helpers only trim or join strings and never touch the
 * builder.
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
 * -when parameter is null or empty
 * -if a colletion field is empty </br>
 * See also {@link StringBuilderAwsst2}
 */
public class StringBuilderAwsst {
	private StringBuilder sb;
	private static final String NEW_lINE = StringUtil.getNewLineSeparator();

	public StringBuilderAwsst(String header) {
		sb = new StringBuilder();
		sb.append(header).append("{").append(NEW_lINE);
	}

	/**
	 * Writes a four-space indented "label: value" line. A null or empty label, or a value that
	 * fails sanityCheckValue, adds nothing. The builder is returned either way, so calls can be
	 * chained.
	 */
	public StringBuilderAwsst add(String bezeichnung, Object value) {
		if (!StringBuilderAwsst.isNullOrEmpty(bezeichnung)) {
			if (sanityCheckValue(value)) {
				sb.append("    ").append(bezeichnung).append(": ").append(value)
						.append(NEW_lINE);
			}
		}
		return this;
	}

	public StringBuilderAwsst add(String bezeichnung, Boolean bool) {
		return add(bezeichnung, BooleanStringMapper.mapBooleanToStringJN(bool));
	}

	public StringBuilderAwsst add(String bezeichnung, Date date) {
		return add(bezeichnung, TimeUtil.encodeDateDefault(date));
	}

	public StringBuilderAwsst add(String bezeichnung, Instant instant) {
		return add(bezeichnung, TimeUtil.encodeInstantDefault(instant));
	}

	/**
	 * Appends the value's own text with no label and no indentation, for example the finished
	 * output of another builder.
	 */
	public StringBuilderAwsst add(Object value) {
		if (value != null && !StringBuilderAwsst.isNullOrEmpty(value.toString())) {
			sb.append(value).append(NEW_lINE);
		}
		return this;
	}

	/**
	 * A value is printed only if its toString is non-empty and, for a Collection, only if it holds
	 * at least one element. So both null and an empty list are skipped.
	 */
	private boolean sanityCheckValue(Object value) {
		if (value == null || StringBuilderAwsst.isNullOrEmpty(value.toString())) {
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
		if (finalString.endsWith(NEW_lINE + NEW_lINE)) {
			// A nested builder's result already ends in a line break and add appends another,
			// giving "Inner{...}" followed by two breaks. One of the two is removed here.
			finalString = finalString.substring(0, finalString.length() - NEW_lINE.length());
		}
		finalString = finalString + "}" + NEW_lINE;

		// When no line was added, the text is just the header, "{", a line break, "}" and a line
		// break. An empty string is returned instead, so the block vanishes from the enclosing
		// output.
		if (finalString.endsWith("{" + NEW_lINE + "}" + NEW_lINE))
			return "";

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

	/**
	 * For an input of only whitespace, trimming the end leaves an empty string, which the outer
	 * call then turns into null.
	 */
	@Nullable
	public static String removeStartingAndTrailingWhitspaces(String string) {
		if (!isNullOrEmpty(string)) {
			return removeStartingWhitspaces(removeTrailingWhitspaces(string));
		} else {
			return null;
		}
	}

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
