/*
 * Maps the coded findings of one KBV code system to enum constants and back. Each constant holds a
 * code and a display text. CODE_TO_ENUM is filled once from values() and turns a code string, or
 * the first coding of a FHIR CodeableConcept, into its constant. Every constant reports the same
 * system string and a null version through the ICodeSystem getters.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Hilfsklasse zur Vereinfachung des CodeSystems <br />
 * KBV_CS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon zuzugreifen.
 */
public enum KBVCSAWKrebsfrueherkennungBefundRektumKolon implements ICodeSystem {

    ABGANG_VON_BLUT_ODER_SCHLEIM_MIT_DEM_STUHL("Abgang_von_Blut_oder_Schleim_mit_dem_Stuhl", "Abgang von Blut oder Schleim mit dem Stuhl"),
    NEUE_UNREGELMAESSIGKEITEN_IM_STUHL("Neue_Unregelmaessigkeiten_im_Stuhl", "Neue Unregelmaessigkeiten im Stuhl"),
    TASTBEFUND_AUFFAELLIG("Tastbefund_auffaellig", "Tastbefund auffaellig"),
    STUHLTEST_ZURUECK("Stuhltest_zurueck", "Stuhltest zurueck"),
    STUHLTEST_POSITIV("Stuhltest_positiv", "Stuhltest positiv");

    private final static String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon";
    private final String code;
    private final String display;

    KBVCSAWKrebsfrueherkennungBefundRektumKolon(String code, String display) {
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
     * Declared after the constants, so values() is complete when the map is filled.
     * Collectors.toMap throws IllegalStateException on a repeated code, which would make enum
     * initialisation fail.
     */
    private static final Map<String, KBVCSAWKrebsfrueherkennungBefundRektumKolon> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    public static KBVCSAWKrebsfrueherkennungBefundRektumKolon fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Reads only the code of the first coding and ignores its system, so a coding from another
     * system with code "Stuhltest_positiv" still returns STUHLTEST_POSITIV.
     */
    public static KBVCSAWKrebsfrueherkennungBefundRektumKolon fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
