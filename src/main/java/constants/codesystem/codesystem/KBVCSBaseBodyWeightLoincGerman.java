/*
 * Binds the two codes of one KBV FHIR code system to enum constants, each reporting code, display
 * and the shared system URL through ICodeSystem. A static map from code to constant, built once
 * from values(), lets fromCode and fromCodeableConcept map a code string back to a constant,
 * returning null when none matches.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSBaseBodyWeightLoincGerman implements ICodeSystem {
    KOERPERGEWICHT("Koerpergewicht", "Körpergewicht"),

    GEBURTSOERPERGEWICHT("Geburtsoerpergewicht", "Geburtskörpergewicht");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Weight_Loinc_German";

    private final String code;
    private final String display;

    /**
     * Lookups use the code exactly as written in each constant, so spelling and case must match
     * character for character.
     */
    private static final Map<String, KBVCSBaseBodyWeightLoincGerman> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseBodyWeightLoincGerman(String code, String display){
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


    public static KBVCSBaseBodyWeightLoincGerman fromCode(String string) { return CODE_TO_ENUM.get(string); }

    public static KBVCSBaseBodyWeightLoincGerman fromCodeableConcept(CodeableConcept cc) { return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode()); }

    /**
     * Gives the system URL without needing a constant, for example to compare against a coding's
     * system before resolving its code.
     */
    public static String getSystemUrl() {
        return SYSTEM;
    }
}
