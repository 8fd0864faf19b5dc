/*
 * Declares seven cytology codes that reuse the system URL of the full cytology code system, with
 * each display equal to its code. A code string, or a CodeableConcept's first coding, resolves to
 * a constant through a map created at class initialisation.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse implements ICodeSystem {
	/**
	 * This is the only constant whose code differs in case from the matching entry in
	 * KBVVSAWKrebsfrueherkennungFrauenZytologischerBefund. Its display also keeps the underscores,
	 * so toString prints "Zellmaterial_Nicht_Verwendbar".
	 */
	ZELLMATERIAL_NICHT_VERWENDBAR("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Zellmaterial_Nicht_Verwendbar", "Zellmaterial_Nicht_Verwendbar", null),
	/**
	 * This and the five codes below match the other enum's codes exactly. The same input string
	 * therefore resolves in both enums, to constants of the same name but of different types.
	 */
	DOEDERLEINFLORA("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Doederleinflora", "Doederleinflora", null),
	MISCHFLORA("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Mischflora", "Mischflora", null),
	CANDIDA("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Candida", "Candida", null),
	TRICHOMONADEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Trichomonaden", "Trichomonaden", null),
	KOKKENFLORA("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Kokkenflora", "Kokkenflora", null),
	GARDNERELLA("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Gardnerella", "Gardnerella", null),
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

	private KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	@Override
	public String toString() {
		return display;
	}

	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Needs a non-null concept. For a concept without codings, HAPI's getCodingFirstRep inserts an
	 * empty Coding into it before the lookup.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse fromCodeableConcept(
			CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
