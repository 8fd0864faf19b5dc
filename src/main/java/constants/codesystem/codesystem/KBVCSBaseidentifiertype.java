/*
 * Holds the German base identifier-type code "kvk" as an enum constant that reports its code,
 * display and system URL through ICodeSystem. Static lookups convert a code string or the first
 * coding of a CodeableConcept back to the constant, with null for anything unrecognised.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSBaseidentifiertype implements ICodeSystem {

    KVK("kvk", "Krankenversichertenkarte");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_identifier_type";

    private final String code;
    private final String display;

    /**
     * Filled once at class load from values(); the enum constants are initialised first, so the
     * table is never empty when the lookups run.
     */
    private static final Map<String, KBVCSBaseidentifiertype> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseidentifiertype(String code, String display) {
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
        // These codes carry no version, so null is returned.
        return null;
    }

    @Override
    public String toString() {
        // Gives the display text "Krankenversichertenkarte" rather than the code "kvk".
        return this.display;
    }

    public static KBVCSBaseidentifiertype fromCode(String string) {
        // Exact, case-sensitive match: "KVK" returns null, only "kvk" returns KVK.
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSBaseidentifiertype fromCodeableConcept(CodeableConcept cc) {
        // Only the first coding's code counts; the coding's system is not compared.
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
