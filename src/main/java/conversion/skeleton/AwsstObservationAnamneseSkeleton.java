/*
 * Holds the values of one ConvertObservationAnamnese in fields and returns each one unchanged from
 * its matching convert method. Values come in only through the nested Builder, which fills its own
 * copy of each field by chained setter calls. build() then hands the builder to the private
 * constructor, which copies every value across. Fields that are never set stay null, and no method
 * here checks types, formats or required values.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.observation.ConvertObservationAnamnese;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

public class AwsstObservationAnamneseSkeleton implements ConvertObservationAnamnese {
  private List<NarrativeElement> additional;
  /**
   * Date is mutable and is kept by reference, so if a caller changes the Date object it gave the
   * builder, convertAufnahmezeitpunkt returns the changed time.
   */
  private Date aufnahmezeitpunkt;
  private String begegnungId;
  private String id;
  private String inhaltDerAnamnese;
  private String loinc;
  private String patientId;

  /**
   * Private, so every instance comes from Builder.build(). After this assignment no method in the
   * class changes a field.
   */
  private AwsstObservationAnamneseSkeleton(Builder builder) {
    additional = builder.additional;
    aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
    begegnungId = builder.begegnungId;
    id = builder.id;
    inhaltDerAnamnese = builder.inhaltDerAnamnese;
    loinc = builder.loinc;
    patientId = builder.patientId;
  }

  public static class Builder {

    private List<NarrativeElement> additional;
    private Date aufnahmezeitpunkt;
    private String begegnungId;
    private String id;
    private String inhaltDerAnamnese;
    private String loinc;
    private String patientId;

    public Builder() {
    }

    /**
     * Each setter overwrites any earlier value, so calling it twice keeps only the last argument,
     * and passing null clears it.
     */
    public Builder additional(List<NarrativeElement> additional) {
      this.additional = additional;
      return this;
    }

    public Builder aufnahmezeitpunkt(Date aufnahmezeitpunkt) {
      this.aufnahmezeitpunkt = aufnahmezeitpunkt;
      return this;
    }

    public Builder begegnungId(String begegnungId) {
      this.begegnungId = begegnungId;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder inhaltDerAnamnese(String inhaltDerAnamnese) {
      this.inhaltDerAnamnese = inhaltDerAnamnese;
      return this;
    }

    public Builder loinc(String loinc) {
      this.loinc = loinc;
      return this;
    }

    public Builder patientId(String patientId) {
      this.patientId = patientId;
      return this;
    }

    /**
     * Copies the current builder state. Setter calls made after this do not affect the returned
     * object.
     */
    public AwsstObservationAnamneseSkeleton build() {
      return new AwsstObservationAnamneseSkeleton(this);
    }
  }

  @Override
  public List<NarrativeElement> convertAdditional() {
    return additional;
  }

  @Override
  public Date convertAufnahmezeitpunkt() {
    return aufnahmezeitpunkt;
  }

  @Override
  public String convertBegegnungId() {
    return begegnungId;
  }

  @Override
  public String convertId() {
    return id;
  }

  @Override
  public String convertInhaltDerAnamnese() {
    return inhaltDerAnamnese;
  }

  @Override
  public String convertLoinc() {
    return loinc;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  /**
   * Prints seven newline-terminated lines in declaration order. Unset fields print as null, and
   * the Date line uses Date's own text form in the JVM's default time zone.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Additional: " + additional + "\n");
    sb.append("Aufnahmezeitpunkt: " + aufnahmezeitpunkt + "\n");
    sb.append("BegegnungId: " + begegnungId + "\n");
    sb.append("Id: " + id + "\n");
    sb.append("InhaltDerAnamnese: " + inhaltDerAnamnese + "\n");
    sb.append("Loinc: " + loinc + "\n");
    sb.append("PatientId: " + patientId + "\n");
    return sb.toString();
  }

}
