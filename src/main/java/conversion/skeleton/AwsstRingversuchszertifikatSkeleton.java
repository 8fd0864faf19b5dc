/*
 * Holds the values of a Ringversuchszertifikat entry and returns them unchanged to a
 * ConvertRingversuchszertifikat consumer. The nested Builder gathers them through chained setters.
 * build hands the builder to the private constructor, which copies all ten fields, and each
 * convert method returns one field as stored. Two fields hold value-set types rather than strings,
 * and the validity period is kept as two separate Date values that nothing here compares.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWRingversuchszertifikatpnSDUU;
import constants.codesystem.valueset.KBVVSAWRingversuchzertifikatRVZertifikat;

import conversion.convertinterface.patientenakte.ConvertRingversuchszertifikat;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

/**
 * @see {@link ConvertRingversuchszertifikat}
 */
public class AwsstRingversuchszertifikatSkeleton implements ConvertRingversuchszertifikat {

  private List<NarrativeElement> additional;

  /**
   * Start of the validity period. It is stored independently of endeGueltigkeit, so no ordering
   * between the two is enforced here.
   */
  private Date beginnGueltigkeit;

  private Date endeGueltigkeit;

  private String geraetetyp;

  private String id;

  private String nameHersteller;

  /**
   * Stored as a plain string, not a reference object. This class does not check that it names an
   * existing patient.
   */
  private String patientId;

  /**
   * Holds a value of the KBVVSAWRingversuchszertifikatpnSDUU type, which this class neither
   * interprets nor validates.
   */
  private KBVVSAWRingversuchszertifikatpnSDUU pnSdUu;

  private String ringversuchszertifikatAnalytId;

  private KBVVSAWRingversuchzertifikatRVZertifikat ringversuchszertifikatKennung;

  /**
   * Only called from Builder.build. It takes the builder's current references, so the additional
   * list and the two Date objects are shared with the caller.
   */
  private AwsstRingversuchszertifikatSkeleton(final Builder builder) {
    this.additional = builder.additional;
    this.beginnGueltigkeit = builder.beginnGueltigkeit;
    this.endeGueltigkeit = builder.endeGueltigkeit;
    this.geraetetyp = builder.geraetetyp;
    this.id = builder.id;
    this.nameHersteller = builder.nameHersteller;
    this.patientId = builder.patientId;
    this.pnSdUu = builder.pnSdUu;
    this.ringversuchszertifikatAnalytId = builder.ringversuchszertifikatAnalytId;
    this.ringversuchszertifikatKennung = builder.ringversuchszertifikatKennung;
  }

  /**
   * Setters can be called in any order and any number of times, and the last call wins. Nothing
   * has to be set before build.
   */
  public static class Builder {

    private List<NarrativeElement> additional;

    private Date beginnGueltigkeit;

    private Date endeGueltigkeit;

    private String geraetetyp;

    private String id;

    private String nameHersteller;

    private String patientId;

    private KBVVSAWRingversuchszertifikatpnSDUU pnSdUu;

    private String ringversuchszertifikatAnalytId;

    private KBVVSAWRingversuchzertifikatRVZertifikat ringversuchszertifikatKennung;

    public Builder() {
      // Empty constructor for builder.
    }

    public Builder additional(final List<NarrativeElement> additional) {
      this.additional = additional;
      return this;
    }

    public Builder beginnGueltigkeit(final Date beginnGueltigkeit) {
      this.beginnGueltigkeit = beginnGueltigkeit;
      return this;
    }

    public Builder endeGueltigkeit(final Date endeGueltigkeit) {
      this.endeGueltigkeit = endeGueltigkeit;
      return this;
    }

    public Builder geraetetyp(final String geraetetyp) {
      this.geraetetyp = geraetetyp;
      return this;
    }

    public Builder id(final String id) {
      this.id = id;
      return this;
    }

    public Builder nameHersteller(final String nameHersteller) {
      this.nameHersteller = nameHersteller;
      return this;
    }

    public Builder patientId(final String patientId) {
      this.patientId = patientId;
      return this;
    }

    public Builder pnSdUu(final KBVVSAWRingversuchszertifikatpnSDUU pnSdUu) {
      this.pnSdUu = pnSdUu;
      return this;
    }

    public Builder ringversuchszertifikatAnalytId(final String ringversuchszertifikatAnalytId) {
      this.ringversuchszertifikatAnalytId = ringversuchszertifikatAnalytId;
      return this;
    }

    /**
     * Wrapped over two lines for length only; it behaves like the other setters.
     */
    public Builder ringversuchszertifikatKennung(
        final KBVVSAWRingversuchzertifikatRVZertifikat ringversuchszertifikatKennung) {
      this.ringversuchszertifikatKennung = ringversuchszertifikatKennung;
      return this;
    }

    /**
     * Creates a new skeleton on every call from the builder's state at that moment. Unset fields
     * end up null.
     */
    public AwsstRingversuchszertifikatSkeleton build() {
      return new AwsstRingversuchszertifikatSkeleton(this);
    }
  }

  @Override
  public List<NarrativeElement> convertAdditional() {
    return this.additional;
  }

  @Override
  public Date convertBeginnGueltigkeit() {
    return this.beginnGueltigkeit;
  }

  @Override
  public Date convertEndeGueltigkeit() {
    // May be null. It is returned exactly as given, with no comparison to
    // convertBeginnGueltigkeit.
    return this.endeGueltigkeit;
  }

  @Override
  public String convertGeraetetyp() {
    return this.geraetetyp;
  }

  @Override
  public String convertId() {
    return this.id;
  }

  @Override
  public String convertNameHersteller() {
    return this.nameHersteller;
  }

  @Override
  public String convertPatientId() {
    return this.patientId;
  }

  @Override
  public KBVVSAWRingversuchszertifikatpnSDUU convertPnSdUu() {
    return this.pnSdUu;
  }

  @Override
  public String convertRingversuchszertifikatAnalytId() {
    return this.ringversuchszertifikatAnalytId;
  }

  @Override
  public KBVVSAWRingversuchzertifikatRVZertifikat convertRingversuchszertifikatKennung() {
    return this.ringversuchszertifikatKennung;
  }

  /**
   * Writes ten newline-terminated label-value lines in the same order as the fields. Dates print
   * through Date.toString, and unset fields print as null.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("Additional: ").append(this.additional).append("\n");
    sb.append("BeginnGueltigkeit: ").append(this.beginnGueltigkeit).append("\n");
    sb.append("EndeGueltigkeit: ").append(this.endeGueltigkeit).append("\n");
    sb.append("Geraetetyp: ").append(this.geraetetyp).append("\n");
    sb.append("Id: ").append(this.id).append("\n");
    sb.append("NameHersteller: ").append(this.nameHersteller).append("\n");
    sb.append("PatientId: ").append(this.patientId).append("\n");
    sb.append("PnSdUu: ").append(this.pnSdUu).append("\n");
    // The two long labels are split over two lines only for width; the output format is unchanged.
    sb.append("RingversuchszertifikatAnalytId: ").append(this.ringversuchszertifikatAnalytId)
        .append("\n");
    sb.append("RingversuchszertifikatKennung: ").append(this.ringversuchszertifikatKennung)
        .append("\n");
    return sb.toString();
  }

}
