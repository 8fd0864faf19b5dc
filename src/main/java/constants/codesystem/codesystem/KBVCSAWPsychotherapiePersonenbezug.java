/*
 * Holds two codes under one terminology URL, each an underscore code with a spaced display. A
 * static map resolves them back from strings or from a CodeableConcept's first coding, and
 * unmatched input gives null.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWPsychotherapiePersonenbezug implements ICodeSystem {
    LEISTUNGEN_FUER_VERSICHERTEN("Leistungen_fuer_Versicherten","Leistungen fuer Versicherten"),
    LEISTUNGEN_FUER_BEZUGSPERSON("Leistungen_fuer_Bezugsperson","Leistungen fuer Bezugsperson")
    ;

    /**
     * Both getSystem and getSystemUrl return this, so the instance and static paths report the
     * same URL.
     */
    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Personenbezug";
    private final String code;
    private final String display;
    private static final Map<String, KBVCSAWPsychotherapiePersonenbezug> CODE_TO_ENUM =
    Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWPsychotherapiePersonenbezug(String code, String display) {
        this.code = code;
        this.display = display;
    }

    @Override
    public String getSystem() {
        return SYSTEM;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDisplay() {
        return this.display;
    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * String concatenation or logging of a constant shows the spaced display instead of the
     * constant name.
     */
    @Override
    public String toString() {
        return this.display;
    }

    /**
     * A display string such as "Leistungen fuer Versicherten" is not a key, because keys use
     * underscores; only the code form matches.
     */
    public static KBVCSAWPsychotherapiePersonenbezug fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWPsychotherapiePersonenbezug fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
		return SYSTEM;
	}
}
