package util;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import org.apache.commons.codec.binary.Base64;

/**
 * Preparation of basic string attributes
 */
public class StringUtil {

	public final static String NEWLINE = System.getProperty("line.separator");

	/**
	 * Capitalizes the first character of the String
	 *
	 * @param text The String which should be capitalized
	 * @return the String with capitalized first letter
	 */
	public static String capitalize(String text) {
		// Throws for an empty or null text. toUpperCase uses the default locale.
		return text.substring(0, 1).toUpperCase() + text.substring(1);
	}

	/**
	 * Retrieves the default newline separator
	 *
	 * @return the system line separator
	 */
	public static String getNewLineSeparator() {
		return NEWLINE;
	}

	/**
	 * Adds two strings together with a delimiter
	 * 
	 * @param oldValue          The first String
	 * @param newValue          The second String
	 * @param delimiter			The delimiter of the strings
	 * @return The updated string
	 */
	public static String updateString(String oldValue, String newValue, String delimiter) {
		// For example, ("a", "b", ", ") gives "a, b". If newValue is empty, oldValue comes back
		// unchanged, even when it is null.
		if (NullOrEmptyUtil.isNullOrEmpty(newValue)) {
			return oldValue;
		} else if (NullOrEmptyUtil.isNullOrEmpty(oldValue)) {
			return newValue;
		} else {
			return oldValue + delimiter + newValue;
		}
	}

	@Nullable
	public static String concatenate(String delimiter, String... stringsToBeJoined) {
		// Null or empty entries are skipped: ("-", "a", null, "b") gives "a-b". If every entry is
		// empty, the result is "" and not null.
		if (NullOrEmptyUtil.isNullOrEmpty(delimiter) || NullOrEmptyUtil.isNullOrEmpty(stringsToBeJoined)) {
			return null;
		}
		return Stream.of(stringsToBeJoined)
				.filter(s -> !NullOrEmptyUtil.isNullOrEmpty(s))
				.collect(Collectors.joining(delimiter));
	}

	@Nullable
	public static byte[] toBase64(String base64String) {
		if (!NullOrEmptyUtil.isNullOrEmpty(base64String)) {
			// Decodes Base64 text into bytes, despite the direction the method name suggests.
			return Base64.decodeBase64(base64String);
		}
		return null;
	}

	@Nullable
	public static String fromBase64(byte[] base64Binary) {
		if (base64Binary != null) {
			// Encodes the bytes as Base64 text.
			return Base64.encodeBase64String(base64Binary);
		}
		return null;
	}

	public static boolean isParseableToDouble(String input) {
		if (NullOrEmptyUtil.isNullOrEmpty(input)) {
			return false;
		} else {
			try {
				Double.parseDouble(input);
				return true;
			} catch (Exception e) {
				return false;
			}
		}
	}

	@Nullable
	public static Double parseDouble(String input) {
		try {
			// Catching Exception also covers the NullPointerException from null input, so null
			// comes back for that too.
			return Double.parseDouble(input);
		} catch (Exception e) {
			return null;
		}
	}

	@Nullable
	public static Integer parseInteger(String input) {
		try {
			return Integer.parseInt(input);
		} catch (Exception e) {
			return null;
		}
	}
}
