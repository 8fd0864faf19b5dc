package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Klasse zum Verwalten der Codes aus dem Codesystem
 * "http://fhir.de/CodeSystem/dimdi/atc"
 * 
 */
 @SuppressWarnings("unused")
public enum Atc implements ICodeSystem {

	/**
	 * The enum declares no constants, so the map built from values() is empty and both lookup
	 * methods return null for every input.
	 */
	;
	
    /**
     * Meta-Information des CodeSystems
     */
    private final static String SYSTEM = "http://fhir.de/CodeSystem/dimdi/atc";

    private final String code;
    private final String display;

    /* HashMap zum Mappen der Codes auf die Enums */
    private final static Map<String, Atc> CODE_TO_ENUM = Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    private Atc(String code, String display) {
        this.code = code;
        this.display = display;
    }

    @Override
    public String getSystem() {
        return SYSTEM;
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
        // This code system has no version here, so getVersion always returns null.
        return null;
    }
    
    @Override
	public String toString() {
		return display;
	}

    /**
     * Makes an Enum-Constant from a String
     * 
     * @param string
     * @return Enum-Constant
     */
    public static Atc fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Makes an Enum-Constant from a CodeableConcept
     * 
     * @param cc
     *            CodeableConcept to make a constant from
     * @return Enum-Constant
     */
    public static Atc fromCodeableConcept(CodeableConcept cc) {
        // Reads only the first coding. If cc has none, getCodingFirstRep adds an empty Coding to
        // cc, and its null code maps to null.
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    /**
     * Returns the system as String
     * 
     * @return SYSTEM as String
     */
    public static String getSystemUrl() {
        return SYSTEM;
    }

}
