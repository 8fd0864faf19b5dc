/*
 * Enum form of a code system in which each constant would hold system URL, code, display text and
 * version, with static lookups from a code string back to a constant. It declares no constants, so
 * the code map is empty and both lookups return null for any code.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum ASK implements ICodeSystem {

	;
	
	private final String system;
	private final String code;
	private final String display;
	private final String version;
	private ASK(String systemUrl, String code, String display, String version) {
		this.system = systemUrl;
		this.code = code;
		this.display = display;
		this.version = version;
	}
	
	@Override
	public String getSystem() {return system;}
	@Override
	public String getCode() {return code;}
	@Override
	public String getDisplay() {return display;}
	@Override
	public String getVersion() {return version;}
	
	@Override
    public String toString() {
        return this.getDisplay();
    }
	
	/**
	 * Built once during class initialization, after the constants exist; keys are compared
	 * exactly, including case.
	 */
	private static final Map<String, ASK> CODE_TO_ENUM = 
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));
	public static ASK fromCode(String code) {
		return CODE_TO_ENUM.get(code);
	}
	/**
	 * Hinweis: Mehrfach-Codings werden ignoriert!
	 */
	public static ASK fromCodeableConcept(CodeableConcept cc) {
		// Reads only the code of the first coding and ignores its system; a null cc throws
		// NullPointerException.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
	
}
