/*
 * Defines four vaccination-status codes of one KBV code system as FHIR coding constants, each with
 * a null version. It looks them up by their numeric code string through a map built when the class
 * loads.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung implements ICodeSystem {
	VOLLSTNDIG1("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung", "1", "vollst\u00e4ndig", null),
	UNVOLLSTNDIG2("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung", "2", "unvollst\u00e4ndig", null),
	KEINE3("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung", "3", "keine", null),
	/**
	 * Codes jump from "3" to "9", so fromCode("4") through fromCode("8") return null.
	 */
	UNKLAR9("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung", "9", "unklar", null),
	;

	public String getSystem() {
		return system;
	}

	public String getCode() {
		return code;
	}

	public String getDisplay() {
		return display;
	}

	public String getVersion() {
		return version;
	}

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	private KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	@Override
	public String toString() {
		return display;
	}

	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * The lookup compares strings, not numbers, so "09" or " 9" does not match UNKLAR9.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung fromCodeableConcept(
			CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
