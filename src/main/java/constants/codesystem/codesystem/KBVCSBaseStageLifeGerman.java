/*
 * Maps the seven German life-stage codes, from senior down to newborn, to enum constants that
 * expose code, display and system URL through ICodeSystem. A static table built at class load lets
 * fromCode and fromCodeableConcept turn a received code back into its constant, returning null
 * when nothing matches.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSBaseStageLifeGerman implements ICodeSystem {

    /**
     * Constants run from oldest to youngest stage, so ordinal() is 0 for SENIOR65 and 6 for
     * NEUGEBORENES029; reordering them changes those ordinals and the order of values().
     */
    SENIOR65("Senior65", "\u00c4ltere Person/ Senioren (Mit Beginn des 65. Lebensjahres)"),
    ERWACHSENER18("Erwachsener18", "Erwachsener (Ab Beginn des 19. Lebensjahres)"),
    JUGENDLICHER1318("Jugendlicher1318", "Jugendlicher (Ab Beginn des 13. bis zum vollendeten 18. Lebensjahres)"),
    KIND412("Kind412", "Kind (Ab Beginn des 4. bis zum vollendeten 12. Lebensjahres)"),
    KLEINKIND134("Kleinkind134", "Kleinkind (Ab Beginn des 13. Lebensmonat bis zum vollendeten 3. Lebensjahr)"),
    SAEUGLING12("Saeugling12", "S\u00e4ugling (Ab Beginn des 29. Lebenstages bis zum vollendeten 12. Lebensmonat)"),
    NEUGEBORENES029("Neugeborenes029", "Neugeborenes (Ab Geburt bis zum 29. Lebenstag)");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Stage_Life_German";

    private final String code;
    private final String display;

    /**
     * Keys are the mixed-case codes such as "Senior65"; toMap rejects duplicates, so adding a
     * constant with an existing code breaks class loading.
     */
    private static final Map<String, KBVCSBaseStageLifeGerman> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseStageLifeGerman(String code, String display) {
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
        // No version accompanies these codes; callers receive null.
        return null;
    }

    @Override
    public String toString() {
        // Printing a constant yields the long German description, not its code.
        return this.display;
    }

    public static KBVCSBaseStageLifeGerman fromCode(String string) {
        // Lookup is case-sensitive: fromCode("senior65") returns null while fromCode("Senior65")
        // returns SENIOR65.
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSBaseStageLifeGerman fromCodeableConcept(CodeableConcept cc) {
        // Reads only the code of the first coding, ignoring its system and any further codings; a
        // missing or unmatched code gives null.
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
