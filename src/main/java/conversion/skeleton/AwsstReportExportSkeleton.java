/*
 * Holds the values describing a report export and returns them unchanged to a ConvertReportExport
 * consumer. The nested Builder collects them through chained setters. build hands the builder to
 * the private constructor, which copies each field, and the convert methods read those fields
 * back. The manufacturer software is stored as a whole ConvertHerstellerSoftware object rather
 * than spread over separate fields.
 */
package conversion.skeleton;

import container.datenbereicheinschraenkung.Datenbereich;

import conversion.convertinterface.additional.ConvertHerstellerSoftware;
import conversion.convertinterface.additional.ConvertReportExport;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * @see {@link ConvertReportExport}
 */
public class AwsstReportExportSkeleton implements ConvertReportExport {

  private List<NarrativeElement> additional;

  private Set<Datenbereich> datenbereich;

  private ConvertHerstellerSoftware herstellerSoftware;

  private String id;

  /**
   * Primitive, so an export skeleton built without calling istTestExport reports false rather than
   * null.
   */
  private boolean istTestExport;

  private String nameBenutzer;

  private Date zeitstempel;

  /**
   * Takes the builder's references as they are, so the datenbereich set and the herstellerSoftware
   * object remain shared with the caller.
   */
  private AwsstReportExportSkeleton(final Builder builder) {
    this.additional = builder.additional;
    this.datenbereich = builder.datenbereich;
    this.herstellerSoftware = builder.herstellerSoftware;
    this.id = builder.id;
    this.istTestExport = builder.istTestExport;
    this.nameBenutzer = builder.nameBenutzer;
    this.zeitstempel = builder.zeitstempel;
  }

  /**
   * Setters can come in any order and overwrite earlier values. Nothing has to be set before
   * build.
   */
  public static class Builder {

    private List<NarrativeElement> additional;

    private Set<Datenbereich> datenbereich;

    private ConvertHerstellerSoftware herstellerSoftware;

    private String id;

    private boolean istTestExport;

    private String nameBenutzer;

    private Date zeitstempel;

    public Builder() {
      // Empty constructor for builder.
    }

    public Builder additional(final List<NarrativeElement> additional) {
      this.additional = additional;
      return this;
    }

    public Builder datenbereich(final Set<Datenbereich> datenbereich) {
      this.datenbereich = datenbereich;
      return this;
    }

    public Builder herstellerSoftware(final ConvertHerstellerSoftware herstellerSoftware) {
      this.herstellerSoftware = herstellerSoftware;
      return this;
    }

    public Builder id(final String id) {
      this.id = id;
      return this;
    }

    public Builder istTestExport(final boolean istTestExport) {
      this.istTestExport = istTestExport;
      return this;
    }

    public Builder nameBenutzer(final String nameBenutzer) {
      this.nameBenutzer = nameBenutzer;
      return this;
    }

    public Builder zeitstempel(final Date zeitstempel) {
      this.zeitstempel = zeitstempel;
      return this;
    }

    /**
     * Each call returns a new skeleton that reflects the builder's values at that moment.
     */
    public AwsstReportExportSkeleton build() {
      return new AwsstReportExportSkeleton(this);
    }
  }

  @Override
  public List<NarrativeElement> convertAdditional() {
    return this.additional;
  }

  @Override
  public Set<Datenbereich> convertDatenbereich() {
    // The set passed to the builder, or null when none was given.
    return this.datenbereich;
  }

  @Override
  public ConvertHerstellerSoftware convertHerstellerSoftware() {
    // Returns the nested object itself, or null when the builder never received one.
    return this.herstellerSoftware;
  }

  @Override
  public String convertId() {
    return this.id;
  }

  /**
   * True or false only; this flag has no absent state.
   */
  @Override
  public boolean convertIstTestExport() {
    return this.istTestExport;
  }

  @Override
  public String convertNameBenutzer() {
    return this.nameBenutzer;
  }

  @Override
  public Date convertZeitstempel() {
    return this.zeitstempel;
  }

  /**
   * Writes seven newline-terminated label-value lines. herstellerSoftware contributes its own
   * toString output, and unset object fields print as null.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("Additional: ").append(this.additional).append("\n");
    sb.append("Datenbereich: ").append(this.datenbereich).append("\n");
    sb.append("HerstellerSoftware: ").append(this.herstellerSoftware).append("\n");
    sb.append("Id: ").append(this.id).append("\n");
    sb.append("IstTestExport: ").append(this.istTestExport).append("\n");
    sb.append("NameBenutzer: ").append(this.nameBenutzer).append("\n");
    sb.append("Zeitstempel: ").append(this.zeitstempel).append("\n");
    return sb.toString();
  }

}
