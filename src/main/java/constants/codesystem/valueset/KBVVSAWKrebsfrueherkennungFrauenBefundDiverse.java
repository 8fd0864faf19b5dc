/*
 * Holds the five findings codes of one KBV code system as FHIR coding constants and converts a
 * code string or a CodeableConcept to the matching constant. The codes are underscore-joined
 * words, while the display texts use spaces. Both lookup methods read the same static CODE_TO_ENUM
 * map, which is built from values().
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKrebsfrueherkennungFrauenBefundDiverse implements ICodeSystem {
	VULVA_INSPEKTION_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse", "Vulva_Inspektion_Auffaellig", "Vulva Inspektion Auffaellig", null),
	PORTIO_VAGINA_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse", "Portio_Vagina_Auffaellig", "Portio Vagina Auffaellig", null),
	INNERES_GENITAL_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse", "Inneres_Genital_Auffaellig", "Inneres Genital Auffaellig", null),
	INGUIALE_LYMPHKNOTEN_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse", "Inguiale_Lymphknoten_Auffaellig", "Inguiale Lymphknoten Auffaellig", null),
	BEHANDLUNGSBEDUERFTIGE_NEBENBEFUNDE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse", "Behandlungsbeduerftige_Nebenbefunde", "Behandlungsbeduerftige Nebenbefunde", null),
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

	private KBVVSAWKrebsfrueherkennungFrauenBefundDiverse(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	/**
	 * Returns the display, so string concatenation or logging shows "Vulva Inspektion Auffaellig"
	 * rather than the constant name; code that needs the enum name must call name().
	 */
	@Override
	public String toString() {
		return display;
	}

	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenBefundDiverse> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * Exact, case-sensitive key lookup: "Vulva_Inspektion_Auffaellig" resolves, but the display
	 * text "Vulva Inspektion Auffaellig" returns null.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenBefundDiverse fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Uses only the first coding's code, so the same key rules as fromCode apply to it.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenBefundDiverse fromCodeableConcept(
			CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
