package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;
import constants.codesystem.valueset.MaritalStatusCodes;

import container.KontaktDaten;
import container.Sprachfaehigkeit;
import container.VerstorbenInfo;
import container.adresse.Adresse;
import container.patientenkontakt.Patientenkontakt;
import container.personenname.Geburtsname;
import container.personenname.PersonenName;

import conversion.convertinterface.patientenakte.ConvertPatient;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Patient;

/**
 * Implementierung des Interface {@link ConvertPatient}, die den Inhalt der Bausteine der entsprechenden AWSST Profile
 * auslesen kann. Welche Bausteine eines AWSST Profils zu diesem Binärbaustein geholt werden sollen, ist im Interface beschrieben.
 */
public class AwsstPatientReader extends AwsstResourceReader<Patient> implements ConvertPatient {

  /**
   * The resource and the PATIENT profile go to the superclass first, then convertFromFhir fills
   * the fields. The fields have no initializers, so whatever convertFromFhir assigns here is the
   * state every getter reports.
   */
  public AwsstPatientReader(Patient from){
    super(from, AwsstProfile.PATIENT);
    // convertFromFhir is public and not final. A subclass override would run here before that
    // subclass's own field initializers, so it must not rely on them.
    convertFromFhir();
  }

  private String aktuelleTaetigkeit;
  private String aktuellerArbeitgeber;
  private String email;
  private MaritalStatusCodes familienstand;
  private String fax;
  /**
   * This is held as raw bytes. The getter hands out this same array, so a caller who changes its
   * contents changes what this reader returns.
   */
  private byte[] photoBase64;
  private Date geburtsdatum;
  private Geburtsname geburtsname;
  private Geschlecht geschlecht;
  private String hausarztId;
  private String hausarztLanr;
  private String hausarztName;
  /**
   * istPatientAktiv and kostenuebernahmeIgel are boxed Booleans, so null (no value read) stays
   * distinct from false. Unboxing them without a null check throws NullPointerException.
   */
  private Boolean istPatientAktiv;
  private String kommentarfeld;
  private Boolean kostenuebernahmeIgel;
  private Adresse postfach;
  private String privatversicherungId;
  private String privatversicherungIkNr;
  private String privatversicherungName;
  /**
   * The list fields are returned by reference, not copied, so callers share them with this reader.
   */
  private List<Patientenkontakt> rechnungsempfaenger;
  private String reisepassnummer;
  private String religionszugehoerigkeit;
  private List<Sprachfaehigkeit> sprachfaehigkeiten;
  private List<String> staatsangehoerigkeit;
  private PersonenName stammdatenName;
  private Adresse strassenanschrift;
  private List<String> systemId;
  private String telefonArbeit;
  private String telefonMobil;
  private String telefonZuhause;
  private String versichertenIdGkv;
  /**
   * The versichertendaten fields are kept apart from strassenanschrift, geburtsdatum, geschlecht
   * and stammdatenName, so both sets can hold different values for the same patient.
   */
  private Adresse versichertendatenAdresse;
  private Date versichertendatenGeburtsdatum;
  private Geschlecht versichertendatenGeschlecht;
  private PersonenName versichertendatenName;
  private String versichertennummerKvK;
  private String versichertennummerPkv;
  private VerstorbenInfo verstorbenInfo;
  private List<Patientenkontakt> vertrauteInformation;
  private List<KontaktDaten> zusaetzlicheKontaktdaten;

  @Override
  public String convertAktuelleTaetigkeit(){
    return this.aktuelleTaetigkeit;
  }

  @Override
  public String convertAktuellerArbeitgeber(){
    return this.aktuellerArbeitgeber;
  }

  @Override
  public String convertEmail(){
    return this.email;
  }

  @Override
  public MaritalStatusCodes convertFamilienstand(){
    return this.familienstand;
  }

  @Override
  public String convertFax(){
    return this.fax;
  }

  @Override
  public byte[] convertPhotoBase64(){
    return this.photoBase64;
  }

  @Override
  public Date convertGeburtsdatum(){
    return this.geburtsdatum;
  }

  @Override
  public Geburtsname convertGeburtsname(){
    return this.geburtsname;
  }

  @Override
  public Geschlecht convertGeschlecht(){
    return this.geschlecht;
  }

  @Override
  public String convertHausarztId(){
    return this.hausarztId;
  }

  @Override
  public String convertHausarztLanr(){
    return this.hausarztLanr;
  }

  @Override
  public String convertHausarztName(){
    return this.hausarztName;
  }

  @Override
  public Boolean convertIstPatientAktiv(){
    return this.istPatientAktiv;
  }

  @Override
  public String convertKommentarfeld(){
    return this.kommentarfeld;
  }

  @Override
  public Boolean convertKostenuebernahmeIgel(){
    return this.kostenuebernahmeIgel;
  }

  @Override
  public Adresse convertPostfach(){
    return this.postfach;
  }

  @Override
  public String convertPrivatversicherungId(){
    return this.privatversicherungId;
  }

  @Override
  public String convertPrivatversicherungIkNr(){
    return this.privatversicherungIkNr;
  }

  @Override
  public String convertPrivatversicherungName(){
    return this.privatversicherungName;
  }

  @Override
  public List<Patientenkontakt> convertRechnungsempfaenger(){
    return this.rechnungsempfaenger;
  }

  @Override
  public String convertReisepassnummer(){
    return this.reisepassnummer;
  }

  @Override
  public String convertReligionszugehoerigkeit(){
    return this.religionszugehoerigkeit;
  }

  @Override
  public List<Sprachfaehigkeit> convertSprachfaehigkeiten(){
    return this.sprachfaehigkeiten;
  }

  @Override
  public List<String> convertStaatsangehoerigkeit(){
    return this.staatsangehoerigkeit;
  }

  @Override
  public PersonenName convertStammdatenName(){
    return this.stammdatenName;
  }

  @Override
  public Adresse convertStrassenanschrift(){
    return this.strassenanschrift;
  }

  @Override
  public List<String> convertSystemId(){
    return this.systemId;
  }

  @Override
  public String convertTelefonArbeit(){
    return this.telefonArbeit;
  }

  @Override
  public String convertTelefonMobil(){
    return this.telefonMobil;
  }

  @Override
  public String convertTelefonZuhause(){
    return this.telefonZuhause;
  }

  @Override
  public String convertVersichertenIdGkv(){
    return this.versichertenIdGkv;
  }

  @Override
  public Adresse convertVersichertendatenAdresse(){
    return this.versichertendatenAdresse;
  }

  @Override
  public Date convertVersichertendatenGeburtsdatum(){
    return this.versichertendatenGeburtsdatum;
  }

  @Override
  public Geschlecht convertVersichertendatenGeschlecht(){
    return this.versichertendatenGeschlecht;
  }

  @Override
  public PersonenName convertVersichertendatenName(){
    return this.versichertendatenName;
  }

  @Override
  public String convertVersichertennummerKvK(){
    return this.versichertennummerKvK;
  }

  @Override
  public String convertVersichertennummerPkv(){
    return this.versichertennummerPkv;
  }

  @Override
  public VerstorbenInfo convertVerstorbenInfo(){
    return this.verstorbenInfo;
  }

  @Override
  public List<Patientenkontakt> convertVertrauteInformation(){
    return this.vertrauteInformation;
  }

  @Override
  public List<KontaktDaten> convertZusaetzlicheKontaktdaten(){
    return this.zusaetzlicheKontaktdaten;
  }

  /**
   * Belegt die Klassenvariablen; derzeit werden alle auf null gesetzt.
   * Sollen weitere Profile gelesen werden, sind diese Daten auch hier hinzuzufügen.
   * Wird im Konstruktor durchgefuehrt.
   */
  public void convertFromFhir(){
    // Every field is reset, so calling this again after construction discards all values and
    // leaves each getter returning null. A new field needs an assignment here once it is read from
    // the resource; until then it stays at its default null.
    aktuelleTaetigkeit = null;
    aktuellerArbeitgeber = null;
    email = null;
    familienstand = null;
    fax = null;
    photoBase64 = null;
    geburtsdatum = null;
    geburtsname = null;
    geschlecht = null;
    hausarztId = null;
    hausarztLanr = null;
    hausarztName = null;
    istPatientAktiv = null;
    kommentarfeld = null;
    kostenuebernahmeIgel = null;
    postfach = null;
    privatversicherungId = null;
    privatversicherungIkNr = null;
    privatversicherungName = null;
    rechnungsempfaenger = null;
    reisepassnummer = null;
    religionszugehoerigkeit = null;
    sprachfaehigkeiten = null;
    staatsangehoerigkeit = null;
    stammdatenName = null;
    strassenanschrift = null;
    systemId = null;
    telefonArbeit = null;
    telefonMobil = null;
    telefonZuhause = null;
    versichertenIdGkv = null;
    versichertendatenAdresse = null;
    versichertendatenGeburtsdatum = null;
    versichertendatenGeschlecht = null;
    versichertendatenName = null;
    versichertennummerKvK = null;
    versichertennummerPkv = null;
    verstorbenInfo = null;
    vertrauteInformation = null;
    zusaetzlicheKontaktdaten = null;
  }

  @Override
  public String toString() {
    // The encoder receives the whole reader. With the current reset, every value reachable through
    // the getters is null.
    return ConvertInterfaceToString.encodePatient(this);
  }

}
