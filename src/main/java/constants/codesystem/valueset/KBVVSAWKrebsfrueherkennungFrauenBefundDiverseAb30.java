/*
 * Lists three findings codes from a second KBV findings code system as FHIR coding constants, each
 * with a system URL, code, display and null version. Code strings, or the first coding of a
 * CodeableConcept, map back to a constant through a map filled at class load.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30 implements ICodeSystem {
	HAUT_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse_Ab30", "Haut_auffaellig", "Haut auffaellig", null),
	MAMMA_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse_Ab30", "Mamma_auffaellig", "Mamma auffaellig", null),
	AXILLAERE_LYMPHKNOTEN_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse_Ab30", "Axillaere_Lymphknoten_auffaellig", "Axillaere Lymphknoten auffaellig", null),
	;

	public String getSystem() {
		return system;
	}

	/**
	 * Codes keep the lowercase "auffaellig" and the underscores, for example "Mamma_auffaellig";
	 * that exact string is the map key.
	 */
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

	private KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	@Override
	public String toString() {
		return display;
	}

	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30 fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * cc must be non-null. HAPI's getCodingFirstRep adds an empty Coding to a concept that has
	 * none, so this lookup can modify its argument. Only the code is compared, never the system.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30 fromCodeableConcept(
			CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
