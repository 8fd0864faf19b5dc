/*
 * Maps the side codes B, L and R of one code system to enum constants, each holding its code and
 * German display. Incoming codes are resolved back to constants through a static lookup map filled
 * once when the class loads.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSSFHIRICDSEITENLOKALISATION implements ICodeSystem {

    /**
     * beiderseits
     */
    B("B", "beiderseits"),
    /**
     * links
     */
    L("L", "links"),
    /**
     * rechts
     */
    R("R", "rechts");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ICD_SEITENLOKALISATION";
    private final String code;
    private final String display;
    /**
     * Built from values() after all constants exist. Collectors.toMap throws IllegalStateException
     * on a duplicate key, so two constants sharing a code would make class initialization fail.
     */
    private static final Map<String, KBVCSSFHIRICDSEITENLOKALISATION> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(
                    e -> e.getCode(),
                    e -> e));

    KBVCSSFHIRICDSEITENLOKALISATION(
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

    @Override
    public String toString() {

        return display;
    }

    public static KBVCSSFHIRICDSEITENLOKALISATION fromCode(final String string) {

        return CODE_TO_ENUM.get(string);
    }

    /**
     * Only the first coding's code is looked up and its system is not compared, so "L" under any
     * system yields L.
     */
    public static KBVCSSFHIRICDSEITENLOKALISATION fromCodeableConcept(final CodeableConcept cc) {

        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
