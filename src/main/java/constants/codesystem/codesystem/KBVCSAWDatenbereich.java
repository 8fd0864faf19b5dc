/*
 * Enum for a FHIR code system of five codes, each constant's code matching its display. A static
 * map from code to constant backs fromCode and fromCodeableConcept, which return null when a code
 * is not one of the five.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWDatenbereich implements ICodeSystem {

    VOLLSTAENDIG("Vollstaendig", "Vollstaendig"),
    TERMIN("Termin", "Termin"),
    ADRESSBUCH("Adressbuch", "Adressbuch"),
    PATIENTENAKTE("Patientenakte", "Patientenakte"),
    BEHANDLUNGSBAUSTEIN("Behandlungsbaustein", "Behandlungsbaustein"),

    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereich";

    private final String code;
    private final String display;

    /**
     * Initialised after the constants, because an enum constructor may not refer to the enum's own
     * non-constant static fields; duplicate codes would abort class loading.
     */
    private static final Map<String, KBVCSAWDatenbereich> CODE_TO_ENUM = Stream
            .of(KBVCSAWDatenbereich.values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWDatenbereich(String code, String display) {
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
     * Example: "Patientenakte" returns PATIENTENAKTE, while "patientenakte" or "PATIENTENAKTE"
     * return null, because the match is exact.
     */
    public static KBVCSAWDatenbereich fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWDatenbereich fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
