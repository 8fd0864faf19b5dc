/*
 * Builds, for each Convert interface it imports, an ordered list of labelled NarrativeElements
 * that describes one resource. Each obtain method calls the converter's getters one after another
 * and wraps each value with a NarrativeElement factory chosen by its kind: plain value, date,
 * boolean, collection, object handed to usingToString, or link. Ids that point at other resources
 * are first turned into reference strings by AwsstReference.fromId with the target profile;
 * collections of such ids go through mapReferenceCollection. The class keeps no state, and each
 * obtain call returns a new ArrayList.
 */
package conversion.narrative;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.Collection;
import constants.AwsstProfile;
import container.idprofile.AwsstReference;
import static constants.AwsstProfile.*;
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
// ACHTUNG: generierter Code, bitte nicht editieren
// => siehe  {@link NarrativeGenerator2} 
public class NarrativeHelper {

/**
 * The private constructor prevents instances, so the class is used only through its static
 * methods, none of which share state.
 */
private NarrativeHelper() {}

	/**
	 * Builds five entries for the software maker record. Kontaktdaten here is one value handed to
	 * usingToString, whereas obtainBehandlunder-style builders such as obtainBehandelnder pass
	 * Kontaktdaten as a collection. Id, Software Hersteller, Software Name and Software Version
	 * are plain values through of, and nothing is linked.
	 */
	public static List<NarrativeElement> obtainHerstellerSoftware(ConvertHerstellerSoftware converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.usingToString("Kontaktdaten", converter.convertKontaktdaten()));
		list.add(NarrativeElement.of("Software Hersteller", converter.convertSoftwareHersteller()));
		list.add(NarrativeElement.of("Software Name", converter.convertSoftwareName()));
		list.add(NarrativeElement.of("Software Version", converter.convertSoftwareVersion()));
		return list;
	}

	/**
	 * Builds nine entries. The author appears in two forms: Erstellt Von Arzt goes through
	 * usingToString, while Erstellt Von Ref and Im Auftrag Von Ref are plain text with no profile,
	 * not internal links. Im Auftrag Von Betriebsstaette is a fromBoolean flag, Referenzen and
	 * Unterschriften are collections, and Zeitstempel goes through fromDate.
	 */
	public static List<NarrativeElement> obtainProvenienz(ConvertProvenienz converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.usingToString("Activity", converter.convertActivity()));
		list.add(NarrativeElement.usingToString("Erstellt Von Arzt", converter.convertErstelltVonArzt()));
		list.add(NarrativeElement.of("Erstellt Von Ref", converter.convertErstelltVonRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Im Auftrag Von Betriebsstaette", converter.convertImAuftragVonBetriebsstaette()));
		list.add(NarrativeElement.of("Im Auftrag Von Ref", converter.convertImAuftragVonRef()));
		list.add(NarrativeElement.fromCollection("Referenzen", converter.convertReferenzen()));
		list.add(NarrativeElement.fromCollection("Unterschriften", converter.convertUnterschriften()));
		list.add(NarrativeElement.fromDate("Zeitstempel", converter.convertZeitstempel()));
		return list;
	}

	/**
	 * Builds six entries. Ist Test Export goes through usingToString instead of fromBoolean, so
	 * its text is whatever that factory makes of the value. Hersteller Software is likewise a
	 * single object, not the element list that obtainHerstellerSoftware would build. Datenbereich
	 * is a collection.
	 */
	public static List<NarrativeElement> obtainReportExport(ConvertReportExport converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromCollection("Datenbereich", converter.convertDatenbereich()));
		list.add(NarrativeElement.usingToString("Hersteller Software", converter.convertHerstellerSoftware()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.usingToString("Ist Test Export", converter.convertIstTestExport()));
		list.add(NarrativeElement.of("Name Benutzer", converter.convertNameBenutzer()));
		list.add(NarrativeElement.fromDate("Zeitstempel", converter.convertZeitstempel()));
		return list;
	}

	/**
	 * Builds six entries. Report Export Full Url goes through usingToString, not through
	 * createExternalReference as the Url of obtainAnlage does, so it is not built as a link. Nicht
	 * Importierbare Inhalte is a collection.
	 */
	public static List<NarrativeElement> obtainReportImport(ConvertReportImport converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.usingToString("Hersteller Software", converter.convertHerstellerSoftware()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Name Benutzer", converter.convertNameBenutzer()));
		list.add(NarrativeElement.fromCollection("Nicht Importierbare Inhalte", converter.convertNichtImportierbareInhalte()));
		list.add(NarrativeElement.usingToString("Report Export Full Url", converter.convertReportExportFullUrl()));
		list.add(NarrativeElement.fromDate("Zeitstempel", converter.convertZeitstempel()));
		return list;
	}

	/**
	 * Builds thirteen entries and links none of them. The Fachrichtungen come as two separate
	 * collections, codes and texts, so the list itself does not pair a code with its text.
	 * Geburtsname, Geschlecht, Name, Postfach and Strassenanschrift are single objects for
	 * usingToString, and Ist Behandelnder Aktiv uses fromBoolean.
	 */
	public static List<NarrativeElement> obtainBehandelnder(ConvertBehandelnder converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Efn", converter.convertEfn()));
		list.add(NarrativeElement.of("Ergaenzende Angaben", converter.convertErgaenzendeAngaben()));
		list.add(NarrativeElement.fromCollection("Fachrichtungen Code", converter.convertFachrichtungenCode()));
		list.add(NarrativeElement.fromCollection("Fachrichtungen Text", converter.convertFachrichtungenText()));
		list.add(NarrativeElement.usingToString("Geburtsname", converter.convertGeburtsname()));
		list.add(NarrativeElement.usingToString("Geschlecht", converter.convertGeschlecht()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Behandelnder Aktiv", converter.convertIstBehandelnderAktiv()));
		list.add(NarrativeElement.fromCollection("Kontaktdaten", converter.convertKontaktdaten()));
		list.add(NarrativeElement.of("Lanr", converter.convertLanr()));
		list.add(NarrativeElement.usingToString("Name", converter.convertName()));
		list.add(NarrativeElement.usingToString("Postfach", converter.convertPostfach()));
		list.add(NarrativeElement.usingToString("Strassenanschrift", converter.convertStrassenanschrift()));
		return list;
	}

	/**
	 * Three of the five entries are internal links. AwsstReference.fromId pairs each bare id from
	 * the converter with its target profile (BEHANDELNDER, BETRIEBSSTAETTE or ORGANISATION), and
	 * getRef turns the pair into the string that createInternalReference receives. fromId and
	 * getRef are called even when a getter returns null; what happens then is decided in
	 * AwsstReference. Asv Teamnummer and Id stay plain.
	 */
	public static List<NarrativeElement> obtainBehandelnderFunktion(ConvertBehandelnderFunktion converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Asv Teamnummer", converter.convertAsvTeamnummer()));
		// The pattern used for every single link in this class is fromId(profile, bare id), then
		// getRef, then createInternalReference. The profile is the only thing that tells fromId
		// what kind of resource the id names.
		list.add(NarrativeElement.createInternalReference("Behandelnder Id", AwsstReference.fromId(BEHANDELNDER, converter.convertBehandelnderId()).getRef()));
		list.add(NarrativeElement.createInternalReference("Betriebsstaette Id", AwsstReference.fromId(BETRIEBSSTAETTE, converter.convertBetriebsstaetteId()).getRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Organisation Id", AwsstReference.fromId(ORGANISATION, converter.convertOrganisationId()).getRef()));
		return list;
	}

	/**
	 * Builds eight entries with no links. Unlike obtainOrganisation it has no Vknr, Zanr or
	 * assignment entries. Ist Nebenbetriebstaette goes through usingToString rather than
	 * fromBoolean. Postfach and Strassenanschrift are single objects, while Kontaktdaten is a
	 * collection.
	 */
	public static List<NarrativeElement> obtainBetriebsstaette(ConvertBetriebsstaette converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Betriebsstaettennummer", converter.convertBetriebsstaettennummer()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Institutionskennzeichen", converter.convertInstitutionskennzeichen()));
		list.add(NarrativeElement.usingToString("Ist Nebenbetriebstaette", converter.convertIstNebenbetriebstaette()));
		list.add(NarrativeElement.fromCollection("Kontaktdaten", converter.convertKontaktdaten()));
		list.add(NarrativeElement.of("Name", converter.convertName()));
		list.add(NarrativeElement.usingToString("Postfach", converter.convertPostfach()));
		list.add(NarrativeElement.usingToString("Strassenanschrift", converter.convertStrassenanschrift()));
		return list;
	}

	/**
	 * Builds three entries. The Betriebsstaette id is linked under BETRIEBSSTAETTE, so the place
	 * can be traced to its site; Bezeichnung Ort and Id are plain.
	 */
	public static List<NarrativeElement> obtainBetriebsstaetteOrt(ConvertBetriebsstaetteOrt converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.createInternalReference("Betriebsstaette Id", AwsstReference.fromId(BETRIEBSSTAETTE, converter.convertBetriebsstaetteId()).getRef()));
		list.add(NarrativeElement.of("Bezeichnung Ort", converter.convertBezeichnungOrt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		return list;
	}

	/**
	 * Builds six entries with no links, so an employee's narrative has no reference to a site or
	 * an organisation. Adresse, Geschlecht and Name are single objects for usingToString, Kontakt
	 * Daten is a collection, and Identifier is plain text.
	 */
	public static List<NarrativeElement> obtainMitarbeiter(ConvertMitarbeiter converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.usingToString("Adresse", converter.convertAdresse()));
		list.add(NarrativeElement.usingToString("Geschlecht", converter.convertGeschlecht()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Identifier", converter.convertIdentifier()));
		list.add(NarrativeElement.fromCollection("Kontakt Daten", converter.convertKontaktDaten()));
		list.add(NarrativeElement.usingToString("Name", converter.convertName()));
		return list;
	}

	/**
	 * Builds twelve entries. Two assignment ids become links: Zuordbar Zu Behandelnden Mit Id
	 * under BEHANDELNDER and Zuordbar Zu Betriebsstaette Mit Id under BETRIEBSSTAETTE. The Lanr of
	 * the treating person stays plain text, so one assignment can appear both as a link and as a
	 * number. Vknr and Zanr are plain.
	 */
	public static List<NarrativeElement> obtainOrganisation(ConvertOrganisation converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Betriebsstaettennummer", converter.convertBetriebsstaettennummer()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Institutionskennzeichen", converter.convertInstitutionskennzeichen()));
		list.add(NarrativeElement.fromCollection("Kontaktdaten", converter.convertKontaktdaten()));
		list.add(NarrativeElement.of("Name", converter.convertName()));
		list.add(NarrativeElement.usingToString("Postfach", converter.convertPostfach()));
		list.add(NarrativeElement.usingToString("Strassenanschrift", converter.convertStrassenanschrift()));
		list.add(NarrativeElement.of("Vknr", converter.convertVknr()));
		list.add(NarrativeElement.of("Zanr", converter.convertZanr()));
		list.add(NarrativeElement.createInternalReference("Zuordbar Zu Behandelnden Mit Id", AwsstReference.fromId(BEHANDELNDER, converter.convertZuordbarZuBehandelndenMitId()).getRef()));
		list.add(NarrativeElement.of("Zuordbar Zu Behandelnden Mit Lanr", converter.convertZuordbarZuBehandelndenMitLanr()));
		list.add(NarrativeElement.createInternalReference("Zuordbar Zu Betriebsstaette Mit Id", AwsstReference.fromId(BETRIEBSSTAETTE, converter.convertZuordbarZuBetriebsstaetteMitId()).getRef()));
		return list;
	}

	/**
	 * Builds nine entries. Organisationszugehoerigkeit is the only link and uses the ORGANISATION
	 * profile. Geburtsdatum goes through fromDate. Adresse and Name are single objects here,
	 * whereas obtainBezugsperson passes them as collections.
	 */
	public static List<NarrativeElement> obtainPerson(ConvertPerson converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.usingToString("Adresse", converter.convertAdresse()));
		list.add(NarrativeElement.of("Anrede", converter.convertAnrede()));
		list.add(NarrativeElement.fromDate("Geburtsdatum", converter.convertGeburtsdatum()));
		list.add(NarrativeElement.usingToString("Geschlecht", converter.convertGeschlecht()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromCollection("Kontakt Daten", converter.convertKontaktDaten()));
		list.add(NarrativeElement.usingToString("Name", converter.convertName()));
		list.add(NarrativeElement.createInternalReference("Organisationszugehoerigkeit", AwsstReference.fromId(ORGANISATION, converter.convertOrganisationszugehoerigkeit()).getRef()));
		list.add(NarrativeElement.of("Schlusssatz", converter.convertSchlusssatz()));
		return list;
	}

	/**
	 * Builds seventeen entries, sorted by label in plain character order. Every upper-case letter
	 * comes before every lower-case one, so the lower-case label of convertWeitereReferenz falls
	 * after Version. Begegnung Ref and Patient Id are links under BEGEGNUNG and PATIENT. Url is
	 * the only value in this class sent to createExternalReference.
	 */
	public static List<NarrativeElement> obtainAnlage(ConvertAnlage converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aktuelles Datum", converter.convertAktuellesDatum()));
		list.add(NarrativeElement.usingToString("Anlagetyp", converter.convertAnlagetyp()));
		list.add(NarrativeElement.of("Anmerkung", converter.convertAnmerkung()));
		list.add(NarrativeElement.createInternalReference("Begegnung Ref", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungRef()).getRef()));
		list.add(NarrativeElement.fromDate("Erstmalig Erstellt Am", converter.convertErstmaligErstelltAm()));
		list.add(NarrativeElement.usingToString("Hash", converter.convertHash()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Identifier", converter.convertIdentifier()));
		list.add(NarrativeElement.usingToString("Ist Aktuell", converter.convertIstAktuell()));
		list.add(NarrativeElement.of("Master Identifier", converter.convertMasterIdentifier()));
		list.add(NarrativeElement.of("Mime Type", converter.convertMimeType()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.usingToString("Size", converter.convertSize()));
		list.add(NarrativeElement.of("Titel", converter.convertTitel()));
		list.add(NarrativeElement.createExternalReference("Url", converter.convertUrl()));
		list.add(NarrativeElement.of("Version", converter.convertVersion()));
		// This is the one label here not built from the getter name; the value of
		// convertWeitereReferenz is handed as a whole to usingToString.
		list.add(NarrativeElement.usingToString("gehört zu", converter.convertWeitereReferenz()));
		return list;
	}

	/**
	 * Builds three entries. Behandelnder Ref is the string that
	 * AwsstBehandlungsbausteinDefinitionReader takes from the contributor extension through
	 * findId. Here it is plain text through of and is not turned back into an internal link.
	 * Bezeichnung is the PlanDefinition title. A definition without a contributor passes null
	 * under that label.
	 */
	public static List<NarrativeElement> obtainBehandlungsbausteinDefinition(ConvertBehandlungsbausteinDefinition converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Behandelnder Ref", converter.convertBehandelnderRef()));
		list.add(NarrativeElement.of("Bezeichnung", converter.convertBezeichnung()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		return list;
	}

	/**
	 * Builds five entries. Icd Code is the first coding's code from the reader and is plain text.
	 * Seitenlokalisation is the KBVVSSFHIRICDSEITENLOKALISATION value, handed to usingToString; it
	 * is null when the ActivityDefinition had no bodySite. As in the other building-block lists,
	 * Behandelnder Ref stays plain.
	 */
	public static List<NarrativeElement> obtainBehandlungsbausteinDiagnose(ConvertBehandlungsbausteinDiagnose converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Behandelnder Ref", converter.convertBehandelnderRef()));
		list.add(NarrativeElement.of("Bezeichnung", converter.convertBezeichnung()));
		list.add(NarrativeElement.of("Icd Code", converter.convertIcdCode()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.usingToString("Seitenlokalisation", converter.convertSeitenlokalisation()));
		return list;
	}

	/**
	 * Builds four entries. The Gebuehrenordnungsposition, built by the reader from the whole code
	 * concept, goes through usingToString, so its text depends on that class. A building block
	 * read from an ActivityDefinition without a code passes null here.
	 */
	public static List<NarrativeElement> obtainBehandlungsbausteinLeistungsziffern(ConvertBehandlungsbausteinLeistungsziffern converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Behandelnder Ref", converter.convertBehandelnderRef()));
		list.add(NarrativeElement.of("Bezeichnung", converter.convertBezeichnung()));
		list.add(NarrativeElement.usingToString("Gebuehrenordnungsposition", converter.convertGebuehrenordnungsposition()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		return list;
	}

	/**
	 * Builds four entries. Omim G Code is the first coding's code, plain text. It comes after Id
	 * because the labels are in alphabetical order.
	 */
	public static List<NarrativeElement> obtainBehandlungsbausteinOmimCode(ConvertBehandlungsbausteinOmimCode converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Behandelnder Ref", converter.convertBehandelnderRef()));
		list.add(NarrativeElement.of("Bezeichnung", converter.convertBezeichnung()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Omim G Code", converter.convertOmimGCode()));
		return list;
	}

	/**
	 * Builds five entries, all plain values through of. As the reader fills them, Bezeichner Oder
	 * Kategory is the code text and Inhalt is the description, so either can be null when the
	 * ActivityDefinition lacks that element.
	 */
	public static List<NarrativeElement> obtainBehandlungsbausteinSonstige(ConvertBehandlungsbausteinSonstige converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Behandelnder Ref", converter.convertBehandelnderRef()));
		list.add(NarrativeElement.of("Bezeichner Oder Kategory", converter.convertBezeichnerOderKategory()));
		list.add(NarrativeElement.of("Bezeichnung", converter.convertBezeichnung()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Inhalt", converter.convertInhalt()));
		return list;
	}

	/**
	 * Builds five entries. Dokument Vorlage is the FhirAttachment from the first related
	 * artifact's document and goes through usingToString; Interne Vorlage is that artifact's
	 * display. A resource whose artifact has a display but no document therefore shows an internal
	 * template next to a null document.
	 */
	public static List<NarrativeElement> obtainBehandlungsbausteinTextvorlage(ConvertBehandlungsbausteinTextvorlage converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Behandelnder Ref", converter.convertBehandelnderRef()));
		list.add(NarrativeElement.of("Bezeichnung", converter.convertBezeichnung()));
		list.add(NarrativeElement.usingToString("Dokument Vorlage", converter.convertDokumentVorlage()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Interne Vorlage", converter.convertInterneVorlage()));
		return list;
	}

	/**
	 * Builds six entries. Medikament Ref is the id from the product reference and stays plain text
	 * here, whereas obtainVerordnungArzneimittel links its Medikament Id under MEDIKAMENT.
	 * Verordnung is the code text. Verordnungstyp is the KBVVSAWBehandlungsbausteinVerordnungTyp
	 * read from the extension, shown through usingToString.
	 */
	public static List<NarrativeElement> obtainBehandlungsbausteinVerordnung(ConvertBehandlungsbausteinVerordnung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Behandelnder Ref", converter.convertBehandelnderRef()));
		list.add(NarrativeElement.of("Bezeichnung", converter.convertBezeichnung()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Medikament Ref", converter.convertMedikamentRef()));
		list.add(NarrativeElement.of("Verordnung", converter.convertVerordnung()));
		list.add(NarrativeElement.usingToString("Verordnungstyp", converter.convertVerordnungstyp()));
		return list;
	}

	/**
	 * Builds twelve entries. Patient Id is linked under PATIENT, while Begegnung is plain text.
	 * The responsible substance appears under four separate plain labels (ATC, EDQM, name and
	 * PZN), so each one shows whatever its getter returns on its own. Klinischer Status,
	 * Verification Status and Befund Erfassungsart go through usingToString.
	 */
	public static List<NarrativeElement> obtainAllergie(ConvertAllergie converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahme Datum", converter.convertAufnahmeDatum()));
		list.add(NarrativeElement.usingToString("Befund Erfassungsart", converter.convertBefundErfassungsart()));
		list.add(NarrativeElement.of("Begegnung", converter.convertBegegnung()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromCollection("Klinische Symptome", converter.convertKlinischeSymptome()));
		list.add(NarrativeElement.usingToString("Klinischer Status", converter.convertKlinischerStatus()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Verantwortliche Substanz Atc", converter.convertVerantwortlicheSubstanzAtc()));
		list.add(NarrativeElement.of("Verantwortliche Substanz Edqm", converter.convertVerantwortlicheSubstanzEdqm()));
		list.add(NarrativeElement.of("Verantwortliche Substanz Name", converter.convertVerantwortlicheSubstanzName()));
		list.add(NarrativeElement.of("Verantwortliche Substanz Pzn", converter.convertVerantwortlicheSubstanzPzn()));
		list.add(NarrativeElement.usingToString("Verification Status", converter.convertVerificationStatus()));
		return list;
	}

	/**
	 * Builds nine entries. Seitenlokalisation is a collection here, unlike the single value of the
	 * building-block diagnosis. Uebergeordnete Ambulante Operation is plain text and only the
	 * patient is linked. Gebuehrenordnungspositionen and Komplikationen are collections.
	 */
	public static List<NarrativeElement> obtainAmbulanteOperation(ConvertAmbulanteOperation converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Beschreibung Ops Code", converter.convertBeschreibungOpsCode()));
		list.add(NarrativeElement.fromDate("Datum", converter.convertDatum()));
		list.add(NarrativeElement.fromCollection("Gebuehrenordnungspositionen", converter.convertGebuehrenordnungspositionen()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromCollection("Komplikationen", converter.convertKomplikationen()));
		list.add(NarrativeElement.of("Ops Code", converter.convertOpsCode()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.fromCollection("Seitenlokalisation", converter.convertSeitenlokalisation()));
		list.add(NarrativeElement.of("Uebergeordnete Ambulante Operation", converter.convertUebergeordneteAmbulanteOperation()));
		return list;
	}

	/**
	 * Builds ten entries. Compared with obtainAmbulanteOperation it adds Begegnung Ref as plain
	 * text, Beschreibung Der Op, and Schnitt Naht Zeit In Minuten through usingToString. The sides
	 * go under Koerperseiten, and only the patient id becomes a link.
	 */
	public static List<NarrativeElement> obtainAmbulanteOperationGeneral(ConvertAmbulanteOperationGeneral converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Begegnung Ref", converter.convertBegegnungRef()));
		list.add(NarrativeElement.of("Beschreibung Der Op", converter.convertBeschreibungDerOp()));
		list.add(NarrativeElement.fromDate("Datum", converter.convertDatum()));
		list.add(NarrativeElement.fromCollection("Gebuehrenordnungspositionen", converter.convertGebuehrenordnungspositionen()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromCollection("Koerperseiten", converter.convertKoerperseiten()));
		list.add(NarrativeElement.fromCollection("Komplikationen", converter.convertKomplikationen()));
		list.add(NarrativeElement.of("Ops Code", converter.convertOpsCode()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.usingToString("Schnitt Naht Zeit In Minuten", converter.convertSchnittNahtZeitInMinuten()));
		return list;
	}

	/**
	 * Builds seven entries and has no patient entry. Behandelnder Ref and Medikament Referenz stay
	 * plain text beside their free-text counterparts Behandelnder Info and Medikament Als Text, so
	 * both forms of each appear in the list. Arzneimittelart goes through usingToString.
	 */
	public static List<NarrativeElement> obtainAnforderungSprechstundenbedarf(ConvertAnforderungSprechstundenbedarf converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Anforderungsdatum", converter.convertAnforderungsdatum()));
		list.add(NarrativeElement.usingToString("Arzneimittelart", converter.convertArzneimittelart()));
		list.add(NarrativeElement.of("Behandelnder Info", converter.convertBehandelnderInfo()));
		list.add(NarrativeElement.of("Behandelnder Ref", converter.convertBehandelnderRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Medikament Als Text", converter.convertMedikamentAlsText()));
		list.add(NarrativeElement.of("Medikament Referenz", converter.convertMedikamentReferenz()));
		return list;
	}

	/**
	 * Builds eleven entries, five of them links, each under its own profile. Behandelnder Funktion
	 * Id uses BEHANDELNDERFUNKTION, Betriebsstaette Id uses BETRIEBSSTAETTE, Patient Id uses
	 * PATIENT, the parent encounter uses BEGEGNUNG, and Ueberweisung Ref uses
	 * BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG. Behandelnder Lanr stays plain, Beginn and Ende are
	 * dates, and Vermittlungsart goes through usingToString.
	 */
	public static List<NarrativeElement> obtainBegegnung(ConvertBegegnung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Beginn", converter.convertBeginn()));
		list.add(NarrativeElement.createInternalReference("Behandelnder Funktion Id", AwsstReference.fromId(BEHANDELNDERFUNKTION, converter.convertBehandelnderFunktionId()).getRef()));
		list.add(NarrativeElement.of("Behandelnder Lanr", converter.convertBehandelnderLanr()));
		list.add(NarrativeElement.createInternalReference("Betriebsstaette Id", AwsstReference.fromId(BETRIEBSSTAETTE, converter.convertBetriebsstaetteId()).getRef()));
		list.add(NarrativeElement.fromDate("Ende", converter.convertEnde()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.fromCollection("Speziellen Karteieintrag", converter.convertSpeziellenKarteieintrag()));
		list.add(NarrativeElement.createInternalReference("Uebergeordnete Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertUebergeordneteBegegnungId()).getRef()));
		// The referral id is paired with BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG, the same profile
		// whose fields obtainBehandlungImAuftragUeberweisung lists.
		list.add(NarrativeElement.createInternalReference("Ueberweisung Ref", AwsstReference.fromId(BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG, converter.convertUeberweisungRef()).getRef()));
		list.add(NarrativeElement.usingToString("Vermittlungsart", converter.convertVermittlungsart()));
		return list;
	}

	/**
	 * Builds seven entries. Adresse, Kondaktdaten and Name are all collections here, so one
	 * related person can carry several of each. Patient Id is the only link and ties the person to
	 * its patient. The label Kondaktdaten keeps the spelling of the getter name.
	 */
	public static List<NarrativeElement> obtainBezugsperson(ConvertBezugsperson converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromCollection("Adresse", converter.convertAdresse()));
		list.add(NarrativeElement.fromDate("Geburtsdatum", converter.convertGeburtsdatum()));
		list.add(NarrativeElement.usingToString("Geschlecht", converter.convertGeschlecht()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromCollection("Kondaktdaten", converter.convertKondaktdaten()));
		list.add(NarrativeElement.fromCollection("Name", converter.convertName()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds nine entries. Three dates frame the entry: Ausgestellt, Dauermedikation Seit and
	 * Dauermedikation Bis. Medikament Id is plain text, not a MEDIKAMENT link, and Ist Aktiv goes
	 * through usingToString rather than fromBoolean.
	 */
	public static List<NarrativeElement> obtainDauermedikation(ConvertDauermedikation converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Ausgestellt", converter.convertAusgestellt()));
		list.add(NarrativeElement.of("Beschreibung", converter.convertBeschreibung()));
		list.add(NarrativeElement.fromDate("Dauermedikation Bis", converter.convertDauermedikationBis()));
		list.add(NarrativeElement.fromDate("Dauermedikation Seit", converter.convertDauermedikationSeit()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.usingToString("Ist Aktiv", converter.convertIstAktiv()));
		list.add(NarrativeElement.of("Medikament Id", converter.convertMedikamentId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Weitere Angaben", converter.convertWeitereAngaben()));
		return list;
	}

	/**
	 * Builds the longest diagnosis list. Labels are sorted in plain character order: the space
	 * after Icd in Icd Seitenlokalisation is code 32, below the digit 1 (code 49), so that entry
	 * comes before Icd10gm. Begegnung and Patient Id are links under BEGEGNUNG and PATIENT. Three
	 * Ist flags use fromBoolean, but Ist Abrechnungsrelevant goes through usingToString. The
	 * exclamation, manifestation and body-site codes are collections.
	 */
	public static List<NarrativeElement> obtainDiagnose(ConvertDiagnose converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Alpha Id", converter.convertAlphaId()));
		list.add(NarrativeElement.of("Ausnahmetatbestand", converter.convertAusnahmetatbestand()));
		list.add(NarrativeElement.createInternalReference("Begegnung", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnung()).getRef()));
		list.add(NarrativeElement.of("Diagnose Bezeichnung", converter.convertDiagnoseBezeichnung()));
		list.add(NarrativeElement.fromDate("Dokumentationsdatum", converter.convertDokumentationsdatum()));
		list.add(NarrativeElement.fromDate("Feststellungsdatum", converter.convertFeststellungsdatum()));
		list.add(NarrativeElement.of("Freitextbeschreibung", converter.convertFreitextbeschreibung()));
		list.add(NarrativeElement.fromDate("Gueltig Bis", converter.convertGueltigBis()));
		list.add(NarrativeElement.fromDate("Gueltig Seit", converter.convertGueltigSeit()));
		list.add(NarrativeElement.fromCollection("Icd Ausrufezeichen Codes", converter.convertIcdAusrufezeichenCodes()));
		list.add(NarrativeElement.usingToString("Icd Diagnosesicherheit", converter.convertIcdDiagnosesicherheit()));
		list.add(NarrativeElement.fromCollection("Icd Manifestation Codes", converter.convertIcdManifestationCodes()));
		list.add(NarrativeElement.of("Icd Primaercode", converter.convertIcdPrimaercode()));
		list.add(NarrativeElement.usingToString("Icd Seitenlokalisation", converter.convertIcdSeitenlokalisation()));
		list.add(NarrativeElement.of("Icd10gm", converter.convertIcd10gm()));
		list.add(NarrativeElement.of("Icd10gm Version", converter.convertIcd10gmVersion()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.usingToString("Ist Abrechnungsrelevant", converter.convertIstAbrechnungsrelevant()));
		list.add(NarrativeElement.fromBoolean("Ist Behandlungsdiagnose", converter.convertIstBehandlungsdiagnose()));
		list.add(NarrativeElement.fromBoolean("Ist Dauerdiagnose", converter.convertIstDauerdiagnose()));
		list.add(NarrativeElement.fromBoolean("Ist Eigen Diagnose", converter.convertIstEigenDiagnose()));
		list.add(NarrativeElement.usingToString("Klinischer Status", converter.convertKlinischerStatus()));
		list.add(NarrativeElement.fromCollection("Koerperstellen", converter.convertKoerperstellen()));
		list.add(NarrativeElement.fromCollection("Koerperstellen Snomed Codes", converter.convertKoerperstellenSnomedCodes()));
		list.add(NarrativeElement.of("Orphanet", converter.convertOrphanet()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.usingToString("Snomed Ct", converter.convertSnomedCt()));
		list.add(NarrativeElement.usingToString("Verification Status", converter.convertVerificationStatus()));
		return list;
	}

	/**
	 * Builds seven entries. Value goes through usingToString, while Einheit and Loinc are separate
	 * plain entries, so the unit is not attached to the value in this list. Begegnung Id and
	 * Patient Id are links.
	 */
	public static List<NarrativeElement> obtainEigeneObservation(ConvertEigeneObservation converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.of("Einheit", converter.convertEinheit()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Loinc", converter.convertLoinc()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.usingToString("Value", converter.convertValue()));
		return list;
	}

	/**
	 * Builds five entries. This variant has no single value; its parts come as a collection under
	 * Observation Komponenten, next to the linked Begegnung and Patient ids and the
	 * Aufnahmezeitpunkt.
	 */
	public static List<NarrativeElement> obtainEigeneObservationSpeziell(ConvertEigeneObservationSpeziell converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromCollection("Observation Komponenten", converter.convertObservationKomponenten()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds seven entries. Begegnung Id stays plain here, while the observation builders link it
	 * under BEGEGNUNG; only Patient Id is linked. The examined gene has separate OMIM G and P
	 * codes, and the disease codes form a collection.
	 */
	public static List<NarrativeElement> obtainGenetischeUntersuchung(ConvertGenetischeUntersuchung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Begegnung Id", converter.convertBegegnungId()));
		list.add(NarrativeElement.of("Beschreibung Omim Code", converter.convertBeschreibungOmimCode()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Omim G Code Untersuchte Gen", converter.convertOmimGCodeUntersuchteGen()));
		list.add(NarrativeElement.of("Omim P Code Untersuchte Gen", converter.convertOmimPCodeUntersuchteGen()));
		list.add(NarrativeElement.fromCollection("Omim P Codes Erkrankung", converter.convertOmimPCodesErkrankung()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds seven entries. Ort Id names the place that obtainHausbesuchOrt describes, yet it is
	 * plain text, like Begegnung Id; only Patient Id is linked. The reason appears twice, as Grund
	 * Als Snomed Code and as Grund5019, and Entfernungsinformationen is a collection.
	 */
	public static List<NarrativeElement> obtainHausbesuch(ConvertHausbesuch converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Begegnung Id", converter.convertBegegnungId()));
		list.add(NarrativeElement.fromCollection("Entfernungsinformationen", converter.convertEntfernungsinformationen()));
		list.add(NarrativeElement.of("Grund Als Snomed Code", converter.convertGrundAlsSnomedCode()));
		list.add(NarrativeElement.of("Grund5019", converter.convertGrund5019()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Ort Id", converter.convertOrtId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds four entries with no patient link. The place is tied to a visit only through the Ort
	 * Id that obtainHausbesuch shows. Adresse is one object, and Kontaktdaten is a collection.
	 */
	public static List<NarrativeElement> obtainHausbesuchOrt(ConvertHausbesuchOrt converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.usingToString("Adresse", converter.convertAdresse()));
		list.add(NarrativeElement.of("Besuchsort", converter.convertBesuchsort()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromCollection("Kontaktdaten", converter.convertKontaktdaten()));
		return list;
	}

	/**
	 * Builds five entries. Hilfsmittelart goes through usingToString, Produktname and
	 * Produktnummer are plain, and the patient is linked.
	 */
	public static List<NarrativeElement> obtainHilfsmittel(ConvertHilfsmittel converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.usingToString("Hilfsmittelart", converter.convertHilfsmittelart()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Produktname", converter.convertProduktname()));
		list.add(NarrativeElement.of("Produktnummer", converter.convertProduktnummer()));
		return list;
	}

	/**
	 * Builds seventeen entries. The vaccine can be named in three plain ways (Atc, Pzn and Snomed
	 * Ct), and the diseases it covers form a collection under Impfung Gegen. Verabreichungsdatum
	 * and Datum Der Folge Impfung are dates. The label Data Absent Reson keeps the spelling of its
	 * getter.
	 */
	public static List<NarrativeElement> obtainImpfung(ConvertImpfung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Atc", converter.convertAtc()));
		list.add(NarrativeElement.of("Chargenbezeichnung", converter.convertChargenbezeichnung()));
		list.add(NarrativeElement.usingToString("Data Absent Reson", converter.convertDataAbsentReson()));
		list.add(NarrativeElement.fromDate("Datum Der Folge Impfung", converter.convertDatumDerFolgeImpfung()));
		list.add(NarrativeElement.of("Freitext", converter.convertFreitext()));
		list.add(NarrativeElement.usingToString("Herkunft Information", converter.convertHerkunftInformation()));
		list.add(NarrativeElement.of("Hersteller", converter.convertHersteller()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromCollection("Impfung Gegen", converter.convertImpfungGegen()));
		list.add(NarrativeElement.fromBoolean("Ist Grundimmunisierung Abgeschlossen", converter.convertIstGrundimmunisierungAbgeschlossen()));
		list.add(NarrativeElement.of("Name", converter.convertName()));
		list.add(NarrativeElement.of("Nummer Der Impfung", converter.convertNummerDerImpfung()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Pzn", converter.convertPzn()));
		list.add(NarrativeElement.of("Snomed Ct", converter.convertSnomedCt()));
		list.add(NarrativeElement.usingToString("Typ Des Impfeintrags", converter.convertTypDesImpfeintrags()));
		list.add(NarrativeElement.fromDate("Verabreichungsdatum", converter.convertVerabreichungsdatum()));
		return list;
	}

	/**
	 * Only Patient Id becomes a link; Hauptversicherter Id and Kostentraeger Id stay plain. The
	 * Kostenerstattung and Zuzahlungspflicht flags use fromBoolean, while Ist Status Aktiv goes
	 * through usingToString. Labels split the getter name before each capital, so
	 * convertKrankenversichertenID gives Krankenversicherten I D, one letter per capital.
	 */
	public static List<NarrativeElement> obtainKrankenversicherungsverhaeltnis(ConvertKrankenversicherungsverhaeltnis converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Befreiung Zuzahlungspflicht Bis", converter.convertBefreiungZuzahlungspflichtBis()));
		list.add(NarrativeElement.usingToString("Besondere Personengruppe", converter.convertBesonderePersonengruppe()));
		list.add(NarrativeElement.usingToString("Dmp", converter.convertDmp()));
		list.add(NarrativeElement.fromDate("Einlesedatum Karte", converter.convertEinlesedatumKarte()));
		list.add(NarrativeElement.fromDate("End", converter.convertEnd()));
		list.add(NarrativeElement.of("Generation Egk", converter.convertGenerationEgk()));
		list.add(NarrativeElement.of("Hauptversicherter Id", converter.convertHauptversicherterId()));
		list.add(NarrativeElement.fromBoolean("Hauptversicherter Ist Patient", converter.convertHauptversicherterIstPatient()));
		list.add(NarrativeElement.of("Hauptversicherter Name", converter.convertHauptversicherterName()));
		list.add(NarrativeElement.of("Hauptversicherter Versicherennummer", converter.convertHauptversicherterVersicherennummer()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Kostenerstattung Aerztliche Versorgnung", converter.convertIstKostenerstattungAerztlicheVersorgnung()));
		list.add(NarrativeElement.fromBoolean("Ist Kostenerstattung Stationaerer Bereich", converter.convertIstKostenerstattungStationaererBereich()));
		list.add(NarrativeElement.fromBoolean("Ist Kostenerstattung Veranlasste Leistungen", converter.convertIstKostenerstattungVeranlassteLeistungen()));
		list.add(NarrativeElement.fromBoolean("Ist Kostenerstattung Zahnaerztliche Versorgnung", converter.convertIstKostenerstattungZahnaerztlicheVersorgnung()));
		list.add(NarrativeElement.usingToString("Ist Status Aktiv", converter.convertIstStatusAktiv()));
		list.add(NarrativeElement.fromBoolean("Ist Von Zuzahlungspflicht Befreit", converter.convertIstVonZuzahlungspflichtBefreit()));
		list.add(NarrativeElement.of("Kostentraeger Id", converter.convertKostentraegerId()));
		list.add(NarrativeElement.of("Kostentraeger Iknr", converter.convertKostentraegerIknr()));
		list.add(NarrativeElement.of("Kostentraeger Iknr Alternative", converter.convertKostentraegerIknrAlternative()));
		list.add(NarrativeElement.of("Kostentraeger Name", converter.convertKostentraegerName()));
		list.add(NarrativeElement.of("Krankenversicherten I D", converter.convertKrankenversichertenID()));
		list.add(NarrativeElement.of("Kvk Versichertennummer", converter.convertKvkVersichertennummer()));
		list.add(NarrativeElement.of("Online Pruefung Pruefziffer Fachdienst", converter.convertOnlinePruefungPruefzifferFachdienst()));
		list.add(NarrativeElement.of("Onlinepruefung Ergebnis", converter.convertOnlinepruefungErgebnis()));
		list.add(NarrativeElement.usingToString("Onlinepruefung Error Code", converter.convertOnlinepruefungErrorCode()));
		list.add(NarrativeElement.fromDate("Onlinepruefung Zeitstempel", converter.convertOnlinepruefungZeitstempel()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Pseudo Krankenversichertennummer", converter.convertPseudoKrankenversichertennummer()));
		list.add(NarrativeElement.of("Ruhender Leistungsanspruch Art", converter.convertRuhenderLeistungsanspruchArt()));
		list.add(NarrativeElement.fromDate("Ruhender Leistungsanspruch Beginn", converter.convertRuhenderLeistungsanspruchBeginn()));
		list.add(NarrativeElement.fromDate("Ruhender Leistungsanspruch Ende", converter.convertRuhenderLeistungsanspruchEnde()));
		list.add(NarrativeElement.of("Skt Zusatzangabe", converter.convertSktZusatzangabe()));
		list.add(NarrativeElement.fromDate("Start", converter.convertStart()));
		list.add(NarrativeElement.usingToString("Versichertenart", converter.convertVersichertenart()));
		list.add(NarrativeElement.of("Versichertennummer Pkv", converter.convertVersichertennummerPkv()));
		list.add(NarrativeElement.usingToString("Versicherungsart", converter.convertVersicherungsart()));
		list.add(NarrativeElement.of("Version Egk", converter.convertVersionEgk()));
		list.add(NarrativeElement.of("Wop", converter.convertWop()));
		return list;
	}

	/**
	 * Builds ten entries. Antrag and Begegnung Id are plain text, and Patient Id is a link. Start,
	 * Ende and Datum Kurabruch are dates, so an entry with an abort date shows it next to the end
	 * date. The three Ist flags use fromBoolean.
	 */
	public static List<NarrativeElement> obtainKur(ConvertKur converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Antrag", converter.convertAntrag()));
		list.add(NarrativeElement.of("Begegnung Id", converter.convertBegegnungId()));
		list.add(NarrativeElement.fromDate("Datum Kurabruch", converter.convertDatumKurabruch()));
		list.add(NarrativeElement.fromDate("Ende", converter.convertEnde()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Abrechnungsrelevant", converter.convertIstAbrechnungsrelevant()));
		list.add(NarrativeElement.fromBoolean("Ist Verhaltenspraeventitive Massnahmen Angeregt", converter.convertIstVerhaltenspraeventitiveMassnahmenAngeregt()));
		list.add(NarrativeElement.fromBoolean("Ist Verhaltenspraeventitive Massnahmen Durchgefuehrt", converter.convertIstVerhaltenspraeventitiveMassnahmenDurchgefuehrt()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.fromDate("Start", converter.convertStart()));
		return list;
	}

	/**
	 * Builds nine entries. The Versicherer appears as plain Id, Iknr and Name. Kur Art goes
	 * through usingToString, and the two Kompaktur flags use fromBoolean.
	 */
	public static List<NarrativeElement> obtainKurAntrag(ConvertKurAntrag converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Ausstellungsdatum", converter.convertAusstellungsdatum()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Kompaktur", converter.convertIstKompaktur()));
		list.add(NarrativeElement.fromBoolean("Kompaktur Nicht Moeglich", converter.convertKompakturNichtMoeglich()));
		list.add(NarrativeElement.usingToString("Kur Art", converter.convertKurArt()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Versicherer Id", converter.convertVersichererId()));
		list.add(NarrativeElement.of("Versicherer Iknr", converter.convertVersichererIknr()));
		list.add(NarrativeElement.of("Versicherer Name", converter.convertVersichererName()));
		return list;
	}

	/**
	 * Builds ten entries. Genehmigte Dauer In Wochen goes through usingToString.
	 * Krankenversicherungsverhaeltnis Id and Kur Antrag Ref stay plain, whereas
	 * obtainLeistungsgenehmigungHeilmittel links the same kind of id under
	 * KRANKENVERSICHERUNGSVERHAELTNIS.
	 */
	public static List<NarrativeElement> obtainKurKurgenehmigung(ConvertKurKurgenehmigung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Bewilligungsdatum", converter.convertBewilligungsdatum()));
		list.add(NarrativeElement.usingToString("Genehmigte Dauer In Wochen", converter.convertGenehmigteDauerInWochen()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Status Aktiv", converter.convertIstStatusAktiv()));
		list.add(NarrativeElement.of("Krankenversicherungsverhaeltnis Id", converter.convertKrankenversicherungsverhaeltnisId()));
		list.add(NarrativeElement.of("Kur Antrag Ref", converter.convertKurAntragRef()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Versicherer Id", converter.convertVersichererId()));
		list.add(NarrativeElement.of("Versicherer Iknr", converter.convertVersichererIknr()));
		list.add(NarrativeElement.of("Versicherer Name", converter.convertVersichererName()));
		return list;
	}

	/**
	 * Builds nine entries. Verlaengerung In Wochen goes through usingToString. There is no Kur
	 * Antrag Ref and no Genehmigte Dauer, and the Versicherer is given as plain Id, Iknr and Name.
	 */
	public static List<NarrativeElement> obtainKurKurverlaengerung(ConvertKurKurverlaengerung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Bewilligungsdatum", converter.convertBewilligungsdatum()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Status Aktiv", converter.convertIstStatusAktiv()));
		list.add(NarrativeElement.of("Krankenversicherungsverhaeltnis Id", converter.convertKrankenversicherungsverhaeltnisId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.usingToString("Verlaengerung In Wochen", converter.convertVerlaengerungInWochen()));
		list.add(NarrativeElement.of("Versicherer Id", converter.convertVersichererId()));
		list.add(NarrativeElement.of("Versicherer Iknr", converter.convertVersichererIknr()));
		list.add(NarrativeElement.of("Versicherer Name", converter.convertVersichererName()));
		return list;
	}

	/**
	 * Uses the same labels as obtainKurKurgenehmigung, except that the date is Antragsdatum. With
	 * AwsstLeistungsanfrageHeilmittelReader, Genehmigte Dauer In Wochen is always 0 and Kur Antrag
	 * Ref is always null. Versicherer Id is the insurer reference with a leading
	 * Krankenversicherung removed, so Krankenversicherung42 becomes 42. Ist Status Aktiv is null
	 * unless the request is active or cancelled.
	 */
	public static List<NarrativeElement> obtainLeistungsanfrageHeilmittel(ConvertLeistungsanfrageHeilmittel converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Antragsdatum", converter.convertAntragsdatum()));
		// The int from the converter is boxed to pass it to usingToString; with the reader in this
		// program the value is 0.
		list.add(NarrativeElement.usingToString("Genehmigte Dauer In Wochen", converter.convertGenehmigteDauerInWochen()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Status Aktiv", converter.convertIstStatusAktiv()));
		list.add(NarrativeElement.of("Krankenversicherungsverhaeltnis Id", converter.convertKrankenversicherungsverhaeltnisId()));
		list.add(NarrativeElement.of("Kur Antrag Ref", converter.convertKurAntragRef()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Versicherer Id", converter.convertVersichererId()));
		list.add(NarrativeElement.of("Versicherer Iknr", converter.convertVersichererIknr()));
		list.add(NarrativeElement.of("Versicherer Name", converter.convertVersichererName()));
		return list;
	}

	/**
	 * Builds seven entries. Behandlungsart goes through usingToString, the Versicherer comes in
	 * three plain parts, and only the patient is linked. Unlike the Heilmittel request there is no
	 * status, coverage or duration.
	 */
	public static List<NarrativeElement> obtainLeistungsanfragePsychotherapie(ConvertLeistungsanfragePsychotherapie converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Antragsdatum", converter.convertAntragsdatum()));
		list.add(NarrativeElement.usingToString("Behandlungsart", converter.convertBehandlungsart()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Versicherer Id", converter.convertVersichererId()));
		list.add(NarrativeElement.of("Versicherer Iknr", converter.convertVersichererIknr()));
		list.add(NarrativeElement.of("Versicherer Name", converter.convertVersichererName()));
		return list;
	}

	/**
	 * Builds twelve entries. Krankenversicherungsverhaeltnis Id becomes a link under
	 * KRANKENVERSICHERUNGSVERHAELTNIS, but Leistungsanfrage Id stays plain text. Gueltigkeit Ab
	 * and Gueltigkeit Bis are dates, and Leistungsgenehmigung Item is a collection.
	 */
	public static List<NarrativeElement> obtainLeistungsgenehmigungHeilmittel(ConvertLeistungsgenehmigungHeilmittel converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Bewilligungsdatum", converter.convertBewilligungsdatum()));
		list.add(NarrativeElement.fromDate("Gueltigkeit Ab", converter.convertGueltigkeitAb()));
		list.add(NarrativeElement.fromDate("Gueltigkeit Bis", converter.convertGueltigkeitBis()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Status Aktiv", converter.convertIstStatusAktiv()));
		list.add(NarrativeElement.createInternalReference("Krankenversicherungsverhaeltnis Id", AwsstReference.fromId(KRANKENVERSICHERUNGSVERHAELTNIS, converter.convertKrankenversicherungsverhaeltnisId()).getRef()));
		list.add(NarrativeElement.of("Leistungsanfrage Id", converter.convertLeistungsanfrageId()));
		list.add(NarrativeElement.fromCollection("Leistungsgenehmigung Item", converter.convertLeistungsgenehmigungItem()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Versicherer Id", converter.convertVersichererId()));
		list.add(NarrativeElement.of("Versicherer Iknr", converter.convertVersichererIknr()));
		list.add(NarrativeElement.of("Versicherer Name", converter.convertVersichererName()));
		return list;
	}

	/**
	 * Four ids become links: coverage under KRANKENVERSICHERUNGSVERHAELTNIS, the request under
	 * LEISTUNGSANFRAGE_PSYCHOTHERAPIE, the patient, and the Versicherer under ORGANISATION, whose
	 * Iknr and Name stay plain. Counts, fee schedules and the Bezugsperson flag come in Vor1417
	 * and Nach1417 pairs. Digits are not split from the word before them, so the labels read
	 * Vor1417 and Nach1417.
	 */
	public static List<NarrativeElement> obtainLeistungsgenehmigungPsychotherapie(ConvertLeistungsgenehmigungPsychotherapie converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.usingToString("Anzahl Der Bewilligten Leistungen Nach1417", converter.convertAnzahlDerBewilligtenLeistungenNach1417()));
		list.add(NarrativeElement.usingToString("Anzahl Der Bewilligten Leistungen Vor1417", converter.convertAnzahlDerBewilligtenLeistungenVor1417()));
		list.add(NarrativeElement.fromDate("Bewilligungsdatum", converter.convertBewilligungsdatum()));
		list.add(NarrativeElement.fromCollection("Gebuehrenordnung Nach1417", converter.convertGebuehrenordnungNach1417()));
		list.add(NarrativeElement.fromCollection("Gebuehrenordnung Vor1417", converter.convertGebuehrenordnungVor1417()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Leistung Fuer Bezugsperson Nach1417", converter.convertIstLeistungFuerBezugspersonNach1417()));
		list.add(NarrativeElement.fromBoolean("Ist Leistung Fuer Bezugsperson Vor1417", converter.convertIstLeistungFuerBezugspersonVor1417()));
		list.add(NarrativeElement.fromBoolean("Ist Status Aktiv", converter.convertIstStatusAktiv()));
		list.add(NarrativeElement.createInternalReference("Krankenversicherungsverhaeltnis Id", AwsstReference.fromId(KRANKENVERSICHERUNGSVERHAELTNIS, converter.convertKrankenversicherungsverhaeltnisId()).getRef()));
		list.add(NarrativeElement.createInternalReference("Leistungsanfrage Id", AwsstReference.fromId(LEISTUNGSANFRAGE_PSYCHOTHERAPIE, converter.convertLeistungsanfrageId()).getRef()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.createInternalReference("Versicherer Id", AwsstReference.fromId(ORGANISATION, converter.convertVersichererId()).getRef()));
		list.add(NarrativeElement.of("Versicherer Iknr", converter.convertVersichererIknr()));
		list.add(NarrativeElement.of("Versicherer Name", converter.convertVersichererName()));
		return list;
	}

	/**
	 * Builds seven entries. Anzahl Oder Menge goes through usingToString, and its unit is a
	 * separate plain entry. Abbildung, Darreichungsform and Pzn Code are plain, and the patient is
	 * linked.
	 */
	public static List<NarrativeElement> obtainMedikament(ConvertMedikament converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Abbildung", converter.convertAbbildung()));
		list.add(NarrativeElement.usingToString("Anzahl Oder Menge", converter.convertAnzahlOderMenge()));
		list.add(NarrativeElement.of("Anzahl Oder Menge Einheit", converter.convertAnzahlOderMengeEinheit()));
		list.add(NarrativeElement.of("Darreichungsform", converter.convertDarreichungsform()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Pzn Code", converter.convertPznCode()));
		return list;
	}

	/**
	 * Builds six entries. Begegnung Id and Patient Id are links, while the referral target appears
	 * as a plain Id and Lanr pair. Text is a collection here, whereas obtainUntersuchung passes
	 * one text.
	 */
	public static List<NarrativeElement> obtainNotfall(ConvertNotfall converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.fromCollection("Text", converter.convertText()));
		list.add(NarrativeElement.of("Ueberweisung An Id", converter.convertUeberweisungAnId()));
		list.add(NarrativeElement.of("Ueberweisung An Lanr", converter.convertUeberweisungAnLanr()));
		return list;
	}

	/**
	 * Builds the largest list. Three ids are links: Aktueller Arbeitgeber and Privatversicherung
	 * Id under ORGANISATION, and Hausarzt Id under BEHANDELNDERFUNKTION; Hausarzt Lanr and
	 * Hausarzt Name stay plain. Master data (Stammdaten Name, Geburtsdatum, Geschlecht,
	 * Strassenanschrift) and the Versichertendaten group each have their own name, address, gender
	 * and birth-date entries, listed side by side.
	 */
	public static List<NarrativeElement> obtainPatient(ConvertPatient converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Aktuelle Taetigkeit", converter.convertAktuelleTaetigkeit()));
		list.add(NarrativeElement.createInternalReference("Aktueller Arbeitgeber", AwsstReference.fromId(ORGANISATION, converter.convertAktuellerArbeitgeber()).getRef()));
		list.add(NarrativeElement.of("Email", converter.convertEmail()));
		list.add(NarrativeElement.usingToString("Familienstand", converter.convertFamilienstand()));
		list.add(NarrativeElement.of("Fax", converter.convertFax()));
		// Foto is the only element built by createImage, from the base64 string. Sorted by its
		// label, it falls between Fax and Geburtsdatum, not where the getter name
		// convertPhotoBase64 would place it.
		list.add(NarrativeElement.createImage("Foto", converter.convertPhotoBase64()));
		list.add(NarrativeElement.fromDate("Geburtsdatum", converter.convertGeburtsdatum()));
		list.add(NarrativeElement.usingToString("Geburtsname", converter.convertGeburtsname()));
		list.add(NarrativeElement.usingToString("Geschlecht", converter.convertGeschlecht()));
		list.add(NarrativeElement.createInternalReference("Hausarzt Id", AwsstReference.fromId(BEHANDELNDERFUNKTION, converter.convertHausarztId()).getRef()));
		list.add(NarrativeElement.of("Hausarzt Lanr", converter.convertHausarztLanr()));
		list.add(NarrativeElement.of("Hausarzt Name", converter.convertHausarztName()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Patient Aktiv", converter.convertIstPatientAktiv()));
		list.add(NarrativeElement.of("Kommentarfeld", converter.convertKommentarfeld()));
		list.add(NarrativeElement.fromBoolean("Kostenuebernahme Igel", converter.convertKostenuebernahmeIgel()));
		list.add(NarrativeElement.usingToString("Postfach", converter.convertPostfach()));
		list.add(NarrativeElement.createInternalReference("Privatversicherung Id", AwsstReference.fromId(ORGANISATION, converter.convertPrivatversicherungId()).getRef()));
		list.add(NarrativeElement.of("Privatversicherung Ik Nr", converter.convertPrivatversicherungIkNr()));
		list.add(NarrativeElement.of("Privatversicherung Name", converter.convertPrivatversicherungName()));
		list.add(NarrativeElement.fromCollection("Rechnungsempfaenger", converter.convertRechnungsempfaenger()));
		list.add(NarrativeElement.of("Reisepassnummer", converter.convertReisepassnummer()));
		list.add(NarrativeElement.of("Religionszugehoerigkeit", converter.convertReligionszugehoerigkeit()));
		list.add(NarrativeElement.fromCollection("Sprachfaehigkeiten", converter.convertSprachfaehigkeiten()));
		list.add(NarrativeElement.fromCollection("Staatsangehoerigkeit", converter.convertStaatsangehoerigkeit()));
		list.add(NarrativeElement.usingToString("Stammdaten Name", converter.convertStammdatenName()));
		list.add(NarrativeElement.usingToString("Strassenanschrift", converter.convertStrassenanschrift()));
		list.add(NarrativeElement.fromCollection("System Id", converter.convertSystemId()));
		list.add(NarrativeElement.of("Telefon Arbeit", converter.convertTelefonArbeit()));
		list.add(NarrativeElement.of("Telefon Mobil", converter.convertTelefonMobil()));
		list.add(NarrativeElement.of("Telefon Zuhause", converter.convertTelefonZuhause()));
		list.add(NarrativeElement.of("Versicherten Id Gkv", converter.convertVersichertenIdGkv()));
		list.add(NarrativeElement.usingToString("Versichertendaten Adresse", converter.convertVersichertendatenAdresse()));
		list.add(NarrativeElement.fromDate("Versichertendaten Geburtsdatum", converter.convertVersichertendatenGeburtsdatum()));
		list.add(NarrativeElement.usingToString("Versichertendaten Geschlecht", converter.convertVersichertendatenGeschlecht()));
		list.add(NarrativeElement.usingToString("Versichertendaten Name", converter.convertVersichertendatenName()));
		list.add(NarrativeElement.of("Versichertennummer Kv K", converter.convertVersichertennummerKvK()));
		list.add(NarrativeElement.of("Versichertennummer Pkv", converter.convertVersichertennummerPkv()));
		list.add(NarrativeElement.usingToString("Verstorben Info", converter.convertVerstorbenInfo()));
		list.add(NarrativeElement.fromCollection("Vertraute Information", converter.convertVertrauteInformation()));
		list.add(NarrativeElement.fromCollection("Zusaetzliche Kontaktdaten", converter.convertZusaetzlicheKontaktdaten()));
		return list;
	}

	/**
	 * Builds nine entries. Beginn Gueltigkeit and Ende Gueltigkeit are dates.
	 * Ringversuchszertifikat Kennung and Pn Sd Uu go through usingToString, the label Pn Sd Uu
	 * coming from splitting convertPnSdUu before each capital. The analyte id, Geraetetyp and Name
	 * Hersteller are plain.
	 */
	public static List<NarrativeElement> obtainRingversuchszertifikat(ConvertRingversuchszertifikat converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Beginn Gueltigkeit", converter.convertBeginnGueltigkeit()));
		list.add(NarrativeElement.fromDate("Ende Gueltigkeit", converter.convertEndeGueltigkeit()));
		list.add(NarrativeElement.of("Geraetetyp", converter.convertGeraetetyp()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Name Hersteller", converter.convertNameHersteller()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.usingToString("Pn Sd Uu", converter.convertPnSdUu()));
		list.add(NarrativeElement.of("Ringversuchszertifikat Analyt Id", converter.convertRingversuchszertifikatAnalytId()));
		list.add(NarrativeElement.usingToString("Ringversuchszertifikat Kennung", converter.convertRingversuchszertifikatKennung()));
		return list;
	}

	/**
	 * Builds thirteen entries. Kostentraeger Id and Rechnungsempfaenger stay plain, and only the
	 * patient is linked. Einschreibestatus and Gebuehrenordnung go through usingToString, and
	 * Datum Antragstellung, Startdatum and Enddatum are dates.
	 */
	public static List<NarrativeElement> obtainSelektivvertrag(ConvertSelektivvertrag converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Datum Antragstellung", converter.convertDatumAntragstellung()));
		list.add(NarrativeElement.usingToString("Einschreibestatus", converter.convertEinschreibestatus()));
		list.add(NarrativeElement.fromDate("Enddatum", converter.convertEnddatum()));
		list.add(NarrativeElement.usingToString("Gebuehrenordnung", converter.convertGebuehrenordnung()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Inhalt", converter.convertInhalt()));
		list.add(NarrativeElement.of("Kostentraeger Id", converter.convertKostentraegerId()));
		list.add(NarrativeElement.of("Kostentraeger Name", converter.convertKostentraegerName()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Rechnungsempfaenger", converter.convertRechnungsempfaenger()));
		list.add(NarrativeElement.fromDate("Startdatum", converter.convertStartdatum()));
		list.add(NarrativeElement.of("Typ", converter.convertTyp()));
		list.add(NarrativeElement.of("Vertragskennzeichen", converter.convertVertragskennzeichen()));
		return list;
	}

	/**
	 * Builds nine entries. Uebergeordnete Begegnung is linked under BEGEGNUNG and the patient
	 * under PATIENT. Behandelnder, Behandelnder Lanr and Organisation Ref are plain, and so is
	 * Vermittlungsart, which obtainBegegnung passes through usingToString instead.
	 */
	public static List<NarrativeElement> obtainStationaereBehandlung(ConvertStationaereBehandlung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Beginn", converter.convertBeginn()));
		list.add(NarrativeElement.of("Behandelnder", converter.convertBehandelnder()));
		list.add(NarrativeElement.of("Behandelnder Lanr", converter.convertBehandelnderLanr()));
		list.add(NarrativeElement.fromDate("Ende", converter.convertEnde()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Organisation Ref", converter.convertOrganisationRef()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.createInternalReference("Uebergeordnete Begegnung", AwsstReference.fromId(BEGEGNUNG, converter.convertUebergeordneteBegegnung()).getRef()));
		list.add(NarrativeElement.of("Vermittlungsart", converter.convertVermittlungsart()));
		return list;
	}

	/**
	 * Builds six entries. Begegnung and Patient Id are links, and Ist Abgeschlossen and Ist
	 * Dauertherapie use fromBoolean as two independent flags.
	 */
	public static List<NarrativeElement> obtainTherapie(ConvertTherapie converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.createInternalReference("Begegnung", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnung()).getRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Abgeschlossen", converter.convertIstAbgeschlossen()));
		list.add(NarrativeElement.fromBoolean("Ist Dauertherapie", converter.convertIstDauertherapie()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Therapiebeschreibung", converter.convertTherapiebeschreibung()));
		return list;
	}

	/**
	 * Four ids become links: Begegnung Id under BEGEGNUNG, Erstmalig Behandelt Von Id under
	 * BEHANDELNDER, the patient, and Unfallbetrieb Ref under ORGANISATION. The first treater's
	 * name, Unfallort and Unfallhergang stay plain. The work-time bounds, Erstmalig Behandelt Am
	 * and Zeitstempel are dates, while Liste Weiterer Aerzte and Text are collections.
	 */
	public static List<NarrativeElement> obtainUnfall(ConvertUnfall converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.fromDate("Beginn Der Arbeitszeit", converter.convertBeginnDerArbeitszeit()));
		list.add(NarrativeElement.of("Beurteilung Der Arbeitsfaehigkeit", converter.convertBeurteilungDerArbeitsfaehigkeit()));
		list.add(NarrativeElement.fromDate("Ende Der Arbeitszeit", converter.convertEndeDerArbeitszeit()));
		list.add(NarrativeElement.fromDate("Erstmalig Behandelt Am", converter.convertErstmaligBehandeltAm()));
		list.add(NarrativeElement.createInternalReference("Erstmalig Behandelt Von Id", AwsstReference.fromId(BEHANDELNDER, converter.convertErstmaligBehandeltVonId()).getRef()));
		list.add(NarrativeElement.of("Erstmalig Behandelt Von Name", converter.convertErstmaligBehandeltVonName()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Besondere Behandlung", converter.convertIstBesondereBehandlung()));
		list.add(NarrativeElement.fromBoolean("Ist Stationaer", converter.convertIstStationaer()));
		list.add(NarrativeElement.usingToString("Klinischer Status", converter.convertKlinischerStatus()));
		list.add(NarrativeElement.fromCollection("Liste Weiterer Aerzte", converter.convertListeWeitererAerzte()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.fromBoolean("Sind Zweifel Am Arbeitsunfall", converter.convertSindZweifelAmArbeitsunfall()));
		list.add(NarrativeElement.fromCollection("Text", converter.convertText()));
		list.add(NarrativeElement.createInternalReference("Unfallbetrieb Ref", AwsstReference.fromId(ORGANISATION, converter.convertUnfallbetriebRef()).getRef()));
		list.add(NarrativeElement.of("Unfallhergang", converter.convertUnfallhergang()));
		list.add(NarrativeElement.of("Unfallort", converter.convertUnfallort()));
		list.add(NarrativeElement.of("Verhalten Nach Dem Unfall", converter.convertVerhaltenNachDemUnfall()));
		list.add(NarrativeElement.usingToString("Verification Status", converter.convertVerificationStatus()));
		list.add(NarrativeElement.of("Vorherige Behandlung", converter.convertVorherigeBehandlung()));
		list.add(NarrativeElement.of("Weiterbehandlung Durch", converter.convertWeiterbehandlungDurch()));
		list.add(NarrativeElement.fromDate("Zeitstempel", converter.convertZeitstempel()));
		return list;
	}

	/**
	 * Builds four entries. The place is linked to the patient but not to an accident, and Adresse
	 * is one object handed to usingToString.
	 */
	public static List<NarrativeElement> obtainUnfallOrt(ConvertUnfallOrt converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.usingToString("Adresse", converter.convertAdresse()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Name Des Ortes", converter.convertNameDesOrtes()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds four entries. Begegnung and Patient Id are linked, and Text is a single plain value.
	 */
	public static List<NarrativeElement> obtainUntersuchung(ConvertUntersuchung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Text", converter.convertText()));
		return list;
	}

	/**
	 * Five ids become links, each with its own profile: Abrechnung Vorlaeufig under
	 * ABRECHNUNG_VORLAEUFIG, the billing site under BETRIEBSSTAETTE, coverage under
	 * KRANKENVERSICHERUNGSVERHAELTNIS, the patient, and Weiterbehandlung Durch under
	 * WEITERBEHANDLUNG_DURCH. Rechnungsempfaenger Id and Referenz Zum Unfallbetrieb stay plain,
	 * whereas obtainUnfall links its Unfallbetrieb Ref. Auslagen, Besondere Kosten, Mahnungen and
	 * Unfall Kontakte are collections.
	 */
	public static List<NarrativeElement> obtainAbrechnungBg(ConvertAbrechnungBg converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.createInternalReference("Abrechnung Vorlaeufig Id", AwsstReference.fromId(ABRECHNUNG_VORLAEUFIG, converter.convertAbrechnungVorlaeufigId()).getRef()));
		list.add(NarrativeElement.fromCollection("Auslagen", converter.convertAuslagen()));
		list.add(NarrativeElement.fromCollection("Besondere Kosten", converter.convertBesondereKosten()));
		list.add(NarrativeElement.createInternalReference("Betriebsstaette Rechnungsersteller Id", AwsstReference.fromId(BETRIEBSSTAETTE, converter.convertBetriebsstaetteRechnungserstellerId()).getRef()));
		list.add(NarrativeElement.of("Betriebsstaette Rechnungsersteller Iknr", converter.convertBetriebsstaetteRechnungserstellerIknr()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Abgerechnet", converter.convertIstAbgerechnet()));
		list.add(NarrativeElement.createInternalReference("Krankenversicherungsverhaeltnis Id", AwsstReference.fromId(KRANKENVERSICHERUNGSVERHAELTNIS, converter.convertKrankenversicherungsverhaeltnisId()).getRef()));
		list.add(NarrativeElement.fromCollection("Mahnungen", converter.convertMahnungen()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.fromDate("Rechnungsdatum", converter.convertRechnungsdatum()));
		list.add(NarrativeElement.of("Rechnungsempfaenger Id", converter.convertRechnungsempfaengerId()));
		list.add(NarrativeElement.of("Rechnungsempfaenger Iknr", converter.convertRechnungsempfaengerIknr()));
		list.add(NarrativeElement.of("Rechnungsnummer", converter.convertRechnungsnummer()));
		list.add(NarrativeElement.of("Referenz Zum Unfallbetrieb", converter.convertReferenzZumUnfallbetrieb()));
		list.add(NarrativeElement.fromCollection("Unfall Kontakte", converter.convertUnfallKontakte()));
		list.add(NarrativeElement.of("Unfall Ort", converter.convertUnfallOrt()));
		list.add(NarrativeElement.createInternalReference("Weiterbehandlung Durch Id", AwsstReference.fromId(WEITERBEHANDLUNG_DURCH, converter.convertWeiterbehandlungDurchId()).getRef()));
		return list;
	}

	/**
	 * Besides four single links, three id collections are converted as wholes. Each id in
	 * Leistungsgenehmigung Heilmittel, Leistungsgenehmigung Psychotherapie and
	 * Ringversuchszertifikat goes through mapReferenceCollection with its own profile, and the
	 * resulting strings go to createReferenceCollection. Korrekturzaehler goes through
	 * usingToString, while Hzv Versicherungsverhaeltnisse and Vertragskennzeichen are plain
	 * collections.
	 */
	public static List<NarrativeElement> obtainAbrechnungHzvBesondereVersorgungSelektiv(ConvertAbrechnungHzvBesondereVersorgungSelektiv converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.createInternalReference("Abrechnung Vorlaeufig Id", AwsstReference.fromId(ABRECHNUNG_VORLAEUFIG, converter.convertAbrechnungVorlaeufigId()).getRef()));
		list.add(NarrativeElement.createInternalReference("Betriebsstaette Id", AwsstReference.fromId(BETRIEBSSTAETTE, converter.convertBetriebsstaetteId()).getRef()));
		list.add(NarrativeElement.of("Betriebsstaette Iknr", converter.convertBetriebsstaetteIknr()));
		list.add(NarrativeElement.fromCollection("Hzv Versicherungsverhaeltnisse", converter.convertHzvVersicherungsverhaeltnisse()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Abgerechnet", converter.convertIstAbgerechnet()));
		list.add(NarrativeElement.usingToString("Korrekturzaehler", converter.convertKorrekturzaehler()));
		// For two approval ids the mapped list holds two reference strings built with
		// LEISTUNGSGENEHMIGUNG_HEILMITTEL. A null collection reaches createReferenceCollection as
		// null.
		list.add(NarrativeElement.createReferenceCollection("Leistungsgenehmigung Heilmittel", mapReferenceCollection(LEISTUNGSGENEHMIGUNG_HEILMITTEL, converter.convertLeistungsgenehmigungHeilmittel())));
		list.add(NarrativeElement.createReferenceCollection("Leistungsgenehmigung Psychotherapie", mapReferenceCollection(LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE, converter.convertLeistungsgenehmigungPsychotherapie())));
		list.add(NarrativeElement.fromCollection("Mahnungen", converter.convertMahnungen()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.fromDate("Rechnungsdatum", converter.convertRechnungsdatum()));
		list.add(NarrativeElement.of("Rechnungsempfaenger Id", converter.convertRechnungsempfaengerId()));
		list.add(NarrativeElement.of("Rechnungsempfaenger Iknr", converter.convertRechnungsempfaengerIknr()));
		list.add(NarrativeElement.of("Rechnungsinformation", converter.convertRechnungsinformation()));
		list.add(NarrativeElement.of("Rechnungsnummer", converter.convertRechnungsnummer()));
		list.add(NarrativeElement.createReferenceCollection("Ringversuchszertifikat", mapReferenceCollection(RINGVERSUCHSZERTIFIKAT, converter.convertRingversuchszertifikat())));
		list.add(NarrativeElement.fromCollection("Vertragskennzeichen", converter.convertVertragskennzeichen()));
		list.add(NarrativeElement.createInternalReference("Weiterbehandlung Durch Id", AwsstReference.fromId(WEITERBEHANDLUNG_DURCH, converter.convertWeiterbehandlungDurchId()).getRef()));
		return list;
	}

	/**
	 * Six ids become links, among them Abrechnungsdienst Id under ORGANISATION and Behandelnder
	 * Funktion Id under BEHANDELNDERFUNKTION. Rechnungsempfaenger is given as a Bezugsperson id or
	 * a patient id, both plain. Kontoverbindung, Kundennummer Abrechnungsdienst, Entschaedigung,
	 * Sonstiges Honorar and Zahlbetraege are collections, and Privater Abrechnungstyp goes through
	 * usingToString.
	 */
	public static List<NarrativeElement> obtainAbrechnungPrivat(ConvertAbrechnungPrivat converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.createInternalReference("Abrechnung Vorlaeufig Id", AwsstReference.fromId(ABRECHNUNG_VORLAEUFIG, converter.convertAbrechnungVorlaeufigId()).getRef()));
		list.add(NarrativeElement.createInternalReference("Abrechnungsdienst Id", AwsstReference.fromId(ORGANISATION, converter.convertAbrechnungsdienstId()).getRef()));
		list.add(NarrativeElement.of("Abrechnungsdienst Iknr", converter.convertAbrechnungsdienstIknr()));
		list.add(NarrativeElement.fromCollection("Auslagen", converter.convertAuslagen()));
		list.add(NarrativeElement.createInternalReference("Behandelnder Funktion Id", AwsstReference.fromId(BEHANDELNDERFUNKTION, converter.convertBehandelnderFunktionId()).getRef()));
		list.add(NarrativeElement.fromCollection("Entschaedigung", converter.convertEntschaedigung()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Abgerechnet", converter.convertIstAbgerechnet()));
		list.add(NarrativeElement.fromCollection("Kontoverbindung", converter.convertKontoverbindung()));
		list.add(NarrativeElement.createInternalReference("Krankenversicherungsverhaeltnis Id", AwsstReference.fromId(KRANKENVERSICHERUNGSVERHAELTNIS, converter.convertKrankenversicherungsverhaeltnisId()).getRef()));
		list.add(NarrativeElement.fromCollection("Kundennummer Abrechnungsdienst", converter.convertKundennummerAbrechnungsdienst()));
		list.add(NarrativeElement.fromCollection("Mahnungen", converter.convertMahnungen()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.usingToString("Privater Abrechnungstyp", converter.convertPrivaterAbrechnungstyp()));
		list.add(NarrativeElement.fromDate("Rechnungsdatum", converter.convertRechnungsdatum()));
		list.add(NarrativeElement.of("Rechnungsempfaenger Bezugsperson Id", converter.convertRechnungsempfaengerBezugspersonId()));
		list.add(NarrativeElement.of("Rechnungsempfaenger Patient Id", converter.convertRechnungsempfaengerPatientId()));
		list.add(NarrativeElement.of("Rechnungsnummer", converter.convertRechnungsnummer()));
		list.add(NarrativeElement.fromCollection("Sonstiges Honorar", converter.convertSonstigesHonorar()));
		list.add(NarrativeElement.createInternalReference("Weiterbehandlung Durch Id", AwsstReference.fromId(WEITERBEHANDLUNG_DURCH, converter.convertWeiterbehandlungDurchId()).getRef()));
		list.add(NarrativeElement.fromCollection("Zahlbetraege", converter.convertZahlbetraege()));
		list.add(NarrativeElement.of("Zusaetzlicher Privattarif", converter.convertZusaetzlicherPrivattarif()));
		return list;
	}

	/**
	 * Builds five single links and three reference collections, formed as in
	 * obtainAbrechnungHzvBesondereVersorgungSelektiv. Jahr and Quartal are separate usingToString
	 * entries. The four Ist flags use fromBoolean, and Kennziffer Sa and Schein Id stay plain.
	 */
	public static List<NarrativeElement> obtainAbrechnungVertragsaerztlich(ConvertAbrechnungVertragsaerztlich converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.createInternalReference("Abrechnung Vorlaeufig Id", AwsstReference.fromId(ABRECHNUNG_VORLAEUFIG, converter.convertAbrechnungVorlaeufigId()).getRef()));
		list.add(NarrativeElement.usingToString("Abrechnungsgebiet", converter.convertAbrechnungsgebiet()));
		list.add(NarrativeElement.createInternalReference("Behandelnder Funktion Ref", AwsstReference.fromId(BEHANDELNDERFUNKTION, converter.convertBehandelnderFunktionRef()).getRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Abgerechnet", converter.convertIstAbgerechnet()));
		list.add(NarrativeElement.fromBoolean("Ist Anerkannte Psychotherapie", converter.convertIstAnerkanntePsychotherapie()));
		list.add(NarrativeElement.fromBoolean("Ist Somatische Ursache", converter.convertIstSomatischeUrsache()));
		list.add(NarrativeElement.fromBoolean("Ist Unfallfolge", converter.convertIstUnfallfolge()));
		list.add(NarrativeElement.usingToString("Jahr", converter.convertJahr()));
		list.add(NarrativeElement.of("Kennziffer Sa", converter.convertKennzifferSa()));
		list.add(NarrativeElement.usingToString("Kostentraeger Abrechnung", converter.convertKostentraegerAbrechnung()));
		list.add(NarrativeElement.createInternalReference("Krankenversicherungsverhaeltnis Id", AwsstReference.fromId(KRANKENVERSICHERUNGSVERHAELTNIS, converter.convertKrankenversicherungsverhaeltnisId()).getRef()));
		list.add(NarrativeElement.createReferenceCollection("Leistungsgenehmigung Heilmittel", mapReferenceCollection(LEISTUNGSGENEHMIGUNG_HEILMITTEL, converter.convertLeistungsgenehmigungHeilmittel())));
		list.add(NarrativeElement.createReferenceCollection("Leistungsgenehmigung Psychotherapie", mapReferenceCollection(LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE, converter.convertLeistungsgenehmigungPsychotherapie())));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.usingToString("Quartal", converter.convertQuartal()));
		list.add(NarrativeElement.fromDate("Rechnungsdatum", converter.convertRechnungsdatum()));
		list.add(NarrativeElement.createReferenceCollection("Ringversuchszertifikat", mapReferenceCollection(RINGVERSUCHSZERTIFIKAT, converter.convertRingversuchszertifikat())));
		list.add(NarrativeElement.of("Schein Id", converter.convertScheinId()));
		list.add(NarrativeElement.usingToString("Scheinuntergruppe", converter.convertScheinuntergruppe()));
		list.add(NarrativeElement.createInternalReference("Weiterbehandlung Durch Id", AwsstReference.fromId(WEITERBEHANDLUNG_DURCH, converter.convertWeiterbehandlungDurchId()).getRef()));
		return list;
	}

	/**
	 * Builds eight entries. Behandelnder Funktion Id, Behandelnder Id and Betriebstaette Id are
	 * linked under BEHANDELNDERFUNKTION, BEHANDELNDER and BETRIEBSSTAETTE, along with the patient.
	 * Abrechnungspositionen is a collection, and Is Abegrechnet goes through usingToString. Both
	 * of those labels keep the getter spelling.
	 */
	public static List<NarrativeElement> obtainAbrechnungVorlaeufig(ConvertAbrechnungVorlaeufig converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromCollection("Abrechnungspositionen", converter.convertAbrechnungspositionen()));
		list.add(NarrativeElement.createInternalReference("Behandelnder Funktion Id", AwsstReference.fromId(BEHANDELNDERFUNKTION, converter.convertBehandelnderFunktionId()).getRef()));
		list.add(NarrativeElement.createInternalReference("Behandelnder Id", AwsstReference.fromId(BEHANDELNDER, converter.convertBehandelnderId()).getRef()));
		list.add(NarrativeElement.createInternalReference("Betriebstaette Id", AwsstReference.fromId(BETRIEBSSTAETTE, converter.convertBetriebstaetteId()).getRef()));
		list.add(NarrativeElement.fromDate("Erstellungsdatum", converter.convertErstellungsdatum()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.usingToString("Is Abegrechnet", converter.convertIsAbegrechnet()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds five plain entries, with no links and no patient.
	 */
	public static List<NarrativeElement> obtainMaterialSache(ConvertMaterialSache converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Artikelnummer", converter.convertArtikelnummer()));
		list.add(NarrativeElement.of("Aufbewahrungs Ort", converter.convertAufbewahrungsOrt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Material Oder Sach Name", converter.convertMaterialOderSachName()));
		list.add(NarrativeElement.of("Name Des Herstellers", converter.convertNameDesHerstellers()));
		return list;
	}

	/**
	 * Builds six entries. Attachment and Gesundheitspass Typ go through usingToString, Kommentar
	 * is plain, and only the patient is linked.
	 */
	public static List<NarrativeElement> obtainGesundheitspass(ConvertGesundheitspass converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.usingToString("Attachment", converter.convertAttachment()));
		list.add(NarrativeElement.fromDate("Erstellungsdatum", converter.convertErstellungsdatum()));
		list.add(NarrativeElement.usingToString("Gesundheitspass Typ", converter.convertGesundheitspassTyp()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Kommentar", converter.convertKommentar()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Both id sets come from AwsstNotfallbenachrichtigterReader, which sorts each provision actor
	 * by reference type into Bezugsperson or Organisation. They are shown as raw ids through
	 * fromCollection and are not mapped to links. They are empty, not null, when there is no actor
	 * of that kind. Anlage Id is plain and Patient Id is linked.
	 */
	public static List<NarrativeElement> obtainNotfallbenachrichtigter(ConvertNotfallbenachrichtigter converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Anlage Id", converter.convertAnlageId()));
		list.add(NarrativeElement.fromCollection("Bezugsperson Id", converter.convertBezugspersonId()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromCollection("Organisation Id", converter.convertOrganisationId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds three entries: the plain Anlage Id, the own Id, and the linked patient.
	 */
	public static List<NarrativeElement> obtainPatientenverfuegung(ConvertPatientenverfuegung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Anlage Id", converter.convertAnlageId()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds seven entries. Aufbewahrt Von and Betreuer each appear twice, once as a Bezugsperson
	 * id and once as an Organisation id, and all four are plain text. Only the patient is linked.
	 */
	public static List<NarrativeElement> obtainVorsorgevollmacht(ConvertVorsorgevollmacht converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Anlage Id", converter.convertAnlageId()));
		list.add(NarrativeElement.of("Aufbewahrt Von Bezugsperson Id", converter.convertAufbewahrtVonBezugspersonId()));
		list.add(NarrativeElement.of("Aufbewahrt Von Organisation Id", converter.convertAufbewahrtVonOrganisationId()));
		list.add(NarrativeElement.of("Betreuer Bezugsperson Id", converter.convertBetreuerBezugspersonId()));
		list.add(NarrativeElement.of("Betreuer Organisation Id", converter.convertBetreuerOrganisationId()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds six entries. Ergebnis uses fromBoolean, Beobachtung goes through usingToString, and
	 * Loinc is plain.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungBefundRektumKolon(ConvertKrebsfrueherkennungBefundRektumKolon converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.usingToString("Beobachtung", converter.convertBeobachtung()));
		list.add(NarrativeElement.fromBoolean("Ergebnis", converter.convertErgebnis()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Loinc", converter.convertLoinc()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds five entries. Krebsfrueherkennung Frauen Elemente is a collection, and Begegnung Id
	 * is plain text rather than a link.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauen(ConvertKrebsfrueherkennungFrauen converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Begegnung Id", converter.convertBegegnungId()));
		list.add(NarrativeElement.fromDate("Erstellzeitpunkt", converter.convertErstellzeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromCollection("Krebsfrueherkennung Frauen Elemente", converter.convertKrebsfrueherkennungFrauenElemente()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds the same five labels as obtainKrebsfrueherkennungFrauen, read from the 2020 converter
	 * interface.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauen2020(ConvertKrebsfrueherkennungFrauen2020 converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Begegnung Id", converter.convertBegegnungId()));
		list.add(NarrativeElement.fromDate("Erstellzeitpunkt", converter.convertErstellzeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromCollection("Krebsfrueherkennung Frauen Elemente", converter.convertKrebsfrueherkennungFrauenElemente()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds five entries. Inhalt Anamnese uses fromBoolean, and Beobachtung goes through
	 * usingToString.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenAnamneseDiverse(ConvertKrebsfrueherkennungFrauenAnamneseDiverse converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.usingToString("Beobachtung", converter.convertBeobachtung()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Inhalt Anamnese", converter.convertInhaltAnamnese()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds six entries. Ist Sonstige Hormonanwendung is a flag, and the two texts for which and
	 * why are plain.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenAnamneseHormonanwendung(ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Sonstige Hormonanwendung", converter.convertIstSonstigeHormonanwendung()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Warum Gab Es Die Sonstige Hormonanwendung", converter.convertWarumGabEsDieSonstigeHormonanwendung()));
		list.add(NarrativeElement.of("Welche Sonstige Hormonanwendung", converter.convertWelcheSonstigeHormonanwendung()));
		return list;
	}

	/**
	 * Builds five entries. The 2020 form keeps Welche Sonstige Hormonanwendung but has no entry
	 * for why, and its flag is labelled Inhalt Der Anamnese.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenAnamneseHormonanwendung2020(ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Inhalt Der Anamnese", converter.convertInhaltDerAnamnese()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Welche Sonstige Hormonanwendung", converter.convertWelcheSonstigeHormonanwendung()));
		return list;
	}

	/**
	 * Builds nine entries. Ausgangsdatum and Eingangsdatum are dates, Jahr Der Letzten
	 * Untersuchung goes through usingToString, and the group and number of the last finding are
	 * plain.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenAuftrag(ConvertKrebsfrueherkennungFrauenAuftrag converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Ausgangsdatum", converter.convertAusgangsdatum()));
		list.add(NarrativeElement.fromDate("Eingangsdatum", converter.convertEingangsdatum()));
		list.add(NarrativeElement.of("Gruppe Des Letzten Befundes", converter.convertGruppeDesLetztenBefundes()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Wiederholungsuntersuchung", converter.convertIstWiederholungsuntersuchung()));
		list.add(NarrativeElement.usingToString("Jahr Der Letzten Untersuchung", converter.convertJahrDerLetztenUntersuchung()));
		list.add(NarrativeElement.of("Nummer Letzter Zytologischer Befund", converter.convertNummerLetzterZytologischerBefund()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Untersuchungsnummer", converter.convertUntersuchungsnummer()));
		return list;
	}

	/**
	 * Builds the same entries as obtainKrebsfrueherkennungFrauenAuftrag, with Alterskategorie
	 * added first through usingToString.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenAuftrag2020(ConvertKrebsfrueherkennungFrauenAuftrag2020 converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.usingToString("Alterskategorie", converter.convertAlterskategorie()));
		list.add(NarrativeElement.fromDate("Ausgangsdatum", converter.convertAusgangsdatum()));
		list.add(NarrativeElement.fromDate("Eingangsdatum", converter.convertEingangsdatum()));
		list.add(NarrativeElement.of("Gruppe Des Letzten Befundes", converter.convertGruppeDesLetztenBefundes()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Wiederholungsuntersuchung", converter.convertIstWiederholungsuntersuchung()));
		list.add(NarrativeElement.usingToString("Jahr Der Letzten Untersuchung", converter.convertJahrDerLetztenUntersuchung()));
		list.add(NarrativeElement.of("Nummer Letzter Zytologischer Befund", converter.convertNummerLetzterZytologischerBefund()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Untersuchungsnummer", converter.convertUntersuchungsnummer()));
		return list;
	}

	/**
	 * Builds five entries. Befund goes through usingToString, and Inhalt Befund uses fromBoolean.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenBefundDiverse(ConvertKrebsfrueherkennungFrauenBefundDiverse converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.usingToString("Befund", converter.convertBefund()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Inhalt Befund", converter.convertInhaltBefund()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Uses the same Inhalt Befund flag as obtainKrebsfrueherkennungFrauenBefundDiverse, but the
	 * kind of finding is labelled Typ Des Befundes and so sorts last.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenBefundDiverseAb30(ConvertKrebsfrueherkennungFrauenBefundDiverseAb30 converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Inhalt Befund", converter.convertInhaltBefund()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.usingToString("Typ Des Befundes", converter.convertTypDesBefundes()));
		return list;
	}

	/**
	 * Builds four entries. Inhalt Diagnose is plain text, and the patient is linked.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenGynaekologischeDiagnose(ConvertKrebsfrueherkennungFrauenGynaekologischeDiagnose converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Inhalt Diagnose", converter.convertInhaltDiagnose()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds four entries. Operationsdatum takes the place that Aufnahmezeitpunkt has in the other
	 * forms, and Spezifizierung Der Op is plain.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenGynaekologischeOperation(ConvertKrebsfrueherkennungFrauenGynaekologischeOperation converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromDate("Operationsdatum", converter.convertOperationsdatum()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Spezifizierung Der Op", converter.convertSpezifizierungDerOp()));
		return list;
	}

	/**
	 * Builds four entries. Code goes through usingToString.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenHpvHrImpfung2020(ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020 converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.usingToString("Code", converter.convertCode()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds six entries. Interpretation Testergebnis and Testergebnis Liegt Vor Aus go through
	 * usingToString, and the Virustyp1618 flag uses fromBoolean.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenHpvHrTestergebnis2020(ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020 converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.usingToString("Interpretation Testergebnis", converter.convertInterpretationTestergebnis()));
		list.add(NarrativeElement.fromBoolean("Ist Virustyp1618 Vorhanden", converter.convertIstVirustyp1618Vorhanden()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.usingToString("Testergebnis Liegt Vor Aus", converter.convertTestergebnisLiegtVorAus()));
		return list;
	}

	/**
	 * Builds three entries. The parts of the finding form the collection Zytologischer Befund
	 * Elemente.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenZytologischerBefund(ConvertKrebsfrueherkennungFrauenZytologischerBefund converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.fromCollection("Zytologischer Befund Elemente", converter.convertZytologischerBefundElemente()));
		return list;
	}

	/**
	 * Builds the same three labels as obtainKrebsfrueherkennungFrauenZytologischerBefund, from the
	 * 2020 interface.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenZytologischerBefund2020(ConvertKrebsfrueherkennungFrauenZytologischerBefund2020 converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.fromCollection("Zytologischer Befund Elemente", converter.convertZytologischerBefundElemente()));
		return list;
	}

	/**
	 * Builds four entries. Inhalt Der Bemerkung is plain text.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenZytologischerBefundBemerkungen(ConvertKrebsfrueherkennungFrauenZytologischerBefundBemerkungen converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Inhalt Der Bemerkung", converter.convertInhaltDerBemerkung()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds five entries. Inhalt Befund is plain text here, unlike the boolean of the same label
	 * in obtainKrebsfrueherkennungFrauenBefundDiverse. Zytologischer Befund goes through
	 * usingToString.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenZytologischerBefundDiverse(ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Inhalt Befund", converter.convertInhaltBefund()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.usingToString("Zytologischer Befund", converter.convertZytologischerBefund()));
		return list;
	}

	/**
	 * Builds the same five labels as obtainKrebsfrueherkennungFrauenZytologischerBefundDiverse,
	 * from the 2020 interface.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenZytologischerBefundDiverse2020(ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Inhalt Befund", converter.convertInhaltBefund()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.usingToString("Zytologischer Befund", converter.convertZytologischerBefund()));
		return list;
	}

	/**
	 * Builds four entries and has no Aufnahmezeitpunkt. Empfehlung and its number of months both
	 * go through usingToString.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung(ConvertKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.usingToString("Anzahl Der Monate Zur Umsetzung Der Empfehlung", converter.convertAnzahlDerMonateZurUmsetzungDerEmpfehlung()));
		list.add(NarrativeElement.usingToString("Empfehlung", converter.convertEmpfehlung()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds five entries. Ist Endozervikale Zellen Vorhanden uses fromBoolean, and
	 * Proliferationsgrad is plain.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen(ConvertKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Endozervikale Zellen Vorhanden", converter.convertIstEndozervikaleZellenVorhanden()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Proliferationsgrad", converter.convertProliferationsgrad()));
		return list;
	}

	/**
	 * Builds four entries. Inhalt Der Gruppe is plain text.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenZytologischerBefundGruppe(ConvertKrebsfrueherkennungFrauenZytologischerBefundGruppe converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Inhalt Der Gruppe", converter.convertInhaltDerGruppe()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds four entries. Its value comes from convertInhaltDerKontrolle, so it shares the label
	 * Inhalt Der Kontrolle with the four control builders that follow.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung(ConvertKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Inhalt Der Kontrolle", converter.convertInhaltDerKontrolle()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * This builder and the three after it produce the same four labels, each from its own
	 * converter interface.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenZytologischerBefundKontrolle(ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolle converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Inhalt Der Kontrolle", converter.convertInhaltDerKontrolle()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds the same four labels as obtainKrebsfrueherkennungFrauenZytologischerBefundKontrolle.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung(ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Inhalt Der Kontrolle", converter.convertInhaltDerKontrolle()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds the same four labels as obtainKrebsfrueherkennungFrauenZytologischerBefundKontrolle.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext(ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Inhalt Der Kontrolle", converter.convertInhaltDerKontrolle()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds the same four labels as obtainKrebsfrueherkennungFrauenZytologischerBefundKontrolle.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung(ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Inhalt Der Kontrolle", converter.convertInhaltDerKontrolle()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds five entries with the same shape as obtainKrebsfrueherkennungFrauen; the collection
	 * is labelled Krebsfrueherkennung Maenner Elemente, and Begegnung Id is plain.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungMaenner(ConvertKrebsfrueherkennungMaenner converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Begegnung Id", converter.convertBegegnungId()));
		list.add(NarrativeElement.fromDate("Erstellzeitpunkt", converter.convertErstellzeitpunkt()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromCollection("Krebsfrueherkennung Maenner Elemente", converter.convertKrebsfrueherkennungMaennerElemente()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds the same five labels as obtainKrebsfrueherkennungFrauenAnamneseDiverse.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungMaennerAnamneseDiverse(ConvertKrebsfrueherkennungMaennerAnamneseDiverse converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.usingToString("Beobachtung", converter.convertBeobachtung()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Inhalt Anamnese", converter.convertInhaltAnamnese()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds seven entries. Unlike the women's Auftrag there is no Ausgangsdatum or Eingangsdatum.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungMaennerAuftrag(ConvertKrebsfrueherkennungMaennerAuftrag converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Gruppe Des Letzten Befundes", converter.convertGruppeDesLetztenBefundes()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Wiederholungsuntersuchung", converter.convertIstWiederholungsuntersuchung()));
		list.add(NarrativeElement.usingToString("Jahr Der Letzten Untersuchung", converter.convertJahrDerLetztenUntersuchung()));
		list.add(NarrativeElement.of("Nummer Letzter Zytologischer Befund", converter.convertNummerLetzterZytologischerBefund()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Untersuchungsnummer", converter.convertUntersuchungsnummer()));
		return list;
	}

	/**
	 * Builds the same five labels as obtainKrebsfrueherkennungFrauenBefundDiverse.
	 */
	public static List<NarrativeElement> obtainKrebsfrueherkennungMaennerBefundDiverse(ConvertKrebsfrueherkennungMaennerBefundDiverse converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.usingToString("Befund", converter.convertBefund()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Inhalt Befund", converter.convertInhaltBefund()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Only Patient Id is linked. Befund Ref, Diagnosen Ref and Medikation Ref are id collections
	 * shown as raw values through fromCollection, not through mapReferenceCollection. Ueberweiser
	 * Id and Ueberweisung An Ref stay plain beside their Info texts. Ausnahmekennziffern and
	 * Befund Oder Medikation are collections, and Leistungsart goes through usingToString.
	 */
	public static List<NarrativeElement> obtainBehandlungImAuftragUeberweisung(ConvertBehandlungImAuftragUeberweisung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Auftragsbeschreibung", converter.convertAuftragsbeschreibung()));
		list.add(NarrativeElement.fromCollection("Ausnahmekennziffern", converter.convertAusnahmekennziffern()));
		list.add(NarrativeElement.fromDate("Ausstellungsdatum", converter.convertAusstellungsdatum()));
		list.add(NarrativeElement.fromCollection("Befund Oder Medikation", converter.convertBefundOderMedikation()));
		list.add(NarrativeElement.fromCollection("Befund Ref", converter.convertBefundRef()));
		list.add(NarrativeElement.of("Begegnung Id", converter.convertBegegnungId()));
		list.add(NarrativeElement.of("Diagnose In Textform", converter.convertDiagnoseInTextform()));
		list.add(NarrativeElement.fromCollection("Diagnosen Ref", converter.convertDiagnosenRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Abrechnungsrelevant", converter.convertIstAbrechnungsrelevant()));
		list.add(NarrativeElement.usingToString("Leistungsart", converter.convertLeistungsart()));
		list.add(NarrativeElement.fromCollection("Medikation Ref", converter.convertMedikationRef()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Ueberweiser Id", converter.convertUeberweiserId()));
		list.add(NarrativeElement.of("Ueberweiser Info", converter.convertUeberweiserInfo()));
		list.add(NarrativeElement.of("Ueberweiser Lanr", converter.convertUeberweiserLanr()));
		list.add(NarrativeElement.of("Ueberweisung An Info", converter.convertUeberweisungAnInfo()));
		list.add(NarrativeElement.of("Ueberweisung An Ref", converter.convertUeberweisungAnRef()));
		return list;
	}

	/**
	 * Most entries are flags through fromBoolean. Where a flag has a text or number with it, that
	 * value is a separate plain entry; for example, Ambulante Behandlung Sonstige Text sits apart
	 * from Ist Ambulante Behandlung Sonstige because of the sort. The two expected frequencies go
	 * through usingToString, Startort and Ziel Ort are collections, and only the patient is
	 * linked.
	 */
	public static List<NarrativeElement> obtainKrankenbefoerderung(ConvertKrankenbefoerderung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromBoolean("Ambulante Behandlung Beim Vertragsarzt", converter.convertAmbulanteBehandlungBeimVertragsarzt()));
		list.add(NarrativeElement.of("Ambulante Behandlung Dauerhafte Mobilitaetseinschraenkung Sonstige", converter.convertAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige()));
		list.add(NarrativeElement.of("Ambulante Behandlung Hochfrequente Behandlung Vergleichbarer Ausnahmefall", converter.convertAmbulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall()));
		list.add(NarrativeElement.of("Ambulante Behandlung Sonstige Text", converter.convertAmbulanteBehandlungSonstigeText()));
		list.add(NarrativeElement.of("Ambulante Behandlung Voraussichtliche Behandlungsdauer", converter.convertAmbulanteBehandlungVoraussichtlicheBehandlungsdauer()));
		list.add(NarrativeElement.of("Ambulante Operation Behandlungsdaten", converter.convertAmbulanteOperationBehandlungsdaten()));
		list.add(NarrativeElement.of("Anzahl Mitfahrer", converter.convertAnzahlMitfahrer()));
		list.add(NarrativeElement.fromDate("Ausstellungsdatum", converter.convertAusstellungsdatum()));
		list.add(NarrativeElement.fromDate("Befoerderungsdatum", converter.convertBefoerderungsdatum()));
		list.add(NarrativeElement.of("Begegnung Id", converter.convertBegegnungId()));
		list.add(NarrativeElement.fromCollection("Begruendung Des Befoerderungsmittel Diagnose Ref", converter.convertBegruendungDesBefoerderungsmittelDiagnoseRef()));
		list.add(NarrativeElement.fromCollection("Begruendung Des Befoerderungsmittel Freitext", converter.convertBegruendungDesBefoerderungsmittelFreitext()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Ambulante Behandlung Dauerhafte Mobilitaetseinschraenkung Schwerbehindertenausweis Mit Merkzeichen", converter.convertIstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen()));
		list.add(NarrativeElement.fromBoolean("Ist Ambulante Behandlung Hochfrequente Behandlung Gemaess Anlage2", converter.convertIstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2()));
		list.add(NarrativeElement.fromBoolean("Ist Ambulante Behandlung Im Krankenhaus", converter.convertIstAmbulanteBehandlungImKrankenhaus()));
		list.add(NarrativeElement.fromBoolean("Ist Ambulante Behandlung Sonstige", converter.convertIstAmbulanteBehandlungSonstige()));
		list.add(NarrativeElement.fromBoolean("Ist Ambulante Operation Gemaess115 B", converter.convertIstAmbulanteOperationGemaess115B()));
		list.add(NarrativeElement.fromBoolean("Ist Ambulante Operation Vor Oder Nachbehandlung", converter.convertIstAmbulanteOperationVorOderNachbehandlung()));
		list.add(NarrativeElement.fromBoolean("Ist Andere Befoerderungsmittel", converter.convertIstAndereBefoerderungsmittel()));
		list.add(NarrativeElement.fromBoolean("Ist Hinfahrt", converter.convertIstHinfahrt()));
		list.add(NarrativeElement.fromBoolean("Ist Krankenhaus Voll Oder Teilstationaer", converter.convertIstKrankenhausVollOderTeilstationaer()));
		list.add(NarrativeElement.fromBoolean("Ist Krankenhaus Vor Oder Nachstationaer", converter.convertIstKrankenhausVorOderNachstationaer()));
		list.add(NarrativeElement.fromBoolean("Ist Krankentransport", converter.convertIstKrankentransport()));
		list.add(NarrativeElement.fromBoolean("Ist Liegend", converter.convertIstLiegend()));
		list.add(NarrativeElement.fromBoolean("Ist Medizinisch Fachliche Betreuung Notwendig", converter.convertIstMedizinischFachlicheBetreuungNotwendig()));
		list.add(NarrativeElement.fromBoolean("Ist Medizinisch Technische Ausstattung Notwendig", converter.convertIstMedizinischTechnischeAusstattungNotwendig()));
		list.add(NarrativeElement.fromBoolean("Ist Nicht Umsetzbar Aus Rollstuhl", converter.convertIstNichtUmsetzbarAusRollstuhl()));
		list.add(NarrativeElement.fromBoolean("Ist Notartzwagen", converter.convertIstNotartzwagen()));
		list.add(NarrativeElement.fromBoolean("Ist Rettungswagen", converter.convertIstRettungswagen()));
		list.add(NarrativeElement.fromBoolean("Ist Rueckfahrt", converter.convertIstRueckfahrt()));
		list.add(NarrativeElement.fromBoolean("Ist Taxi Oder Mietwagen", converter.convertIstTaxiOderMietwagen()));
		list.add(NarrativeElement.fromBoolean("Ist Tragestuhl Notwendig", converter.convertIstTragestuhlNotwendig()));
		list.add(NarrativeElement.usingToString("Ist Voraussichtliche Behandlungsfrequenz Anzahl Monat", converter.convertIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat()));
		list.add(NarrativeElement.usingToString("Ist Voraussichtliche Behandlungsfrequenz Anzahl Pro Woche", converter.convertIstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche()));
		list.add(NarrativeElement.of("Krankenhaus Vor Oder Nachstationaer Behandlungsdaten", converter.convertKrankenhausVorOderNachstationaerBehandlungsdaten()));
		list.add(NarrativeElement.of("Medizinisch Fachliche Betreuung Beschreibung", converter.convertMedizinischFachlicheBetreuungBeschreibung()));
		list.add(NarrativeElement.of("Medizinisch Technische Ausstattung Andere", converter.convertMedizinischTechnischeAusstattungAndere()));
		list.add(NarrativeElement.fromDate("Operationsdatum", converter.convertOperationsdatum()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Sonstiges Befoerderungsmittel Text", converter.convertSonstigesBefoerderungsmittelText()));
		list.add(NarrativeElement.fromCollection("Startort", converter.convertStartort()));
		list.add(NarrativeElement.of("Wartezeit", converter.convertWartezeit()));
		list.add(NarrativeElement.fromCollection("Ziel Ort", converter.convertZielOrt()));
		return list;
	}

	/**
	 * Betriebstaette Id is linked under BETRIEBSSTAETTE next to the patient, while Betriebsstaette
	 * Info stays plain. Ist Genehmigungsfreie Fahrt Anderer Grund goes through of, unlike the
	 * other Ist entries, which use fromBoolean. Icd10 Codes is a collection, and Anzahl Pro Woche
	 * goes through usingToString.
	 */
	public static List<NarrativeElement> obtainKrankenbefoerderung42019(ConvertKrankenbefoerderung42019 converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.usingToString("Anzahl Pro Woche", converter.convertAnzahlProWoche()));
		list.add(NarrativeElement.fromDate("Ausstellungsdatum", converter.convertAusstellungsdatum()));
		list.add(NarrativeElement.of("Begegnung Id", converter.convertBegegnungId()));
		list.add(NarrativeElement.of("Begruendung Sonstiges", converter.convertBegruendungSonstiges()));
		list.add(NarrativeElement.fromDate("Behandlungstag Bis Voraussichtlich", converter.convertBehandlungstagBisVoraussichtlich()));
		list.add(NarrativeElement.fromDate("Behandlungstag Vom", converter.convertBehandlungstagVom()));
		list.add(NarrativeElement.of("Betriebsstaette Info", converter.convertBetriebsstaetteInfo()));
		list.add(NarrativeElement.createInternalReference("Betriebstaette Id", AwsstReference.fromId(BETRIEBSSTAETTE, converter.convertBetriebstaetteId()).getRef()));
		list.add(NarrativeElement.of("Genehmigungspflichtige Fahrt Begruendung", converter.convertGenehmigungspflichtigeFahrtBegruendung()));
		list.add(NarrativeElement.fromCollection("Icd10 Codes", converter.convertIcd10Codes()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Andere Befoerderungsmittel", converter.convertIstAndereBefoerderungsmittel()));
		list.add(NarrativeElement.fromBoolean("Ist Arbeitsunfall Oder Berufskrankheit", converter.convertIstArbeitsunfallOderBerufskrankheit()));
		list.add(NarrativeElement.of("Ist Genehmigungsfreie Fahrt Anderer Grund", converter.convertIstGenehmigungsfreieFahrtAndererGrund()));
		list.add(NarrativeElement.fromBoolean("Ist Genehmigungspflichtig Merkezeichen", converter.convertIstGenehmigungspflichtigMerkezeichen()));
		list.add(NarrativeElement.fromBoolean("Ist Genehmigungspflichtig Vergleichbare Mobilitaetseinschraenkung", converter.convertIstGenehmigungspflichtigVergleichbareMobilitaetseinschraenkung()));
		list.add(NarrativeElement.fromBoolean("Ist Genehmigungspflichtig Vergleichbarer Ausnahmefall", converter.convertIstGenehmigungspflichtigVergleichbarerAusnahmefall()));
		list.add(NarrativeElement.fromBoolean("Ist Genehmigungspflichtige Fahrt Anderer Grund", converter.convertIstGenehmigungspflichtigeFahrtAndererGrund()));
		list.add(NarrativeElement.fromBoolean("Ist Genehmungspflichtige Fahrt Dialyse Chemo Strahlentherapie", converter.convertIstGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie()));
		list.add(NarrativeElement.fromBoolean("Ist Krankenhaus Voll Oder Teilstationaer", converter.convertIstKrankenhausVollOderTeilstationaer()));
		list.add(NarrativeElement.fromBoolean("Ist Krankenhaus Vor Oder Nachstationaer", converter.convertIstKrankenhausVorOderNachstationaer()));
		list.add(NarrativeElement.fromBoolean("Ist Krankentransport", converter.convertIstKrankentransport()));
		list.add(NarrativeElement.fromBoolean("Ist Liegend", converter.convertIstLiegend()));
		list.add(NarrativeElement.fromBoolean("Ist Notartzwagen", converter.convertIstNotartzwagen()));
		list.add(NarrativeElement.fromBoolean("Ist Rettungswagen", converter.convertIstRettungswagen()));
		list.add(NarrativeElement.fromBoolean("Ist Rollstuhl Notwendig", converter.convertIstRollstuhlNotwendig()));
		list.add(NarrativeElement.fromBoolean("Ist Taxi Oder Mietwagen", converter.convertIstTaxiOderMietwagen()));
		list.add(NarrativeElement.fromBoolean("Ist Tragestuhl Notwendig", converter.convertIstTragestuhlNotwendig()));
		list.add(NarrativeElement.fromBoolean("Ist Unfall Oder Unfallfolge", converter.convertIstUnfallOderUnfallfolge()));
		list.add(NarrativeElement.fromBoolean("Ist Versorgungsleiden", converter.convertIstVersorgungsleiden()));
		list.add(NarrativeElement.of("Ktw Begruendung", converter.convertKtwBegruendung()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Sonstiges Befoerderungsmittel Text", converter.convertSonstigesBefoerderungsmittelText()));
		return list;
	}

	/**
	 * Builds four entries. Typ goes through usingToString, and the free-text specification is
	 * plain.
	 */
	public static List<NarrativeElement> obtainKrankenbefoerderungBefoerderungsmittel(ConvertKrankenbefoerderungBefoerderungsmittel converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Spezifizierung Sonstiges Befoerderungsmittel", converter.convertSpezifizierungSonstigesBefoerderungsmittel()));
		list.add(NarrativeElement.usingToString("Typ", converter.convertTyp()));
		return list;
	}

	/**
	 * Three referral targets are linked under different profiles. Ueberweisung An Behandelnder Id
	 * uses BEHANDELNDERFUNKTION, not BEHANDELNDER; the site uses BETRIEBSSTAETTE and the
	 * organisation ORGANISATION. Ueberweisung An Fachrichtung is plain. Findings are given both as
	 * references and as texts, in two collections, and Ist Muster6 goes through usingToString.
	 */
	public static List<NarrativeElement> obtainUeberweisungKhEinweisung(ConvertUeberweisungKhEinweisung converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Arbeitsunfaehig Bis", converter.convertArbeitsunfaehigBis()));
		list.add(NarrativeElement.fromCollection("Auftrag Oder Fragestellung", converter.convertAuftragOderFragestellung()));
		list.add(NarrativeElement.usingToString("Auftragsart", converter.convertAuftragsart()));
		list.add(NarrativeElement.fromDate("Ausstellungsdatum", converter.convertAusstellungsdatum()));
		list.add(NarrativeElement.fromCollection("Befunde Ref", converter.convertBefundeRef()));
		list.add(NarrativeElement.fromCollection("Befunde Text", converter.convertBefundeText()));
		list.add(NarrativeElement.of("Begegnung Id", converter.convertBegegnungId()));
		list.add(NarrativeElement.fromCollection("Bisherige Massnahmen", converter.convertBisherigeMassnahmen()));
		list.add(NarrativeElement.of("Diagnose Freitext", converter.convertDiagnoseFreitext()));
		list.add(NarrativeElement.fromCollection("Diagnosen", converter.convertDiagnosen()));
		list.add(NarrativeElement.of("Erlaeuterung", converter.convertErlaeuterung()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.usingToString("Ist Muster6", converter.convertIstMuster6()));
		list.add(NarrativeElement.usingToString("Leistungsart", converter.convertLeistungsart()));
		list.add(NarrativeElement.fromDate("Operationsdatum", converter.convertOperationsdatum()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		// The label says Behandelnder, but the id is paired with BEHANDELNDERFUNKTION, so the link
		// names a function record.
		list.add(NarrativeElement.createInternalReference("Ueberweisung An Behandelnder Id", AwsstReference.fromId(BEHANDELNDERFUNKTION, converter.convertUeberweisungAnBehandelnderId()).getRef()));
		list.add(NarrativeElement.createInternalReference("Ueberweisung An Betriebsstaette Id", AwsstReference.fromId(BETRIEBSSTAETTE, converter.convertUeberweisungAnBetriebsstaetteId()).getRef()));
		list.add(NarrativeElement.of("Ueberweisung An Fachrichtung", converter.convertUeberweisungAnFachrichtung()));
		list.add(NarrativeElement.createInternalReference("Ueberweisung An Organisation Id", AwsstReference.fromId(ORGANISATION, converter.convertUeberweisungAnOrganisationId()).getRef()));
		list.add(NarrativeElement.fromCollection("Untersuchungsergebnisse", converter.convertUntersuchungsergebnisse()));
		return list;
	}

	/**
	 * Builds eleven entries. Start, Ende, Feststelldatum and Ausstellungsdatum are dates. Art goes
	 * through usingToString, Icd10gm and Text are collections, and Begegnung Id is plain.
	 */
	public static List<NarrativeElement> obtainVerordnungArbeitsunfaehigkeit(ConvertVerordnungArbeitsunfaehigkeit converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.usingToString("Art", converter.convertArt()));
		list.add(NarrativeElement.fromDate("Ausstellungsdatum", converter.convertAusstellungsdatum()));
		list.add(NarrativeElement.of("Begegnung Id", converter.convertBegegnungId()));
		list.add(NarrativeElement.fromDate("Ende", converter.convertEnde()));
		list.add(NarrativeElement.fromDate("Feststelldatum", converter.convertFeststelldatum()));
		list.add(NarrativeElement.of("Grund", converter.convertGrund()));
		list.add(NarrativeElement.fromCollection("Icd10gm", converter.convertIcd10gm()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.fromDate("Start", converter.convertStart()));
		list.add(NarrativeElement.fromCollection("Text", converter.convertText()));
		return list;
	}

	/**
	 * Builds ten entries. Behandlender Id is linked under BEHANDELNDER and Medikament Id under
	 * MEDIKAMENT, next to the patient; the first label keeps the getter spelling. Anzahl Packungen
	 * goes through usingToString, and Ist Aut Idem uses fromBoolean.
	 */
	public static List<NarrativeElement> obtainVerordnungArzneimittel(ConvertVerordnungArzneimittel converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.of("Abgabehinweis", converter.convertAbgabehinweis()));
		list.add(NarrativeElement.usingToString("Anzahl Packungen", converter.convertAnzahlPackungen()));
		list.add(NarrativeElement.fromDate("Ausstellungsdatum", converter.convertAusstellungsdatum()));
		list.add(NarrativeElement.createInternalReference("Behandlender Id", AwsstReference.fromId(BEHANDELNDER, converter.convertBehandlenderId()).getRef()));
		list.add(NarrativeElement.of("Dosieranweisung", converter.convertDosieranweisung()));
		list.add(NarrativeElement.of("Gebrauchsanweisung", converter.convertGebrauchsanweisung()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Aut Idem", converter.convertIstAutIdem()));
		list.add(NarrativeElement.createInternalReference("Medikament Id", AwsstReference.fromId(MEDIKAMENT, converter.convertMedikamentId()).getRef()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds nine entries. Diagnose Ref is linked under DIAGNOSE, and Begegnung Id stays plain.
	 * Grund is a single value, while Erlaeuterung and Icd10gm are collections.
	 */
	public static List<NarrativeElement> obtainVerordnungHeilmittel(ConvertVerordnungHeilmittel converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Authored On", converter.convertAuthoredOn()));
		list.add(NarrativeElement.of("Begegnung Id", converter.convertBegegnungId()));
		list.add(NarrativeElement.of("Bezeichnung", converter.convertBezeichnung()));
		list.add(NarrativeElement.createInternalReference("Diagnose Ref", AwsstReference.fromId(DIAGNOSE, converter.convertDiagnoseRef()).getRef()));
		list.add(NarrativeElement.fromCollection("Erlaeuterung", converter.convertErlaeuterung()));
		list.add(NarrativeElement.of("Grund", converter.convertGrund()));
		list.add(NarrativeElement.fromCollection("Icd10gm", converter.convertIcd10gm()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds nine entries. Diagnose Id is linked under DIAGNOSE and Hilfsmittel Id under
	 * HILFSMITTEL. Grund is a collection here, unlike the single Grund of
	 * obtainVerordnungHeilmittel.
	 */
	public static List<NarrativeElement> obtainVerordnungHilfsmittel(ConvertVerordnungHilfsmittel converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Ausstellungsdatum", converter.convertAusstellungsdatum()));
		list.add(NarrativeElement.of("Begegnung Id", converter.convertBegegnungId()));
		list.add(NarrativeElement.createInternalReference("Diagnose Id", AwsstReference.fromId(DIAGNOSE, converter.convertDiagnoseId()).getRef()));
		list.add(NarrativeElement.fromCollection("Erlaeuterung", converter.convertErlaeuterung()));
		list.add(NarrativeElement.fromCollection("Grund", converter.convertGrund()));
		list.add(NarrativeElement.createInternalReference("Hilfsmittel Id", AwsstReference.fromId(HILFSMITTEL, converter.convertHilfsmittelId()).getRef()));
		list.add(NarrativeElement.fromCollection("Icd10gm", converter.convertIcd10gm()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds four entries. Performer is plain text, so the party named there is shown without a
	 * link.
	 */
	public static List<NarrativeElement> obtainWeiterbehandlungDurch(ConvertWeiterbehandlungDurch converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Authored On", converter.convertAuthoredOn()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.of("Performer", converter.convertPerformer()));
		return list;
	}

	/**
	 * Builds six entries. Inhalt Der Anamnese and Loinc are plain. Begegnung and Patient ids are
	 * linked, as in each observation builder from here to obtainObservationSchwangerschaft.
	 */
	public static List<NarrativeElement> obtainObservationAnamnese(ConvertObservationAnamnese converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Inhalt Der Anamnese", converter.convertInhaltDerAnamnese()));
		list.add(NarrativeElement.of("Loinc", converter.convertLoinc()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds five entries. The value goes through usingToString; the unit is only in the label
	 * Bauchumfang In Cm, not in a separate entry.
	 */
	public static List<NarrativeElement> obtainObservationBauchumfang(ConvertObservationBauchumfang converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.usingToString("Bauchumfang In Cm", converter.convertBauchumfangInCm()));
		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds eight entries. Befund Komponente is a collection next to Freitext Befund and Loinc,
	 * and Befundart goes through usingToString.
	 */
	public static List<NarrativeElement> obtainObservationBefund(ConvertObservationBefund converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.fromCollection("Befund Komponente", converter.convertBefundKomponente()));
		list.add(NarrativeElement.usingToString("Befundart", converter.convertBefundart()));
		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.of("Freitext Befund", converter.convertFreitextBefund()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.of("Loinc", converter.convertLoinc()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds six entries. Sorting by label places Diastolischer Blutdruck near the front and
	 * Systolischer Blutdruck last, with the ids between them; both go through usingToString.
	 */
	public static List<NarrativeElement> obtainObservationBlutdruck(ConvertObservationBlutdruck converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.usingToString("Diastolischer Blutdruck", converter.convertDiastolischerBlutdruck()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.usingToString("Systolischer Blutdruck", converter.convertSystolischerBlutdruck()));
		return list;
	}

	/**
	 * Builds five entries. Koerpergroesse In Cm goes through usingToString, and the unit is
	 * carried only by the label.
	 */
	public static List<NarrativeElement> obtainObservationBodyHeight(ConvertObservationBodyHeight converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.usingToString("Koerpergroesse In Cm", converter.convertKoerpergroesseInCm()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds five entries. Koerpergewicht In Kg goes through usingToString, and the unit is
	 * carried only by the label.
	 */
	public static List<NarrativeElement> obtainObservationBodyWeight(ConvertObservationBodyWeight converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.usingToString("Koerpergewicht In Kg", converter.convertKoerpergewichtInKg()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds five entries. Kopfumfang In Cm goes through usingToString, and the unit is carried
	 * only by the label.
	 */
	public static List<NarrativeElement> obtainObservationHeadCircumference(ConvertObservationHeadCircumference converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.usingToString("Kopfumfang In Cm", converter.convertKopfumfangInCm()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds five entries. Hueftumfang In Cm goes through usingToString and sorts before Id.
	 */
	public static List<NarrativeElement> obtainObservationHueftumfang(ConvertObservationHueftumfang converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.usingToString("Hueftumfang In Cm", converter.convertHueftumfangInCm()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds five entries. Koerpertemperatur In Grad Celsius goes through usingToString, and the
	 * unit is carried only by the label.
	 */
	public static List<NarrativeElement> obtainObservationKoerpertemperatur(ConvertObservationKoerpertemperatur converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.usingToString("Koerpertemperatur In Grad Celsius", converter.convertKoerpertemperaturInGradCelsius()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds five entries. Pulsschlaege Pro Minute goes through usingToString and sorts last,
	 * after Patient Id.
	 */
	public static List<NarrativeElement> obtainObservationPuls(ConvertObservationPuls converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.usingToString("Pulsschlaege Pro Minute", converter.convertPulsschlaegeProMinute()));
		return list;
	}

	/**
	 * Builds five entries. The KBVVSAWRaucherstatus from convertRaucherstatus goes through
	 * usingToString; it is the same value that ConvertObservationRaucherstatus maps to the coded
	 * Observation value.
	 */
	public static List<NarrativeElement> obtainObservationRaucherstatus(ConvertObservationRaucherstatus converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		list.add(NarrativeElement.usingToString("Raucherstatus", converter.convertRaucherstatus()));
		return list;
	}

	/**
	 * Builds eight entries. Anzahl Der Schwangerschaften, an Integer, goes through usingToString
	 * and comes first in label order. Ist Schwanger, a Boolean, uses fromBoolean. Erwarteter
	 * Geburtstermin and Erster Tag Letzter Zyklus go through fromDate.
	 */
	public static List<NarrativeElement> obtainObservationSchwangerschaft(ConvertObservationSchwangerschaft converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.usingToString("Anzahl Der Schwangerschaften", converter.convertAnzahlDerSchwangerschaften()));
		list.add(NarrativeElement.fromDate("Aufnahmezeitpunkt", converter.convertAufnahmezeitpunkt()));
		list.add(NarrativeElement.createInternalReference("Begegnung Id", AwsstReference.fromId(BEGEGNUNG, converter.convertBegegnungId()).getRef()));
		list.add(NarrativeElement.fromDate("Erster Tag Letzter Zyklus", converter.convertErsterTagLetzterZyklus()));
		list.add(NarrativeElement.fromDate("Erwarteter Geburtstermin", converter.convertErwarteterGeburtstermin()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.fromBoolean("Ist Schwanger", converter.convertIstSchwanger()));
		list.add(NarrativeElement.createInternalReference("Patient Id", AwsstReference.fromId(PATIENT, converter.convertPatientId()).getRef()));
		return list;
	}

	/**
	 * Builds nine entries with no patient and no links. Termin Teilnehmer, Terminkategorien and
	 * Terminserien are collections, Ist Abgesagt goes through usingToString, and Start and Ende
	 * are dates.
	 */
	public static List<NarrativeElement> obtainTermin(ConvertTermin converter){

		List<NarrativeElement> list = new ArrayList<>();

		list.add(NarrativeElement.fromDate("Ende", converter.convertEnde()));
		list.add(NarrativeElement.of("Id", converter.convertId()));
		list.add(NarrativeElement.usingToString("Ist Abgesagt", converter.convertIstAbgesagt()));
		list.add(NarrativeElement.of("Kurzbeschreibung", converter.convertKurzbeschreibung()));
		list.add(NarrativeElement.fromDate("Start", converter.convertStart()));
		list.add(NarrativeElement.fromCollection("Termin Teilnehmer", converter.convertTerminTeilnehmer()));
		list.add(NarrativeElement.fromCollection("Terminkategorien", converter.convertTerminkategorien()));
		list.add(NarrativeElement.of("Terminnotiz", converter.convertTerminnotiz()));
		list.add(NarrativeElement.fromCollection("Terminserien", converter.convertTerminserien()));
		return list;
	}

    /**
     * Turns bare ids into reference strings for createReferenceCollection by pairing each id with
     * the given profile through AwsstReference.fromId and taking getRef. Output order follows the
     * input's iteration order: a list keeps its order, while a set's order depends on the set.
     * Duplicates are kept, so the ids a, a give two equal strings.
     */
    private static List<String> mapReferenceCollection(AwsstProfile profile, Collection<String> collection) {
		// Null input returns null, not an empty list; an empty collection gives an empty list, so
		// the two cases reach createReferenceCollection differently.
		if (collection == null) {
			return null;
		}
		// Collectors.toList makes no promise that the returned list can be changed, so callers
		// should treat it as read-only.
		return collection.stream()
					     .map(id -> AwsstReference.fromId(profile, id))
					     .map(awsstReference -> awsstReference.getRef())
					     .collect(Collectors.toList());
	}
}
