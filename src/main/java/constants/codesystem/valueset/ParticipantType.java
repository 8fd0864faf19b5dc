/*
 * Maps participation types from two HL7 code systems to enum constants, each with its own system
 * URI, code, display and a null version. One static map keyed by code resolves code strings or
 * CodeableConcepts back to constants. Because the map ignores systems, every code must be unique
 * across both systems.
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
public enum ParticipantType implements ICodeSystem {

	/**
	 * The ten v3-ParticipationType codes are upper-case and equal their constant names.
	 */
	ADM("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ADM", "admitter", null),
	ATND("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ATND", "attender", null),
	CALLBCK("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "CALLBCK", "callback contact", null),
	CON("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "CON", "consultant", null),
	DIS("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "DIS", "discharger", null),
	ESC("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ESC", "escort", null),
	REF("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "REF", "referrer", null),
	SPRF("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "SPRF", "secondary performer", null),
	PPRF("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "PPRF", "primary performer", null),
	PART("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "PART", "Participation", null),
	/**
	 * The two participant-type codes are lower-case, unlike their constant names, so
	 * Enum.valueOf("translator") throws while fromCode("translator") finds TRANSLATOR.
	 */
	TRANSLATOR("http://terminology.hl7.org/CodeSystem/participant-type", "translator", "Translator", null),
	EMERGENCY("http://terminology.hl7.org/CodeSystem/participant-type", "emergency", "Emergency", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Built once at class initialization; toMap throws on a duplicate key, so a code added to
	 * either system must not clash with any existing code.
	 */
	private static final Map<String, ParticipantType> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private ParticipantType(String system, String code, String display, String version) {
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
		// Returns the display, e.g. SPRF prints as "secondary performer"; getCode gives "SPRF".
		return this.display;
	}

	/**
	 * Use this in place of valueOf. Unknown or null input returns null.
	 */
	public static ParticipantType fromCode(String string) {
		// Exact match on code: "ATND" finds ATND, while "atnd" and "TRANSLATOR" return null.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Uses the first coding only, with its system unchecked.
	 */
	public static ParticipantType fromCodeableConcept(CodeableConcept cc) {
		// For a concept with no codings, getCodingFirstRep adds an empty Coding to cc and its null
		// code gives null; a null cc throws NullPointerException.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
