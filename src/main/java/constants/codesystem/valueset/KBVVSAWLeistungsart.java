/*
 * Lists constants whose codes are the strings "1" to "5", each with a shared system URI, a display
 * text and a null version, and maps codes back to constants through a static map built once at
 * class load.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWLeistungsart implements ICodeSystem {

	/**
	 * Declaration order is 1, 2, 5, 4, 3, so ordinal() does not match the code; convert between
	 * constants and codes with getCode and fromCode.
	 */
	KURATIV1("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Leistungsart", "1", "Kurativ", null),
	PRAEVENTIV2("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Leistungsart", "2", "Praeventiv", null),
	ASVBEHANDLUNG5("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Leistungsart", "5", "ASV-Behandlung", null),
	BELEGAERZTLICHE_BEHANDLUNG4("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Leistungsart", "4",
			"belegaerztliche Behandlung", null),
	EMPFAENGNISREGELUNGSTERILISATION_SCHWANGERSCHAFTSABBRUCH3(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Leistungsart", "3",
			"Empfaengnisregelung/Sterilisation/ Schwangerschaftsabbruch", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWLeistungsart(String system, String code, String display, String version) {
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

	private static final Map<String, KBVVSAWLeistungsart> CODE_TO_ENUM = Stream
			.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


	@Override
	public String toString() {
		return display;
	}

	/**
	 * Takes the code as text: fromCode("3") returns
	 * EMPFAENGNISREGELUNGSTERILISATION_SCHWANGERSCHAFTSABBRUCH3, while "6" or " 3" returns null.
	 */
	public static KBVVSAWLeistungsart fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Reads only the first coding's code, so a concept coded 4 resolves to
	 * BELEGAERZTLICHE_BEHANDLUNG4 whatever its system.
	 */
	public static KBVVSAWLeistungsart fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

}
