/*
 * Holds the values of a person entry and hands them to a ConvertPerson consumer without deriving
 * anything itself. The nested Builder collects the values through chained setter calls. When build
 * is called, the private constructor copies them field by field into the skeleton, and the convert
 * methods then return them unchanged. Values that were never set stay null, and toString lists all
 * ten fields for inspection.
 */
package conversion.skeleton;

import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.personenname.PersonenName;

import conversion.convertinterface.adressbuch.ConvertPerson;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * @see {@link ConvertPerson}
 */
public class AwsstPersonSkeleton implements ConvertPerson {

  private List<NarrativeElement> additional;

  private Adresse adresse;

  private String anrede;

  private Date geburtsdatum;

  private Geschlecht geschlecht;

  private String id;

  private Set<KontaktDaten> kontaktDaten;

  private PersonenName name;

  private String organisationszugehoerigkeit;

  private String schlusssatz;

  /**
   * Only reachable through Builder.build. It takes each field's current value from the builder, so
   * collections and dates are shared by reference with whatever the caller passed to the setters.
   */
  private AwsstPersonSkeleton(final Builder builder) {
    this.additional = builder.additional;
    this.adresse = builder.adresse;
    this.anrede = builder.anrede;
    this.geburtsdatum = builder.geburtsdatum;
    this.geschlecht = builder.geschlecht;
    this.id = builder.id;
    this.kontaktDaten = builder.kontaktDaten;
    this.name = builder.name;
    this.organisationszugehoerigkeit = builder.organisationszugehoerigkeit;
    this.schlusssatz = builder.schlusssatz;
  }

  /**
   * Setters may be called in any order and any number of times, and the last value set wins. One
   * builder can produce several skeletons, each capturing the builder's state at the moment build
   * is called.
   */
  public static class Builder {

    private List<NarrativeElement> additional;

    private Adresse adresse;

    private String anrede;

    private Date geburtsdatum;

    private Geschlecht geschlecht;

    private String id;

    private Set<KontaktDaten> kontaktDaten;

    private PersonenName name;

    private String organisationszugehoerigkeit;

    private String schlusssatz;

    public Builder() {
      // Empty constructor for builder.
    }

    public Builder additional(final List<NarrativeElement> additional) {
      this.additional = additional;
      return this;
    }

    public Builder adresse(final Adresse adresse) {
      this.adresse = adresse;
      return this;
    }

    public Builder anrede(final String anrede) {
      this.anrede = anrede;
      return this;
    }

    public Builder geburtsdatum(final Date geburtsdatum) {
      this.geburtsdatum = geburtsdatum;
      return this;
    }

    public Builder geschlecht(final Geschlecht geschlecht) {
      this.geschlecht = geschlecht;
      return this;
    }

    public Builder id(final String id) {
      this.id = id;
      return this;
    }

    public Builder kontaktDaten(final Set<KontaktDaten> kontaktDaten) {
      this.kontaktDaten = kontaktDaten;
      return this;
    }

    public Builder name(final PersonenName name) {
      this.name = name;
      return this;
    }

    public Builder organisationszugehoerigkeit(final String organisationszugehoerigkeit) {
      this.organisationszugehoerigkeit = organisationszugehoerigkeit;
      return this;
    }

    public Builder schlusssatz(final String schlusssatz) {
      this.schlusssatz = schlusssatz;
      return this;
    }

    /**
     * Performs no checks, so a builder with nothing set yields a skeleton whose every convert
     * method returns null.
     */
    public AwsstPersonSkeleton build() {
      return new AwsstPersonSkeleton(this);
    }

  }

  @Override
  public List<NarrativeElement> convertAdditional() {
    // Returns the same list instance given to the builder, or null if additional was never set.
    return this.additional;
  }

  @Override
  public Adresse convertAdresse() {
    return this.adresse;
  }

  @Override
  public String convertAnrede() {
    return this.anrede;
  }

  @Override
  public Date convertGeburtsdatum() {
    return this.geburtsdatum;
  }

  @Override
  public Geschlecht convertGeschlecht() {
    return this.geschlecht;
  }

  @Override
  public String convertId() {
    return this.id;
  }

  @Override
  public Set<KontaktDaten> convertKontaktDaten() {
    return this.kontaktDaten;
  }

  @Override
  public PersonenName convertName() {
    return this.name;
  }

  @Override
  public String convertOrganisationszugehoerigkeit() {
    return this.organisationszugehoerigkeit;
  }

  @Override
  public String convertSchlusssatz() {
    return this.schlusssatz;
  }


  /**
   * Produces one line per field as label, colon and value, each ending in a newline, the last one
   * included. Null fields print as the text null.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();

    sb.append("Additional: ").append(this.additional).append("\n");
    sb.append("Adresse: ").append(this.adresse).append("\n");
    sb.append("Anrede: ").append(this.anrede).append("\n");
    sb.append("Geburtsdatum: ").append(this.geburtsdatum).append("\n");
    sb.append("Geschlecht: ").append(this.geschlecht).append("\n");
    sb.append("Id: ").append(this.id).append("\n");
    sb.append("KontaktDaten: ").append(this.kontaktDaten).append("\n");
    sb.append("Name: ").append(this.name).append("\n");
    // Split over two lines only for length; it appends the same label, value and newline pattern
    // as the other lines.
    sb.append("Organisationszugehoerigkeit: ").append(this.organisationszugehoerigkeit)
        .append("\n");
    sb.append("Schlusssatz: ").append(this.schlusssatz).append("\n");

    return sb.toString();
  }

}
