/*
 * Enumerates six codes under one terminology URL. Each code is an underscore form paired with a
 * readable display, and a static map turns codes back into constants for string and
 * CodeableConcept input, giving null for anything unmatched.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWKrebsfrueherkennungMaennerBefundDiverse implements ICodeSystem {
    /**
     * The code replaces the umlaut and slash of the display with "ae" and underscores, so fromCode
     * needs the underscore form; passing the display returns null.
     */
    HAUT_WACHSTUM_VERFAERBUNG_ODER_BLUTUNG_EINES_PIEGMENTFLECKES_KNOTENS("Haut_Wachstum_Verfaerbung_oder_Blutung_eines_Piegmentfleckes_Knotens","Haut Wachstum Verfärbung oder Blutung eines Piegmentfleckes/Knotens"),
    AEUSSERES_GENITAL_AUFFAELLIG("Aeusseres_Genital_Auffaellig","Aeusseres Genital Auffaellig"),
    PROSTATA_AUFFAELLIG_ISOLIERTE_VERHAERTUNG("Prostata_auffaellig_isolierte_Verhaertung","Prostata auffaellig isolierte Verhaertung"),
    PROSTATA_AUFFAELLIG_TOTALE_VERHAERTUNG("Prostata_auffaellig_totale_Verhaertung","Prostata auffaellig totale Verhaertung"),
    INGUIALE_LYMPHKNOTEN_AUFFAELLIG("Inguiale_Lymphknoten_auffaellig","Inguiale Lymphknoten auffaellig"),
    BISHER_UNBEKANNTE_BEHANDLUNGSBEDUERFTIGE_NEBENBEFUNDE("Bisher_unbekannte_behandlungsbeduerftige_Nebenbefunde","Bisher unbekannte behandlungsbeduerftige Nebenbefund"),
    /**
     * The trailing comma before the semicolon is legal Java and adds no constant.
     */
    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse";
    private final String code;
    private final String display;
    /**
     * Keys are the code strings, matched exactly and case-sensitively. A duplicate code would
     * throw IllegalStateException during class initialization.
     */
    private static final Map<String, KBVCSAWKrebsfrueherkennungMaennerBefundDiverse> CODE_TO_ENUM =
    Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWKrebsfrueherkennungMaennerBefundDiverse(String code, String display) {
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

    /**
     * Returns null for any string that is not one of the six codes, so callers must check the
     * result before dereferencing it.
     */
    public static KBVCSAWKrebsfrueherkennungMaennerBefundDiverse fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWKrebsfrueherkennungMaennerBefundDiverse fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
		return SYSTEM;
	}
}
