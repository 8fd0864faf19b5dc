/*
 * Maps four codes under one terminology URL to constants. A static map turns a code, or a
 * CodeableConcept's first coding, back into a constant and returns null when nothing matches.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWRaucherstatus implements ICodeSystem {
    /**
     * Here the display equals the code, underscores included, so toString yields "kein_Raucher"
     * rather than spaced text.
     */
    KEIN_RAUCHER("kein_Raucher","kein_Raucher"),
    EX_RAUCHER("Ex_Raucher","Ex_Raucher"),
    RAUCHER("Raucher","Raucher"),
    /**
     * UNBEKANNT is an ordinary code, "unbekannt", and is distinct from the null that fromCode
     * returns for unmatched input.
     */
    UNBEKANNT("unbekannt","unbekannt")
    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Raucherstatus";
    private final String code;
    private final String display;
    private static final Map<String, KBVCSAWRaucherstatus> CODE_TO_ENUM =
    Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWRaucherstatus(String code, String display) {
        this.code = code;
        this.display = display;
    }

    @Override
    public String getSystem() {
        return SYSTEM;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDisplay() {
        return this.display;
    }

    /**
     * No version is attached to this system, so null reaches any caller that reads it.
     */
    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String toString() {
        return this.display;
    }

    public static KBVCSAWRaucherstatus fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWRaucherstatus fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
		return SYSTEM;
	}
}
