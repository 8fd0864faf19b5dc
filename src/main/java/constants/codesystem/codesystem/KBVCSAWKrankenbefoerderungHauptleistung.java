/*
 * Lists the main reasons for a patient transport in a KBV code system. They cover hospital stays,
 * outpatient operations and treatments, long-term mobility limits, dialysis or cancer therapy, and
 * another exemption reason. Each constant holds a long underscore-joined code and a display text.
 * A static map keyed by code resolves strings and CodeableConcepts back to constants, and
 * getSystem and getSystemUrl share one URL.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Hauptleistungen der Krankenbefoerderung
 * Codesystem:
 * - https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Hauptleistung
 */
public enum KBVCSAWKrankenbefoerderungHauptleistung implements ICodeSystem {
    /**
     * For most constants, the display is the code with its underscores turned into spaces. For
     * example, "Krankenhaus_voll_oder_teilstationaer" shows as "Krankenhaus voll oder
     * teilstationaer".
     */
    KRANKENHAUS_VOLL_ODER_TEILSTATIONAER ("Krankenhaus_voll_oder_teilstationaer", "Krankenhaus voll oder teilstationaer"),
    KRANKENHAUS_VOR_ODER_NACHSTATIONAER ("Krankenhaus_vor_oder_nachstationaer", "Krankenhaus vor oder nachstationaer"),
    AMBULANTE_OPERATION_AMBULANTE_OPERATION_GEM_115_B_SGB_V ("Ambulante_Operation_ambulante_Operation_gem_115_b_SGB_V", "Ambulante Operation ambulante Operation gem 115 b SGB V"),
    AMBULANTE_OPERATION_VOR_ODER_NACHBEHANDLUNG ("Ambulante_Operation_Vor_oder_Nachbehandlung", "Ambulante Operation Vor oder Nachbehandlung"),
    AMBULANTE_BEHANDLUNG_BEIM_VERTRAGSARZT ("Ambulante_Behandlung_beim_Vertragsarzt", "Ambulante Behandlung beim Vertragsarzt"),
    AMBULANTE_BEHANDLUNG_IM_KRANKENHAUS ("Ambulante_Behandlung_im_Krankenhaus", "Ambulante Behandlung im Krankenhaus"),
    AMBULANTE_BEHANDLUNG_SONSTIGE ("Ambulante_Behandlung_sonstige", "Ambulante Behandlung sonstige"),
    AMBULANTE_BEHANDLUNG_HOCHFREQUENTE_BEHANDLUNG_GEMAESS_ANLAGE_2 ("Ambulante_Behandlung_hochfrequente_Behandlung_gemaess_Anlage_2", "Ambulante Behandlung hochfrequente Behandlung gemaess Anlage 2"),
    AMBULANTE_BEHANDLUNG_HOCHFREQUENTE_BEHANDLUNG_VERGLEICHBARER_AUSNAHMEFALL ("Ambulante_Behandlung_hochfrequente_Behandlung_vergleichbarer_Ausnahmefall", "Ambulante Behandlung hochfrequente Behandlung vergleichbarer Ausnahmefall"),
    AMBULANTE_BEHANDLUNG_DAUERHAFTE_MOBILITAETSEINSCHRAENKUNG_SCHWERBEHINDERTENAUSWEIS_MIT_MERKZEICHEN ("Ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_Schwerbehindertenausweis_mit_Merkzeichen", "Ambulante Behandlung Dauerhafte Mobilitaetseinschraenkung Schwerbehindertenausweis mit Merkzeichen"),
    AMBULANTE_BEHANDLUNG_DAUERHAFTE_MOBILITAETSEINSCHRAENKUNG_SONSTIGE ("Ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_sonstige", "Ambulante Behandlung Dauerhafte Mobilitaetseinschraenkung sonstige"),
    /**
     * Here the display is longer than the code. fromCode("Anderer_Grund") returns this constant,
     * and toString gives the full sentence.
     */
    ANDERER_GRUND ("Anderer_Grund", "Anderer Grund zur genehmigungsfreien Krankenbefoerderung"),
    /**
     * Display and code diverge again. The display contains a comma and a hyphen, so passing it to
     * fromCode finds nothing.
     */
    DIALYSE_CHEMO_STRAHLENTHERAPIE ("Dialyse_Chemo_Strahlentherapie", "Dialyse, onkologischer Chemo- oder Strahlentherapie");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Hauptleistung";
    private final String code;
    private final String display;
    /**
     * Collectors.toMap rejects a repeated code with an IllegalStateException during class
     * initialization, after which every use of the enum fails. New constants therefore need codes
     * distinct from all thirteen here.
     */
    private static final Map<String, KBVCSAWKrankenbefoerderungHauptleistung> CODE_TO_ENUM = 
        Stream.of(KBVCSAWKrankenbefoerderungHauptleistung.values()).collect(Collectors.toMap(e->e.getCode(), e->e));

    private KBVCSAWKrankenbefoerderungHauptleistung(final String code, final String display) {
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

    /**
     * Matching is exact on the full code string, so a display text or a shortened code returns
     * null.
     */
    public static KBVCSAWKrankenbefoerderungHauptleistung fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Only the first coding's code counts. Later codings with a matching code are ignored, and no
     * match gives null.
     */
    public static KBVCSAWKrankenbefoerderungHauptleistung fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
