/*
 * Carries the values of a provenance entry that a ConvertProvenienz consumer reads back exactly as
 * given. The nested Builder gathers them through chained setters. build passes the builder to the
 * private constructor, which copies every field over, and each convert method returns its field
 * unchanged. The two flags differ in kind: erstelltVonArzt is a primitive that reads false when
 * never set, while imAuftragVonBetriebsstaette is a Boolean that stays null when never set.
 */
package conversion.skeleton;

import constants.codesystem.valueset.ProvenanceActivityType;

import container.idprofile.AwsstReference;
import container.unterschrift.Unterschrift;

import conversion.convertinterface.additional.ConvertProvenienz;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

/**
 * @see ConvertProvenienz
 */
public class AwsstProvenienzSkeleton implements ConvertProvenienz {

  private ProvenanceActivityType activity;

  private List<NarrativeElement> additional;

  /**
   * Primitive, so it cannot be absent. A skeleton built without calling erstelltVonArzt reports
   * false.
   */
  private boolean erstelltVonArzt;

  private String erstelltVonRef;

  private String id;

  /**
   * Boxed Boolean, so it has three states: true, false, or null when the builder never set it.
   */
  private Boolean imAuftragVonBetriebsstaette;

  private String imAuftragVonRef;

  private List<AwsstReference> referenzen;

  private List<Unterschrift> unterschriften;

  private Date zeitstempel;

  /**
   * Copies references, not contents, so the referenzen and unterschriften lists seen later are the
   * very lists passed to the builder.
   */
  private AwsstProvenienzSkeleton(final Builder builder) {
    this.activity = builder.activity;
    this.additional = builder.additional;
    this.erstelltVonArzt = builder.erstelltVonArzt;
    this.erstelltVonRef = builder.erstelltVonRef;
    this.id = builder.id;
    this.imAuftragVonBetriebsstaette = builder.imAuftragVonBetriebsstaette;
    this.imAuftragVonRef = builder.imAuftragVonRef;
    this.referenzen = builder.referenzen;
    this.unterschriften = builder.unterschriften;
    this.zeitstempel = builder.zeitstempel;
  }

  /**
   * No setter validates its argument, and later calls overwrite earlier ones. build may be called
   * repeatedly, each call creating a new skeleton from the current builder state.
   */
  public static class Builder {

    private ProvenanceActivityType activity;

    private List<NarrativeElement> additional;

    private boolean erstelltVonArzt;

    private String erstelltVonRef;

    private String id;

    private Boolean imAuftragVonBetriebsstaette;

    private String imAuftragVonRef;

    private List<AwsstReference> referenzen;

    private List<Unterschrift> unterschriften;

    private Date zeitstempel;

    public Builder() {
      // Empty constructor for builder.
    }

    public Builder activity(final ProvenanceActivityType activity) {
      this.activity = activity;
      return this;
    }

    public Builder additional(final List<NarrativeElement> additional) {
      this.additional = additional;
      return this;
    }

    /**
     * Takes a primitive, so null cannot be passed here, unlike imAuftragVonBetriebsstaette below.
     */
    public Builder erstelltVonArzt(final boolean erstelltVonArzt) {
      this.erstelltVonArzt = erstelltVonArzt;
      return this;
    }

    public Builder erstelltVonRef(final String erstelltVonRef) {
      this.erstelltVonRef = erstelltVonRef;
      return this;
    }

    public Builder id(final String id) {
      this.id = id;
      return this;
    }

    public Builder imAuftragVonBetriebsstaette(final Boolean imAuftragVonBetriebsstaette) {
      this.imAuftragVonBetriebsstaette = imAuftragVonBetriebsstaette;
      return this;
    }

    public Builder imAuftragVonRef(final String imAuftragVonRef) {
      this.imAuftragVonRef = imAuftragVonRef;
      return this;
    }

    public Builder referenzen(final List<AwsstReference> referenzen) {
      this.referenzen = referenzen;
      return this;
    }

    public Builder unterschriften(final List<Unterschrift> unterschriften) {
      this.unterschriften = unterschriften;
      return this;
    }

    public Builder zeitstempel(final Date zeitstempel) {
      this.zeitstempel = zeitstempel;
      return this;
    }

    /**
     * Builds even when activity, id or any other value is missing; those convert methods then
     * return null.
     */
    public AwsstProvenienzSkeleton build() {
      return new AwsstProvenienzSkeleton(this);
    }
  }

  @Override
  public ProvenanceActivityType convertActivity() {
    return this.activity;
  }

  @Override
  public List<NarrativeElement> convertAdditional() {
    return this.additional;
  }

  @Override
  public boolean convertErstelltVonArzt() {
    return this.erstelltVonArzt;
  }

  @Override
  public String convertErstelltVonRef() {
    return this.erstelltVonRef;
  }

  @Override
  public String convertId() {
    return this.id;
  }

  /**
   * Callers must allow for null, since the builder default is null rather than false.
   */
  @Override
  public Boolean convertImAuftragVonBetriebsstaette() {
    return this.imAuftragVonBetriebsstaette;
  }

  @Override
  public String convertImAuftragVonRef() {
    return this.imAuftragVonRef;
  }

  @Override
  public List<AwsstReference> convertReferenzen() {
    return this.referenzen;
  }

  @Override
  public List<Unterschrift> convertUnterschriften() {
    return this.unterschriften;
  }

  @Override
  public Date convertZeitstempel() {
    return this.zeitstempel;
  }

  /**
   * Writes ten label-value lines, each ending in a newline. The primitive flag prints true or
   * false, while the Boolean and the other unset object fields print null.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("Activity: ").append(this.activity).append("\n");
    sb.append("Additional: ").append(this.additional).append("\n");
    sb.append("ErstelltVonArzt: ").append(this.erstelltVonArzt).append("\n");
    sb.append("ErstelltVonRef: ").append(this.erstelltVonRef).append("\n");
    sb.append("Id: ").append(this.id).append("\n");
    sb.append("ImAuftragVonBetriebsstaette: ").append(this.imAuftragVonBetriebsstaette).append("\n");
    sb.append("ImAuftragVonRef: ").append(this.imAuftragVonRef).append("\n");
    sb.append("Referenzen: ").append(this.referenzen).append("\n");
    sb.append("Unterschriften: ").append(this.unterschriften).append("\n");
    sb.append("Zeitstempel: ").append(this.zeitstempel).append("\n");
    return sb.toString();
  }

}
