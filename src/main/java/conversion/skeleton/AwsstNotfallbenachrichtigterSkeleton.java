/*
 * Holds the values of one ConvertNotfallbenachrichtigter as plain fields and returns them
 * unchanged from the convert methods. Values come in only through the nested Builder. Each setter
 * stores one value and returns the builder for chaining, and build() copies every builder field
 * into a new instance. A field that is never set stays null, and neither the setters nor build()
 * check their input.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.dokument.ConvertNotfallbenachrichtigter;
import conversion.narrative.NarrativeElement;

import java.util.List;
import java.util.Set;

public class AwsstNotfallbenachrichtigterSkeleton implements ConvertNotfallbenachrichtigter {

  /**
   * This List and both Set fields keep the caller's own collection reference, so later changes to
   * that collection show up in what the convert methods return.
   */
  private List<NarrativeElement> additional;
  private String anlageId;
  private Set<String> bezugspersonId;
  private String id;
  private Set<String> organisationId;
  private String patientId;

  /**
   * Private, so the Builder is the only way to create an instance. The fields are assigned here
   * and nowhere else.
   */
  private AwsstNotfallbenachrichtigterSkeleton(Builder builder) {
    additional = builder.additional;
    anlageId = builder.anlageId;
    bezugspersonId = builder.bezugspersonId;
    id = builder.id;
    organisationId = builder.organisationId;
    patientId = builder.patientId;
  }

  public static class Builder {

    private List<NarrativeElement> additional;
    private String anlageId;
    private Set<String> bezugspersonId;
    private String id;
    private Set<String> organisationId;
    private String patientId;

    /**
     * Starts with every field null. Nothing is required before build().
     */
    public Builder() {
    }

    public Builder additional(List<NarrativeElement> additional) {
      this.additional = additional;
      return this;
    }

    public Builder anlageId(String anlageId) {
      this.anlageId = anlageId;
      return this;
    }

    public Builder bezugspersonId(Set<String> bezugspersonId) {
      this.bezugspersonId = bezugspersonId;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder organisationId(Set<String> organisationId) {
      this.organisationId = organisationId;
      return this;
    }

    public Builder patientId(String patientId) {
      this.patientId = patientId;
      return this;
    }

    /**
     * Can be called more than once. Each call makes a new object, and later setter calls on this
     * builder do not change objects already built, though any collection passed in is shared
     * between them.
     */
    public AwsstNotfallbenachrichtigterSkeleton build() {
      return new AwsstNotfallbenachrichtigterSkeleton(this);
    }
  }

  @Override
  public List<NarrativeElement> convertAdditional() {
    return additional;
  }

  @Override
  public String convertAnlageId() {
    return anlageId;
  }

  @Override
  public Set<String> convertBezugspersonId() {
    return bezugspersonId;
  }

  @Override
  public String convertId() {
    return id;
  }

  @Override
  public Set<String> convertOrganisationId() {
    return organisationId;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  /**
   * Writes one "Name: value" line per field in declaration order, each ending in a newline. A
   * builder given only id "n1" yields six lines, and every line but "Id: n1" shows null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Additional: " + additional + "\n");
    sb.append("AnlageId: " + anlageId + "\n");
    sb.append("BezugspersonId: " + bezugspersonId + "\n");
    sb.append("Id: " + id + "\n");
    sb.append("OrganisationId: " + organisationId + "\n");
    sb.append("PatientId: " + patientId + "\n");
    return sb.toString();
  }

}
