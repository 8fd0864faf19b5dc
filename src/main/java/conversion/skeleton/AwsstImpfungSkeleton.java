/*
 * Holds one vaccination record as a fixed set of plain values and exposes them through the
 * ConvertImpfung accessor methods. Values are collected on the nested Builder through chained
 * setters, and build() passes the builder to the private constructor, which copies each of the
 * eighteen fields once. The resulting object offers no setters, and every convert method returns
 * its stored field unchanged, so a field never set on the builder comes back as null. toString
 * prints all fields, one per line, for inspection.
 */
package conversion.skeleton;

import constants.codesystem.own.DataAbsentReason;
import constants.codesystem.own.TypImpfeintrag;
import constants.codesystem.valueset.KBVVSMIOVaccinationImmunizationOriginCodes;

import container.snomed.ISnomedCtCode;

import conversion.convertinterface.patientenakte.ConvertImpfung;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

/**
 * Contiene todos los atributos que una instancia de {@link conversion.convertinterface.patientenakte.ConvertImpfung} interface puede almacenar
 */
public class AwsstImpfungSkeleton implements ConvertImpfung {

  /**
   * Fields are assigned only in the constructor and only read afterwards; nothing is validated, so
   * any of them may be null or empty.
   */
  private List<NarrativeElement> additional;
  private String atc;
  private String chargenbezeichnung;
  private DataAbsentReason dataAbsentReson;
  private Date datumDerFolgeImpfung;
  private String freitext;
  private KBVVSMIOVaccinationImmunizationOriginCodes herkunftInformation;
  private String hersteller;
  private String id;
  private List<ISnomedCtCode> impfungGegen;
  /**
   * A Boolean wrapper rather than boolean, so it has three states: true, false, or null when the
   * builder never received a value.
   */
  private Boolean istGrundimmunisierungAbgeschlossen;
  private String name;
  private String nummerDerImpfung;
  private String patientId;
  private String pzn;
  private String snomedCt;
  private TypImpfeintrag typDesImpfeintrags;
  private Date verabreichungsdatum;

  /**
   * Private, so instances can only come from Builder.build(). Each builder field is assigned
   * directly, so the two lists and the two Date objects are shared with whatever was passed to the
   * builder, and later changes to those objects show through this instance.
   */
  private AwsstImpfungSkeleton(Builder builder) {
    this.additional = builder.additional;
    this.atc = builder.atc;
    this.chargenbezeichnung = builder.chargenbezeichnung;
    this.dataAbsentReson = builder.dataAbsentReson;
    this.datumDerFolgeImpfung = builder.datumDerFolgeImpfung;
    this.freitext = builder.freitext;
    this.herkunftInformation = builder.herkunftInformation;
    this.hersteller = builder.hersteller;
    this.id = builder.id;
    this.impfungGegen = builder.impfungGegen;
    this.istGrundimmunisierungAbgeschlossen = builder.istGrundimmunisierungAbgeschlossen;
    this.name = builder.name;
    this.nummerDerImpfung = builder.nummerDerImpfung;
    this.patientId = builder.patientId;
    this.pzn = builder.pzn;
    this.snomedCt = builder.snomedCt;
    this.typDesImpfeintrags = builder.typDesImpfeintrags;
    this.verabreichungsdatum = builder.verabreichungsdatum;
  }

  /**
   * Modelo Builder pattern para crear instancias de {@link AwsstImpfungSkeleton}
   */
  public static class Builder {

    /**
     * These mirror the outer fields one for one and start as null; calling a setter twice keeps
     * only the last value.
     */
    private List<NarrativeElement> additional;
    private String atc;
    private String chargenbezeichnung;
    private DataAbsentReason dataAbsentReson;
    private Date datumDerFolgeImpfung;
    private String freitext;
    private KBVVSMIOVaccinationImmunizationOriginCodes herkunftInformation;
    private String hersteller;
    private String id;
    private List<ISnomedCtCode> impfungGegen;
    private Boolean istGrundimmunisierungAbgeschlossen;
    private String name;
    private String nummerDerImpfung;
    private String patientId;
    private String pzn;
    private String snomedCt;
    private TypImpfeintrag typDesImpfeintrags;
    private Date verabreichungsdatum;

    /**
     * Each setter stores its argument without checks and returns this same builder, so calls can
     * be chained, for example new Builder().id("7").patientId("p1").build().
     */
    public Builder additional(List<NarrativeElement> additional) {
      this.additional = additional;
      return this;
    }

    public Builder atc(String atc) {
      this.atc = atc;
      return this;
    }

    public Builder chargenbezeichnung(String chargenbezeichnung) {
      this.chargenbezeichnung = chargenbezeichnung;
      return this;
    }

    public Builder dataAbsentReson(DataAbsentReason dataAbsentReson) {
      this.dataAbsentReson = dataAbsentReson;
      return this;
    }

    public Builder datumDerFolgeImpfung(Date datumDerFolgeImpfung) {
      this.datumDerFolgeImpfung = datumDerFolgeImpfung;
      return this;
    }

    public Builder freitext(String freitext) {
      this.freitext = freitext;
      return this;
    }

    public Builder herkunftInformation(
        KBVVSMIOVaccinationImmunizationOriginCodes herkunftInformation) {
      this.herkunftInformation = herkunftInformation;
      return this;
    }

    public Builder hersteller(String hersteller) {
      this.hersteller = hersteller;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The list is kept by reference, not copied, so the caller should not reuse or modify it after
     * building.
     */
    public Builder impfungGegen(List<ISnomedCtCode> impfungGegen) {
      this.impfungGegen = impfungGegen;
      return this;
    }

    /**
     * Null is accepted here and is passed through unchanged to
     * convertIstGrundimmunisierungAbgeschlossen.
     */
    public Builder istGrundimmunisierungAbgeschlossen(Boolean istGrundimmunisierungAbgeschlossen) {
      this.istGrundimmunisierungAbgeschlossen = istGrundimmunisierungAbgeschlossen;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder nummerDerImpfung(String nummerDerImpfung) {
      this.nummerDerImpfung = nummerDerImpfung;
      return this;
    }

    public Builder patientId(String patientId) {
      this.patientId = patientId;
      return this;
    }

    public Builder pzn(String pzn) {
      this.pzn = pzn;
      return this;
    }

    public Builder snomedCt(String snomedCt) {
      this.snomedCt = snomedCt;
      return this;
    }

    public Builder typDesImpfeintrags(TypImpfeintrag typDesImpfeintrags) {
      this.typDesImpfeintrags = typDesImpfeintrags;
      return this;
    }

    public Builder verabreichungsdatum(Date verabreichungsdatum) {
      this.verabreichungsdatum = verabreichungsdatum;
      return this;
    }

    /**
     * May be called more than once; each call creates a new instance from the builder's current
     * values, and instances from the same builder share the same list and Date objects.
     */
    public AwsstImpfungSkeleton build() {
      return new AwsstImpfungSkeleton(this);
    }
  }

  /**
   * No conversion happens in these accessors; each simply returns the value the builder received,
   * or null if that setter was never called.
   */
  @Override
  public List<NarrativeElement> convertAdditional() {
    return additional;
  }

  @Override
  public String convertAtc() {
    return atc;
  }

  @Override
  public String convertChargenbezeichnung() {
    return chargenbezeichnung;
  }

  @Override
  public DataAbsentReason convertDataAbsentReson() {
    return dataAbsentReson;
  }

  @Override
  public Date convertDatumDerFolgeImpfung() {
    return datumDerFolgeImpfung;
  }

  @Override
  public String convertFreitext() {
    return freitext;
  }

  @Override
  public KBVVSMIOVaccinationImmunizationOriginCodes convertHerkunftInformation() {
    return herkunftInformation;
  }

  @Override
  public String convertHersteller() {
    return hersteller;
  }

  @Override
  public String convertId() {
    return id;
  }

  /**
   * Returns the stored list object itself, so a caller that modifies it changes this record as
   * well.
   */
  @Override
  public List<ISnomedCtCode> convertImpfungGegen() {
    return impfungGegen;
  }

  /**
   * May return null, so callers unboxing this value to boolean must check for null first.
   */
  @Override
  public Boolean convertIstGrundimmunisierungAbgeschlossen() {
    return istGrundimmunisierungAbgeschlossen;
  }

  @Override
  public String convertName() {
    return name;
  }

  @Override
  public String convertNummerDerImpfung() {
    return nummerDerImpfung;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  @Override
  public String convertPzn() {
    return pzn;
  }

  @Override
  public String convertSnomedCt() {
    return snomedCt;
  }

  @Override
  public TypImpfeintrag convertTypDesImpfeintrags() {
    return typDesImpfeintrags;
  }

  @Override
  public Date convertVerabreichungsdatum() {
    // Returns the stored Date itself; Date is mutable, so changes made by a caller affect this
    // record.
    return verabreichungsdatum;
  }

  @Override
  public String toString() {
    // Builds one "Label: value" line per field in alphabetical field order, each ending in a
    // newline, including the last. Null fields print as "null", and lists and dates use their own
    // toString; for example an id of "7" yields the line "Id: 7".
    final StringBuilder sb = new StringBuilder();
    sb.append("Additional: ").append(additional).append("\n");
    sb.append("Atc: ").append(atc).append("\n");
    sb.append("Chargenbezeichnung: ").append(chargenbezeichnung).append("\n");
    sb.append("DataAbsentReson: ").append(dataAbsentReson).append("\n");
    sb.append("DatumDerFolgeImpfung: ").append(datumDerFolgeImpfung).append("\n");
    sb.append("Freitext: ").append(freitext).append("\n");
    sb.append("HerkunftInformation: ").append(herkunftInformation).append("\n");
    sb.append("Hersteller: ").append(hersteller).append("\n");
    sb.append("Id: ").append(id).append("\n");
    sb.append("ImpfungGegen: ").append(impfungGegen).append("\n");
    // Same pattern as the other lines, only wrapped because the label is long.
    sb.append("IstGrundimmunisierungAbgeschlossen: ").append(istGrundimmunisierungAbgeschlossen)
        .append("\n");
    sb.append("Name: ").append(name).append("\n");
    sb.append("NummerDerImpfung: ").append(nummerDerImpfung).append("\n");
    sb.append("PatientId: ").append(patientId).append("\n");
    sb.append("Pzn: ").append(pzn).append("\n");
    sb.append("SnomedCt: ").append(snomedCt).append("\n");
    sb.append("TypDesImpfeintrags: ").append(typDesImpfeintrags).append("\n");
    // The result therefore always ends with a trailing newline, which callers joining several
    // records need not add themselves.
    sb.append("Verabreichungsdatum: ").append(verabreichungsdatum).append("\n");
    return sb.toString();
  }
}
