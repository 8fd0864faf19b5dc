/*
 * Holds the Personengruppe codes of one FHIR code system as enum constants with a two-digit code,
 * a display text and a fixed system URL. A map keyed by code, built when the enum loads, answers
 * the lookups.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSSFHIRKBVPERSONENGRUPPE implements ICodeSystem {
    NICHT_GESETZT00("00", "nicht gesetzt"), SOZ04("04", "SOZ"), BVG06("06", "BVG"), SVA107("07", "SVA1"),
    SVA208("08", "SVA2"), ASY09("09", "ASY");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_PERSONENGRUPPE";
    private final String code;
    private final String display;

    KBVCSSFHIRKBVPERSONENGRUPPE(String code, String display) {
        this.code = code;
        this.display = display;
    }

    public String getSystem() {
        return SYSTEM;
    }

    public String getCode() {
        return code;
    }

    public String getDisplay() {
        return display;
    }

    /**
     * No version is pinned, so callers get null here.
     */
    public String getVersion() {
        return null;
    }

    /**
     * Returns the display text, not the constant name, so valueOf cannot read back what this
     * prints.
     */
    public String toString() {
        return display;
    }

    private static final Map<String, KBVCSSFHIRKBVPERSONENGRUPPE> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    /**
     * The codes have gaps, so "05" returns null just like an unknown code.
     */
    public static KBVCSSFHIRKBVPERSONENGRUPPE fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Only the first coding's code is used and its system is not checked.
     */
    public static KBVCSSFHIRKBVPERSONENGRUPPE fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
