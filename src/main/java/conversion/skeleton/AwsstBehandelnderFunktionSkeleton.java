/*
 * Holds the values of a ConvertBehandelnderFunktion as plain fields, filled through a nested
 * Builder and read back unchanged through the convert getters. build copies the Builder's current
 * values into a new instance, and its fields can be reached only through those getters and
 * toString.
 */
package conversion.skeleton;

import conversion.convertinterface.adressbuch.ConvertBehandelnderFunktion;
import conversion.narrative.NarrativeElement;

import java.util.List;

public class AwsstBehandelnderFunktionSkeleton implements ConvertBehandelnderFunktion {

  private List<NarrativeElement> additional;
  private String asvTeamnummer;
  private String behandelnderId;
  private String betriebsstaetteId;
  private String id;
  private String organisationId;

  /**
   * Copies all six Builder fields by reference; the additional list stays the very object passed
   * to the Builder, so changes made to it elsewhere appear in convertAdditional.
   */
  private AwsstBehandelnderFunktionSkeleton(Builder builder) {
    this.additional = builder.additional;
    this.asvTeamnummer = builder.asvTeamnummer;
    this.behandelnderId = builder.behandelnderId;
    this.betriebsstaetteId = builder.betriebsstaetteId;
    this.id = builder.id;
    this.organisationId = builder.organisationId;
  }

  /**
   * No field is required: build on a fresh Builder gives an instance whose getters all return
   * null, and each build call creates a separate object.
   */
  public static class Builder {

    private List<NarrativeElement> additional;
    private String asvTeamnummer;
    private String behandelnderId;
    private String betriebsstaetteId;
    private String id;
    private String organisationId;

    public Builder additional(List<NarrativeElement> additional) {
      this.additional = additional;
      return this;
    }

    public Builder asvTeamnummer(String asvTeamnummer) {
      this.asvTeamnummer = asvTeamnummer;
      return this;
    }

    public Builder behandelnderId(String behandelnderId) {
      this.behandelnderId = behandelnderId;
      return this;
    }

    public Builder betriebsstaetteId(String betriebsstaetteId) {
      this.betriebsstaetteId = betriebsstaetteId;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder organisationId(String organisationId) {
      this.organisationId = organisationId;
      return this;
    }

    public AwsstBehandelnderFunktionSkeleton build() {
      return new AwsstBehandelnderFunktionSkeleton(this);
    }
  }

  /**
   * Getters return the stored values unchanged, with null for any field the Builder never set.
   */
  @Override
  public List<NarrativeElement> convertAdditional() {
    return additional;
  }

  @Override
  public String convertAsvTeamnummer() {
    return asvTeamnummer;
  }

  @Override
  public String convertBehandelnderId() {
    return behandelnderId;
  }

  @Override
  public String convertBetriebsstaetteId() {
    return betriebsstaetteId;
  }

  @Override
  public String convertId() {
    return id;
  }

  @Override
  public String convertOrganisationId() {
    return organisationId;
  }

  /**
   * Emits six "Label: value" lines in field order, each ending in a newline; an unset
   * asvTeamnummer, for example, appears as "AsvTeamnummer: null".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    sb.append("Additional: ").append(additional).append("\n");
    sb.append("AsvTeamnummer: ").append(asvTeamnummer).append("\n");
    sb.append("BehandelnderId: ").append(behandelnderId).append("\n");
    sb.append("BetriebsstaetteId: ").append(betriebsstaetteId).append("\n");
    sb.append("Id: ").append(id).append("\n");
    sb.append("OrganisationId: ").append(organisationId).append("\n");

    return sb.toString();
  }

}
