/*
 * Holds the values of one ConvertObservationBauchumfang and returns them unchanged from the
 * convert methods. The nested Builder collects values through chained setters, and build() passes
 * it to the private constructor, which copies all six fields. No conversion, rounding or range
 * check happens anywhere, so bauchumfangInCm comes back exactly as the caller built it, with null
 * for anything never set.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBauchumfang;
import conversion.narrative.NarrativeElement;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class AwsstObservationBauchumfangSkeleton implements ConvertObservationBauchumfang {

  private List<NarrativeElement> additional;
  private Date aufnahmezeitpunkt;
  /**
   * BigDecimal keeps the scale it was given. A value of 95.0 and one of 95 hold the same amount,
   * but they print differently in toString, and BigDecimal.equals tells them apart.
   */
  private BigDecimal bauchumfangInCm;
  private String begegnungId;
  private String id;
  private String patientId;

  /**
   * Private, so the Builder is the only way in. The fields are assigned only here.
   */
  private AwsstObservationBauchumfangSkeleton(Builder builder) {
    additional = builder.additional;
    aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
    bauchumfangInCm = builder.bauchumfangInCm;
    begegnungId = builder.begegnungId;
    id = builder.id;
    patientId = builder.patientId;
  }

  public static class Builder {

    private List<NarrativeElement> additional;
    private Date aufnahmezeitpunkt;
    private BigDecimal bauchumfangInCm;
    private String begegnungId;
    private String id;
    private String patientId;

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

    /**
     * Takes the value as given. Negative, zero and null values are all accepted.
     */
    public Builder bauchumfangInCm(BigDecimal bauchumfangInCm) {
      this.bauchumfangInCm = bauchumfangInCm;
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

    public Builder patientId(String patientId) {
      this.patientId = patientId;
      return this;
    }

    /**
     * Each call makes a separate object from the current builder state. The list stored in
     * additional is shared by every object built from it.
     */
    public AwsstObservationBauchumfangSkeleton build() {
      return new AwsstObservationBauchumfangSkeleton(this);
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
  public BigDecimal convertBauchumfangInCm() {
    return bauchumfangInCm;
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
  public String convertPatientId() {
    return patientId;
  }

  /**
   * Writes one newline-terminated "Name: value" line per field in declaration order. A
   * bauchumfangInCm built as new BigDecimal("95.0") prints as "BauchumfangInCm: 95.0".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Additional: " + additional + "\n");
    sb.append("Aufnahmezeitpunkt: " + aufnahmezeitpunkt + "\n");
    sb.append("BauchumfangInCm: " + bauchumfangInCm + "\n");
    sb.append("BegegnungId: " + begegnungId + "\n");
    sb.append("Id: " + id + "\n");
    sb.append("PatientId: " + patientId + "\n");
    return sb.toString();
  }

}
