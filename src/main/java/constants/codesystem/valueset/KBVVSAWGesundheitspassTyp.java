/*
 * Maps each type of health pass or card in one FHIR code system to an enum constant that holds its
 * system URI, code, display text and version, and turns incoming codes back into constants. Each
 * constant's arguments go through the constructor into final fields, and the ICodeSystem getters
 * return those fields. Once all constants exist, a static map keyed by code is built from
 * values(). Both fromCode and fromCodeableConcept look up that map and return null for any code it
 * does not hold.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWGesundheitspassTyp implements ICodeSystem {
	/** Allergiepass: Allergiepass,  */
	ALLERGIEPASS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ", "Allergiepass", "Allergiepass", null),
	BLUSPENDEAUSWEIS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ", "Bluspendeausweis", "Bluspendeausweis", null),
	DIABETESPASS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ", "Diabetespass", "Diabetespass", null),
	EPILEPSIE_NOTFALLAUSWEIS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ", "Epilepsie_Notfallausweis", "Epilepsie Notfallausweis", null),
	IMPLANTATPASS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ", "Implantatpass", "Implantatpass", null),
	MUTTERPASS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ", "Mutterpass", "Mutterpass", null),
	ORGANSPENDEAUSWEIS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ", "Organspendeausweis", "Organspendeausweis", null),
	GEWEBESPENDEAUSWEIS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ", "Gewebespendeausweis", "Gewebespendeausweis", null),
	ROENTGENPASS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ", "Roentgenpass", "Roentgenpass", null),
	IMPFPASS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ", "Impfpass", "Impfpass", null),
	EGK_NOTFALLDATENSATZ("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ", "EGK_Notfalldatensatz", "EGK Notfalldatensatz", null)
	;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWGesundheitspassTyp(final String system, final String code, final String display, final String version) {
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
		// Every constant passes null as its version, so this returns null for all of them.
		return version;
	}

	@Override
	public String toString() {
		// Returns the display text, not the constant name, so logging shows for example "Epilepsie
		// Notfallausweis". Use name() or getCode() where an identifier is needed.
		return display;
	}

	/**
	 * Enum static fields are initialized after all constants, so values() is complete here, but
	 * the map cannot be used inside the constructor. toMap throws IllegalStateException on a
	 * duplicate key, so a new constant that reuses a code makes class initialization fail.
	 */
	private static final Map<String, KBVVSAWGesundheitspassTyp> CODE_TO_ENUM
		= Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * Matching is exact and case-sensitive. "Impfpass" gives IMPFPASS, while "impfpass" or the
	 * display "EGK Notfalldatensatz" gives null.
	 */
	public static KBVVSAWGesundheitspassTyp fromCode(final String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Reads only the first coding's code and ignores its system, and a null cc throws
	 * NullPointerException. In HAPI FHIR, getCodingFirstRep adds an empty Coding when the list is
	 * empty, so the call can change cc and then returns null.
	 */
	public static KBVVSAWGesundheitspassTyp fromCodeableConcept(final CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
