/*
 * Holds diagnosis-role codes under one code-system URL and maps a code string, or the first coding
 * of a CodeableConcept, back to its constant through a static map built when the class loads.
 * Every display is the empty string, so the code is the only text that tells the constants apart.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum Diagnosisrole implements ICodeSystem {

	/**
	 * Because the display is empty, both getDisplay and toString return an empty string for every
	 * constant.
	 */
	AD("AD", ""),
	DD("DD", ""),
	CC("CC", ""),
	CM("CM", ""),
	/**
	 * Codes mix upper-case letters and hyphenated lower-case words; a lookup needs this exact
	 * form, so "PRE-OP" gives null.
	 */
	PREOP("pre-op", ""),
	POSTOP("post-op", ""),
	BILLING("billing", "");

	private static final String SYSTEM = "http://fhir.de/CodeSystem/diagnosis-role-supplement";
	private final String code, display;

	Diagnosisrole(String code, String display) {
		this.code = code;
		this.display = display;
	}

	@Override
	public String getSystem() {
		return SYSTEM;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getDisplay() {
		return display;
	}

	@Override
	public String getVersion() {
		return null;
	}

	@Override
	public String toString() {
		return display;
	}

	/**
	 * A repeated code makes Collectors.toMap throw while the class is initialising.
	 */
	private static final Map<String, Diagnosisrole> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static Diagnosisrole fromCode(final String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static Diagnosisrole fromCodeableConcept(CodeableConcept cc) {
		// Only the first coding's code is read and its system is ignored.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
