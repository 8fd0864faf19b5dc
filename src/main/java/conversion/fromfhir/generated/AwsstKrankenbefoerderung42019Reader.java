package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderung42019;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Konvertiert das Profil {@link AwsstProfile.KRANKENBEFOERDERUNG_42019} in ein
 * Interface {@link ConvertKrankenbefoerderung42019}.
 *
 */
public class AwsstKrankenbefoerderung42019Reader extends AwsstResourceReader<ServiceRequest>
    implements ConvertKrankenbefoerderung42019 {

  /**
   * Boxed Integer: null means no count was read, and unboxing it throws a NullPointerException.
   */
  private Integer anzahlProWoche;
  private Date ausstellungsdatum;
  private String begegnungId;
  private String begruendungSonstiges;
  /**
   * Both Date fields come back as the stored instances, so changes by a caller are visible in
   * later reads.
   */
  private Date behandlungstagBisVoraussichtlich;
  private Date behandlungstagVom;
  private String betriebsstaetteInfo;
  private String betriebstaetteId;
  private String genehmigungspflichtigeFahrtBegruendung;
  /**
   * The getter returns this set itself rather than a copy.
   */
  private Set<String> icd10Codes;
  /**
   * Every Boolean here can be true, false or null. Treat null as "not read", not as false.
   */
  private Boolean istAndereBefoerderungsmittel;
  private Boolean istArbeitsunfallOderBerufskrankheit;
  /**
   * Holds text, not a flag, despite the "ist" prefix; its getter also returns String.
   */
  private String istGenehmigungsfreieFahrtAndererGrund;
  private Boolean istGenehmigungspflichtigMerkezeichen;
  private Boolean istGenehmigungspflichtigVergleichbareMobilitaetseinschraenkung;
  private Boolean istGenehmigungspflichtigVergleichbarerAusnahmefall;
  private Boolean istGenehmigungspflichtigeFahrtAndererGrund;
  /**
   * The spelling is kept as in the interface method
   * convertIstGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie, which this field's getter
   * overrides.
   */
  private Boolean istGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie;
  private Boolean istKrankenhausVollOderTeilstationaer;
  private Boolean istKrankenhausVorOderNachstationaer;
  private Boolean istKrankentransport;
  private Boolean istLiegend;
  /**
   * The name matches the interface getter convertIstNotartzwagen; the two must change together.
   */
  private Boolean istNotartzwagen;
  private Boolean istRettungswagen;
  private Boolean istRollstuhlNotwendig;
  private Boolean istTaxiOderMietwagen;
  private Boolean istTragestuhlNotwendig;
  private Boolean istUnfallOderUnfallfolge;
  private Boolean istVersorgungsleiden;
  private String ktwBegruendung;
  private String patientId;
  private String sonstigesBefoerderungsmittelText;

  /**
   * All 32 fields are filled in one pass after super; no getter runs on a partly built reader.
   */
  public AwsstKrankenbefoerderung42019Reader(final ServiceRequest resource) {
    super(resource, AwsstProfile.KRANKENBEFOERDERUNG_42019);
    convertFromFhir();
  }

  @Override
  public Integer convertAnzahlProWoche() {
    return anzahlProWoche;
  }

  @Override
  public Date convertAusstellungsdatum() {
    return ausstellungsdatum;
  }

  @Override
  public String convertBegegnungId() {
    return begegnungId;
  }

  @Override
  public String convertBegruendungSonstiges() {
    return begruendungSonstiges;
  }

  @Override
  public Date convertBehandlungstagBisVoraussichtlich() {
    return behandlungstagBisVoraussichtlich;
  }

  @Override
  public Date convertBehandlungstagVom() {
    return behandlungstagVom;
  }

  @Override
  public String convertBetriebsstaetteInfo() {
    return betriebsstaetteInfo;
  }

  @Override
  public String convertBetriebstaetteId() {
    return betriebstaetteId;
  }

  @Override
  public String convertGenehmigungspflichtigeFahrtBegruendung() {
    return genehmigungspflichtigeFahrtBegruendung;
  }

  @Override
  public Set<String> convertIcd10Codes() {
    return icd10Codes;
  }

  @Override
  public Boolean convertIstAndereBefoerderungsmittel() {
    return istAndereBefoerderungsmittel;
  }

  @Override
  public Boolean convertIstArbeitsunfallOderBerufskrankheit() {
    return istArbeitsunfallOderBerufskrankheit;
  }

  @Override
  public String convertIstGenehmigungsfreieFahrtAndererGrund() {
    return istGenehmigungsfreieFahrtAndererGrund;
  }

  @Override
  public Boolean convertIstGenehmigungspflichtigMerkezeichen() {
    return istGenehmigungspflichtigMerkezeichen;
  }

  @Override
  public Boolean convertIstGenehmigungspflichtigVergleichbareMobilitaetseinschraenkung() {
    return istGenehmigungspflichtigVergleichbareMobilitaetseinschraenkung;
  }

  @Override
  public Boolean convertIstGenehmigungspflichtigVergleichbarerAusnahmefall() {
    return istGenehmigungspflichtigVergleichbarerAusnahmefall;
  }

  @Override
  public Boolean convertIstGenehmigungspflichtigeFahrtAndererGrund() {
    return istGenehmigungspflichtigeFahrtAndererGrund;
  }

  @Override
  public Boolean convertIstGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie() {
    return istGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie;
  }

  @Override
  public Boolean convertIstKrankenhausVollOderTeilstationaer() {
    return istKrankenhausVollOderTeilstationaer;
  }

  @Override
  public Boolean convertIstKrankenhausVorOderNachstationaer() {
    return istKrankenhausVorOderNachstationaer;
  }

  @Override
  public Boolean convertIstKrankentransport() {
    return istKrankentransport;
  }

  @Override
  public Boolean convertIstLiegend() {
    return istLiegend;
  }

  @Override
  public Boolean convertIstNotartzwagen() {
    return istNotartzwagen;
  }

  @Override
  public Boolean convertIstRettungswagen() {
    return istRettungswagen;
  }

  @Override
  public Boolean convertIstRollstuhlNotwendig() {
    return istRollstuhlNotwendig;
  }

  @Override
  public Boolean convertIstTaxiOderMietwagen() {
    return istTaxiOderMietwagen;
  }

  @Override
  public Boolean convertIstTragestuhlNotwendig() {
    return istTragestuhlNotwendig;
  }

  @Override
  public Boolean convertIstUnfallOderUnfallfolge() {
    return istUnfallOderUnfallfolge;
  }

  @Override
  public Boolean convertIstVersorgungsleiden() {
    return istVersorgungsleiden;
  }

  @Override
  public String convertKtwBegruendung() {
    return ktwBegruendung;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  @Override
  public String convertSonstigesBefoerderungsmittelText() {
    return sonstigesBefoerderungsmittelText;
  }

  /**
   * Every call overwrites all 32 fields, so a second call replaces all earlier values.
   */
  public void convertFromFhir() {

    anzahlProWoche = null;
    // TODO: Umwandeln in Integer, konvertiert vom resoruce
    ausstellungsdatum = null;
    // TODO: Umwandeln in Date, konvertiert vom resoruce
    begegnungId = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    begruendungSonstiges = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    behandlungstagBisVoraussichtlich = null;
    // TODO: Umwandeln in Date, konvertiert vom resoruce
    behandlungstagVom = null;
    // TODO: Umwandeln in Date, konvertiert vom resoruce
    betriebsstaetteInfo = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    betriebstaetteId = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    genehmigungspflichtigeFahrtBegruendung = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    icd10Codes = null;
    // TODO: Umwandeln in Set<String>, konvertiert vom resoruce
    istAndereBefoerderungsmittel = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istArbeitsunfallOderBerufskrankheit = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istGenehmigungsfreieFahrtAndererGrund = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    istGenehmigungspflichtigMerkezeichen = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istGenehmigungspflichtigVergleichbareMobilitaetseinschraenkung = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istGenehmigungspflichtigVergleichbarerAusnahmefall = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istGenehmigungspflichtigeFahrtAndererGrund = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istKrankenhausVollOderTeilstationaer = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istKrankenhausVorOderNachstationaer = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istKrankentransport = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istLiegend = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istNotartzwagen = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istRettungswagen = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istRollstuhlNotwendig = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istTaxiOderMietwagen = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istTragestuhlNotwendig = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istUnfallOderUnfallfolge = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    istVersorgungsleiden = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    ktwBegruendung = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    patientId = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    sonstigesBefoerderungsmittelText = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce

  }

  /**
   * Delegates to ConvertInterfaceToString, which reads all values through the interface getters.
   */
  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeKrankenbefoerderung42019(this);
  }

}
