/*
 * Holds the values of one ConvertObservationBlutdruck and returns each unchanged from its convert
 * method. A caller fills the nested Builder through chained setters, and build() hands it to the
 * private constructor, which copies all seven fields. The two pressure values are stored and
 * returned independently. Nothing compares them, rounds them or requires them, so either may be
 * null or hold any BigDecimal.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBlutdruck;
import conversion.narrative.NarrativeElement;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class AwsstObservationBlutdruckSkeleton implements ConvertObservationBlutdruck {

  private List<NarrativeElement> additional;
  private Date aufnahmezeitpunkt;
  private String begegnungId;
  /**
   * Kept with the scale it was given. Nothing ties it to systolischerBlutdruck, so a diastolic
   * value above the systolic one is stored as is.
   */
  private BigDecimal diastolischerBlutdruck;
  private String id;
  private String patientId;
  private BigDecimal systolischerBlutdruck;

  /**
   * Private, so the Builder is the only way to create an instance. The fields are assigned here
   * once and never again.
   */
  private AwsstObservationBlutdruckSkeleton(Builder builder) {
    additional = builder.additional;
    aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
    begegnungId = builder.begegnungId;
    diastolischerBlutdruck = builder.diastolischerBlutdruck;
    id = builder.id;
    patientId = builder.patientId;
    systolischerBlutdruck = builder.systolischerBlutdruck;
  }

  public static class Builder {

    private List<NarrativeElement> additional;
    private Date aufnahmezeitpunkt;
    private String begegnungId;
    private BigDecimal diastolischerBlutdruck;
    private String id;
    private String patientId;
    private BigDecimal systolischerBlutdruck;

    public Builder() {
    }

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

    /**
     * Overwrites any earlier value. Null is accepted and leaves the field unset.
     */
    public Builder diastolischerBlutdruck(BigDecimal diastolischerBlutdruck) {
      this.diastolischerBlutdruck = diastolischerBlutdruck;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder patientId(String patientId) {
      this.patientId = patientId;
      return this;
    }

    public Builder systolischerBlutdruck(BigDecimal systolischerBlutdruck) {
      this.systolischerBlutdruck = systolischerBlutdruck;
      return this;
    }

    /**
     * Builds a new object from the builder's current state. Calling it again after more setter
     * calls gives a second object and leaves the first one unchanged.
     */
    public AwsstObservationBlutdruckSkeleton build() {
      return new AwsstObservationBlutdruckSkeleton(this);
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

  /**
   * Returns the stored BigDecimal itself. Because BigDecimal is immutable, callers cannot change
   * the held value through it.
   */
  @Override
  public BigDecimal convertDiastolischerBlutdruck() {
    return diastolischerBlutdruck;
  }

  @Override
  public String convertId() {
    return id;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  @Override
  public BigDecimal convertSystolischerBlutdruck() {
    return systolischerBlutdruck;
  }

  /**
   * Writes seven "Name: value" lines in declaration order. With systolic 120 and diastolic 80, the
   * output includes "DiastolischerBlutdruck: 80" and then, later, "SystolischerBlutdruck: 120".
   * Every field that is not set prints as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Additional: " + additional + "\n");
    sb.append("Aufnahmezeitpunkt: " + aufnahmezeitpunkt + "\n");
    sb.append("BegegnungId: " + begegnungId + "\n");
    sb.append("DiastolischerBlutdruck: " + diastolischerBlutdruck + "\n");
    sb.append("Id: " + id + "\n");
    sb.append("PatientId: " + patientId + "\n");
    sb.append("SystolischerBlutdruck: " + systolischerBlutdruck + "\n");
    return sb.toString();
  }

}
