/*
 * Maps cytology finding codes under one fixed terminology URL to enum constants. Each constant
 * pairs a code string for data exchange with a display string for people. A static map built once
 * from values() turns a code back into its constant, either from a bare string or from the first
 * coding of a HAPI FHIR CodeableConcept. Unknown codes yield null rather than an error.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund implements ICodeSystem {
    ZELLMATERIAL_NICHT_VERWENDBAR("Zellmaterial_nicht_verwendbar","Zellmaterial nicht verwendbar"),
    ENDOZERVIKALE_ZELLEN("Endozervikale_Zellen","Endozervikale Zellen"),
    ENDOZERVIKALE_ZELLEN_PROLIFERATIONSGRAD("Endozervikale_Zellen_Proliferationsgrad","Endozervikale Zellen Proliferationsgrad"),
    DOEDERLEINFLORA("Doederleinflora","Doederleinflora"),
    MISCHFLORA("Mischflora","Mischflora"),
    CANDIDA("Candida","Candida"),
    TRICHOMONADEN("Trichomonaden","Trichomonaden"),
    KOKKENFLORA("Kokkenflora","Kokkenflora"),
    GARDNERELLA("Gardnerella","Gardnerella"),
    GRUPPE("Gruppe","Gruppe"),
    BEMERKUNGEN("Bemerkungen","Bemerkungen"),
    ZYTOLOGISCHE_KONTROLLE("Zytologische_Kontrolle","Zytologische Kontrolle"),
    ZYTOLOGISCHE_KONTROLLE_NACH_ENTZUENDUNGSBEHANDLUNG("Zytologische_Kontrolle_nach_Entzuendungsbehandlung","Zytologische Kontrolle nach Entzuendungsbehandlung"),
    ZYTOLOGISCHE_KONTROLLE_NACH_OESTROGENBEHANDLUNG("Zytologische_Kontrolle_nach_Oestrogenbehandlung","Zytologische Kontrolle nach Oestrogenbehandlung"),
    ZYTOLOGISCHE_KONTROLLE_NACH_FREITEXT("Zytologische_Kontrolle_nach_Freitext","Zytologische Kontrolle nach Freitext"),
    /**
     * The code starts lowercase while its display starts uppercase, and lookups are
     * case-sensitive, so fromCode("Histologische_Klaerung") returns null.
     */
    HISTOLOGISCHE_KLAERUNG("histologische_Klaerung","Histologische Klaerung"),
    HPV_TEST("HPV_Test","HPV Test"),
    KO_TEST("Ko_Test","Ko Test"),
    /**
     * The display keeps the umlaut in "Abklärung" while the code spells it "ae", so only the code
     * is plain ASCII.
     */
    ABKLAERUNGSKOLOSKOPIE("Abklaerungskoloskopie","Abklärungskoloskopie"),
    /**
     * The same code "Befund_Diverse" also appears in KBVCSAWKrebsfrueherkennungTeilbereiche, and
     * only the system URL tells the two apart.
     */
    BEFUND_DIVERSE("Befund_Diverse","Befund Diverse")
    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund";
    private final String code;
    private final String display;
    /**
     * Collectors.toMap throws IllegalStateException on a duplicate key, so two constants sharing a
     * code would make class initialization fail. The field sits after the constants, which enum
     * rules initialize first, so values() is already filled when this runs.
     */
    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund> CODE_TO_ENUM =
    Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund(String code, String display) {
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

    public static KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
		return SYSTEM;
	}
}
