package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Klasse zum Verwalten der Codes aus dem Codesystem
 * "http://fhir.de/CodeSystem/dimdi/alpha-id"
 * 
 */
 @SuppressWarnings("unused")
public enum Alphaid implements ICodeSystem {

	/**
	 * The enum has no constants, so the code map built from values() is empty. fromCode and
	 * fromCodeableConcept therefore return null for every input.
	 */
	;
	
    /**
     * Meta-Information des CodeSystems
     */
    private final static String SYSTEM = "http://fhir.de/CodeSystem/dimdi/alpha-id";

    private final String code;
    private final String display;

    /* HashMap zum Mappen der Codes auf die Enums */
    private final static Map<String, Alphaid> CODE_TO_ENUM = Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    private Alphaid(String code, String display) {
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
        // No version is recorded for this code system, so callers always get null.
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
    public static Alphaid fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Makes an Enum-Constant from a CodeableConcept
     * 
     * @param cc
     *            CodeableConcept to make a constant from
     * @return Enum-Constant
     */
    public static Alphaid fromCodeableConcept(CodeableConcept cc) {
        // getCodingFirstRep adds an empty Coding to cc when it has none, so this call can change
        // cc; that empty coding's null code maps to null.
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
