/*
 * Lists medical-history items for women's cancer screening as enum constants holding system URI,
 * code, display and a null version, and resolves codes back to them. The constructor fills final
 * fields that the ICodeSystem getters return. After the four constants exist, a static map from
 * code to constant is built from values(). fromCode and fromCodeableConcept use that map and
 * return null when no constant matches.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse implements ICodeSystem {
	PATH_GYNAEKOLOGISCHE_BLUTUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse",
		"Path_gynaekologische_Blutung", "Path gynaekologische Blutung", null),
	SONSTIGER_AUSFLUSS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse", "Sonstiger_Ausfluss",
		"Sonstiger Ausfluss", null),
	/**
	 * Code and display are both "IUP", so toString output works as a lookup key for this constant
	 * only among those with differing text.
	 */
	IUP("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse", "IUP", "IUP", null),
	OVULATIONSHEMMER("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse", "Ovulationshemmer",
		"Ovulationshemmer", null)
	;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse(final String system, final String code, final String display,
		final String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	/**
	 * Gets the system.
	 */
	@Override
	public String getSystem() {
		return system;
	}

	/**
	 * Gets the code.
	 */
	@Override
	public String getCode() {
		return code;
	}

	/**
	 * Gets the display.
	 */
	@Override
	public String getDisplay() {
		return display;
	}

	/**
	 * Gets the version.
	 */
	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public String toString() {
		// Returns the display. For PATH_GYNAEKOLOGISCHE_BLUTUNG that is "Path gynaekologische
		// Blutung", which fromCode does not accept.
		return display;
	}

	/**
	 * A duplicate code would make toMap throw IllegalStateException when the class initializes.
	 */
	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse> CODE_TO_ENUM
		= Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse fromCode(final String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Looks only at the first coding's code, ignoring its system. A null cc throws
	 * NullPointerException.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse fromCodeableConcept(final CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
