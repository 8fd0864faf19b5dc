/*
 * Maps the two codes of one KBV FHIR code system to enum constants, each giving its code, display
 * text and the shared system URL through the ICodeSystem getters. Lookups run the other way
 * through a static map built once from values(), so fromCode and fromCodeableConcept return the
 * constant for an exact code string, or null when nothing matches.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWUeberweisungKHEinweisungTyp implements ICodeSystem {
    UEBERWEISUNG_MUSTER_6("Ueberweisung_Muster_6", "Ueberweisung (Muster 6)"),

    KHEINWEISUNG_MUSTER_2("KH-Einweisung_Muster_2", "KH-Einweisung (Muster 2)");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Typ";

    private final String code;
    private final String display;

    /**
     * Collectors.toMap throws IllegalStateException on a repeated key, so every code here must be
     * unique or the enum fails to initialise.
     */
    private static final Map<String, KBVCSAWUeberweisungKHEinweisungTyp> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWUeberweisungKHEinweisungTyp(String code, String display){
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
    public String toString() {return display;}


    public static KBVCSAWUeberweisungKHEinweisungTyp fromCode(String string) { return CODE_TO_ENUM.get(string); }

    /**
     * Only the first coding's code is matched and its system is not compared; a null concept
     * throws NullPointerException.
     */
    public static KBVCSAWUeberweisungKHEinweisungTyp fromCodeableConcept(CodeableConcept cc) { return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode()); }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
