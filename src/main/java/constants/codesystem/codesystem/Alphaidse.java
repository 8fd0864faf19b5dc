package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Klasse zum Verwalten der Codes aus dem Codesystem
 * "http://fhir.de/CodeSystem/dimdi/alpha-id-se"
 * 
 */
 @SuppressWarnings("unused")
public enum Alphaidse implements ICodeSystem {

	/**
	 * Without constants the code map stays empty, and every lookup through fromCode or
	 * fromCodeableConcept returns null.
	 */
	;
	
    /**
     * Meta-Information des CodeSystems
     */
    private final static String SYSTEM = "http://fhir.de/CodeSystem/dimdi/alpha-id-se";

    private final String code;
    private final String display;

    /* HashMap zum Mappen der Codes auf die Enums */
    private final static Map<String, Alphaidse> CODE_TO_ENUM = Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    private Alphaidse(String code, String display) {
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
        // This system carries no version; getVersion always returns null.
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
    public static Alphaidse fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Makes an Enum-Constant from a CodeableConcept
     * 
     * @param cc
     *            CodeableConcept to make a constant from
     * @return Enum-Constant
     */
    public static Alphaidse fromCodeableConcept(CodeableConcept cc) {
        // Only the first coding is read. If cc has no coding, getCodingFirstRep adds an empty one
        // to cc, and its null code yields null.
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
