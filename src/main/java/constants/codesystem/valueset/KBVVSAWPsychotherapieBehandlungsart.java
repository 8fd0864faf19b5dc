/*
 * Enumerates seven coded values as constants with one shared system URI, long underscore codes,
 * display texts and null versions, exposed via ICodeSystem. A static map from code to constant,
 * built after all constants exist, backs fromCode and fromCodeableConcept. Both lookups return
 * null instead of throwing when no constant has the given code.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWPsychotherapieBehandlungsart implements ICodeSystem {

	/**
	 * Each display here equals its code with the underscores replaced by spaces, but the lookups
	 * only accept the code form.
	 */
	AUSSCHLIESSLICH_EINZELTHERAPIE(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart",
			"ausschliesslich_Einzeltherapie", "ausschliesslich Einzeltherapie", null),
	AUSSCHLIESSLICH_GRUPPENTHERAPIE(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart",
			"ausschliesslich_Gruppentherapie", "ausschliesslich Gruppentherapie", null),
	KOMBINATIONSBEHANDLUNG_OHNE_WEITERE_ANGABEN(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart",
			"Kombinationsbehandlung_ohne_weitere_Angaben", "Kombinationsbehandlung ohne weitere Angaben", null),
	KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_EINZELTHERAPIE_UND_EINEM_THERAPEUTEN(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart",
			"Kombinationsbehandlung_mit_ueberwiegend_Einzeltherapie_und_einem_Therapeuten", "Kombinationsbehandlung mit ueberwiegend Einzeltherapie und einem Therapeuten",
			null),
	KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_EINZELTHERAPIE_UND_ZWEI_THERAPEUTEN(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart",
			"Kombinationsbehandlung_mit_ueberwiegend_Einzeltherapie_und_zwei_Therapeuten", "Kombinationsbehandlung mit ueberwiegend Einzeltherapie und zwei Therapeuten",
			null),
	KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_GRUPPENTHERAPIE_UND_EINEM_THERAPEUTEN(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart",
			"Kombinationsbehandlung_mit_ueberwiegend_Gruppentherapie_und_einem_Therapeuten", "Kombinationsbehandlung mit ueberwiegend Gruppentherapie und einem Therapeuten",
			null),
	KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_GRUPPENTHERAPIE_UND_ZWEI_THERAPEUTEN(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart",
			"Kombinationsbehandlung_mit_ueberwiegend_Gruppentherapie_und_zwei_Therapeuten", "Kombinationsbehandlung mit ueberwiegend Gruppentherapie und zwei Therapeuten",
			null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWPsychotherapieBehandlungsart(String system, String code, String display, String version) {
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
	 * Collectors.toMap rejects duplicate keys with IllegalStateException, so adding a constant
	 * that reuses an existing code would make loading this enum fail.
	 */
	private static final Map<String, KBVVSAWPsychotherapieBehandlungsart> CODE_TO_ENUM = Stream
			.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


	/**
	 * Prints the display text rather than the constant name.
	 */
	@Override
	public String toString() {
		return display;
	}

	/**
	 * For example, fromCode("Kombinationsbehandlung_ohne_weitere_Angaben") returns
	 * KOMBINATIONSBEHANDLUNG_OHNE_WEITERE_ANGABEN, whereas passing the display text with spaces
	 * returns null.
	 */
	public static KBVVSAWPsychotherapieBehandlungsart fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Only the first coding counts and its system is not checked; with a null cc the call throws
	 * NullPointerException before any lookup.
	 */
	public static KBVVSAWPsychotherapieBehandlungsart fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

}
