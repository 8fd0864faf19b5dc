/*
 * Wraps the four codes of one KBV code system as enum constants that expose a code, a display, a
 * shared system string and a null version through ICodeSystem. Lookups by code string or by
 * CodeableConcept go through the static CODE_TO_ENUM map, and an unknown code yields null rather
 * than an exception.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Hilfsklasse zur Vereinfachung des CodeSystems <br />
 * KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse zuzugreifen.
 */
public enum KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse implements ICodeSystem {

    PATH_GYNAEKOLOGISCHE_BLUTUNG("Path_gynaekologische_Blutung", "Path gynaekologische Blutung"),
    SONSTIGER_AUSFLUSS("Sonstiger_Ausfluss", "Sonstiger Ausfluss"),
    /**
     * Code and display are the same string here, so fromCode("IUP") returns IUP and its toString
     * prints "IUP".
     */
    IUP("IUP", "IUP"),
    OVULATIONSHEMMER("Ovulationshemmer", "Ovulationshemmer");

    private final static String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse";
    private final String code;
    private final String display;

    KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse(String code, String display) {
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


    /**
     * Returns the display text, so string concatenation and logging show it. name() and valueOf
     * still use the constant name, not the code.
     */
    @Override
    public String toString() {
        return display;
    }

    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    public static KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
