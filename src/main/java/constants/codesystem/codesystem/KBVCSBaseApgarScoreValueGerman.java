/*
 * Lists eleven Apgar score values, 0 through 10, as enum constants of one KBV FHIR code system,
 * each reporting code, display and system URL through ICodeSystem. A static code-to-constant map,
 * built once from values(), serves fromCode and fromCodeableConcept, which return null for any
 * code outside this set.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSBaseApgarScoreValueGerman implements ICodeSystem {
    APGAR0("Apgar0", "Apgar 0"),

    APGAR1("Apgar1", "Apgar 1"),

    APGAR2("Apgar2", "Apgar 2"),

    APGAR3("Apgar3", "Apgar 3"),

    APGAR4("Apgar4", "Apgar 4"),

    APGAR5("Apgar5", "Apgar 5"),

    APGAR6("Apgar6", "Apgar 6"),

    APGAR7("Apgar7", "Apgar 7"),

    APGAR8("Apgar8", "Apgar 8"),

    APGAR9("Apgar9", "Apgar 9"),

    APGAR10("Apgar10", "Apgar 10");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Apgar_Score_Value_German";

    private final String code;
    private final String display;

    /**
     * Keys are the code strings such as "Apgar3", not the numeric score or the display.
     */
    private static final Map<String, KBVCSBaseApgarScoreValueGerman> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseApgarScoreValueGerman(String code, String display){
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

    /**
     * A constant prints as its display, e.g. APGAR7 shows as "Apgar 7".
     */
    @Override
    public String toString() {return display;}


    /**
     * fromCode("Apgar7") returns APGAR7, while "7", "Apgar 7" or "Apgar11" all return null.
     */
    public static KBVCSBaseApgarScoreValueGerman fromCode(String string) { return CODE_TO_ENUM.get(string); }

    public static KBVCSBaseApgarScoreValueGerman fromCodeableConcept(CodeableConcept cc) { return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode()); }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
