/*
 * Two-entry enum of coded values that share one system URI, each carrying a code, a display and a
 * null version for ICodeSystem, with a static code-keyed map backing the reverse lookups.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse implements ICodeSystem {

	BESCHWERDEN_BEIM_WASSERLASSEN(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Anamnese_Diverse",
			"Beschwerden_beim_Wasserlassen", "Beschwerden beim Wasserlassen", null),
	BRAEUNLICH_ODER_ROETLICH_GEFAERBTER_URIN(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Anamnese_Diverse",
			"Braeunlich_oder_roetlich_gefaerbter_Urin", "Braeunlich oder roetlich gefaerbter Urin", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse(String system, String code, String display, String version) {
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
	 * Filled from values() once both constants are built; a repeated code would make
	 * Collectors.toMap throw during class initialisation.
	 */
	private static final Map<String, KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse> CODE_TO_ENUM = Stream
			.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


	@Override
	public String toString() {
		return display;
	}

	public static KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * The lookup uses only the code of the first coding, and later codings are ignored even if one
	 * of them would match; a concept whose first coding has an unknown code returns null.
	 */
	public static KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

}
