/*
 * Renders converter objects as plain multi-line text, with one static encode method per converter
 * interface. Each method creates its own StringBuilder and calls the converter's convert methods
 * once each, in a fixed order. Every result becomes one line made of a label, a colon, a space,
 * the value and a newline, and the finished string is returned. No state is kept between calls and
 * no method calls another, so the methods can be used in any order. An exception thrown by any
 * convert call leaves the method at once, and the partly built text is dropped.
 */
package conversion.narrative;

import conversion.convertinterface.additional.ConvertHerstellerSoftware;
import conversion.convertinterface.additional.ConvertProvenienz;
import conversion.convertinterface.additional.ConvertReportExport;
import conversion.convertinterface.additional.ConvertReportImport;
import conversion.convertinterface.adressbuch.ConvertBehandelnder;
import conversion.convertinterface.adressbuch.ConvertBehandelnderFunktion;
import conversion.convertinterface.adressbuch.ConvertBetriebsstaette;
import conversion.convertinterface.adressbuch.ConvertBetriebsstaetteOrt;
import conversion.convertinterface.adressbuch.ConvertMitarbeiter;
import conversion.convertinterface.adressbuch.ConvertOrganisation;
import conversion.convertinterface.adressbuch.ConvertPerson;
import conversion.convertinterface.anlage.ConvertAnlage;
import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinDefinition;
import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinDiagnose;
import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinLeistungsziffern;
import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinOmimCode;
import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinSonstige;
import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinTextvorlage;
import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinVerordnung;
import conversion.convertinterface.patientenakte.ConvertAllergie;
import conversion.convertinterface.patientenakte.ConvertAmbulanteOperation;
import conversion.convertinterface.patientenakte.ConvertAmbulanteOperationGeneral;
import conversion.convertinterface.patientenakte.ConvertAnforderungSprechstundenbedarf;
import conversion.convertinterface.patientenakte.ConvertBegegnung;
import conversion.convertinterface.patientenakte.ConvertBezugsperson;
import conversion.convertinterface.patientenakte.ConvertDauermedikation;
import conversion.convertinterface.patientenakte.ConvertDiagnose;
import conversion.convertinterface.patientenakte.ConvertEigeneObservation;
import conversion.convertinterface.patientenakte.ConvertEigeneObservationSpeziell;
import conversion.convertinterface.patientenakte.ConvertGenetischeUntersuchung;
import conversion.convertinterface.patientenakte.ConvertHausbesuch;
import conversion.convertinterface.patientenakte.ConvertHausbesuchOrt;
import conversion.convertinterface.patientenakte.ConvertHilfsmittel;
import conversion.convertinterface.patientenakte.ConvertImpfung;
import conversion.convertinterface.patientenakte.ConvertKrankenversicherungsverhaeltnis;
import conversion.convertinterface.patientenakte.ConvertKur;
import conversion.convertinterface.patientenakte.ConvertKurAntrag;
import conversion.convertinterface.patientenakte.ConvertKurKurgenehmigung;
import conversion.convertinterface.patientenakte.ConvertKurKurverlaengerung;
import conversion.convertinterface.patientenakte.ConvertLeistungsanfrageHeilmittel;
import conversion.convertinterface.patientenakte.ConvertLeistungsanfragePsychotherapie;
import conversion.convertinterface.patientenakte.ConvertLeistungsgenehmigungHeilmittel;
import conversion.convertinterface.patientenakte.ConvertLeistungsgenehmigungPsychotherapie;
import conversion.convertinterface.patientenakte.ConvertMedikament;
import conversion.convertinterface.patientenakte.ConvertNotfall;
import conversion.convertinterface.patientenakte.ConvertPatient;
import conversion.convertinterface.patientenakte.ConvertRingversuchszertifikat;
import conversion.convertinterface.patientenakte.ConvertSelektivvertrag;
import conversion.convertinterface.patientenakte.ConvertStationaereBehandlung;
import conversion.convertinterface.patientenakte.ConvertTherapie;
import conversion.convertinterface.patientenakte.ConvertUnfall;
import conversion.convertinterface.patientenakte.ConvertUnfallOrt;
import conversion.convertinterface.patientenakte.ConvertUntersuchung;
import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungBg;
import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungHzvBesondereVersorgungSelektiv;
import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungPrivat;
import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungVertragsaerztlich;
import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungVorlaeufig;
import conversion.convertinterface.patientenakte.abrechnung.ConvertMaterialSache;
import conversion.convertinterface.patientenakte.dokument.ConvertGesundheitspass;
import conversion.convertinterface.patientenakte.dokument.ConvertNotfallbenachrichtigter;
import conversion.convertinterface.patientenakte.dokument.ConvertPatientenverfuegung;
import conversion.convertinterface.patientenakte.dokument.ConvertVorsorgevollmacht;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungBefundRektumKolon;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauen;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauen2020;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAnamneseDiverse;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung2020;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAuftrag;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAuftrag2020;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenBefundDiverse;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenBefundDiverseAb30;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenGynaekologischeDiagnose;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenGynaekologischeOperation;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefund;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefund2020;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundBemerkungen;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundGruppe;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolle;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaenner;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaennerAnamneseDiverse;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaennerAuftrag;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaennerBefundDiverse;
import conversion.convertinterface.patientenakte.muster.ConvertBehandlungImAuftragUeberweisung;
import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderung;
import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderung42019;
import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderungBefoerderungsmittel;
import conversion.convertinterface.patientenakte.muster.ConvertUeberweisungKhEinweisung;
import conversion.convertinterface.patientenakte.muster.ConvertVerordnungArbeitsunfaehigkeit;
import conversion.convertinterface.patientenakte.muster.ConvertVerordnungArzneimittel;
import conversion.convertinterface.patientenakte.muster.ConvertVerordnungHeilmittel;
import conversion.convertinterface.patientenakte.muster.ConvertVerordnungHilfsmittel;
import conversion.convertinterface.patientenakte.muster.ConvertWeiterbehandlungDurch;
import conversion.convertinterface.patientenakte.observation.ConvertObservationAnamnese;
import conversion.convertinterface.patientenakte.observation.ConvertObservationBauchumfang;
import conversion.convertinterface.patientenakte.observation.ConvertObservationBefund;
import conversion.convertinterface.patientenakte.observation.ConvertObservationBlutdruck;
import conversion.convertinterface.patientenakte.observation.ConvertObservationBodyHeight;
import conversion.convertinterface.patientenakte.observation.ConvertObservationBodyWeight;
import conversion.convertinterface.patientenakte.observation.ConvertObservationHeadCircumference;
import conversion.convertinterface.patientenakte.observation.ConvertObservationHueftumfang;
import conversion.convertinterface.patientenakte.observation.ConvertObservationKoerpertemperatur;
import conversion.convertinterface.patientenakte.observation.ConvertObservationPuls;
import conversion.convertinterface.patientenakte.observation.ConvertObservationRaucherstatus;
import conversion.convertinterface.patientenakte.observation.ConvertObservationSchwangerschaft;
import conversion.convertinterface.termin.ConvertTermin;

/**
 * Holds only static encode methods. The output carries no type name or header, so whoever reads
 * the text must already know which method produced it. Several methods emit exactly the same
 * labels in the same order, for example the 2020 and non-2020 screening variants, so such outputs
 * cannot be told apart by their shape alone.
 */
public class ConvertInterfaceToString {

    /**
     * Private and empty, so the class cannot be instantiated from outside. Every member is static
     * and takes its converter as its only argument, so callers write
     * ConvertInterfaceToString.encodeX(converter) and no instance is needed.
     */
    private ConvertInterfaceToString() {

    }

    /**
     * Produces thirteen lines, from Lanr down to Id. Here each label is the convert method's name
     * without its convert prefix, but the labels are separate literals, so renaming a convert
     * method leaves the output unchanged. Worked example: if convertLanr returns 123 and
     * convertEfn returns a null String, the text starts with "Lanr: 123", a newline, then "Efn:
     * null", because StringBuilder writes a null object as the four letters null instead of
     * failing.
     */
    public static String encodeBehandelnder(ConvertBehandelnder converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Lanr: ").append(converter.convertLanr()).append("\n");
        sb.append("Efn: ").append(converter.convertEfn()).append("\n");
        sb.append("IstBehandelnderAktiv: ").append(converter.convertIstBehandelnderAktiv()).append("\n");
        sb.append("Name: ").append(converter.convertName()).append("\n");
        sb.append("Geburtsname: ").append(converter.convertGeburtsname()).append("\n");
        sb.append("Kontaktdaten: ").append(converter.convertKontaktdaten()).append("\n");
        sb.append("Strassenanschrift: ").append(converter.convertStrassenanschrift()).append("\n");
        sb.append("Postfach: ").append(converter.convertPostfach()).append("\n");
        sb.append("Geschlecht: ").append(converter.convertGeschlecht()).append("\n");
        sb.append("FachrichtungenText: ").append(converter.convertFachrichtungenText()).append("\n");
        sb.append("FachrichtungenCode: ").append(converter.convertFachrichtungenCode()).append("\n");
        sb.append("ErgaenzendeAngaben: ").append(converter.convertErgaenzendeAngaben()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        // The returned text ends with a newline after the Id line. Concatenating two encoded
        // objects therefore still keeps every field on its own line, but nothing separates one
        // object from the next; a caller that needs a boundary must add one itself.
        return sb.toString();
    }

    /**
     * Produces twelve lines. The three ZuordbarZu lines just before Id are printed as plain
     * values: nothing here looks up the Behandelnder or Betriebsstaette they name, and nothing
     * checks that they exist. The first four labels match those of encodeBetriebsstaette, so text
     * from both kinds of object lines up field by field at the top.
     */
    public static String encodeOrganisation(ConvertOrganisation converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Name: ").append(converter.convertName()).append("\n");
        sb.append("Kontaktdaten: ").append(converter.convertKontaktdaten()).append("\n");
        sb.append("Strassenanschrift: ").append(converter.convertStrassenanschrift()).append("\n");
        sb.append("Postfach: ").append(converter.convertPostfach()).append("\n");
        sb.append("Vknr: ").append(converter.convertVknr()).append("\n");
        sb.append("Institutionskennzeichen: ").append(converter.convertInstitutionskennzeichen()).append("\n");
        sb.append("Betriebsstaettennummer: ").append(converter.convertBetriebsstaettennummer()).append("\n");
        sb.append("Zanr: ").append(converter.convertZanr()).append("\n");
        sb.append("ZuordbarZuBehandelndenMitId: ").append(converter.convertZuordbarZuBehandelndenMitId()).append("\n");
        sb.append("ZuordbarZuBehandelndenMitLanr: ").append(converter.convertZuordbarZuBehandelndenMitLanr()).append("\n");
        sb.append("ZuordbarZuBetriebsstaetteMitId: ").append(converter.convertZuordbarZuBetriebsstaetteMitId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * The shortest address-book encoder: three lines. Worked example: a converter returning
     * "Empfang", 7 and 12 yields "BezeichnungOrt: Empfang\nBetriebsstaetteId: 7\nId: 12\n". The
     * BetriebsstaetteId value is printed as returned and is not checked against any encoded
     * Betriebsstaette.
     */
    public static String encodeBetriebsstaetteOrt(ConvertBetriebsstaetteOrt converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BezeichnungOrt: ").append(converter.convertBezeichnungOrt()).append("\n");
        sb.append("BetriebsstaetteId: ").append(converter.convertBetriebsstaetteId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines. Three of them are identifiers of other objects (Betriebsstaette,
     * Behandelnder, Organisation), and AsvTeamnummer sits between them and Id. Each identifier is
     * written exactly as the converter returns it, so a missing link shows up as null in the text
     * rather than as an error.
     */
    public static String encodeBehandelnderFunktion(ConvertBehandelnderFunktion converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BetriebsstaetteId: ").append(converter.convertBetriebsstaetteId()).append("\n");
        sb.append("BehandelnderId: ").append(converter.convertBehandelnderId()).append("\n");
        sb.append("OrganisationId: ").append(converter.convertOrganisationId()).append("\n");
        sb.append("AsvTeamnummer: ").append(converter.convertAsvTeamnummer()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces six lines. The contact label here is spelled KontaktDaten with a capital D, while
     * encodeBehandelnder, encodeOrganisation and encodeBetriebsstaette use Kontaktdaten. Any
     * consumer that matches labels case-sensitively has to treat these as two different keys.
     */
    public static String encodeMitarbeiter(ConvertMitarbeiter converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Name: ").append(converter.convertName()).append("\n");
        sb.append("Geschlecht: ").append(converter.convertGeschlecht()).append("\n");
        sb.append("Identifier: ").append(converter.convertIdentifier()).append("\n");
        sb.append("KontaktDaten: ").append(converter.convertKontaktDaten()).append("\n");
        sb.append("Adresse: ").append(converter.convertAdresse()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces eight lines. The Name, Kontaktdaten, Strassenanschrift and Postfach lines come
     * first in the same order as in encodeOrganisation, followed by Institutionskennzeichen and
     * Betriebsstaettennummer, which also appear there. IstNebenbetriebstaette is the only line
     * specific to this type and sits right before Id.
     */
    public static String encodeBetriebsstaette(ConvertBetriebsstaette converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Name: ").append(converter.convertName()).append("\n");
        sb.append("Kontaktdaten: ").append(converter.convertKontaktdaten()).append("\n");
        sb.append("Strassenanschrift: ").append(converter.convertStrassenanschrift()).append("\n");
        sb.append("Postfach: ").append(converter.convertPostfach()).append("\n");
        sb.append("Institutionskennzeichen: ").append(converter.convertInstitutionskennzeichen()).append("\n");
        sb.append("Betriebsstaettennummer: ").append(converter.convertBetriebsstaettennummer()).append("\n");
        sb.append("IstNebenbetriebstaette: ").append(converter.convertIstNebenbetriebstaette()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces nine lines. Like encodeMitarbeiter it writes KontaktDaten and Adresse rather than
     * the Strassenanschrift and Postfach pair used by the other address-book encoders. A text
     * consumer handling both kinds of output therefore cannot rely on one set of address labels.
     */
    public static String encodePerson(ConvertPerson converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Name: ").append(converter.convertName()).append("\n");
        sb.append("Geschlecht: ").append(converter.convertGeschlecht()).append("\n");
        sb.append("Geburtsdatum: ").append(converter.convertGeburtsdatum()).append("\n");
        sb.append("Anrede: ").append(converter.convertAnrede()).append("\n");
        sb.append("Organisationszugehoerigkeit: ").append(converter.convertOrganisationszugehoerigkeit()).append("\n");
        sb.append("Schlusssatz: ").append(converter.convertSchlusssatz()).append("\n");
        sb.append("KontaktDaten: ").append(converter.convertKontaktDaten()).append("\n");
        sb.append("Adresse: ").append(converter.convertAdresse()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * From here on, most patient-record encoders put a PatientId line directly before the closing
     * Id line. This one produces nine lines and prints both Behandelnder and BehandelnderLanr,
     * each taken from its own convert call. Nothing compares the two values with each other, and
     * Beginn is printed before Ende.
     */
    public static String encodeStationaereBehandlung(ConvertStationaereBehandlung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Vermittlungsart: ").append(converter.convertVermittlungsart()).append("\n");
        sb.append("Behandelnder: ").append(converter.convertBehandelnder()).append("\n");
        sb.append("BehandelnderLanr: ").append(converter.convertBehandelnderLanr()).append("\n");
        sb.append("OrganisationRef: ").append(converter.convertOrganisationRef()).append("\n");
        sb.append("UebergeordneteBegegnung: ").append(converter.convertUebergeordneteBegegnung()).append("\n");
        sb.append("Beginn: ").append(converter.convertBeginn()).append("\n");
        sb.append("Ende: ").append(converter.convertEnde()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces eleven lines. The reference fields (UeberweisungRef, BehandelnderFunktionId,
     * UebergeordneteBegegnungId) are written as returned. Their labels mix Ref and Id suffixes, so
     * a consumer that looks for reference lines by suffix has to accept both.
     */
    public static String encodeBegegnung(ConvertBegegnung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BetriebsstaetteId: ").append(converter.convertBetriebsstaetteId()).append("\n");
        sb.append("Vermittlungsart: ").append(converter.convertVermittlungsart()).append("\n");
        sb.append("BehandelnderLanr: ").append(converter.convertBehandelnderLanr()).append("\n");
        sb.append("Beginn: ").append(converter.convertBeginn()).append("\n");
        sb.append("Ende: ").append(converter.convertEnde()).append("\n");
        sb.append("UeberweisungRef: ").append(converter.convertUeberweisungRef()).append("\n");
        sb.append("BehandelnderFunktionId: ").append(converter.convertBehandelnderFunktionId()).append("\n");
        sb.append("UebergeordneteBegegnungId: ").append(converter.convertUebergeordneteBegegnungId()).append("\n");
        sb.append("SpeziellenKarteieintrag: ").append(converter.convertSpeziellenKarteieintrag()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces four lines. Worked example: BegegnungId 5, Text "unauffaellig", PatientId 9 and Id
     * 31 give exactly four newline-terminated lines in that order. If the Text value itself
     * contains a newline, it spreads over several output lines, and a reader splitting on newlines
     * will see more than four.
     */
    public static String encodeUntersuchung(ConvertUntersuchung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Text: ").append(converter.convertText()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * One of the longest encoders: thirty-nine lines, each from a separate convert call made in
     * the order written. A converter that does lazy work or logging sees the calls in this
     * sequence. If, say, convertOnlinepruefungErrorCode throws, the later calls such as
     * convertVersionEgk are never made and nothing is returned.
     */
    public static String encodeKrankenversicherungsverhaeltnis(ConvertKrankenversicherungsverhaeltnis converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("IstStatusAktiv: ").append(converter.convertIstStatusAktiv()).append("\n");
        sb.append("KrankenversichertenID: ").append(converter.convertKrankenversichertenID()).append("\n");
        sb.append("KvkVersichertennummer: ").append(converter.convertKvkVersichertennummer()).append("\n");
        sb.append("VersichertennummerPkv: ").append(converter.convertVersichertennummerPkv()).append("\n");
        sb.append("PseudoKrankenversichertennummer: ").append(converter.convertPseudoKrankenversichertennummer()).append("\n");
        sb.append("Versicherungsart: ").append(converter.convertVersicherungsart()).append("\n");
        sb.append("HauptversicherterId: ").append(converter.convertHauptversicherterId()).append("\n");
        sb.append("HauptversicherterIstPatient: ").append(converter.convertHauptversicherterIstPatient()).append("\n");
        sb.append("HauptversicherterName: ").append(converter.convertHauptversicherterName()).append("\n");
        sb.append("HauptversicherterVersicherennummer: ").append(converter.convertHauptversicherterVersicherennummer()).append("\n");
        sb.append("Start: ").append(converter.convertStart()).append("\n");
        sb.append("End: ").append(converter.convertEnd()).append("\n");
        sb.append("KostentraegerIknr: ").append(converter.convertKostentraegerIknr()).append("\n");
        sb.append("KostentraegerName: ").append(converter.convertKostentraegerName()).append("\n");
        sb.append("KostentraegerIknrAlternative: ").append(converter.convertKostentraegerIknrAlternative()).append("\n");
        sb.append("KostentraegerId: ").append(converter.convertKostentraegerId()).append("\n");
        sb.append("EinlesedatumKarte: ").append(converter.convertEinlesedatumKarte()).append("\n");
        sb.append("OnlinepruefungZeitstempel: ").append(converter.convertOnlinepruefungZeitstempel()).append("\n");
        sb.append("OnlinepruefungErgebnis: ").append(converter.convertOnlinepruefungErgebnis()).append("\n");
        sb.append("OnlinepruefungErrorCode: ").append(converter.convertOnlinepruefungErrorCode()).append("\n");
        sb.append("OnlinePruefungPruefzifferFachdienst: ").append(converter.convertOnlinePruefungPruefzifferFachdienst()).append("\n");
        sb.append("VersionEgk: ").append(converter.convertVersionEgk()).append("\n");
        sb.append("GenerationEgk: ").append(converter.convertGenerationEgk()).append("\n");
        sb.append("Versichertenart: ").append(converter.convertVersichertenart()).append("\n");
        sb.append("IstKostenerstattungAerztlicheVersorgnung: ").append(converter.convertIstKostenerstattungAerztlicheVersorgnung()).append("\n");
        sb.append("IstKostenerstattungZahnaerztlicheVersorgnung: ").append(converter.convertIstKostenerstattungZahnaerztlicheVersorgnung()).append("\n");
        sb.append("IstKostenerstattungStationaererBereich: ").append(converter.convertIstKostenerstattungStationaererBereich()).append("\n");
        sb.append("IstKostenerstattungVeranlassteLeistungen: ").append(converter.convertIstKostenerstattungVeranlassteLeistungen()).append("\n");
        sb.append("Wop: ").append(converter.convertWop()).append("\n");
        sb.append("BesonderePersonengruppe: ").append(converter.convertBesonderePersonengruppe()).append("\n");
        sb.append("Dmp: ").append(converter.convertDmp()).append("\n");
        sb.append("RuhenderLeistungsanspruchArt: ").append(converter.convertRuhenderLeistungsanspruchArt()).append("\n");
        sb.append("RuhenderLeistungsanspruchBeginn: ").append(converter.convertRuhenderLeistungsanspruchBeginn()).append("\n");
        sb.append("RuhenderLeistungsanspruchEnde: ").append(converter.convertRuhenderLeistungsanspruchEnde()).append("\n");
        sb.append("IstVonZuzahlungspflichtBefreit: ").append(converter.convertIstVonZuzahlungspflichtBefreit()).append("\n");
        sb.append("BefreiungZuzahlungspflichtBis: ").append(converter.convertBefreiungZuzahlungspflichtBis()).append("\n");
        sb.append("SktZusatzangabe: ").append(converter.convertSktZusatzangabe()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines and has no PatientId line; only this encoder and
     * encodeAnforderungSprechstundenbedarf skip it among the patient-record imports. The output
     * therefore cannot be tied to a patient from the text alone, only through whatever refers to
     * its Id.
     */
    public static String encodeMaterialSache(ConvertMaterialSache converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("NameDesHerstellers: ").append(converter.convertNameDesHerstellers()).append("\n");
        sb.append("MaterialOderSachName: ").append(converter.convertMaterialOderSachName()).append("\n");
        sb.append("Artikelnummer: ").append(converter.convertArtikelnummer()).append("\n");
        sb.append("AufbewahrungsOrt: ").append(converter.convertAufbewahrungsOrt()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces twenty-one lines. The last seven (IstAbgerechnet, Rechnungsdatum,
     * AbrechnungVorlaeufigId, WeiterbehandlungDurchId, KrankenversicherungsverhaeltnisId,
     * PatientId, Id) appear in the same order in encodeAbrechnungBg and encodeAbrechnungPrivat.
     * That shared tail lets a reader compare billing records of different kinds line by line at
     * the end.
     */
    public static String encodeAbrechnungVertragsaerztlich(ConvertAbrechnungVertragsaerztlich converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Quartal: ").append(converter.convertQuartal()).append("\n");
        sb.append("Jahr: ").append(converter.convertJahr()).append("\n");
        sb.append("BehandelnderFunktionRef: ").append(converter.convertBehandelnderFunktionRef()).append("\n");
        sb.append("Ringversuchszertifikat: ").append(converter.convertRingversuchszertifikat()).append("\n");
        sb.append("LeistungsgenehmigungHeilmittel: ").append(converter.convertLeistungsgenehmigungHeilmittel()).append("\n");
        sb.append("LeistungsgenehmigungPsychotherapie: ").append(converter.convertLeistungsgenehmigungPsychotherapie()).append("\n");
        sb.append("ScheinId: ").append(converter.convertScheinId()).append("\n");
        sb.append("KostentraegerAbrechnung: ").append(converter.convertKostentraegerAbrechnung()).append("\n");
        sb.append("Abrechnungsgebiet: ").append(converter.convertAbrechnungsgebiet()).append("\n");
        sb.append("Scheinuntergruppe: ").append(converter.convertScheinuntergruppe()).append("\n");
        sb.append("KennzifferSa: ").append(converter.convertKennzifferSa()).append("\n");
        sb.append("IstSomatischeUrsache: ").append(converter.convertIstSomatischeUrsache()).append("\n");
        sb.append("IstUnfallfolge: ").append(converter.convertIstUnfallfolge()).append("\n");
        sb.append("IstAnerkanntePsychotherapie: ").append(converter.convertIstAnerkanntePsychotherapie()).append("\n");
        sb.append("IstAbgerechnet: ").append(converter.convertIstAbgerechnet()).append("\n");
        sb.append("Rechnungsdatum: ").append(converter.convertRechnungsdatum()).append("\n");
        sb.append("AbrechnungVorlaeufigId: ").append(converter.convertAbrechnungVorlaeufigId()).append("\n");
        sb.append("WeiterbehandlungDurchId: ").append(converter.convertWeiterbehandlungDurchId()).append("\n");
        sb.append("KrankenversicherungsverhaeltnisId: ").append(converter.convertKrankenversicherungsverhaeltnisId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces eighteen lines. Rechnungsempfaenger and BetriebsstaetteRechnungsersteller are each
     * written twice, once as an Id and once as an Iknr, from separate convert calls; the two are
     * not checked against each other. The output ends with the billing tail shared with
     * encodeAbrechnungVertragsaerztlich.
     */
    public static String encodeAbrechnungBg(ConvertAbrechnungBg converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Rechnungsnummer: ").append(converter.convertRechnungsnummer()).append("\n");
        sb.append("RechnungsempfaengerId: ").append(converter.convertRechnungsempfaengerId()).append("\n");
        sb.append("RechnungsempfaengerIknr: ").append(converter.convertRechnungsempfaengerIknr()).append("\n");
        sb.append("BetriebsstaetteRechnungserstellerId: ").append(converter.convertBetriebsstaetteRechnungserstellerId()).append("\n");
        sb.append("BetriebsstaetteRechnungserstellerIknr: ").append(converter.convertBetriebsstaetteRechnungserstellerIknr()).append("\n");
        sb.append("Auslagen: ").append(converter.convertAuslagen()).append("\n");
        sb.append("BesondereKosten: ").append(converter.convertBesondereKosten()).append("\n");
        sb.append("Mahnungen: ").append(converter.convertMahnungen()).append("\n");
        sb.append("ReferenzZumUnfallbetrieb: ").append(converter.convertReferenzZumUnfallbetrieb()).append("\n");
        sb.append("UnfallKontakte: ").append(converter.convertUnfallKontakte()).append("\n");
        sb.append("UnfallOrt: ").append(converter.convertUnfallOrt()).append("\n");
        sb.append("IstAbgerechnet: ").append(converter.convertIstAbgerechnet()).append("\n");
        sb.append("Rechnungsdatum: ").append(converter.convertRechnungsdatum()).append("\n");
        sb.append("AbrechnungVorlaeufigId: ").append(converter.convertAbrechnungVorlaeufigId()).append("\n");
        sb.append("WeiterbehandlungDurchId: ").append(converter.convertWeiterbehandlungDurchId()).append("\n");
        sb.append("KrankenversicherungsverhaeltnisId: ").append(converter.convertKrankenversicherungsverhaeltnisId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces twenty-two lines, the most of the billing encoders. Two recipient lines follow each
     * other, RechnungsempfaengerPatientId and RechnungsempfaengerBezugspersonId, and both are
     * always written even when only one has a value, so the unused one appears as whatever its
     * convert method returns, for example null.
     */
    public static String encodeAbrechnungPrivat(ConvertAbrechnungPrivat converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Rechnungsnummer: ").append(converter.convertRechnungsnummer()).append("\n");
        sb.append("Auslagen: ").append(converter.convertAuslagen()).append("\n");
        sb.append("Mahnungen: ").append(converter.convertMahnungen()).append("\n");
        sb.append("Kontoverbindung: ").append(converter.convertKontoverbindung()).append("\n");
        sb.append("PrivaterAbrechnungstyp: ").append(converter.convertPrivaterAbrechnungstyp()).append("\n");
        sb.append("ZusaetzlicherPrivattarif: ").append(converter.convertZusaetzlicherPrivattarif()).append("\n");
        sb.append("AbrechnungsdienstId: ").append(converter.convertAbrechnungsdienstId()).append("\n");
        sb.append("AbrechnungsdienstIknr: ").append(converter.convertAbrechnungsdienstIknr()).append("\n");
        sb.append("KundennummerAbrechnungsdienst: ").append(converter.convertKundennummerAbrechnungsdienst()).append("\n");
        sb.append("Entschaedigung: ").append(converter.convertEntschaedigung()).append("\n");
        sb.append("SonstigesHonorar: ").append(converter.convertSonstigesHonorar()).append("\n");
        sb.append("Zahlbetraege: ").append(converter.convertZahlbetraege()).append("\n");
        sb.append("RechnungsempfaengerPatientId: ").append(converter.convertRechnungsempfaengerPatientId()).append("\n");
        sb.append("RechnungsempfaengerBezugspersonId: ").append(converter.convertRechnungsempfaengerBezugspersonId()).append("\n");
        sb.append("BehandelnderFunktionId: ").append(converter.convertBehandelnderFunktionId()).append("\n");
        sb.append("IstAbgerechnet: ").append(converter.convertIstAbgerechnet()).append("\n");
        sb.append("Rechnungsdatum: ").append(converter.convertRechnungsdatum()).append("\n");
        sb.append("AbrechnungVorlaeufigId: ").append(converter.convertAbrechnungVorlaeufigId()).append("\n");
        sb.append("WeiterbehandlungDurchId: ").append(converter.convertWeiterbehandlungDurchId()).append("\n");
        sb.append("KrankenversicherungsverhaeltnisId: ").append(converter.convertKrankenversicherungsverhaeltnisId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces nineteen lines. Its tail differs from the other billing encoders: after
     * WeiterbehandlungDurchId it goes straight to PatientId and Id with no
     * KrankenversicherungsverhaeltnisId line. A consumer that expects the seven-line billing tail
     * finds only six here.
     */
    public static String encodeAbrechnungHzvBesondereVersorgungSelektiv(ConvertAbrechnungHzvBesondereVersorgungSelektiv converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BetriebsstaetteId: ").append(converter.convertBetriebsstaetteId()).append("\n");
        sb.append("Rechnungsnummer: ").append(converter.convertRechnungsnummer()).append("\n");
        sb.append("RechnungsempfaengerId: ").append(converter.convertRechnungsempfaengerId()).append("\n");
        sb.append("RechnungsempfaengerIknr: ").append(converter.convertRechnungsempfaengerIknr()).append("\n");
        sb.append("Mahnungen: ").append(converter.convertMahnungen()).append("\n");
        sb.append("Korrekturzaehler: ").append(converter.convertKorrekturzaehler()).append("\n");
        sb.append("BetriebsstaetteIknr: ").append(converter.convertBetriebsstaetteIknr()).append("\n");
        sb.append("Rechnungsinformation: ").append(converter.convertRechnungsinformation()).append("\n");
        sb.append("Vertragskennzeichen: ").append(converter.convertVertragskennzeichen()).append("\n");
        sb.append("HzvVersicherungsverhaeltnisse: ").append(converter.convertHzvVersicherungsverhaeltnisse()).append("\n");
        sb.append("Ringversuchszertifikat: ").append(converter.convertRingversuchszertifikat()).append("\n");
        sb.append("LeistungsgenehmigungHeilmittel: ").append(converter.convertLeistungsgenehmigungHeilmittel()).append("\n");
        sb.append("LeistungsgenehmigungPsychotherapie: ").append(converter.convertLeistungsgenehmigungPsychotherapie()).append("\n");
        sb.append("IstAbgerechnet: ").append(converter.convertIstAbgerechnet()).append("\n");
        sb.append("Rechnungsdatum: ").append(converter.convertRechnungsdatum()).append("\n");
        sb.append("AbrechnungVorlaeufigId: ").append(converter.convertAbrechnungVorlaeufigId()).append("\n");
        sb.append("WeiterbehandlungDurchId: ").append(converter.convertWeiterbehandlungDurchId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces eight lines. Two labels are spelled IsAbegrechnet and BetriebstaetteId, unlike
     * IstAbgerechnet and BetriebsstaetteId in the other billing encoders. Consumers that match
     * labels exactly must use these spellings as they stand. BehandelnderFunktionId and
     * BehandelnderId are both printed.
     */
    public static String encodeAbrechnungVorlaeufig(ConvertAbrechnungVorlaeufig converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("IsAbegrechnet: ").append(converter.convertIsAbegrechnet()).append("\n");
        sb.append("BetriebstaetteId: ").append(converter.convertBetriebstaetteId()).append("\n");
        sb.append("Erstellungsdatum: ").append(converter.convertErstellungsdatum()).append("\n");
        sb.append("Abrechnungspositionen: ").append(converter.convertAbrechnungspositionen()).append("\n");
        sb.append("BehandelnderFunktionId: ").append(converter.convertBehandelnderFunktionId()).append("\n");
        sb.append("BehandelnderId: ").append(converter.convertBehandelnderId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces four lines and, unlike encodeUnfallOrt, has no PatientId line: a place record is
     * written without a patient link. Kontaktdaten comes first and Adresse third, with Besuchsort
     * between them.
     */
    public static String encodeHausbesuchOrt(ConvertHausbesuchOrt converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Kontaktdaten: ").append(converter.convertKontaktdaten()).append("\n");
        sb.append("Besuchsort: ").append(converter.convertBesuchsort()).append("\n");
        sb.append("Adresse: ").append(converter.convertAdresse()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces six lines. The Begegnung line is filled from convertBegegnung, and its label has no
     * Id or Ref suffix. What appears there is whatever text StringBuilder derives from that return
     * value, so its form depends on the converter's return type.
     */
    public static String encodeTherapie(ConvertTherapie converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("IstAbgeschlossen: ").append(converter.convertIstAbgeschlossen()).append("\n");
        sb.append("Begegnung: ").append(converter.convertBegegnung()).append("\n");
        sb.append("Therapiebeschreibung: ").append(converter.convertTherapiebeschreibung()).append("\n");
        sb.append("IstDauertherapie: ").append(converter.convertIstDauertherapie()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces four lines: NameDesOrtes, Adresse, PatientId and Id. It matches encodeHausbesuchOrt
     * in purpose but keeps the PatientId line, so the two place encoders do not share a layout.
     */
    public static String encodeUnfallOrt(ConvertUnfallOrt converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("NameDesOrtes: ").append(converter.convertNameDesOrtes()).append("\n");
        sb.append("Adresse: ").append(converter.convertAdresse()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces nine lines. UebergeordneteAmbulanteOperation is printed between Seitenlokalisation
     * and Datum, so a nested operation's parent appears in the middle of the block rather than
     * with the identifiers at the end. Compare encodeAmbulanteOperationGeneral, which uses a
     * different set of labels.
     */
    public static String encodeAmbulanteOperation(ConvertAmbulanteOperation converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("OpsCode: ").append(converter.convertOpsCode()).append("\n");
        sb.append("BeschreibungOpsCode: ").append(converter.convertBeschreibungOpsCode()).append("\n");
        sb.append("Seitenlokalisation: ").append(converter.convertSeitenlokalisation()).append("\n");
        sb.append("UebergeordneteAmbulanteOperation: ").append(converter.convertUebergeordneteAmbulanteOperation()).append("\n");
        sb.append("Datum: ").append(converter.convertDatum()).append("\n");
        sb.append("Gebuehrenordnungspositionen: ").append(converter.convertGebuehrenordnungspositionen()).append("\n");
        sb.append("Komplikationen: ").append(converter.convertKomplikationen()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces nine lines. The insurer is written three ways in a row (VersichererId,
     * VersichererIknr, VersichererName). The same triple follows IstStatusAktiv and
     * KrankenversicherungsverhaeltnisId in encodeLeistungsgenehmigungPsychotherapie,
     * encodeLeistungsgenehmigungHeilmittel, encodeLeistungsanfrageHeilmittel and
     * encodeKurKurgenehmigung.
     */
    public static String encodeKurKurverlaengerung(ConvertKurKurverlaengerung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("IstStatusAktiv: ").append(converter.convertIstStatusAktiv()).append("\n");
        sb.append("KrankenversicherungsverhaeltnisId: ").append(converter.convertKrankenversicherungsverhaeltnisId()).append("\n");
        sb.append("VersichererId: ").append(converter.convertVersichererId()).append("\n");
        sb.append("VersichererIknr: ").append(converter.convertVersichererIknr()).append("\n");
        sb.append("VersichererName: ").append(converter.convertVersichererName()).append("\n");
        sb.append("VerlaengerungInWochen: ").append(converter.convertVerlaengerungInWochen()).append("\n");
        sb.append("Bewilligungsdatum: ").append(converter.convertBewilligungsdatum()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces fifteen lines. After the insurer block and LeistungsanfrageId come two groups of
     * three, one with labels ending in Vor1417 and one ending in Nach1417, each holding
     * IstLeistungFuerBezugsperson, AnzahlDerBewilligtenLeistungen and Gebuehrenordnung. Both
     * groups are always printed, whatever their values.
     */
    public static String encodeLeistungsgenehmigungPsychotherapie(ConvertLeistungsgenehmigungPsychotherapie converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("IstStatusAktiv: ").append(converter.convertIstStatusAktiv()).append("\n");
        sb.append("KrankenversicherungsverhaeltnisId: ").append(converter.convertKrankenversicherungsverhaeltnisId()).append("\n");
        sb.append("VersichererId: ").append(converter.convertVersichererId()).append("\n");
        sb.append("VersichererIknr: ").append(converter.convertVersichererIknr()).append("\n");
        sb.append("VersichererName: ").append(converter.convertVersichererName()).append("\n");
        sb.append("Bewilligungsdatum: ").append(converter.convertBewilligungsdatum()).append("\n");
        sb.append("LeistungsanfrageId: ").append(converter.convertLeistungsanfrageId()).append("\n");
        sb.append("IstLeistungFuerBezugspersonVor1417: ").append(converter.convertIstLeistungFuerBezugspersonVor1417()).append("\n");
        sb.append("AnzahlDerBewilligtenLeistungenVor1417: ").append(converter.convertAnzahlDerBewilligtenLeistungenVor1417()).append("\n");
        sb.append("GebuehrenordnungVor1417: ").append(converter.convertGebuehrenordnungVor1417()).append("\n");
        sb.append("IstLeistungFuerBezugspersonNach1417: ").append(converter.convertIstLeistungFuerBezugspersonNach1417()).append("\n");
        sb.append("AnzahlDerBewilligtenLeistungenNach1417: ").append(converter.convertAnzahlDerBewilligtenLeistungenNach1417()).append("\n");
        sb.append("GebuehrenordnungNach1417: ").append(converter.convertGebuehrenordnungNach1417()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces ten lines and prints Ende before Start, with BegegnungId between them. A reader
     * that expects a start date before an end date has to look the lines up by label rather than
     * by position. Antrag and IstAbrechnungsrelevant come after the two
     * IstVerhaltenspraeventitiveMassnahmen lines.
     */
    public static String encodeKur(ConvertKur converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Ende: ").append(converter.convertEnde()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Start: ").append(converter.convertStart()).append("\n");
        sb.append("DatumKurabruch: ").append(converter.convertDatumKurabruch()).append("\n");
        sb.append("IstVerhaltenspraeventitiveMassnahmenAngeregt: ").append(converter.convertIstVerhaltenspraeventitiveMassnahmenAngeregt()).append("\n");
        sb.append("IstVerhaltenspraeventitiveMassnahmenDurchgefuehrt: ").append(converter.convertIstVerhaltenspraeventitiveMassnahmenDurchgefuehrt()).append("\n");
        sb.append("Antrag: ").append(converter.convertAntrag()).append("\n");
        sb.append("IstAbrechnungsrelevant: ").append(converter.convertIstAbrechnungsrelevant()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces seven lines. The measured value and its unit are written as two separate lines,
     * Value then Einheit, so a consumer has to pair them itself. Worked example: values 37 and
     * "Cel" give "Value: 37" and then "Einheit: Cel".
     */
    public static String encodeEigeneObservation(ConvertEigeneObservation converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Value: ").append(converter.convertValue()).append("\n");
        sb.append("Einheit: ").append(converter.convertEinheit()).append("\n");
        sb.append("Loinc: ").append(converter.convertLoinc()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces seven lines. The quantity is split into AnzahlOderMenge and AnzahlOderMengeEinheit,
     * just as encodeEigeneObservation splits Value and Einheit. The Abbildung line comes first and
     * is written inline, however long its value is.
     */
    public static String encodeMedikament(ConvertMedikament converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Abbildung: ").append(converter.convertAbbildung()).append("\n");
        sb.append("PznCode: ").append(converter.convertPznCode()).append("\n");
        sb.append("Darreichungsform: ").append(converter.convertDarreichungsform()).append("\n");
        sb.append("AnzahlOderMenge: ").append(converter.convertAnzahlOderMenge()).append("\n");
        sb.append("AnzahlOderMengeEinheit: ").append(converter.convertAnzahlOderMengeEinheit()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces nine lines. MedikamentId is printed as an identifier only; the medication itself is
     * not encoded here, and would need a separate encodeMedikament call on its own converter.
     * DauermedikationSeit comes before DauermedikationBis.
     */
    public static String encodeDauermedikation(ConvertDauermedikation converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("IstAktiv: ").append(converter.convertIstAktiv()).append("\n");
        sb.append("MedikamentId: ").append(converter.convertMedikamentId()).append("\n");
        sb.append("DauermedikationSeit: ").append(converter.convertDauermedikationSeit()).append("\n");
        sb.append("DauermedikationBis: ").append(converter.convertDauermedikationBis()).append("\n");
        sb.append("Ausgestellt: ").append(converter.convertAusgestellt()).append("\n");
        sb.append("WeitereAngaben: ").append(converter.convertWeitereAngaben()).append("\n");
        sb.append("Beschreibung: ").append(converter.convertBeschreibung()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces seven lines. Two reason lines, GrundAlsSnomedCode and Grund5019, are always printed
     * one after the other, with no choice between them. OrtId refers to a place that
     * encodeHausbesuchOrt would encode, but it is only printed here.
     */
    public static String encodeHausbesuch(ConvertHausbesuch converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("GrundAlsSnomedCode: ").append(converter.convertGrundAlsSnomedCode()).append("\n");
        sb.append("Grund5019: ").append(converter.convertGrund5019()).append("\n");
        sb.append("OrtId: ").append(converter.convertOrtId()).append("\n");
        sb.append("Entfernungsinformationen: ").append(converter.convertEntfernungsinformationen()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces twenty-eight lines, from KlinischerStatus to Id, one convert call each. The ICD
     * lines come as a run of seven (Icd10gm through IcdSeitenlokalisation), followed by the
     * AlphaId, SnomedCt and Orphanet codes and then the body-site and date lines. Reordering these
     * appends changes the text consumers receive.
     */
    public static String encodeDiagnose(ConvertDiagnose converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("KlinischerStatus: ").append(converter.convertKlinischerStatus()).append("\n");
        sb.append("VerificationStatus: ").append(converter.convertVerificationStatus()).append("\n");
        sb.append("IstEigenDiagnose: ").append(converter.convertIstEigenDiagnose()).append("\n");
        sb.append("IstBehandlungsdiagnose: ").append(converter.convertIstBehandlungsdiagnose()).append("\n");
        sb.append("Icd10gm: ").append(converter.convertIcd10gm()).append("\n");
        sb.append("Icd10gmVersion: ").append(converter.convertIcd10gmVersion()).append("\n");
        sb.append("IcdPrimaercode: ").append(converter.convertIcdPrimaercode()).append("\n");
        sb.append("IcdManifestationCodes: ").append(converter.convertIcdManifestationCodes()).append("\n");
        sb.append("IcdAusrufezeichenCodes: ").append(converter.convertIcdAusrufezeichenCodes()).append("\n");
        sb.append("IcdDiagnosesicherheit: ").append(converter.convertIcdDiagnosesicherheit()).append("\n");
        sb.append("IcdSeitenlokalisation: ").append(converter.convertIcdSeitenlokalisation()).append("\n");
        sb.append("AlphaId: ").append(converter.convertAlphaId()).append("\n");
        sb.append("SnomedCt: ").append(converter.convertSnomedCt()).append("\n");
        sb.append("Orphanet: ").append(converter.convertOrphanet()).append("\n");
        sb.append("DiagnoseBezeichnung: ").append(converter.convertDiagnoseBezeichnung()).append("\n");
        sb.append("Koerperstellen: ").append(converter.convertKoerperstellen()).append("\n");
        sb.append("KoerperstellenSnomedCodes: ").append(converter.convertKoerperstellenSnomedCodes()).append("\n");
        sb.append("Feststellungsdatum: ").append(converter.convertFeststellungsdatum()).append("\n");
        sb.append("GueltigSeit: ").append(converter.convertGueltigSeit()).append("\n");
        sb.append("GueltigBis: ").append(converter.convertGueltigBis()).append("\n");
        sb.append("Dokumentationsdatum: ").append(converter.convertDokumentationsdatum()).append("\n");
        sb.append("Freitextbeschreibung: ").append(converter.convertFreitextbeschreibung()).append("\n");
        sb.append("Ausnahmetatbestand: ").append(converter.convertAusnahmetatbestand()).append("\n");
        sb.append("IstDauerdiagnose: ").append(converter.convertIstDauerdiagnose()).append("\n");
        sb.append("Begegnung: ").append(converter.convertBegegnung()).append("\n");
        sb.append("IstAbrechnungsrelevant: ").append(converter.convertIstAbrechnungsrelevant()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces seven lines with no PatientId. The medication appears twice, as MedikamentReferenz
     * and as MedikamentAlsText, and the clinician likewise as BehandelnderRef and
     * BehandelnderInfo. Both members of each pair are always written, so an unset one shows
     * whatever its convert method returns.
     */
    public static String encodeAnforderungSprechstundenbedarf(ConvertAnforderungSprechstundenbedarf converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Arzneimittelart: ").append(converter.convertArzneimittelart()).append("\n");
        sb.append("MedikamentReferenz: ").append(converter.convertMedikamentReferenz()).append("\n");
        sb.append("MedikamentAlsText: ").append(converter.convertMedikamentAlsText()).append("\n");
        sb.append("Anforderungsdatum: ").append(converter.convertAnforderungsdatum()).append("\n");
        sb.append("BehandelnderRef: ").append(converter.convertBehandelnderRef()).append("\n");
        sb.append("BehandelnderInfo: ").append(converter.convertBehandelnderInfo()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines, with the element list first. The labels and their order are exactly
     * those of encodeKrebsfrueherkennungFrauen2020, so the two outputs look identical for the same
     * values. The caller must record which encoder was used if the distinction matters.
     */
    public static String encodeKrebsfrueherkennungFrauen(ConvertKrebsfrueherkennungFrauen converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("KrebsfrueherkennungFrauenElemente: ").append(converter.convertKrebsfrueherkennungFrauenElemente()).append("\n");
        sb.append("Erstellzeitpunkt: ").append(converter.convertErstellzeitpunkt()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines: Beobachtung, InhaltAnamnese, Aufnahmezeitpunkt, PatientId and Id.
     * encodeKrebsfrueherkennungFrauenAnamneseDiverse emits the same five labels in the same order,
     * so the text does not show which of the two was encoded.
     */
    public static String encodeKrebsfrueherkennungMaennerAnamneseDiverse(ConvertKrebsfrueherkennungMaennerAnamneseDiverse converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Beobachtung: ").append(converter.convertBeobachtung()).append("\n");
        sb.append("InhaltAnamnese: ").append(converter.convertInhaltAnamnese()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines. Compared with encodeKrebsfrueherkennungFrauenAnamneseHormonanwendung,
     * it drops IstSonstigeHormonanwendung and WarumGabEsDieSonstigeHormonanwendung and adds
     * InhaltDerAnamnese. WelcheSonstigeHormonanwendung is the only content label the two share.
     */
    public static String encodeKrebsfrueherkennungFrauenAnamneseHormonanwendung2020(ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("InhaltDerAnamnese: ").append(converter.convertInhaltDerAnamnese()).append("\n");
        sb.append("WelcheSonstigeHormonanwendung: ").append(converter.convertWelcheSonstigeHormonanwendung()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines. IstEndozervikaleZellenVorhanden and Proliferationsgrad are printed
     * independently; nothing here omits Proliferationsgrad when the first value is false, so both
     * lines always appear.
     */
    public static String encodeKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen(ConvertKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("IstEndozervikaleZellenVorhanden: ").append(converter.convertIstEndozervikaleZellenVorhanden()).append("\n");
        sb.append("Proliferationsgrad: ").append(converter.convertProliferationsgrad()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces nine lines. encodeKrebsfrueherkennungFrauenAuftrag2020 repeats these same lines
     * after an extra leading Alterskategorie line. encodeKrebsfrueherkennungMaennerAuftrag repeats
     * them without the two leading date lines, Ausgangsdatum and Eingangsdatum.
     */
    public static String encodeKrebsfrueherkennungFrauenAuftrag(ConvertKrebsfrueherkennungFrauenAuftrag converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Ausgangsdatum: ").append(converter.convertAusgangsdatum()).append("\n");
        sb.append("Eingangsdatum: ").append(converter.convertEingangsdatum()).append("\n");
        sb.append("Untersuchungsnummer: ").append(converter.convertUntersuchungsnummer()).append("\n");
        sb.append("IstWiederholungsuntersuchung: ").append(converter.convertIstWiederholungsuntersuchung()).append("\n");
        sb.append("JahrDerLetztenUntersuchung: ").append(converter.convertJahrDerLetztenUntersuchung()).append("\n");
        sb.append("NummerLetzterZytologischerBefund: ").append(converter.convertNummerLetzterZytologischerBefund()).append("\n");
        sb.append("GruppeDesLetztenBefundes: ").append(converter.convertGruppeDesLetztenBefundes()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces seven lines: the Frauen Auftrag layout without Ausgangsdatum and Eingangsdatum. It
     * includes NummerLetzterZytologischerBefund and GruppeDesLetztenBefundes from convert methods
     * of the same names, just as the Frauen variant does.
     */
    public static String encodeKrebsfrueherkennungMaennerAuftrag(ConvertKrebsfrueherkennungMaennerAuftrag converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Untersuchungsnummer: ").append(converter.convertUntersuchungsnummer()).append("\n");
        sb.append("IstWiederholungsuntersuchung: ").append(converter.convertIstWiederholungsuntersuchung()).append("\n");
        sb.append("JahrDerLetztenUntersuchung: ").append(converter.convertJahrDerLetztenUntersuchung()).append("\n");
        sb.append("NummerLetzterZytologischerBefund: ").append(converter.convertNummerLetzterZytologischerBefund()).append("\n");
        sb.append("GruppeDesLetztenBefundes: ").append(converter.convertGruppeDesLetztenBefundes()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces four lines: InhaltDerKontrolle, Aufnahmezeitpunkt, PatientId and Id. Exactly the
     * same four labels come from the NachEntzuendungsbehandlung, NachFreitext,
     * NachOestrogenbehandlung and HistologischeKlaerung encoders, so five converter types yield
     * text of the same form.
     */
    public static String encodeKrebsfrueherkennungFrauenZytologischerBefundKontrolle(ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolle converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("InhaltDerKontrolle: ").append(converter.convertInhaltDerKontrolle()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces four lines. The content label here is InhaltDiagnose, without the Der used in the
     * control encoders' InhaltDerKontrolle. Otherwise the layout is the same: content,
     * Aufnahmezeitpunkt, PatientId, Id.
     */
    public static String encodeKrebsfrueherkennungFrauenGynaekologischeDiagnose(ConvertKrebsfrueherkennungFrauenGynaekologischeDiagnose converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("InhaltDiagnose: ").append(converter.convertInhaltDiagnose()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces the same five labels in the same order as encodeKrebsfrueherkennungFrauen. The only
     * difference lies in the converter type it accepts, which decides which implementation of
     * convertKrebsfrueherkennungFrauenElemente supplies the first line.
     */
    public static String encodeKrebsfrueherkennungFrauen2020(ConvertKrebsfrueherkennungFrauen2020 converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("KrebsfrueherkennungFrauenElemente: ").append(converter.convertKrebsfrueherkennungFrauenElemente()).append("\n");
        sb.append("Erstellzeitpunkt: ").append(converter.convertErstellzeitpunkt()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * One of the five encoders whose output is InhaltDerKontrolle, Aufnahmezeitpunkt, PatientId
     * and Id. The shared layout means a downstream parser can use one routine for all of them, but
     * it cannot learn from the text which kind of control was written.
     */
    public static String encodeKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung(ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("InhaltDerKontrolle: ").append(converter.convertInhaltDerKontrolle()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces four lines and, unlike most screening encoders, has no Aufnahmezeitpunkt line.
     * Operationsdatum comes first and SpezifizierungDerOp second. Worked example: a date value and
     * "Konisation" as the specification give those two lines, then PatientId and Id.
     */
    public static String encodeKrebsfrueherkennungFrauenGynaekologischeOperation(ConvertKrebsfrueherkennungFrauenGynaekologischeOperation converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Operationsdatum: ").append(converter.convertOperationsdatum()).append("\n");
        sb.append("SpezifizierungDerOp: ").append(converter.convertSpezifizierungDerOp()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces four lines with no Aufnahmezeitpunkt. AnzahlDerMonateZurUmsetzungDerEmpfehlung is
     * written as returned, and nothing checks its range. Worked example: 6 appears as
     * "AnzahlDerMonateZurUmsetzungDerEmpfehlung: 6", and a zero or negative value would be printed
     * just as plainly.
     */
    public static String encodeKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung(ConvertKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Empfehlung: ").append(converter.convertEmpfehlung()).append("\n");
        sb.append("AnzahlDerMonateZurUmsetzungDerEmpfehlung: ").append(converter.convertAnzahlDerMonateZurUmsetzungDerEmpfehlung()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Another encoder with the InhaltDerKontrolle, Aufnahmezeitpunkt, PatientId, Id layout.
     * Changing a label here without changing its four sibling encoders would break any consumer
     * that parses all five the same way.
     */
    public static String encodeKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext(ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("InhaltDerKontrolle: ").append(converter.convertInhaltDerKontrolle()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines, with InhaltBefund before ZytologischerBefund.
     * encodeKrebsfrueherkennungFrauenZytologischerBefundDiverse emits the same labels in the same
     * order.
     */
    public static String encodeKrebsfrueherkennungFrauenZytologischerBefundDiverse2020(ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("InhaltBefund: ").append(converter.convertInhaltBefund()).append("\n");
        sb.append("ZytologischerBefund: ").append(converter.convertZytologischerBefund()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Uses the same four-line control layout as the other Kontrolle encoders. The two date-like
     * values, Aufnahmezeitpunkt here and PatientId's neighbour Id, come from separate convert
     * calls, so each is printed as its own converter method returns it.
     */
    public static String encodeKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung(ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("InhaltDerKontrolle: ").append(converter.convertInhaltDerKontrolle()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * The shortest screening encoder: three lines, ZytologischerBefundElemente, PatientId and Id.
     * It matches encodeKrebsfrueherkennungFrauenZytologischerBefund exactly. The element
     * collection is written on one line in whatever text form StringBuilder gives its value.
     */
    public static String encodeKrebsfrueherkennungFrauenZytologischerBefund2020(ConvertKrebsfrueherkennungFrauenZytologischerBefund2020 converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("ZytologischerBefundElemente: ").append(converter.convertZytologischerBefundElemente()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines. The first label is TypDesBefundes, whereas
     * encodeKrebsfrueherkennungFrauenBefundDiverse and
     * encodeKrebsfrueherkennungMaennerBefundDiverse use Befund in that position. This first label
     * is the only thing that sets the Ab30 output apart from those two.
     */
    public static String encodeKrebsfrueherkennungFrauenBefundDiverseAb30(ConvertKrebsfrueherkennungFrauenBefundDiverseAb30 converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("TypDesBefundes: ").append(converter.convertTypDesBefundes()).append("\n");
        sb.append("InhaltBefund: ").append(converter.convertInhaltBefund()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces the same five labels as the Diverse2020 variant: InhaltBefund, ZytologischerBefund,
     * Aufnahmezeitpunkt, PatientId, Id. The order of InhaltBefund and ZytologischerBefund is the
     * same in both, so the two encoders can share one downstream parser.
     */
    public static String encodeKrebsfrueherkennungFrauenZytologischerBefundDiverse(ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("InhaltBefund: ").append(converter.convertInhaltBefund()).append("\n");
        sb.append("ZytologischerBefund: ").append(converter.convertZytologischerBefund()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces four lines with the content label InhaltDerBemerkung. The layout matches the
     * control encoders except for that first label, so a parser keyed on the first label can tell
     * Bemerkungen output from Kontrolle output.
     */
    public static String encodeKrebsfrueherkennungFrauenZytologischerBefundBemerkungen(ConvertKrebsfrueherkennungFrauenZytologischerBefundBemerkungen converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("InhaltDerBemerkung: ").append(converter.convertInhaltDerBemerkung()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces six lines. Beobachtung and Ergebnis are followed by a Loinc line, which most
     * screening encoders do not have. Aufnahmezeitpunkt, PatientId and Id close the block as
     * usual.
     */
    public static String encodeKrebsfrueherkennungBefundRektumKolon(ConvertKrebsfrueherkennungBefundRektumKolon converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Beobachtung: ").append(converter.convertBeobachtung()).append("\n");
        sb.append("Ergebnis: ").append(converter.convertErgebnis()).append("\n");
        sb.append("Loinc: ").append(converter.convertLoinc()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces four lines with a single content line labelled Code. Worked example: a code value
     * X, a time T, PatientId 4 and Id 8 give "Code: X", "Aufnahmezeitpunkt: T", "PatientId: 4",
     * "Id: 8", each followed by a newline.
     */
    public static String encodeKrebsfrueherkennungFrauenHpvHrImpfung2020(ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020 converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Code: ").append(converter.convertCode()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces the same five labels as encodeKrebsfrueherkennungMaennerAnamneseDiverse. Only the
     * converter type differs; the convert calls and their order are identical.
     */
    public static String encodeKrebsfrueherkennungFrauenAnamneseDiverse(ConvertKrebsfrueherkennungFrauenAnamneseDiverse converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Beobachtung: ").append(converter.convertBeobachtung()).append("\n");
        sb.append("InhaltAnamnese: ").append(converter.convertInhaltAnamnese()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces Befund, InhaltBefund, Aufnahmezeitpunkt, PatientId and Id, the same as
     * encodeKrebsfrueherkennungFrauenBefundDiverse. The Frauen and Maenner variants therefore give
     * identical text for identical values.
     */
    public static String encodeKrebsfrueherkennungMaennerBefundDiverse(ConvertKrebsfrueherkennungMaennerBefundDiverse converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Befund: ").append(converter.convertBefund()).append("\n");
        sb.append("InhaltBefund: ").append(converter.convertInhaltBefund()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces six lines. TestergebnisLiegtVorAus, InterpretationTestergebnis and
     * IstVirustyp1618Vorhanden are each printed as returned. None depends on another, so all three
     * lines appear even when no result is present.
     */
    public static String encodeKrebsfrueherkennungFrauenHpvHrTestergebnis2020(ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020 converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("TestergebnisLiegtVorAus: ").append(converter.convertTestergebnisLiegtVorAus()).append("\n");
        sb.append("InterpretationTestergebnis: ").append(converter.convertInterpretationTestergebnis()).append("\n");
        sb.append("IstVirustyp1618Vorhanden: ").append(converter.convertIstVirustyp1618Vorhanden()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces six lines. The three Sonstige lines (Ist, WarumGabEsDie, Welche) are always written
     * together. The 2020 variant keeps only the Welche line and adds InhaltDerAnamnese, so the two
     * layouts overlap in one content label.
     */
    public static String encodeKrebsfrueherkennungFrauenAnamneseHormonanwendung(ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("IstSonstigeHormonanwendung: ").append(converter.convertIstSonstigeHormonanwendung()).append("\n");
        sb.append("WarumGabEsDieSonstigeHormonanwendung: ").append(converter.convertWarumGabEsDieSonstigeHormonanwendung()).append("\n");
        sb.append("WelcheSonstigeHormonanwendung: ").append(converter.convertWelcheSonstigeHormonanwendung()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces the same three lines as the 2020 variant. The element collection is the whole
     * content and sits on a single line, so an element whose text contains a newline splits the
     * line.
     */
    public static String encodeKrebsfrueherkennungFrauenZytologischerBefund(ConvertKrebsfrueherkennungFrauenZytologischerBefund converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("ZytologischerBefundElemente: ").append(converter.convertZytologischerBefundElemente()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Emits the same five labels as the Maenner BefundDiverse encoder. Keeping Befund before
     * InhaltBefund in both keeps their outputs aligned line by line.
     */
    public static String encodeKrebsfrueherkennungFrauenBefundDiverse(ConvertKrebsfrueherkennungFrauenBefundDiverse converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Befund: ").append(converter.convertBefund()).append("\n");
        sb.append("InhaltBefund: ").append(converter.convertInhaltBefund()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces ten lines: Alterskategorie, then the nine lines of the non-2020 Frauen Auftrag
     * layout in the same order. A parser written for the older layout will meet one unexpected
     * first line and otherwise match line for line.
     */
    public static String encodeKrebsfrueherkennungFrauenAuftrag2020(ConvertKrebsfrueherkennungFrauenAuftrag2020 converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Alterskategorie: ").append(converter.convertAlterskategorie()).append("\n");
        sb.append("Ausgangsdatum: ").append(converter.convertAusgangsdatum()).append("\n");
        sb.append("Eingangsdatum: ").append(converter.convertEingangsdatum()).append("\n");
        sb.append("Untersuchungsnummer: ").append(converter.convertUntersuchungsnummer()).append("\n");
        sb.append("IstWiederholungsuntersuchung: ").append(converter.convertIstWiederholungsuntersuchung()).append("\n");
        sb.append("JahrDerLetztenUntersuchung: ").append(converter.convertJahrDerLetztenUntersuchung()).append("\n");
        sb.append("NummerLetzterZytologischerBefund: ").append(converter.convertNummerLetzterZytologischerBefund()).append("\n");
        sb.append("GruppeDesLetztenBefundes: ").append(converter.convertGruppeDesLetztenBefundes()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines in the same structure as the Frauen screening encoders. Its first label
     * is KrebsfrueherkennungMaennerElemente, so unlike the Frauen and Frauen2020 pair, this output
     * can be told apart from the Frauen ones by its first label.
     */
    public static String encodeKrebsfrueherkennungMaenner(ConvertKrebsfrueherkennungMaenner converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("KrebsfrueherkennungMaennerElemente: ").append(converter.convertKrebsfrueherkennungMaennerElemente()).append("\n");
        sb.append("Erstellzeitpunkt: ").append(converter.convertErstellzeitpunkt()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Uses the control label InhaltDerKontrolle even though this converter's kind differs from the
     * Kontrolle encoders. Its text therefore cannot be told apart from the four Kontrolle
     * variants.
     */
    public static String encodeKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung(ConvertKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("InhaltDerKontrolle: ").append(converter.convertInhaltDerKontrolle()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces four lines with the content label InhaltDerGruppe, followed by Aufnahmezeitpunkt,
     * PatientId and Id. Worked example: a group value, a time, 3 and 15 give four lines ending in
     * "Id: 15".
     */
    public static String encodeKrebsfrueherkennungFrauenZytologischerBefundGruppe(ConvertKrebsfrueherkennungFrauenZytologischerBefundGruppe converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("InhaltDerGruppe: ").append(converter.convertInhaltDerGruppe()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces nine lines. The diagnosis appears twice, as Icd10gm at the top and as DiagnoseId in
     * the middle, from separate calls that are not compared. HilfsmittelId names the aid, which
     * encodeHilfsmittel would encode separately.
     */
    public static String encodeVerordnungHilfsmittel(ConvertVerordnungHilfsmittel converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Icd10gm: ").append(converter.convertIcd10gm()).append("\n");
        sb.append("HilfsmittelId: ").append(converter.convertHilfsmittelId()).append("\n");
        sb.append("Ausstellungsdatum: ").append(converter.convertAusstellungsdatum()).append("\n");
        sb.append("DiagnoseId: ").append(converter.convertDiagnoseId()).append("\n");
        sb.append("Grund: ").append(converter.convertGrund()).append("\n");
        sb.append("Erlaeuterung: ").append(converter.convertErlaeuterung()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces ten lines. The prescriber label is spelled BehandlenderId, which a label-matching
     * consumer must use exactly as written. IstAutIdem and AnzahlPackungen are printed as
     * returned, with no range or consistency check.
     */
    public static String encodeVerordnungArzneimittel(ConvertVerordnungArzneimittel converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("MedikamentId: ").append(converter.convertMedikamentId()).append("\n");
        sb.append("Ausstellungsdatum: ").append(converter.convertAusstellungsdatum()).append("\n");
        sb.append("BehandlenderId: ").append(converter.convertBehandlenderId()).append("\n");
        sb.append("Abgabehinweis: ").append(converter.convertAbgabehinweis()).append("\n");
        sb.append("Dosieranweisung: ").append(converter.convertDosieranweisung()).append("\n");
        sb.append("Gebrauchsanweisung: ").append(converter.convertGebrauchsanweisung()).append("\n");
        sb.append("AnzahlPackungen: ").append(converter.convertAnzahlPackungen()).append("\n");
        sb.append("IstAutIdem: ").append(converter.convertIstAutIdem()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces thirty-three lines. The mode-of-transport lines (IstTaxiOderMietwagen through
     * SonstigesBefoerderungsmittelText) are also used by encodeKrankenbefoerderung, but only this
     * encoder prints IstRollstuhlNotwendig. Icd10Codes is a single line however many codes it
     * holds.
     */
    public static String encodeKrankenbefoerderung42019(ConvertKrankenbefoerderung42019 converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BetriebstaetteId: ").append(converter.convertBetriebstaetteId()).append("\n");
        sb.append("Ausstellungsdatum: ").append(converter.convertAusstellungsdatum()).append("\n");
        sb.append("BehandlungstagBisVoraussichtlich: ").append(converter.convertBehandlungstagBisVoraussichtlich()).append("\n");
        sb.append("BehandlungstagVom: ").append(converter.convertBehandlungstagVom()).append("\n");
        sb.append("AnzahlProWoche: ").append(converter.convertAnzahlProWoche()).append("\n");
        sb.append("IstTaxiOderMietwagen: ").append(converter.convertIstTaxiOderMietwagen()).append("\n");
        sb.append("IstKrankentransport: ").append(converter.convertIstKrankentransport()).append("\n");
        sb.append("IstNotartzwagen: ").append(converter.convertIstNotartzwagen()).append("\n");
        sb.append("IstRettungswagen: ").append(converter.convertIstRettungswagen()).append("\n");
        sb.append("IstAndereBefoerderungsmittel: ").append(converter.convertIstAndereBefoerderungsmittel()).append("\n");
        sb.append("SonstigesBefoerderungsmittelText: ").append(converter.convertSonstigesBefoerderungsmittelText()).append("\n");
        sb.append("IstRollstuhlNotwendig: ").append(converter.convertIstRollstuhlNotwendig()).append("\n");
        sb.append("IstTragestuhlNotwendig: ").append(converter.convertIstTragestuhlNotwendig()).append("\n");
        sb.append("IstLiegend: ").append(converter.convertIstLiegend()).append("\n");
        sb.append("KtwBegruendung: ").append(converter.convertKtwBegruendung()).append("\n");
        sb.append("IstUnfallOderUnfallfolge: ").append(converter.convertIstUnfallOderUnfallfolge()).append("\n");
        sb.append("IstArbeitsunfallOderBerufskrankheit: ").append(converter.convertIstArbeitsunfallOderBerufskrankheit()).append("\n");
        sb.append("IstVersorgungsleiden: ").append(converter.convertIstVersorgungsleiden()).append("\n");
        sb.append("IstKrankenhausVollOderTeilstationaer: ").append(converter.convertIstKrankenhausVollOderTeilstationaer()).append("\n");
        sb.append("IstKrankenhausVorOderNachstationaer: ").append(converter.convertIstKrankenhausVorOderNachstationaer()).append("\n");
        sb.append("IstGenehmigungsfreieFahrtAndererGrund: ").append(converter.convertIstGenehmigungsfreieFahrtAndererGrund()).append("\n");
        sb.append("IstGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie: ").append(converter.convertIstGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie()).append("\n");
        sb.append("IstGenehmigungspflichtigVergleichbarerAusnahmefall: ").append(converter.convertIstGenehmigungspflichtigVergleichbarerAusnahmefall()).append("\n");
        sb.append("IstGenehmigungspflichtigMerkezeichen: ").append(converter.convertIstGenehmigungspflichtigMerkezeichen()).append("\n");
        sb.append("IstGenehmigungspflichtigVergleichbareMobilitaetseinschraenkung: ").append(converter.convertIstGenehmigungspflichtigVergleichbareMobilitaetseinschraenkung()).append("\n");
        sb.append("GenehmigungspflichtigeFahrtBegruendung: ").append(converter.convertGenehmigungspflichtigeFahrtBegruendung()).append("\n");
        sb.append("IstGenehmigungspflichtigeFahrtAndererGrund: ").append(converter.convertIstGenehmigungspflichtigeFahrtAndererGrund()).append("\n");
        sb.append("BetriebsstaetteInfo: ").append(converter.convertBetriebsstaetteInfo()).append("\n");
        sb.append("BegruendungSonstiges: ").append(converter.convertBegruendungSonstiges()).append("\n");
        sb.append("Icd10Codes: ").append(converter.convertIcd10Codes()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * The longest encoder: forty-four lines, one convert call each, in the order written. It
     * shares the transport-mode and hospital lines with encodeKrankenbefoerderung42019 but places
     * them after the ambulatory-treatment lines. It writes IstNichtUmsetzbarAusRollstuhl and has
     * no IstRollstuhlNotwendig line.
     */
    public static String encodeKrankenbefoerderung(ConvertKrankenbefoerderung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Ausstellungsdatum: ").append(converter.convertAusstellungsdatum()).append("\n");
        sb.append("Operationsdatum: ").append(converter.convertOperationsdatum()).append("\n");
        sb.append("IstRueckfahrt: ").append(converter.convertIstRueckfahrt()).append("\n");
        sb.append("IstHinfahrt: ").append(converter.convertIstHinfahrt()).append("\n");
        sb.append("Wartezeit: ").append(converter.convertWartezeit()).append("\n");
        sb.append("Befoerderungsdatum: ").append(converter.convertBefoerderungsdatum()).append("\n");
        sb.append("AnzahlMitfahrer: ").append(converter.convertAnzahlMitfahrer()).append("\n");
        sb.append("IstMedizinischTechnischeAusstattungNotwendig: ").append(converter.convertIstMedizinischTechnischeAusstattungNotwendig()).append("\n");
        sb.append("IstNichtUmsetzbarAusRollstuhl: ").append(converter.convertIstNichtUmsetzbarAusRollstuhl()).append("\n");
        sb.append("MedizinischTechnischeAusstattungAndere: ").append(converter.convertMedizinischTechnischeAusstattungAndere()).append("\n");
        sb.append("IstMedizinischFachlicheBetreuungNotwendig: ").append(converter.convertIstMedizinischFachlicheBetreuungNotwendig()).append("\n");
        sb.append("MedizinischFachlicheBetreuungBeschreibung: ").append(converter.convertMedizinischFachlicheBetreuungBeschreibung()).append("\n");
        sb.append("Startort: ").append(converter.convertStartort()).append("\n");
        sb.append("ZielOrt: ").append(converter.convertZielOrt()).append("\n");
        sb.append("BegruendungDesBefoerderungsmittelDiagnoseRef: ").append(converter.convertBegruendungDesBefoerderungsmittelDiagnoseRef()).append("\n");
        sb.append("BegruendungDesBefoerderungsmittelFreitext: ").append(converter.convertBegruendungDesBefoerderungsmittelFreitext()).append("\n");
        sb.append("KrankenhausVorOderNachstationaerBehandlungsdaten: ").append(converter.convertKrankenhausVorOderNachstationaerBehandlungsdaten()).append("\n");
        sb.append("IstAmbulanteOperationGemaess115B: ").append(converter.convertIstAmbulanteOperationGemaess115B()).append("\n");
        sb.append("IstAmbulanteOperationVorOderNachbehandlung: ").append(converter.convertIstAmbulanteOperationVorOderNachbehandlung()).append("\n");
        sb.append("AmbulanteBehandlungBeimVertragsarzt: ").append(converter.convertAmbulanteBehandlungBeimVertragsarzt()).append("\n");
        sb.append("IstAmbulanteBehandlungImKrankenhaus: ").append(converter.convertIstAmbulanteBehandlungImKrankenhaus()).append("\n");
        sb.append("IstAmbulanteBehandlungSonstige: ").append(converter.convertIstAmbulanteBehandlungSonstige()).append("\n");
        sb.append("AmbulanteBehandlungSonstigeText: ").append(converter.convertAmbulanteBehandlungSonstigeText()).append("\n");
        sb.append("AmbulanteOperationBehandlungsdaten: ").append(converter.convertAmbulanteOperationBehandlungsdaten()).append("\n");
        sb.append("IstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche: ").append(converter.convertIstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche()).append("\n");
        sb.append("IstVoraussichtlicheBehandlungsfrequenzAnzahlMonat: ").append(converter.convertIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat()).append("\n");
        sb.append("AmbulanteBehandlungVoraussichtlicheBehandlungsdauer: ").append(converter.convertAmbulanteBehandlungVoraussichtlicheBehandlungsdauer()).append("\n");
        // This label is the longest literal in the file and, like its neighbours, repeats the
        // convert method name minus its prefix. Any shortening would change what downstream
        // readers key on.
        sb.append("IstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen: ").append(converter.convertIstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen()).append("\n");
        sb.append("AmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige: ").append(converter.convertAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige()).append("\n");
        sb.append("AmbulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall: ").append(converter.convertAmbulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall()).append("\n");
        sb.append("IstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2: ").append(converter.convertIstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2()).append("\n");
        sb.append("IstTaxiOderMietwagen: ").append(converter.convertIstTaxiOderMietwagen()).append("\n");
        sb.append("IstKrankentransport: ").append(converter.convertIstKrankentransport()).append("\n");
        sb.append("IstNotartzwagen: ").append(converter.convertIstNotartzwagen()).append("\n");
        sb.append("IstRettungswagen: ").append(converter.convertIstRettungswagen()).append("\n");
        sb.append("IstAndereBefoerderungsmittel: ").append(converter.convertIstAndereBefoerderungsmittel()).append("\n");
        sb.append("SonstigesBefoerderungsmittelText: ").append(converter.convertSonstigesBefoerderungsmittelText()).append("\n");
        sb.append("IstTragestuhlNotwendig: ").append(converter.convertIstTragestuhlNotwendig()).append("\n");
        sb.append("IstLiegend: ").append(converter.convertIstLiegend()).append("\n");
        sb.append("IstKrankenhausVollOderTeilstationaer: ").append(converter.convertIstKrankenhausVollOderTeilstationaer()).append("\n");
        sb.append("IstKrankenhausVorOderNachstationaer: ").append(converter.convertIstKrankenhausVorOderNachstationaer()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces nine lines. The diagnosis is given both as Icd10gm and as DiagnoseRef, and the date
     * as AuthoredOn. The other Verordnung encoders label their date Ausstellungsdatum, so a
     * consumer collecting issue dates across them must handle both labels.
     */
    public static String encodeVerordnungHeilmittel(ConvertVerordnungHeilmittel converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Icd10gm: ").append(converter.convertIcd10gm()).append("\n");
        sb.append("Grund: ").append(converter.convertGrund()).append("\n");
        sb.append("Erlaeuterung: ").append(converter.convertErlaeuterung()).append("\n");
        sb.append("Bezeichnung: ").append(converter.convertBezeichnung()).append("\n");
        sb.append("AuthoredOn: ").append(converter.convertAuthoredOn()).append("\n");
        sb.append("DiagnoseRef: ").append(converter.convertDiagnoseRef()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces eleven lines and prints Ende before Start, with Text between them. Feststelldatum
     * comes after Art near the end, apart from Ausstellungsdatum, so the dates cannot be read by
     * position as one block.
     */
    public static String encodeVerordnungArbeitsunfaehigkeit(ConvertVerordnungArbeitsunfaehigkeit converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Icd10gm: ").append(converter.convertIcd10gm()).append("\n");
        sb.append("Ausstellungsdatum: ").append(converter.convertAusstellungsdatum()).append("\n");
        sb.append("Grund: ").append(converter.convertGrund()).append("\n");
        sb.append("Ende: ").append(converter.convertEnde()).append("\n");
        sb.append("Text: ").append(converter.convertText()).append("\n");
        sb.append("Start: ").append(converter.convertStart()).append("\n");
        sb.append("Art: ").append(converter.convertArt()).append("\n");
        sb.append("Feststelldatum: ").append(converter.convertFeststelldatum()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces four lines. AuthoredOn and Performer are the only content.
     * encodeAbrechnungVertragsaerztlich and the other billing encoders print a
     * WeiterbehandlungDurchId, which is just an identifier and not this text.
     */
    public static String encodeWeiterbehandlungDurch(ConvertWeiterbehandlungDurch converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("AuthoredOn: ").append(converter.convertAuthoredOn()).append("\n");
        sb.append("Performer: ").append(converter.convertPerformer()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces twenty-one lines. The referral target is written three ways, as
     * UeberweisungAnBehandelnderId, UeberweisungAnOrganisationId and
     * UeberweisungAnBetriebsstaetteId, all always printed, so the unused ones show what their
     * convert methods return. Findings are likewise split into BefundeRef and BefundeText.
     */
    public static String encodeUeberweisungKhEinweisung(ConvertUeberweisungKhEinweisung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Ausstellungsdatum: ").append(converter.convertAusstellungsdatum()).append("\n");
        sb.append("Erlaeuterung: ").append(converter.convertErlaeuterung()).append("\n");
        sb.append("Operationsdatum: ").append(converter.convertOperationsdatum()).append("\n");
        sb.append("Leistungsart: ").append(converter.convertLeistungsart()).append("\n");
        sb.append("AuftragOderFragestellung: ").append(converter.convertAuftragOderFragestellung()).append("\n");
        sb.append("IstMuster6: ").append(converter.convertIstMuster6()).append("\n");
        sb.append("Auftragsart: ").append(converter.convertAuftragsart()).append("\n");
        sb.append("UeberweisungAnFachrichtung: ").append(converter.convertUeberweisungAnFachrichtung()).append("\n");
        sb.append("UeberweisungAnBehandelnderId: ").append(converter.convertUeberweisungAnBehandelnderId()).append("\n");
        sb.append("UeberweisungAnOrganisationId: ").append(converter.convertUeberweisungAnOrganisationId()).append("\n");
        sb.append("UeberweisungAnBetriebsstaetteId: ").append(converter.convertUeberweisungAnBetriebsstaetteId()).append("\n");
        sb.append("DiagnoseFreitext: ").append(converter.convertDiagnoseFreitext()).append("\n");
        sb.append("Diagnosen: ").append(converter.convertDiagnosen()).append("\n");
        sb.append("BefundeRef: ").append(converter.convertBefundeRef()).append("\n");
        sb.append("BefundeText: ").append(converter.convertBefundeText()).append("\n");
        sb.append("Untersuchungsergebnisse: ").append(converter.convertUntersuchungsergebnisse()).append("\n");
        sb.append("BisherigeMassnahmen: ").append(converter.convertBisherigeMassnahmen()).append("\n");
        sb.append("ArbeitsunfaehigBis: ").append(converter.convertArbeitsunfaehigBis()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces four lines: Typ, SpezifizierungSonstigesBefoerderungsmittel, PatientId and Id. The
     * specification line is printed even when Typ does not call for it, as no branch depends on
     * Typ.
     */
    public static String encodeKrankenbefoerderungBefoerderungsmittel(ConvertKrankenbefoerderungBefoerderungsmittel converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Typ: ").append(converter.convertTyp()).append("\n");
        sb.append("SpezifizierungSonstigesBefoerderungsmittel: ").append(converter.convertSpezifizierungSonstigesBefoerderungsmittel()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces eighteen lines. The referrer appears as UeberweiserId, UeberweiserInfo and
     * UeberweiserLanr, and the target as UeberweisungAnRef and UeberweisungAnInfo. These lines are
     * interleaved with the content lines rather than grouped, so readers must look them up by
     * label.
     */
    public static String encodeBehandlungImAuftragUeberweisung(ConvertBehandlungImAuftragUeberweisung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Ausstellungsdatum: ").append(converter.convertAusstellungsdatum()).append("\n");
        sb.append("IstAbrechnungsrelevant: ").append(converter.convertIstAbrechnungsrelevant()).append("\n");
        sb.append("Leistungsart: ").append(converter.convertLeistungsart()).append("\n");
        sb.append("UeberweiserId: ").append(converter.convertUeberweiserId()).append("\n");
        sb.append("Auftragsbeschreibung: ").append(converter.convertAuftragsbeschreibung()).append("\n");
        sb.append("UeberweiserInfo: ").append(converter.convertUeberweiserInfo()).append("\n");
        sb.append("UeberweiserLanr: ").append(converter.convertUeberweiserLanr()).append("\n");
        sb.append("UeberweisungAnRef: ").append(converter.convertUeberweisungAnRef()).append("\n");
        sb.append("UeberweisungAnInfo: ").append(converter.convertUeberweisungAnInfo()).append("\n");
        sb.append("DiagnoseInTextform: ").append(converter.convertDiagnoseInTextform()).append("\n");
        sb.append("DiagnosenRef: ").append(converter.convertDiagnosenRef()).append("\n");
        sb.append("BefundRef: ").append(converter.convertBefundRef()).append("\n");
        sb.append("MedikationRef: ").append(converter.convertMedikationRef()).append("\n");
        sb.append("BefundOderMedikation: ").append(converter.convertBefundOderMedikation()).append("\n");
        sb.append("Ausnahmekennziffern: ").append(converter.convertAusnahmekennziffern()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces seven lines. The contact label is spelled Kondaktdaten here, unlike Kontaktdaten
     * and KontaktDaten in other encoders. A consumer matching labels must use each spelling as it
     * stands.
     */
    public static String encodeBezugsperson(ConvertBezugsperson converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Name: ").append(converter.convertName()).append("\n");
        sb.append("Geschlecht: ").append(converter.convertGeschlecht()).append("\n");
        sb.append("Geburtsdatum: ").append(converter.convertGeburtsdatum()).append("\n");
        sb.append("Kondaktdaten: ").append(converter.convertKondaktdaten()).append("\n");
        sb.append("Adresse: ").append(converter.convertAdresse()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces six lines. The target is written as UeberweisungAnId and as UeberweisungAnLanr from
     * separate calls, and nothing checks that the two agree. Text comes after BegegnungId, just
     * before PatientId.
     */
    public static String encodeNotfall(ConvertNotfall converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("UeberweisungAnId: ").append(converter.convertUeberweisungAnId()).append("\n");
        sb.append("UeberweisungAnLanr: ").append(converter.convertUeberweisungAnLanr()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Text: ").append(converter.convertText()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces forty-one lines and is the only encoder with both VersichertendatenName,
     * VersichertendatenGeschlecht, VersichertendatenGeburtsdatum and VersichertendatenAdresse and
     * the plain Geschlecht and Geburtsdatum. Each pair is printed separately and never reconciled,
     * so both values appear even when they differ. Telephone numbers take three lines, then Fax
     * and Email.
     */
    public static String encodePatient(ConvertPatient converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("SystemId: ").append(converter.convertSystemId()).append("\n");
        sb.append("VersichertenIdGkv: ").append(converter.convertVersichertenIdGkv()).append("\n");
        sb.append("PrivatversicherungName: ").append(converter.convertPrivatversicherungName()).append("\n");
        sb.append("PrivatversicherungIkNr: ").append(converter.convertPrivatversicherungIkNr()).append("\n");
        sb.append("PrivatversicherungId: ").append(converter.convertPrivatversicherungId()).append("\n");
        sb.append("Reisepassnummer: ").append(converter.convertReisepassnummer()).append("\n");
        sb.append("VersichertennummerKvK: ").append(converter.convertVersichertennummerKvK()).append("\n");
        sb.append("IstPatientAktiv: ").append(converter.convertIstPatientAktiv()).append("\n");
        sb.append("StammdatenName: ").append(converter.convertStammdatenName()).append("\n");
        sb.append("VersichertendatenName: ").append(converter.convertVersichertendatenName()).append("\n");
        sb.append("TelefonZuhause: ").append(converter.convertTelefonZuhause()).append("\n");
        sb.append("TelefonMobil: ").append(converter.convertTelefonMobil()).append("\n");
        sb.append("TelefonArbeit: ").append(converter.convertTelefonArbeit()).append("\n");
        sb.append("Fax: ").append(converter.convertFax()).append("\n");
        sb.append("Email: ").append(converter.convertEmail()).append("\n");
        sb.append("ZusaetzlicheKontaktdaten: ").append(converter.convertZusaetzlicheKontaktdaten()).append("\n");
        sb.append("VerstorbenInfo: ").append(converter.convertVerstorbenInfo()).append("\n");
        sb.append("Familienstand: ").append(converter.convertFamilienstand()).append("\n");
        // The label here is Foto while the value comes from convertPhotoBase64, one of the two
        // lines in the file whose label does not repeat its convert method's name. The whole
        // returned value sits on this one line, so a large value makes this line, and the whole
        // output, large.
        sb.append("Foto: ").append(converter.convertPhotoBase64()).append("\n");
        sb.append("VertrauteInformation: ").append(converter.convertVertrauteInformation()).append("\n");
        sb.append("Rechnungsempfaenger: ").append(converter.convertRechnungsempfaenger()).append("\n");
        sb.append("Sprachfaehigkeiten: ").append(converter.convertSprachfaehigkeiten()).append("\n");
        sb.append("HausarztId: ").append(converter.convertHausarztId()).append("\n");
        sb.append("HausarztLanr: ").append(converter.convertHausarztLanr()).append("\n");
        sb.append("HausarztName: ").append(converter.convertHausarztName()).append("\n");
        sb.append("KostenuebernahmeIgel: ").append(converter.convertKostenuebernahmeIgel()).append("\n");
        sb.append("AktuelleTaetigkeit: ").append(converter.convertAktuelleTaetigkeit()).append("\n");
        sb.append("Religionszugehoerigkeit: ").append(converter.convertReligionszugehoerigkeit()).append("\n");
        sb.append("Kommentarfeld: ").append(converter.convertKommentarfeld()).append("\n");
        sb.append("AktuellerArbeitgeber: ").append(converter.convertAktuellerArbeitgeber()).append("\n");
        sb.append("Staatsangehoerigkeit: ").append(converter.convertStaatsangehoerigkeit()).append("\n");
        sb.append("VersichertendatenGeschlecht: ").append(converter.convertVersichertendatenGeschlecht()).append("\n");
        sb.append("VersichertendatenGeburtsdatum: ").append(converter.convertVersichertendatenGeburtsdatum()).append("\n");
        sb.append("VersichertendatenAdresse: ").append(converter.convertVersichertendatenAdresse()).append("\n");
        sb.append("Geburtsname: ").append(converter.convertGeburtsname()).append("\n");
        sb.append("Strassenanschrift: ").append(converter.convertStrassenanschrift()).append("\n");
        sb.append("Postfach: ").append(converter.convertPostfach()).append("\n");
        sb.append("Geschlecht: ").append(converter.convertGeschlecht()).append("\n");
        sb.append("Geburtsdatum: ").append(converter.convertGeburtsdatum()).append("\n");
        sb.append("VersichertennummerPkv: ").append(converter.convertVersichertennummerPkv()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces ten lines. Compared with encodeAmbulanteOperation it adds BegegnungRef,
     * Koerperseiten, BeschreibungDerOp and SchnittNahtZeitInMinuten, and drops
     * BeschreibungOpsCode, Seitenlokalisation and UebergeordneteAmbulanteOperation. The minutes
     * value is printed as returned, with no range check.
     */
    public static String encodeAmbulanteOperationGeneral(ConvertAmbulanteOperationGeneral converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("OpsCode: ").append(converter.convertOpsCode()).append("\n");
        sb.append("Datum: ").append(converter.convertDatum()).append("\n");
        sb.append("Gebuehrenordnungspositionen: ").append(converter.convertGebuehrenordnungspositionen()).append("\n");
        sb.append("Komplikationen: ").append(converter.convertKomplikationen()).append("\n");
        sb.append("BegegnungRef: ").append(converter.convertBegegnungRef()).append("\n");
        sb.append("Koerperseiten: ").append(converter.convertKoerperseiten()).append("\n");
        sb.append("BeschreibungDerOp: ").append(converter.convertBeschreibungDerOp()).append("\n");
        sb.append("SchnittNahtZeitInMinuten: ").append(converter.convertSchnittNahtZeitInMinuten()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces seven lines. It opens with the insurer triple (VersichererId, VersichererIknr,
     * VersichererName) instead of the status lines that the Leistungsgenehmigung encoders put
     * first, then Antragsdatum and Behandlungsart.
     */
    public static String encodeLeistungsanfragePsychotherapie(ConvertLeistungsanfragePsychotherapie converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("VersichererId: ").append(converter.convertVersichererId()).append("\n");
        sb.append("VersichererIknr: ").append(converter.convertVersichererIknr()).append("\n");
        sb.append("VersichererName: ").append(converter.convertVersichererName()).append("\n");
        sb.append("Antragsdatum: ").append(converter.convertAntragsdatum()).append("\n");
        sb.append("Behandlungsart: ").append(converter.convertBehandlungsart()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces thirteen lines. The contract period is written as Startdatum then Enddatum, and the
     * payer as KostentraegerName then KostentraegerId. Both are printed in the order given here
     * regardless of their values.
     */
    public static String encodeSelektivvertrag(ConvertSelektivvertrag converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Rechnungsempfaenger: ").append(converter.convertRechnungsempfaenger()).append("\n");
        sb.append("Einschreibestatus: ").append(converter.convertEinschreibestatus()).append("\n");
        sb.append("DatumAntragstellung: ").append(converter.convertDatumAntragstellung()).append("\n");
        sb.append("Startdatum: ").append(converter.convertStartdatum()).append("\n");
        sb.append("Enddatum: ").append(converter.convertEnddatum()).append("\n");
        sb.append("Gebuehrenordnung: ").append(converter.convertGebuehrenordnung()).append("\n");
        sb.append("Inhalt: ").append(converter.convertInhalt()).append("\n");
        sb.append("Vertragskennzeichen: ").append(converter.convertVertragskennzeichen()).append("\n");
        sb.append("KostentraegerName: ").append(converter.convertKostentraegerName()).append("\n");
        sb.append("KostentraegerId: ").append(converter.convertKostentraegerId()).append("\n");
        sb.append("Typ: ").append(converter.convertTyp()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces seventeen lines. The vaccine is identified four ways in a row (SnomedCt, Name, Atc,
     * Pzn), followed by DataAbsentReson, a label that must be matched exactly as spelled.
     * NummerDerImpfung and TypDesImpfeintrags come last before PatientId and Id.
     */
    public static String encodeImpfung(ConvertImpfung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("SnomedCt: ").append(converter.convertSnomedCt()).append("\n");
        sb.append("Name: ").append(converter.convertName()).append("\n");
        sb.append("Atc: ").append(converter.convertAtc()).append("\n");
        sb.append("Pzn: ").append(converter.convertPzn()).append("\n");
        sb.append("DataAbsentReson: ").append(converter.convertDataAbsentReson()).append("\n");
        sb.append("Verabreichungsdatum: ").append(converter.convertVerabreichungsdatum()).append("\n");
        sb.append("HerkunftInformation: ").append(converter.convertHerkunftInformation()).append("\n");
        sb.append("Hersteller: ").append(converter.convertHersteller()).append("\n");
        sb.append("Chargenbezeichnung: ").append(converter.convertChargenbezeichnung()).append("\n");
        sb.append("Freitext: ").append(converter.convertFreitext()).append("\n");
        sb.append("DatumDerFolgeImpfung: ").append(converter.convertDatumDerFolgeImpfung()).append("\n");
        sb.append("IstGrundimmunisierungAbgeschlossen: ").append(converter.convertIstGrundimmunisierungAbgeschlossen()).append("\n");
        sb.append("ImpfungGegen: ").append(converter.convertImpfungGegen()).append("\n");
        sb.append("NummerDerImpfung: ").append(converter.convertNummerDerImpfung()).append("\n");
        sb.append("TypDesImpfeintrags: ").append(converter.convertTypDesImpfeintrags()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces ten lines, laid out like encodeKurKurgenehmigung except for one line: this encoder
     * writes Antragsdatum where that one writes Bewilligungsdatum. The label in the eighth line is
     * the only textual way to tell the two apart.
     */
    public static String encodeLeistungsanfrageHeilmittel(ConvertLeistungsanfrageHeilmittel converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("KurAntragRef: ").append(converter.convertKurAntragRef()).append("\n");
        sb.append("GenehmigteDauerInWochen: ").append(converter.convertGenehmigteDauerInWochen()).append("\n");
        sb.append("IstStatusAktiv: ").append(converter.convertIstStatusAktiv()).append("\n");
        sb.append("KrankenversicherungsverhaeltnisId: ").append(converter.convertKrankenversicherungsverhaeltnisId()).append("\n");
        sb.append("VersichererId: ").append(converter.convertVersichererId()).append("\n");
        sb.append("VersichererIknr: ").append(converter.convertVersichererIknr()).append("\n");
        sb.append("VersichererName: ").append(converter.convertVersichererName()).append("\n");
        sb.append("Antragsdatum: ").append(converter.convertAntragsdatum()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces nine lines. IstKompaktur and KompakturNichtMoeglich are both always printed, so a
     * value for the second appears even when the first is true. The insurer triple follows them.
     */
    public static String encodeKurAntrag(ConvertKurAntrag converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Ausstellungsdatum: ").append(converter.convertAusstellungsdatum()).append("\n");
        sb.append("KurArt: ").append(converter.convertKurArt()).append("\n");
        sb.append("IstKompaktur: ").append(converter.convertIstKompaktur()).append("\n");
        sb.append("KompakturNichtMoeglich: ").append(converter.convertKompakturNichtMoeglich()).append("\n");
        sb.append("VersichererId: ").append(converter.convertVersichererId()).append("\n");
        sb.append("VersichererIknr: ").append(converter.convertVersichererIknr()).append("\n");
        sb.append("VersichererName: ").append(converter.convertVersichererName()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines: Produktname, Produktnummer, Hilfsmittelart, PatientId and Id.
     * encodeVerordnungHilfsmittel only refers to these records through its HilfsmittelId line and
     * does not call this method.
     */
    public static String encodeHilfsmittel(ConvertHilfsmittel converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Produktname: ").append(converter.convertProduktname()).append("\n");
        sb.append("Produktnummer: ").append(converter.convertProduktnummer()).append("\n");
        sb.append("Hilfsmittelart: ").append(converter.convertHilfsmittelart()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines. All components are written on the single ObservationKomponenten line in
     * whatever text form StringBuilder gives that value, unlike encodeEigeneObservation, which
     * splits the value and unit onto separate lines.
     */
    public static String encodeEigeneObservationSpeziell(ConvertEigeneObservationSpeziell converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("ObservationKomponenten: ").append(converter.convertObservationKomponenten()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces seven lines. The gene appears as OmimPCodeUntersuchteGen and
     * OmimGCodeUntersuchteGen, then BeschreibungOmimCode, then OmimPCodesErkrankung. BegegnungId
     * comes first here rather than near the end as in most encoders.
     */
    public static String encodeGenetischeUntersuchung(ConvertGenetischeUntersuchung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("OmimPCodeUntersuchteGen: ").append(converter.convertOmimPCodeUntersuchteGen()).append("\n");
        sb.append("OmimGCodeUntersuchteGen: ").append(converter.convertOmimGCodeUntersuchteGen()).append("\n");
        sb.append("BeschreibungOmimCode: ").append(converter.convertBeschreibungOmimCode()).append("\n");
        sb.append("OmimPCodesErkrankung: ").append(converter.convertOmimPCodesErkrankung()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces twenty-three lines. The first treatment is written three ways
     * (ErstmaligBehandeltVonId, ErstmaligBehandeltVonName, ErstmaligBehandeltAm), and the working
     * hours as a start and end pair. ListeWeitererAerzte is a single line whatever it holds.
     */
    public static String encodeUnfall(ConvertUnfall converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("KlinischerStatus: ").append(converter.convertKlinischerStatus()).append("\n");
        sb.append("VerificationStatus: ").append(converter.convertVerificationStatus()).append("\n");
        sb.append("Zeitstempel: ").append(converter.convertZeitstempel()).append("\n");
        sb.append("UnfallbetriebRef: ").append(converter.convertUnfallbetriebRef()).append("\n");
        sb.append("ErstmaligBehandeltVonId: ").append(converter.convertErstmaligBehandeltVonId()).append("\n");
        sb.append("ErstmaligBehandeltVonName: ").append(converter.convertErstmaligBehandeltVonName()).append("\n");
        sb.append("ErstmaligBehandeltAm: ").append(converter.convertErstmaligBehandeltAm()).append("\n");
        sb.append("Unfallort: ").append(converter.convertUnfallort()).append("\n");
        sb.append("BeginnDerArbeitszeit: ").append(converter.convertBeginnDerArbeitszeit()).append("\n");
        sb.append("EndeDerArbeitszeit: ").append(converter.convertEndeDerArbeitszeit()).append("\n");
        sb.append("Unfallhergang: ").append(converter.convertUnfallhergang()).append("\n");
        sb.append("VerhaltenNachDemUnfall: ").append(converter.convertVerhaltenNachDemUnfall()).append("\n");
        sb.append("VorherigeBehandlung: ").append(converter.convertVorherigeBehandlung()).append("\n");
        sb.append("IstBesondereBehandlung: ").append(converter.convertIstBesondereBehandlung()).append("\n");
        sb.append("IstStationaer: ").append(converter.convertIstStationaer()).append("\n");
        sb.append("WeiterbehandlungDurch: ").append(converter.convertWeiterbehandlungDurch()).append("\n");
        sb.append("BeurteilungDerArbeitsfaehigkeit: ").append(converter.convertBeurteilungDerArbeitsfaehigkeit()).append("\n");
        sb.append("SindZweifelAmArbeitsunfall: ").append(converter.convertSindZweifelAmArbeitsunfall()).append("\n");
        sb.append("ListeWeitererAerzte: ").append(converter.convertListeWeitererAerzte()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Text: ").append(converter.convertText()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces twelve lines. It opens with GueltigkeitAb, GueltigkeitBis and
     * LeistungsgenehmigungItem, then follows the same status, insurance, insurer,
     * Bewilligungsdatum and LeistungsanfrageId order as encodeLeistungsgenehmigungPsychotherapie,
     * without that encoder's Vor1417 and Nach1417 groups.
     */
    public static String encodeLeistungsgenehmigungHeilmittel(ConvertLeistungsgenehmigungHeilmittel converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("GueltigkeitAb: ").append(converter.convertGueltigkeitAb()).append("\n");
        sb.append("GueltigkeitBis: ").append(converter.convertGueltigkeitBis()).append("\n");
        sb.append("LeistungsgenehmigungItem: ").append(converter.convertLeistungsgenehmigungItem()).append("\n");
        sb.append("IstStatusAktiv: ").append(converter.convertIstStatusAktiv()).append("\n");
        sb.append("KrankenversicherungsverhaeltnisId: ").append(converter.convertKrankenversicherungsverhaeltnisId()).append("\n");
        sb.append("VersichererId: ").append(converter.convertVersichererId()).append("\n");
        sb.append("VersichererIknr: ").append(converter.convertVersichererIknr()).append("\n");
        sb.append("VersichererName: ").append(converter.convertVersichererName()).append("\n");
        sb.append("Bewilligungsdatum: ").append(converter.convertBewilligungsdatum()).append("\n");
        sb.append("LeistungsanfrageId: ").append(converter.convertLeistungsanfrageId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces ten lines. KurAntragRef points at a KurAntrag only as a printed value;
     * encodeKurAntrag is not called. GenehmigteDauerInWochen is printed as returned, and
     * encodeKurKurverlaengerung reports its own VerlaengerungInWochen separately.
     */
    public static String encodeKurKurgenehmigung(ConvertKurKurgenehmigung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("KurAntragRef: ").append(converter.convertKurAntragRef()).append("\n");
        sb.append("GenehmigteDauerInWochen: ").append(converter.convertGenehmigteDauerInWochen()).append("\n");
        sb.append("IstStatusAktiv: ").append(converter.convertIstStatusAktiv()).append("\n");
        sb.append("KrankenversicherungsverhaeltnisId: ").append(converter.convertKrankenversicherungsverhaeltnisId()).append("\n");
        sb.append("VersichererId: ").append(converter.convertVersichererId()).append("\n");
        sb.append("VersichererIknr: ").append(converter.convertVersichererIknr()).append("\n");
        sb.append("VersichererName: ").append(converter.convertVersichererName()).append("\n");
        sb.append("Bewilligungsdatum: ").append(converter.convertBewilligungsdatum()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces nine lines. The validity period is split by other fields: BeginnGueltigkeit is
     * second, EndeGueltigkeit fifth, with PnSdUu and RingversuchszertifikatKennung between them.
     * Consumers should pick the dates by label, not by position.
     */
    public static String encodeRingversuchszertifikat(ConvertRingversuchszertifikat converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("NameHersteller: ").append(converter.convertNameHersteller()).append("\n");
        sb.append("BeginnGueltigkeit: ").append(converter.convertBeginnGueltigkeit()).append("\n");
        sb.append("PnSdUu: ").append(converter.convertPnSdUu()).append("\n");
        sb.append("RingversuchszertifikatKennung: ").append(converter.convertRingversuchszertifikatKennung()).append("\n");
        sb.append("EndeGueltigkeit: ").append(converter.convertEndeGueltigkeit()).append("\n");
        sb.append("Geraetetyp: ").append(converter.convertGeraetetyp()).append("\n");
        sb.append("RingversuchszertifikatAnalytId: ").append(converter.convertRingversuchszertifikatAnalytId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces eight lines. Befundart, FreitextBefund and BefundKomponente are followed by Loinc.
     * The closing BegegnungId, Aufnahmezeitpunkt, PatientId and Id lines match those of the other
     * Observation encoders.
     */
    public static String encodeObservationBefund(ConvertObservationBefund converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Befundart: ").append(converter.convertBefundart()).append("\n");
        sb.append("FreitextBefund: ").append(converter.convertFreitextBefund()).append("\n");
        sb.append("BefundKomponente: ").append(converter.convertBefundKomponente()).append("\n");
        sb.append("Loinc: ").append(converter.convertLoinc()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces six lines, Loinc first and then InhaltDerAnamnese. The closing four lines follow
     * the same Observation pattern used from encodeObservationBefund to
     * encodeObservationKoerpertemperatur.
     */
    public static String encodeObservationAnamnese(ConvertObservationAnamnese converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Loinc: ").append(converter.convertLoinc()).append("\n");
        sb.append("InhaltDerAnamnese: ").append(converter.convertInhaltDerAnamnese()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines: one measurement line and the shared BegegnungId, Aufnahmezeitpunkt,
     * PatientId, Id tail. The unit appears only in the label. Worked example: 98.5 becomes
     * "HueftumfangInCm: 98.5", and the number is not checked or converted.
     */
    public static String encodeObservationHueftumfang(ConvertObservationHueftumfang converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("HueftumfangInCm: ").append(converter.convertHueftumfangInCm()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Same five-line pattern as the other single-value observations. The value is written as
     * returned, so 72 appears as "PulsschlaegeProMinute: 72" and a null as "PulsschlaegeProMinute:
     * null".
     */
    public static String encodeObservationPuls(ConvertObservationPuls converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("PulsschlaegeProMinute: ").append(converter.convertPulsschlaegeProMinute()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Same five-line pattern. The label carries the unit, kilograms. Any rounding or formatting of
     * the weight comes from the converter and from how StringBuilder writes the returned type, not
     * from this method.
     */
    public static String encodeObservationBodyWeight(ConvertObservationBodyWeight converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("KoerpergewichtInKg: ").append(converter.convertKoerpergewichtInKg()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Same five-line pattern, with the height in centimetres taken from the label. Worked example:
     * 172 yields "KoerpergroesseInCm: 172" followed by the four tail lines.
     */
    public static String encodeObservationBodyHeight(ConvertObservationBodyHeight converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("KoerpergroesseInCm: ").append(converter.convertKoerpergroesseInCm()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Same five-line pattern. The value goes through unchanged, so together with
     * encodeObservationHueftumfang a consumer can pair the two circumference values by PatientId
     * or BegegnungId.
     */
    public static String encodeObservationBauchumfang(ConvertObservationBauchumfang converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BauchumfangInCm: ").append(converter.convertBauchumfangInCm()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Same five-line pattern as the other circumference encoders. The label says centimetres; the
     * value is written exactly as convertKopfumfangInCm returns it, with no check.
     */
    public static String encodeObservationHeadCircumference(ConvertObservationHeadCircumference converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("KopfumfangInCm: ").append(converter.convertKopfumfangInCm()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces six lines: the only body-measurement observation with two value lines, systolic
     * first and diastolic second. Worked example: 120 and 80 give "SystolischerBlutdruck: 120"
     * then "DiastolischerBlutdruck: 80", and nothing checks their order of size.
     */
    public static String encodeObservationBlutdruck(ConvertObservationBlutdruck converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("SystolischerBlutdruck: ").append(converter.convertSystolischerBlutdruck()).append("\n");
        sb.append("DiastolischerBlutdruck: ").append(converter.convertDiastolischerBlutdruck()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Same five-line pattern, with Raucherstatus as the one content line. Its text depends on what
     * the converter returns, as no mapping or lookup happens here.
     */
    public static String encodeObservationRaucherstatus(ConvertObservationRaucherstatus converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Raucherstatus: ").append(converter.convertRaucherstatus()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces eight lines. IstSchwanger, ErwarteterGeburtstermin, AnzahlDerSchwangerschaften and
     * ErsterTagLetzterZyklus are always all printed. Nothing omits the date lines when
     * IstSchwanger is false, so they show whatever their converters return.
     */
    public static String encodeObservationSchwangerschaft(ConvertObservationSchwangerschaft converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("IstSchwanger: ").append(converter.convertIstSchwanger()).append("\n");
        sb.append("ErwarteterGeburtstermin: ").append(converter.convertErwarteterGeburtstermin()).append("\n");
        sb.append("AnzahlDerSchwangerschaften: ").append(converter.convertAnzahlDerSchwangerschaften()).append("\n");
        sb.append("ErsterTagLetzterZyklus: ").append(converter.convertErsterTagLetzterZyklus()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Same five-line pattern as the other single-value observations. Worked example: 37.2 appears
     * as "KoerpertemperaturInGradCelsius: 37.2"; no unit conversion happens, so the converter must
     * already supply Celsius.
     */
    public static String encodeObservationKoerpertemperatur(ConvertObservationKoerpertemperatur converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("KoerpertemperaturInGradCelsius: ").append(converter.convertKoerpertemperaturInGradCelsius()).append("\n");
        sb.append("BegegnungId: ").append(converter.convertBegegnungId()).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(converter.convertAufnahmezeitpunkt()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces twelve lines. The responsible substance is written four ways (Atc, Edqm, Pzn,
     * Name), and all four lines appear whichever are set. KlinischerStatus and VerificationStatus
     * open the block, as in encodeDiagnose and encodeUnfall.
     */
    public static String encodeAllergie(ConvertAllergie converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("KlinischerStatus: ").append(converter.convertKlinischerStatus()).append("\n");
        sb.append("VerificationStatus: ").append(converter.convertVerificationStatus()).append("\n");
        sb.append("Begegnung: ").append(converter.convertBegegnung()).append("\n");
        sb.append("AufnahmeDatum: ").append(converter.convertAufnahmeDatum()).append("\n");
        sb.append("BefundErfassungsart: ").append(converter.convertBefundErfassungsart()).append("\n");
        sb.append("KlinischeSymptome: ").append(converter.convertKlinischeSymptome()).append("\n");
        sb.append("VerantwortlicheSubstanzAtc: ").append(converter.convertVerantwortlicheSubstanzAtc()).append("\n");
        sb.append("VerantwortlicheSubstanzEdqm: ").append(converter.convertVerantwortlicheSubstanzEdqm()).append("\n");
        sb.append("VerantwortlicheSubstanzPzn: ").append(converter.convertVerantwortlicheSubstanzPzn()).append("\n");
        sb.append("VerantwortlicheSubstanzName: ").append(converter.convertVerantwortlicheSubstanzName()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces six lines. The Attachment line receives the whole value of convertAttachment
     * inline, so a large attachment makes this line as large.
     */
    public static String encodeGesundheitspass(ConvertGesundheitspass converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Erstellungsdatum: ").append(converter.convertErstellungsdatum()).append("\n");
        sb.append("Kommentar: ").append(converter.convertKommentar()).append("\n");
        sb.append("Attachment: ").append(converter.convertAttachment()).append("\n");
        sb.append("GesundheitspassTyp: ").append(converter.convertGesundheitspassTyp()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * The shortest patient-record encoder: three lines, AnlageId, PatientId and Id. The attached
     * document is referenced only; encodeAnlage must be called on its own converter to print its
     * contents.
     */
    public static String encodePatientenverfuegung(ConvertPatientenverfuegung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("AnlageId: ").append(converter.convertAnlageId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines. BezugspersonId and OrganisationId are both always printed, so the one
     * that does not apply shows whatever its convert method returns. AnlageId links to an
     * attachment the same way as in encodePatientenverfuegung.
     */
    public static String encodeNotfallbenachrichtigter(ConvertNotfallbenachrichtigter converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BezugspersonId: ").append(converter.convertBezugspersonId()).append("\n");
        sb.append("OrganisationId: ").append(converter.convertOrganisationId()).append("\n");
        sb.append("AnlageId: ").append(converter.convertAnlageId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces seven lines. Two roles each come as a pair of references, Organisation then
     * Bezugsperson: Betreuer and AufbewahrtVon. All four lines are written regardless of which are
     * set, followed by AnlageId.
     */
    public static String encodeVorsorgevollmacht(ConvertVorsorgevollmacht converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BetreuerOrganisationId: ").append(converter.convertBetreuerOrganisationId()).append("\n");
        sb.append("BetreuerBezugspersonId: ").append(converter.convertBetreuerBezugspersonId()).append("\n");
        sb.append("AufbewahrtVonOrganisationId: ").append(converter.convertAufbewahrtVonOrganisationId()).append("\n");
        sb.append("AufbewahrtVonBezugspersonId: ").append(converter.convertAufbewahrtVonBezugspersonId()).append("\n");
        sb.append("AnlageId: ").append(converter.convertAnlageId()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces seventeen lines describing one attachment: MimeType, Url, Size and Hash are written
     * as returned, with no fetch or check of the content. Version and ErstmaligErstelltAm are also
     * plain values.
     */
    public static String encodeAnlage(ConvertAnlage converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("MasterIdentifier: ").append(converter.convertMasterIdentifier()).append("\n");
        sb.append("IstAktuell: ").append(converter.convertIstAktuell()).append("\n");
        sb.append("Anlagetyp: ").append(converter.convertAnlagetyp()).append("\n");
        sb.append("AktuellesDatum: ").append(converter.convertAktuellesDatum()).append("\n");
        sb.append("Anmerkung: ").append(converter.convertAnmerkung()).append("\n");
        sb.append("MimeType: ").append(converter.convertMimeType()).append("\n");
        sb.append("Url: ").append(converter.convertUrl()).append("\n");
        sb.append("Size: ").append(converter.convertSize()).append("\n");
        sb.append("Hash: ").append(converter.convertHash()).append("\n");
        sb.append("Titel: ").append(converter.convertTitel()).append("\n");
        sb.append("ErstmaligErstelltAm: ").append(converter.convertErstmaligErstelltAm()).append("\n");
        sb.append("Version: ").append(converter.convertVersion()).append("\n");
        // Besides Foto in encodePatient, the only label that does not repeat its convert method's
        // name. Its non-ASCII character comes out correctly only if the source file is compiled
        // with the encoding it was saved in, and the text is later written with an encoding that
        // can represent it.
        sb.append("gehört zu: ").append(converter.convertWeitereReferenz()).append("\n");
        sb.append("BegegnungRef: ").append(converter.convertBegegnungRef()).append("\n");
        sb.append("Identifier: ").append(converter.convertIdentifier()).append("\n");
        sb.append("PatientId: ").append(converter.convertPatientId()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * The Behandlungsbaustein encoders write no PatientId line; this one produces six lines,
     * BehandelnderRef first and Bezeichnung and Id last. Verordnung and MedikamentRef are both
     * printed, then Verordnungstyp.
     */
    public static String encodeBehandlungsbausteinVerordnung(ConvertBehandlungsbausteinVerordnung converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BehandelnderRef: ").append(converter.convertBehandelnderRef()).append("\n");
        sb.append("Verordnung: ").append(converter.convertVerordnung()).append("\n");
        sb.append("MedikamentRef: ").append(converter.convertMedikamentRef()).append("\n");
        sb.append("Verordnungstyp: ").append(converter.convertVerordnungstyp()).append("\n");
        sb.append("Bezeichnung: ").append(converter.convertBezeichnung()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines. Unlike the other Behandlungsbaustein encoders it puts Inhalt before
     * BehandelnderRef, so a parser that expects BehandelnderRef on the first line of every
     * Behandlungsbaustein block fails here. BezeichnerOderKategory is spelled as it stands.
     */
    public static String encodeBehandlungsbausteinSonstige(ConvertBehandlungsbausteinSonstige converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Inhalt: ").append(converter.convertInhalt()).append("\n");
        sb.append("BehandelnderRef: ").append(converter.convertBehandelnderRef()).append("\n");
        sb.append("BezeichnerOderKategory: ").append(converter.convertBezeichnerOderKategory()).append("\n");
        sb.append("Bezeichnung: ").append(converter.convertBezeichnung()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces four lines: BehandelnderRef, Gebuehrenordnungsposition, Bezeichnung and Id. The
     * position is a single line whatever the value holds.
     */
    public static String encodeBehandlungsbausteinLeistungsziffern(ConvertBehandlungsbausteinLeistungsziffern converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BehandelnderRef: ").append(converter.convertBehandelnderRef()).append("\n");
        sb.append("Gebuehrenordnungsposition: ").append(converter.convertGebuehrenordnungsposition()).append("\n");
        sb.append("Bezeichnung: ").append(converter.convertBezeichnung()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces four lines, with OmimGCode between BehandelnderRef and Bezeichnung. Its layout
     * matches encodeBehandlungsbausteinLeistungsziffern apart from that middle label.
     */
    public static String encodeBehandlungsbausteinOmimCode(ConvertBehandlungsbausteinOmimCode converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BehandelnderRef: ").append(converter.convertBehandelnderRef()).append("\n");
        sb.append("OmimGCode: ").append(converter.convertOmimGCode()).append("\n");
        sb.append("Bezeichnung: ").append(converter.convertBezeichnung()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines. InterneVorlage and DokumentVorlage are both always printed, so the
     * template kind that does not apply shows its converter's return value, such as null.
     */
    public static String encodeBehandlungsbausteinTextvorlage(ConvertBehandlungsbausteinTextvorlage converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BehandelnderRef: ").append(converter.convertBehandelnderRef()).append("\n");
        sb.append("InterneVorlage: ").append(converter.convertInterneVorlage()).append("\n");
        sb.append("DokumentVorlage: ").append(converter.convertDokumentVorlage()).append("\n");
        sb.append("Bezeichnung: ").append(converter.convertBezeichnung()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines. IcdCode and Seitenlokalisation are separate lines, unlike
     * encodeDiagnose, where the ICD data spans seven labels.
     */
    public static String encodeBehandlungsbausteinDiagnose(ConvertBehandlungsbausteinDiagnose converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BehandelnderRef: ").append(converter.convertBehandelnderRef()).append("\n");
        sb.append("IcdCode: ").append(converter.convertIcdCode()).append("\n");
        sb.append("Seitenlokalisation: ").append(converter.convertSeitenlokalisation()).append("\n");
        sb.append("Bezeichnung: ").append(converter.convertBezeichnung()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * The minimal Behandlungsbaustein layout: three lines, BehandelnderRef, Bezeichnung and Id.
     * Every other Behandlungsbaustein encoder contains these three labels, with its own lines
     * added.
     */
    public static String encodeBehandlungsbausteinDefinition(ConvertBehandlungsbausteinDefinition converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("BehandelnderRef: ").append(converter.convertBehandelnderRef()).append("\n");
        sb.append("Bezeichnung: ").append(converter.convertBezeichnung()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces nine lines. The author appears as ErstelltVonArzt and ErstelltVonRef, and the
     * commissioning site as ImAuftragVonBetriebsstaette and ImAuftragVonRef. Referenzen and
     * Unterschriften are each a single line regardless of how many entries they hold.
     */
    public static String encodeProvenienz(ConvertProvenienz converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Referenzen: ").append(converter.convertReferenzen()).append("\n");
        sb.append("Activity: ").append(converter.convertActivity()).append("\n");
        sb.append("ErstelltVonArzt: ").append(converter.convertErstelltVonArzt()).append("\n");
        sb.append("ErstelltVonRef: ").append(converter.convertErstelltVonRef()).append("\n");
        sb.append("ImAuftragVonBetriebsstaette: ").append(converter.convertImAuftragVonBetriebsstaette()).append("\n");
        sb.append("ImAuftragVonRef: ").append(converter.convertImAuftragVonRef()).append("\n");
        sb.append("Unterschriften: ").append(converter.convertUnterschriften()).append("\n");
        sb.append("Zeitstempel: ").append(converter.convertZeitstempel()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces six lines. HerstellerSoftware is written as the raw value of
     * convertHerstellerSoftware; encodeHerstellerSoftware is not called, so the software details
     * appear here only in whatever text form that value has.
     */
    public static String encodeReportExport(ConvertReportExport converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Datenbereich: ").append(converter.convertDatenbereich()).append("\n");
        sb.append("IstTestExport: ").append(converter.convertIstTestExport()).append("\n");
        sb.append("HerstellerSoftware: ").append(converter.convertHerstellerSoftware()).append("\n");
        sb.append("NameBenutzer: ").append(converter.convertNameBenutzer()).append("\n");
        sb.append("Zeitstempel: ").append(converter.convertZeitstempel()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces five lines: SoftwareName, SoftwareHersteller, SoftwareVersion, Kontaktdaten and Id.
     * encodeReportExport and encodeReportImport write their own HerstellerSoftware line without
     * calling this method.
     */
    public static String encodeHerstellerSoftware(ConvertHerstellerSoftware converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("SoftwareName: ").append(converter.convertSoftwareName()).append("\n");
        sb.append("SoftwareHersteller: ").append(converter.convertSoftwareHersteller()).append("\n");
        sb.append("SoftwareVersion: ").append(converter.convertSoftwareVersion()).append("\n");
        sb.append("Kontaktdaten: ").append(converter.convertKontaktdaten()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces six lines. The last four labels, HerstellerSoftware, NameBenutzer, Zeitstempel and
     * Id, match encodeReportExport, while the first two (ReportExportFullUrl and
     * NichtImportierbareInhalte) differ. The URL is printed as returned and never resolved.
     */
    public static String encodeReportImport(ConvertReportImport converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("ReportExportFullUrl: ").append(converter.convertReportExportFullUrl()).append("\n");
        sb.append("NichtImportierbareInhalte: ").append(converter.convertNichtImportierbareInhalte()).append("\n");
        sb.append("HerstellerSoftware: ").append(converter.convertHerstellerSoftware()).append("\n");
        sb.append("NameBenutzer: ").append(converter.convertNameBenutzer()).append("\n");
        sb.append("Zeitstempel: ").append(converter.convertZeitstempel()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }

    /**
     * Produces nine lines, printing Ende before Start, as encodeKur and
     * encodeVerordnungArbeitsunfaehigkeit also do. Terminkategorien, TerminTeilnehmer and
     * Terminserien are each one line whatever they hold, and there is no PatientId line.
     */
    public static String encodeTermin(ConvertTermin converter) {
        StringBuilder sb = new StringBuilder();
        sb.append("IstAbgesagt: ").append(converter.convertIstAbgesagt()).append("\n");
        sb.append("Terminkategorien: ").append(converter.convertTerminkategorien()).append("\n");
        sb.append("Kurzbeschreibung: ").append(converter.convertKurzbeschreibung()).append("\n");
        sb.append("Terminnotiz: ").append(converter.convertTerminnotiz()).append("\n");
        sb.append("TerminTeilnehmer: ").append(converter.convertTerminTeilnehmer()).append("\n");
        sb.append("Terminserien: ").append(converter.convertTerminserien()).append("\n");
        sb.append("Ende: ").append(converter.convertEnde()).append("\n");
        sb.append("Start: ").append(converter.convertStart()).append("\n");
        sb.append("Id: ").append(converter.convertId()).append("\n");
        return sb.toString();
    }
}
