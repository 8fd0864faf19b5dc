/*
 * Two coded constants sharing one system URI, each with a code, a display and a null version for
 * ICodeSystem, plus a code-keyed map that resolves strings and CodeableConcepts back to constants.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWPsychotherapiePersonenbezug implements ICodeSystem {

	LEISTUNGEN_FUER_VERSICHERTEN(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Personenbezug",
			"Leistungen_fuer_Versicherten", "Leistungen fuer Versicherten", null),
	LEISTUNGEN_FUER_BEZUGSPERSON(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Personenbezug",
			"Leistungen_fuer_Bezugsperson", "Leistungen fuer Bezugsperson", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWPsychotherapiePersonenbezug(String system, String code, String display, String version) {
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
	 * Built from values() after both constants exist; it holds exactly two entries, so every other
	 * code, including a display text with spaces, misses and yields null.
	 */
	private static final Map<String, KBVVSAWPsychotherapiePersonenbezug> CODE_TO_ENUM = Stream
			.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


	@Override
	public String toString() {
		return display;
	}

	public static KBVVSAWPsychotherapiePersonenbezug fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Returns LEISTUNGEN_FUER_BEZUGSPERSON when the first coding has code
	 * Leistungen_fuer_Bezugsperson; later codings are never consulted.
	 */
	public static KBVVSAWPsychotherapiePersonenbezug fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

}
