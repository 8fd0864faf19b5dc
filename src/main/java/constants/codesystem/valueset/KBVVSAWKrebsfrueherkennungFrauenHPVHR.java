/*
 * Models an HPV result value set that mixes two code systems. POS and NEG come from the HL7 v3
 * ObservationInterpretation system, and nicht_verwertbar comes from a KBV system. Lookups go
 * through one map keyed by code alone.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKrebsfrueherkennungFrauenHPVHR implements ICodeSystem {
	/**
	 * getSystem returns a different URL for these two constants than for NICHT_VERWERTBAR, so code
	 * that builds a Coding must use each constant's own system rather than a shared one.
	 */
	POS("http://terminology.hl7.org/CodeSystem/v3-ObservationInterpretation", "POS", "Positive", null),
	NEG("http://terminology.hl7.org/CodeSystem/v3-ObservationInterpretation", "NEG", "Negative", null),
	NICHT_VERWERTBAR("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR", "nicht_verwertbar", "Nicht verwertbar", null),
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

	private KBVVSAWKrebsfrueherkennungFrauenHPVHR(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	@Override
	public String toString() {
		return display;
	}

	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenHPVHR> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVVSAWKrebsfrueherkennungFrauenHPVHR fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Because the coding's system is ignored, a coding with code "POS" from any system resolves to
	 * POS.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenHPVHR fromCodeableConcept(
			CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
