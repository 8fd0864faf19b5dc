/*
 * Carries one diagnosis as plain values and exposes them through the ConvertDiagnose methods, with
 * no conversion logic of its own. Values are gathered in the nested Builder through chained
 * setters. build() passes the builder to the private constructor, which copies every field into a
 * new instance. Each convertX method then returns its field unchanged, so readers get whatever the
 * builder held at build time. Fields never set stay null, except the primitive
 * istAbrechnungsrelevant, which defaults to false, and toString lists every field on its own line
 * for inspection.
 */
package conversion.skeleton;

import constants.codesystem.valueset.ConditionClinicalStatusCodes;
import constants.codesystem.valueset.ConditionVerificationStatus;
import constants.codesystem.valueset.KBVVSSFHIRICDDIAGNOSESICHERHEIT;
import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;

import container.snomed.ISnomedCtCode;

import conversion.convertinterface.patientenakte.ConvertDiagnose;
import conversion.narrative.NarrativeElement;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 *
 * Mögliche Datenfelder
 * List<NarrativeElement> additional
 * String alphaId
 * String ausnahmetatbestand
 * String begegnung
 * String diagnoseBezeichnung
 * Date dokumentationsdatum
 * Date feststellungsdatum
 * String freitextbeschreibung
 * Date gueltigBis
 * Date gueltigSeit
 * Collection<String> icdAusrufezeichenCodes
 * KBVVSSFHIRICDDIAGNOSESICHERHEIT icdDiagnosesicherheit
 * Collection<String> icdManifestationCodes
 * String icdPrimaercode
 * KBVVSSFHIRICDSEITENLOKALISATION icdSeitenlokalisation
 * String icd10gm
 * String icd10gmVersion
 * String id
 * boolean istAbrechnungsrelevant
 * Boolean istBehandlungsdiagnose
 * Boolean istDauerdiagnose
 * Boolean istEigenDiagnose
 * ConditionClinicalStatusCodes klinischerStatus
 * Collection<String> koerperstellen
 * Collection<ISnomedCtCode> koerperstellenSnomedCodes
 * String orphanet
 * String patientId
 * ISnomedCtCode snomedCt
 * ConditionVerificationStatus verificationStatus
 *
 */
public class AwsstDiagnoseSkeleton implements ConvertDiagnose {
  /**
   * Stores the list reference given to the builder, not a copy, so items the caller adds or
   * removes afterwards are visible through convertAdditional; every Collection field below is held
   * the same way.
   */
  private List<NarrativeElement> additional;
  private String alphaId;
  private String ausnahmetatbestand;
  private String begegnung;
  private String diagnoseBezeichnung;
  /**
   * Date is mutable and held by reference, so changing the Date object passed to the builder after
   * build() also changes what convertDokumentationsdatum returns; the other Date fields behave
   * alike.
   */
  private Date dokumentationsdatum;
  private Date feststellungsdatum;
  private String freitextbeschreibung;
  private Date gueltigBis;
  private Date gueltigSeit;
  /**
   * Both ICD code collections hold plain strings and no format or duplicate check is made, so a
   * collection holding the same code twice is returned with both entries.
   */
  private Collection<String> icdAusrufezeichenCodes;
  private KBVVSSFHIRICDDIAGNOSESICHERHEIT icdDiagnosesicherheit;
  private Collection<String> icdManifestationCodes;
  private String icdPrimaercode;
  private KBVVSSFHIRICDSEITENLOKALISATION icdSeitenlokalisation;
  private String icd10gm;
  private String icd10gmVersion;
  private String id;
  /**
   * Primitive, so a diagnosis built without calling istAbrechnungsrelevant reports false, not
   * null, and an unknown value cannot be expressed for this flag.
   */
  private boolean istAbrechnungsrelevant;
  /**
   * Boxed, unlike istAbrechnungsrelevant, so null for never set stays distinct from an explicit
   * false; assigning one of these three to a boolean auto-unboxes and throws NullPointerException
   * when it is null.
   */
  private Boolean istBehandlungsdiagnose;
  private Boolean istDauerdiagnose;
  private Boolean istEigenDiagnose;
  private ConditionClinicalStatusCodes klinischerStatus;
  private Collection<String> koerperstellen;
  private Collection<ISnomedCtCode> koerperstellenSnomedCodes;
  private String orphanet;
  private String patientId;
  private ISnomedCtCode snomedCt;
  private ConditionVerificationStatus verificationStatus;

  /**
   * Private, so Builder.build() is the only way to create an instance; each field is assigned
   * exactly once here and nothing else in the class reassigns it, so the object's references stay
   * fixed after construction.
   */
  private AwsstDiagnoseSkeleton (final Builder builder) {
    additional = builder.additional;
    alphaId = builder.alphaId;
    ausnahmetatbestand = builder.ausnahmetatbestand;
    begegnung = builder.begegnung;
    diagnoseBezeichnung = builder.diagnoseBezeichnung;
    dokumentationsdatum = builder.dokumentationsdatum;
    feststellungsdatum = builder.feststellungsdatum;
    freitextbeschreibung = builder.freitextbeschreibung;
    gueltigBis = builder.gueltigBis;
    gueltigSeit = builder.gueltigSeit;
    icdAusrufezeichenCodes = builder.icdAusrufezeichenCodes;
    icdDiagnosesicherheit = builder.icdDiagnosesicherheit;
    icdManifestationCodes = builder.icdManifestationCodes;
    icdPrimaercode = builder.icdPrimaercode;
    icdSeitenlokalisation = builder.icdSeitenlokalisation;
    icd10gm = builder.icd10gm;
    icd10gmVersion = builder.icd10gmVersion;
    id = builder.id;
    istAbrechnungsrelevant = builder.istAbrechnungsrelevant;
    istBehandlungsdiagnose = builder.istBehandlungsdiagnose;
    istDauerdiagnose = builder.istDauerdiagnose;
    istEigenDiagnose = builder.istEigenDiagnose;
    klinischerStatus = builder.klinischerStatus;
    koerperstellen = builder.koerperstellen;
    koerperstellenSnomedCodes = builder.koerperstellenSnomedCodes;
    orphanet = builder.orphanet;
    patientId = builder.patientId;
    snomedCt = builder.snomedCt;
    verificationStatus = builder.verificationStatus;
  }

  /**
   * Mutable collector mirroring the outer fields one to one; it validates nothing, so any mix of
   * values, including none at all, builds without error.
   */
  public static class Builder {
    /**
     * All builder fields start at their Java defaults, null for references and false for
     * istAbrechnungsrelevant, and keep them until a setter is called.
     */
    private List<NarrativeElement> additional;
    private String alphaId;
    private String ausnahmetatbestand;
    private String begegnung;
    private String diagnoseBezeichnung;
    private Date dokumentationsdatum;
    private Date feststellungsdatum;
    private String freitextbeschreibung;
    private Date gueltigBis;
    private Date gueltigSeit;
    private Collection<String> icdAusrufezeichenCodes;
    private KBVVSSFHIRICDDIAGNOSESICHERHEIT icdDiagnosesicherheit;
    private Collection<String> icdManifestationCodes;
    private String icdPrimaercode;
    private KBVVSSFHIRICDSEITENLOKALISATION icdSeitenlokalisation;
    private String icd10gm;
    private String icd10gmVersion;
    private String id;
    private boolean istAbrechnungsrelevant;
    private Boolean istBehandlungsdiagnose;
    private Boolean istDauerdiagnose;
    private Boolean istEigenDiagnose;
    private ConditionClinicalStatusCodes klinischerStatus;
    private Collection<String> koerperstellen;
    private Collection<ISnomedCtCode> koerperstellenSnomedCodes;
    private String orphanet;
    private String patientId;
    private ISnomedCtCode snomedCt;
    private ConditionVerificationStatus verificationStatus;

    /**
     * Each setter overwrites its field and returns this so calls can be chained in any order;
     * calling the same setter twice keeps only the last value, and passing null clears an earlier
     * one.
     */
    public Builder additional (final List<NarrativeElement> additional) {
      this.additional = additional;
      return this;
    }

    public Builder alphaId (final String alphaId) {
      this.alphaId = alphaId;
      return this;
    }

    public Builder ausnahmetatbestand (final String ausnahmetatbestand) {
      this.ausnahmetatbestand = ausnahmetatbestand;
      return this;
    }

    public Builder begegnung (final String begegnung) {
      this.begegnung = begegnung;
      return this;
    }

    public Builder diagnoseBezeichnung (final String diagnoseBezeichnung) {
      this.diagnoseBezeichnung = diagnoseBezeichnung;
      return this;
    }

    public Builder dokumentationsdatum (final Date dokumentationsdatum) {
      this.dokumentationsdatum = dokumentationsdatum;
      return this;
    }

    public Builder feststellungsdatum (final Date feststellungsdatum) {
      this.feststellungsdatum = feststellungsdatum;
      return this;
    }

    public Builder freitextbeschreibung (final String freitextbeschreibung) {
      this.freitextbeschreibung = freitextbeschreibung;
      return this;
    }

    public Builder gueltigBis (final Date gueltigBis) {
      this.gueltigBis = gueltigBis;
      return this;
    }

    public Builder gueltigSeit (final Date gueltigSeit) {
      this.gueltigSeit = gueltigSeit;
      return this;
    }

    /**
     * Keeps the caller's collection instance; an empty collection stays empty and null stays null,
     * and convertIcdAusrufezeichenCodes passes either back unchanged.
     */
    public Builder icdAusrufezeichenCodes (final Collection<String> icdAusrufezeichenCodes) {
      this.icdAusrufezeichenCodes = icdAusrufezeichenCodes;
      return this;
    }

    public Builder icdDiagnosesicherheit (final KBVVSSFHIRICDDIAGNOSESICHERHEIT icdDiagnosesicherheit) {
      this.icdDiagnosesicherheit = icdDiagnosesicherheit;
      return this;
    }

    public Builder icdManifestationCodes (final Collection<String> icdManifestationCodes) {
      this.icdManifestationCodes = icdManifestationCodes;
      return this;
    }

    public Builder icdPrimaercode (final String icdPrimaercode) {
      this.icdPrimaercode = icdPrimaercode;
      return this;
    }

    public Builder icdSeitenlokalisation (final KBVVSSFHIRICDSEITENLOKALISATION icdSeitenlokalisation) {
      this.icdSeitenlokalisation = icdSeitenlokalisation;
      return this;
    }

    public Builder icd10gm (final String icd10gm) {
      this.icd10gm = icd10gm;
      return this;
    }

    public Builder icd10gmVersion (final String icd10gmVersion) {
      this.icd10gmVersion = icd10gmVersion;
      return this;
    }

    public Builder id (final String id) {
      this.id = id;
      return this;
    }

    /**
     * Takes a primitive, so null cannot be passed; leaving this call out keeps the default false.
     */
    public Builder istAbrechnungsrelevant (final boolean istAbrechnungsrelevant) {
      this.istAbrechnungsrelevant = istAbrechnungsrelevant;
      return this;
    }

    public Builder istBehandlungsdiagnose (final Boolean istBehandlungsdiagnose) {
      this.istBehandlungsdiagnose = istBehandlungsdiagnose;
      return this;
    }

    public Builder istDauerdiagnose (final Boolean istDauerdiagnose) {
      this.istDauerdiagnose = istDauerdiagnose;
      return this;
    }

    public Builder istEigenDiagnose (final Boolean istEigenDiagnose) {
      this.istEigenDiagnose = istEigenDiagnose;
      return this;
    }

    public Builder klinischerStatus (final ConditionClinicalStatusCodes klinischerStatus) {
      this.klinischerStatus = klinischerStatus;
      return this;
    }

    public Builder koerperstellen (final Collection<String> koerperstellen) {
      this.koerperstellen = koerperstellen;
      return this;
    }

    public Builder koerperstellenSnomedCodes (final Collection<ISnomedCtCode> koerperstellenSnomedCodes) {
      this.koerperstellenSnomedCodes = koerperstellenSnomedCodes;
      return this;
    }

    public Builder orphanet (final String orphanet) {
      this.orphanet = orphanet;
      return this;
    }

    public Builder patientId (final String patientId) {
      this.patientId = patientId;
      return this;
    }

    public Builder snomedCt (final ISnomedCtCode snomedCt) {
      this.snomedCt = snomedCt;
      return this;
    }

    public Builder verificationStatus (final ConditionVerificationStatus verificationStatus) {
      this.verificationStatus = verificationStatus;
      return this;
    }

    /**
     * May be called more than once; each call creates a new instance holding the builder's current
     * references, so setter calls made afterwards affect only later builds, though collections and
     * dates passed earlier are shared by every instance built from them.
     */
    public AwsstDiagnoseSkeleton build () {
      return new AwsstDiagnoseSkeleton(this);
    }
  }

  /**
   * Each convert method returns its stored field as is, so the result is null whenever the
   * matching setter was never called or was given null.
   */
  @Override
  public List<NarrativeElement> convertAdditional () {
    return additional;
  }

  @Override
  public String convertAlphaId () {
    return alphaId;
  }

  @Override
  public String convertAusnahmetatbestand () {
    return ausnahmetatbestand;
  }

  @Override
  public String convertBegegnung () {
    return begegnung;
  }

  @Override
  public String convertDiagnoseBezeichnung () {
    return diagnoseBezeichnung;
  }

  @Override
  public Date convertDokumentationsdatum () {
    return dokumentationsdatum;
  }

  @Override
  public Date convertFeststellungsdatum () {
    return feststellungsdatum;
  }

  @Override
  public String convertFreitextbeschreibung () {
    return freitextbeschreibung;
  }

  @Override
  public Date convertGueltigBis () {
    return gueltigBis;
  }

  @Override
  public Date convertGueltigSeit () {
    return gueltigSeit;
  }

  /**
   * Returns the same collection instance that was passed to the builder, so a caller and the
   * skeleton see one shared object.
   */
  @Override
  public Collection<String> convertIcdAusrufezeichenCodes () {
    return icdAusrufezeichenCodes;
  }

  @Override
  public KBVVSSFHIRICDDIAGNOSESICHERHEIT convertIcdDiagnosesicherheit () {
    return icdDiagnosesicherheit;
  }

  @Override
  public Collection<String> convertIcdManifestationCodes () {
    return icdManifestationCodes;
  }

  @Override
  public String convertIcdPrimaercode () {
    return icdPrimaercode;
  }

  @Override
  public KBVVSSFHIRICDSEITENLOKALISATION convertIcdSeitenlokalisation () {
    return icdSeitenlokalisation;
  }

  @Override
  public String convertIcd10gm () {
    return icd10gm;
  }

  @Override
  public String convertIcd10gmVersion () {
    return icd10gmVersion;
  }

  @Override
  public String convertId () {
    return id;
  }

  /**
   * The only convert method here with a primitive result, so it yields false rather than null when
   * the builder flag was never set.
   */
  @Override
  public boolean convertIstAbrechnungsrelevant () {
    return istAbrechnungsrelevant;
  }

  @Override
  public Boolean convertIstBehandlungsdiagnose () {
    return istBehandlungsdiagnose;
  }

  @Override
  public Boolean convertIstDauerdiagnose () {
    return istDauerdiagnose;
  }

  @Override
  public Boolean convertIstEigenDiagnose () {
    return istEigenDiagnose;
  }

  @Override
  public ConditionClinicalStatusCodes convertKlinischerStatus () {
    return klinischerStatus;
  }

  @Override
  public Collection<String> convertKoerperstellen () {
    return koerperstellen;
  }

  @Override
  public Collection<ISnomedCtCode> convertKoerperstellenSnomedCodes () {
    return koerperstellenSnomedCodes;
  }

  @Override
  public String convertOrphanet () {
    return orphanet;
  }

  @Override
  public String convertPatientId () {
    return patientId;
  }

  /**
   * Returns the ISnomedCtCode object held since build without inspecting it; null if snomedCt was
   * not set.
   */
  @Override
  public ISnomedCtCode convertSnomedCt () {
    return snomedCt;
  }

  @Override
  public ConditionVerificationStatus convertVerificationStatus () {
    return verificationStatus;
  }

  /**
   * Produces a multi-line dump with one "Label: value" line per field in declaration order, each
   * ending in a newline. StringBuilder.append writes a null field as the text null, so unset
   * fields still get a line: a builder that set only id gives "Id: " followed by that id, while
   * the AlphaId line reads "AlphaId: null".
   */
  @Override
  public String toString () {
    final StringBuilder sb = new StringBuilder();
    sb.append("Additional: ").append(additional).append("\n");
    sb.append("AlphaId: ").append(alphaId).append("\n");
    sb.append("Ausnahmetatbestand: ").append(ausnahmetatbestand).append("\n");
    sb.append("Begegnung: ").append(begegnung).append("\n");
    sb.append("DiagnoseBezeichnung: ").append(diagnoseBezeichnung).append("\n");
    // Dates print through Date.toString, which renders the instant in the JVM's default time zone.
    sb.append("Dokumentationsdatum: ").append(dokumentationsdatum).append("\n");
    sb.append("Feststellungsdatum: ").append(feststellungsdatum).append("\n");
    sb.append("Freitextbeschreibung: ").append(freitextbeschreibung).append("\n");
    sb.append("GueltigBis: ").append(gueltigBis).append("\n");
    sb.append("GueltigSeit: ").append(gueltigSeit).append("\n");
    // Collections print through their own toString; for an ArrayList holding A and B this line
    // reads "IcdAusrufezeichenCodes: [A, B]".
    sb.append("IcdAusrufezeichenCodes: ").append(icdAusrufezeichenCodes).append("\n");
    sb.append("IcdDiagnosesicherheit: ").append(icdDiagnosesicherheit).append("\n");
    sb.append("IcdManifestationCodes: ").append(icdManifestationCodes).append("\n");
    sb.append("IcdPrimaercode: ").append(icdPrimaercode).append("\n");
    sb.append("IcdSeitenlokalisation: ").append(icdSeitenlokalisation).append("\n");
    sb.append("Icd10gm: ").append(icd10gm).append("\n");
    sb.append("Icd10gmVersion: ").append(icd10gmVersion).append("\n");
    sb.append("Id: ").append(id).append("\n");
    // The primitive prints as true or false, never null, unlike the three Boolean lines that
    // follow.
    sb.append("IstAbrechnungsrelevant: ").append(istAbrechnungsrelevant).append("\n");
    sb.append("IstBehandlungsdiagnose: ").append(istBehandlungsdiagnose).append("\n");
    sb.append("IstDauerdiagnose: ").append(istDauerdiagnose).append("\n");
    sb.append("IstEigenDiagnose: ").append(istEigenDiagnose).append("\n");
    // Enum constants print through their toString, which for an enum that does not override it is
    // the constant's name.
    sb.append("KlinischerStatus: ").append(klinischerStatus).append("\n");
    sb.append("Koerperstellen: ").append(koerperstellen).append("\n");
    sb.append("KoerperstellenSnomedCodes: ").append(koerperstellenSnomedCodes).append("\n");
    sb.append("Orphanet: ").append(orphanet).append("\n");
    sb.append("PatientId: ").append(patientId).append("\n");
    sb.append("SnomedCt: ").append(snomedCt).append("\n");
    sb.append("VerificationStatus: ").append(verificationStatus).append("\n");
    // Every line, the last included, ends in a newline, so the result can be appended to other
    // text without an extra separator.
    return sb.toString();
  }
}
