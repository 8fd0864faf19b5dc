/*
 * Defines a fixed set of codings as enum constants, each holding a code-system URI, a code string,
 * a display text and a version, and exposes them through the ICodeSystem getters. When the class
 * initializes, every constant is indexed by its code in a static map. That map lets a plain code
 * string, or the first coding of a FHIR R4 CodeableConcept, be turned back into a constant.
 * Lookups match only the code string, exactly and case-sensitively, and return null when nothing
 * matches. All constants except the last two share one system URI, and every version is null.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Implementing ICodeSystem lets callers read system, code, display and version through that
 * interface without knowing this concrete type. Each constant's code becomes a key of
 * CODE_TO_ENUM, so every new constant needs a code that no other constant uses, or class
 * initialization fails.
 */
public enum KBVVSAWAnlagetyp implements ICodeSystem {

    /**
     * Constants are listed in declaration order. That is the order values() returns and the basis
     * of ordinal() and of the natural ordering, so inserting or moving an entry shifts those
     * values for every later constant. For these first entries the code and display are the same
     * string, so toString() gives the same text as getCode().
     */
    ROENTGENBILD("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "Roentgenbild", "Roentgenbild", null),
    CTBILD("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "CT-Bild", "CT-Bild", null),
    MRTBILD("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "MRT-Bild", "MRT-Bild", null),
    /**
     * Each constant passes four arguments in the constructor's order: system, code, display,
     * version. In this group the code joins prefix and number with an underscore ("KV-Muster_1"),
     * while the display uses a space ("KV-Muster 1"). So fromCode("KV-Muster 1") finds nothing and
     * returns null.
     */
    KVMUSTER_1("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_1", "KV-Muster 1", null),
    KVMUSTER_2("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_2", "KV-Muster 2", null),
    KVMUSTER_3("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_3", "KV-Muster 3", null),
    KVMUSTER_4("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_4", "KV-Muster 4", null),
    KVMUSTER_5("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_5", "KV-Muster 5", null),
    KVMUSTER_6("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_6", "KV-Muster 6", null),
    KVMUSTER_7("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_7", "KV-Muster 7", null),
    KVMUSTER_8("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_8", "KV-Muster 8", null),
    KVMUSTER_8A("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_8a", "KV-Muster 8a", null),
    KVMUSTER_9("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_9", "KV-Muster 9", null),
    /**
     * From number 10 up to 10C the code has no underscore. fromCode("KV-Muster10") returns
     * KVMUSTER10, but fromCode("KV-Muster_10") returns null, because the map holds only the exact
     * strings given here. Number 11 and later use the underscore form again.
     */
    KVMUSTER10("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster10", "KV-Muster 10", null),
    /**
     * Letter suffixes are part of the code and are matched case-sensitively, so "KV-Muster10A"
     * finds KVMUSTER10A but "KV-Muster10a" does not. Compare KVMUSTER_8A above, whose code uses a
     * lower-case "8a".
     */
    KVMUSTER10A("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster10A", "KV-Muster 10A", null),
    KVMUSTER10L("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster10L", "KV-Muster 10L", null),
    KVMUSTER10C("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster10C", "KV-Muster 10C", null),
    KVMUSTER_11("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_11", "KV-Muster 11", null),
    KVMUSTER_12("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_12", "KV-Muster 12", null),
    KVMUSTER_13("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_13", "KV-Muster 13", null),
    KVMUSTER_14("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_14", "KV-Muster 14", null),
    KVMUSTER_15("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_15", "KV-Muster 15", null),
    KVMUSTER_18("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_18", "KV-Muster 18", null),
    KVMUSTER_19("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_19", "KV-Muster 19", null),
    KVMUSTER_20("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_20", "KV-Muster 20", null),
    KVMUSTER_21("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_21", "KV-Muster 21", null),
    KVMUSTER_22("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_22", "KV-Muster 22", null),
    KVMUSTER_25("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_25", "KV-Muster 25", null),
    KVMUSTER_26("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_26", "KV-Muster 26", null),
    KVMUSTER_27("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_27", "KV-Muster 27", null),
    KVMUSTER_28("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_28", "KV-Muster 28", null),
    KVMUSTER_30("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_30", "KV-Muster 30", null),
    KVMUSTER_36("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_36", "KV-Muster 36", null),
    KVMUSTER_39("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_39", "KV-Muster 39", null),
    KVMUSTER_40("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_40", "KV-Muster 40", null),
    KVMUSTER_50("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_50", "KV-Muster 50", null),
    KVMUSTER_51("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_51", "KV-Muster 51", null),
    KVMUSTER_52("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_52", "KV-Muster 52", null),
    KVMUSTER_53("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_53", "KV-Muster 53", null),
    KVMUSTER_55("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_55", "KV-Muster 55", null),
    KVMUSTER_56("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_56", "KV-Muster 56", null),
    KVMUSTER_61("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_61", "KV-Muster 61", null),
    KVMUSTER_63("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_63", "KV-Muster 63", null),
    KVMUSTER_70("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_70", "KV-Muster 70", null),
    KVMUSTER_70A("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_70A", "KV-Muster 70A", null),
    /**
     * The PTV entries keep the underscore form. Lookup is by whole-string equality, so
     * "KV-Muster_PTV1" and "KV-Muster_PTV11" are separate keys and neither matches the other as a
     * prefix.
     */
    KVMUSTER_PTV1("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_PTV1", "KV-Muster PTV1", null),
    KVMUSTER_PTV2("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_PTV2", "KV-Muster PTV2", null),
    KVMUSTER_PTV11("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_PTV11", "KV-Muster PTV11", null),
    KVMUSTER_PTV12("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KV-Muster_PTV12", "KV-Muster PTV12", null),
    /**
     * Codes in this group mix upper and lower case ("EDMP_DiabetesM1"). The map key is the exact
     * string, so callers must use the same casing: fromCode("EDMP_DIABETESM1"), which is the
     * constant's name rather than its code, returns null.
     */
    EDMP_DIABETESM1("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDMP_DiabetesM1", "EDMP DiabetesM1", null),
    EDMP_DIABETESM2("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDMP_DiabetesM2", "EDMP DiabetesM2", null),
    EDMP_KHK("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDMP_KHK", "EDMP KHK", null),
    EDMP_ASTHMABRONCHIALE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDMP_AsthmaBronchiale", "EDMP AsthmaBronchiale", null),
    EDMP_COPD("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDMP_COPD", "EDMP COPD", null),
    EDMP_BRUSTKREBS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDMP_Brustkrebs", "EDMP Brustkrebs", null),
    EDMP_HERNZINSUFFIZIENZ("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDMP_Hernzinsuffizienz", "EDMP Hernzinsuffizienz", null),
    /**
     * For these entries the display is a longer description while the code is a short key. Any
     * text that is stored or compared later should come from getCode(), not from toString(), which
     * returns the display.
     */
    EDOKU_QSHGV("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDoku_QSHGV", "EDoku Hörgeräteversorgung", null),
    EDOKU_QSHGVK("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDoku_QSHGVK", "EDoku Hörgeräteversorgung für Kinder", null),
    EDOKU_QSKE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDoku_QSKE", "EDoku Kapselendoskopie", null),
    EDOKU_QSHLT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDoku_QSHLT", "EDoku Holmium-Laser-Therapie", null),
    EDOKU_QSMG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDoku_QSMG", "EDoku Mammographie", null),
    /**
     * The code keeps a lower-case "s" after the underscore ("EDoku_sQS_PCI"), while the constant
     * name is all upper case. Only the code form is found by fromCode.
     */
    EDOKU_SQS_PCI("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDoku_sQS_PCI", "EDoku sektorübergreifende Qualitätssicherung", null),
    EDOKU_DIALYSE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDoku_Dialyse", "EDoku Dialyse", null),
    /**
     * EDOKU_EHKS and EDOKU_HKS share the display "EDoku Hautkrebs-Screening" but have different
     * codes. toString() cannot tell them apart, while fromCode("EDoku_eHKS") and
     * fromCode("EDoku_HKS") return distinct constants. Display texts are never used as keys, so
     * repeating one does not break initialization.
     */
    EDOKU_EHKS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDoku_eHKS", "EDoku Hautkrebs-Screening", null),
    EDOKU_FEK("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDoku_FEK", "EDoku Früherkennungskoloskopie", null),
    EDOKU_HKS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDoku_HKS", "EDoku Hautkrebs-Screening", null),
    EDOKU_QSZZ("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EDoku_QSZZ", "EDoku Zervix-Zytologie", null),
    /**
     * PB_oKFE contains a lower-case letter inside its code, so fromCode("PB_OKFE"), the constant's
     * name form, returns null.
     */
    PB_OKFE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "PB_oKFE", "Programmbeurteilungen der organisierten Krebsfrüherkennung", null),
    KVDT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KVDT", "KVDT Datei", null),
    KADT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KADT", "KADT Datei", null),
    SADT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "SADT", "SADT Datei", null),
    /**
     * Some codes here differ from their display only in the separator, e.g. code "LDT_Datei"
     * against display "LDT-Datei", and only the underscore form resolves through fromCode.
     */
    LDT_DATEI("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "LDT_Datei", "LDT-Datei", null),
    GDT_DATEI("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "GDT_Datei", "GDT-Datei", null),
    ADT_DATEI("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "ADT_Datei", "ADT-Datei", null),
    ARZTBRIEF("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "Arztbrief", "Arztbrief", null),
    PAD("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "PAD", "PAD", null),
    PADNEXT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "PADNext", "PADNext", null),
    DALE_UV("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "DALE_UV", "DALE_UV", null),
    EINWILLIGUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "Einwilligung", "Einwilligung", null),
    /**
     * These arguments wrap onto a second source line, but the wrapped text is still the single
     * display argument, and the trailing null is still the version.
     */
    DPE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "DPE",
            "Ablageort der Einwilligungen Organspende, Vorsorgevollmacht, Patientenverfügung und NFD auf eGK", null),
    NFD("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "NFD", "Notfalldaten auf eGK", null),
    NDT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "NDT", "Notfalldatenträger", null),
    RECHNUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "Rechnung", "Rechnung", null),
    DGUVFORMULAR("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "DGUV-Formular", "DGUV-Formular", null),
    BEHANDLUNGSBAUSTEIN_TEXTVORLAGE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "Behandlungsbaustein_Textvorlage", "Behandlungsbaustein_Textvorlage", null),
    /**
     * In these entries the display includes a longer text that ends in an identifier, but only the
     * short code ("MIO_Impfpass") is indexed. The identifier inside the display cannot be searched
     * through fromCode.
     */
    MIO_IMPFPASS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "MIO_Impfpass", "KBV MIO Bundle zum Impfpass KBV_PR_MIO_Vaccination_Bundle_Entry", null),
    MIO_ZAEB("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "MIO_ZAEB", "KBV MIO Bundle zum zahnärtlichen Bonusheft KBV_PR_MIO_ZAEB_Bundle", null),
    KBV_EAU("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_EAU", "KBV EAU Bundle zum elektronischen Arbeitsunfähigkeitsbescheinigung KBV_PR_EAU_Bundle", null),
    MIO_EREZEPT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "MIO_ERezept", "KBV ERP Bundle zur elektronischen Arzneimittelverordnung KBV_PR_ERP_Bundle", null),
    /**
     * The two VOS constants differ only in the order of the words in their codes,
     * "VOS_Bundle_VoS_PVS" and "VOS_Bundle_PVS_VoS", which gives them distinct map keys.
     */
    VOS_BUNDLE_VOS_PVS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "VOS_Bundle_VoS_PVS", "KBV VOS Bundle zur Übertragung der Arzneimittelverordnung 74_PR_VoS_Bundle_VoS_PVS", null),
    VOS_BUNDLE_PVS_VOS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "VOS_Bundle_PVS_VoS", "KBV VOS Bundle zur Übertragung der  Arzneimittelverordnung 74_PR_VoS_Bundle_PVS_VoS", null),
    EPA_DOKUMENT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "EPA_Dokument", "Ein Dokument der elektronischen Patientenakte(EPA)", null),
    SONSTIGE_DOKUMENTE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "Sonstige_Dokumente", "Sonstige Dokumente", null),
    SONSTIGE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "Sonstige", "Sonstige", null),
    /**
     * For the KBV_PR_AW entries from here on, the code and display are the same string. For these
     * constants getCode(), getDisplay() and toString() all return one value, e.g.
     * "KBV_PR_AW_Patient".
     */
    KBV_PR_AW_BETRIEBSSTAETTE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Betriebsstaette", "KBV_PR_AW_Betriebsstaette", null),
    KBV_PR_AW_REPORT_IMPORT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Report_Import", "KBV_PR_AW_Report_Import", null),
    KBV_PR_AW_HERSTELLER_SOFTWARE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Hersteller_Software", "KBV_PR_AW_Hersteller_Software", null),
    KBV_PR_AW_MITARBEITER("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Mitarbeiter", "KBV_PR_AW_Mitarbeiter", null),
    KBV_PR_AW_PATIENT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Patient", "KBV_PR_AW_Patient", null),
    KBV_PR_AW_PROVENIENZ("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Provenienz", "KBV_PR_AW_Provenienz", null),
    KBV_PR_AW_BEGEGNUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Begegnung", "KBV_PR_AW_Begegnung", null),
    KBV_PR_AW_HAUSBESUCH("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Hausbesuch", "KBV_PR_AW_Hausbesuch", null),
    KBV_PR_AW_PATIENTENVERFUEGUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Patientenverfuegung", "KBV_PR_AW_Patientenverfuegung", null),
    KBV_PR_AW_NOTFALLBENACHRICHTIGTER("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Notfallbenachrichtigter", "KBV_PR_AW_Notfallbenachrichtigter", null),
    KBV_PR_AW_VORSORGEVOLLMACHT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Vorsorgevollmacht", "KBV_PR_AW_Vorsorgevollmacht", null),
    KBV_PR_AW_OBSERVATION_RAUCHERSTATUS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Observation_Raucherstatus", "KBV_PR_AW_Observation_Raucherstatus", null),
    KBV_PR_AW_OBSERVATION_PULS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Observation_Puls", "KBV_PR_AW_Observation_Puls", null),
    KBV_PR_AW_OBSERVATION_KOERPERTEMPERATUR("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Observation_Koerpertemperatur", "KBV_PR_AW_Observation_Koerpertemperatur", null),
    KBV_PR_AW_OBSERVATION_HUEFTUMFANG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Observation_Hueftumfang", "KBV_PR_AW_Observation_Hueftumfang", null),
    KBV_PR_AW_OBSERVATION_BLUTDRUCK("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Observation_Blutdruck", "KBV_PR_AW_Observation_Blutdruck", null),
    KBV_PR_AW_OBSERVATION_BAUCHUMFANG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Observation_Bauchumfang", "KBV_PR_AW_Observation_Bauchumfang", null),
    KBV_PR_AW_OBSERVATION_SCHWANGERSCHAFT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Observation_Schwangerschaft", "KBV_PR_AW_Observation_Schwangerschaft", null),
    KBV_PR_AW_UNTERSUCHUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Untersuchung", "KBV_PR_AW_Untersuchung", null),
    KBV_PR_AW_UNFALL_ORT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Unfall_Ort", "KBV_PR_AW_Unfall_Ort", null),
    KBV_PR_AW_THERAPIE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Therapie", "KBV_PR_AW_Therapie", null),
    KBV_PR_AW_SELEKTIVVERTRAG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Selektivvertrag", "KBV_PR_AW_Selektivvertrag", null),
    KBV_PR_AW_RINGVERSUCHSZERTIFIKAT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Ringversuchszertifikat", "KBV_PR_AW_Ringversuchszertifikat", null),
    KBV_PR_AW_TERMIN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Termin", "KBV_PR_AW_Termin", null),
    KBV_PR_AW_ORGANISATION("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Organisation", "KBV_PR_AW_Organisation", null),
    KBV_PR_AW_OBSERVATION_BEFUND("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Observation_Befund", "KBV_PR_AW_Observation_Befund", null),
    KBV_PR_AW_OBSERVATION_ANAMNESE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Observation_Anamnese", "KBV_PR_AW_Observation_Anamnese", null),
    KBV_PR_AW_BEHANDLUNGSBAUSTEIN_DIAGNOSE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Behandlungsbaustein_Diagnose", "KBV_PR_AW_Behandlungsbaustein_Diagnose", null),
    KBV_PR_AW_BEHANDLUNGSBAUSTEIN_DEFINITION("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Behandlungsbaustein_Definition", "KBV_PR_AW_Behandlungsbaustein_Definition", null),
    KBV_PR_AW_KREBSFRUEHERKENNUNG_FRAUEN_2020("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krebsfrueherkennung_Frauen_2020", "KBV_PR_AW_Krebsfrueherkennung_Frauen_2020", null),
    KBV_PR_AW_KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_2020("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_2020", "KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_2020", null),
    KBV_PR_AW_KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_EMPFEHLUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Empfehlung", "KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Empfehlung", null),
    KBV_PR_AW_KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_DIVERSE_2020("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Diverse_2020", "KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Diverse_2020", null),
    KBV_PR_AW_KREBSFRUEHERKENNUNG_FRAUEN_HPV_HR_TESTERGEBNIS_2020("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krebsfrueherkennung_Frauen_HPV_HR_Testergebnis_2020", "KBV_PR_AW_Krebsfrueherkennung_Frauen_HPV_HR_Testergebnis_2020", null),
    KBV_PR_AW_KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_HORMONANWENDUNG_2020("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krebsfrueherkennung_Frauen_Anamnese_Hormonanwendung_2020", "KBV_PR_AW_Krebsfrueherkennung_Frauen_Anamnese_Hormonanwendung_2020", null),
    KBV_PR_AW_UNFALL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Unfall", "KBV_PR_AW_Unfall", null),
    KBV_PR_AW_NOTFALL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Notfall", "KBV_PR_AW_Notfall", null),
    KBV_PR_AW_LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Leistungsgenehmigung_Psychotherapie", "KBV_PR_AW_Leistungsgenehmigung_Psychotherapie", null),
    KBV_PR_AW_LEISTUNGSANFRAGE_HEILMITTEL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Leistungsanfrage_Heilmittel", "KBV_PR_AW_Leistungsanfrage_Heilmittel", null),
    KBV_PR_AW_KUR_KURVERLAENGERUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Kur_Kurverlaengerung", "KBV_PR_AW_Kur_Kurverlaengerung", null),
    KBV_PR_AW_KUR("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Kur", "KBV_PR_AW_Kur", null),
    KBV_PR_AW_KUR_ANTRAG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Kur_Antrag", "KBV_PR_AW_Kur_Antrag", null),
    KBV_PR_AW_KUR_KURGENEHMIGUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Kur_Kurgenehmigung", "KBV_PR_AW_Kur_Kurgenehmigung", null),
    KBV_PR_AW_KREBSFRUEHERKENNUNG_MAENNER_BEFUND_DIVERSE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krebsfrueherkennung_Maenner_Befund_Diverse", "KBV_PR_AW_Krebsfrueherkennung_Maenner_Befund_Diverse", null),
    KBV_PR_AW_KREBSFRUEHERKENNUNG_MAENNER_AUFTRAG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krebsfrueherkennung_Maenner_Auftrag", "KBV_PR_AW_Krebsfrueherkennung_Maenner_Auftrag", null),
    KBV_PR_AW_KREBSFRUEHERKENNUNG_MAENNER_ANAMNESE_DIVERSE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krebsfrueherkennung_Maenner_Anamnese_Diverse", "KBV_PR_AW_Krebsfrueherkennung_Maenner_Anamnese_Diverse", null),
    KBV_PR_AW_KREBSFRUEHERKENNUNG_MAENNER("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krebsfrueherkennung_Maenner", "KBV_PR_AW_Krebsfrueherkennung_Maenner", null),
    KBV_PR_AW_KREBSFRUEHERKENNUNG_FRAUEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krebsfrueherkennung_Frauen", "KBV_PR_AW_Krebsfrueherkennung_Frauen", null),
    KBV_PR_AW_BEZUGSPERSON("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Bezugsperson", "KBV_PR_AW_Bezugsperson", null),
    KBV_PR_AW_BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Behandlung_im_Auftrag_Ueberweisung", "KBV_PR_AW_Behandlung_im_Auftrag_Ueberweisung", null),
    KBV_PR_AW_ALLERGIE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Allergie", "KBV_PR_AW_Allergie", null),
    KBV_PR_AW_VERORDNUNG_HILFSMITTEL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Verordnung_Hilfsmittel", "KBV_PR_AW_Verordnung_Hilfsmittel", null),
    KBV_PR_AW_VERORDNUNG_HEILMITTEL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Verordnung_Heilmittel", "KBV_PR_AW_Verordnung_Heilmittel", null),
    KBV_PR_AW_VERORDNUNG_ARBEITSUNFAEHIGKEIT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Verordnung_Arbeitsunfaehigkeit", "KBV_PR_AW_Verordnung_Arbeitsunfaehigkeit", null),
    KBV_PR_AW_LEISTUNGSGENEHMIGUNG_HEILMITTEL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Leistungsgenehmigung_Heilmittel", "KBV_PR_AW_Leistungsgenehmigung_Heilmittel", null),
    /**
     * This constant and the next share a prefix. fromCode compares whole strings, so
     * "KBV_PR_AW_Krankenbefoerderung" resolves only to KBV_PR_AW_KRANKENBEFOERDERUNG, never to
     * this one.
     */
    KBV_PR_AW_KRANKENBEFOERDERUNG_42019("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krankenbefoerderung_42019", "KBV_PR_AW_Krankenbefoerderung_42019", null),
    KBV_PR_AW_KRANKENBEFOERDERUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krankenbefoerderung", "KBV_PR_AW_Krankenbefoerderung", null),
    KBV_PR_AW_DAUERMEDIKATION("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Dauermedikation", "KBV_PR_AW_Dauermedikation", null),
    KBV_PR_AW_DIAGNOSE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Diagnose", "KBV_PR_AW_Diagnose", null),
    KBV_PR_AW_BEHANDLUNGSBAUSTEIN_VERORDNUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Behandlungsbaustein_Verordnung", "KBV_PR_AW_Behandlungsbaustein_Verordnung", null),
    KBV_PR_AW_AMBULANTE_OPERATION_GENERAL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Ambulante_Operation_General", "KBV_PR_AW_Ambulante_Operation_General", null),
    KBV_PR_AW_AMBULANTE_OPERATION("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Ambulante_Operation", "KBV_PR_AW_Ambulante_Operation", null),
    KBV_PR_AW_KREBSFRUEHERKENNUNG_FRAUEN_HPV_HR_IMPFUNG_2020("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung_2020", "KBV_PR_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung_2020", null),
    KBV_PR_AW_ANFORDERUNG_SPRECHSTUNDENBEDARF("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Anforderung_Sprechstundenbedarf", "KBV_PR_AW_Anforderung_Sprechstundenbedarf", null),
    KBV_PR_AW_ABRECHNUNG_VERTRAGSAERZTLICH("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Abrechnung_vertragsaerztlich", "KBV_PR_AW_Abrechnung_vertragsaerztlich", null),
    KBV_PR_AW_ABRECHNUNG_HZV_BESONDEREVERSORGUNG_SELEKTIV("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Abrechnung_HzV_BesondereVersorgung_Selektiv", "KBV_PR_AW_Abrechnung_HzV_BesondereVersorgung_Selektiv", null),
    KBV_PR_AW_PERSON("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Person", "KBV_PR_AW_Person", null),
    KBV_PR_AW_WEITERBEHANDLUNG_DURCH("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Weiterbehandlung_durch", "KBV_PR_AW_Weiterbehandlung_durch", null),
    KBV_PR_AW_VERORDNUNG_ARZNEIMITTEL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Verordnung_Arzneimittel", "KBV_PR_AW_Verordnung_Arzneimittel", null),
    KBV_PR_AW_MEDIKAMENT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Medikament", "KBV_PR_AW_Medikament", null),
    KBV_PR_AW_BEHANDELNDER("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Behandelnder", "KBV_PR_AW_Behandelnder", null),
    KBV_PR_AW_MATERIAL_SACHE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Material_Sache", "KBV_PR_AW_Material_Sache", null),
    KBV_PR_AW_LEISTUNGSANFRAGE_PSYCHOTHERAPIE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Leistungsanfrage_Psychotherapie", "KBV_PR_AW_Leistungsanfrage_Psychotherapie", null),
    KBV_PR_AW_GESUNDHEITSPASS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Gesundheitspass", "KBV_PR_AW_Gesundheitspass", null),
    KBV_PR_AW_GENETISCHE_UNTERSUCHUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Genetische_Untersuchung", "KBV_PR_AW_Genetische_Untersuchung", null),
    KBV_PR_AW_BETRIEBSSTAETTE_ORT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Betriebsstaette_Ort", "KBV_PR_AW_Betriebsstaette_Ort", null),
    /**
     * This code, "KBV_PR_AW_Behandlungsbaustein_Textvorlage", differs from the earlier code
     * "Behandlungsbaustein_Textvorlage" of BEHANDLUNGSBAUSTEIN_TEXTVORLAGE by its prefix, so both
     * can be keys in the code map.
     */
    KBV_PR_AW_BEHANDLUNGSBAUSTEIN_TEXTVORLAGE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Behandlungsbaustein_Textvorlage", "KBV_PR_AW_Behandlungsbaustein_Textvorlage", null),
    KBV_PR_AW_BEHANDLUNGSBAUSTEIN_SONSTIGE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Behandlungsbaustein_Sonstige", "KBV_PR_AW_Behandlungsbaustein_Sonstige", null),
    KBV_PR_AW_BEHANDLUNGSBAUSTEIN_OMIMCODE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Behandlungsbaustein_OMIMCode", "KBV_PR_AW_Behandlungsbaustein_OMIMCode", null),
    KBV_PR_AW_BEHANDLUNGSBAUSTEIN_LEISTUNGSZIFFERN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Behandlungsbaustein_Leistungsziffern", "KBV_PR_AW_Behandlungsbaustein_Leistungsziffern", null),
    KBV_PR_AW_HILFSMITTEL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Hilfsmittel", "KBV_PR_AW_Hilfsmittel", null),
    KBV_PR_AW_KRANKENBEFOERDERUNG_BEFOERDERUNGSMITTEL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krankenbefoerderung_Befoerderungsmittel", "KBV_PR_AW_Krankenbefoerderung_Befoerderungsmittel", null),
    KBV_PR_AW_KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG_2020("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krebsfrueherkennung_Frauen_Auftrag_2020", "KBV_PR_AW_Krebsfrueherkennung_Frauen_Auftrag_2020", null),
    KBV_PR_AW_IMPFUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Impfung", "KBV_PR_AW_Impfung", null),
    KBV_PR_AW_ABRECHNUNG_PRIVAT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Abrechnung_privat", "KBV_PR_AW_Abrechnung_privat", null),
    KBV_PR_AW_BEHANDELNDERFUNKTION("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_BehandelnderFunktion", "KBV_PR_AW_BehandelnderFunktion", null),
    KBV_PR_AW_ABRECHNUNG_BG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Abrechnung_BG", "KBV_PR_AW_Abrechnung_BG", null),
    KBV_PR_AW_UEBERWEISUNG_KH_EINWEISUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Ueberweisung_KH_Einweisung", "KBV_PR_AW_Ueberweisung_KH_Einweisung", null),
    KBV_PR_AW_KRANKENVERSICHERUNGSVERHAELTNIS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Krankenversicherungsverhaeltnis", "KBV_PR_AW_Krankenversicherungsverhaeltnis", null),
    KBV_PR_AW_STATIONAERE_BEHANDLUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Stationaere_Behandlung", "KBV_PR_AW_Stationaere_Behandlung", null),
    KBV_PR_AW_HAUSBESUCH_ORT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Hausbesuch_Ort", "KBV_PR_AW_Hausbesuch_Ort", null),
    KBV_PR_AW_ABRECHNUNG_VORLAEUFIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp", "KBV_PR_AW_Abrechnung_Vorlaeufig", "KBV_PR_AW_Abrechnung_Vorlaeufig", null),
    /**
     * The last two constants use a different system URI from all earlier ones. The map ignores the
     * system, so their codes still share one key space with the rest. A code added here must not
     * repeat any code above, even though the systems differ.
     */
    BMP_EMP("https://fhir.kbv.de/CodeSystem/KBV_CS_VoS_DokumentTyp", "BMP_eMP", "Bundeseinheitlicher Medikationsplan bzw. elektronischer Medikationsplan gemäß §31a bzw. §291a SGB V", null),
    /**
     * The semicolon ends the constant list; fields, constructor and methods must come after it.
     */
    MEDIKATIONSPLAN("https://fhir.kbv.de/CodeSystem/KBV_CS_VoS_DokumentTyp", "Medikationsplan", "Medikationsplan", null);
    
    /**
     * The four fields are final and set once in the constructor, so a constant's values cannot
     * change after class initialization. system holds the code-system URI that getSystem()
     * returns.
     */
    private final String system;
    /**
     * code is the key used by CODE_TO_ENUM and the only value that fromCode and
     * fromCodeableConcept compare against.
     */
    private final String code;
    /**
     * display is returned both by getDisplay() and by toString().
     */
    private final String display;
    /**
     * version is null for every constant declared above, so getVersion() returns null throughout
     * and callers must handle that.
     */
    private final String version;



    /**
     * Enum constructors are implicitly private and run once per constant, in declaration order,
     * while the class initializes. This one stores its arguments without checking them.
     */
    private KBVVSAWAnlagetyp(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    /**
     * Returns the system URI given at construction. For every constant except BMP_EMP and
     * MEDIKATIONSPLAN this is the KBV_CS_AW_Anlagetyp URI.
     */
    @Override
    public String getSystem() {
        return system;
    }

    /**
     * Returns the code, which is the string callers should store or send when the constant must
     * later be resolved with fromCode.
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * Returns the display text given at construction. Unlike the code, it may contain spaces,
     * umlauts and long descriptions.
     */
    @Override
    public String getDisplay() {
        return display;
    }

    /**
     * Returns the stored version, which is null for all constants here.
     */
    @Override
    public String getVersion() {
        return version;
    }

    /**
     * Returns the display instead of the constant name, so concatenation or logging shows e.g.
     * "KV-Muster 1" for KVMUSTER_1. As a result valueOf(toString()) does not round-trip:
     * valueOf("KV-Muster 1") throws IllegalArgumentException. Pair name() with valueOf, or
     * getCode() with fromCode.
     */
    @Override
    public String toString() {
        return display;
    }
    
    /**
     * Static fields of an enum are initialized after all constants have been created, so values()
     * here already returns every constant. The constructor cannot fill this map itself, because
     * Java forbids an enum constructor from reading such a static field. Collectors.toMap throws
     * IllegalStateException on a duplicate key, which would surface as an
     * ExceptionInInitializerError the first time the enum is used, so each code must be unique.
     * Each key is getCode() and each value is the constant itself.
     */
    private static final Map<String, KBVVSAWAnlagetyp> CODE_TO_ENUM = Stream.of(KBVVSAWAnlagetyp.values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));
    
    /**
     * Finds a constant by exact, case-sensitive code: fromCode("KV-Muster_1") returns KVMUSTER_1,
     * and fromCode("KV-Muster 1") returns null. Unknown codes give null rather than an exception,
     * so callers must check the result. The system URI plays no part in the match.
     */
    public static KBVVSAWAnlagetyp fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }
    
    /**
     * Reads only the code of the first Coding in the concept and looks it up as fromCode does. Any
     * further codings and the coding's system are ignored. A first coding from another code system
     * with a matching code string still returns a constant. A concept whose first code is unknown
     * returns null even if a later coding would match. The concept must not be null, since a
     * method is called on it directly.
     */
    public static KBVVSAWAnlagetyp fromCodeableConcept(org.hl7.fhir.r4.model.CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }
}
