package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Klasse zum Verwalten der Codes aus dem Codesystem
 * "http://fhir.de/CodeSystem/ask"
 * 
 */
 @SuppressWarnings("unused")
public enum Ask implements ICodeSystem {

	/**
	 * With no constants declared, the code map is empty, and fromCode and fromCodeableConcept
	 * return null for any input.
	 */
	;
	
    /**
     * Meta-Information des CodeSystems
     */
    private final static String SYSTEM = "http://fhir.de/CodeSystem/ask";

    private final String code;
    private final String display;

    /* HashMap zum Mappen der Codes auf die Enums */
    private final static Map<String, Ask> CODE_TO_ENUM = Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    private Ask(String code, String display) {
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
        // No version is kept for this system; null is always returned.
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
    public static Ask fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Makes an Enum-Constant from a CodeableConcept
     * 
     * @param cc
     *            CodeableConcept to make a constant from
     * @return Enum-Constant
     */
    public static Ask fromCodeableConcept(CodeableConcept cc) {
        // getCodingFirstRep adds an empty Coding when cc has none, so the call can change cc; that
        // coding's null code yields null.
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
