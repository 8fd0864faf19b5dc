/*
 * Enumerates five codes of one KBV code system, each with display text and a null version. A
 * static map from code to constant backs fromCode and fromCodeableConcept, which return the
 * matching constant or null. Only KEIN_FILTER has a display that differs from its code.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWDatenbereichparameter implements ICodeSystem {

	BEHANDELNDER(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereichparameter",
			"Behandelnder", "Behandelnder", null),

	ZEITRAUM("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereichparameter", "Zeitraum",
			"Zeitraum", null),

	BETRIEBSSTAETTE(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereichparameter",
			"Betriebsstaette", "Betriebsstaette", null),

	PATIENT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereichparameter",
			"Patient", "Patient", null),

	/**
	 * The display is a full sentence, so toString on KEIN_FILTER returns that sentence while
	 * getCode returns "Kein_Filter".
	 */
	KEIN_FILTER(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereichparameter", "Kein_Filter",
			"Es wurde kein Filter verwendet, alle Daten wurden exportiert.", null),;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Keys are codes only; display texts are not indexed, and a duplicate code would make toMap
	 * throw at class load.
	 */
	private static final Map<String, KBVVSAWDatenbereichparameter> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVVSAWDatenbereichparameter(
		String system,
		String code,
		String display,
		String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	public String getSystem() {
		return this.system;
	}

	public String getCode() {
		return this.code;
	}

	public String getDisplay() {
		return this.display;
	}

	public String getVersion() {
		return this.version;
	}

	public String toString() {
		return this.display;
	}

	/**
	 * Use this in place of valueOf.
	 *
	 * @param string
	 *            real enum item string value,
	 * 
	 * @return KBVVSAWDatenbereichparameter
	 */
	public static KBVVSAWDatenbereichparameter fromCode(String string) {
		// fromCode("Kein_Filter") gives KEIN_FILTER, but passing the display sentence gives null
		// because only codes are keys.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * @param cc
	 *            CodeableConcept
	 * @return KBVVSAWDatenbereichparameter
	 */
	public static KBVVSAWDatenbereichparameter fromCodeableConcept(CodeableConcept cc) {
		// Reads the first coding's code and ignores its system; a null concept throws
		// NullPointerException.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
