/*
 * Maps one FHIR code system onto an enum: each constant carries a code and a display text, and all
 * share one system URI. A static code-to-constant map lets fromCode and fromCodeableConcept turn
 * incoming codes back into constants, giving null for unlisted codes.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWBehandlungsbausteinBausteine implements ICodeSystem {

    BAUSTEIN_DIAGNOSE("Baustein_Diagnose", "Baustein Diagnose"),
    BAUSTEIN_VERORDNUNG("Baustein_Verordnung", "Baustein Verordnung"),
    BAUSTEIN_TEXTVORLAGE("Baustein_Textvorlage", "Baustein Textvorlage"),
    BAUSTEIN_LEISTUNGSZIFFERN("Baustein_Leistungsziffern", "Baustein Leistungsziffern"),
    BAUSTEIN_OMIM_GCODE("Baustein_OMIM_G-Code", "Baustein OMIM_G-Code"),
    BAUSTEIN_SONSTIGE("Baustein_Sonstige", "Baustein Sonstige"),

    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Bausteine";

    private final String code;
    private final String display;

    /**
     * Filled after all constants exist; Collectors.toMap throws IllegalStateException at class
     * load if two constants share a code.
     */
    private static final Map<String, KBVCSAWBehandlungsbausteinBausteine> CODE_TO_ENUM = Stream
            .of(KBVCSAWBehandlungsbausteinBausteine.values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWBehandlungsbausteinBausteine(String code, String display) {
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
     * Matches the code exactly, not the display: "Baustein_OMIM_G-Code" yields
     * BAUSTEIN_OMIM_GCODE, while "Baustein OMIM_G-Code" yields null.
     */
    public static KBVCSAWBehandlungsbausteinBausteine fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Reads only the first coding's code, so later codings are ignored; a null concept throws
     * NullPointerException.
     */
    public static KBVCSAWBehandlungsbausteinBausteine fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
