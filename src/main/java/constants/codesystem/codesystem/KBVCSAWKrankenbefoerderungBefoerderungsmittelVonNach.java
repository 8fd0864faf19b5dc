/*
 * Names the places a patient transport starts from or goes to as constants of a KBV code system:
 * home, practice, hospital and other. Each constant carries its code and display for the
 * ICodeSystem accessors. A static map indexed by code turns strings, or a CodeableConcept's first
 * coding, back into constants.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Befoerderungsort Abgang und Befoerderungsort Ankunft
 * Code System:
 * - https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmittel_Von_Nach
 */
public enum KBVCSAWKrankenbefoerderungBefoerderungsmittelVonNach implements ICodeSystem {
    WOHNUNG ("Wohnung", "Wohnung"),
    ARZTPRAXIS ("Arztpraxis", "Arztpraxis"),
    KRANKENHAUS ("Krankenhaus", "Krankenhaus"),
    /**
     * The code "Sonstige" also appears in the vehicle-type enum. Each enum keeps its own map, so
     * the two never collide, and the enum type decides which meaning applies.
     */
    SONSTIGE ("Sonstige", "Sonstige");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmittel_Von_Nach";
    private final String code;
    private final String display;
    private static final Map<String, KBVCSAWKrankenbefoerderungBefoerderungsmittelVonNach> CODE_TO_ENUM = 
        Stream.of(KBVCSAWKrankenbefoerderungBefoerderungsmittelVonNach.values()).collect(Collectors.toMap(e->e.getCode(), e->e));

    private KBVCSAWKrankenbefoerderungBefoerderungsmittelVonNach(final String code, final String display) {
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
     * Returns null rather than throwing for an unknown or differently cased code, so callers must
     * check the result.
     */
    public static KBVCSAWKrankenbefoerderungBefoerderungsmittelVonNach fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWKrankenbefoerderungBefoerderungsmittelVonNach fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
