package container;

import util.NullOrEmptyUtil;

/**
 * Base of the containers that hold the values of one FHIR element
 */
public abstract class FhirContainer {

	/**
	 * True if the container holds no value at all
	 */
	public abstract boolean isEmpty();

	protected static boolean isNullOrEmpty(String s) {
		return NullOrEmptyUtil.isNullOrEmpty(s);
	}
}
