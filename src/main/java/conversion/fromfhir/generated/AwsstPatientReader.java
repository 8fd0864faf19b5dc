/*
 * Reads a FHIR R4 Patient into private fields, once, when the reader is constructed, and the
 * ConvertPatient getters hand those fields back unchanged. convertFromFhir calls several import
 * helpers in turn. Each helper assigns its own group of fields and scans one repeating element
 * (identifiers, names, telecom or contacts) to sort the entries by type code, name use, system and
 * use, or role. Addresses, communication, the first general practitioner and the extensions are
 * read directly or through importExtension. Because every field is assigned on each run, calling
 * convertFromFhir again rebuilds the whole state from res.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;
import constants.codesystem.valueset.MaritalStatusCodes;
import constants.url.AwsstExtensionUrls;

import container.KontaktDaten;
import container.Sprachfaehigkeit;
import container.VerstorbenInfo;
import container.adresse.Adresse;
import container.idprofile.AwsstReference;
import container.patientenkontakt.Patientenkontakt;
import container.personenname.Geburtsname;
import container.personenname.PersonenName;

import conversion.convertinterface.patientenakte.ConvertPatient;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Address;
import org.hl7.fhir.r4.model.ContactPoint;
import org.hl7.fhir.r4.model.ContactPoint.ContactPointSystem;
import org.hl7.fhir.r4.model.ContactPoint.ContactPointUse;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.HumanName;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Patient;
import org.hl7.fhir.r4.model.Reference;

import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

import wrapper.type.TypeWrapper;

/**
 * Implementierung des Interface {@link ConvertPatient}, die den Inhalt der Bausteine der entsprechenden AWSST Profile
 * auslesen kann. Welche Bausteine eines AWSST Profils zu diesem Binärbaustein geholt werden sollen, ist im Interface beschrieben.
 */
public class AwsstPatientReader extends AwsstResourceReader<Patient> implements ConvertPatient {

  /**
   * super must run first so that res holds the Patient before convertFromFhir reads it. The fields
   * have no initializers, so nothing overwrites the values set here after the constructor returns.
   */
  public AwsstPatientReader(Patient from){
    super(from, AwsstProfile.PATIENT);
    convertFromFhir();
  }

  private String aktuelleTaetigkeit;
  private String aktuellerArbeitgeber;
  private String email;
  private MaritalStatusCodes familienstand;
  private String fax;
  /**
   * Holds the raw bytes of the first photo's data only; any further photos are not read.
   */
  private byte[] photoBase64;
  private Date geburtsdatum;
  private Geburtsname geburtsname;
  private Geschlecht geschlecht;
  private String hausarztId;
  private String hausarztLanr;
  private String hausarztName;
  private Boolean istPatientAktiv;
  private String kommentarfeld;
  private Boolean kostenuebernahmeIgel;
  private Adresse postfach;
  private String privatversicherungId;
  private String privatversicherungIkNr;
  private String privatversicherungName;
  /**
   * Null, not empty, when no contact has the BP role; otherwise it keeps the resource order.
   */
  private List<Patientenkontakt> rechnungsempfaenger;
  private String reisepassnummer;
  private String religionszugehoerigkeit;
  private List<Sprachfaehigkeit> sprachfaehigkeiten;
  private List<String> staatsangehoerigkeit;
  private PersonenName stammdatenName;
  private Adresse strassenanschrift;
  /**
   * Null unless at least one MR identifier exists; it then holds every MR value in resource order.
   */
  private List<String> systemId;
  private String telefonArbeit;
  private String telefonMobil;
  private String telefonZuhause;
  private String versichertenIdGkv;
  private Adresse versichertendatenAdresse;
  private Date versichertendatenGeburtsdatum;
  private Geschlecht versichertendatenGeschlecht;
  private PersonenName versichertendatenName;
  private String versichertennummerKvK;
  private String versichertennummerPkv;
  private VerstorbenInfo verstorbenInfo;
  private List<Patientenkontakt> vertrauteInformation;
  /**
   * Null rather than an empty list when every telecom entry was taken by one of the single fields.
   */
  private List<KontaktDaten> zusaetzlicheKontaktdaten;

  /**
   * This getter and all those below return the stored field itself. Lists and the byte array are
   * the same instances, so a caller that changes them changes the reader's state.
   */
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
   * Belegt die Klassenvariablen aus dem Patient; wird im Konstruktor durchgefuehrt.
   * FillPatient haengt Telefon, Mobil, Arbeit, E-Mail und Fax hinter die zusaetzlichen
   * Kontaktdaten; daher gilt jeweils der letzte Eintrag dieser Art als das Einzelfeld, alle uebrigen
   * als zusaetzliche Kontaktdaten.
   */
  public void convertFromFhir(){
    importIdentifier();
    // hasActive keeps an absent flag as null instead of turning it into false.
    istPatientAktiv = res.hasActive() ? res.getActive() : null;
    importName();
    importTelecom();
    geschlecht = Geschlecht.fromGenderElement(res.getGenderElement());
    geburtsdatum = res.getBirthDate();
    verstorbenInfo = VerstorbenInfo.from(res.getDeceased());
    // Both are reset because the loop below only assigns them when a matching address occurs.
    strassenanschrift = null;
    postfach = null;
    // The last address of each kind wins. POSTAL goes to postfach, and any other type, including
    // none, goes to strassenanschrift. For example, with two non-postal addresses the second one
    // is kept.
    for (Address address : res.getAddress()) {
      if (address.getType() == Address.AddressType.POSTAL) {
        postfach = Adresse.from(address);
      } else {
        strassenanschrift = Adresse.from(address);
      }
    }
    familienstand = res.hasMaritalStatus() ? MaritalStatusCodes.fromCodeableConcept(res.getMaritalStatus()) : null;
    // Only the first photo's data is read.
    photoBase64 = res.hasPhoto() ? res.getPhotoFirstRep().getData() : null;
    importContact();
    // Null rather than an empty list when the Patient has no communication, matching the other
    // optional lists.
    sprachfaehigkeiten = res.hasCommunication()
        ? res.getCommunication().stream().map(Sprachfaehigkeit::from).collect(Collectors.toList())
        : null;
    // LANR and display come from the same first reference as the id. HAPI's FirstRep returns an
    // empty Reference when none exists, so the calls below do not hit a null reference.
    Reference hausarzt = res.getGeneralPractitionerFirstRep();
    hausarztId = AwsstReference.fromReference(hausarzt).findId();
    hausarztLanr = hausarzt.getIdentifier().getValue();
    hausarztName = hausarzt.getDisplay();
    importExtension();
  }

  /**
   * Sorts identifiers by the code of their type. MR values accumulate in order. For the other
   * known codes the last identifier wins. Unknown codes are ignored.
   */
  private void importIdentifier() {
    systemId = null;
    versichertenIdGkv = null;
    versichertennummerPkv = null;
    privatversicherungName = null;
    privatversicherungIkNr = null;
    privatversicherungId = null;
    reisepassnummer = null;
    versichertennummerKvK = null;
    for (Identifier identifier : res.getIdentifier()) {
      String typ = CodeableConceptUtil.retrieveCode(identifier.getType());
      // Two MR identifiers, for example, give a list of their two values in resource order.
      if ("MR".equals(typ)) {
        if (systemId == null) {
          systemId = new ArrayList<>();
        }
        systemId.add(identifier.getValue());
      } else if ("GKV".equals(typ)) {
        versichertenIdGkv = identifier.getValue();
      } else if ("PKV".equals(typ)) {
        // Name, IK number and id all come from this identifier's assigner. A later PKV identifier
        // replaces all four values together.
        versichertennummerPkv = identifier.getValue();
        Reference assigner = identifier.getAssigner();
        privatversicherungName = assigner.getDisplay();
        privatversicherungIkNr = assigner.getIdentifier().getValue();
        privatversicherungId = AwsstReference.fromReference(assigner).findId();
      } else if ("PPN".equals(typ)) {
        reisepassnummer = identifier.getValue();
      } else if ("kvk".equals(typ)) {
        versichertennummerKvK = identifier.getValue();
      }
    }
  }

  /**
   * Maps names by use: OFFICIAL becomes the insurance-data name, MAIDEN the birth name, USUAL the
   * master-data name. The last name of each use wins, and other uses are dropped.
   */
  private void importName() {
    versichertendatenName = null;
    geburtsname = null;
    stammdatenName = null;
    for (HumanName name : res.getName()) {
      if (name.getUse() == HumanName.NameUse.OFFICIAL) {
        versichertendatenName = PersonenName.fromHumanName(name);
      } else if (name.getUse() == HumanName.NameUse.MAIDEN) {
        geburtsname = Geburtsname.fromHumanName(name);
      } else if (name.getUse() == HumanName.NameUse.USUAL) {
        stammdatenName = PersonenName.fromHumanName(name);
      }
    }
  }

  private void importTelecom() {
    telefonZuhause = null;
    telefonMobil = null;
    telefonArbeit = null;
    email = null;
    fax = null;
    zusaetzlicheKontaktdaten = new ArrayList<>();
    List<ContactPoint> telecom = res.getTelecom();
    // The loop runs backwards, and each single field is taken only while it is still null, so the
    // last matching entry of each kind fills it. Remaining entries are inserted at index 0 to keep
    // resource order. Trace [home A, mobile B, home C]: C becomes telefonZuhause, B becomes
    // telefonMobil, and A goes to the extra list as [A].
    for (int i = telecom.size() - 1; i >= 0; i--) {
      ContactPoint cp = telecom.get(i);
      ContactPointSystem system = cp.getSystem();
      ContactPointUse use = cp.getUse();
      if (system == ContactPointSystem.PHONE && use == ContactPointUse.HOME && telefonZuhause == null) {
        telefonZuhause = cp.getValue();
      } else if (system == ContactPointSystem.PHONE && use == ContactPointUse.MOBILE && telefonMobil == null) {
        telefonMobil = cp.getValue();
      } else if (system == ContactPointSystem.PHONE && use == ContactPointUse.WORK && telefonArbeit == null) {
        telefonArbeit = cp.getValue();
      } else if (system == ContactPointSystem.EMAIL && use == null && email == null) {
        email = cp.getValue();
      } else if (system == ContactPointSystem.FAX && use == null && fax == null) {
        fax = cp.getValue();
      } else {
        zusaetzlicheKontaktdaten.add(0, KontaktDaten.from(cp));
      }
    }
    if (zusaetzlicheKontaktdaten.isEmpty()) {
      zusaetzlicheKontaktdaten = null;
    }
  }

  /**
   * Sorts contacts by the role found by Patientenkontakt.findRolle: CP goes to
   * vertrauteInformation, BP goes to rechnungsempfaenger. Contacts with any other role are
   * dropped. Each list stays null until its first match and keeps the resource order.
   */
  private void importContact() {
    vertrauteInformation = null;
    rechnungsempfaenger = null;
    for (Patient.ContactComponent contact : res.getContact()) {
      String rolle = Patientenkontakt.findRolle(contact);
      if ("CP".equals(rolle)) {
        if (vertrauteInformation == null) {
          vertrauteInformation = new ArrayList<>();
        }
        vertrauteInformation.add(Patientenkontakt.from(contact));
      } else if ("BP".equals(rolle)) {
        if (rechnungsempfaenger == null) {
          rechnungsempfaenger = new ArrayList<>();
        }
        rechnungsempfaenger.add(Patientenkontakt.from(contact));
      }
    }
  }

  private void importExtension() {
    kostenuebernahmeIgel = ExtensionUtil.readBooleanExtension(res, AwsstExtensionUrls.AWPatient.KOSTENUEBERNAHMEIGEL.getUrl());

    // Activity and employer are both sub-extensions of this one parent extension.
    Extension taetigkeit = res.getExtensionByUrl(AwsstExtensionUrls.AWPatient.AKTUELLE_TAETIGKEIT.getUrl());
    aktuelleTaetigkeit = ExtensionUtil.readStringExtension(taetigkeit, AwsstExtensionUrls.AWPatient.AKTUELLE_TAETIGKEIT_AKTUELLE_TAETIGKEIT.getUrl());
    Reference arbeitgeber = ExtensionUtil.readExtension(Reference.class, taetigkeit, AwsstExtensionUrls.AWPatient.AKTUELLE_TAETIGKEIT_ARBEITGEBER.getUrl());
    // The employer is stored as the id found from the reference, not as the reference string. It
    // is null when the sub-extension is missing.
    aktuellerArbeitgeber = arbeitgeber == null ? null : AwsstReference.fromReference(arbeitgeber).findId();

    Extension zusatzinformationen = res.getExtensionByUrl("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Patient_Zusatzinformationen");
    // The religion is read from a sub-extension whose key is the plain name, not a full URL.
    religionszugehoerigkeit = ExtensionUtil.readStringExtension(zusatzinformationen, "religionszugehoerigkeit");

    // Reset first because the list is only built when the citizenship extension exists and has
    // sub-extensions. Each "code" sub-extension adds one code, in order.
    staatsangehoerigkeit = null;
    Extension citizenship = res.getExtensionByUrl(AwsstExtensionUrls.AWPatient.STAATSANGEHOERIGKEIT.getUrl());
    if (citizenship != null && citizenship.hasExtension()) {
      staatsangehoerigkeit = citizenship.getExtensionsByUrl("code").stream()
          .map(ext -> TypeWrapper.fromExtension(ext).obtainCodeableConceptCode())
          .collect(Collectors.toList());
    }

    // Gender, birth date and address of the insurance data all come from sub-extensions of this
    // single extension.
    Extension vsdm = res.getExtensionByUrl(AwsstExtensionUrls.AWPatient.VERSICHERTENDATEN_ZUSATZINFORMATIONEN.getUrl());
    // The card-data gender code is mapped back to a Geschlecht by findKartendatenGeschlecht below.
    versichertendatenGeschlecht = findKartendatenGeschlecht(ExtensionUtil.readCodeCodingExtension(vsdm, "geschlecht"));
    versichertendatenGeburtsdatum = ExtensionUtil.readDateExtension(vsdm, "geburtsdatum");
    Address adresse = ExtensionUtil.readExtension(Address.class, vsdm, "adresse");
    versichertendatenAdresse = adresse == null ? null : Adresse.from(adresse);

    kommentarfeld = ExtensionUtil.readStringExtension(res, AwsstExtensionUrls.AWPatient.KOMMENTAR);
  }

  /**
   * The Geschlecht whose card data extension carries the given code, or null.
   */
  private static Geschlecht findKartendatenGeschlecht(String code) {
    // A missing code gives null without searching.
    if (code == null) {
      return null;
    }
    // Searches all Geschlecht values. For each one it builds that value's card-data extension and
    // compares its coding code with the given code, and the first equal value is returned. A code
    // that matches no value gives null.
    for (Geschlecht g : Geschlecht.values()) {
      if (code.equals(TypeWrapper.fromExtension(g.toKartendatenExtension()).obtainCodingCode())) {
        return g;
      }
    }
    return null;
  }

  @Override
  public String toString() {
    // The encoder receives the whole reader.
    return ConvertInterfaceToString.encodePatient(this);
  }

}
