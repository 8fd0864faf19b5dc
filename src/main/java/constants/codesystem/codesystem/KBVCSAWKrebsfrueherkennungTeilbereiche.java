/*
 * Lists fourteen codes under one terminology URL, each as a code/display pair. A static map filled
 * once from values() resolves codes back to constants. Lookups by string or by a CodeableConcept's
 * first coding return null when nothing matches.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWKrebsfrueherkennungTeilbereiche implements ICodeSystem {
    ANAMNESE_HORMONANWENDUNG("Anamnese_Hormonanwendung","Anamnese Hormonanwendung"),
    ANAMNESE_DIVERSE("Anamnese_Diverse","Anamnese Diverse"),
    AUFTRAG("Auftrag","Auftrag"),
    BEFUND_DIVERSE("Befund_Diverse","Befund Diverse"),
    BEFUND_DIVERSE_AB30("Befund_Diverse_Ab30","Befund Diverse Ab30"),
    BEFUND_REKTUM_KOLON("Befund_Rektum_Kolon","Befund Rektum Kolon"),
    GYNAEKOLOGISCHE_DIAGNOSE("Gynaekologische_Diagnose","Gynaekologische Diagnose"),
    /**
     * The display starts lowercase, unlike the capitalized code, and toString returns this
     * lowercase text.
     */
    GYNAEKOLOGISCHE_OPERATION("Gynaekologische_Operation","gynaekologische Operation"),
    SCHWANGERSCHAFT("Schwangerschaft","Schwangerschaft"),
    ZYTOLOGISCHER_BEFUND("Zytologischer_Befund","Zytologischer Befund"),
    BLUTDRUCK("Blutdruck","Blutdruck"),
    /**
     * The code mixes case and uses a hyphen, while the display is all uppercase.
     * fromCode("HPV-HR") therefore returns null, and only "Hpv-hr" matches.
     */
    HPVHR("Hpv-hr","HPV-HR"),
    HPV_IMPFUNG("Hpv_impfung","HPV Impfung"),
    ZYTOLOGISCHER_BEFUND_EMPFEHLUNG("Zytologischer_Befund_Empfehlung","Zytologischer Befund Empfehlung")
    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Teilbereiche";
    private final String code;
    private final String display;
    private static final Map<String, KBVCSAWKrebsfrueherkennungTeilbereiche> CODE_TO_ENUM =
    Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWKrebsfrueherkennungTeilbereiche(String code, String display) {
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

    public static KBVCSAWKrebsfrueherkennungTeilbereiche fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Only the first coding is read and its system is not compared. A coding "Befund_Diverse" from
     * another system still resolves to BEFUND_DIVERSE here.
     */
    public static KBVCSAWKrebsfrueherkennungTeilbereiche fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    /**
     * Static twin of getSystem, usable without picking a constant first.
     */
    public static String getSystemUrl() {
		return SYSTEM;
	}
}
