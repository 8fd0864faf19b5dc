/*
 * Holds the three codes of one KBV FHIR code system as enum constants that report code, display
 * text and system URL via ICodeSystem. Reverse lookup goes through a static map keyed by code,
 * built from values() at class load, so both factory methods resolve an exact code string to its
 * constant and return null otherwise.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWVerordnungKurKurart implements ICodeSystem {
    AMBULANTE_VORSORGELEISTUNG_ZUR_KRANKHEITSVERHUETUNG("Ambulante_Vorsorgeleistung_zur_Krankheitsverhuetung", "Ambulante Vorsorgeleistung zur Krankheitsverhuetung"),

    AMBULANTE_VORSORGELEISTUNG_BEI_BESTEHENDEN_KRANKHEITEN("Ambulante_Vorsorgeleistung_bei_bestehenden_Krankheiten", "Ambulante Vorsorgeleistung bei bestehenden Krankheiten"),

    AMBULANTE_VORSORGELEISTUNG_FUER_KINDER("Ambulante_Vorsorgeleistung_fuer_Kinder", "Ambulante Vorsorgeleistung fuer Kinder");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Kur_Kurart";

    private final String code;
    private final String display;

    /**
     * Declared after the constants, so values() is already complete when this map is built.
     */
    private static final Map<String, KBVCSAWVerordnungKurKurart> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWVerordnungKurKurart(String code, String display){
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
        // This code system carries no version, so callers get null here.
        return null;
    }

    @Override
    public String toString() {return display;}


    public static KBVCSAWVerordnungKurKurart fromCode(String string) { return CODE_TO_ENUM.get(string); }

    /**
     * Example: a concept whose first coding has code "Ambulante_Vorsorgeleistung_fuer_Kinder"
     * gives AMBULANTE_VORSORGELEISTUNG_FUER_KINDER; further codings are ignored.
     */
    public static KBVCSAWVerordnungKurKurart fromCodeableConcept(CodeableConcept cc) { return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode()); }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
