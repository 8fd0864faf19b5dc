/*
 * Holds the three side markers of one FHIR code system as constants carrying the system URI, code,
 * German display text and a null version, with lookups by code through a map built once from
 * values().
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSSFHIRICDSEITENLOKALISATION implements ICodeSystem {
 
	B("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ICD_SEITENLOKALISATION","B","beiderseits",null),
	L("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ICD_SEITENLOKALISATION","L","links",null),
	R("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ICD_SEITENLOKALISATION","R","rechts",null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSSFHIRICDSEITENLOKALISATION(String system,String code,String display,String version) {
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
	 * Returns the display text, not the code, so string concatenation shows "links" for L; use
	 * getCode or name() when the letter is needed.
	 */
	@Override
	public String toString() {
		return display;
	}

	private static final Map<String,KBVVSSFHIRICDSEITENLOKALISATION> CODE_TO_ENUM =
			Stream.of(KBVVSSFHIRICDSEITENLOKALISATION.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * The match is exact and case-sensitive: fromCode("R") yields R, while "r" or an unknown
	 * letter yields null rather than an exception.
	 */
	public static KBVVSSFHIRICDSEITENLOKALISATION fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}
	
	public static KBVVSSFHIRICDSEITENLOKALISATION fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
