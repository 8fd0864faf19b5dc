/*
 * Maps marital-status codes, plus one unknown-value code from a second system, to enum constants.
 * Each constant carries its own system URI, code, display and a null version. A static map keyed
 * by code alone resolves code strings and CodeableConcepts back to constants.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Mixes codes from two systems, and lookups compare the code alone.
 */
public enum MaritalStatusCodes implements ICodeSystem {

	/**
	 * Ten constants use the v3-MaritalStatus system, and their names equal their one-letter codes.
	 */
	A("http://terminology.hl7.org/CodeSystem/v3-MaritalStatus", "A", "Annulled", null),
	D("http://terminology.hl7.org/CodeSystem/v3-MaritalStatus", "D", "Divorced", null),
	I("http://terminology.hl7.org/CodeSystem/v3-MaritalStatus", "I", "Interlocutory", null),
	L("http://terminology.hl7.org/CodeSystem/v3-MaritalStatus", "L", "Legally Separated", null),
	M("http://terminology.hl7.org/CodeSystem/v3-MaritalStatus", "M", "Married", null),
	P("http://terminology.hl7.org/CodeSystem/v3-MaritalStatus", "P", "Polygamous", null),
	S("http://terminology.hl7.org/CodeSystem/v3-MaritalStatus", "S", "Never Married", null),
	T("http://terminology.hl7.org/CodeSystem/v3-MaritalStatus", "T", "Domestic partner", null),
	U("http://terminology.hl7.org/CodeSystem/v3-MaritalStatus", "U", "unmarried", null),
	W("http://terminology.hl7.org/CodeSystem/v3-MaritalStatus", "W", "Widowed", null),
	/**
	 * UNK is the only constant with the v3-NullFlavor system, so a Coding built from getSystem and
	 * getCode must take the system from each constant, not one for the whole enum.
	 */
	UNK("http://terminology.hl7.org/CodeSystem/v3-NullFlavor", "UNK", "unknown", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Keyed by code only, which works because no code occurs in both systems here; toMap would
	 * throw at class load if one did.
	 */
	private static final Map<String, MaritalStatusCodes> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private MaritalStatusCodes(String system, String code, String display, String version) {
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

	@Override
	public String toString() {
		return this.display;
	}

	/**
	 * Use this in place of valueOf. Unknown or null input returns null.
	 */
	public static MaritalStatusCodes fromCode(String string) {
		// Case-sensitive: "M" finds M, "m" returns null, and "UNK" finds UNK.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Uses the first coding only, with its system unchecked.
	 */
	public static MaritalStatusCodes fromCodeableConcept(CodeableConcept cc) {
		// Since the system is ignored, a first coding with system v3-NullFlavor and code "M" still
		// yields M.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
