/*
 * Carries one observation value as plain fields and returns them through the
 * ConvertEigeneObservation methods without conversion. The nested Builder collects values through
 * chained setters, and build() hands it to the private constructor, which copies each field once.
 * Every convert method returns its field unchanged, or null when it was never set.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.ConvertEigeneObservation;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

/**
 *
 * Mögliche Datenfelder
 * List<NarrativeElement> additional
 * Date aufnahmezeitpunkt
 * String begegnungId
 * String einheit
 * String id
 * String loinc
 * String patientId
 * Double value
 *
 */
public class AwsstEigeneObservationSkeleton implements ConvertEigeneObservation {
  private List<NarrativeElement> additional;
  private Date aufnahmezeitpunkt;
  private String begegnungId;
  private String einheit;
  private String id;
  private String loinc;
  private String patientId;
  /**
   * Boxed Double, so an observation built without a value reports null rather than 0.0; unboxing
   * it to a double throws NullPointerException in that case.
   */
  private Double value;

  /**
   * Private, so instances come only from Builder.build(); the list and Date passed in are kept by
   * reference, not copied.
   */
  private AwsstEigeneObservationSkeleton (final Builder builder) {
    additional = builder.additional;
    aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
    begegnungId = builder.begegnungId;
    einheit = builder.einheit;
    id = builder.id;
    loinc = builder.loinc;
    patientId = builder.patientId;
    value = builder.value;
  }

  public static class Builder {
    private List<NarrativeElement> additional;
    private Date aufnahmezeitpunkt;
    private String begegnungId;
    private String einheit;
    private String id;
    private String loinc;
    private String patientId;
    private Double value;

    /**
     * Each setter overwrites its field and returns this for chaining; the last call for a field
     * wins and null clears it.
     */
    public Builder additional (final List<NarrativeElement> additional) {
      this.additional = additional;
      return this;
    }

    public Builder aufnahmezeitpunkt (final Date aufnahmezeitpunkt) {
      this.aufnahmezeitpunkt = aufnahmezeitpunkt;
      return this;
    }

    public Builder begegnungId (final String begegnungId) {
      this.begegnungId = begegnungId;
      return this;
    }

    public Builder einheit (final String einheit) {
      this.einheit = einheit;
      return this;
    }

    public Builder id (final String id) {
      this.id = id;
      return this;
    }

    public Builder loinc (final String loinc) {
      this.loinc = loinc;
      return this;
    }

    public Builder patientId (final String patientId) {
      this.patientId = patientId;
      return this;
    }

    public Builder value (final Double value) {
      this.value = value;
      return this;
    }

    /**
     * No field is required, so an empty builder yields an instance whose every getter returns
     * null; repeated calls give separate instances sharing the same list and Date objects.
     */
    public AwsstEigeneObservationSkeleton build () {
      return new AwsstEigeneObservationSkeleton(this);
    }
  }

  @Override
  public List<NarrativeElement> convertAdditional () {
    return additional;
  }

  @Override
  public Date convertAufnahmezeitpunkt () {
    return aufnahmezeitpunkt;
  }

  @Override
  public String convertBegegnungId () {
    return begegnungId;
  }

  @Override
  public String convertEinheit () {
    return einheit;
  }

  @Override
  public String convertId () {
    return id;
  }

  @Override
  public String convertLoinc () {
    return loinc;
  }

  @Override
  public String convertPatientId () {
    return patientId;
  }

  @Override
  public Double convertValue () {
    return value;
  }

  /**
   * One "Label: value" line per field, each ending in a newline; null fields print as null, and a
   * value of 5.0 prints as "Value: 5.0".
   */
  @Override
  public String toString () {
    final StringBuilder sb = new StringBuilder();
    sb.append("Additional: ").append(additional).append("\n");
    sb.append("Aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append("\n");
    sb.append("BegegnungId: ").append(begegnungId).append("\n");
    sb.append("Einheit: ").append(einheit).append("\n");
    sb.append("Id: ").append(id).append("\n");
    sb.append("Loinc: ").append(loinc).append("\n");
    sb.append("PatientId: ").append(patientId).append("\n");
    sb.append("Value: ").append(value).append("\n");
    return sb.toString();
  }
}
