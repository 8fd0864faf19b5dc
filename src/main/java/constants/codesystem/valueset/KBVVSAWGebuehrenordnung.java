/*
 * Enumerates six codes of one KBV code system as constants with display text and a null version.
 * Several codes differ from their constant names, so a static map keyed by code, used by fromCode
 * and fromCodeableConcept, is the way back from a received code to a constant; unknown codes give
 * null.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWGebuehrenordnung implements ICodeSystem {

	BMAE(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung", "BMAe", "BMAe",
			null),

	/**
	 * The constant name EGO differs from the code "E-GO", so valueOf("E-GO") throws while
	 * fromCode("E-GO") returns EGO.
	 */
	EGO("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung", "E-GO", "E-GO",
			null),

	EBM("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung", "EBM", "EBM",
			null),

	GOAE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung", "GOAe", "GOAe",
			null),

	/**
	 * The code uses an underscore and the display a space, so only "UV_GOAe" is found by the
	 * lookups, and toString prints "UV GOAe".
	 */
	UV_GOAE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung", "UV_GOAe",
			"UV GOAe", null),

	/**
	 * The slash belongs to the code; fromCode("HzV/Selektiv") returns HZVSELEKTIV.
	 */
	HZVSELEKTIV(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung", "HzV/Selektiv",
			"HzV/Selektiv", null),;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Keys are codes, not constant names, and a duplicate code would make toMap throw at class
	 * load.
	 */
	private static final Map<String, KBVVSAWGebuehrenordnung> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVVSAWGebuehrenordnung(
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
	 * @return KBVVSAWGebuehrenordnung
	 */
	public static KBVVSAWGebuehrenordnung fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * @param cc
	 *            CodeableConcept
	 * @return KBVVSAWGebuehrenordnung
	 */
	public static KBVVSAWGebuehrenordnung fromCodeableConcept(CodeableConcept cc) {
		// Matches the first coding's code alone; its system is not checked.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
