/*
 * Maps the three kinds of outpatient preventive stay to FHIR codings, and resolves code strings or
 * CodeableConcepts back to constants. A static map keyed by code does the lookup. All constants
 * share one system URI and a null version. Codes join words with underscores, and displays use
 * spaces.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWVerordnungKurKurart implements ICodeSystem {

	AMBULANTE_VORSORGELEISTUNG_ZUR_KRANKHEITSVERHUETUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Kur_Kurart", "Ambulante_Vorsorgeleistung_zur_Krankheitsverhuetung", "Ambulante Vorsorgeleistung zur Krankheitsverhuetung", null),
	AMBULANTE_VORSORGELEISTUNG_BEI_BESTEHENDEN_KRANKHEITEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Kur_Kurart", "Ambulante_Vorsorgeleistung_bei_bestehenden_Krankheiten", "Ambulante Vorsorgeleistung bei bestehenden Krankheiten", null),
	AMBULANTE_VORSORGELEISTUNG_FUER_KINDER("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Kur_Kurart", "Ambulante_Vorsorgeleistung_fuer_Kinder", "Ambulante Vorsorgeleistung fuer Kinder", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Built once at class initialization; toMap throws on a duplicate key, so a constant repeating
	 * an existing code would stop the class from loading.
	 */
	private static final Map<String, KBVVSAWVerordnungKurKurart> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVVSAWVerordnungKurKurart(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	@Override
	public String getSystem() {
		return this.system;
	}

	@Override
	public String getCode() {
		return this.code;
	}

	@Override
	public String getDisplay() {
		return this.display;
	}

	@Override
	public String getVersion() {
		return this.version;
	}

	@Override
	public String toString() {
		// Returns the display, so AMBULANTE_VORSORGELEISTUNG_FUER_KINDER prints as "Ambulante
		// Vorsorgeleistung fuer Kinder" with spaces, which fromCode would not accept back.
		return this.display;
	}

	/**
	 * Use this in place of valueOf. Unknown or null input returns null.
	 */
	public static KBVVSAWVerordnungKurKurart fromCode(String string) {
		// Exact, case-sensitive match on the code: "Ambulante_Vorsorgeleistung_fuer_Kinder" finds
		// its constant, but the upper-case constant name or the spaced display return null.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Uses the first coding only, with its system unchecked.
	 */
	public static KBVVSAWVerordnungKurKurart fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
