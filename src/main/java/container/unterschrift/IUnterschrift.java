/*
 * Supplies each signature field as a plain value; Unterschrift.fromInterface calls every method
 * once to fill its builder.
 */
package container.unterschrift;

import java.time.Instant;

public interface IUnterschrift {
	String convertSystem();

	String convertVersion();

	String convertCode();

	String convertDisplay();

	Instant convertErstelldatum();

	String convertWerHatUnterschrieben();

	String convertUnterschriebenImAuftragVon();

	String convertMimeTypeResource();

	String convertMimeTypeUnterschrift();

	byte[] convertData();
}
