/*
 * Enumerates five codes of one KBV code system, with code equal to display and a null version.
 * Callers turn a code string or a CodeableConcept into a constant through fromCode or
 * fromCodeableConcept, both backed by one static map built from every constant, and unknown codes
 * give null. toString returns the display.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWDatenbereich implements ICodeSystem {

	VOLLSTAENDIG(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereich", "Vollstaendig",
			"Vollstaendig", null),

	TERMIN(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereich", "Termin", "Termin",
			null),

	ADRESSBUCH(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereich", "Adressbuch",
			"Adressbuch", null),

	PATIENTENAKTE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereich", "Patientenakte",
			"Patientenakte", null),

	BEHANDLUNGSBAUSTEIN(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereich", "Behandlungsbaustein",
			"Behandlungsbaustein", null),;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Populated once during class initialisation after the five constants exist; toMap would throw
	 * on a duplicate code.
	 */
	private static final Map<String, KBVVSAWDatenbereich> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVVSAWDatenbereich(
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
	 * @return KBVVSAWDatenbereich
	 */
	public static KBVVSAWDatenbereich fromCode(String string) {
		// Returns the constant for an exact code match, e.g. "Termin" gives TERMIN and "termin"
		// gives null.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * @param cc
	 *            CodeableConcept
	 * @return KBVVSAWDatenbereich
	 */
	public static KBVVSAWDatenbereich fromCodeableConcept(CodeableConcept cc) {
		// Only the first coding counts; later codings in the same concept are never consulted.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
