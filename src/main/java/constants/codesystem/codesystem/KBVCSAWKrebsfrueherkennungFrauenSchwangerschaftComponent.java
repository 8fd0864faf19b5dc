/*
 * Lists three component codes of one KBV code system as enum constants, each with a code and a
 * display text. CODE_TO_ENUM is filled from values() during enum initialisation and lets fromCode
 * and fromCodeableConcept turn a code back into its constant. The constants share one system
 * string and report a null version.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent implements ICodeSystem {

    ANZAHL_SCHWANGERSCHAFTEN("Anzahl_Schwangerschaften", "Anzahl Schwangerschaften"),
    ERSTER_TAG_LETZTER_ZYKLUS("Erster_Tag_letzter_Zyklus", "Erster Tag letzter Zyklus"),
    /**
     * Unlike the other two, this code starts in lower case while its display starts in upper case.
     * Lookup is case-sensitive, so only "erwarteter_Geburtstermin" finds this constant.
     */
    ERWARTETER_GEBURTSTERMIN("erwarteter_Geburtstermin", "Erwarteter Geburtstermin");

    private final static String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Schwangerschaft_Component";
    private final String code;
    private final String display;

    KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent(String code, String display) {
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

    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    /**
     * Returns null, not an exception, for an unlisted string such as the display text "Anzahl
     * Schwangerschaften".
     */
    public static KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
