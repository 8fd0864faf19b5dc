/*
 * Maps FHIR extension URLs to enum constants, one nested enum per resource or profile area. Code
 * that reads or writes extensions can use a constant instead of a string literal, and can turn an
 * incoming URL back into a constant. Every nested enum follows the same pattern: each constant
 * stores its URL, getUrl returns it to satisfy ExtensionUrl, and a static map built from values()
 * backs fromUrl, which returns null for a string it does not hold. Constants whose value is a bare
 * name rather than an absolute URL come after the absolute-URL constant whose name they extend,
 * and stand for keys of nested extensions. Lookups are exact and per enum, so one string may
 * resolve to different constants in different enums.
 */
package constants.url;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Holds no state or methods of its own and only groups the enums, so callers write qualified names
 * such as AwsstExtensionUrls.AWPatient.KOMMENTAR.
 */
public class AwsstExtensionUrls {
  /**
   * ADDRESSBUCHZUORDNUNG shares its URL with AWOrganisation.KBV_EX_AW_ADRESSBUCHZUORDNUNG, and
   * GENDERAMTLICH shares its URL with the gender constants of AWMitarbeiter, AWBezugsperson and
   * AWPatient. Because fromUrl searches only its own enum, the enum the caller picks decides which
   * constant comes back.
   */
  public enum AWPerson implements ExtensionUrl {
    ADDRESSBUCHZUORDNUNG("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Adressbuchzuordnung"),
    ANREDE("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Adressbuch_Anrede"),
    GENDERAMTLICH("http://fhir.de/StructureDefinition/gender-amtlich-de"),
    SCHLUSSSATZ("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Adressbuch_Schlusssatz");

    /**
     * Set once by the constructor to the string given in the constant's declaration. It is both
     * what getUrl returns and the key under which URL_TO_ENUM stores the constant.
     */
    private final String url;
    /**
     * Built when the enum class initialises, after all constants exist, so values() is complete
     * here; a constructor cannot use this map because it is still null while the constants are
     * created. Collectors.toMap throws IllegalStateException on two equal keys. A new constant
     * that repeats a string already in this enum therefore makes the first use of AWPerson fail
     * with an ExceptionInInitializerError, rather than quietly replacing an entry.
     */
    private static final Map<String, AWPerson> URL_TO_ENUM =
      Stream.of(AWPerson.values()).collect(Collectors.toMap(AWPerson::getUrl, e -> e));

    /**
     * Enum constructors are implicitly private, so the constant declarations above are the only
     * callers.
     */
    AWPerson(String url) {
      this.url = url;
    }

    /**
     * Implements the accessor declared by ExtensionUrl, so code typed against that interface can
     * read the URL of a constant from any enum in this class in the same way.
     */
    @Override
    public String getUrl() {
      return url;
    }

    /**
     * Exact, case-sensitive lookup in URL_TO_ENUM. For example, the gender-amtlich-de URL yields
     * GENDERAMTLICH, while the same URL with a different scheme, different case or a trailing
     * slash yields null. Callers must check the result for null before using it.
     */
    public static AWPerson fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Holds a single constant, so URL_TO_ENUM has one entry and fromUrl returns FESTGESTELLT_AM only
   * for exactly that URL, and null for anything else.
   */
  public enum AWVerordnungArbeitsunfaehigkeit implements ExtensionUrl {
    FESTGESTELLT_AM(
        "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Verordnung_Arbeitsunfaehigkeit_Feststellungsdatum");

    private final String url;
    private static final Map<String, AWVerordnungArbeitsunfaehigkeit> URL_TO_ENUM =
      Stream.of(AWVerordnungArbeitsunfaehigkeit.values())
          .collect(Collectors.toMap(AWVerordnungArbeitsunfaehigkeit::getUrl, e -> e));

    AWVerordnungArbeitsunfaehigkeit(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return url;
    }

    public static AWVerordnungArbeitsunfaehigkeit fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * The CONTRIBUTOR URL here is the same string used by the CONTRIBUTOR constants of
   * AWBehandlungsbausteinLeistungsziffern, AWBehandlungsbausteinDiagnose,
   * AWBehandlungsbausteinVerordnung, AWBehandlungsbausteinDefinition,
   * AWBehandlungsbausteinOMIMCode and AWBehandlungsbausteinSonstige. Each enum keeps its own map,
   * so the repetition across enums is allowed. The constants are still distinct objects and
   * compare unequal with == or equals.
   */
  public enum AWBehandlungsbausteinTextvorlage implements ExtensionUrl {
    CONTRIBUTOR("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Behandlungsbaustein_Contributor");

    private final String url;
    private final static Map<String, AWBehandlungsbausteinTextvorlage> URL_TO_ENUM = Stream.of(AWBehandlungsbausteinTextvorlage.values())
            .collect(Collectors.toMap(AWBehandlungsbausteinTextvorlage::getUrl, e -> e));

    AWBehandlungsbausteinTextvorlage(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWBehandlungsbausteinTextvorlage fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Mixes one absolute URL with two bare names, inhalt and typ, whose constant names extend
   * SPEZIELLE_BEGEGNUNGSINFORMATIONEN. fromUrl("typ") returns
   * SPEZIELLE_BEGEGNUNGSINFORMATIONEN_TYP without checking which parent extension the key came
   * from, so the caller must already be reading inside that extension.
   */
  public enum AWBegegnung implements ExtensionUrl {
    SPEZIELLE_BEGEGNUNGSINFORMATIONEN("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Begegnung_Spezielle_Begegnungsinformationen"),
    SPEZIELLE_BEGEGNUNGSINFORMATIONEN_INHALT("inhalt"),
    SPEZIELLE_BEGEGNUNGSINFORMATIONEN_TYP("typ");

    private final String url;
    /**
     * The keys include the bare names as written. A full URL that merely ends in typ does not
     * match SPEZIELLE_BEGEGNUNGSINFORMATIONEN_TYP; only the exact string typ does.
     */
    private final static Map<String, AWBegegnung> URL_TO_ENUM =
      Stream.of(AWBegegnung.values()).collect(Collectors.toMap(AWBegegnung::getUrl, e -> e));

    AWBegegnung(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWBegegnung fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * SONSTIGE_GOP carries the same URL as the SONSTIGE_GOP constants of
   * AWAmbulanteOperationGeneral, AWAbrechnungVorlaeufig, AWLeistungsgenehmigungPsychotherapie and
   * AWAmbulanteOperation. Resolving that URL therefore needs the enum that matches the resource
   * being processed.
   */
  public enum AWBehandlungsbausteinLeistungsziffern implements ExtensionUrl {
    CONTRIBUTOR("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Behandlungsbaustein_Contributor"),
    SONSTIGE_GOP("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Abrechnung_Sonstige_GOP");

    private final String url;
    private final static Map<String, AWBehandlungsbausteinLeistungsziffern> URL_TO_ENUM =
        Stream.of(AWBehandlungsbausteinLeistungsziffern.values()).collect(Collectors.toMap(AWBehandlungsbausteinLeistungsziffern::getUrl, e -> e));

    AWBehandlungsbausteinLeistungsziffern(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    /**
     * Given the Contributor URL, this returns CONTRIBUTOR of this enum, not
     * AWBehandlungsbausteinTextvorlage.CONTRIBUTOR or any other enum's constant of that name.
     */
    public static AWBehandlungsbausteinLeistungsziffern fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * ZUSATZINFORMATIONEN is the only absolute URL; the eight other constants hold bare names and
   * carry its name as a prefix. Several keys keep mixed case or hyphens, such as kennziffer-SA and
   * schein-ID. fromUrl does not fold case, so schein-id returns null.
   */
  public enum AWAbrechnungvertragsaerztlich implements ExtensionUrl {
    ZUSATZINFORMATIONEN("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Abrechnung_vertragsaerztlich_Zusatzinformation"),
    ZUSATZINFORMATIONEN_ABKLAERUNG_SOMATISCHER_URSACHEN_VOR_AUFNAHME_EINER_PSYCHOTHERAPIE("abklaerung_somatischer_Ursachen_vor_Aufnahme_einer_Psychotherapie"),
    ZUSATZINFORMATIONEN_ABRECHNUNGSGEBIET("abrechnungsgebiet"),
    ZUSATZINFORMATIONEN_ANERKANNTE_PSYCHOTHERAPIE("anerkannte_Psychotherapie"),
    ZUSATZINFORMATIONEN_KENNZIFFERSA("kennziffer-SA"),
    ZUSATZINFORMATIONEN_KOSTENTRAEGERABRECHNUNGSBEREICH("kostentraeger-Abrechnungsbereich"),
    ZUSATZINFORMATIONEN_SCHEINID("schein-ID"),
    ZUSATZINFORMATIONEN_SCHEINUNTERGRUPPE("scheinuntergruppe"),
    ZUSATZINFORMATIONEN_UNFALL_UNFALLFOLGEN("unfall_Unfallfolgen");

    private final String url;
    private final static Map<String, AWAbrechnungvertragsaerztlich> URL_TO_ENUM =
        Stream.of(AWAbrechnungvertragsaerztlich.values()).collect(Collectors.toMap(AWAbrechnungvertragsaerztlich::getUrl, e -> e));

    AWAbrechnungvertragsaerztlich(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWAbrechnungvertragsaerztlich fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Holds three absolute-URL families with nested bare names (KONTOVERBINDUNG, MAHNUNG and
   * ZAHLBETRAEGE), plus two absolute URLs without nested names, KUNDENNUMMER_ABRECHNUNGSDIENST and
   * RECHNUNGSEMPFAENGER_SELBSTZAHLER. mahndatum is also a key in AWAbrechnungBG and
   * AWAbrechnungHzVBesondereVersorgungSelektiv, and each of those enums resolves it to its own
   * MAHNUNG_MAHNDATUM.
   */
  public enum AWAbrechnungprivat implements ExtensionUrl {
    KONTOVERBINDUNG("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Privatabrechnung_Kontoverbindung"),
    KONTOVERBINDUNG_BIC("bic"),
    KONTOVERBINDUNG_BLZ("blz"),
    KONTOVERBINDUNG_IBAN("iban"),
    KONTOVERBINDUNG_KONTONUMMER("kontonummer"),
    KUNDENNUMMER_ABRECHNUNGSDIENST("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Abrechnung_Kundennummer_Abrechungsdienst"),
    MAHNUNG("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Abrechnung_Mahnung"),
    MAHNUNG_MAHNDATUM("mahndatum"),
    MAHNUNG_MAHNGEBUEHR("mahngebuehr"),
    MAHNUNG_MAHNSTUFE("mahnstufe"),
    MAHNUNG_ZAHLBETRAG("zahlbetrag"),
    MAHNUNG_ZAHLDATUM("zahldatum"),
    RECHNUNGSEMPFAENGER_SELBSTZAHLER("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Privatabrechnung_Rechnungsempfaenger"),
    ZAHLBETRAEGE("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Privatabrechnung_Zusatzinformationen"),
    ZAHLBETRAEGE_DIREKTZAHLUNGSBETRAG("direktzahlungsbetrag"),
    ZAHLBETRAEGE_MINDERUNGSSATZ("minderungssatz"),
    ZAHLBETRAEGE_NACHLASS("nachlass");

    private final String url;
    /**
     * Seventeen entries, one per constant, which requires all seventeen strings to differ. Because
     * bare names from all three families share this one map, a new nested key must not repeat one
     * already used by another family here.
     */
    private final static Map<String, AWAbrechnungprivat> URL_TO_ENUM =
        Stream.of(AWAbrechnungprivat.values()).collect(Collectors.toMap(AWAbrechnungprivat::getUrl, e -> e));

    AWAbrechnungprivat(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWAbrechnungprivat fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * One absolute URL, NOTWENDIGE_ZUSATZINFORMATIONEN, followed by thirteen bare-name constants.
   * The keys are case-sensitive and not uniform: beurteilung_der_arbeitsfaehigkeit is all lower
   * case, while ende_der_Arbeitszeit is not. Callers must pass each key exactly as written.
   */
  public enum AWUnfall implements ExtensionUrl {
    NOTWENDIGE_ZUSATZINFORMATIONEN("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Unfall_Zusatzinfo"),
    NOTWENDIGE_ZUSATZINFORMATIONEN_ALLGEMEINE_BESONDERE_BEHANDLUNG("allgemeine_besondere_Behandlung"),
    NOTWENDIGE_ZUSATZINFORMATIONEN_AMBULANT_STATIONAER("ambulant_stationaer"),
    NOTWENDIGE_ZUSATZINFORMATIONEN_ANGABEN_ZUM_UNFALLHERGANG_UND_ZUR_TAETIGKEIT("angaben_zum_Unfallhergang_und_zur_Taetigkeit"),
    NOTWENDIGE_ZUSATZINFORMATIONEN_ART_DER_ERSTEN_NICHT_ZU_DER_FACHGRUPPE_DES_BEHANDELNDEN_ARZTES_SPEZIFIZIERTE_VERSORGUNG("art_der_ersten_nicht_zu_der_Fachgruppe_des_behandelnden_Arztes_spezifizierte_Versorgung"),
    NOTWENDIGE_ZUSATZINFORMATIONEN_BEGINN_DER_ARBEITSZEIT("beginn_der_Arbeitszeit"),
    NOTWENDIGE_ZUSATZINFORMATIONEN_BEURTEILUNG_DER_ARBEITSFAEHIGKEIT("beurteilung_der_arbeitsfaehigkeit"),
    NOTWENDIGE_ZUSATZINFORMATIONEN_ENDE_DER_ARBEITSZEIT("ende_der_Arbeitszeit"),
    NOTWENDIGE_ZUSATZINFORMATIONEN_ERGEBEN_SICH_ZWEIFEL_AN_EINEM_ARBEITSUNFALL_AUS_HERGANG_UND_BEFUND("ergeben_sich_Zweifel_an_einem_Arbeitsunfall_aus_Hergang_und_Befund"),
    NOTWENDIGE_ZUSATZINFORMATIONEN_FOLGENDE_AERZTE_SIND_ZUR_KLAERUNG_DER_DIAGNOSE_ODER_WEITERBEHANDLUNG_NOTWENDIG("folgende_Aerzte_sind_zur_Klaerung_der_Diagnose_oder_Weiterbehandlung_notwendig"),
    NOTWENDIGE_ZUSATZINFORMATIONEN_UNFALLBETRIEB("unfallbetrieb"),
    NOTWENDIGE_ZUSATZINFORMATIONEN_UNFALLORT("unfallort"),
    NOTWENDIGE_ZUSATZINFORMATIONEN_VERHALTEN_DER_VERSICHERTEN_PERSON_NACH_DEM_UNFALL("verhalten_der_versicherten_Person_nach_dem_Unfall"),
    NOTWENDIGE_ZUSATZINFORMATIONEN_WEITERBEHANDLUNG_ERFOLGT_DURCH("weiterbehandlung_erfolgt_durch");

    private final String url;
    private final static Map<String, AWUnfall> URL_TO_ENUM =
        Stream.of(AWUnfall.values()).collect(Collectors.toMap(AWUnfall::getUrl, e -> e));

    AWUnfall(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWUnfall fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Has the same single-URL shape as AWBezugsperson, but the constant is named GENDERAMTLICH here
   * and GENDER_AMTLICH there. Code that moves between the two enums must use each name as
   * declared.
   */
  public enum AWMitarbeiter implements ExtensionUrl {
    GENDERAMTLICH("http://fhir.de/StructureDefinition/gender-amtlich-de");

    private final String url;
    private final static Map<String, AWMitarbeiter> URL_TO_ENUM = Stream.of(AWMitarbeiter.values())
            .collect(Collectors.toMap(AWMitarbeiter::getUrl, e -> e));

    AWMitarbeiter(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWMitarbeiter fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Seven absolute URLs, each except OPERATIONSDATUM followed by bare-name constants that extend
   * its name. Because fromUrl takes no parent, keys such as liegend or hinfahrt must stay unique
   * across all families in this enum. A second liegend under another family would make toMap fail
   * when the enum initialises.
   */
  public enum AWKrankenbefoerderung implements ExtensionUrl {
    BEGRUENDUNG("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Performer_Begruednung"),
    BEGRUENDUNG_FREITEXT("freitext"),
    BEGRUENDUNG_REFERENZ("referenz"),
    LOKALISATION_ZUSATZINFORMATION("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Ort_Zusatzinformation"),
    LOKALISATION_ZUSATZINFORMATION_ANZAHL_MITFAHRER_BEI_GEMEINSCHAFTSFAHRTEN("anzahl_Mitfahrer_bei_Gemeinschaftsfahrten"),
    LOKALISATION_ZUSATZINFORMATION_HINFAHRT("hinfahrt"),
    LOKALISATION_ZUSATZINFORMATION_RUECKFAHRT("rueckfahrt"),
    LOKALISATION_ZUSATZINFORMATION_WARTEZEIT("wartezeit"),
    MEDIZINISCH_FACHLICHE_BETREUUNG("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Befoerderungsmittel_med_fachliche_Betreuung"),
    MEDIZINISCH_FACHLICHE_BETREUUNG_BESCHREIBUNG_DER_BETREUUNG("beschreibung_der_betreuung"),
    MEDIZINISCH_FACHLICHE_BETREUUNG_BETREUUNG_NOTWENDIG("betreuung_notwendig"),
    MEDIZINISCH_TECHNISCHE_AUSSTATTUNG("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Befoerderungsmittel_med_technische_Ausstattung"),
    MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_ANDERE("andere"),
    MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_AUSSTATTUNG_NOTWENDIG("ausstattung_notwendig"),
    MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_LIEGEND("liegend"),
    MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_NICHT_UMSETZBAR_AUS_ROLLSTUHL("nicht_umsetzbar_aus_Rollstuhl"),
    MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_TRAGESTUHL("tragestuhl"),
    OPERATIONSDATUM("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Ambulante_Operation_Operationsdatum"),
    START_ZIELORT("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Befoerderungsmittel_Start_Zielort"),
    START_ZIELORT_STARTORT_VON("startort_von"),
    START_ZIELORT_ZIELORT_NACH("zielort_nach"),
    ZUSATZINFORMATIONEN("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_ReasonCode_Zusatz"),
    ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_DAUERHAFTE_MOBILITAETSEINSCHRAENKUNG_SCHWERBEHINDERTENAUSWEIS_MIT_MERKZEICHEN("ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_Schwerbehindertenausweis_mit_Merkzeichen"),
    ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_DAUERHAFTE_MOBILITAETSEINSCHRAENKUNG_SONSTIGE("ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_sonstige"),
    ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_HOCHFREQUENTE_BEHANDLUNG_GEMAESS_ANLAGE_2("ambulante_Behandlung_hochfrequente_Behandlung_gemaess_Anlage_2"),
    ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_HOCHFREQUENTE_BEHANDLUNG_VERGLEICHBARER_AUSNAHMEFALL("ambulante_Behandlung_hochfrequente_Behandlung_vergleichbarer_Ausnahmefall"),
    ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_VORAUSSICHTLICHE_BEHANDLUNGSDAUER("ambulante_Behandlung_voraussichtliche_Behandlungsdauer"),
    ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_VORAUSSICHTLICHE_BEHANDLUNGSFREQUENZ_ANZAHL_MONATE("ambulante_Behandlung_voraussichtliche_Behandlungsfrequenz_Anzahl_Monate"),
    ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_VORAUSSICHTLICHE_BEHANDLUNGSFREQUENZ_ANZAHL_PRO_WOCHE("ambulante_Behandlung_voraussichtliche_Behandlungsfrequenz_Anzahl_pro_Woche");

    private final String url;
    private static final Map<String, AWKrankenbefoerderung> URL_TO_ENUM = Stream.of(AWKrankenbefoerderung.values())
            .collect(Collectors.toMap(AWKrankenbefoerderung::getUrl, e -> e));

    AWKrankenbefoerderung(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    /**
     * fromUrl("hinfahrt") returns LOKALISATION_ZUSATZINFORMATION_HINFAHRT, and the absolute URL of
     * LOKALISATION_ZUSATZINFORMATION returns the parent. One method therefore serves both the
     * outer and the nested level.
     */
    public static AWKrankenbefoerderung fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * fromUrl resolves the same URL as AWPerson.ADDRESSBUCHZUORDNUNG but returns this enum's
   * constant, KBV_EX_AW_ADRESSBUCHZUORDNUNG, whose name repeats the URL's final segment in upper
   * case.
   */
  public enum AWOrganisation implements ExtensionUrl {
    KBV_EX_AW_ADRESSBUCHZUORDNUNG("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Adressbuchzuordnung");

    private final String url;
    private static final Map<String, AWOrganisation> URL_TO_ENUM = Stream.of(AWOrganisation.values())
            .collect(Collectors.toMap(AWOrganisation::getUrl, e -> e));

    AWOrganisation(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWOrganisation fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  public enum AWBezugsperson implements ExtensionUrl {
    GENDER_AMTLICH("http://fhir.de/StructureDefinition/gender-amtlich-de");

    private final String url;
    private static final Map<String, AWBezugsperson> URL_TO_ENUM =
      Stream.of(AWBezugsperson.values()).collect(Collectors.toMap(AWBezugsperson::getUrl, e -> e));

    AWBezugsperson(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    /**
     * Returns GENDER_AMTLICH only for the exact gender-amtlich-de URL. A caller holding an
     * AWPatient or AWPerson constant must call getUrl on it and look the string up here to get
     * this enum's counterpart.
     */
    public static AWBezugsperson fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Three URLs end in a pipe followed by a version, and that suffix is part of the stored key.
   * fromUrl matches only the exact versioned string, so the same URL without the suffix returns
   * null, and getUrl writes out the suffixed form. DATAABSENTREASON holds a URL without such a
   * suffix.
   */
  public enum AWImpfung implements ExtensionUrl {
    DATAABSENTREASON("http://hl7.org/fhir/StructureDefinition/data-absent-reason"),
    DATUM_DER_FOLGEIMPFUNG("https://fhir.kbv.de/StructureDefinition/KBV_EX_MIO_Vaccination_Follow_Up|1.00.000"),
    GRUNDIMMUNISIERUNG_ABGESCHLOSSEN("https://fhir.kbv.de/StructureDefinition/KBV_EX_MIO_Vaccination_Basic_Immunization|1.00.000"),
    TYP_DES_EINTRAGES("https://fhir.kbv.de/StructureDefinition/KBV_EX_MIO_Vaccination_Entry_Type|1.00.000");

    private final String url;
    private final static Map<String, AWImpfung> URL_TO_ENUM = Stream.of(AWImpfung.values())
            .collect(Collectors.toMap(AWImpfung::getUrl, e -> e));

    AWImpfung(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWImpfung fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Differs from AWKrebsfrueherkennungFrauenAuftrag in its parent URL, which ends in _2020, and in
   * the extra bare name alterskategorie. The other five bare names are identical, so a bare key
   * alone cannot tell the two enums apart; the caller must choose the enum from the parent URL.
   */
  public enum AWKrebsfrueherkennungFrauenAuftrag2020 implements ExtensionUrl {
    ZUSATZINFORMATION("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krebsfrueherkennung_Auftrag_Zusatzinformation_2020"),
    ZUSATZINFORMATION_ALTERSKATEGORIE("alterskategorie"),
    ZUSATZINFORMATION_GRUPPE_DES_LETZTEN_BEFUNDES("gruppe_des_letzten_Befundes"),
    ZUSATZINFORMATION_JAHR_DER_LETZTEN_UNTERSUCHUNG("jahr_der_letzten_Untersuchung"),
    ZUSATZINFORMATION_NUMMER_LETZTER_ZYTOLOGISCHER_BEFUND("nummer_letzter_zytologischer_Befund"),
    ZUSATZINFORMATION_UNTERSUCHUNGSNUMMER("untersuchungsnummer"),
    ZUSATZINFORMATION_WIEDERHOLUNGSUNTERSUCHUNG("wiederholungsuntersuchung");

    private final String url;
    private static final Map<String, AWKrebsfrueherkennungFrauenAuftrag2020> URL_TO_ENUM =
      Stream.of(AWKrebsfrueherkennungFrauenAuftrag2020.values())
          .collect(Collectors.toMap(AWKrebsfrueherkennungFrauenAuftrag2020::getUrl, e -> e));

    AWKrebsfrueherkennungFrauenAuftrag2020(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWKrebsfrueherkennungFrauenAuftrag2020 fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * The single URL here also backs AWAbrechnungVorlaeufig.GOP_ABRECHNUNGSRELEVANT,
   * AWKur.ISTABRECHNUNGSRELEVANT and AWDiagnose.ISTABRECHNUNGSRELEVANT; each lookup stays within
   * its own enum.
   */
  public enum AWBehandlungimAuftragUeberweisung implements ExtensionUrl {
    ISTABRECHNUNGSRELEVANT("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_istAbrechnungsrelevant");

    private final String url;
    private static final Map<String, AWBehandlungimAuftragUeberweisung> URL_TO_ENUM =
      Stream.of(AWBehandlungimAuftragUeberweisung.values())
          .collect(Collectors.toMap(AWBehandlungimAuftragUeberweisung::getUrl, e -> e));

    AWBehandlungimAuftragUeberweisung(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWBehandlungimAuftragUeberweisung fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * One absolute URL with two bare names. fromUrl("element") returns
   * NICHT_IMPORTIERBARE_INHALTE_ELEMENT, while fromUrl("Element") returns null because keys are
   * compared exactly.
   */
  public enum AWReportImport implements ExtensionUrl {
    NICHT_IMPORTIERBARE_INHALTE("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Report_Import_Information"),
    NICHT_IMPORTIERBARE_INHALTE_BEGRUENDUNG("begruendung"),
    NICHT_IMPORTIERBARE_INHALTE_ELEMENT("element");

    private final String url;
    private final static Map<String, AWReportImport> URL_TO_ENUM = Stream.of(AWReportImport.values())
            .collect(Collectors.toMap(AWReportImport::getUrl, e -> e));

    AWReportImport(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWReportImport fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * This enum's CONTRIBUTOR and AWBehandlungsbausteinTextvorlage.CONTRIBUTOR return equal strings
   * from getUrl. Comparing by URL therefore treats them as the same extension, while comparing the
   * constants does not.
   */
  public enum AWBehandlungsbausteinDiagnose implements ExtensionUrl {
    CONTRIBUTOR("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Behandlungsbaustein_Contributor");

    private final String url;
    private final static Map<String, AWBehandlungsbausteinDiagnose> URL_TO_ENUM = Stream.of(AWBehandlungsbausteinDiagnose.values())
            .collect(Collectors.toMap(AWBehandlungsbausteinDiagnose::getUrl, e -> e));

    AWBehandlungsbausteinDiagnose(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWBehandlungsbausteinDiagnose fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Holds the SEITENLOKALISATION and SONSTIGE_GOP URLs of AWAmbulanteOperation plus
   * GESAMTSCHNITTNAHTZEIT, so every URL that AWAmbulanteOperation resolves is also resolved here,
   * but not the other way round.
   */
  public enum AWAmbulanteOperationGeneral implements ExtensionUrl {
    GESAMTSCHNITTNAHTZEIT("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ambulante_Operation_Zusatzinfo"),
    SEITENLOKALISATION("http://fhir.de/StructureDefinition/seitenlokalisation"),
    SONSTIGE_GOP("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Abrechnung_Sonstige_GOP");

    private final String url;
    private final static Map<String, AWAmbulanteOperationGeneral> URL_TO_ENUM =
      Stream.of(AWAmbulanteOperationGeneral.values())
          .collect(Collectors.toMap(AWAmbulanteOperationGeneral::getUrl, e -> e));

    AWAmbulanteOperationGeneral(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWAmbulanteOperationGeneral fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Single constant; fromUrl returns VERSION_DER_ANLAGE for its exact URL and null for anything
   * else.
   */
  public enum AWAnlage implements ExtensionUrl {
    VERSION_DER_ANLAGE("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Anlage_Version");

    private final String url;
    private static final Map<String, AWAnlage> URL_TO_ENUM =
      Stream.of(AWAnlage.values()).collect(Collectors.toMap(AWAnlage::getUrl, e -> e));

    AWAnlage(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWAnlage fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  public enum AWBetriebsstaette implements ExtensionUrl {
    BETRIEBSSTAETTENHIERARCHIE("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Betriebsstaette_Hierarchie");

    private final String url;
    /**
     * The map is private and assigned once, so fromUrl is its only read path and nothing outside
     * the enum can add or remove entries.
     */
    private final static Map<String, AWBetriebsstaette> URL_TO_ENUM =
      Stream.of(AWBetriebsstaette.values()).collect(Collectors.toMap(AWBetriebsstaette::getUrl, e -> e));

    AWBetriebsstaette(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWBetriebsstaette fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Thirteen absolute URLs and no bare names, so every key here is a full URL. Most constant names
   * join the URL's last segment without hyphens, e.g. ruhender-leistungsanspruch becomes
   * RUHENDERLEISTUNGSANSPRUCH. However, VERSIONEGK holds version-vsdm and ONLINEPRUEFUNG holds
   * onlinepruefung-egk, so the name alone does not give the URL.
   */
  public enum AWKrankenversicherungsverhaeltnis implements ExtensionUrl {
    ALTERNATIVE_IK("https://fhir.kbv.de/StructureDefinition/KBV_EX_FOR_Alternative_IK"),
    BESONDEREPERSONENGRUPPE("http://fhir.de/StructureDefinition/gkv/besondere-personengruppe"),
    DMPKENNZEICHEN("http://fhir.de/StructureDefinition/gkv/dmp-kennzeichen"),
    EINLESEDATUMKARTE("http://fhir.de/StructureDefinition/gkv/einlesedatum-karte"),
    GENERATIONEGK("http://fhir.de/StructureDefinition/gkv/generation-egk"),
    KOSTENERSTATTUNG("http://fhir.de/StructureDefinition/gkv/kostenerstattung"),
    ONLINEPRUEFUNG("http://fhir.de/StructureDefinition/gkv/onlinepruefung-egk"),
    RUHENDERLEISTUNGSANSPRUCH("http://fhir.de/StructureDefinition/gkv/ruhender-leistungsanspruch"),
    SKTZUSATZANGABE("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_SKT_Zusatzangabe"),
    VERSICHERTENART("http://fhir.de/StructureDefinition/gkv/versichertenart"),
    VERSIONEGK("http://fhir.de/StructureDefinition/gkv/version-vsdm"),
    WOP("http://fhir.de/StructureDefinition/gkv/wop"),
    ZUZAHLUNGSSTATUS("http://fhir.de/StructureDefinition/gkv/zuzahlungsstatus");

    private final String url;
    private static final Map<String, AWKrankenversicherungsverhaeltnis> URL_TO_ENUM =
        Stream.of(AWKrankenversicherungsverhaeltnis.values()).collect(Collectors.toMap(AWKrankenversicherungsverhaeltnis::getUrl, e -> e));

    AWKrankenversicherungsverhaeltnis(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWKrankenversicherungsverhaeltnis fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Two families, MAHNUNG and UNFALLBETRIEB, each with bare names. The MAHNUNG family has the same
   * five keys as in AWAbrechnungprivat and AWAbrechnungHzVBesondereVersorgungSelektiv, and
   * UNFALLBETRIEB_REFERENCE holds the key reference.
   */
  public enum AWAbrechnungBG implements ExtensionUrl {
    MAHNUNG("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Abrechnung_Mahnung"),
    MAHNUNG_MAHNDATUM("mahndatum"),
    MAHNUNG_MAHNGEBUEHR("mahngebuehr"),
    MAHNUNG_MAHNSTUFE("mahnstufe"),
    MAHNUNG_ZAHLBETRAG("zahlbetrag"),
    MAHNUNG_ZAHLDATUM("zahldatum"),
    UNFALLBETRIEB("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Abrechnung_BG_Unfallbetrieb"),
    UNFALLBETRIEB_KONTAKTDATEN("kontaktdaten"),
    UNFALLBETRIEB_ORT("ort"),
    UNFALLBETRIEB_REFERENCE("reference");

    private final String url;
    private static final Map<String, AWAbrechnungBG> URL_TO_ENUM = Stream.of(AWAbrechnungBG.values())
            .collect(Collectors.toMap(AWAbrechnungBG::getUrl, e -> e));

    AWAbrechnungBG(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWAbrechnungBG fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Mixes standalone URLs (GENDERAMTLICH, KOMMENTAR, KOSTENUEBERNAHMEIGEL and
   * STAATSANGEHOERIGKEIT) with three families. The nested key aktuelle_Taetigkeit and the parent's
   * full URL are different strings, so both fit in the map although the constant name repeats the
   * word. KOMMENTAR shares its URL with AWDauermedikation and AWDiagnose.
   */
  public enum AWPatient implements ExtensionUrl {
    AKTUELLE_TAETIGKEIT("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Patient_Aktuelle_Taetigkeit"),
    AKTUELLE_TAETIGKEIT_AKTUELLE_TAETIGKEIT("aktuelle_Taetigkeit"),
    AKTUELLE_TAETIGKEIT_ARBEITGEBER("arbeitgeber"),
    GENDERAMTLICH("http://fhir.de/StructureDefinition/gender-amtlich-de"),
    KOMMENTAR("https://fhir.kbv.de/StructureDefinition/KBV_EX_Base_Additional_Comment"),
    KOSTENUEBERNAHMEIGEL("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Patient_KostenuebernahmeIgeL"),
    STAATSANGEHOERIGKEIT("http://hl7.org/fhir/StructureDefinition/patient-citizenship"),
    VERSICHERTENDATEN_ZUSATZINFORMATIONEN("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Patient_Vsdm_Zusatzinformationen"),
    VERSICHERTENDATEN_ZUSATZINFORMATIONEN_ADRESSE("adresse"),
    VERSICHERTENDATEN_ZUSATZINFORMATIONEN_GEBURTSDATUM("geburtsdatum"),
    VERSICHERTENDATEN_ZUSATZINFORMATIONEN_GESCHLECHT("geschlecht"),
    ZUSATZINFORMATIONEN("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Patient_Zusatzinformationen"),
    ZUSATZINFORMATIONEN_RELIGIONSZUGEHOERIGKEIT("religionszugehoerigkeit");

    private final String url;
    private final static Map<String, AWPatient> URL_TO_ENUM = Stream.of(AWPatient.values())
            .collect(Collectors.toMap(AWPatient::getUrl, e -> e));

    AWPatient(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWPatient fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Four absolute URLs, two of which, KONTEXT and SPEZIELLE_ABRECHNUNGSBEGRUENDUNG, have nested
   * bare names. Keys such as asv-Teamnr and patientennummer_EDV_des_FEK-Bogens contain hyphens and
   * mixed case and are matched exactly. wiederholungsuntersuchung also appears in the
   * Krebsfrueherkennung enums, where it resolves to their own constants.
   */
  public enum AWAbrechnungVorlaeufig implements ExtensionUrl {
    GOP_ABRECHNUNGSRELEVANT("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_istAbrechnungsrelevant"),
    KONTEXT("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Abrechnung_Item_Kontext"),
    KONTEXT_LINK_ZU_AMBULANTE_OPERATION("link_zu_ambulante_Operation"),
    KONTEXT_LINK_ZU_GENETISCHE_UNTERSUCHUNG("link_zu_genetische_Untersuchung"),
    SONSTIGE_GOP("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Abrechnung_Sonstige_GOP"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Abrechnung_spezielle_Abrechnungsbegruendung"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_ART_DER_UNTERSUCHUNG("art_der_Untersuchung"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_ASVTEAMNR("asv-Teamnr"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_BETREFFENDES_ORGAN("betreffendes_Organ"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_FREIE_BEGRUENDUNG("freie_Begruendung"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_GOP_FUER_BEZUGSPERSON("gop_fuer_bezugsperson"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_GOP_ZUSATZ("gop_Zusatz"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_JAHR_DER_LETZTEN_KREBSFRUEHERKENNUNG("jahr_der_letzten_Krebsfrueherkennung"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_KONTRAST_ARZNEIMITTEL("kontrast_Arzneimittel"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_NAME_DES_ARZTES("name_des_Arztes"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_PATIENTENNUMMER_EDV_DES_FEKBOGENS("patientennummer_EDV_des_FEK-Bogens"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_POSTSTATIONAER_ERBRACHTE_LEISTUNG("poststationaer_erbrachte_Leistung"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_PROZENT_DER_LEISTUNG("prozent_der_Leistung"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_TSVG_KONTAKTAUFNAHME("tsvg_Kontaktaufnahme"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_TSVG_VERMITTLER_FA("tsvg_Vermittler_FA"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_TSVG_VERMITTLUNGSART("tsvg_Vermittlungsart"),
    SPEZIELLE_ABRECHNUNGSBEGRUENDUNG_WIEDERHOLUNGSUNTERSUCHUNG("wiederholungsuntersuchung");

    private final String url;
    private final static Map<String, AWAbrechnungVorlaeufig> URL_TO_ENUM = Stream.of(AWAbrechnungVorlaeufig.values())
            .collect(Collectors.toMap(AWAbrechnungVorlaeufig::getUrl, e -> e));

    AWAbrechnungVorlaeufig(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    /**
     * Returns null for link_zu_Ambulante_Operation, because the stored key
     * link_zu_ambulante_Operation differs in the case of one letter.
     */
    public static AWAbrechnungVorlaeufig fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Three absolute URLs and no bare names. PNSD_UU holds a URL whose last segment has mixed case,
   * so fromUrl needs exactly that casing.
   */
  public enum AWRingversuchszertifikat implements ExtensionUrl {
    ANALYTID("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ringversuchszertifikat_AnalytID"),
    PNSD_UU("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ringversuchszertifikat_pnSD_UU"),
    ZERTIFIKAT("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ringversuchszertifikat_Anlage");

    private final String url;
    private static final Map<String, AWRingversuchszertifikat> URL_TO_ENUM =
      Stream.of(AWRingversuchszertifikat.values())
          .collect(Collectors.toMap(AWRingversuchszertifikat::getUrl, e -> e));

    AWRingversuchszertifikat(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWRingversuchszertifikat fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * fromUrl("kompaktkur") and fromUrl("kompaktkur_nicht_moeglich") return different constants even
   * though one key is a prefix of the other, because the map compares whole strings.
   */
  public enum AWKurAntrag implements ExtensionUrl {
    NOTWENDIGE_ZUSATZINFORMATIONEN("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Kur_Antrag_Zusatzinfo"),
    NOTWENDIGE_ZUSATZINFORMATIONEN_KOMPAKTKUR("kompaktkur"),
    NOTWENDIGE_ZUSATZINFORMATIONEN_KOMPAKTKUR_NICHT_MOEGLICH("kompaktkur_nicht_moeglich");

    private final String url;
    private static final Map<String, AWKurAntrag> URL_TO_ENUM = Stream.of(AWKurAntrag.values())
            .collect(Collectors.toMap(AWKurAntrag::getUrl, e -> e));

    AWKurAntrag(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWKurAntrag fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Together with AWBehandlungsbausteinLeistungsziffern, this is the only Behandlungsbaustein enum
   * holding more than CONTRIBUTOR; VERORDNUNGSTYP resolves only here.
   */
  public enum AWBehandlungsbausteinVerordnung implements ExtensionUrl {
    CONTRIBUTOR("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Behandlungsbaustein_Contributor"),
    VERORDNUNGSTYP("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Behandlungsbaustein_Verordnung_Typ");

    private final String url;
    private final static Map<String, AWBehandlungsbausteinVerordnung> URL_TO_ENUM =
      Stream.of(AWBehandlungsbausteinVerordnung.values())
          .collect(Collectors.toMap(AWBehandlungsbausteinVerordnung::getUrl, e -> e));

    AWBehandlungsbausteinVerordnung(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWBehandlungsbausteinVerordnung fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * One family, ENTFERNUNGSINFORMATIONEN, with its two bare names. values() and therefore the
   * stream follow declaration order, but lookups through the map do not depend on that order.
   */
  public enum AWHausbesuch implements ExtensionUrl {
    ENTFERNUNGSINFORMATIONEN("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Hausbesuch_Entfernungsinformationen"),
    ENTFERNUNGSINFORMATIONEN_EINFACHE_ENTFERNUNG("einfache_Entfernung"),
    ENTFERNUNGSINFORMATIONEN_ZONE_DES_BESUCHSORTES("zone_des_Besuchsortes");

    private final String url;
    private static final Map<String, AWHausbesuch> URL_TO_ENUM = Stream.of(AWHausbesuch.values())
            .collect(Collectors.toMap(AWHausbesuch::getUrl, e -> e));

    AWHausbesuch(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWHausbesuch fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Two absolute URLs and no nested names, so a bare key never matches anything in this enum.
   */
  public enum AWUeberweisungKHEinweisung implements ExtensionUrl {
    ARBEITSUNFAEHIG_BIS("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ueberweisung_KH_Einweisung_AU_bis"),
    DATUM_DER_OP_BEI_LEISTUNGEN_NACH_ABSCHNITT_31_2("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ueberweisung_KH_Einweisung_Operation");

    private final String url;
    private static final Map<String, AWUeberweisungKHEinweisung> URL_TO_ENUM =
      Stream.of(AWUeberweisungKHEinweisung.values())
          .collect(Collectors.toMap(AWUeberweisungKHEinweisung::getUrl, e -> e));

    AWUeberweisungKHEinweisung(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWUeberweisungKHEinweisung fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  public enum AWTermin implements ExtensionUrl {
    TERMINSERIE("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Termin_Terminserie");

    private final String url;
    private static final Map<String, AWTermin> URL_TO_ENUM =
      Stream.of(AWTermin.values()).collect(Collectors.toMap(AWTermin::getUrl, e -> e));

    AWTermin(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    /**
     * Returns TERMINSERIE for its exact URL. Any other non-null string, including a URL held by
     * another enum, gives null.
     */
    public static AWTermin fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * ISTABRECHNUNGSRELEVANT stands alone, while ZUSATZINFORMATIONEN heads four bare names. One of
   * them, based_on, is lower case with an underscore and must be passed exactly so.
   */
  public enum AWKur implements ExtensionUrl {
    ISTABRECHNUNGSRELEVANT("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_istAbrechnungsrelevant"),
    ZUSATZINFORMATIONEN("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Kur_Zusatzinfo"),
    ZUSATZINFORMATIONEN_BASED_ON("based_on"),
    ZUSATZINFORMATIONEN_KURABBRUCH_AM("kurabbruch_am"),
    ZUSATZINFORMATIONEN_VERHALTENSPRAEVENTIVE_MASSNAHMEN_ANGEREGT("verhaltenspraeventive_Massnahmen_angeregt"),
    ZUSATZINFORMATIONEN_VERHALTENSPRAEVENTIVE_MASSNAHMEN_DURCHGEFUEHRT("verhaltenspraeventive_Massnahmen_durchgefuehrt");

    private final String url;
    private static final Map<String, AWKur> URL_TO_ENUM =
      Stream.of(AWKur.values()).collect(Collectors.toMap(AWKur::getUrl, e -> e));

    AWKur(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWKur fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Another single-CONTRIBUTOR enum; its fromUrl gives this enum's constant for the shared
   * Contributor URL and null for anything else.
   */
  public enum AWBehandlungsbausteinDefinition implements ExtensionUrl {
    CONTRIBUTOR("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Behandlungsbaustein_Contributor");

    private final String url;
    private static final Map<String, AWBehandlungsbausteinDefinition> URL_TO_ENUM =
      Stream.of(AWBehandlungsbausteinDefinition.values())
          .collect(Collectors.toMap(AWBehandlungsbausteinDefinition::getUrl, e -> e));

    AWBehandlungsbausteinDefinition(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWBehandlungsbausteinDefinition fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Kept apart from AWKrankenbefoerderung: liegend and tragestuhl are keys in both enums, and each
   * resolves them to its own constant, for example OPTIONEN_LIEGEND here versus
   * MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_LIEGEND there.
   */
  public enum AWKrankenbefoerderung42019 implements ExtensionUrl {
    ICD10("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_ICD10_42019"),
    OPTIONEN("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Befoerderungsmittel_Optionen_42019"),
    OPTIONEN_KTW_BEGRUENDUNG("ktw_begruendung"),
    OPTIONEN_LIEGEND("liegend"),
    OPTIONEN_ROLLSTUHL("rollstuhl"),
    OPTIONEN_TRAGESTUHL("tragestuhl");

    private final String url;
    private static final Map<String, AWKrankenbefoerderung42019> URL_TO_ENUM =
        Stream.of(AWKrankenbefoerderung42019.values()).collect(Collectors.toMap(AWKrankenbefoerderung42019::getUrl, e -> e));

    AWKrankenbefoerderung42019(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWKrankenbefoerderung42019 fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Its single URL is also held by AWPatient.KOMMENTAR and AWDiagnose.DIAGNOSEAUSNAHMETATBESTAND.
   * The enum chosen, not the URL, tells which constant a lookup yields.
   */
  public enum AWDauermedikation implements ExtensionUrl {
    BESCHREIBUNG_DER_VERORDNUNG("https://fhir.kbv.de/StructureDefinition/KBV_EX_Base_Additional_Comment");

    private final String url;
    private static final Map<String, AWDauermedikation> URL_TO_ENUM =
      Stream.of(AWDauermedikation.values())
          .collect(Collectors.toMap(AWDauermedikation::getUrl, e -> e));

    AWDauermedikation(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWDauermedikation fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Single constant; fromUrl returns DAUERTHERAPIE only for its exact URL.
   */
  public enum AWTherapie implements ExtensionUrl {
    DAUERTHERAPIE("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Therapie_Dauertherapie");

    private final String url;
    private static final Map<String, AWTherapie> URL_TO_ENUM =
      Stream.of(AWTherapie.values())
          .collect(Collectors.toMap(AWTherapie::getUrl, e -> e));

    AWTherapie(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWTherapie fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Holds only the shared Sonstige GOP URL, so fromUrl returns this enum's SONSTIGE_GOP for that
   * string and null for every other.
   */
  public enum AWLeistungsgenehmigungPsychotherapie implements ExtensionUrl {
    SONSTIGE_GOP("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Abrechnung_Sonstige_GOP");

    private final String url;
    private static final Map<String, AWLeistungsgenehmigungPsychotherapie> URL_TO_ENUM =
      Stream.of(AWLeistungsgenehmigungPsychotherapie.values())
          .collect(Collectors.toMap(AWLeistungsgenehmigungPsychotherapie::getUrl, e -> e));

    AWLeistungsgenehmigungPsychotherapie(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWLeistungsgenehmigungPsychotherapie fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Single CONTRIBUTOR with the same URL as the other Behandlungsbaustein enums; lookups here
   * never return their constants.
   */
  public enum AWBehandlungsbausteinOMIMCode implements ExtensionUrl {
    CONTRIBUTOR("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Behandlungsbaustein_Contributor");

    private final String url;
    private static final Map<String, AWBehandlungsbausteinOMIMCode> URL_TO_ENUM =
      Stream.of(AWBehandlungsbausteinOMIMCode.values())
          .collect(Collectors.toMap(AWBehandlungsbausteinOMIMCode::getUrl, e -> e));

    AWBehandlungsbausteinOMIMCode(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWBehandlungsbausteinOMIMCode fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Holds only the MAHNUNG family, with the same six strings and constant names as the MAHNUNG
   * part of AWAbrechnungBG. Code that switches between the two enums for these members keeps the
   * same constant names.
   */
  public enum AWAbrechnungHzVBesondereVersorgungSelektiv implements ExtensionUrl {
    MAHNUNG("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Abrechnung_Mahnung"),
    MAHNUNG_MAHNDATUM("mahndatum"),
    MAHNUNG_MAHNGEBUEHR("mahngebuehr"),
    MAHNUNG_MAHNSTUFE("mahnstufe"),
    MAHNUNG_ZAHLBETRAG("zahlbetrag"),
    MAHNUNG_ZAHLDATUM("zahldatum");

    private final String url;
    private static final Map<String, AWAbrechnungHzVBesondereVersorgungSelektiv> URL_TO_ENUM =
        Stream.of(AWAbrechnungHzVBesondereVersorgungSelektiv.values()).collect(Collectors.toMap(AWAbrechnungHzVBesondereVersorgungSelektiv::getUrl, e -> e));

    AWAbrechnungHzVBesondereVersorgungSelektiv(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWAbrechnungHzVBesondereVersorgungSelektiv fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Same shape as AWBehandlungsbausteinOMIMCode: one CONTRIBUTOR, one map entry, null for any
   * other string.
   */
  public enum AWBehandlungsbausteinSonstige implements ExtensionUrl {
    CONTRIBUTOR("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Behandlungsbaustein_Contributor");

    private final String url;
    private static final Map<String, AWBehandlungsbausteinSonstige> URL_TO_ENUM =
      Stream.of(AWBehandlungsbausteinSonstige.values())
          .collect(Collectors.toMap(AWBehandlungsbausteinSonstige::getUrl, e -> e));

    AWBehandlungsbausteinSonstige(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWBehandlungsbausteinSonstige fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Uses the same parent URL and the same five bare names as AWKrebsfrueherkennungFrauenAuftrag,
   * so same-named constants of the two enums return equal strings from getUrl.
   */
  public enum AWKrebsfrueherkennungMaennerAuftrag implements ExtensionUrl {
    ZUSATZINFORMATION("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krebsfrueherkennung_Auftrag_Zusatzinformation"),
    ZUSATZINFORMATION_GRUPPE_DES_LETZTEN_BEFUNDES("gruppe_des_letzten_Befundes"),
    ZUSATZINFORMATION_JAHR_DER_LETZTEN_UNTERSUCHUNG("jahr_der_letzten_Untersuchung"),
    ZUSATZINFORMATION_NUMMER_LETZTER_ZYTOLOGISCHER_BEFUND("nummer_letzter_zytologischer_Befund"),
    ZUSATZINFORMATION_UNTERSUCHUNGSNUMMER("untersuchungsnummer"),
    ZUSATZINFORMATION_WIEDERHOLUNGSUNTERSUCHUNG("wiederholungsuntersuchung");

    private final String url;
    private static final Map<String, AWKrebsfrueherkennungMaennerAuftrag> URL_TO_ENUM =
      Stream.of(AWKrebsfrueherkennungMaennerAuftrag.values())
          .collect(Collectors.toMap(AWKrebsfrueherkennungMaennerAuftrag::getUrl, e -> e));

    AWKrebsfrueherkennungMaennerAuftrag(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWKrebsfrueherkennungMaennerAuftrag fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Lacks alterskategorie, which only the _2020 variant holds, so fromUrl("alterskategorie")
   * returns null here.
   */
  public enum AWKrebsfrueherkennungFrauenAuftrag implements ExtensionUrl {
    ZUSATZINFORMATION("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krebsfrueherkennung_Auftrag_Zusatzinformation"),
    ZUSATZINFORMATION_GRUPPE_DES_LETZTEN_BEFUNDES("gruppe_des_letzten_Befundes"),
    ZUSATZINFORMATION_JAHR_DER_LETZTEN_UNTERSUCHUNG("jahr_der_letzten_Untersuchung"),
    ZUSATZINFORMATION_NUMMER_LETZTER_ZYTOLOGISCHER_BEFUND("nummer_letzter_zytologischer_Befund"),
    ZUSATZINFORMATION_UNTERSUCHUNGSNUMMER("untersuchungsnummer"),
    ZUSATZINFORMATION_WIEDERHOLUNGSUNTERSUCHUNG("wiederholungsuntersuchung");

    private final String url;
    private static final Map<String, AWKrebsfrueherkennungFrauenAuftrag> URL_TO_ENUM =
      Stream.of(AWKrebsfrueherkennungFrauenAuftrag.values())
          .collect(Collectors.toMap(AWKrebsfrueherkennungFrauenAuftrag::getUrl, e -> e));

    AWKrebsfrueherkennungFrauenAuftrag(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWKrebsfrueherkennungFrauenAuftrag fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Three absolute URLs, two shared with other enums: DIAGNOSEAUSNAHMETATBESTAND with
   * AWPatient.KOMMENTAR, and ISTABRECHNUNGSRELEVANT with AWKur, AWBehandlungimAuftragUeberweisung
   * and AWAbrechnungVorlaeufig.
   */
  public enum AWDiagnose implements ExtensionUrl {
    DIAGNOSEAUSNAHMETATBESTAND("https://fhir.kbv.de/StructureDefinition/KBV_EX_Base_Additional_Comment"),
    ISTABRECHNUNGSRELEVANT("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_istAbrechnungsrelevant"),
    ISTDAUERDIAGNOSE("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Diagnose_istDauerdiagnose");

    private final String url;
    private static final Map<String, AWDiagnose> URL_TO_ENUM =
      Stream.of(AWDiagnose.values()).collect(Collectors.toMap(AWDiagnose::getUrl, e -> e));

    AWDiagnose(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWDiagnose fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  /**
   * Both URLs also appear in AWAmbulanteOperationGeneral, which adds GESAMTSCHNITTNAHTZEIT;
   * fromUrl here returns null for that third URL.
   */
  public enum AWAmbulanteOperation implements ExtensionUrl {
    SEITENLOKALISATION("http://fhir.de/StructureDefinition/seitenlokalisation"),
    SONSTIGE_GOP("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Abrechnung_Sonstige_GOP");

    private final String url;
    private static final Map<String, AWAmbulanteOperation> URL_TO_ENUM =
      Stream.of(AWAmbulanteOperation.values()).collect(Collectors.toMap(AWAmbulanteOperation::getUrl, e -> e));

    AWAmbulanteOperation(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    public static AWAmbulanteOperation fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }

  public enum AWAllergie implements ExtensionUrl {
    BEFUND_ERFASSERART("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Allergie_Erfasser_Befund");

    private final String url;
    private static final Map<String, AWAllergie> URL_TO_ENUM =
        Stream.of(AWAllergie.values()).collect(Collectors.toMap(AWAllergie::getUrl, e -> e));

    AWAllergie(String url) {
      this.url = url;
    }

    @Override
    public String getUrl() {
      return this.url;
    }

    /**
     * Returns BEFUND_ERFASSERART for its exact URL and null otherwise, like every fromUrl in this
     * class.
     */
    public static AWAllergie fromUrl(String url) {
      return URL_TO_ENUM.get(url);
    }
  }
}
