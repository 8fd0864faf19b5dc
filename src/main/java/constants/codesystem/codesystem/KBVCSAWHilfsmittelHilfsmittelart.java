/*
 * Enumerates the aid types of a KBV code system: vision, hearing and general aids. Each constant
 * pairs the code matched in FHIR data with a readable display. The shared code-to-constant map
 * lets fromCode and fromCodeableConcept resolve incoming codes, while getSystem and the static
 * getSystemUrl both return the same system URL.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Codelist für hilfsmittelart
 * Code System:
 * - https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hilfsmittel_Hilfsmittelart
 */
public enum KBVCSAWHilfsmittelHilfsmittelart implements ICodeSystem {
    SEHHILFE ("Sehhilfe", "Sehhilfe"),
    HOERHILFE ("Hoerhilfe", "Hoerhilfe"),
    /**
     * Code and display differ here because the code uses an underscore. So fromCode("Allgemeine
     * Hilfsmittel") returns null, while fromCode("Allgemeine_Hilfsmittel") returns this constant.
     */
    ALLGEMEINE_HILFSMITTEL ("Allgemeine_Hilfsmittel", "Allgemeine Hilfsmittel");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hilfsmittel_Hilfsmittelart";
    private final String code;
    private final String display;
    private static final Map<String, KBVCSAWHilfsmittelHilfsmittelart> CODE_TO_ENUM = 
        Stream.of(KBVCSAWHilfsmittelHilfsmittelart.values()).collect(Collectors.toMap(e->e.getCode(), e->e));

    private KBVCSAWHilfsmittelHilfsmittelart(final String code, final String display) {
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
    
    public static KBVCSAWHilfsmittelHilfsmittelart fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Only the first coding's code is looked up. Its system and any further codings are not
     * examined, and an unknown code yields null.
     */
    public static KBVCSAWHilfsmittelHilfsmittelart fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
