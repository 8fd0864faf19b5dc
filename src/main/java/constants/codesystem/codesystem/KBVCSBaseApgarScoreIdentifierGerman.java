/*
 * Represents the two codes of one KBV FHIR code system as enum constants with code, display text
 * and system URL reported through ICodeSystem. A static map from code to constant, built once from
 * values(), lets fromCode and fromCodeableConcept turn an exact code string back into a constant
 * or null.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSBaseApgarScoreIdentifierGerman implements ICodeSystem {
    APGARZUMZEITPUNKT5MINNACHGEBURT("ApgarzumZeitpunkt5MinnachGeburt", "Apgar zum Zeitpunkt 5 Min. nach Geburt"),

    APGARZUMZEITPUNKT10MINNACHGEBURT("ApgarzumZeitpunkt10MinnachGeburt", "Apgar zum Zeitpunkt 10 Min. nach Geburt");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Apgar_Score_Identifier_German";

    private final String code;
    private final String display;

    /**
     * Codes must be distinct; a duplicate would make toMap throw while the enum initialises.
     */
    private static final Map<String, KBVCSBaseApgarScoreIdentifierGerman> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseApgarScoreIdentifierGerman(String code, String display){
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


    /**
     * fromCode("ApgarzumZeitpunkt10MinnachGeburt") returns APGARZUMZEITPUNKT10MINNACHGEBURT;
     * passing its display "Apgar zum Zeitpunkt 10 Min. nach Geburt" returns null because only
     * codes are keys.
     */
    public static KBVCSBaseApgarScoreIdentifierGerman fromCode(String string) { return CODE_TO_ENUM.get(string); }

    public static KBVCSBaseApgarScoreIdentifierGerman fromCodeableConcept(CodeableConcept cc) { return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode()); }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
