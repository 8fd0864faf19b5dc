/*
 * Enum for a two-code FHIR code system, "Reisekosten" and "Wegegeld", whose displays equal the
 * codes. It exposes the fixed system URI, a null version and static reverse lookups backed by a
 * code-keyed map.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWEntschaedigungsart implements ICodeSystem {

    REISEKOSTEN("Reisekosten", "Reisekosten"),
    WEGEGELD("Wegegeld", "Wegegeld"),

    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Entschaedigungsart";

    private final String code;
    private final String display;

    /**
     * Static initialisation runs after the constants are constructed, so every constant's code is
     * present before fromCode can be called.
     */
    private static final Map<String, KBVCSAWEntschaedigungsart> CODE_TO_ENUM = Stream
            .of(KBVCSAWEntschaedigungsart.values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWEntschaedigungsart(String code, String display) {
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

    public static KBVCSAWEntschaedigungsart fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * A concept whose first coding has code "Wegegeld" gives WEGEGELD; codes in later codings are
     * never checked.
     */
    public static KBVCSAWEntschaedigungsart fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
