/*
 * Represents three coded findings of one KBV code system as enum constants, each holding a code
 * and a display text. Static lookups through CODE_TO_ENUM turn a code string or a CodeableConcept
 * back into a constant. The constants share one system string and a null version.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Hilfsklasse zur Vereinfachung des CodeSystems <br />
 * KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse_Ab30 zuzugreifen.
 */
public enum KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30 implements ICodeSystem {

    HAUT_AUFFAELLIG("Haut_auffaellig", "Haut auffaellig"),
    MAMMA_AUFFAELLIG("Mamma_auffaellig", "Mamma auffaellig"),
    AXILLAERE_LYMPHKNOTEN_AUFFAELLIG("Axillaere_Lymphknoten_auffaellig", "Axillaere Lymphknoten auffaellig");

    /**
     * getSystem and getSystemUrl both return this string, and only the latter can be called
     * without a constant.
     */
    private final static String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse_Ab30";
    private final String code;
    private final String display;

    KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30(String code, String display) {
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

    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    public static KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30 fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Only the first coding's code is read. Its system is not compared, and later codings are
     * ignored even if one of them would match.
     */
    public static KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30 fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
