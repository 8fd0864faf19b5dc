/*
 * Maps the one-letter diagnosis-certainty codes A, G, V and Z of the KBV code system at SYSTEM to
 * enum constants with German display texts. Instances expose these values through ICodeSystem, and
 * the static lookups resolve codes back to constants through a code-keyed map filled at class
 * initialization.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSSFHIRICDDIAGNOSESICHERHEIT implements ICodeSystem {
	A("A", "ausgeschlossen"),
	G("G", "gesicherte Diagnose"),
	V("V", "Verdacht auf / zum Ausschluss von"),
	Z("Z", "Zustand nach"),
	;

	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ICD_DIAGNOSESICHERHEIT";

	private final String code;
	private final String display;

	private static final Map<String, KBVCSSFHIRICDDIAGNOSESICHERHEIT> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVCSSFHIRICDDIAGNOSESICHERHEIT(String code, String display) {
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
	 * Accepts single uppercase letters only; "g", or any letter other than A, G, V and Z, returns
	 * null.
	 */
	public static KBVCSSFHIRICDDIAGNOSESICHERHEIT fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Only the first coding's code is used; its system is not checked against SYSTEM.
	 */
	public static KBVCSSFHIRICDDIAGNOSESICHERHEIT fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() { return SYSTEM; }

}
