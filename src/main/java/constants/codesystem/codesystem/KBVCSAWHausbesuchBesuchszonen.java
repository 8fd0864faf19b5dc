/*
 * Maps the four home-visit zone codes of a KBV code system to enum constants. Each constant
 * carries its code and display text for the ICodeSystem accessors. A static map, built once from
 * all constants, turns an incoming code string, or the first coding of a FHIR CodeableConcept,
 * back into a constant.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Zonen für Hausbesuch
 * Code System:
 * - https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hausbesuch_Besuchszonen
 */
public enum KBVCSAWHausbesuchBesuchszonen implements ICodeSystem {
    Z1 ("Z1", "Zone 1"),
    Z2 ("Z2", "Zone 2"),
    Z3 ("Z3", "Zone 3"),
    Z4 ("Z4", "Zone 4");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hausbesuch_Besuchszonen";
    private final String code;
    private final String display;
    /**
     * Built after all constants exist and keyed by getCode(). Collectors.toMap throws on a
     * repeated code, so each new constant needs a unique code.
     */
    private static final Map<String, KBVCSAWHausbesuchBesuchszonen> CODE_TO_ENUM = 
        Stream.of(KBVCSAWHausbesuchBesuchszonen.values()).collect(Collectors.toMap(e->e.getCode(), e->e));

    private KBVCSAWHausbesuchBesuchszonen(final String code, final String display) {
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
    
    /**
     * The lookup is exact and case-sensitive: "Z3" gives Z3, while "z3" or "Z5" gives null.
     */
    public static KBVCSAWHausbesuchBesuchszonen fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWHausbesuchBesuchszonen fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
