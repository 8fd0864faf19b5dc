/*
 * Maps the three vaccination-entry codes, which record whether an entry exists only digitally or
 * also on paper, to enum constants that expose code, display and system URL via ICodeSystem. The
 * lookup table is built once at class load and backs the fromCode and fromCodeableConcept
 * conversions, which return null for unrecognised codes.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSMIOVaccinationTechnicalEntryType implements ICodeSystem {

    /**
     * The codes are mixed case ("End", "Eduai", "Eduii") and differ from the upper-case constant
     * names; lookups use these code strings.
     */
    END("End", "Eintrag nur digital"),
    EDUAI("Eduai", "Eintrag digital und als Impfbescheinigung"),
    EDUII("Eduii", "Eintrag digital und im Impfausweis");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_MIO_Vaccination_Technical_Entry_Type";

    private final String code;
    private final String display;

    /**
     * Keyed by the code field, not name(); a duplicate code would make toMap throw during class
     * initialisation.
     */
    private static final Map<String, KBVCSMIOVaccinationTechnicalEntryType> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSMIOVaccinationTechnicalEntryType(String code, String display) {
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
        // Carries no version; null is returned.
        return null;
    }

    @Override
    public String toString() {
        // Printing a constant shows its German description, e.g. "Eintrag nur digital" for END.
        return this.display;
    }

    public static KBVCSMIOVaccinationTechnicalEntryType fromCode(String string) {
        // Case-sensitive: fromCode("End") returns END, while fromCode("END") returns null.
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Converts only the first coding of the concept; its system is not checked and later codings
     * are ignored.
     */
    public static KBVCSMIOVaccinationTechnicalEntryType
                    fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
