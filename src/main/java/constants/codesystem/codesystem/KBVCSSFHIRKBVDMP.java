/*
 * Holds the DMP codes of one FHIR code system as enum constants, each pairing a two-digit code
 * with a display text under a single fixed system URL. A map keyed by code is built once, when the
 * enum loads, and answers both lookups.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSSFHIRKBVDMP implements ICodeSystem {
    NICHT_GESETZT00("00", "nicht gesetzt"), DM201("01", "DM2"), BRK02("02", "BRK"), KHK03("03", "KHK"),
    DM104("04", "DM1"), ASTHMA05("05", "Asthma"), COPD06("06", "COPD"),
    HI07("07", "HI"), DEPRESSION08("08", "Depression"),
    RUECKENSCHMERZ09("09", "Rueckenschmerz");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DMP";
    private final String code;
    private final String display;

    KBVCSSFHIRKBVDMP(String code, String display) {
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

    public String getVersion() {
        return null;
    }

    public String toString() {
        return display;
    }

    /**
     * Collectors.toMap throws on a duplicate key, so two constants sharing one code would make
     * class initialization fail.
     */
    private static final Map<String, KBVCSSFHIRKBVDMP> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    /**
     * Matches the exact string, so "4" or " 04" finds nothing and yields null, as does any
     * unlisted code.
     */
    public static KBVCSSFHIRKBVDMP fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Reads only the first coding and ignores its system, so code "01" from another system still
     * resolves to DM201.
     */
    public static KBVCSSFHIRKBVDMP fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
