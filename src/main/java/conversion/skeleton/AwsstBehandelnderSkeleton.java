/*
 * Holds the values of a ConvertBehandelnder record as plain fields (names, address objects, a
 * contact set, code and text lists and a flag), gathered through a nested Builder and read back
 * unchanged through the convert getters. The Builder takes values in any order, and build copies
 * them once into a new instance. That instance has no setters, so afterwards only the objects
 * supplied to the Builder can change. toString prints every field for inspection.
 */
package conversion.skeleton;

import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.personenname.Geburtsname;
import container.personenname.PersonenName;

import conversion.convertinterface.adressbuch.ConvertBehandelnder;
import conversion.narrative.NarrativeElement;

import java.util.List;
import java.util.Set;

public class AwsstBehandelnderSkeleton implements ConvertBehandelnder {

  /**
   * The fields are listed alphabetically, matching the Builder and toString; any of them may be
   * null, since nothing checks that a value was supplied.
   */
  private List<NarrativeElement> additional;
  private String efn;
  private String ergaenzendeAngaben;
  /**
   * The code list and the text list are stored independently; nothing ties their sizes or
   * positions together, so index 0 of one need not belong with index 0 of the other.
   */
  private List<String> fachrichtungenCode;
  private List<String> fachrichtungenText;
  private Geburtsname geburtsname;
  private Geschlecht geschlecht;
  private String id;
  /**
   * This is a boxed Boolean, so three states come through: true, false, and null when the Builder
   * never set it.
   */
  private Boolean istBehandelnderAktiv;
  private Set<KontaktDaten> kontaktdaten;
  private String lanr;
  private PersonenName name;
  /**
   * Postfach and strassenanschrift are separate Adresse objects; either, both or neither may be
   * set.
   */
  private Adresse postfach;
  private Adresse strassenanschrift;

  /**
   * Assigns each Builder field by reference, so collections and objects such as the kontaktdaten
   * set are shared with whoever passed them in.
   */
  private AwsstBehandelnderSkeleton(Builder builder) {
    this.additional = builder.additional;
    this.efn = builder.efn;
    this.ergaenzendeAngaben = builder.ergaenzendeAngaben;
    this.fachrichtungenCode = builder.fachrichtungenCode;
    this.fachrichtungenText = builder.fachrichtungenText;
    this.geburtsname = builder.geburtsname;
    this.geschlecht = builder.geschlecht;
    this.id = builder.id;
    this.istBehandelnderAktiv = builder.istBehandelnderAktiv;
    this.kontaktdaten = builder.kontaktdaten;
    this.lanr = builder.lanr;
    this.name = builder.name;
    this.postfach = builder.postfach;
    this.strassenanschrift = builder.strassenanschrift;
  }

  public static class Builder {

    private List<NarrativeElement> additional;
    private String efn;
    private String ergaenzendeAngaben;
    private List<String> fachrichtungenCode;
    private List<String> fachrichtungenText;
    private Geburtsname geburtsname;
    private Geschlecht geschlecht;
    private String id;
    private Boolean istBehandelnderAktiv;
    private Set<KontaktDaten> kontaktdaten;
    private String lanr;
    private PersonenName name;
    private Adresse postfach;
    private Adresse strassenanschrift;

    public Builder additional(List<NarrativeElement> additional) {
      this.additional = additional;
      return this;
    }

    public Builder efn(String efn) {
      this.efn = efn;
      return this;
    }

    public Builder ergaenzendeAngaben(String ergaenzendeAngaben) {
      this.ergaenzendeAngaben = ergaenzendeAngaben;
      return this;
    }

    public Builder fachrichtungenCode(List<String> fachrichtungenCode) {
      this.fachrichtungenCode = fachrichtungenCode;
      return this;
    }

    public Builder fachrichtungenText(List<String> fachrichtungenText) {
      this.fachrichtungenText = fachrichtungenText;
      return this;
    }

    public Builder geburtsname(Geburtsname geburtsname) {
      this.geburtsname = geburtsname;
      return this;
    }

    public Builder geschlecht(Geschlecht geschlecht) {
      this.geschlecht = geschlecht;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder istBehandelnderAktiv(Boolean istBehandelnderAktiv) {
      this.istBehandelnderAktiv = istBehandelnderAktiv;
      return this;
    }

    /**
     * The Set is kept as passed, so whether duplicate KontaktDaten collapse depends on their
     * equals and hashCode and on the set implementation the caller chose.
     */
    public Builder kontaktdaten(Set<KontaktDaten> kontaktdaten) {
      this.kontaktdaten = kontaktdaten;
      return this;
    }

    public Builder lanr(String lanr) {
      this.lanr = lanr;
      return this;
    }

    public Builder name(PersonenName name) {
      this.name = name;
      return this;
    }

    public Builder postfach(Adresse postfach) {
      this.postfach = postfach;
      return this;
    }

    public Builder strassenanschrift(Adresse strassenanschrift) {
      this.strassenanschrift = strassenanschrift;
      return this;
    }

    /**
     * Makes a fresh instance on every call; setting lanr after a build changes only objects built
     * later.
     */
    public AwsstBehandelnderSkeleton build() {
      return new AwsstBehandelnderSkeleton(this);
    }
  }

  @Override
  public List<NarrativeElement> convertAdditional() {
    return additional;
  }

  @Override
  public String convertEfn() {
    return efn;
  }

  @Override
  public String convertErgaenzendeAngaben() {
    return ergaenzendeAngaben;
  }

  @Override
  public List<String> convertFachrichtungenCode() {
    return fachrichtungenCode;
  }

  @Override
  public List<String> convertFachrichtungenText() {
    return fachrichtungenText;
  }

  @Override
  public Geburtsname convertGeburtsname() {
    return geburtsname;
  }

  @Override
  public Geschlecht convertGeschlecht() {
    return geschlecht;
  }

  @Override
  public String convertId() {
    return id;
  }

  /**
   * Returns the boxed value as stored; unboxing it straight into a boolean throws
   * NullPointerException when it was never set.
   */
  @Override
  public Boolean convertIstBehandelnderAktiv() {
    return istBehandelnderAktiv;
  }

  @Override
  public Set<KontaktDaten> convertKontaktdaten() {
    return kontaktdaten;
  }

  @Override
  public String convertLanr() {
    return lanr;
  }

  @Override
  public PersonenName convertName() {
    return name;
  }

  @Override
  public Adresse convertPostfach() {
    return postfach;
  }

  @Override
  public Adresse convertStrassenanschrift() {
    return strassenanschrift;
  }

  /**
   * Writes one "Label: value" line per field, fourteen in all, in field order; nested objects
   * print through their own toString, and null prints as "null".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    sb.append("Additional: ").append(additional).append("\n");
    sb.append("Efn: ").append(efn).append("\n");
    sb.append("ErgaenzendeAngaben: ").append(ergaenzendeAngaben).append("\n");
    sb.append("FachrichtungenCode: ").append(fachrichtungenCode).append("\n");
    sb.append("FachrichtungenText: ").append(fachrichtungenText).append("\n");
    sb.append("Geburtsname: ").append(geburtsname).append("\n");
    sb.append("Geschlecht: ").append(geschlecht).append("\n");
    sb.append("Id: ").append(id).append("\n");
    sb.append("IstBehandelnderAktiv: ").append(istBehandelnderAktiv).append("\n");
    sb.append("Kontaktdaten: ").append(kontaktdaten).append("\n");
    sb.append("Lanr: ").append(lanr).append("\n");
    sb.append("Name: ").append(name).append("\n");
    sb.append("Postfach: ").append(postfach).append("\n");
    sb.append("Strassenanschrift: ").append(strassenanschrift).append("\n");

    return sb.toString();
  }

}
