/*
 * Enum wrapper for a code system where each constant would carry system URL, code, display text
 * and version, and static methods map a code string back to its constant. No constants are
 * declared, so the map stays empty and every lookup returns null.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum ATC implements ICodeSystem {

	;
	
	private final String system;
	private final String code;
	private final String display;
	private final String version;
	private ATC(String systemUrl, String code, String display, String version) {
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
	 * Filled once at class initialization from all constants; codes must match exactly, including
	 * case.
	 */
	private static final Map<String, ATC> CODE_TO_ENUM = 
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));
	public static ATC fromCode(String code) {
		return CODE_TO_ENUM.get(code);
	}
	/**
	 * Hinweis: Mehrfach-Codings werden ignoriert!
	 */
	public static ATC fromCodeableConcept(CodeableConcept cc) {
		// Looks only at the first coding's code, not its system; passing null for cc throws
		// NullPointerException.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
	
}
