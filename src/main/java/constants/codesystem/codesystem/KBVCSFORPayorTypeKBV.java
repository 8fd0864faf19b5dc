/*
 * Represents two German payor-type codes, other payers and accident insurers, as enum constants
 * that supply code, display and system URL via ICodeSystem. A code-to-constant table built at
 * class load backs the fromCode and fromCodeableConcept lookups.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSFORPayorTypeKBV implements ICodeSystem {

    SKT("SKT", "Sonstige Kostentr\u00e4ger"),
    /**
     * Here each constant's name equals its code, but lookups go through the code field, so
     * renaming a constant does not change which string matches.
     */
    UK("UK", "Unfallkassen");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_FOR_Payor_Type_KBV";

    private final String code;
    private final String display;

    /**
     * toMap fails class initialisation if two constants share a code string.
     */
    private static final Map<String, KBVCSFORPayorTypeKBV> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSFORPayorTypeKBV(String code, String display) {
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
        // No version is defined for this system; the method returns null.
        return null;
    }

    @Override
    public String toString() {
        // toString gives the German display, e.g. "Unfallkassen" for UK.
        return this.display;
    }

    public static KBVCSFORPayorTypeKBV fromCode(String string) {
        // Returns null for an unknown or null code; "uk" does not match because the key is "UK".
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSFORPayorTypeKBV fromCodeableConcept(CodeableConcept cc) {
        // A concept whose first coding has code "SKT" yields SKT regardless of that coding's
        // system.
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
