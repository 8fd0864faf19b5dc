/*
 * Encodes three categories of patient transport from a KBV code system: accident or its
 * consequences, work accident or occupational disease, and Versorgungsleiden. Each category is
 * stored as a code plus a display. A static map resolves incoming codes from strings or from a
 * CodeableConcept's first coding, and returns null for anything else.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Kategorien der Krankenbefoerderung
 * CodeSystem:
 *  - https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Kategorie_42019
 */
public enum KBVCSAWKrankenbefoerderungKategorie42019 implements ICodeSystem{
    UNFALL_UNFALLFOLGE ("Unfall_Unfallfolge", "Unfall oder Unfallfolge"),
    ARBEITSUNFALL_BERUFSKRANKHEIT ("Arbeitsunfall_Berufskrankheit", "Arbeitsunfall oder Berufskrankheit"),
    /**
     * The display has no space before the parenthesis, and toString returns it exactly as written
     * here.
     */
    VERSORGUNGSLEIDEN ("Versorgungsleiden", "Versorgungsleiden(z.B. BVG)");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Kategorie_42019";
    private final String code;
    private final String display;
    /**
     * Keyed by the underscore codes. So fromCode("Unfall oder Unfallfolge") finds nothing, while
     * fromCode("Unfall_Unfallfolge") returns UNFALL_UNFALLFOLGE.
     */
    private static final Map<String, KBVCSAWKrankenbefoerderungKategorie42019> CODE_TO_ENUM = 
        Stream.of(KBVCSAWKrankenbefoerderungKategorie42019.values()).collect(Collectors.toMap(e->e.getCode(), e->e));

    private KBVCSAWKrankenbefoerderungKategorie42019(final String code, final String display) {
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

    public static KBVCSAWKrankenbefoerderungKategorie42019 fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Passing null throws a NullPointerException. For a concept with no codings, HAPI's
     * getCodingFirstRep adds an empty coding to that concept before the lookup.
     */
    public static KBVCSAWKrankenbefoerderungKategorie42019 fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
