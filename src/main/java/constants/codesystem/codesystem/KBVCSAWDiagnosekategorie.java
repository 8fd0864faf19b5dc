/*
 * Enum for a FHIR code system with two codes, "Eigendiagnose" and "Fremddiagnose", each its own
 * display. getSystem and the static getSystemUrl hand out the same URI, and fromCode and
 * fromCodeableConcept resolve codes through a shared static map.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWDiagnosekategorie implements ICodeSystem {

    EIGENDIAGNOSE("Eigendiagnose", "Eigendiagnose"),
    FREMDDIAGNOSE("Fremddiagnose", "Fremddiagnose"),

    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnosekategorie";

    private final String code;
    private final String display;

    /**
     * Each constant's getCode() is the key and the constant itself the value; the map is filled
     * once, after both constants are built.
     */
    private static final Map<String, KBVCSAWDiagnosekategorie> CODE_TO_ENUM = Stream
            .of(KBVCSAWDiagnosekategorie.values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWDiagnosekategorie(String code, String display) {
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

    public static KBVCSAWDiagnosekategorie fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Consults only the code of the first coding; an unknown code gives null, and a null concept
     * gives a NullPointerException.
     */
    public static KBVCSAWDiagnosekategorie fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
