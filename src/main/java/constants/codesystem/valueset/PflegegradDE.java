/*
 * Turns codes into enum constants that each carry a system, code, display and version, and reports
 * them through ICodeSystem. Lookups read a map keyed by code alone, which is built once when the
 * class initializes. fromCodeableConcept reads only the code of the first coding.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum PflegegradDE implements ICodeSystem {

    /**
     * No constants are declared, so values() is empty and CODE_TO_ENUM has no entries. fromCode
     * and fromCodeableConcept therefore return null for any code.
     */
    ;

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    PflegegradDE(
        final String system,
        final String code,
        final String display,
        final String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    @Override
    public String getSystem() {
        return system;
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
        return version;
    }

    @Override
    public String toString() {
        return display;
    }

    private static final Map<String, PflegegradDE> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    public static PflegegradDE fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static PflegegradDE fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }
}
