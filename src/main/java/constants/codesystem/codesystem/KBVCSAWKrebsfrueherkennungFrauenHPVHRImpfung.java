/*
 * Models four numeric codes of one KBV code system as enum constants, each with a code and a
 * display text. Lookups by code string or CodeableConcept run through the static CODE_TO_ENUM map.
 * The getters give the code, the display, a shared system string and a null version.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWKrebsfrueherkennungFrauenHPVHRImpfung implements ICodeSystem {

    /**
     * Display texts may contain the umlaut ä, while the codes are plain digits. fromCode("9")
     * returns UNKLAR9, whose toString gives "unklar".
     */
    VOLLSTNDIG1("1", "vollständig"),
    UNVOLLSTNDIG2("2", "unvollständig"),
    KEINE3("3", "keine"),
    UNKLAR9("9", "unklar");

    private final static String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung";
    private final String code;
    private final String display;

    KBVCSAWKrebsfrueherkennungFrauenHPVHRImpfung(String code, String display) {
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
     * Returns the display text, so printing a constant shows, for example, "unvollständig" instead
     * of UNVOLLSTNDIG2.
     */
    @Override
    public String toString() {
        return display;
    }

    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenHPVHRImpfung> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    public static KBVCSAWKrebsfrueherkennungFrauenHPVHRImpfung fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWKrebsfrueherkennungFrauenHPVHRImpfung fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
