/*
 * Lists six codes of one KBV code system as constants, with code and display identical and version
 * null. fromCode and fromCodeableConcept resolve a code string through a static map built from all
 * constants, so each lookup is one hash access and returns null for an unknown code. toString
 * yields the display, which here equals the code.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWBefundart implements ICodeSystem {

	EIGENBEFUND("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Befundart", "Eigenbefund",
			"Eigenbefund", null),

	FREMDBEFUND("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Befundart", "Fremdbefund",
			"Fremdbefund", null),

	LABORBEFUND("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Befundart", "Laborbefund",
			"Laborbefund", null),

	ROENTGENBEFUND(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Befundart", "Roentgenbefund",
			"Roentgenbefund", null),

	PATIENTENANGABE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Befundart", "Patientenangabe",
			"Patientenangabe", null),

	/**
	 * The code contains a hyphen and differs from the constant name, so valueOf("EKG-Befund")
	 * throws while fromCode("EKG-Befund") returns EKGBEFUND.
	 */
	EKGBEFUND("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Befundart", "EKG-Befund",
			"EKG-Befund", null),;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Keyed by the code, not the constant name; a repeated code would abort class initialisation.
	 */
	private static final Map<String, KBVVSAWBefundart> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVVSAWBefundart(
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
	 * @return KBVVSAWBefundart
	 */
	public static KBVVSAWBefundart fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * @param cc
	 *            CodeableConcept
	 * @return KBVVSAWBefundart
	 */
	public static KBVVSAWBefundart fromCodeableConcept(CodeableConcept cc) {
		// Reads only the first coding of the concept, ignoring its system and any further codings.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
