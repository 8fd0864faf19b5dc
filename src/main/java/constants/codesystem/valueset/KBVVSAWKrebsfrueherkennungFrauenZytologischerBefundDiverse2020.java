/*
 * Defines a fixed set of coded entries as enum constants, each carrying a system URI, a code, a
 * display text and a version, and serves them through the ICodeSystem getters. A static map keyed
 * by code is built once from all constants. It turns a plain code string, or the first coding of
 * an HL7 FHIR CodeableConcept, back into a constant. Lookups give null instead of throwing when no
 * code matches.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 implements ICodeSystem {

	DOEDERLEINFLORA(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Doederleinflora",
			"Doederleinflora", null),
	MISCHFLORA("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
			"Mischflora", "Mischflora", null),
	CANDIDA("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Candida",
			"Candida", null),
	TRICHOMONADEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
			"Trichomonaden", "Trichomonaden", null),
	KOKKENFLORA("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
			"Kokkenflora", "Kokkenflora", null),
	GARDNERELLA("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
			"Gardnerella", "Gardnerella", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}
	
	@Override
	public String getSystem() {
		return system;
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
		return version;
	}

	/**
	 * Built after every constant exists, because enum constants are initialised before later
	 * static fields; Collectors.toMap would throw IllegalStateException at class load if two
	 * constants ever shared a code.
	 */
	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020> CODE_TO_ENUM = Stream
			.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


	@Override
	public String toString() {
		return display;
	}

	public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Only the code of the first coding is compared, not its system; for example a coding with
	 * code Candida yields CANDIDA.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

}
