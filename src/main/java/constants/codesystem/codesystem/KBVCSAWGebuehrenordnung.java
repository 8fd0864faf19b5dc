/*
 * Enum for a FHIR code system of six codes, with a static map for turning a code back into its
 * constant. Codes keep punctuation that the constant names drop, so a code cannot be derived from
 * name().
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWGebuehrenordnung implements ICodeSystem {

    BMAE("BMAe", "BMAe"),
    EGO("E-GO", "E-GO"),
    EBM("EBM", "EBM"),
    GOAE("GOAe", "GOAe"),
    /**
     * Code and display differ here: the code uses an underscore and the display a space.
     */
    UV_GOAE("UV_GOAe", "UV GOAe"),
    HZVSELEKTIV("HzV/Selektiv", "HzV/Selektiv"),

    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung";

    private final String code;
    private final String display;

    /**
     * Collectors.toMap throws IllegalStateException during class initialisation if two codes
     * collide.
     */
    private static final Map<String, KBVCSAWGebuehrenordnung> CODE_TO_ENUM = Stream
            .of(KBVCSAWGebuehrenordnung.values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWGebuehrenordnung(String code, String display) {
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

    /**
     * Example: "HzV/Selektiv" returns HZVSELEKTIV and "E-GO" returns EGO, while "UV GOAe", the
     * display, returns null.
     */
    public static KBVCSAWGebuehrenordnung fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWGebuehrenordnung fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
