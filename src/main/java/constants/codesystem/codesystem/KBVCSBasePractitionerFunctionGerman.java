/*
 * Maps the single German practitioner-function code to an enum constant that supplies the code,
 * German display text and shared system URL through ICodeSystem. The static methods turn an
 * incoming code string or a CodeableConcept back into that constant by a lookup table built once
 * when the class loads.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSBasePractitionerFunctionGerman implements ICodeSystem {

    ARZTAERZTIN("arzt-aerztin", "Arzt/ \u00c4rztin");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Practitioner_Function_German";

    private final String code;
    private final String display;

    /**
     * Built after the enum constants exist, so values() is complete; Collectors.toMap throws if
     * two constants share a code, which would fail class initialisation.
     */
    private static final Map<String, KBVCSBasePractitionerFunctionGerman> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBasePractitionerFunctionGerman(String code, String display) {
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
        // No code-system version is attached, so callers get null here rather than a version
        // string.
        return null;
    }

    @Override
    public String toString() {
        // Returns the German label, not the code or constant name, so string concatenation and
        // logging show "Arzt/ Ärztin".
        return this.display;
    }

    public static KBVCSBasePractitionerFunctionGerman fromCode(String string) {
        // Returns null for any unknown string and for null input; the match is exact, so
        // "Arzt-Aerztin" finds nothing.
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSBasePractitionerFunctionGerman fromCodeableConcept(CodeableConcept cc) {
        // Only the first coding's code is compared, and its system is not checked; a null concept
        // throws NullPointerException.
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
