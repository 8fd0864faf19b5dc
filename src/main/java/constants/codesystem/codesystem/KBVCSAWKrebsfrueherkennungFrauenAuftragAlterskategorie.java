/*
 * Maps the three numeric age-category codes of one KBV code system to enum constants whose display
 * text names the range. CODE_TO_ENUM is built from values() and resolves a code string, or a
 * CodeableConcept's first coding, to its constant. All constants share one system string and
 * report no version.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Hilfsklasse zur Vereinfachung des CodeSystems <br />
 * KBV_CS_AW_Krebsfrueherkennung_Frauen_Auftrag_Alterskategorie zuzugreifen.
 */
public enum KBVCSAWKrebsfrueherkennungFrauenAuftragAlterskategorie implements ICodeSystem {

    /**
     * fromCode("1") returns _1, whose toString gives "20-29 Jahre". The match is exact, so "01"
     * returns null.
     */
    _1("1", "20-29 Jahre"),
    _2("2", "30-34 Jahre"),
    AB_35_JAHRE3("3", "ab 35 Jahre");

    private final static String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Auftrag_Alterskategorie";
    private final String code;
    private final String display;

    KBVCSAWKrebsfrueherkennungFrauenAuftragAlterskategorie(String code, String display) {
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

    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenAuftragAlterskategorie> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    /**
     * Matches the code string exactly. The display text is not a key, so fromCode("ab 35 Jahre")
     * returns null.
     */
    public static KBVCSAWKrebsfrueherkennungFrauenAuftragAlterskategorie fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWKrebsfrueherkennungFrauenAuftragAlterskategorie fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
