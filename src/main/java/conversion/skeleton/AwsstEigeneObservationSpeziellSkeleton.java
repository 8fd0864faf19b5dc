/*
 * Carries one observation made of components as plain fields and returns them through the
 * ConvertEigeneObservationSpeziell methods without conversion. The nested Builder collects values
 * through chained setters, and build() passes it to the private constructor, which copies each
 * field once. Every convert method returns its field unchanged, or null when it was never set.
 */
package conversion.skeleton;

import container.karteieintrag.ObservationComponent;

import conversion.convertinterface.patientenakte.ConvertEigeneObservationSpeziell;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

/**
 *
 * Mögliche Datenfelder
 * List<NarrativeElement> additional
 * Date aufnahmezeitpunkt
 * String begegnungId
 * String id
 * List<ObservationComponent> observationKomponenten
 * String patientId
 *
 */
public class AwsstEigeneObservationSpeziellSkeleton implements ConvertEigeneObservationSpeziell {
  private List<NarrativeElement> additional;
  private Date aufnahmezeitpunkt;
  private String begegnungId;
  private String id;
  /**
   * Held as the exact list given to the builder, so components added to or removed from that list
   * after build() are visible through convertObservationKomponenten.
   */
  private List<ObservationComponent> observationKomponenten;
  private String patientId;

  private AwsstEigeneObservationSpeziellSkeleton (final Builder builder) {
    additional = builder.additional;
    aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
    begegnungId = builder.begegnungId;
    id = builder.id;
    observationKomponenten = builder.observationKomponenten;
    patientId = builder.patientId;
  }

  public static class Builder {
    private List<NarrativeElement> additional;
    private Date aufnahmezeitpunkt;
    private String begegnungId;
    private String id;
    private List<ObservationComponent> observationKomponenten;
    private String patientId;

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

    public Builder id (final String id) {
      this.id = id;
      return this;
    }

    /**
     * Overwrites any earlier list and returns this for chaining; an empty list stays empty and
     * null stays null.
     */
    public Builder observationKomponenten (final List<ObservationComponent> observationKomponenten) {
      this.observationKomponenten = observationKomponenten;
      return this;
    }

    public Builder patientId (final String patientId) {
      this.patientId = patientId;
      return this;
    }

    /**
     * Validates nothing, so a build without components or ids succeeds; each call creates a new
     * instance that shares the builder's current list references.
     */
    public AwsstEigeneObservationSpeziellSkeleton build () {
      return new AwsstEigeneObservationSpeziellSkeleton(this);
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
  public String convertId () {
    return id;
  }

  @Override
  public List<ObservationComponent> convertObservationKomponenten () {
    return observationKomponenten;
  }

  @Override
  public String convertPatientId () {
    return patientId;
  }

  /**
   * One "Label: value" line per field in declaration order, each ending in a newline; the
   * component list prints through its own toString and unset fields print as null.
   */
  @Override
  public String toString () {
    final StringBuilder sb = new StringBuilder();
    sb.append("Additional: ").append(additional).append("\n");
    sb.append("Aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append("\n");
    sb.append("BegegnungId: ").append(begegnungId).append("\n");
    sb.append("Id: ").append(id).append("\n");
    sb.append("ObservationKomponenten: ").append(observationKomponenten).append("\n");
    sb.append("PatientId: ").append(patientId).append("\n");
    return sb.toString();
  }
}
