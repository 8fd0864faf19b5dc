/*
 * Holds two gender codes, each with a German display text, under one code-system URL. A code
 * string, or the first coding of a CodeableConcept, is mapped back to its constant through a
 * static map that is filled when the class loads.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum GenderAmtlichDE implements ICodeSystem {

	/**
	 * The code is a single upper-case letter while the display is a word, so toString gives
	 * "unbestimmt" but a lookup needs "X".
	 */
	X("X", "unbestimmt"),
	D("D", "divers");

	private static final String SYSTEM = "http://fhir.de/CodeSystem/gender-amtlich-de";
	private final String code, display;

	GenderAmtlichDE(String code, String display) {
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

	private static final Map<String, GenderAmtlichDE> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * Case-sensitive exact match: "D" gives D, and "d" or "divers" gives null.
	 */
	public static GenderAmtlichDE fromCode(final String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static GenderAmtlichDE fromCodeableConcept(CodeableConcept cc) {
		// The system of the first coding is not compared, so a code "X" from any system yields X.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
