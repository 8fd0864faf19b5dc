/*
 * Offers the same ICodeSystem getters, code lookups and system URL as the other code enums, but
 * declares no constants. Because of that, the lookup map is empty and only the static getSystemUrl
 * gives a value.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum Icd10gm implements ICodeSystem {

	/**
	 * The empty constant list means values() is empty and no instance exists on which to call the
	 * getters.
	 */
	;

	private static final String SYSTEM = "http://fhir.de/CodeSystem/dimdi/icd-10-gm";
	private final String code, display;

	Icd10gm(String code, String display) {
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

	private static final Map<String, Icd10gm> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * With no constants the map is empty, so any code given here returns null.
	 */
	public static Icd10gm fromCode(final String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static Icd10gm fromCodeableConcept(CodeableConcept cc) {
		// The first coding's code is looked up in the same empty map, so the result is null.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		// Static, so the URL can be read even though no constant exists.
		return SYSTEM;
	}

}
