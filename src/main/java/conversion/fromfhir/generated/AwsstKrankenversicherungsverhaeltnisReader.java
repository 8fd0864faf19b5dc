package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSSFHIRKBVDMP;
import constants.codesystem.valueset.KBVVSSFHIRKBVPERSONENGRUPPE;
import constants.codesystem.valueset.KBVVSSFHIRKBVVERSICHERTENSTATUS;
import constants.codesystem.valueset.VersicherungsartDeBasis;

import conversion.convertinterface.patientenakte.ConvertKrankenversicherungsverhaeltnis;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Coverage;

/**
 * Reader fuer das Profil Krankenversicherungsverhaeltnis auf Basis einer FHIR Coverage.
 */
public class AwsstKrankenversicherungsverhaeltnisReader
    extends AwsstResourceReader<Coverage>
    implements ConvertKrankenversicherungsverhaeltnis {

  // <editor-fold defaultstate="collapsed" desc="Daten">
  private Date befreiungZuzahlungspflichtBis;
  private KBVVSSFHIRKBVPERSONENGRUPPE besonderePersonengruppe;
  private KBVVSSFHIRKBVDMP dmp;
  /**
   * The Date fields are mutable, and their getters return the stored reference.
   */
  private Date einlesedatumKarte;
  /**
   * start and end may each be null. No order between them is checked here.
   */
  private Date end;
  private String generationEgk;
  private String hauptversicherterId;
  private Boolean hauptversicherterIstPatient;
  private String hauptversicherterName;
  private String hauptversicherterVersicherennummer;
  private Boolean istKostenerstattungAerztlicheVersorgnung;
  private Boolean istKostenerstattungStationaererBereich;
  private Boolean istKostenerstattungVeranlassteLeistungen;
  private Boolean istKostenerstattungZahnaerztlicheVersorgnung;
  /**
   * This flag is a primitive boolean, unlike the other flags, so it can never be null. It reads
   * false both when the status is inactive and when nothing was read, and convertIstStatusAktiv()
   * cannot fail on unboxing.
   */
  private boolean istStatusAktiv;
  private Boolean istVonZuzahlungspflichtBefreit;
  private String kostentraegerId;
  /**
   * The primary and alternative IK numbers are stored separately. Nothing here falls back from one
   * to the other.
   */
  private String kostentraegerIknr;
  private String kostentraegerIknrAlternative;
  private String kostentraegerName;
  /**
   * Several insured-person identifiers are kept side by side. None of them is derived from another
   * or preferred over another in this class.
   */
  private String krankenversichertenID;
  private String kvkVersichertennummer;
  private String onlinePruefungPruefzifferFachdienst;
  private String onlinepruefungErgebnis;
  /**
   * This field holds raw bytes, not text.
   */
  private byte[] onlinepruefungErrorCode;
  private Date onlinepruefungZeitstempel;
  private String patientId;
  private String pseudoKrankenversichertennummer;
  private String ruhenderLeistungsanspruchArt;
  private Date ruhenderLeistungsanspruchBeginn;
  private Date ruhenderLeistungsanspruchEnde;
  private String sktZusatzangabe;
  private Date start;
  private KBVVSSFHIRKBVVERSICHERTENSTATUS versichertenart;
  private String versichertennummerPkv;
  private VersicherungsartDeBasis versicherungsart;
  private String versionEgk;
  private String wop;
  // </editor-fold>

  /**
   * Constructor of the resource reader
   *
   * @param coverage The corresponding FHIR coverage resource
   */
  public AwsstKrankenversicherungsverhaeltnisReader(Coverage coverage) {
    // The profile is fixed here, so callers pass only the Coverage.
    super(coverage, AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS);
    // This runs after super(...) and after field initializers, so the resets below are the state
    // the finished object exposes.
    convertFromFhir();
  }

  // <editor-fold defaultstate="collapsed" desc="Getter">
  @Override
  public Date convertBefreiungZuzahlungspflichtBis() {
    return this.befreiungZuzahlungspflichtBis;
  }

  @Override
  public KBVVSSFHIRKBVPERSONENGRUPPE convertBesonderePersonengruppe() {
    return this.besonderePersonengruppe;
  }

  @Override
  public KBVVSSFHIRKBVDMP convertDmp() {
    return this.dmp;
  }

  @Override
  public Date convertEinlesedatumKarte() {
    return this.einlesedatumKarte;
  }

  @Override
  public Date convertEnd() {
    return this.end;
  }

  @Override
  public String convertGenerationEgk() {
    return this.generationEgk;
  }

  @Override
  public String convertHauptversicherterId() {
    return this.hauptversicherterId;
  }

  @Override
  public Boolean convertHauptversicherterIstPatient() {
    return this.hauptversicherterIstPatient;
  }

  @Override
  public String convertHauptversicherterName() {
    return this.hauptversicherterName;
  }

  @Override
  public String convertHauptversicherterVersicherennummer() {
    return this.hauptversicherterVersicherennummer;
  }

  @Override
  public Boolean convertIstKostenerstattungAerztlicheVersorgnung() {
    return this.istKostenerstattungAerztlicheVersorgnung;
  }

  @Override
  public Boolean convertIstKostenerstattungStationaererBereich() {
    return this.istKostenerstattungStationaererBereich;
  }

  @Override
  public Boolean convertIstKostenerstattungVeranlassteLeistungen() {
    return this.istKostenerstattungVeranlassteLeistungen;
  }

  @Override
  public Boolean convertIstKostenerstattungZahnaerztlicheVersorgnung() {
    return this.istKostenerstattungZahnaerztlicheVersorgnung;
  }

  /**
   * Returns false, never null, including when no status was read.
   */
  @Override
  public boolean convertIstStatusAktiv() {
    return this.istStatusAktiv;
  }

  @Override
  public Boolean convertIstVonZuzahlungspflichtBefreit() {
    return this.istVonZuzahlungspflichtBefreit;
  }

  @Override
  public String convertKostentraegerId() {
    return this.kostentraegerId;
  }

  @Override
  public String convertKostentraegerIknr() {
    return this.kostentraegerIknr;
  }

  @Override
  public String convertKostentraegerIknrAlternative() {
    return this.kostentraegerIknrAlternative;
  }

  @Override
  public String convertKostentraegerName() {
    return this.kostentraegerName;
  }

  @Override
  public String convertKrankenversichertenID() {
    return this.krankenversichertenID;
  }

  @Override
  public String convertKvkVersichertennummer() {
    return this.kvkVersichertennummer;
  }

  @Override
  public String convertOnlinePruefungPruefzifferFachdienst() {
    return this.onlinePruefungPruefzifferFachdienst;
  }

  @Override
  public String convertOnlinepruefungErgebnis() {
    return this.onlinepruefungErgebnis;
  }

  /**
   * Returns the array itself, not a copy, so writes by a caller land in this reader; currently it
   * is null.
   */
  @Override
  public byte[] convertOnlinepruefungErrorCode() {
    return this.onlinepruefungErrorCode;
  }

  @Override
  public Date convertOnlinepruefungZeitstempel() {
    return this.onlinepruefungZeitstempel;
  }

  @Override
  public String convertPatientId() {
    return this.patientId;
  }

  @Override
  public String convertPseudoKrankenversichertennummer() {
    return this.pseudoKrankenversichertennummer;
  }

  @Override
  public String convertRuhenderLeistungsanspruchArt() {
    return this.ruhenderLeistungsanspruchArt;
  }

  @Override
  public Date convertRuhenderLeistungsanspruchBeginn() {
    return this.ruhenderLeistungsanspruchBeginn;
  }

  @Override
  public Date convertRuhenderLeistungsanspruchEnde() {
    return this.ruhenderLeistungsanspruchEnde;
  }

  @Override
  public String convertSktZusatzangabe() {
    return this.sktZusatzangabe;
  }

  @Override
  public Date convertStart() {
    return this.start;
  }

  @Override
  public KBVVSSFHIRKBVVERSICHERTENSTATUS convertVersichertenart() {
    return this.versichertenart;
  }

  @Override
  public String convertVersichertennummerPkv() {
    return this.versichertennummerPkv;
  }

  @Override
  public VersicherungsartDeBasis convertVersicherungsart() {
    return this.versicherungsart;
  }

  @Override
  public String convertVersionEgk() {
    return this.versionEgk;
  }

  @Override
  public String convertWop() {
    return this.wop;
  }
  // </editor-fold>

  /**
   * Setzt alle Werte zurueck; es werden noch keine Informationen vom FHIR-Objekt abgelesen.
   */
  public void convertFromFhir() {
    // <editor-fold defaultstate="collapsed" desc="Aufruf Converter">
    // befreiungZuzahlungspflichtBis
    this.befreiungZuzahlungspflichtBis = null;

    // besonderePersonengruppe
    this.besonderePersonengruppe = null;

    // dmp
    this.dmp = null;

    // einlesedatumKarte
    this.einlesedatumKarte = null;

    // start / end
    this.start = null;
    // The two assignments do not depend on each other, so their order here does not matter.
    this.end = null;

    // generationEgk
    this.generationEgk = null;

    // hauptversicherterId
    this.hauptversicherterId = null;

    // hauptversicherterIstPatient
    this.hauptversicherterIstPatient = null;

    // hauptversicherterName
    this.hauptversicherterName = null;

    // hauptversicherterVersicherennummer
    this.hauptversicherterVersicherennummer = null;

    // istKostenerstattungAerztlicheVersorgnung
    this.istKostenerstattungAerztlicheVersorgnung = null;

    // istKostenerstattungStationaererBereich
    this.istKostenerstattungStationaererBereich = null;

    // istKostenerstattungVeranlassteLeistungen
    this.istKostenerstattungVeranlassteLeistungen = null;

    // istKostenerstattungZahnaerztlicheVersorgnung
    this.istKostenerstattungZahnaerztlicheVersorgnung = null;

    // istStatusAktiv
    this.istStatusAktiv = false;

    // istVonZuzahlungspflichtBefreit
    this.istVonZuzahlungspflichtBefreit = null;

    // kostentraegerId
    this.kostentraegerId = null;

    // kostentraegerIknr
    this.kostentraegerIknr = null;

    // kostentraegerIknrAlternative
    this.kostentraegerIknrAlternative = null;

    // kostentraegerName
    this.kostentraegerName = null;

    // Reset like its neighbours. Every field of the class is assigned in this method, so calling
    // it again restores the initial state.
    this.krankenversichertenID = null;

    // kvkVersichertennummer
    this.kvkVersichertennummer = null;

    // onlinePruefungPruefzifferFachdienst
    this.onlinePruefungPruefzifferFachdienst = null;

    // onlinepruefungErgebnis
    this.onlinepruefungErgebnis = null;

    // onlinepruefungErrorCode
    this.onlinepruefungErrorCode = null;

    // onlinepruefungZeitstempel
    this.onlinepruefungZeitstempel = null;

    // patientId
    this.patientId = null;

    // pseudoKrankenversichertennummer
    this.pseudoKrankenversichertennummer = null;

    // ruhenderLeistungsanspruchArt
    this.ruhenderLeistungsanspruchArt = null;

    // ruhenderLeistungsanspruchBeginn
    this.ruhenderLeistungsanspruchBeginn = null;

    // ruhenderLeistungsanspruchEnde
    this.ruhenderLeistungsanspruchEnde = null;

    // sktZusatzangabe
    this.sktZusatzangabe = null;

    // versichertenart
    this.versichertenart = null;

    // versicherungsart
    this.versicherungsart = null;

    // versichertennummerPkv
    this.versichertennummerPkv = null;

    // versionEgk
    this.versionEgk = null;

    // wop
    this.wop = null;
    // </editor-fold>
  }

  @Override
  public String toString() {
    // The text form is delegated to ConvertInterfaceToString, passing this reader. The primitive
    // status flag reaches it as false, while all other values are null.
    return ConvertInterfaceToString.encodeKrankenversicherungsverhaeltnis(this);
  }
}
