/*
 * Wraps two codes of one KBV code system, one numeric and one textual, as enum constants with a
 * code, a display, a shared system string and a null version. CODE_TO_ENUM resolves codes back to
 * constants for fromCode and fromCodeableConcept.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWKrebsfrueherkennungFrauenHPVHR implements ICodeSystem {

    /**
     * fromCode("3") returns NICHT_VERWERTBAR3 and fromCode("virus1618") returns VIRUS1618. Any
     * other string, including "Virus1618", returns null.
     */
    NICHT_VERWERTBAR3("3", "Nicht verwertbar"),
    VIRUS1618("virus1618", "Virustyp 16/18 vorhanden");

    private final static String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR";
    private final String code;
    private final String display;

    KBVCSAWKrebsfrueherkennungFrauenHPVHR(String code, String display) {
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

    /**
     * Returns null for every constant, so no version travels with the system and code.
     */
    @Override
    public String getVersion() {
        return null;
    }


    @Override
    public String toString() {
        return display;
    }

    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenHPVHR> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    public static KBVCSAWKrebsfrueherkennungFrauenHPVHR fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWKrebsfrueherkennungFrauenHPVHR fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
