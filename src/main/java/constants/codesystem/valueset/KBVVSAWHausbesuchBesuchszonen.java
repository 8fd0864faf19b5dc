/*
 * Represents the four house-call visit zones of a FHIR code system as enum constants carrying
 * system URI, code, display and a null version, and turns incoming codes back into constants. A
 * static map from code to constant is built from values() once all constants exist. That map
 * serves both fromCode and fromCodeableConcept, which return null for codes it lacks.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWHausbesuchBesuchszonen implements ICodeSystem {
	Z1("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hausbesuch_Besuchszonen", "Z1", "Zone 1", null),
	Z2("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hausbesuch_Besuchszonen", "Z2", "Zone 2", null),
	Z3("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hausbesuch_Besuchszonen", "Z3", "Zone 3", null),
	Z4("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hausbesuch_Besuchszonen", "Z4", "Zone 4", null)
	;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWHausbesuchBesuchszonen(final String system, final String code, final String display, final String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	/**
	 * Gets the system.
	 */
	@Override
	public String getSystem() {
		return system;
	}

	/**
	 * Gets the code.
	 */
	@Override
	public String getCode() {
		return code;
	}

	/**
	 * Gets the display.
	 */
	@Override
	public String getDisplay() {
		return display;
	}

	/**
	 * Gets the version.
	 */
	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public String toString() {
		// Gives the display, such as "Zone 2", rather than the code "Z2", so string output cannot
		// be passed back to fromCode.
		return display;
	}

	/**
	 * Built after all four constants exist. A repeated code would make toMap throw
	 * IllegalStateException during class initialization.
	 */
	private static final Map<String, KBVVSAWHausbesuchBesuchszonen> CODE_TO_ENUM
		= Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVVSAWHausbesuchBesuchszonen fromCode(final String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Only the first coding's code is used and its system is ignored, so a "Z1" from another code
	 * system still yields Z1. A null cc throws NullPointerException.
	 */
	public static KBVVSAWHausbesuchBesuchszonen fromCodeableConcept(final CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
