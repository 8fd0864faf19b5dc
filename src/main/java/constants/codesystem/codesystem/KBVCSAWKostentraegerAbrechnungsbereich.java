/*
 * Encodes the single billing area for other cost bearers as an enum with one constant, whose code
 * is "90". It follows the same pattern as the neighbouring code-system enums: code, display,
 * static lookup map and system URL. This lets it work through the same ICodeSystem accessors.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Abrechnungsbereich für sonstige Kostenträger
 * Code System:
 * - https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Kostentraeger-Abrechnungsbereich
 */
public enum KBVCSAWKostentraegerAbrechnungsbereich implements ICodeSystem {
    /**
     * The display keeps its underscore, so toString returns "Sonstige_Kostentraeger", not a spaced
     * phrase.
     */
    SONSTIGE_KOSTENTRAEGER90 ("90", "Sonstige_Kostentraeger");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Kostentraeger-Abrechnungsbereich";
    private final String code;
    private final String display;
    private static final Map<String, KBVCSAWKostentraegerAbrechnungsbereich> CODE_TO_ENUM = 
        Stream.of(KBVCSAWKostentraegerAbrechnungsbereich.values()).collect(Collectors.toMap(e->e.getCode(), e->e));

    private KBVCSAWKostentraegerAbrechnungsbereich(final String code, final String display) {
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
     * The map holds one key. fromCode("90") returns SONSTIGE_KOSTENTRAEGER90, and any other
     * string, such as "91", returns null.
     */
    public static KBVCSAWKostentraegerAbrechnungsbereich fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Reads only the code of the first coding; the coding's system is not compared with SYSTEM.
     */
    public static KBVCSAWKostentraegerAbrechnungsbereich fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
    
}
