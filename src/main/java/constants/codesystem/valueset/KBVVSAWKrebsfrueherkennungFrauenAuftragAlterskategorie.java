/*
 * Enumerates the three age-category codes of one KBV code system as constants. Each constant
 * carries a FHIR system URL, a code, a display text and a null version. Incoming codes resolve
 * back to constants through a static map keyed by code.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie implements ICodeSystem {
	_1("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Auftrag_Alterskategorie", "1", "20-29 Jahre", null),
	_2("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Auftrag_Alterskategorie", "2", "30-34 Jahre", null),
	AB_35_JAHRE3("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Auftrag_Alterskategorie", "3", "ab 35 Jahre", null),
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

	private KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	@Override
	public String toString() {
		return display;
	}

	/**
	 * Built once during class initialisation from values(). Collectors.toMap throws
	 * IllegalStateException on a duplicate key, so a new constant that reuses "1", "2" or "3"
	 * makes the class fail to load.
	 */
	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Only the code of the first coding is matched and its system is ignored; an unknown code
	 * gives null rather than an exception.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie fromCodeableConcept(
			CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
