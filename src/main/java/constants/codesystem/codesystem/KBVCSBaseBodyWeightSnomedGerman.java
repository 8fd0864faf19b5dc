/*
 * Wraps the single code of one KBV FHIR code system in an enum constant that reports code, display
 * text and system URL through ICodeSystem. A static map from code to constant backs fromCode and
 * fromCodeableConcept, which return that constant for its exact code and null for anything else.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSBaseBodyWeightSnomedGerman implements ICodeSystem {
    KOERPERGEWICHT("Koerpergewicht", "Körpergewicht");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Weight_Snomed_German";

    private final String code;
    private final String display;

    /**
     * Holds exactly one entry, keyed by "Koerpergewicht".
     */
    private static final Map<String, KBVCSBaseBodyWeightSnomedGerman> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseBodyWeightSnomedGerman(String code, String display){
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
        return null;
    }

    @Override
    public String toString() {return display;}


    public static KBVCSBaseBodyWeightSnomedGerman fromCode(String string) { return CODE_TO_ENUM.get(string); }

    /**
     * Only the first coding's code is checked, not its system; a null concept throws
     * NullPointerException.
     */
    public static KBVCSBaseBodyWeightSnomedGerman fromCodeableConcept(CodeableConcept cc) { return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode()); }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
