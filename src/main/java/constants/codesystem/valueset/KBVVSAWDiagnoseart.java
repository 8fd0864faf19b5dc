/*
 * Holds two codes of one KBV code system as constants with display text and a null version. A
 * static map keyed by code lets fromCode and fromCodeableConcept find the constant, returning null
 * when nothing matches.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWDiagnoseart implements ICodeSystem {

	BEHANDLUNGSDIAGNOSE(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnoseart", "Behandlungsdiagnose",
			"Behandlungsdiagnose", null),

	/**
	 * The code starts lower-case while the display starts upper-case, so
	 * fromCode("anamnestische_Diagnose") finds this entry but fromCode("Anamnestische_Diagnose")
	 * returns null.
	 */
	ANAMNESTISCHE_DIAGNOSE(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnoseart",
			"anamnestische_Diagnose", "Anamnestische_Diagnose", null),;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Built from values() after both constants exist; duplicate codes would abort initialisation.
	 */
	private static final Map<String, KBVVSAWDiagnoseart> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVVSAWDiagnoseart(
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
	 * @return KBVVSAWDiagnoseart
	 */
	public static KBVVSAWDiagnoseart fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * @param cc
	 *            CodeableConcept
	 * @return KBVVSAWDiagnoseart
	 */
	public static KBVVSAWDiagnoseart fromCodeableConcept(CodeableConcept cc) {
		// Only the first coding's code is compared; the system and other codings are ignored.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
