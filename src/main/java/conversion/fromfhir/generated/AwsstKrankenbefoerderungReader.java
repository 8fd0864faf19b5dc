package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach;

import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Reader for the KRANKENBEFOERDERUNG profile over a FHIR ServiceRequest. convertFromFhir() does
 * not read the resource yet, so every value below stays null.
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
  /**
   * anzahlMitfahrer is kept as text, not as a number. Parse it wherever a count is needed.
   */
  private String anzahlMitfahrer;
  /**
   * java.util.Date is mutable, and the getters hand out the stored reference, not a copy.
   */
  private Date ausstellungsdatum;
  private Date befoerderungsdatum;
  private String begegnungId;
  /**
   * Both collections are null rather than empty. Check for null before iterating them.
   */
  private Collection<String> begruendungDesBefoerderungsmittelDiagnoseRef;
  private Collection<String> begruendungDesBefoerderungsmittelFreitext;
  /**
   * The flags are boxed Boolean, so null ("not stated") is kept apart from false. Unboxing one
   * while it is null, as in if (convertIstHinfahrt()), throws NullPointerException.
   */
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
   * The frequencies are boxed Integer, so null, not 0, means no value. Arithmetic on them unboxes
   * and fails while they are null.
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
   * startort and zielOrt are sets, so one transport can name several places, each at most once.
   * Nothing here relates the start set to the target set.
   */
  private Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> startort;
  private String wartezeit;
  private Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> zielOrt;
  // </editor-fold>

  public AwsstKrankenbefoerderungReader(ServiceRequest fhirResource) {
    // The profile is fixed here, so callers pass only the resource.
    super(fhirResource, AwsstProfile.KRANKENBEFOERDERUNG);
    // convertFromFhir() runs after super(...) and after field initializers, so its assignments are
    // the state when the constructor returns. A subclass override would run before that subclass's
    // own fields are initialized.
    convertFromFhir();
  }

  // <editor-fold defaultstate="collapsed" desc="Getter">
  @Override
  public Boolean convertAmbulanteBehandlungBeimVertragsarzt() {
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
    return this.befoerderungsdatum;
  }

  @Override
  public String convertBegegnungId() {
    return this.begegnungId;
  }

  /**
   * Returns the stored collection itself, so a caller that changes it changes this reader;
   * currently it is null.
   */
  @Override
  public Collection<String> convertBegruendungDesBefoerderungsmittelDiagnoseRef() {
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

  /**
   * The monthly and weekly counts are held independently. Nothing here derives one from the other
   * or requires both.
   */
  @Override
  public Integer convertIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat() {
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
   * Returns null, not an empty set, until values are read.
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

  public void convertFromFhir() {
    // <editor-fold defaultstate="collapsed" desc="Aufruf Converter">
    // Es werden noch keine Werte aus der FHIR-Ressource gelesen.
    // ambulanteBehandlungBeimVertragsarzt
    this.ambulanteBehandlungBeimVertragsarzt = null;

    // ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige
    this.ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige = null;

    // ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall
    this.ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall = null;

    // ambulanteBehandlungSonstigeText
    this.ambulanteBehandlungSonstigeText = null;

    // ambulanteBehandlungVoraussichtlicheBehandlungsdauer
    this.ambulanteBehandlungVoraussichtlicheBehandlungsdauer = null;

    // ambulanteOperationBehandlungsdaten
    this.ambulanteOperationBehandlungsdaten = null;

    // anzahlMitfahrer
    this.anzahlMitfahrer = null;

    // ausstellungsdatum
    this.ausstellungsdatum = null;

    // befoerderungsdatum
    this.befoerderungsdatum = null;

    // begegnungId
    this.begegnungId = null;

    // begruendungDesBefoerderungsmittelDiagnoseRef
    this.begruendungDesBefoerderungsmittelDiagnoseRef = null;

    // begruendungDesBefoerderungsmittelFreitext
    this.begruendungDesBefoerderungsmittelFreitext = null;

    // istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen
    this.istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen = null;

    // istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2
    this.istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2 = null;

    // istAmbulanteBehandlungImKrankenhaus
    this.istAmbulanteBehandlungImKrankenhaus = null;

    // istAmbulanteBehandlungSonstige
    this.istAmbulanteBehandlungSonstige = null;

    // istAmbulanteOperationGemaess115B
    this.istAmbulanteOperationGemaess115B = null;

    // istAmbulanteOperationVorOderNachbehandlung
    this.istAmbulanteOperationVorOderNachbehandlung = null;

    // istAndereBefoerderungsmittel
    this.istAndereBefoerderungsmittel = null;

    // istHinfahrt
    this.istHinfahrt = null;

    // istKrankenhausVollOderTeilstationaer
    this.istKrankenhausVollOderTeilstationaer = null;

    // istKrankenhausVorOderNachstationaer
    this.istKrankenhausVorOderNachstationaer = null;

    // istKrankentransport
    this.istKrankentransport = null;

    // istLiegend
    this.istLiegend = null;

    // istMedizinischFachlicheBetreuungNotwendig
    this.istMedizinischFachlicheBetreuungNotwendig = null;

    // istMedizinischTechnischeAusstattungNotwendig
    this.istMedizinischTechnischeAusstattungNotwendig = null;

    // istNichtUmsetzbarAusRollstuhl
    this.istNichtUmsetzbarAusRollstuhl = null;

    // istNotartzwagen
    this.istNotartzwagen = null;

    // istRettungswagen
    this.istRettungswagen = null;

    // istRueckfahrt
    this.istRueckfahrt = null;

    // istTaxiOderMietwagen
    this.istTaxiOderMietwagen = null;

    // istTragestuhlNotwendig
    this.istTragestuhlNotwendig = null;

    // istVoraussichtlicheBehandlungsfrequenzAnzahlMonat
    this.istVoraussichtlicheBehandlungsfrequenzAnzahlMonat = null;

    // istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche
    this.istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche = null;

    // krankenhausVorOderNachstationaerBehandlungsdaten
    this.krankenhausVorOderNachstationaerBehandlungsdaten = null;

    // medizinischFachlicheBetreuungBeschreibung
    this.medizinischFachlicheBetreuungBeschreibung = null;

    // medizinischTechnischeAusstattungAndere
    this.medizinischTechnischeAusstattungAndere = null;

    // operationsdatum
    this.operationsdatum = null;

    // patientId
    this.patientId = null;

    // sonstigesBefoerderungsmittelText
    this.sonstigesBefoerderungsmittelText = null;

    // startort
    this.startort = null;

    // wartezeit
    this.wartezeit = null;

    // zielOrt
    this.zielOrt = null;
    // </editor-fold>
  }

  @Override
  public String toString() {
    // The text form is delegated to ConvertInterfaceToString with this reader as the argument.
    // While all values are null, the output depends only on how that encoder treats null.
    return ConvertInterfaceToString.encodeKrankenbefoerderung(this);
  }
}
