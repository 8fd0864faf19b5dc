/*
 * Reads a FHIR ServiceRequest into the flat values that ConvertKrankenbefoerderung exposes. The
 * constructor calls convertFromFhir once. That method copies the top-level dates and references,
 * reads the extensions on the first performer, and then sorts the reason codes by their
 * Hauptleistung code. The getters only return the stored fields, and toString encodes the reader
 * through them. Values taken from performer extensions are null when their container extension is
 * missing, while the reason flags are always true or false.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrankenbefoerderungHauptleistung;
import constants.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach;
import constants.url.AwsstExtensionUrls.AWKrankenbefoerderung;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.hl7.fhir.r4.model.StringType;
import org.hl7.fhir.r4.model.Type;

import util.fhir.ExtensionUtil;
import util.fhir.QuantityUtil;

/**
 * Reader for the KRANKENBEFOERDERUNG profile over a FHIR ServiceRequest.
 */
public class AwsstKrankenbefoerderungReader
    extends AwsstResourceReader<ServiceRequest>
    implements ConvertKrankenbefoerderung {

  // <editor-fold defaultstate="collapsed" desc="Daten">
  private Boolean ambulanteBehandlungBeimVertragsarzt;
  private String ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige;
  private String ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall;
  private String ambulanteBehandlungSonstigeText;
  private String ambulanteBehandlungVoraussichtlicheBehandlungsdauer;
  private String ambulanteOperationBehandlungsdaten;
  private String anzahlMitfahrer;
  /**
   * Holds authoredOn as it is, so it is null when the resource has no authoredOn.
   */
  private Date ausstellungsdatum;
  private Date befoerderungsdatum;
  private String begegnungId;
  /**
   * Both collections are empty, not null, when the performer has no such entries.
   */
  private Collection<String> begruendungDesBefoerderungsmittelDiagnoseRef;
  private Collection<String> begruendungDesBefoerderungsmittelFreitext;
  private Boolean istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen;
  private Boolean istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2;
  private Boolean istAmbulanteBehandlungImKrankenhaus;
  private Boolean istAmbulanteBehandlungSonstige;
  private Boolean istAmbulanteOperationGemaess115B;
  private Boolean istAmbulanteOperationVorOderNachbehandlung;
  private Boolean istAndereBefoerderungsmittel;
  private Boolean istHinfahrt;
  private Boolean istKrankenhausVollOderTeilstationaer;
  private Boolean istKrankenhausVorOderNachstationaer;
  private Boolean istKrankentransport;
  private Boolean istLiegend;
  private Boolean istMedizinischFachlicheBetreuungNotwendig;
  private Boolean istMedizinischTechnischeAusstattungNotwendig;
  private Boolean istNichtUmsetzbarAusRollstuhl;
  private Boolean istNotartzwagen;
  private Boolean istRettungswagen;
  private Boolean istRueckfahrt;
  private Boolean istTaxiOderMietwagen;
  private Boolean istTragestuhlNotwendig;
  /**
   * Both frequency fields come from Quantity sub-extensions converted to Integer by QuantityUtil,
   * and are null when no ambulatory reason code is present.
   */
  private Integer istVoraussichtlicheBehandlungsfrequenzAnzahlMonat;
  private Integer istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche;
  private String krankenhausVorOderNachstationaerBehandlungsdaten;
  private String medizinischFachlicheBetreuungBeschreibung;
  private String medizinischTechnischeAusstattungAndere;
  private Date operationsdatum;
  private String patientId;
  private String sonstigesBefoerderungsmittelText;
  /**
   * Each set is a LinkedHashSet, so a repeated code is kept once, at the position where it first
   * appeared.
   */
  private Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> startort;
  private String wartezeit;
  private Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> zielOrt;
  // </editor-fold>

  public AwsstKrankenbefoerderungReader(ServiceRequest fhirResource) {
    // The super call must come first because convertFromFhir reads res, which the base reader
    // holds.
    super(fhirResource, AwsstProfile.KRANKENBEFOERDERUNG);
    convertFromFhir();
  }

  // <editor-fold defaultstate="collapsed" desc="Getter">
  @Override
  public Boolean convertAmbulanteBehandlungBeimVertragsarzt() {
    // Unlike the other ambulatory flags, this one comes from a reasonCode, so it is never null
    // after construction.
    return this.ambulanteBehandlungBeimVertragsarzt;
  }

  @Override
  public String convertAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige() {
    return this.ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige;
  }

  @Override
  public String convertAmbulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall() {
    return this.ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall;
  }

  @Override
  public String convertAmbulanteBehandlungSonstigeText() {
    return this.ambulanteBehandlungSonstigeText;
  }

  @Override
  public String convertAmbulanteBehandlungVoraussichtlicheBehandlungsdauer() {
    return this.ambulanteBehandlungVoraussichtlicheBehandlungsdauer;
  }

  @Override
  public String convertAmbulanteOperationBehandlungsdaten() {
    return this.ambulanteOperationBehandlungsdaten;
  }

  @Override
  public String convertAnzahlMitfahrer() {
    return this.anzahlMitfahrer;
  }

  @Override
  public Date convertAusstellungsdatum() {
    return this.ausstellungsdatum;
  }

  @Override
  public Date convertBefoerderungsdatum() {
    // This is null unless occurrence is a dateTime; a Period or Timing occurrence gives no date.
    return this.befoerderungsdatum;
  }

  @Override
  public String convertBegegnungId() {
    return this.begegnungId;
  }

  @Override
  public Collection<String> convertBegruendungDesBefoerderungsmittelDiagnoseRef() {
    // Each entry is the id found in one BEGRUENDUNG_REFERENZ sub-extension, in document order.
    return this.begruendungDesBefoerderungsmittelDiagnoseRef;
  }

  @Override
  public Collection<String> convertBegruendungDesBefoerderungsmittelFreitext() {
    return this.begruendungDesBefoerderungsmittelFreitext;
  }

  @Override
  public Boolean convertIstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen() {
    return this.istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen;
  }

  @Override
  public Boolean convertIstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2() {
    return this.istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2;
  }

  @Override
  public Boolean convertIstAmbulanteBehandlungImKrankenhaus() {
    return this.istAmbulanteBehandlungImKrankenhaus;
  }

  @Override
  public Boolean convertIstAmbulanteBehandlungSonstige() {
    return this.istAmbulanteBehandlungSonstige;
  }

  @Override
  public Boolean convertIstAmbulanteOperationGemaess115B() {
    return this.istAmbulanteOperationGemaess115B;
  }

  @Override
  public Boolean convertIstAmbulanteOperationVorOderNachbehandlung() {
    return this.istAmbulanteOperationVorOderNachbehandlung;
  }

  @Override
  public Boolean convertIstAndereBefoerderungsmittel() {
    return this.istAndereBefoerderungsmittel;
  }

  @Override
  public Boolean convertIstHinfahrt() {
    return this.istHinfahrt;
  }

  @Override
  public Boolean convertIstKrankenhausVollOderTeilstationaer() {
    return this.istKrankenhausVollOderTeilstationaer;
  }

  @Override
  public Boolean convertIstKrankenhausVorOderNachstationaer() {
    return this.istKrankenhausVorOderNachstationaer;
  }

  @Override
  public Boolean convertIstKrankentransport() {
    return this.istKrankentransport;
  }

  @Override
  public Boolean convertIstLiegend() {
    return this.istLiegend;
  }

  @Override
  public Boolean convertIstMedizinischFachlicheBetreuungNotwendig() {
    return this.istMedizinischFachlicheBetreuungNotwendig;
  }

  @Override
  public Boolean convertIstMedizinischTechnischeAusstattungNotwendig() {
    return this.istMedizinischTechnischeAusstattungNotwendig;
  }

  @Override
  public Boolean convertIstNichtUmsetzbarAusRollstuhl() {
    return this.istNichtUmsetzbarAusRollstuhl;
  }

  @Override
  public Boolean convertIstNotartzwagen() {
    return this.istNotartzwagen;
  }

  @Override
  public Boolean convertIstRettungswagen() {
    return this.istRettungswagen;
  }

  @Override
  public Boolean convertIstRueckfahrt() {
    return this.istRueckfahrt;
  }

  @Override
  public Boolean convertIstTaxiOderMietwagen() {
    return this.istTaxiOderMietwagen;
  }

  @Override
  public Boolean convertIstTragestuhlNotwendig() {
    return this.istTragestuhlNotwendig;
  }

  @Override
  public Integer convertIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat() {
    // This is null when no ambulatory reason code exists, when it has no Zusatz extension, or when
    // that extension lacks the quantity.
    return this.istVoraussichtlicheBehandlungsfrequenzAnzahlMonat;
  }

  @Override
  public Integer convertIstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche() {
    return this.istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche;
  }

  @Override
  public String convertKrankenhausVorOderNachstationaerBehandlungsdaten() {
    return this.krankenhausVorOderNachstationaerBehandlungsdaten;
  }

  @Override
  public String convertMedizinischFachlicheBetreuungBeschreibung() {
    return this.medizinischFachlicheBetreuungBeschreibung;
  }

  @Override
  public String convertMedizinischTechnischeAusstattungAndere() {
    return this.medizinischTechnischeAusstattungAndere;
  }

  @Override
  public Date convertOperationsdatum() {
    return this.operationsdatum;
  }

  @Override
  public String convertPatientId() {
    return this.patientId;
  }

  @Override
  public String convertSonstigesBefoerderungsmittelText() {
    return this.sonstigesBefoerderungsmittelText;
  }

  /**
   * Returns an empty set when the performer names no start.
   */
  @Override
  public Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> convertStartort() {
    return this.startort;
  }

  @Override
  public String convertWartezeit() {
    return this.wartezeit;
  }

  @Override
  public Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> convertZielOrt() {
    return this.zielOrt;
  }
  // </editor-fold>

  /**
   * Reads what FillKrankenbefoerderung writes. The performer extensions are read from the first
   * performer, since every performer carries the same copies; a reason flag is true when its
   * reasonCode is present, else false. The vehicle flags and the text of another vehicle stay
   * null: the performers name the vehicle in their display text only, and the Befoerderungsmittel
   * Device holds the coded type.
   */
  public void convertFromFhir() {
    // <editor-fold defaultstate="collapsed" desc="Aufruf Converter">
    this.ausstellungsdatum = res.getAuthoredOn();
    // The instanceof test guards getOccurrenceDateTimeType, which HAPI only allows when occurrence
    // holds a dateTime. A missing occurrence is null, fails the test, and also yields null.
    this.befoerderungsdatum = res.getOccurrence() instanceof DateTimeType ? res.getOccurrenceDateTimeType().getValue() : null;
    this.begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
    this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
    // HAPI's getPerformerFirstRep gives an empty Reference when there is no performer. Every
    // extension lookup in readPerformer then finds nothing, so the performer values end up null or
    // empty.
    readPerformer(res.getPerformerFirstRep());
    // Reason codes are read after the performer, but neither step uses a field set by the other.
    readReasonCode();
    // </editor-fold>
  }

  private void readPerformer(Reference performer) {
    // getExtensionByUrl returns null when the performer lacks this extension. The helpers below
    // turn that null into null values rather than false.
    Extension ort = performer.getExtensionByUrl(AWKrankenbefoerderung.LOKALISATION_ZUSATZINFORMATION.getUrl());
    this.istHinfahrt = readBoolean(ort, AWKrankenbefoerderung.LOKALISATION_ZUSATZINFORMATION_HINFAHRT);
    this.istRueckfahrt = readBoolean(ort, AWKrankenbefoerderung.LOKALISATION_ZUSATZINFORMATION_RUECKFAHRT);
    this.wartezeit = readString(ort, AWKrankenbefoerderung.LOKALISATION_ZUSATZINFORMATION_WARTEZEIT);
    this.anzahlMitfahrer = readString(ort, AWKrankenbefoerderung.LOKALISATION_ZUSATZINFORMATION_ANZAHL_MITFAHRER_BEI_GEMEINSCHAFTSFAHRTEN);

    // Each container extension is looked up once, and its sub-extensions are then read by their
    // own urls.
    Extension technisch = performer.getExtensionByUrl(AWKrankenbefoerderung.MEDIZINISCH_TECHNISCHE_AUSSTATTUNG.getUrl());
    this.istMedizinischTechnischeAusstattungNotwendig = readBoolean(technisch,
        AWKrankenbefoerderung.MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_AUSSTATTUNG_NOTWENDIG);
    this.istTragestuhlNotwendig = readBoolean(technisch, AWKrankenbefoerderung.MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_TRAGESTUHL);
    this.istNichtUmsetzbarAusRollstuhl = readBoolean(technisch,
        AWKrankenbefoerderung.MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_NICHT_UMSETZBAR_AUS_ROLLSTUHL);
    this.istLiegend = readBoolean(technisch, AWKrankenbefoerderung.MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_LIEGEND);
    this.medizinischTechnischeAusstattungAndere = readString(technisch, AWKrankenbefoerderung.MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_ANDERE);

    Extension fachlich = performer.getExtensionByUrl(AWKrankenbefoerderung.MEDIZINISCH_FACHLICHE_BETREUUNG.getUrl());
    this.istMedizinischFachlicheBetreuungNotwendig = readBoolean(fachlich,
        AWKrankenbefoerderung.MEDIZINISCH_FACHLICHE_BETREUUNG_BETREUUNG_NOTWENDIG);
    this.medizinischFachlicheBetreuungBeschreibung = readString(fachlich,
        AWKrankenbefoerderung.MEDIZINISCH_FACHLICHE_BETREUUNG_BESCHREIBUNG_DER_BETREUUNG);

    Extension startZiel = performer.getExtensionByUrl(AWKrankenbefoerderung.START_ZIELORT.getUrl());
    // Start and target both come from the one START_ZIELORT extension, split by sub-extension url.
    // For example, sub-extensions VON=A, NACH=B, VON=A give startort {A} and zielOrt {B}.
    this.startort = readVonNach(startZiel, AWKrankenbefoerderung.START_ZIELORT_STARTORT_VON);
    this.zielOrt = readVonNach(startZiel, AWKrankenbefoerderung.START_ZIELORT_ZIELORT_NACH);

    Extension begruendung = performer.getExtensionByUrl(AWKrankenbefoerderung.BEGRUENDUNG.getUrl());
    // Each BEGRUENDUNG_REFERENZ value is cast to Reference, so a sub-extension holding another
    // value type throws ClassCastException here.
    this.begruendungDesBefoerderungsmittelDiagnoseRef = readSubExtensions(begruendung, AWKrankenbefoerderung.BEGRUENDUNG_REFERENZ)
        .map(value -> AwsstReference.fromReference((Reference) value).findId())
        .collect(Collectors.toList());
    // Free texts keep their order and duplicates, because they are collected into a list, not a
    // set.
    this.begruendungDesBefoerderungsmittelFreitext = readSubExtensions(begruendung, AWKrankenbefoerderung.BEGRUENDUNG_FREITEXT)
        .map(value -> ((StringType) value).getValue())
        .collect(Collectors.toList());
  }

  /**
   * Each reason is its own reasonCode. The operation codes carry the operation date, the
   * ambulatory-treatment codes the same Zusatz extension, so the first one found is read.
   */
  private void readReasonCode() {
    // The map keeps one CodeableConcept per Hauptleistung code. If the same code appears twice,
    // the later reasonCode replaces the earlier one.
    Map<KBVCSAWKrankenbefoerderungHauptleistung, CodeableConcept> gruende = new EnumMap<>(KBVCSAWKrankenbefoerderungHauptleistung.class);
    for (CodeableConcept reasonCode : res.getReasonCode()) {
      KBVCSAWKrankenbefoerderungHauptleistung grund = KBVCSAWKrankenbefoerderungHauptleistung.fromCodeableConcept(reasonCode);
      // The null check keeps unknown codes out, and it is also needed because EnumMap rejects a
      // null key with NullPointerException.
      if (grund != null) {
        gruende.put(grund, reasonCode);
      }
    }
    // containsKey yields a plain true or false, so these flags are never null, unlike the
    // performer flags.
    this.istKrankenhausVollOderTeilstationaer = gruende.containsKey(KBVCSAWKrankenbefoerderungHauptleistung.KRANKENHAUS_VOLL_ODER_TEILSTATIONAER);
    this.istKrankenhausVorOderNachstationaer = gruende.containsKey(KBVCSAWKrankenbefoerderungHauptleistung.KRANKENHAUS_VOR_ODER_NACHSTATIONAER);
    // readText returns null when the code is absent. Otherwise it returns the CodeableConcept's
    // text, which can itself be null.
    this.krankenhausVorOderNachstationaerBehandlungsdaten = readText(
        gruende.get(KBVCSAWKrankenbefoerderungHauptleistung.KRANKENHAUS_VOR_ODER_NACHSTATIONAER));

    CodeableConcept op115b = gruende.get(KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_OPERATION_AMBULANTE_OPERATION_GEM_115_B_SGB_V);
    CodeableConcept opVorNach = gruende.get(KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_OPERATION_VOR_ODER_NACHBEHANDLUNG);
    this.istAmbulanteOperationGemaess115B = op115b != null;
    this.istAmbulanteOperationVorOderNachbehandlung = opVorNach != null;
    // If both operation codes are present, the text and date come from the 115b code only. For
    // example, 115b with text "X" and Vor/Nach with text "Y" give "X", and both flags are true.
    CodeableConcept operation = op115b != null ? op115b : opVorNach;
    this.ambulanteOperationBehandlungsdaten = readText(operation);
    // The date is read from an extension on the reasonCode itself, not on the ServiceRequest.
    this.operationsdatum = operation == null ? null
        : ExtensionUtil.readDateExtension(operation, AWKrankenbefoerderung.OPERATIONSDATUM.getUrl());

    CodeableConcept vertragsarzt = gruende.get(KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_BEIM_VERTRAGSARZT);
    CodeableConcept krankenhaus = gruende.get(KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_IM_KRANKENHAUS);
    CodeableConcept sonstige = gruende.get(KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_SONSTIGE);
    this.ambulanteBehandlungBeimVertragsarzt = vertragsarzt != null;
    this.istAmbulanteBehandlungImKrankenhaus = krankenhaus != null;
    this.istAmbulanteBehandlungSonstige = sonstige != null;
    this.ambulanteBehandlungSonstigeText = readText(sonstige);
    // The Zusatz source is picked in the order Vertragsarzt, then Krankenhaus, then Sonstige. With
    // Krankenhaus and Sonstige both present, Krankenhaus supplies the Zusatz values while the
    // Sonstige text is still taken from Sonstige.
    CodeableConcept ambulant = vertragsarzt != null ? vertragsarzt : krankenhaus != null ? krankenhaus : sonstige;
    // readZusatz is also called with null, so that all six Zusatz fields are set to null when no
    // ambulatory code exists.
    readZusatz(ambulant == null ? null : ambulant.getExtensionByUrl(AWKrankenbefoerderung.ZUSATZINFORMATIONEN.getUrl()));
  }

  private void readZusatz(Extension zusatz) {
    // Each Zusatz value is read independently, so a missing sub-extension leaves only its own
    // field empty.
    this.istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche = readInteger(zusatz,
        AWKrankenbefoerderung.ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_VORAUSSICHTLICHE_BEHANDLUNGSFREQUENZ_ANZAHL_PRO_WOCHE);
    this.istVoraussichtlicheBehandlungsfrequenzAnzahlMonat = readInteger(zusatz,
        AWKrankenbefoerderung.ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_VORAUSSICHTLICHE_BEHANDLUNGSFREQUENZ_ANZAHL_MONATE);
    this.ambulanteBehandlungVoraussichtlicheBehandlungsdauer = readString(zusatz,
        AWKrankenbefoerderung.ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_VORAUSSICHTLICHE_BEHANDLUNGSDAUER);
    this.istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen = readBoolean(zusatz,
        AWKrankenbefoerderung.ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_DAUERHAFTE_MOBILITAETSEINSCHRAENKUNG_SCHWERBEHINDERTENAUSWEIS_MIT_MERKZEICHEN);
    this.ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige = readString(zusatz,
        AWKrankenbefoerderung.ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_DAUERHAFTE_MOBILITAETSEINSCHRAENKUNG_SONSTIGE);
    this.ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall = readString(zusatz,
        AWKrankenbefoerderung.ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_HOCHFREQUENTE_BEHANDLUNG_VERGLEICHBARER_AUSNAHMEFALL);
    this.istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2 = readBoolean(zusatz,
        AWKrankenbefoerderung.ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_HOCHFREQUENTE_BEHANDLUNG_GEMAESS_ANLAGE_2);
  }

  /**
   * This accepts the null that gruende.get returns for an absent code.
   */
  private static String readText(CodeableConcept cc) {
    return cc == null ? null : cc.getText();
  }

  private static Boolean readBoolean(Extension ext, AWKrankenbefoerderung url) {
    // Every helper checks for a null container before calling ExtensionUtil, which therefore
    // always receives a real extension.
    return ext == null ? null : ExtensionUtil.readBooleanExtension(ext, url.getUrl());
  }

  private static String readString(Extension ext, AWKrankenbefoerderung url) {
    return ext == null ? null : ExtensionUtil.readStringExtension(ext, url.getUrl());
  }

  private static Integer readInteger(Extension ext, AWKrankenbefoerderung url) {
    // The Quantity read from the sub-extension is converted to Integer by QuantityUtil.
    return ext == null ? null : QuantityUtil.retrieveValueAsIntegerFromQuantity(ExtensionUtil.readQuantityExtension(ext, url.getUrl()));
  }

  private static Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> readVonNach(Extension ext, AWKrankenbefoerderung url) {
    // Each value is cast to CodeableConcept before it is mapped to the enum, so a sub-extension
    // holding another type throws ClassCastException.
    return readSubExtensions(ext, url)
        .map(value -> KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach.fromCodeableConcept((CodeableConcept) value))
        .collect(Collectors.toCollection(LinkedHashSet::new));
  }

  /**
   * Values of the repeated sub-extensions with the given url, in their order.
   */
  private static Stream<Type> readSubExtensions(Extension ext, AWKrankenbefoerderung url) {
    // An empty stream lets callers collect an empty list or set instead of checking for null.
    if (ext == null) {
      return Stream.empty();
    }
    // getExtensionsByUrl returns every match in order, and the stream keeps that order for the
    // lists and LinkedHashSets built from it.
    return ext.getExtensionsByUrl(url.getUrl()).stream().map(Extension::getValue);
  }

  @Override
  public String toString() {
    // The encoder reads this object through its getters, so it shows the values exactly as they
    // were read in the constructor.
    return ConvertInterfaceToString.encodeKrankenbefoerderung(this);
  }
}
