/*
 * Enum for a FHIR code system of four codes, each with a machine code and a readable display. A
 * static map keyed by code supports reverse lookup from a plain string or a CodeableConcept,
 * returning null for codes outside the four.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWEligibilityKategorie implements ICodeSystem {

    /**
     * Codes spell umlauts as "ae" while displays may use the umlaut itself. Lookups use the code,
     * so "Kurverlaengerung_in_Wochen" resolves and "Kurverlängerung in Wochen" gives null.
     */
    KURVERLAENGERUNG_IN_WOCHEN("Kurverlaengerung_in_Wochen", "Kurverlängerung in Wochen"),
    GENEHMIGTE_KURDAUER_IN_WOCHEN("Genehmigte_Kurdauer_in_Wochen", "Genehmigte Kurdauer in Wochen"),
    HEILMITTEL_LEISTUNGSINFORMATION("Heilmittel_Leistungsinformation", "Heilmittel Leistungsinformation"),
    PSYCHOTHERAPIE_LEISTUNGSINFORMATION("Psychotherapie_Leistungsinformation", "Psychotherapie Leistungsinformation"),

    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Eligibility_Kategorie";

    private final String code;
    private final String display;

    /**
     * Built from values() after all four constructors have run; a repeated code would make toMap
     * throw at class load.
     */
    private static final Map<String, KBVCSAWEligibilityKategorie> CODE_TO_ENUM = Stream
            .of(KBVCSAWEligibilityKategorie.values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWEligibilityKategorie(String code, String display) {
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
    public String toString() {
        // Returns the display, so string concatenation shows text with spaces and umlauts, not the
        // code.
        return display;
    }

    public static KBVCSAWEligibilityKategorie fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWEligibilityKategorie fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
