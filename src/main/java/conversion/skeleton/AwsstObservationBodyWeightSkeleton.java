/*
 * Holds the values of one ConvertObservationBodyWeight and returns each unchanged from its convert
 * method. A caller sets values on the nested Builder through chained setters, and build() hands it
 * to the private constructor, which copies all six fields. koerpergewichtInKg passes through
 * exactly as supplied, without conversion or rounding, and nothing checks that any field is set.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBodyWeight;
import conversion.narrative.NarrativeElement;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class AwsstObservationBodyWeightSkeleton implements ConvertObservationBodyWeight {

  private List<NarrativeElement> additional;
  private Date aufnahmezeitpunkt;
  private String begegnungId;
  private String id;
  /**
   * Keeps the BigDecimal's scale, so 72 and 72.0 are held, returned and printed as different
   * values.
   */
  private BigDecimal koerpergewichtInKg;
  private String patientId;

  /**
   * Private, so the Builder is the only way to create an instance. No method assigns a field after
   * this.
   */
  private AwsstObservationBodyWeightSkeleton(Builder builder) {
    additional = builder.additional;
    aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
    begegnungId = builder.begegnungId;
    id = builder.id;
    koerpergewichtInKg = builder.koerpergewichtInKg;
    patientId = builder.patientId;
  }

  public static class Builder {

    private List<NarrativeElement> additional;
    private Date aufnahmezeitpunkt;
    private String begegnungId;
    private String id;
    private BigDecimal koerpergewichtInKg;
    private String patientId;

    /**
     * Every field starts as null, and build() may be called without setting any of them.
     */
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

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Overwrites any earlier weight. Null, zero and negative values are all accepted.
     */
    public Builder koerpergewichtInKg(BigDecimal koerpergewichtInKg) {
      this.koerpergewichtInKg = koerpergewichtInKg;
      return this;
    }

    public Builder patientId(String patientId) {
      this.patientId = patientId;
      return this;
    }

    /**
     * Builds a new object from the builder's current state, so repeated calls give independent
     * objects that share any list passed to additional.
     */
    public AwsstObservationBodyWeightSkeleton build() {
      return new AwsstObservationBodyWeightSkeleton(this);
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
  public BigDecimal convertKoerpergewichtInKg() {
    return koerpergewichtInKg;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  /**
   * Writes six "Name: value" lines in declaration order, each ending in a newline. A weight of new
   * BigDecimal("72.0") prints as "KoerpergewichtInKg: 72.0".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Additional: " + additional + "\n");
    sb.append("Aufnahmezeitpunkt: " + aufnahmezeitpunkt + "\n");
    sb.append("BegegnungId: " + begegnungId + "\n");
    sb.append("Id: " + id + "\n");
    sb.append("KoerpergewichtInKg: " + koerpergewichtInKg + "\n");
    sb.append("PatientId: " + patientId + "\n");
    return sb.toString();
  }

}
