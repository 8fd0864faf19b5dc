/*
 * Converts a FHIR R4 Coverage into the flat insurance-relationship values that
 * ConvertKrankenversicherungsverhaeltnis exposes. The constructor passes the Coverage and a fixed
 * profile to AwsstResourceReader and then calls convertFromFhir. That method fills the fields from
 * the identifiers, status, type, subscriber, beneficiary, period and first payor, then calls
 * importExtensions for the values carried in extensions. The getters only return the stored fields
 * and compute nothing on access, so they reflect the most recent convertFromFhir run. toString
 * passes the reader to ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.ICodeSystem;
import constants.codesystem.valueset.KBVVSSFHIRKBVDMP;
import constants.codesystem.valueset.KBVVSSFHIRKBVPERSONENGRUPPE;
import constants.codesystem.valueset.KBVVSSFHIRKBVVERSICHERTENSTATUS;
import constants.codesystem.valueset.VersicherungsartDeBasis;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertKrankenversicherungsverhaeltnis;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Coverage;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Reference;

import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

/**
 * Reader fuer das Profil Krankenversicherungsverhaeltnis auf Basis einer FHIR Coverage.
 */
public class AwsstKrankenversicherungsverhaeltnisReader
    extends AwsstResourceReader<Coverage>
    implements ConvertKrankenversicherungsverhaeltnis {

  // <editor-fold defaultstate="collapsed" desc="Daten">
  private Date befreiungZuzahlungspflichtBis;
  /**
   * Set in importExtensions by mapping a coding's code to this enum through
   * ICodeSystem.findEnumFromCode; dmp and versichertenart are filled the same way.
   */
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
  /**
   * A Boolean rather than a boolean, so it has three states: true or false when the subscriber has
   * a reference, and null when the subscriber has only an identifier or nothing.
   */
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
  /**
   * Taken from the first payor's reference, while the IK numbers come from that same payor's
   * identifier.
   */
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
  /**
   * The three ruhenderLeistungsanspruch fields come from one extension: the kind from its art
   * coding and both dates from its dauer Period.
   */
  private String ruhenderLeistungsanspruchArt;
  private Date ruhenderLeistungsanspruchBeginn;
  private Date ruhenderLeistungsanspruchEnde;
  private String sktZusatzangabe;
  private Date start;
  private KBVVSSFHIRKBVVERSICHERTENSTATUS versichertenart;
  private String versichertennummerPkv;
  private VersicherungsartDeBasis versicherungsart;
  private String versionEgk;
  /**
   * Kept as the raw code string of the WOP coding and not mapped to an enum, unlike the
   * neighbouring coded values.
   */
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
    // This runs after super(...) and after field initializers, so the values read below are the
    // state the finished object exposes.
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
   * Returns the array itself, not a copy, so writes by a caller land in this reader.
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
   * Liest alle Werte aus der Coverage. Die Art der Versichertennummer ergibt sich aus dem Typ des
   * Identifiers, der Kostentraeger aus dem ersten payor.
   */
  public void convertFromFhir() {
    // These are cleared first because the loop below sets each one only when a matching identifier
    // type occurs; a second call to this public method would otherwise keep values from the
    // earlier run.
    this.krankenversichertenID = null;
    this.kvkVersichertennummer = null;
    this.versichertennummerPkv = null;
    this.pseudoKrankenversichertennummer = null;
    // The type code of each identifier selects the field. A later identifier of the same type
    // overwrites an earlier one, and unknown or missing types are skipped. Example: identifiers
    // typed GKV "A", then PKV "P", then GKV "B" leave krankenversichertenID "B" and
    // versichertennummerPkv "P".
    for (Identifier identifier : res.getIdentifier()) {
      String typ = CodeableConceptUtil.retrieveCode(identifier.getType());
      // The constant is on the left, so a null type code compares as false instead of throwing.
      if ("GKV".equals(typ)) {
        this.krankenversichertenID = identifier.getValue();
      } else if ("kvk".equals(typ)) {
        this.kvkVersichertennummer = identifier.getValue();
      } else if ("PKV".equals(typ)) {
        this.versichertennummerPkv = identifier.getValue();
      } else if ("PseudoversichertenID".equals(typ)) {
        this.pseudoKrankenversichertennummer = identifier.getValue();
      }
    }
    // A missing status is null and is not equal to ACTIVE, so it yields false, as every status
    // other than ACTIVE does.
    this.istStatusAktiv = res.getStatus() == Coverage.CoverageStatus.ACTIVE;
    this.versicherungsart = ICodeSystem.findEnumFromCodeableConcept(VersicherungsartDeBasis.class, res.getType());

    // The subscriber reference points to the patient or to a Bezugsperson; its identifier holds
    // the same id.
    Reference subscriber = res.getSubscriber();
    // Both values are reset before the branches, so a subscriber with neither a reference nor an
    // identifier leaves both null.
    this.hauptversicherterId = null;
    this.hauptversicherterIstPatient = null;
    // A reference takes precedence over an identifier. Only the reference branch can tell whether
    // the subscriber is the patient, so with an identifier alone hauptversicherterIstPatient stays
    // null.
    if (subscriber.hasReference()) {
      AwsstReference ref = AwsstReference.fromReference(subscriber);
      this.hauptversicherterId = ref.findId();
      // The known type is on the left, so a null resource type from the reference gives false
      // rather than an exception.
      this.hauptversicherterIstPatient = AwsstProfile.PATIENT.getType().equals(ref.findResourceType());
    } else if (subscriber.hasIdentifier()) {
      this.hauptversicherterId = subscriber.getIdentifier().getValue();
    }
    // The display name is read whichever branch ran, and it may be null.
    this.hauptversicherterName = subscriber.getDisplay();
    this.hauptversicherterVersicherennummer = null;
    // HAPI getters create an empty Reference or Period when the element is absent, so a missing
    // beneficiary or period does not fail here; start and end then come back null.
    this.patientId = AwsstReference.fromReference(res.getBeneficiary()).findId();
    this.start = res.getPeriod().getStart();
    this.end = res.getPeriod().getEnd();

    // Only the first payor is read. On a Coverage without a payor, HAPI's getPayorFirstRep adds an
    // empty Reference to the list, so this step can change res, and the name, IK number and id
    // then come from that empty entry.
    Reference payor = res.getPayorFirstRep();
    this.kostentraegerName = payor.getDisplay();
    this.kostentraegerIknr = payor.getIdentifier().getValue();
    // Reset so that it holds a value only when the alternative-IK extension is found; that
    // extension is read from the payor's identifier, not from the Coverage itself.
    this.kostentraegerIknrAlternative = null;
    Identifier alternative = ExtensionUtil.readExtension(Identifier.class, payor.getIdentifier(),
        AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.ALTERNATIVE_IK);
    if (alternative != null) {
      this.kostentraegerIknrAlternative = alternative.getValue();
    }
    this.kostentraegerId = AwsstReference.fromReference(payor).findId();

    // Called from here, so every rerun of the conversion also refreshes the extension-based
    // fields.
    importExtensions();
  }

  /**
   * Fills the fields carried in Coverage extensions. Top-level values are read from res through
   * URL constants. Grouped values (online check, cost reimbursement, suspended claim, co-payment)
   * first fetch the parent extension by URL and then read its parts by relative name.
   */
  private void importExtensions() {
    this.einlesedatumKarte = ExtensionUtil.readDateExtension(res, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.EINLESEDATUMKARTE);

    // HAPI's getExtensionByUrl returns null when no extension has this URL; online is then passed
    // to ExtensionUtil as it is for each part.
    Extension online = res.getExtensionByUrl(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.ONLINEPRUEFUNG.getUrl());
    this.onlinepruefungZeitstempel = ExtensionUtil.readDateExtension(online, "timestamp");
    this.onlinepruefungErgebnis = ExtensionUtil.readCodeExtension(online, "ergebnis");
    // The error code is read as base64 content into bytes, not as text.
    this.onlinepruefungErrorCode = ExtensionUtil.readBase64Extension(online, "errorCode");
    this.onlinePruefungPruefzifferFachdienst = ExtensionUtil.readStringExtension(online, "pruefzifferFachdienst");

    this.versionEgk = ExtensionUtil.readStringExtension(res, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.VERSIONEGK);
    this.generationEgk = ExtensionUtil.readStringExtension(res, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.GENERATIONEGK);
    // The code string of the coding is read first and then mapped to the enum;
    // besonderePersonengruppe and dmp below use the same two steps.
    this.versichertenart = ICodeSystem.findEnumFromCode(KBVVSSFHIRKBVVERSICHERTENSTATUS.class,
        ExtensionUtil.readCodeCodingExtension(res, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.VERSICHERTENART.getUrl()));

    Extension kostenerstattung = res.getExtensionByUrl(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.KOSTENERSTATTUNG.getUrl());
    // All four reimbursement flags come from the single kostenerstattung extension, each from its
    // own named part. The fields are Boolean, so they can carry null as well as true and false.
    this.istKostenerstattungAerztlicheVersorgnung = ExtensionUtil.readBooleanExtension(kostenerstattung, "aerztlicheVersorgung");
    this.istKostenerstattungZahnaerztlicheVersorgnung = ExtensionUtil.readBooleanExtension(kostenerstattung, "zahnaerztlicheVersorgung");
    this.istKostenerstattungStationaererBereich = ExtensionUtil.readBooleanExtension(kostenerstattung, "stationaererBereich");
    this.istKostenerstattungVeranlassteLeistungen = ExtensionUtil.readBooleanExtension(kostenerstattung, "veranlassteLeistungen");

    this.wop = ExtensionUtil.readCodeCodingExtension(res, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.WOP.getUrl());
    this.besonderePersonengruppe = ICodeSystem.findEnumFromCode(KBVVSSFHIRKBVPERSONENGRUPPE.class,
        ExtensionUtil.readCodeCodingExtension(res, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.BESONDEREPERSONENGRUPPE.getUrl()));
    this.dmp = ICodeSystem.findEnumFromCode(KBVVSSFHIRKBVDMP.class,
        ExtensionUtil.readCodeCodingExtension(res, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.DMPKENNZEICHEN.getUrl()));

    Extension ruhend = res.getExtensionByUrl(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.RUHENDERLEISTUNGSANSPRUCH.getUrl());
    this.ruhenderLeistungsanspruchArt = ExtensionUtil.readCodeCodingExtension(ruhend, "art");
    // The dauer Period is read once. When none is returned, both dates are null; otherwise each
    // date can still be null on its own.
    Period dauer = ExtensionUtil.readExtension(Period.class, ruhend, "dauer");
    this.ruhenderLeistungsanspruchBeginn = dauer == null ? null : dauer.getStart();
    this.ruhenderLeistungsanspruchEnde = dauer == null ? null : dauer.getEnd();

    Extension zuzahlung = res.getExtensionByUrl(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.ZUZAHLUNGSSTATUS.getUrl());
    // The flag and the date are read independently from the co-payment extension; nothing here
    // ties gueltigBis to the value of status.
    this.istVonZuzahlungspflichtBefreit = ExtensionUtil.readBooleanExtension(zuzahlung, "status");
    this.befreiungZuzahlungspflichtBis = ExtensionUtil.readDateExtension(zuzahlung, "gueltigBis");

    this.sktZusatzangabe = ExtensionUtil.readStringExtension(res, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.SKTZUSATZANGABE);
  }

  @Override
  public String toString() {
    // The text form is delegated to ConvertInterfaceToString, passing this reader.
    return ConvertInterfaceToString.encodeKrankenversicherungsverhaeltnis(this);
  }
}
