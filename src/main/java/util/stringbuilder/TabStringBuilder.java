package util.stringbuilder;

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
 * -when parameter is null or empty (string)</br>
 *
 * <p>
 * Prettifies objects following the pattern:
 *
 * <pre>
 * NAME:
 *     BEZEICHNUNG: VALUE
 *     BEZEICHNUNG: VALUE
 * NAME:
 *     BEZEICHNUNG: VALUE
 * </pre>
 *
 */
public class TabStringBuilder {
	private StringBuilder sb;
	private static final String NEW_LINE = StringUtil.getNewLineSeparator();
	/**
	 * Indentation is four spaces, not a tab character.
	 */
	private static final String TAB = "    ";
	private final int headerLength;

	/**
	 * Appends the given string to the end of the StringBuilder.
	 * <p>
	 * The String will be followed by a ":".
	 */
	public TabStringBuilder(String header) {
		sb = new StringBuilder();
		sb.append(header).append(":").append(NEW_LINE);
		headerLength = sb.length();
	}

	/**
	 * All named overloads end here. An entry is written only when both name and value are non-null
	 * and non-empty. Whitespace-only strings still count as content.
	 */
	public TabStringBuilder add(String bezeichnung, String value) {
		if (!isNullOrEmpty(bezeichnung) && !isNullOrEmpty(value)) {
			sb.append(TAB).append(bezeichnung).append(": ").append(value)
					.append(NEW_LINE);
		}

		return this;
	}

	/**
	 * Appends an object via the {@link String#valueOf(Object)} method.
	 */
	public TabStringBuilder add(String bezeichnung, Object value) {
		// Empty collections are dropped here, and anything else is written through String.valueOf.
		if (sanityCheckValue(value)) {
			return add(bezeichnung, String.valueOf(value));
		}
		return this;
	}

	public TabStringBuilder add(String bezeichnung, Boolean bool) {
		return add(bezeichnung, BooleanStringMapper.mapBooleanToJaNein(bool));
	}

	public TabStringBuilder add(String bezeichnung, Date date) {
		return add(bezeichnung, TimeUtil.encodeDateDefault(date));
	}

	/**
	 * Appends the String version of the Object, ignoring the "Bezeichnung" part
	 */
	public TabStringBuilder add(Object value) {
		if (value != null && !isNullOrEmpty(value.toString())) {
			// Every line of the value is indented once more, so a nested TabStringBuilder keeps
			// its layout one level deeper. For example "A:" and "    x: 1" become "    A:" and "
			// x: 1". Trailing empty lines are dropped by split.
			String[] lines = value.toString().split(NEW_LINE);
			for (String line : lines) {
				sb.append(TAB).append(line).append(NEW_LINE);
			}
		}
		return this;
	}

	private boolean sanityCheckValue(Object value) {
		if (value == null || isNullOrEmpty(value.toString())) {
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
			finalString = finalString.substring(0, finalString.length() - NEW_LINE.length());
		}

		// With no entries only the header line remains, and an empty string is returned. A section
		// without entries therefore vanishes entirely.
		if (sb.length() == headerLength)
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
		// Only null and "" count as empty, so whitespace-only strings are written.
		return string == null || string.isEmpty();
	}
}
