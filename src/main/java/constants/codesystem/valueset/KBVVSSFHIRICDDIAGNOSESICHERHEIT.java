/*
 * Lists the four certainty markers of one FHIR code system as enum constants, each holding its
 * system URI, code, German display text and a null version behind the ICodeSystem getters. A map
 * keyed by code is built at class load and turns a raw code or a CodeableConcept back into a
 * constant.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSSFHIRICDDIAGNOSESICHERHEIT implements ICodeSystem {
 
	A("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ICD_DIAGNOSESICHERHEIT","A","ausgeschlossen",null),
	G("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ICD_DIAGNOSESICHERHEIT","G","gesicherte Diagnose",null),
	V("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ICD_DIAGNOSESICHERHEIT","V","Verdacht auf / zum Ausschluss von",null),
	Z("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ICD_DIAGNOSESICHERHEIT","Z","Zustand nach",null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSSFHIRICDDIAGNOSESICHERHEIT(String system,String code,String display,String version) {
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

	@Override
	public String toString() {
		return display;
	}

	/**
	 * This map is filled after the constants exist. Collectors.toMap throws IllegalStateException
	 * on a repeated code, so a second constant reusing a code would break class loading.
	 */
	private static final Map<String,KBVVSSFHIRICDDIAGNOSESICHERHEIT> CODE_TO_ENUM =
			Stream.of(KBVVSSFHIRICDDIAGNOSESICHERHEIT.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVVSSFHIRICDDIAGNOSESICHERHEIT fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}
	
	/**
	 * Reads only the first coding, so a match in a later coding is missed. A null concept throws
	 * NullPointerException.
	 */
	public static KBVVSSFHIRICDDIAGNOSESICHERHEIT fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
