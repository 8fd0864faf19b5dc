/*
 * Maps practitioner qualification and speciality codes from several FHIR code systems (two KBV
 * OIDs, the KBV WBO code system, another OID and SNOMED CT) to enum constants, each holding a
 * system URI, a code string, a German display text and a version. There are two lookups. fromCode
 * uses a static map keyed by code alone, built once at class initialization from values() in
 * declaration order. fromCodeableConcept first scans every constant for an exact system-and-code
 * match against a concept's first coding, then falls back to that same map. The same code string
 * appears under more than one system, so inserting or reordering constants can change what a
 * code-only lookup returns.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;

/**
 * e.g.
 * ```json
 * {
 *   "coding": [
 *     {
 *       "system": "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO",
 *       "code": "070",
 *       "display": "FA Haut- und Geschlechtskrankheiten"
 *     }
 *   ]
 * }
 * ```
 */
public enum KBVVSBasePractitionerSpeciality implements ICodeSystem {
    ARZT_IN_FACHARZTAUSBILDUNG1("urn:oid:1.2.276.0.76.5.493", "1", "Arzt in Facharztausbildung", null),
    PRAKTISCHER_ARZT3("urn:oid:1.2.276.0.76.5.493", "3", "Praktischer Arzt", null),

    /**
     * WBO codes are three-digit strings that keep their leading zeros, and matching is exact
     * string equality. fromCode("070") returns FA_HAUT_UND_GESCHLECHTSKRANKHEITEN070.
     * fromCode("70") returns APOTHEKER_FACHAPOTHEKER70 from a different system, and fromCode("10")
     * finds nothing.
     */
    FA_ALLGEMEINMEDIZIN010("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "010", "FA Allgemeinmedizin", null),
    FA_ANSTHESIOLOGIE020("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "020", "FA Anästhesiologie", null),
    FA_AUGENHEILKUNDE030("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "030", "FA Augenheilkunde", null),
    FA_FRAUENHEILKUNDE_UND_GEBURTSHILFE050("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "050", "FA Frauenheilkunde und Geburtshilfe", null),
    FA_HALS_NASEN_OHRENHEILKUNDE060("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "060", "FA Hals-, Nasen-, Ohrenheilkunde", null),
    FA_HAUT_UND_GESCHLECHTSKRANKHEITEN070("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "070", "FA Haut- und Geschlechtskrankheiten", null),
    FA_INNERE_MEDIZIN080("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "080", "FA Innere Medizin", null),
    SP_KINDERKARDIOLOGIE091("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "091", "SP Kinderkardiologie", null),
    SP_NEONATOLOGIE093("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "093", "SP Neonatologie", null),
    FA_KINDER_UND_JUGENDPSYCHIATRIE_UND_PSYCHOTHERAPIE102("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "102", "FA Kinder- und Jugendpsychiatrie und -psychotherapie", null),
    FA_LABORATORIUMSMEDIZIN110("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "110", "FA Laboratoriumsmedizin", null),
    FA_MUNDKIEFERGESICHTSCHIRURGIE130("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "130", "FA Mund-Kiefer-Gesichts-Chirurgie", null),
    FA_NEUROLOGIE142("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "142", "FA Neurologie", null),
    /**
     * Code "147" is also used by HUMANGENETIKER147, which is declared later. So fromCode("147")
     * returns this constant, and HUMANGENETIKER147 is reached only by fromCodeableConcept with
     * that constant's own system.
     */
    FA_PSYCHIATRIE_UND_PSYCHOTHERAPIE147("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "147", "FA Psychiatrie und Psychotherapie", null),
    FA_NEUROCHIRURGIE150("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "150", "FA Neurochirurgie", null),
    FA_PATHOLOGIE170("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "170", "FA Pathologie", null),
    /**
     * Code "180" is shared with PHARMAZIEINGENIEUR180 further down. Because this constant is
     * declared first, it is the one fromCode("180") returns.
     */
    FA_PHARMAKOLOGIE_UND_TOXIKOLOGIE180("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "180", "FA Pharmakologie und Toxikologie", null),
    SP_KINDERRADIOLOGIE196("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "196", "SP Kinderradiologie", null),
    SP_NEURORADIOLOGIE197("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "197", "SP Neuroradiologie", null),
    FA_UROLOGIE200("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "200", "FA Urologie", null),
    FA_ARBEITSMEDIZIN210("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "210", "FA Arbeitsmedizin", null),
    FA_NUKLEARMEDIZIN220("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "220", "FA Nuklearmedizin", null),
    FA_FFENTLICHES_GESUNDHEITSWESEN230("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "230", "FA Öffentliches Gesundheitswesen", null),
    FA_RECHTSMEDIZIN240("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "240", "FA Rechtsmedizin", null),
    FA_HYGIENE_UND_UMWELTMEDIZIN250("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "250", "FA Hygiene und Umweltmedizin", null),
    FA_NEUROPATHOLOGIE271("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "271", "FA Neuropathologie", null),
    FA_KLINISCHE_PHARMAKOLOGIE281("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "281", "FA Klinische Pharmakologie", null),
    FA_STRAHLENTHERAPIE291("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "291", "FA Strahlentherapie", null),
    FA_ANATOMIE301("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "301", "FA Anatomie", null),
    FA_BIOCHEMIE302("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "302", "FA Biochemie", null),
    FA_TRANSFUSIONSMEDIZIN303("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "303", "FA Transfusionsmedizin", null),
    FA_KINDERCHIRURGIE304("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "304", "FA Kinderchirurgie", null),
    FA_PHYSIOLOGIE308("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "308", "FA Physiologie", null),
    FA_HERZCHIRURGIE313("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "313", "FA Herzchirurgie", null),
    FA_HUMANGENETIK314("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "314", "FA Humangenetik", null),
    FA_PHYSIKALISCHE_UND_REHABILITATIVE_MEDIZIN330("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "330", "FA Physikalische und Rehabilitative Medizin", null),
    FA_KINDERUND_JUGENDMEDIZIN341("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "341", "FA Kinder-und Jugendmedizin", null),
    FACHZAHNARZT_FR_MIKROBIOLOGIE359("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "359", "Fachzahnarzt für Mikrobiologie", null),
    FACHZAHNARZT_FR_KIEFERCHIRURGIE__6_ABS_DOT__1_BMV360("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "360", "Fachzahnarzt für Kieferchirurgie (§ 6 Abs. 1 BMV)", null),
    FACHZAHNARZT_FR_THEORETISCHEXPERIMENTELLE_MEDIZIN361("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "361", "Fachzahnarzt für theoretisch-experimentelle Medizin", null),
    FA_GEFCHIRURGIE511("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "511", "FA Gefäßchirurgie", null),
    FA_ORTHOPDIE_UND_UNFALLCHIRURGIE512("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "512", "FA Orthopädie und Unfallchirurgie", null),
    FA_THORAXCHIRURGIE513("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "513", "FA Thoraxchirurgie", null),
    FA_VISCERALCHIRURGIE514("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "514", "FA Visceralchirurgie", null),
    SP_GYNKOLOGISCHE_ONKOLOGIE515("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "515", "SP Gynäkologische Onkologie", null),
    SP_GYNKOLOGISCHE_ENDOKRINOLOGIE_UND_REPRODUKTIONSMEDIZIN516("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "516", "SP Gynäkologische Endokrinologie und Reproduktionsmedizin", null),
    SP_SPEZIELLE_GEBURTSHILFE_UND_PERINATALMEDIZIN517("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "517", "SP Spezielle Geburtshilfe und Perinatalmedizin", null),
    FA_SPRACH_STIMM_UND_KINDLICHE_HRSTRUNGEN518("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "518", "FA Sprach-, Stimm- und kindliche Hörstörungen", null),
    FA_INNERE_MEDIZIN_UND_SP_ANGIOLOGIE521("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "521", "FA Innere Medizin und (SP) Angiologie", null),
    FA_INNERE_MEDIZIN_UND_SP_ENDOKRINOLOGIE_UND_DIABETOLOGIE522("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "522", "FA Innere Medizin und (SP) Endokrinologie und Diabetologie", null),
    FA_INNERE_MEDIZIN_UND_SP_GASTROENTEROLOGIE523("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "523", "FA Innere Medizin und (SP) Gastroenterologie", null),
    FA_INNERE_MEDIZIN_UND_SP_HMATOLOGIE_UND_ONKOLOGIE524("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "524", "FA Innere Medizin und (SP) Hämatologie und Onkologie", null),
    FA_INNERE_MEDIZIN_UND_SP_KARDIOLOGIE525("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "525", "FA Innere Medizin und (SP) Kardiologie", null),
    FA_INNERE_MEDIZIN_UND_SP_NEPHROLOGIE526("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "526", "FA Innere Medizin und (SP) Nephrologie", null),
    FA_INNERE_MEDIZIN_UND_SP_PNEUMOLOGIE527("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "527", "FA Innere Medizin und (SP) Pneumologie", null),
    FA_INNERE_MEDIZIN_UND_SP_RHEUMATOLOGIE528("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "528", "FA Innere Medizin und (SP) Rheumatologie", null),
    SP_KINDERHMATOLOGIE_UND_ONKOLOGIE530("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "530", "SP Kinder-Hämatologie und -Onkologie", null),
    SP_NEUROPDIATRIE531("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "531", "SP Neuropädiatrie", null),
    FA_MIKROBIOLOGIE_VIROLOGIE_UND_INFEKTIONSEPIDEMIOLOGIE532("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "532", "FA Mikrobiologie, Virologie und Infektionsepidemiologie", null),
    SP_FORENSISCHE_PSYCHIATRIE533("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "533", "SP Forensische Psychiatrie", null),
    FA_PSYCHOSOMATISCHE_MEDIZIN_UND_PSYCHOTHERAPIE534("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "534", "FA Psychosomatische Medizin und Psychotherapie", null),
    FA_RADIOLOGIE_NEUE_MWBO535("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "535", "FA Radiologie (neue (M-)WBO)", null),
    FA_PLASTISCHE_UND_STHETISCHE_CHIRURGIE542("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "542", "FA Plastische und Ästhetische Chirurgie", null),
    FA_ALLGEMEINCHIRURGIE544("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "544", "FA Allgemeinchirurgie", null),

    /**
     * Codes "1" and "3" here repeat codes declared above, so fromCode returns
     * ARZT_IN_FACHARZTAUSBILDUNG1 and PRAKTISCHER_ARZT3 for them. ZAHNARZT1 and
     * FZA_PARODONTOLOGIE3 are not reachable through fromCode.
     */
    ZAHNARZT1("urn:oid:1.2.276.0.76.5.492", "1", "Zahnarzt", null),
    /**
     * Code "2" is also used by ARZTHILFE_PRAXISORGANISATION_VERWALTUNG2, which is declared later.
     * So fromCode("2") returns this constant.
     */
    FZA_ALLGEMEINE_ZAHNHEILKUNDE2("urn:oid:1.2.276.0.76.5.492", "2", "FZA Allgemeine Zahnheilkunde", null),
    FZA_PARODONTOLOGIE3("urn:oid:1.2.276.0.76.5.492", "3", "FZA Parodontologie", null),
    /**
     * Code "4" is also used by MEDIZINISCHER_FACHANGESTELLTER4; this earlier constant is the one
     * the code-only map keeps.
     */
    FZA_ORALCHIRURGIE4("urn:oid:1.2.276.0.76.5.492", "4", "FZA Oralchirurgie", null),
    FZA_KIEFERORTHOPDIE5("urn:oid:1.2.276.0.76.5.492", "5", "FZA Kieferorthopädie", null),
    /**
     * Code "6" collides with ZAHNMEDIZINISCHER_FACHANGESTELLTER6, and fromCode("6") returns this
     * constant even when a caller means the other one.
     */
    FZA_FFENTLICHES_GESUNDHEITSWESEN6("urn:oid:1.2.276.0.76.5.492", "6", "FZA öffentliches Gesundheitswesen", null),

    /**
     * In this system the constants with codes "2", "4", "6", "147" and "180" each lose their code
     * to an earlier constant in the code-only map. They are found only when fromCodeableConcept
     * gets a coding whose system equals this one. For example, a coding with this system and code
     * "2" matches here in the scan, while fromCode("2") yields FZA_ALLGEMEINE_ZAHNHEILKUNDE2.
     */
    ARZTHILFE_PRAXISORGANISATION_VERWALTUNG2("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "2", "Arzthilfe, Praxisorganisation, -verwaltung", null),
    PHYSICIAN_ASSISTANT179("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "179", "Physician Assistant", null),
    MEDIZINISCHER_FACHANGESTELLTER4("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "4", "Medizinischer Fachangestellter", null),
    ZAHNMEDIZINISCHER_FACHANGESTELLTER6("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "6", "Zahnmedizinischer Fachangestellter", null),
    KRANKEN_ALTENPFLEGE_GEBURTSHILFE33("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "33", "Kranken-, Altenpflege, Geburtshilfe", null),
    ALTENPFLEGEHELFER34("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "34", "Altenpflegehelfer", null),
    ALTENPFLEGER35("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "35", "Altenpfleger", null),
    GESUNDHEITS_UND_KINDERKRANKENPFLEGER37("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "37", "Gesundheits- und Kinderkrankenpfleger", null),
    GESUNDHEITS_UND_KRANKENPFLEGEHELFER38("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "38", "Gesundheits- und Krankenpflegehelfer", null),
    GESUNDHEITS_UND_KRANKENPFLEGER39("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "39", "Gesundheits- und Krankenpfleger", null),
    HEBAMME__ENTBINDUNGSPFLEGER41("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "41", "Hebamme / Entbindungspfleger", null),
    NICHTRZTLICHE_BEHANDLUNG_THERAPIE_AUER_PSYCHOTHERAPIE47("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "47", "Nichtärztliche Behandlung, Therapie (außer Psychotherapie)", null),
    AKADEMISCHER_SPRACHTHERAPEUT48("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "48", "Akademischer Sprachtherapeut", null),
    ERGOTHERAPEUT50("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "50", "Ergotherapeut", null),
    KLINISCHER_LINGUIST53("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "53", "Klinischer Linguist", null),
    LOGOPDE55("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "55", "Logopäde", null),
    PHYSIOTHERAPEUT60("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "60", "Physiotherapeut", null),
    PHARMAZEUTISCHE_BERATUNG_PHARMAVERTRIEB69("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "69", "Pharmazeutische Beratung, Pharmavertrieb", null),
    APOTHEKER_FACHAPOTHEKER70("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "70", "Apotheker /Fachapotheker", null),
    PHARMAZEUT71("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "71", "Pharmazeut", null),
    PHARMAZEUTISCHTECHNISCHER_ASSISTENT__PTA72("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "72", "Pharmazeutisch-technischer Assistent – PTA", null),
    PHARMAZEUTISCHKAUFMNNISCHER_ANGESTELLTER73("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "73", "Pharmazeutisch-kaufmännischer Angestellter", null),
    PHARMAZIEINGENIEUR180("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "180", "Pharmazieingenieur", null),
    APOTHEKENASSISTENT181("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "181", "Apothekenassistent", null),
    APOTHEKERASSISTENT182("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "182", "Apothekerassistent", null),
    PSYCHOLOGISCHE_ANALYSE_BERATUNG_THERAPIE74("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "74", "Psychologische Analyse, Beratung, Therapie", null),
    GESUNDHEITS_UND_REHABILITATIONSPSYCHOLOGE75("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "75", "Gesundheits- und Rehabilitationspsychologe", null),
    KINDER_UND_JUGENDPSYCHOTHERAPEUT76("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "76", "Kinder- und Jugendpsychotherapeut", null),
    KLINISCHER_PSYCHOLOGE77("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "77", "Klinischer Psychologe", null),
    KOMMUNIKATIONSPSYCHOLOGE78("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "78", "Kommunikationspsychologe", null),
    PDAGOGISCHER_PSYCHOLOGE79("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "79", "Pädagogischer Psychologe", null),
    PSYCHOANALYTIKER80("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "80", "Psychoanalytiker", null),
    PSYCHOLOGE81("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "81", "Psychologe", null),
    PSYCHOLOGISCHER_PSYCHOTHERAPEUT82("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "82", "Psychologischer Psychotherapeut", null),
    RETTUNGSDIENST86("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "86", "Rettungsdienst", null),
    NOTFALLSANITTER88("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "88", "Notfallsanitäter", null),
    RETTUNGSASSISTENT89("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "89", "Rettungsassistent", null),
    RETTUNGSSANITTER91("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "91", "Rettungssanitäter", null),
    CHEMIE_NATURWISSENSCHAFTLICHE_LABORANALYSE_AUER_MTA144("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "144", "Chemie, naturwissenschaftliche Laboranalyse (außer MTA)", null),
    BIOCHEMIKER_Z_DOT_B_DOT__KLINISCHE_CHEMIE145("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "145", "Biochemiker (z.B. klinische Chemie)", null),
    CHEMIKER_Z_DOT_B_DOT__KLINISCHE_CHEMIE146("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "146", "Chemiker (z.B. klinische Chemie)", null),
    HUMANGENETIKER147("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "147", "Humangenetiker", null),
    MIKROBIOLOGE148("urn:oid:1.3.6.1.4.1.19376.3.276.1.5.11", "148", "Mikrobiologe", null),
    /**
     * Its code is unique among the constants, so fromCode and the fallback in fromCodeableConcept
     * both return this constant, whatever system a coding carries.
     */
    PHYSICIAN_OCCUPATION309343006("http://snomed.info/sct", "309343006", "Physician (occupation)", null),

    /**
     * These constants add more WBO entries after other systems' blocks. None of their codes ("042"
     * through "537") appears elsewhere, so their position in the enum does not affect either
     * lookup. Adding a constant that reuses one of these codes would.
     */
    SP_UNFALLCHIRURGIE042("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "042", "SP Unfallchirurgie", null),
    TG_KINDERNEPHROLOGIE096("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "096", "TG Kindernephrologie", null),
    TG_KINDERLUNGEN_U_DOT__BRONCHIALHEILKUNDE097("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "097", "TG Kinder-Lungen- u. Bronchialheilkunde", null),
    FA_NERVENHEILKUNDE140("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "140", "FA Nervenheilkunde", null),
    PSYCHOTHERAPEUTISCH_TTIGER_ARZT143("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "143", "Psychotherapeutisch tätiger Arzt", null),
    FA_ORTHOPDIE160("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "160", "FA Orthopädie", null),
    SP_RHEUMATOLOGIE161("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "161", "SP Rheumatologie", null),
    TG_NEUROPATHOLOGIE171("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "171", "TG Neuropathologie", null),
    TG_NEURORADIOLOGIE192("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "192", "TG Neuroradiologie", null),
    SP_KINDERENDOKRINOLOGIE_UND_DIABETOLOGIE536("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "536", "SP Kinder-Endokrinologie und -Diabetologie", null),
    SP_KINDERGASTROENTEROLOGIE537("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_WBO", "537", "SP Kinder-Gastroenterologie", null)


    ;

    /**
     * The system is the only field that tells apart constants sharing a code. fromCode never
     * reads it.
     */
    private final String system;
    /**
     * Exact key for both lookups. Every constant passes a non-null literal, which lets
     * fromCodeableConcept call equals on it without a null check.
     */
    private final String code;
    private final String display;
    /**
     * Every constant passes null here, so getVersion always returns null. fromCodeableConcept
     * never compares versions.
     */
    private final String version;

    /**
     * Enum constants are constructed before the static CODE_TO_ENUM initializer runs. The
     * constructor must therefore not read or write that map, which is still null at that point.
     */
    KBVVSBasePractitionerSpeciality(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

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
     * Returns the display text, so logging or concatenating a constant shows for example "FA
     * Urologie" rather than FA_UROLOGIE200. Enum.valueOf still expects the constant name, so
     * toString output cannot be passed back to valueOf, and fromCode expects the code instead.
     */
    @Override
    public String toString() {
        return this.display;
    }

    // Codes repeat across the code systems; the first constant with a code wins.
    private static final Map<String, KBVVSBasePractitionerSpeciality> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(KBVVSBasePractitionerSpeciality::getCode, e -> e,
                    (first, second) -> first));

    /**
     * Returns null for any code that no constant carries, so callers must check the result. The
     * system is ignored completely: for a code shared between systems the caller gets whichever
     * constant the map kept. For example, fromCode("4") returns FZA_ORALCHIRURGIE4 even for a
     * coding that came from the system of MEDIZINISCHER_FACHANGESTELLTER4.
     */
    public static KBVVSBasePractitionerSpeciality fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Reads only the first coding and prefers the constant whose system and code both match it.
     * Otherwise it falls back to the code alone, so a coding with any system and code "070"
     * still yields FA_HAUT_UND_GESCHLECHTSKRANKHEITEN070. A null cc throws NullPointerException.
     * On a concept with no codings, getCodingFirstRep adds an empty Coding to cc, and the lookup
     * of its missing code finds no constant.
     */
    public static KBVVSBasePractitionerSpeciality fromCodeableConcept(CodeableConcept cc) {
        // Only index 0 is read. If the first coding's code has no constant, the result is null
        // even when a later coding in the same concept would match.
        Coding coding = cc.getCodingFirstRep();
        // values() returns a fresh copy of the constants array on every call. Each lookup
        // therefore allocates that array and scans it linearly, while the fallback below is a
        // single map lookup.
        for (KBVVSBasePractitionerSpeciality e : values()) {
            // The constant's fields sit on the left of equals and are never null. A coding that
            // lacks a system or a code just fails the comparison (String.equals(null) is false)
            // instead of throwing. Both parts must match, which is what separates constants that
            // share a code.
            if (e.system.equals(coding.getSystem()) && e.code.equals(coding.getCode())) {
                return e;
            }
        }
        // Reached only when no constant matches both system and code, and the coding's system is
        // then not checked at all. For example, a coding with the system of
        // APOTHEKER_FACHAPOTHEKER70 and code "1" has no exact match, because that system has no
        // "1". It falls back to ARZT_IN_FACHARZTAUSBILDUNG1, a constant from another system.
        return CODE_TO_ENUM.get(coding.getCode());
    }
}
