/*
 * Holds the values describing a report import and returns them unchanged to a ConvertReportImport
 * consumer. The nested Builder gathers them through chained setters. When build is called, the
 * private constructor moves them into the skeleton, and the convert methods read them back.
 * Content that could not be imported is kept as a collection of NichtImportierbarerInhalt, and the
 * export location as a file system Path.
 */
package conversion.skeleton;

import container.nichtimportierbar.NichtImportierbarerInhalt;

import conversion.convertinterface.additional.ConvertHerstellerSoftware;
import conversion.convertinterface.additional.ConvertReportImport;
import conversion.narrative.NarrativeElement;

import java.nio.file.Path;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * @see {@link ConvertReportImport}
 */
public class AwsstReportImportSkeleton implements ConvertReportImport {

  private List<NarrativeElement> additional;

  private ConvertHerstellerSoftware herstellerSoftware;

  private String id;

  private String nameBenutzer;

  /**
   * Typed as Collection, so no ordering or uniqueness is assumed here; it holds whatever
   * collection the builder received.
   */
  private Collection<NichtImportierbarerInhalt> nichtImportierbareInhalte;

  /**
   * Stored and returned as a java.nio Path, without being resolved, normalized or checked for
   * existence.
   */
  private Path reportExportFullUrl;

  private Date zeitstempel;

  /**
   * Copies each reference from the builder, so the collection and the Path are shared with the
   * caller rather than duplicated.
   */
  private AwsstReportImportSkeleton(final Builder builder) {
    this.additional = builder.additional;
    this.herstellerSoftware = builder.herstellerSoftware;
    this.id = builder.id;
    this.nameBenutzer = builder.nameBenutzer;
    this.nichtImportierbareInhalte = builder.nichtImportierbareInhalte;
    this.reportExportFullUrl = builder.reportExportFullUrl;
    this.zeitstempel = builder.zeitstempel;
  }

  /**
   * Every setter replaces the previous value and returns the same builder for chaining. None is
   * mandatory.
   */
  public static class Builder {

    private List<NarrativeElement> additional;

    private ConvertHerstellerSoftware herstellerSoftware;

    private String id;

    private String nameBenutzer;

    private Collection<NichtImportierbarerInhalt> nichtImportierbareInhalte;

    private Path reportExportFullUrl;

    private Date zeitstempel;

    public Builder() {
      // Empty constructor for builder.
    }

    public Builder additional(final List<NarrativeElement> additional) {
      this.additional = additional;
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

    public Builder nameBenutzer(final String nameBenutzer) {
      this.nameBenutzer = nameBenutzer;
      return this;
    }

    /**
     * Accepts any Collection implementation, including an empty one or null.
     */
    public Builder nichtImportierbareInhalte(
        final Collection<NichtImportierbarerInhalt> nichtImportierbareInhalte) {
      this.nichtImportierbareInhalte = nichtImportierbareInhalte;
      return this;
    }

    public Builder reportExportFullUrl(final Path reportExportFullUrl) {
      this.reportExportFullUrl = reportExportFullUrl;
      return this;
    }

    public Builder zeitstempel(final Date zeitstempel) {
      this.zeitstempel = zeitstempel;
      return this;
    }

    /**
     * No validation takes place, and unset fields become null in the new skeleton.
     */
    public AwsstReportImportSkeleton build() {
      return new AwsstReportImportSkeleton(this);
    }
  }

  @Override
  public List<NarrativeElement> convertAdditional() {
    return this.additional;
  }

  @Override
  public ConvertHerstellerSoftware convertHerstellerSoftware() {
    return this.herstellerSoftware;
  }

  @Override
  public String convertId() {
    return this.id;
  }

  @Override
  public String convertNameBenutzer() {
    return this.nameBenutzer;
  }

  @Override
  public Collection<NichtImportierbarerInhalt> convertNichtImportierbareInhalte() {
    return this.nichtImportierbareInhalte;
  }

  @Override
  public Path convertReportExportFullUrl() {
    // Returns the Path given to the builder, or null if it was never set.
    return this.reportExportFullUrl;
  }

  @Override
  public Date convertZeitstempel() {
    return this.zeitstempel;
  }

  /**
   * Writes seven newline-terminated label-value lines. The collection and the Path print through
   * their own toString, and unset fields print null.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("Additional: ").append(this.additional).append("\n");
    sb.append("HerstellerSoftware: ").append(this.herstellerSoftware).append("\n");
    sb.append("Id: ").append(this.id).append("\n");
    sb.append("NameBenutzer: ").append(this.nameBenutzer).append("\n");
    sb.append("NichtImportierbareInhalte: ").append(this.nichtImportierbareInhalte).append("\n");
    sb.append("ReportExportFullUrl: ").append(this.reportExportFullUrl).append("\n");
    sb.append("Zeitstempel: ").append(this.zeitstempel).append("\n");
    return sb.toString();
  }

}
