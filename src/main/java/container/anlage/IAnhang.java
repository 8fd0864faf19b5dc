/*
 * Supplies the attachment metadata that the AnlageAttachment constructor reads into its fields.
 */
package container.anlage;

import annotations.Required;

import java.util.Date;

public interface IAnhang {
	String convertMimeType();

	@Required(true)
	String convertUrl();

	Integer convertDateiGroesse();

	String convertTitle();

	Date convertErstelldatum();

	String convertVersion();
}
