/*
 * Enum representation of a code system whose constants would each hold system URL, code, display
 * text and version, with static lookups from a code string to a constant. Because it declares no
 * constants, the code map is empty and both lookups return null.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum Alphaid implements ICodeSystem {

	;
	
	private final String system;
	private final String code;
	private final String display;
	private final String version;
	private Alphaid(String systemUrl, String code, String display, String version) {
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
	 * Created during class initialization after the constants exist; lookups need an exact,
	 * case-sensitive match of the code.
	 */
	private static final Map<String, Alphaid> CODE_TO_ENUM = 
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));
	public static Alphaid fromCode(String code) {
		return CODE_TO_ENUM.get(code);
	}
	/**
	 * Hinweis: Mehrfach-Codings werden ignoriert!
	 */
	public static Alphaid fromCodeableConcept(CodeableConcept cc) {
		// Only the first coding's code is used and its system is not compared; a null cc throws
		// NullPointerException.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
	
}
