/*
 * Holds the values of a ConvertBehandlungImAuftragUeberweisung form as plain fields and serves
 * them unchanged through its convert getters. A caller sets any subset of the nineteen fields on
 * the nested Builder, in any order, and build copies that state into a new instance. The instance
 * has no setters, so its own references stay fixed from then on. Several fields are sets of
 * strings, kept exactly as the caller supplied them, alongside single ids such as patientId and
 * begegnungId; toString lists all fields for inspection.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWLeistungsart;

import conversion.convertinterface.patientenakte.muster.ConvertBehandlungImAuftragUeberweisung;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;
import java.util.Set;

public class AwsstBehandlungImAuftragUeberweisungSkeleton implements
    ConvertBehandlungImAuftragUeberweisung {

  /**
   * Fields run in alphabetical order, matching the Builder and toString; all are null until set.
   */
  private List<NarrativeElement> additional;
  private String auftragsbeschreibung;
  /**
   * Each Set<String> field holds whatever set object the caller passed; duplicates are removed
   * only by that set, and its iteration order, which toString shows, is whatever that
   * implementation defines, unspecified for a HashSet.
   */
  private Set<String> ausnahmekennziffern;
  private Date ausstellungsdatum;
  /**
   * befundOderMedikation is a separate set from befundRef and medikationRef; nothing here derives
   * one from the others or checks that they agree.
   */
  private Set<String> befundOderMedikation;
  private Set<String> befundRef;
  private String begegnungId;
  private String diagnoseInTextform;
  private Set<String> diagnosenRef;
  private String id;
  /**
   * This is a boxed Boolean, so null means never set, which differs from false; callers that unbox
   * it must check for null first.
   */
  private Boolean istAbrechnungsrelevant;
  private KBVVSAWLeistungsart leistungsart;
  private Set<String> medikationRef;
  private String patientId;
  private String ueberweiserId;
  private String ueberweiserInfo;
  private String ueberweiserLanr;
  private String ueberweisungAnInfo;
  private String ueberweisungAnRef;

  /**
   * Copies each of the nineteen Builder fields by reference in one pass; a set or Date changed
   * later by the caller is seen through the getters, while a later Builder call is not.
   */
  private AwsstBehandlungImAuftragUeberweisungSkeleton(
      Builder builder) {
    this.additional = builder.additional;
    this.auftragsbeschreibung = builder.auftragsbeschreibung;
    this.ausnahmekennziffern = builder.ausnahmekennziffern;
    this.ausstellungsdatum = builder.ausstellungsdatum;
    this.befundOderMedikation = builder.befundOderMedikation;
    this.befundRef = builder.befundRef;
    this.begegnungId = builder.begegnungId;
    this.diagnoseInTextform = builder.diagnoseInTextform;
    this.diagnosenRef = builder.diagnosenRef;
    this.id = builder.id;
    this.istAbrechnungsrelevant = builder.istAbrechnungsrelevant;
    this.leistungsart = builder.leistungsart;
    this.medikationRef = builder.medikationRef;
    this.patientId = builder.patientId;
    this.ueberweiserId = builder.ueberweiserId;
    this.ueberweiserInfo = builder.ueberweiserInfo;
    this.ueberweiserLanr = builder.ueberweiserLanr;
    this.ueberweisungAnInfo = builder.ueberweisungAnInfo;
    this.ueberweisungAnRef = builder.ueberweisungAnRef;
  }

  /**
   * Every setter returns the same Builder so calls can chain; calling one twice keeps the last
   * value, and null resets the field.
   */
  public static class Builder {

    private List<NarrativeElement> additional;
    private String auftragsbeschreibung;
    private Set<String> ausnahmekennziffern;
    private Date ausstellungsdatum;
    private Set<String> befundOderMedikation;
    private Set<String> befundRef;
    private String begegnungId;
    private String diagnoseInTextform;
    private Set<String> diagnosenRef;
    private String id;
    private Boolean istAbrechnungsrelevant;
    private KBVVSAWLeistungsart leistungsart;
    private Set<String> medikationRef;
    private String patientId;
    private String ueberweiserId;
    private String ueberweiserInfo;
    private String ueberweiserLanr;
    private String ueberweisungAnInfo;
    private String ueberweisungAnRef;

    public Builder additional(List<NarrativeElement> additional) {
      this.additional = additional;
      return this;
    }

    public Builder auftragsbeschreibung(String auftragsbeschreibung) {
      this.auftragsbeschreibung = auftragsbeschreibung;
      return this;
    }

    /**
     * Replaces any set given earlier rather than adding to it, so calling it with {"a"} and then
     * {"b"} leaves only {"b"}.
     */
    public Builder ausnahmekennziffern(Set<String> ausnahmekennziffern) {
      this.ausnahmekennziffern = ausnahmekennziffern;
      return this;
    }

    public Builder ausstellungsdatum(Date ausstellungsdatum) {
      this.ausstellungsdatum = ausstellungsdatum;
      return this;
    }

    public Builder befundOderMedikation(Set<String> befundOderMedikation) {
      this.befundOderMedikation = befundOderMedikation;
      return this;
    }

    public Builder befundRef(Set<String> befundRef) {
      this.befundRef = befundRef;
      return this;
    }

    public Builder begegnungId(String begegnungId) {
      this.begegnungId = begegnungId;
      return this;
    }

    public Builder diagnoseInTextform(String diagnoseInTextform) {
      this.diagnoseInTextform = diagnoseInTextform;
      return this;
    }

    public Builder diagnosenRef(Set<String> diagnosenRef) {
      this.diagnosenRef = diagnosenRef;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder istAbrechnungsrelevant(Boolean istAbrechnungsrelevant) {
      this.istAbrechnungsrelevant = istAbrechnungsrelevant;
      return this;
    }

    public Builder leistungsart(KBVVSAWLeistungsart leistungsart) {
      this.leistungsart = leistungsart;
      return this;
    }

    public Builder medikationRef(Set<String> medikationRef) {
      this.medikationRef = medikationRef;
      return this;
    }

    public Builder patientId(String patientId) {
      this.patientId = patientId;
      return this;
    }

    public Builder ueberweiserId(String ueberweiserId) {
      this.ueberweiserId = ueberweiserId;
      return this;
    }

    public Builder ueberweiserInfo(String ueberweiserInfo) {
      this.ueberweiserInfo = ueberweiserInfo;
      return this;
    }

    public Builder ueberweiserLanr(String ueberweiserLanr) {
      this.ueberweiserLanr = ueberweiserLanr;
      return this;
    }

    public Builder ueberweisungAnInfo(String ueberweisungAnInfo) {
      this.ueberweisungAnInfo = ueberweisungAnInfo;
      return this;
    }

    public Builder ueberweisungAnRef(String ueberweisungAnRef) {
      this.ueberweisungAnRef = ueberweisungAnRef;
      return this;
    }

    /**
     * No field is checked for presence or consistency; build on an empty Builder gives an instance
     * whose getters all return null, and each call creates a new object.
     */
    public AwsstBehandlungImAuftragUeberweisungSkeleton build() {
      return new AwsstBehandlungImAuftragUeberweisungSkeleton(this);
    }
  }

  @Override
  public List<NarrativeElement> convertAdditional() {
    return additional;
  }

  @Override
  public String convertAuftragsbeschreibung() {
    return auftragsbeschreibung;
  }

  @Override
  public Set<String> convertAusnahmekennziffern() {
    return ausnahmekennziffern;
  }

  /**
   * The Date is returned as stored, not copied, so a caller who changes it also changes what later
   * calls see.
   */
  @Override
  public Date convertAusstellungsdatum() {
    return ausstellungsdatum;
  }

  @Override
  public Set<String> convertBefundOderMedikation() {
    return befundOderMedikation;
  }

  @Override
  public Set<String> convertBefundRef() {
    return befundRef;
  }

  @Override
  public String convertBegegnungId() {
    return begegnungId;
  }

  @Override
  public String convertDiagnoseInTextform() {
    return diagnoseInTextform;
  }

  @Override
  public Set<String> convertDiagnosenRef() {
    return diagnosenRef;
  }

  @Override
  public String convertId() {
    return id;
  }

  @Override
  public Boolean convertIstAbrechnungsrelevant() {
    return istAbrechnungsrelevant;
  }

  @Override
  public KBVVSAWLeistungsart convertLeistungsart() {
    return leistungsart;
  }

  @Override
  public Set<String> convertMedikationRef() {
    return medikationRef;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  @Override
  public String convertUeberweiserId() {
    return ueberweiserId;
  }

  @Override
  public String convertUeberweiserInfo() {
    return ueberweiserInfo;
  }

  @Override
  public String convertUeberweiserLanr() {
    return ueberweiserLanr;
  }

  @Override
  public String convertUeberweisungAnInfo() {
    return ueberweisungAnInfo;
  }

  /**
   * Like the other Ref getters, this hands back the stored string with no lookup or resolution of
   * what it points to.
   */
  @Override
  public String convertUeberweisungAnRef() {
    return ueberweisungAnRef;
  }

  /**
   * Writes nineteen "Label: value" lines in field order, each ended with a newline; with only
   * id("u1") set and befundRef holding the one string "x", the relevant lines read "BefundRef:
   * [x]" and "Id: u1", and all others show null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    sb.append("Additional: ").append(additional).append("\n");
    sb.append("Auftragsbeschreibung: ").append(auftragsbeschreibung).append("\n");
    sb.append("Ausnahmekennziffern: ").append(ausnahmekennziffern).append("\n");
    sb.append("Ausstellungsdatum: ").append(ausstellungsdatum).append("\n");
    sb.append("BefundOderMedikation: ").append(befundOderMedikation).append("\n");
    sb.append("BefundRef: ").append(befundRef).append("\n");
    sb.append("BegegnungId: ").append(begegnungId).append("\n");
    sb.append("DiagnoseInTextform: ").append(diagnoseInTextform).append("\n");
    sb.append("DiagnosenRef: ").append(diagnosenRef).append("\n");
    sb.append("Id: ").append(id).append("\n");
    sb.append("IstAbrechnungsrelevant: ").append(istAbrechnungsrelevant).append("\n");
    sb.append("Leistungsart: ").append(leistungsart).append("\n");
    sb.append("MedikationRef: ").append(medikationRef).append("\n");
    sb.append("PatientId: ").append(patientId).append("\n");
    sb.append("UeberweiserId: ").append(ueberweiserId).append("\n");
    sb.append("UeberweiserInfo: ").append(ueberweiserInfo).append("\n");
    sb.append("UeberweiserLanr: ").append(ueberweiserLanr).append("\n");
    sb.append("UeberweisungAnInfo: ").append(ueberweisungAnInfo).append("\n");
    sb.append("UeberweisungAnRef: ").append(ueberweisungAnRef).append("\n");

    return sb.toString();
  }

}
