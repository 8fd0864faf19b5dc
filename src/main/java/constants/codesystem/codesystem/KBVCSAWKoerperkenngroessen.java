/*
 * Lists the body-measurement and patient-status kinds of a KBV code system, such as height,
 * weight, blood pressure and pregnancy. For every constant, the code and the display are the same
 * string. A static index over all thirteen constants resolves codes from plain strings or from the
 * first coding of a CodeableConcept, and returns null when nothing matches.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Koerperkenngroessen
 * Code System:
 * - https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Koerperkenngroessen
 */
public enum KBVCSAWKoerperkenngroessen implements ICodeSystem {
    KOERPERGROESSE ("Koerpergroesse", "Koerpergroesse"),
    GEWICHT ("Gewicht", "Gewicht"),
    BLUTDRUCK ("Blutdruck", "Blutdruck"),
    KOERPERTEMPERATUR ("Koerpertemperatur", "Koerpertemperatur"),
    /**
     * KOERPERGEWICHT and GEWICHT are separate codes, and the map keeps them apart, so a lookup
     * must use the exact spelling.
     */
    KOERPERGEWICHT ("Koerpergewicht", "Koerpergewicht"),
    HUEFTUMFANG ("Hueftumfang", "Hueftumfang"),
    PULS ("Puls", "Puls"),
    GEBURTSTERMIN ("Geburtstermin", "Geburtstermin"),
    BAUCHUMFANG ("Bauchumfang", "Bauchumfang"),
    RAUCHERSTATUS ("Raucherstatus", "Raucherstatus"),
    KREATININ ("Kreatinin", "Kreatinin"),
    SCHWANGERSCHAFT ("Schwangerschaft", "Schwangerschaft"),
    STILLEND ("Stillend", "Stillend");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Koerperkenngroessen";
    private final String code;
    private final String display;
    /**
     * Holds thirteen entries. If a duplicate code is added to the constants, toMap throws while
     * the class initializes, which leaves the enum unusable.
     */
    private static final Map<String, KBVCSAWKoerperkenngroessen> CODE_TO_ENUM = 
        Stream.of(KBVCSAWKoerperkenngroessen.values()).collect(Collectors.toMap(e->e.getCode(), e->e));

    private KBVCSAWKoerperkenngroessen(final String code, final String display) {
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
    
    public static KBVCSAWKoerperkenngroessen fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWKoerperkenngroessen fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
