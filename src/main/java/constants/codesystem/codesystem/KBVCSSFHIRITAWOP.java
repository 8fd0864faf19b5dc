/*
 * Lists the two-digit region codes of one code system as constants holding code and display, and
 * turns codes found in FHIR data back into constants. A static map keyed by code string is filled
 * once at class load from values() and then serves both fromCode and fromCodeableConcept.
 * getSystem and getSystemUrl return the same URL, and getVersion supplies none.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSSFHIRITAWOP implements ICodeSystem {

    /**
     * Dummy bei eGK
     */
    DUMMY_BEI_EGK00("00", "Dummy bei eGK"),
    /**
     * Schleswig-Holstein
     */
    SCHLESWIGHOLSTEIN01("01", "Schleswig-Holstein"),
    /**
     * Hamburg
     */
    HAMBURG02("02", "Hamburg"),
    /**
     * Bremen
     */
    BREMEN03("03", "Bremen"),
    /**
     * Niedersachsen
     */
    NIEDERSACHSEN17("17", "Niedersachsen"),
    /**
     * Westfalen-Lippe
     */
    WESTFALENLIPPE20("20", "Westfalen-Lippe"),
    /**
     * Nordrhein
     */
    NORDRHEIN38("38", "Nordrhein"),
    /**
     * Hessen
     */
    HESSEN46("46", "Hessen"),
    /**
     * Koblenz
     */
    KOBLENZ47("47", "Koblenz"),
    /**
     * Rheinhessen
     */
    RHEINHESSEN48("48", "Rheinhessen"),
    /**
     * Pfalz
     */
    PFALZ49("49", "Pfalz"),
    /**
     * Trier
     */
    TRIER50("50", "Trier"),
    /**
     * Rheinland-Pfalz
     */
    RHEINLANDPFALZ51("51", "Rheinland-Pfalz"),
    /**
     * Baden-Württemberg
     */
    BADENWRTTEMBERG52("52", "Baden-Württemberg"),
    /**
     * Nordbaden
     */
    NORDBADEN55("55", "Nordbaden"),
    /**
     * Südbaden
     */
    SDBADEN60("60", "Südbaden"),
    /**
     * Nordwürttemberg
     */
    NORDWRTTEMBERG61("61", "Nordwürttemberg"),
    /**
     * Südwürttemberg
     */
    SDWRTTEMBERG62("62", "Südwürttemberg"),
    /**
     * Bayern
     */
    BAYERN71("71", "Bayern"),
    /**
     * Berlin
     */
    BERLIN72("72", "Berlin"),
    /**
     * Saarland
     */
    SAARLAND73("73", "Saarland"),
    /**
     * Mecklenburg-Vorpommern
     */
    MECKLENBURGVORPOMMERN78("78", "Mecklenburg-Vorpommern"),
    /**
     * Brandenburg
     */
    BRANDENBURG83("83", "Brandenburg"),
    /**
     * Sachsen-Anhalt
     */
    SACHSENANHALT88("88", "Sachsen-Anhalt"),
    /**
     * Thüringen
     */
    THRINGEN93("93", "Thüringen"),
    /**
     * Sachsen
     */
    SACHSEN98("98", "Sachsen");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP";
    private final String code;
    private final String display;
    /**
     * Keys are the exact code strings, so lookup is format-sensitive: "02" gives HAMBURG02, but
     * "2" matches no constant. toMap rejects duplicate keys with IllegalStateException during
     * class initialization, so each added constant needs a code not yet used here.
     */
    private static final Map<String, KBVCSSFHIRITAWOP> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(
                    e -> e.getCode(),
                    e -> e));

    KBVCSSFHIRITAWOP(
        String code,
        String display) {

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
     * Returns the German label, so string concatenation and logging print "Hamburg" rather than
     * the constant name. name() and valueOf still work with "HAMBURG02".
     */
    @Override
    public String toString() {

        return display;
    }

    /**
     * Returns null when the string matches no code, so callers must check the result before use.
     */
    public static KBVCSSFHIRITAWOP fromCode(final String string) {

        return CODE_TO_ENUM.get(string);
    }

    /**
     * Reads the code of the first coding only. HAPI FHIR's getCodingFirstRep adds an empty coding
     * to cc when it has none, so this call can alter its argument.
     */
    public static KBVCSSFHIRITAWOP fromCodeableConcept(final CodeableConcept cc) {

        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
