/*
 * Lists five coded findings of one KBV code system as enum constants, each pairing a code with a
 * display text that has spaces where the code has underscores. The ICodeSystem getters return the
 * constant's code and display, the shared system string and a null version. The static
 * CODE_TO_ENUM map serves the reverse lookups.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Hilfsklasse zur Vereinfachung des CodeSystems <br />
 * KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse zuzugreifen.
 */
public enum KBVCSAWKrebsfrueherkennungFrauenBefundDiverse implements ICodeSystem {

    VULVA_INSPEKTION_AUFFAELLIG("Vulva_Inspektion_Auffaellig", "Vulva Inspektion Auffaellig"),
    PORTIO_VAGINA_AUFFAELLIG("Portio_Vagina_Auffaellig", "Portio Vagina Auffaellig"),
    INNERES_GENITAL_AUFFAELLIG("Inneres_Genital_Auffaellig", "Inneres Genital Auffaellig"),
    INGUIALE_LYMPHKNOTEN_AUFFAELLIG("Inguiale_Lymphknoten_Auffaellig", "Inguiale Lymphknoten Auffaellig"),
    /**
     * The comma before the semicolon is allowed by Java and adds no constant, so values() still
     * has five entries.
     */
    BEHANDLUNGSBEDUERFTIGE_NEBENBEFUNDE("Behandlungsbeduerftige_Nebenbefunde", "Behandlungsbeduerftige Nebenbefunde"),;

    private final static String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse";
    private final String code;
    private final String display;

    KBVCSAWKrebsfrueherkennungFrauenBefundDiverse(String code, String display) {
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
     * Built after the constants during enum initialisation. Two constants with the same code would
     * make Collectors.toMap throw IllegalStateException, and the enum would fail to load.
     */
    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenBefundDiverse> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    public static KBVCSAWKrebsfrueherkennungFrauenBefundDiverse fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWKrebsfrueherkennungFrauenBefundDiverse fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
