/*
 * Lists the three kinds of aids in a FHIR code system as enum constants holding system URI, code,
 * display and a null version, and resolves codes back to constants. The constructor stores the
 * values in final fields for the ICodeSystem getters. A static code-keyed map, filled from
 * values() after the constants are created, backs fromCode and fromCodeableConcept, which both
 * return null on an unknown code.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWHilfsmittelHilfsmittelart implements ICodeSystem {
	SEHHILFE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hilfsmittel_Hilfsmittelart", "Sehhilfe", "Sehhilfe", null),
	HOERHILFE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hilfsmittel_Hilfsmittelart", "Hoerhilfe", "Hoerhilfe", null),
	ALLGEMEINE_HILFSMITTEL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hilfsmittel_Hilfsmittelart", "Allgemeine_Hilfsmittel", "Allgemeine Hilfsmittel", null)
	;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWHilfsmittelHilfsmittelart(final String system, final String code, final String display, final String version) {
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
		// For ALLGEMEINE_HILFSMITTEL this returns "Allgemeine Hilfsmittel" with a space, while the
		// code has an underscore, so toString output is not a valid lookup key.
		return display;
	}

	/**
	 * toMap throws IllegalStateException if two constants share a code, so every code must stay
	 * unique.
	 */
	private static final Map<String, KBVVSAWHilfsmittelHilfsmittelart> CODE_TO_ENUM
		= Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVVSAWHilfsmittelHilfsmittelart fromCode(final String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Compares only the first coding's code, not its system. A null cc throws
	 * NullPointerException.
	 */
	public static KBVVSAWHilfsmittelHilfsmittelart fromCodeableConcept(final CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
