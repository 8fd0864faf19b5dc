/*
 * Maps the hundred two-digit codes "00" to "99" of one FHIR code system to enum constants. Each
 * constant carries a system URL, its code, a German display text and a version. Every constant is
 * built with the same system string and a null version, so only code and display differ between
 * them. A static map from code to constant is filled once from values() when the enum class
 * initializes. The two static lookups read from that map: fromCode takes a raw code string, and
 * fromCodeableConcept takes the code of a HAPI FHIR CodeableConcept's first coding.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Constants are declared in code order from "00" to "99", so ordinal() currently equals the code's
 * integer value (FRAUENHEILKUNDE15 has ordinal 15 and code "15"). That holds only while no
 * constant is inserted, removed or reordered, so resolve by code, not by ordinal. The numeric
 * suffix on each name repeats the code, but valueOf works on names, so valueOf("15") throws
 * IllegalArgumentException, while fromCode("15") finds the constant.
 */
public enum KBVVSSFHIRBAR2ARZTNRFACHGRUPPE implements ICodeSystem {

    /**
     * Code "00" is an ordinary key in the lookup map, so fromCode("00") returns this constant
     * rather than null. A caller that must reject this value has to test for it explicitly after
     * the lookup.
     */
    UNGLTIGER_WERT00("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "00",  "ungültiger Wert", null),
    ALLGEMEINMEDIZIN01("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "01",  "Allgemeinmedizin", null),
    HAUSRZTLICHER_PRAKTISCHER_ARZTARZT_OHNE_FACHARZTWEITERBILDUNG02("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "02",  "hausärztlicher Praktischer Arzt/Arzt ohne Facharzt-Weiterbildung", null),
    HAUSRZTLICHE_INNERE_MEDIZIN03("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "03",  "hausärztliche Innere Medizin", null),
    ANSTHESIOLOGIE04("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "04",  "Anästhesiologie", null),
    AUGENHEILKUNDE05("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "05",  "Augenheilkunde", null),
    CHIRURGIE06("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "06",  "Chirurgie", null),
    GEFCHIRURGIE07("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "07",  "Gefäßchirurgie", null),
    VISCERALCHIRURGIE08("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "08",  "Visceralchirurgie", null),
    KINDERCHIRURGIE09("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "09",  "Kinderchirurgie", null),
    ORTHOPDIE_UND_UNFALLCHIRURGIE10("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "10",  "Orthopädie (und Unfallchirurgie)", null),
    SP_UNFALLCHIRURGIE11("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "11",  "SP Unfallchirurgie", null),
    RHEUMATOLOGIE_DER_EHEMALIGEN_ORTHOPDIE12("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "12",  "Rheumatologie (der ehemaligen Orthopädie)", null),
    PLASTISCHE_CHIRURGIE13("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "13",  "Plastische Chirurgie", null),
    THORAXCHIRURGIE14("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "14",  "Thoraxchirurgie", null),
    FRAUENHEILKUNDE15("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "15",  "Frauenheilkunde", null),
    GYNKOLOGISCHE_ENDOKRINOLOGIE_UND_REPRODUKTIONSMEDIZIN16("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "16",  "Gynäkologische Endokrinologie und Reproduktionsmedizin", null),
    GYNKOLOGISCHE_ONKOLOGIE17("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "17",  "Gynäkologische Onkologie", null),
    SPEZIELLE_GEBURTSHILFE_UND_PERINATALMEDIZIN18("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "18",  "Spezielle Geburtshilfe und Perinatalmedizin", null),
    HALSNASENOHRENHEILKUNDE19("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "19",  "Hals-Nasen-Ohrenheilkunde", null),
    PHONIATRIEPDAUDIOLOGIE20("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "20",  "Phoniatrie/Pädaudiologie", null),
    HAUT_UND_GESCHLECHTSKRANKHEITEN21("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "21",  "Haut- und Geschlechtskrankheiten", null),
    HUMANGENETIK22("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "22",  "Humangenetik", null),
    FACHRZTLICHE_INNERE_MEDIZIN23("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "23",  "fachärztliche Innere Medizin", null),
    ANGIOLOGIE24("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "24",  "Angiologie", null),
    ENDOKRINOLOGIEDIABETOLOGIE25("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "25",  "Endokrinologie/Diabetologie", null),
    GASTROENTEROLOGIE26("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "26",  "Gastroenterologie", null),
    HMATOLOGIEONKOLOGIE27("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "27",  "Hämatologie/Onkologie", null),
    KARDIOLOGIE28("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "28",  "Kardiologie", null),
    NEPHROLOGIE29("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "29",  "Nephrologie", null),
    PNEUMOLOGIE30("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "30",  "Pneumologie", null),
    RHEUMATOLOGIE_DER_INNEREN_MEDIZIN31("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "31",  "Rheumatologie (der Inneren Medizin)", null),
    GERIATRIE32("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "32",  "Geriatrie", null),
    INFEKTIOLOGIE33("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "33",  "Infektiologie", null),
    HAUSRZTLICHE_KINDER_UND_JUGENDMEDIZIN34("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "34",  "hausärztliche Kinder- und Jugendmedizin", null),
    HAUSRZTLICHE_KINDERHMATOLOGIE35("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "35",  "hausärztliche Kinder-Hämatologie", null),
    HAUSRZTLICHE_KINDERKARDIOLOGIE36("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "36",  "hausärztliche Kinder-Kardiologie", null),
    HAUSRZTLICHE_NEONATOLOGIE37("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "37",  "hausärztliche Neonatologie", null),
    HAUSRZTLICHE_NEUROPDIATRIEKINDERNEUROPSYCHIATRIE38("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "38",  "hausärztliche Neuropädiatrie/Kinderneuropsychiatrie", null),
    HAUSRZTLICHE_KINDERPNEUMOLOGIE39("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "39",  "hausärztliche Kinder-Pneumologie", null),
    FACHRZTLICHE_KINDER_UND_JUGENDMEDIZIN40("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "40",  "fachärztliche Kinder- und Jugendmedizin", null),
    FACHRZTLICHE_KINDERHMATOLOGIE41("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "41",  "fachärztliche Kinder-Hämatologie", null),
    FACHRZTLICHE_KINDERKARDIOLOGIE42("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "42",  "fachärztliche Kinder-Kardiologie", null),
    FACHRZTLICHE_NEONATOLOGIE43("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "43",  "fachärztliche Neonatologie", null),
    FACHRZTLICHE_NEUROPDIATRIEKINDERNEUROPSYCHIATRIE44("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "44",  "fachärztliche Neuropädiatrie/Kinderneuropsychiatrie", null),
    FACHRZTLICHE_KINDERPNEUMOLOGIE45("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "45",  "fachärztliche Kinder-Pneumologie", null),
    KINDER_UND_JUGENDMEDIZIN_MIT_SCHWERPUNKT_U_DOT__TEILNAHME_AN_DER_HAFAVERSORGUNG46("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "46",  "Kinder- und Jugendmedizin mit Schwerpunkt u. Teilnahme an der HA/FA-Versorgung", null),
    KINDER_UND_JUGENDPSYCHIATRIE_UND_PSYCHOTHERAPIE47("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "47",  "Kinder- und Jugendpsychiatrie und -psychotherapie", null),
    LABORATORIUMSMEDIZIN48("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "48",  "Laboratoriumsmedizin", null),
    MIKROBIOLOGIE_VIROLOGIE_UND_INFEKTIONSEPIDEMIOLOGIE49("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "49",  "Mikrobiologie, Virologie und Infektionsepidemiologie", null),
    MUNDKIEFERGESICHTSCHIRURGIE50("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "50",  "Mund-Kiefer-Gesichtschirurgie", null),
    NERVENHEILKUNDENEUROLOGIE_UND_PSYCHIATRIE51("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "51",  "Nervenheilkunde/Neurologie und Psychiatrie", null),
    NEUROCHIRURGIE52("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "52",  "Neurochirurgie", null),
    NEUROLOGIE53("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "53",  "Neurologie", null),
    NUKLEARMEDIZIN54("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "54",  "Nuklearmedizin", null),
    NEUROPATHOLOGIE55("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "55",  "Neuropathologie", null),
    PATHOLOGIE56("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "56",  "Pathologie", null),
    PHYSIKALISCHE_UND_REHABILITATIVE_MEDIZINPHYSIOTHERAPIE57("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "57",  "Physikalische und Rehabilitative Medizin/Physiotherapie", null),
    PSYCHIATRIEPSYCHIATRIE_UND_PSYCHOTHERAPIE58("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "58",  "Psychiatrie/Psychiatrie und Psychotherapie", null),
    FORENSISCHE_PSYCHIATRIE59("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "59",  "Forensische Psychiatrie", null),
    PSYCHOSOMATISCHE_MEDIZIN_UND_PSYCHOTHERAPIE60("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "60",  "Psychosomatische Medizin und Psychotherapie", null),
    PSYCHOTHERAPEUTISCH_TTIGER_ARZT61("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "61",  "Psychotherapeutisch tätiger Arzt", null),
    RADIOLOGIE62("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "62",  "Radiologie", null),
    KINDERRADIOLOGIE63("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "63",  "Kinderradiologie", null),
    NEURORADIOLOGIE64("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "64",  "Neuroradiologie", null),
    STRAHLENTHERAPIE65("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "65",  "Strahlentherapie", null),
    TRANSFUSIONSMEDIZIN66("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "66",  "Transfusionsmedizin", null),
    UROLOGIE67("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "67",  "Urologie", null),
    PSYCHOLOGISCHER_PSYCHOTHERAPEUT68("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "68",  "Psychologischer Psychotherapeut", null),
    KINDER_UND_JUGENDLICHENPSYCHOTHERAPEUT69("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "69",  "Kinder- und Jugendlichen-Psychotherapeut", null),
    /**
     * Codes "70" through "84", "86" and "88" through "98" all share this display text, so display
     * and toString do not identify a constant. Two of these constants compare unequal yet print
     * identically. Each still has its own code, which keeps the code map free of key collisions.
     */
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN70("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "70",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN71("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "71",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN72("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "72",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN73("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "73",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN74("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "74",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN75("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "75",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN76("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "76",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN77("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "77",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN78("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "78",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN79("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "79",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN80("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "80",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN81("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "81",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN82("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "82",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN83("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "83",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN84("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "84",  "zur freien Verfügung für die KVen", null),
    /**
     * Codes "85" and "87" carry their own display texts inside the run of shared ones. Any filter
     * that selects constants by the shared display text therefore leaves out these two.
     */
    WEITERBILDUNGSASSISTENTEN_KEINE_MELDUNG_AN_DAS_BUNDESARZTREGISTER85("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "85",  "Weiterbildungsassistenten (keine Meldung an das Bundesarztregister)", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN86("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "86",  "zur freien Verfügung für die KVen", null),
    RZTE_OHNE_FACHARZTBEZEICHNUNG_IM_VERTRAGSRZTLICHEN_BEREICH_NICHT_RELEVANT87("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "87",  "Ärzte ohne Facharztbezeichnung (im vertragsärztlichen Bereich nicht relevant)", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN88("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "88",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN89("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "89",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN90("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "90",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN91("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "91",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN92("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "92",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN93("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "93",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN94("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "94",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN95("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "95",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN96("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "96",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN97("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "97",  "zur freien Verfügung für die KVen", null),
    ZUR_FREIEN_VERFGUNG_FR_DIE_KVEN98("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "98",  "zur freien Verfügung für die KVen", null),
    /**
     * The semicolon after the last constant is required because fields and methods follow. "99" is
     * the highest code, and no string outside "00" to "99" resolves through fromCode.
     */
    WEITERE_FACHGRUPPEN99("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE",  "99",  "weitere Fachgruppen", null);

    /**
     * The same code system URL is stored for every constant. fromCodeableConcept never compares it
     * with the system of the incoming coding.
     */
    private final String system;
    /**
     * Two-character, zero-padded code that serves as the key of the static lookup map. It must
     * stay unique across constants, otherwise Collectors.toMap throws IllegalStateException during
     * class initialization and the whole enum becomes unusable.
     */
    private final String code;
    /**
     * Human-readable label, also returned by toString. It contains non-ASCII characters such as
     * umlauts, so the source must be compiled with a matching encoding for them to survive.
     */
    private final String display;
    /**
     * Every constant passes null here, so getVersion returns null for all of them. Code that
     * copies it into a Coding must handle a missing version.
     */
    private final String version;

    /**
     * Enum constants are constructed during class initialization, before the static lookup map is
     * assigned. This constructor therefore only stores its arguments and must not read
     * CODE_TO_ENUM, which would still be null at that point.
     */
    KBVVSSFHIRBAR2ARZTNRFACHGRUPPE(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    /**
     * The four getters fulfil the ICodeSystem contract by returning the stored fields unchanged;
     * none of them derives or formats a value.
     */
    @Override
    public String getSystem() {
        return this.system;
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
        return this.version;
    }

    /**
     * Returns the display text instead of the constant name, so string concatenation and logging
     * show the label, while name() still gives the identifier. Because several displays repeat,
     * this string cannot be fed back into a lookup to recover the constant.
     */
    @Override
    public String toString() {
        return this.display;
    }

    // -- code lookup

    private static final Map<String, KBVVSSFHIRBAR2ARZTNRFACHGRUPPE> CODE_TO_ENUM = Stream
            .of(KBVVSSFHIRBAR2ARZTNRFACHGRUPPE.values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    /**
     * Looks up the map that the static initializer builds by streaming values() once, keyed by
     * getCode(). The match is exact on the string: "05" returns AUGENHEILKUNDE05, while "5" or "
     * 05" return null. An unknown code yields null rather than an exception, so callers must check
     * the result before use.
     */
    public static KBVVSSFHIRBAR2ARZTNRFACHGRUPPE fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Reads only the code of the first coding and ignores its system and any further codings. A
     * concept whose first coding is "05" from a different system therefore still maps to
     * AUGENHEILKUNDE05. A null concept throws NullPointerException. For a concept without codings,
     * HAPI's getCodingFirstRep adds an empty coding, so the call changes the argument, and that
     * empty coding's code matches no constant.
     */
    public static KBVVSSFHIRBAR2ARZTNRFACHGRUPPE fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

}
