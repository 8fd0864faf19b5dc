package util;

import org.hl7.fhir.r4.model.IdType;

/**
 * Generator for fhir uuids
 */
public class UUIDGenerator {

	/**
	 * Generate a new a random uuid
	 *
	 * @return a uuid as string
	 */
	public static String generate() {
		return IdType.newRandomUuid().toString();
	}

	/**
	 * Generate a new a random uuid without the urn:uuid: prefix
	 *
	 * @return a uuid as string
	 */
	public static String generateWithoutPrefix() {
		// Drops the first 9 characters, the "urn:uuid:" prefix, leaving the bare UUID.
		return generate().substring(9);
	}

}
