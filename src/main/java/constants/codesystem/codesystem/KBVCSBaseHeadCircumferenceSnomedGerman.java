/*
 * Holds the single code of one KBV FHIR code system as an enum constant whose code and display are
 * the same string, reporting both plus the system URL through ICodeSystem. A static map from code
 * to constant lets fromCode and fromCodeableConcept resolve that exact code and return null for
 * any other.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSBaseHeadCircumferenceSnomedGerman implements ICodeSystem {
    KOPFUMFANG("Kopfumfang", "Kopfumfang");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Head_Circumference_Snomed_German";

    private final String code;
    private final String display;

    /**
     * Contains one entry, keyed by "Kopfumfang"; lookups are case-sensitive.
     */
    private static final Map<String, KBVCSBaseHeadCircumferenceSnomedGerman> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseHeadCircumferenceSnomedGerman(String code, String display){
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


    public static KBVCSBaseHeadCircumferenceSnomedGerman fromCode(String string) { return CODE_TO_ENUM.get(string); }

    /**
     * Example: a first coding with code "Kopfumfang" gives KOPFUMFANG whatever its system; any
     * other code gives null.
     */
    public static KBVCSBaseHeadCircumferenceSnomedGerman fromCodeableConcept(CodeableConcept cc) { return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode()); }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
