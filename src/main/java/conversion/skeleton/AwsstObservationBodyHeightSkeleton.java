/*
 * Holds the values of one ConvertObservationBodyHeight and returns each unchanged from its convert
 * method. Values come in only through the nested Builder, and build() passes it to the private
 * constructor, which copies all six fields. koerpergroesseInCm is stored exactly as supplied, with
 * no unit conversion, rounding or range check. Any field left unset is returned as null.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBodyHeight;
import conversion.narrative.NarrativeElement;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class AwsstObservationBodyHeightSkeleton implements ConvertObservationBodyHeight {

  private List<NarrativeElement> additional;
  /**
   * Date is mutable and kept by reference, so a change made by the caller to the Date given to the
   * builder also shows up here.
   */
  private Date aufnahmezeitpunkt;
  private String begegnungId;
  private String id;
  private BigDecimal koerpergroesseInCm;
  private String patientId;

  /**
   * Private, so every instance comes from Builder.build(). The fields are written only here.
   */
  private AwsstObservationBodyHeightSkeleton(Builder builder) {
    additional = builder.additional;
    aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
    begegnungId = builder.begegnungId;
    id = builder.id;
    koerpergroesseInCm = builder.koerpergroesseInCm;
    patientId = builder.patientId;
  }

  public static class Builder {

    private List<NarrativeElement> additional;
    private Date aufnahmezeitpunkt;
    private String begegnungId;
    private String id;
    private BigDecimal koerpergroesseInCm;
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

    public Builder begegnungId(String begegnungId) {
      this.begegnungId = begegnungId;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Accepts any BigDecimal, including zero, negative values and null.
     */
    public Builder koerpergroesseInCm(BigDecimal koerpergroesseInCm) {
      this.koerpergroesseInCm = koerpergroesseInCm;
      return this;
    }

    public Builder patientId(String patientId) {
      this.patientId = patientId;
      return this;
    }

    /**
     * Each call creates a separate object. The additional list is shared with every object built
     * from the same builder.
     */
    public AwsstObservationBodyHeightSkeleton build() {
      return new AwsstObservationBodyHeightSkeleton(this);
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
  public BigDecimal convertKoerpergroesseInCm() {
    return koerpergroesseInCm;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  /**
   * Writes one newline-terminated "Name: value" line per field in declaration order. A height
   * built as new BigDecimal("180.50") prints as "KoerpergroesseInCm: 180.50" because the scale is
   * kept.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Additional: " + additional + "\n");
    sb.append("Aufnahmezeitpunkt: " + aufnahmezeitpunkt + "\n");
    sb.append("BegegnungId: " + begegnungId + "\n");
    sb.append("Id: " + id + "\n");
    sb.append("KoerpergroesseInCm: " + koerpergroesseInCm + "\n");
    sb.append("PatientId: " + patientId + "\n");
    return sb.toString();
  }

}
