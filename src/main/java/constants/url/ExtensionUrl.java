package constants.url;

import org.hl7.fhir.r4.model.Extension;

/**
 * The url of an extension of the KBV profiles
 */
public interface ExtensionUrl {

	String getUrl();

	/**
	 * Creates an empty extension with this url
	 */
	default Extension createExtension() {
		return new Extension(getUrl());
	}
}
