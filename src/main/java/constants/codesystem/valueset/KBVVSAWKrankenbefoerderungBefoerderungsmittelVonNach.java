/*
 * Lists the places a patient transport can start from or go to as enum constants holding system
 * URI, code, display and a null version, and maps codes back to constants. The constructor fills
 * final fields returned by the ICodeSystem getters. A static map from code to constant, built from
 * values() once all four constants exist, is shared by fromCode and fromCodeableConcept, which
 * return null when no constant has the code.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach implements ICodeSystem {
	WOHNUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmittel_Von_Nach", "Wohnung", "Wohnung", null),
	ARZTPRAXIS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmittel_Von_Nach", "Arztpraxis", "Arztpraxis", null),
	KRANKENHAUS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmittel_Von_Nach", "Krankenhaus", "Krankenhaus", null),
	SONSTIGE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmittel_Von_Nach", "Sonstige", "Sonstige", null)
	;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach(final String system, final String code, final String display,
		final String version) {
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
		// Code and display are identical for all four constants, so here toString("Krankenhaus")
		// output also works as a fromCode key.
		return display;
	}

	/**
	 * A duplicate code among the constants would make toMap throw IllegalStateException while the
	 * class initializes.
	 */
	private static final Map<String, KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> CODE_TO_ENUM
		= Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach fromCode(final String string) {
		// Exact, case-sensitive match: "Wohnung" gives WOHNUNG, "wohnung" gives null.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Uses the first coding's code only, without checking its system. A null cc throws
	 * NullPointerException.
	 */
	public static KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach fromCodeableConcept(final CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
