/*
 * Enum form of a FHIR code system with four entries whose codes and display texts are identical.
 * getSystem and getSystemUrl return the same URI constant, and lookups go through a map keyed by
 * code.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWBehandlungsbausteinVerordnungTyp implements ICodeSystem {

    MEDIKAMENT("Medikament", "Medikament"),
    REZEPTUR("Rezeptur", "Rezeptur"),
    HEILMITTEL("Heilmittel", "Heilmittel"),
    HILFSMITTEL("Hilfsmittel", "Hilfsmittel"),

    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Verordnung_Typ";

    private final String code;
    private final String display;

    /**
     * Built from values() once the constants are constructed; a duplicated code would make toMap
     * fail during class initialisation.
     */
    private static final Map<String, KBVCSAWBehandlungsbausteinVerordnungTyp> CODE_TO_ENUM = Stream
            .of(KBVCSAWBehandlungsbausteinVerordnungTyp.values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWBehandlungsbausteinVerordnungTyp(String code, String display) {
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
        // No version is recorded for this system, so callers always receive null.
        return null;
    }

    @Override
    public String toString() {
        return display;
    }

    /**
     * The lookup is case-sensitive, so "medikament" finds nothing while "Medikament" finds
     * MEDIKAMENT.
     */
    public static KBVCSAWBehandlungsbausteinVerordnungTyp fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWBehandlungsbausteinVerordnungTyp fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
