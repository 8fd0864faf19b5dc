/*
 * Holds the two codes of one KBV code system as enum constants with a code, a display, a shared
 * system string and a null version. CODE_TO_ENUM indexes them by code. fromCode and
 * fromCodeableConcept both resolve through it and return null for any code not listed.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Hilfsklasse zur Vereinfachung des CodeSystems <br />
 * KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Hormonanwendung zuzugreifen.
 */

public enum KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung implements ICodeSystem {


    /**
     * Both codes start with a lower-case letter, and lookup is an exact, case-sensitive string
     * match, so fromCode("Welche_sonstige_Hormonanwendung") returns null.
     */
    WELCHE_SONSTIGE_HORMONANWENDUNG("welche_sonstige_Hormonanwendung", "welche sonstige Hormonanwendung"),
    WARUM_GAB_ES_DIE_SONSTIGE_HORMONANWENDUNG("warum_gab_es_die_sonstige_Hormonanwendung", "warum gab es die sonstige Hormonanwendung");

    private final static String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Hormonanwendung";
    private final String code;
    private final String display;

    KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung(String code, String display) {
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
        return display;
    }

    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    public static KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * getCodingFirstRep adds an empty coding to a concept that has none, so the lookup then runs
     * with that coding's unset code. A null parameter throws NullPointerException.
     */
    public static KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
