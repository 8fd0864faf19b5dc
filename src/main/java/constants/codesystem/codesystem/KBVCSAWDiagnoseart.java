/*
 * Enum for a two-code FHIR code system with one fixed system URI and no version. Static lookups
 * map a code string, or a concept's first coding, to its constant through a map built once when
 * the class loads.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWDiagnoseart implements ICodeSystem {

    BEHANDLUNGSDIAGNOSE("Behandlungsdiagnose", "Behandlungsdiagnose"),
    /**
     * Code and display differ only in the case of the first letter. Lookups use the code, so
     * "anamnestische_Diagnose" resolves while "Anamnestische_Diagnose" gives null.
     */
    ANAMNESTISCHE_DIAGNOSE("anamnestische_Diagnose", "Anamnestische_Diagnose"),

    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnoseart";

    private final String code;
    private final String display;

    /**
     * toMap would throw IllegalStateException during class initialisation if two constants were
     * given the same code.
     */
    private static final Map<String, KBVCSAWDiagnoseart> CODE_TO_ENUM = Stream
            .of(KBVCSAWDiagnoseart.values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWDiagnoseart(String code, String display) {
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

    public static KBVCSAWDiagnoseart fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWDiagnoseart fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
