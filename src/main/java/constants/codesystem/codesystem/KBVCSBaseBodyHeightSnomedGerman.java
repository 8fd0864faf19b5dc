/*
 * Gives the two codes of one KBV FHIR code system as enum constants that report code, display text
 * and system URL through ICodeSystem. Reverse lookup uses a static map from code to constant,
 * filled once when the enum loads, so fromCode and fromCodeableConcept return the matching
 * constant or null.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSBaseBodyHeightSnomedGerman implements ICodeSystem {
    KOERPERGROESSE("Koerpergroesse", "Körpergröße"),

    GEBURTSKOERPERLAENGE("Geburtskoerperlaenge", "Geburtskörperlänge");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Height_Snomed_German";

    private final String code;
    private final String display;

    /**
     * Built after the constants exist; a repeated code would make toMap throw during class
     * initialisation.
     */
    private static final Map<String, KBVCSBaseBodyHeightSnomedGerman> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseBodyHeightSnomedGerman(String code, String display){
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


    public static KBVCSBaseBodyHeightSnomedGerman fromCode(String string) { return CODE_TO_ENUM.get(string); }

    /**
     * Reads only the first coding's code and ignores its system, so a null concept throws
     * NullPointerException.
     */
    public static KBVCSBaseBodyHeightSnomedGerman fromCodeableConcept(CodeableConcept cc) { return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode()); }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
