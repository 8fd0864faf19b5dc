/*
 * Lists two codes of one KBV code system as constants, each with code, display and a null version.
 * The static code map feeds fromCode and fromCodeableConcept, which return the constant whose code
 * matches, or null.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWArzneimittelart implements ICodeSystem {

	ARZNEIMITTEL(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Arzneimittelart",
			"Arzneimittel", "Arzneimittel", null),

	IMPFSTOFFE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Arzneimittelart", "Impfstoffe",
			"Impfstoffe", null),;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Filled from values() once the constants are built; toMap rejects a duplicate code while the
	 * class loads.
	 */
	private static final Map<String, KBVVSAWArzneimittelart> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVVSAWArzneimittelart(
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
	 * @return KBVVSAWArzneimittelart
	 */
	public static KBVVSAWArzneimittelart fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * @param cc
	 *            CodeableConcept
	 * @return KBVVSAWArzneimittelart
	 */
	public static KBVVSAWArzneimittelart fromCodeableConcept(CodeableConcept cc) {
		// Matches the first coding's code only, e.g. code "Impfstoffe" gives IMPFSTOFFE whatever
		// its system, and any other code gives null.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
