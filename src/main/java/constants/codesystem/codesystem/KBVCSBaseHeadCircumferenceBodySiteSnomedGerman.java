/*
 * Gives the two codes of one KBV FHIR code system as enum constants, each reporting code, display
 * and the shared system URL via ICodeSystem. A static code-to-constant map, built once from
 * values(), serves fromCode and fromCodeableConcept, returning the constant for an exact code or
 * null otherwise.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSBaseHeadCircumferenceBodySiteSnomedGerman implements ICodeSystem {
    GESAMTERKOPF("GesamterKopf", "Gesamter Kopf"),

    GESAMTERFOETALERKOPF("GesamterFoetalerKopf", "Gesamter Fötaler Kopf");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Head_Circumference_BodySite_Snomed_German";

    private final String code;
    private final String display;

    /**
     * Keys are the codes without spaces or umlauts, e.g. "GesamterFoetalerKopf", not the displays.
     */
    private static final Map<String, KBVCSBaseHeadCircumferenceBodySiteSnomedGerman> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseHeadCircumferenceBodySiteSnomedGerman(String code, String display){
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
     * Printing a constant shows its display, e.g. "Gesamter Fötaler Kopf" rather than
     * GESAMTERFOETALERKOPF.
     */
    @Override
    public String toString() {return display;}


    public static KBVCSBaseHeadCircumferenceBodySiteSnomedGerman fromCode(String string) { return CODE_TO_ENUM.get(string); }

    public static KBVCSBaseHeadCircumferenceBodySiteSnomedGerman fromCodeableConcept(CodeableConcept cc) { return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode()); }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
