/*
 * Enum for a FHIR code system of five codes, each with a display text. For KEIN_FILTER the display
 * is a full sentence rather than a copy of the code. Lookups by code go through a static map built
 * from all constants.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWDatenbereichparameter implements ICodeSystem {

    BEHANDELNDER("Behandelnder", "Behandelnder"),
    ZEITRAUM("Zeitraum", "Zeitraum"),
    BETRIEBSSTAETTE("Betriebsstaette", "Betriebsstaette"),
    PATIENT("Patient", "Patient"),
    KEIN_FILTER("Kein_Filter", "Es wurde kein Filter verwendet, alle Daten wurden exportiert."),

    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereichparameter";

    private final String code;
    private final String display;

    private static final Map<String, KBVCSAWDatenbereichparameter> CODE_TO_ENUM = Stream
            .of(KBVCSAWDatenbereichparameter.values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWDatenbereichparameter(String code, String display) {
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
     * Because toString returns the display, printing KEIN_FILTER yields the full sentence, not
     * "Kein_Filter"; use getCode for the code value.
     */
    @Override
    public String toString() {
        return display;
    }

    public static KBVCSAWDatenbereichparameter fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Resolves from the first coding only: a concept whose first code is "Zeitraum" gives
     * ZEITRAUM, and one carrying the sentence text gives null.
     */
    public static KBVCSAWDatenbereichparameter fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
