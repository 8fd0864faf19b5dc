/*
 * Restricts the KBV Abrechnung_Art codes to the four private billing kinds, each constant carrying
 * system, code, display and a null version. A static map keyed by code resolves a string, or the
 * first coding of a CodeableConcept, to one of these constants.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWAbrechnungArtPrivat implements ICodeSystem {

	/**
	 * System URL and codes equal those of the matching KBVCSAWAbrechnungArt constants.
	 */
	PRIVAT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Abrechnung_Art", "Privat", "Privat", null),
	PRIVATTARIF_POSTBEAMTE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Abrechnung_Art", "Privattarif_Postbeamte", "Privattarif Postbeamte", null),
	PRIVATTARIF_KVB("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Abrechnung_Art", "Privattarif_KVB", "Privattarif KVB", null),
	PRIVATTARIF_BEIHILFEERGAENZUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Abrechnung_Art", "Privattarif_Beihilfeergaenzung", "Privattarif Beihilfeergänzung", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	private static final Map<String, KBVVSAWAbrechnungArtPrivat> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVVSAWAbrechnungArtPrivat(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	@Override
	public String getSystem() {
		return this.system;
	}

	@Override
	public String getCode() {
		return this.code;
	}

	@Override
	public String getDisplay() {
		return this.display;
	}

	@Override
	public String getVersion() {
		return this.version;
	}

	/**
	 * Gives the display, for example "Privattarif Beihilfeergänzung", not the code.
	 */
	@Override
	public String toString() {
		return this.display;
	}

	/**
	 * Use this in place of valueOf. Unknown or null input returns null.
	 */
	public static KBVVSAWAbrechnungArtPrivat fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Uses the first coding only, with its system unchecked.
	 */
	public static KBVVSAWAbrechnungArtPrivat fromCodeableConcept(CodeableConcept cc) {
		// A concept coded "Vertragsaerztlich" or "BG" gives null here although
		// KBVCSAWAbrechnungArt knows it, so a null result marks a billing kind outside this set.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
