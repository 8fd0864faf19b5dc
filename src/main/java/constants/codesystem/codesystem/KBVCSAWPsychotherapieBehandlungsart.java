/*
 * Holds seven codes under one terminology URL, each an underscore code paired with the same words
 * spaced out for display. A static map built from values() at class load turns a code string, or
 * the code of a CodeableConcept's first coding, back into its constant. It returns null when there
 * is no match.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWPsychotherapieBehandlungsart implements ICodeSystem {
    /**
     * The first two codes begin with a lowercase letter and the others with uppercase. Matching is
     * case-sensitive, so "Ausschliesslich_Einzeltherapie" finds nothing.
     */
    AUSSCHLIESSLICH_EINZELTHERAPIE("ausschliesslich_Einzeltherapie","ausschliesslich Einzeltherapie"),
    AUSSCHLIESSLICH_GRUPPENTHERAPIE("ausschliesslich_Gruppentherapie","ausschliesslich Gruppentherapie"),
    KOMBINATIONSBEHANDLUNG_OHNE_WEITERE_ANGABEN("Kombinationsbehandlung_ohne_weitere_Angaben","Kombinationsbehandlung ohne weitere Angaben"),
    /**
     * These four codes differ only in "Einzeltherapie"/"Gruppentherapie" and "einem"/"zwei", so
     * one changed word selects a different constant; copy codes exactly.
     */
    KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_EINZELTHERAPIE_UND_EINEM_THERAPEUTEN("Kombinationsbehandlung_mit_ueberwiegend_Einzeltherapie_und_einem_Therapeuten","Kombinationsbehandlung mit ueberwiegend Einzeltherapie und einem Therapeuten"),
    KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_EINZELTHERAPIE_UND_ZWEI_THERAPEUTEN("Kombinationsbehandlung_mit_ueberwiegend_Einzeltherapie_und_zwei_Therapeuten","Kombinationsbehandlung mit ueberwiegend Einzeltherapie und zwei Therapeuten"),
    KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_GRUPPENTHERAPIE_UND_EINEM_THERAPEUTEN("Kombinationsbehandlung_mit_ueberwiegend_Gruppentherapie_und_einem_Therapeuten","Kombinationsbehandlung mit ueberwiegend Gruppentherapie und einem Therapeuten"),
    KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_GRUPPENTHERAPIE_UND_ZWEI_THERAPEUTEN("Kombinationsbehandlung_mit_ueberwiegend_Gruppentherapie_und_zwei_Therapeuten","Kombinationsbehandlung mit ueberwiegend Gruppentherapie und zwei Therapeuten")
    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart";
    private final String code;
    private final String display;
    /**
     * toMap would throw IllegalStateException at class load if an edit made two of these long
     * codes equal.
     */
    private static final Map<String, KBVCSAWPsychotherapieBehandlungsart> CODE_TO_ENUM =
    Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWPsychotherapieBehandlungsart(String code, String display) {
        this.code = code;
        this.display = display;
    }

    @Override
    public String getSystem() {
        return SYSTEM;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDisplay() {
        return this.display;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String toString() {
        return this.display;
    }

    public static KBVCSAWPsychotherapieBehandlungsart fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * A null concept throws NullPointerException. A concept with no codings resolves to null, and
     * a coding from any system is accepted if its code text matches.
     */
    public static KBVCSAWPsychotherapieBehandlungsart fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
		return SYSTEM;
	}
}
