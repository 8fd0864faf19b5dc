/*
 * Maps the two codes of one KBV FHIR code system to enum constants with code, display text and
 * system URL exposed via ICodeSystem. Resolution from text goes through a static code-to-constant
 * map built once at class load, so both lookup methods return the exact match or null.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSBaseBodyWeightMethodSnomedGerman implements ICodeSystem {
    KOERPERGEWICHTGEMESSEN("KoerpergewichtGemessen", "Körpergewicht gemessen"),

    KOERPERGEWICHTANGEGEBEN("KoerpergewichtAngegeben", "Körpergewicht angegeben");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Weight_Method_Snomed_German";

    private final String code;
    private final String display;

    /**
     * Filled from values() after all constants exist; duplicate codes would make toMap throw on
     * initialisation.
     */
    private static final Map<String, KBVCSBaseBodyWeightMethodSnomedGerman> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseBodyWeightMethodSnomedGerman(String code, String display){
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
     * fromCode("KoerpergewichtGemessen") returns KOERPERGEWICHTGEMESSEN; the display
     * "Körpergewicht gemessen" is not a key and returns null.
     */
    public static KBVCSBaseBodyWeightMethodSnomedGerman fromCode(String string) { return CODE_TO_ENUM.get(string); }

    public static KBVCSBaseBodyWeightMethodSnomedGerman fromCodeableConcept(CodeableConcept cc) { return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode()); }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
