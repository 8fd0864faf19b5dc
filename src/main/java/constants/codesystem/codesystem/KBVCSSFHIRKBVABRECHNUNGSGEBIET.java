/*
 * Lists the billing-area codes of one code system, each with its code and German display, and maps
 * code strings from FHIR data back to these constants. The numbering has gaps: 14 follows 10, and
 * the last code is 80. Lookup goes only through a map built once at class load, so a code outside
 * the listed set gives null rather than a nearby constant.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSSFHIRKBVABRECHNUNGSGEBIET implements ICodeSystem {

    /**
     * kein besonderes Abrechnungsgebiet (Defaultwert)
     */
    KEIN_BESONDERES_ABRECHNUNGSGEBIET_DEFAULTWERT00("00", "kein besonderes Abrechnungsgebiet (Defaultwert)"),
    /**
     * Dialyse-Arztkosten
     */
    DIALYSEARZTKOSTEN01("01", "Dialyse-Arztkosten"),
    /**
     * Dialyse-Sachkosten
     */
    DIALYSESACHKOSTEN02("02", "Dialyse-Sachkosten"),
    /**
     * Methadon-Substitutionsbehandlung
     */
    METHADONSUBSTITUTIONSBEHANDLUNG03("03", "Methadon-Substitutionsbehandlung"),
    /**
     * persönlich erbrachte Notfalleistungen durch ermächtigte Krankenhausärzte
     */
    PERSNLICH_ERBRACHTE_NOTFALLEISTUNGEN_DURCH_ERMCHTIGTE_KRANKENHAUSRZTE04("04", "persönlich erbrachte Notfalleistungen durch ermächtigte Krankenhausärzte"),
    /**
     * sonstige Notfalleistungen durch ermächtigte Krankenhausärzte
     */
    SONSTIGE_NOTFALLEISTUNGEN_DURCH_ERMCHTIGTE_KRANKENHAUSRZTE05("05", "sonstige Notfalleistungen durch ermächtigte Krankenhausärzte"),
    /**
     * Fremde Zytologie
     */
    FREMDE_ZYTOLOGIE06("06", "Fremde Zytologie"),
    /**
     * Diabetesabrechnung
     */
    DIABETESABRECHNUNG07("07", "Diabetesabrechnung"),
    /**
     * Umweltmedizin
     */
    UMWELTMEDIZIN08("08", "Umweltmedizin"),
    /**
     * Rheuma
     */
    RHEUMA09("09", "Rheuma"),
    /**
     * Hirnleistungsstörungen
     */
    HIRNLEISTUNGSSTRUNGEN10("10", "Hirnleistungsstörungen"),
    /**
     * Ambulantes Operieren
     */
    AMBULANTES_OPERIEREN14("14", "Ambulantes Operieren"),
    /**
     * AOP nach §115b
     */
    AOP_NACH_115B15("15", "AOP nach §115b"),
    /**
     * Wahltarif BKK Arzt privat
     */
    WAHLTARIF_BKK_ARZT_PRIVAT80("80", "Wahltarif BKK Arzt privat");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET";
    private final String code;
    private final String display;
    /**
     * Keys come from getCode(), not from the constant name. For example, fromCode("15") returns
     * AOP_NACH_115B15, while fromCode("11") returns null because no constant carries 11. A
     * duplicated code would make toMap throw and the class fail to initialize.
     */
    private static final Map<String, KBVCSSFHIRKBVABRECHNUNGSGEBIET> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(
                    e -> e.getCode(),
                    e -> e));

    KBVCSSFHIRKBVABRECHNUNGSGEBIET(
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
     * String conversion shows the display, not the name; for example RHEUMA09 prints as "Rheuma".
     */
    @Override
    public String toString() {

        return display;
    }

    public static KBVCSSFHIRKBVABRECHNUNGSGEBIET fromCode(final String string) {

        return CODE_TO_ENUM.get(string);
    }

    /**
     * Only the first coding's code is consulted, and its system is not checked against SYSTEM.
     */
    public static KBVCSSFHIRKBVABRECHNUNGSGEBIET fromCodeableConcept(final CodeableConcept cc) {

        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
