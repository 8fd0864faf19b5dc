/*
 * Holds two codes of one KBV code system as constants, code equal to display and version null. A
 * static map keyed by code lets fromCode and fromCodeableConcept return the matching constant or
 * null.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWDiagnosekategorie implements ICodeSystem {

	EIGENDIAGNOSE(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnosekategorie", "Eigendiagnose",
			"Eigendiagnose", null),

	FREMDDIAGNOSE(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnosekategorie", "Fremddiagnose",
			"Fremddiagnose", null),;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Filled once at class load from both constants; toMap throws if two share a code.
	 */
	private static final Map<String, KBVVSAWDiagnosekategorie> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVVSAWDiagnosekategorie(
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
	 * @return KBVVSAWDiagnosekategorie
	 */
	public static KBVVSAWDiagnosekategorie fromCode(String string) {
		// Exact match: "Eigendiagnose" gives EIGENDIAGNOSE, while any other spelling or case gives
		// null.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * @param cc
	 *            CodeableConcept
	 * @return KBVVSAWDiagnosekategorie
	 */
	public static KBVVSAWDiagnosekategorie fromCodeableConcept(CodeableConcept cc) {
		// Considers only the first coding's code, never its system; a null concept throws
		// NullPointerException.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
