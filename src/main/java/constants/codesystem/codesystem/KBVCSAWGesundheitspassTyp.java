/*
 * Enum for a FHIR code system of eleven codes, each paired with a display text and sharing one
 * system URI. A static code-to-constant map, filled once after all constants are built, backs
 * fromCode and fromCodeableConcept, and both return null for codes not listed.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWGesundheitspassTyp implements ICodeSystem {

    ALLERGIEPASS("Allergiepass", "Allergiepass"),
    BLUSPENDEAUSWEIS("Bluspendeausweis", "Bluspendeausweis"),
    DIABETESPASS("Diabetespass", "Diabetespass"),
    /**
     * Multi-word entries use an underscore in the code and a space in the display; the lookups
     * accept only the code form.
     */
    EPILEPSIE_NOTFALLAUSWEIS("Epilepsie_Notfallausweis", "Epilepsie Notfallausweis"),
    IMPLANTATPASS("Implantatpass", "Implantatpass"),
    MUTTERPASS("Mutterpass", "Mutterpass"),
    ORGANSPENDEAUSWEIS("Organspendeausweis", "Organspendeausweis"),
    GEWEBESPENDEAUSWEIS("Gewebespendeausweis", "Gewebespendeausweis"),
    ROENTGENPASS("Roentgenpass", "Roentgenpass"),
    IMPFPASS("Impfpass", "Impfpass"),
    EGK_NOTFALLDATENSATZ("EGK_Notfalldatensatz", "EGK Notfalldatensatz"),

    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ";

    private final String code;
    private final String display;

    /**
     * Adding an entry whose code repeats an existing one makes toMap throw IllegalStateException
     * when the class loads.
     */
    private static final Map<String, KBVCSAWGesundheitspassTyp> CODE_TO_ENUM = Stream
            .of(KBVCSAWGesundheitspassTyp.values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWGesundheitspassTyp(String code, String display) {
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

    public static KBVCSAWGesundheitspassTyp fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Example: a concept whose first coding has code "EGK_Notfalldatensatz" gives
     * EGK_NOTFALLDATENSATZ, while "EGK Notfalldatensatz" gives null.
     */
    public static KBVCSAWGesundheitspassTyp fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
