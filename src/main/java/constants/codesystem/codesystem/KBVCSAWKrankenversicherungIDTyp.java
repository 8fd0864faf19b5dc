/*
 * Lists the kinds of health-insurance identifier in a KBV code system as enum constants, each with
 * matching code and display text. All lookups go through one static map keyed by code: fromCode
 * handles plain strings and fromCodeableConcept handles FHIR concepts.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Typen der Krankenversicherungs-ID
 * Codesystem: 
 * - https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenversicherung_ID_Typ
 */
public enum KBVCSAWKrankenversicherungIDTyp implements ICodeSystem {
    VERSICHERTENID ("VersichertenID", "VersichertenID"),
    PSEUDOVERSICHERTENID ("PseudoversichertenID", "PseudoversichertenID"),
    /**
     * The code keeps a hyphen that the constant name drops. fromCode("KVK-VersichertenID") returns
     * KVKVERSICHERTENID, while fromCode("KVKVersichertenID") returns null.
     */
    KVKVERSICHERTENID ("KVK-VersichertenID", "KVK-VersichertenID"),
    HAUPTVERSICHERTENID ("HauptversichertenID", "HauptversichertenID");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenversicherung_ID_Typ";
    private final String code;
    private final String display;
    /**
     * Filled once at class load with four keys, one per constant; later lookups only read it.
     */
    private static final Map<String, KBVCSAWKrankenversicherungIDTyp> CODE_TO_ENUM = 
        Stream.of(KBVCSAWKrankenversicherungIDTyp.values()).collect(Collectors.toMap(e->e.getCode(), e->e));

    private KBVCSAWKrankenversicherungIDTyp(final String code, final String display) {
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
     * Returns null, meaning no version is given for this code system, and every constant returns
     * the same null.
     */
    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String toString() {
        return display;
    }
    
    public static KBVCSAWKrankenversicherungIDTyp fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWKrankenversicherungIDTyp fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
