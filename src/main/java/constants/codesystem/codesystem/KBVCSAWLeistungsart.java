/*
 * Maps the numeric-string codes "1" to "5" under one terminology URL onto constants. A static map
 * resolves a string, or a CodeableConcept's first coding, back to a constant, or to null when
 * nothing matches.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWLeistungsart implements ICodeSystem {
    /**
     * Declaration order is 1, 2, 5, 4, 3, so ordinal() does not follow the code. For example,
     * PRAEVENTIV2.ordinal() is 1 while its code is "2", and BELEGAERZTLICHE_BEHANDLUNG4.ordinal()
     * is 3 while its code is "4".
     */
    KURATIV1("1","Kurativ"),
    PRAEVENTIV2("2","Praeventiv"),
    ASVBEHANDLUNG5("5","ASV-Behandlung"),
    BELEGAERZTLICHE_BEHANDLUNG4("4","belegaerztliche Behandlung"),
    EMPFAENGNISREGELUNGSTERILISATION_SCHWANGERSCHAFTSABBRUCH3("3","Empfaengnisregelung/Sterilisation/ Schwangerschaftsabbruch")
    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Leistungsart";
    private final String code;
    private final String display;
    private static final Map<String, KBVCSAWLeistungsart> CODE_TO_ENUM =
    Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWLeistungsart(String code, String display) {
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

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String toString() {
        return this.display;
    }

    /**
     * Matches the code text exactly, so fromCode("4") gives BELEGAERZTLICHE_BEHANDLUNG4 but
     * fromCode("04") or fromCode(" 4") gives null.
     */
    public static KBVCSAWLeistungsart fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWLeistungsart fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
		return SYSTEM;
	}
}
