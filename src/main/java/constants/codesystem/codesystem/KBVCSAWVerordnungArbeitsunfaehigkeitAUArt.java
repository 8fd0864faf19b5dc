/*
 * Pairs the two codes of one KBV FHIR code system with enum constants and exposes code, display
 * and system URL through ICodeSystem. A static code-to-constant map, filled once when the enum
 * loads, backs fromCode and fromCodeableConcept, which yield null for any code not listed.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWVerordnungArbeitsunfaehigkeitAUArt implements ICodeSystem {
    AUBESCHEINIGUNG("AU-Bescheinigung", "AU-Bescheinigung"),

    KRANKENGELD_WG_KINDERERKRANKUNG("Krankengeld_wg_Kindererkrankung", "Krankengeld wg Kindererkrankung");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Arbeitsunfaehigkeit_AU-Art";

    private final String code;
    private final String display;

    private static final Map<String, KBVCSAWVerordnungArbeitsunfaehigkeitAUArt> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWVerordnungArbeitsunfaehigkeitAUArt(String code, String display){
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
     * Concatenating or logging a constant prints its display, e.g. "Krankengeld wg
     * Kindererkrankung"; name() and valueOf still use the constant name, not the code.
     */
    @Override
    public String toString() {return display;}


    /**
     * Matching is exact and case-sensitive: "AU-Bescheinigung" returns AUBESCHEINIGUNG,
     * "au-bescheinigung" returns null.
     */
    public static KBVCSAWVerordnungArbeitsunfaehigkeitAUArt fromCode(String string) { return CODE_TO_ENUM.get(string); }

    public static KBVCSAWVerordnungArbeitsunfaehigkeitAUArt fromCodeableConcept(CodeableConcept cc) { return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode()); }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
