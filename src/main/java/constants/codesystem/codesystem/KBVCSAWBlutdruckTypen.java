/*
 * Enum for a FHIR code system with the two codes "systolisch" and "diastolisch", each equal to its
 * display. Instances report a fixed system URI and a null version, and static lookups resolve a
 * code string or the first coding of a CodeableConcept.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWBlutdruckTypen implements ICodeSystem {

    SYSTOLISCH("systolisch", "systolisch"),
    DIASTOLISCH("diastolisch", "diastolisch"),

    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Blutdruck_Typen";

    private final String code;
    private final String display;

    private static final Map<String, KBVCSAWBlutdruckTypen> CODE_TO_ENUM = Stream
            .of(KBVCSAWBlutdruckTypen.values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWBlutdruckTypen(String code, String display) {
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
        // Returns the display text rather than the constant name, so "" + SYSTOLISCH gives
        // "systolisch", while name() still gives "SYSTOLISCH".
        return display;
    }

    public static KBVCSAWBlutdruckTypen fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Uses just the first coding's code, so a concept coded "diastolisch" maps to DIASTOLISCH and
     * anything else to null.
     */
    public static KBVCSAWBlutdruckTypen fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
