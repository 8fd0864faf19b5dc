/*
 * Holds the data of one ConvertBegegnung record as plain values and hands each value back through
 * the convert getters, with no conversion or checking of its own. A caller fills a nested Builder
 * field by field, calls build, and then reads the result through the convert methods; toString
 * dumps every field for inspection. The only way into the fields is the private constructor, so
 * once an instance is built it never changes its own references.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWVermittlungsart;

import container.karteieintrag.KarteiEintragSimple;

import conversion.convertinterface.patientenakte.ConvertBegegnung;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;
import java.util.Set;

public class AwsstBegegnungSkeleton implements ConvertBegegnung {

  /**
   * Fields mirror the Builder one for one and in the same alphabetical order; each is null unless
   * the matching Builder method was called with a value.
   */
  private List<NarrativeElement> additional;
  private Date beginn;
  private String behandelnderFunktionId;
  private String behandelnderLanr;
  private String betriebsstaetteId;
  private Date ende;
  private String id;
  private String patientId;
  private Set<KarteiEintragSimple> speziellenKarteieintrag;
  private String uebergeordneteBegegnungId;
  private String ueberweisungRef;
  private KBVVSAWVermittlungsart vermittlungsart;

  /**
   * Copies each Builder field by reference in a single pass, so the object keeps whatever the
   * Builder held when build ran; later Builder calls do not reach it, but a List, Set or Date
   * passed in is still the same object the caller holds.
   */
  private AwsstBegegnungSkeleton(Builder builder) {
    this.additional = builder.additional;
    this.beginn = builder.beginn;
    this.behandelnderFunktionId = builder.behandelnderFunktionId;
    this.behandelnderLanr = builder.behandelnderLanr;
    this.betriebsstaetteId = builder.betriebsstaetteId;
    this.ende = builder.ende;
    this.id = builder.id;
    this.patientId = builder.patientId;
    this.speziellenKarteieintrag = builder.speziellenKarteieintrag;
    this.uebergeordneteBegegnungId = builder.uebergeordneteBegegnungId;
    this.ueberweisungRef = builder.ueberweisungRef;
    this.vermittlungsart = builder.vermittlungsart;
  }

  /**
   * Setters may be called in any order and any number of times; a repeated call replaces the
   * earlier value, and passing null clears it.
   */
  public static class Builder {

    private List<NarrativeElement> additional;
    private Date beginn;
    private String behandelnderFunktionId;
    private String behandelnderLanr;
    private String betriebsstaetteId;
    private Date ende;
    private String id;
    private String patientId;
    private Set<KarteiEintragSimple> speziellenKarteieintrag;
    private String uebergeordneteBegegnungId;
    private String ueberweisungRef;
    private KBVVSAWVermittlungsart vermittlungsart;

    public Builder additional(List<NarrativeElement> additional) {
      this.additional = additional;
      return this;
    }

    public Builder beginn(Date beginn) {
      this.beginn = beginn;
      return this;
    }

    public Builder behandelnderFunktionId(String behandelnderFunktionId) {
      this.behandelnderFunktionId = behandelnderFunktionId;
      return this;
    }

    public Builder behandelnderLanr(String behandelnderLanr) {
      this.behandelnderLanr = behandelnderLanr;
      return this;
    }

    public Builder betriebsstaetteId(String betriebsstaetteId) {
      this.betriebsstaetteId = betriebsstaetteId;
      return this;
    }

    public Builder ende(Date ende) {
      this.ende = ende;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder patientId(String patientId) {
      this.patientId = patientId;
      return this;
    }

    public Builder speziellenKarteieintrag(Set<KarteiEintragSimple> speziellenKarteieintrag) {
      this.speziellenKarteieintrag = speziellenKarteieintrag;
      return this;
    }

    public Builder uebergeordneteBegegnungId(String uebergeordneteBegegnungId) {
      this.uebergeordneteBegegnungId = uebergeordneteBegegnungId;
      return this;
    }

    public Builder ueberweisungRef(String ueberweisungRef) {
      this.ueberweisungRef = ueberweisungRef;
      return this;
    }

    public Builder vermittlungsart(KBVVSAWVermittlungsart vermittlungsart) {
      this.vermittlungsart = vermittlungsart;
      return this;
    }

    /**
     * Each call makes a new instance from the Builder's current state, so one Builder can produce
     * several objects: build, then id("b2"), then build again gives two records that differ only
     * in id.
     */
    public AwsstBegegnungSkeleton build() {
      return new AwsstBegegnungSkeleton(this);
    }
  }

  /**
   * Every convert method returns the stored reference unchanged, so a field that was never set
   * yields null and callers must handle that themselves.
   */
  @Override
  public List<NarrativeElement> convertAdditional() {
    return additional;
  }

  @Override
  public Date convertBeginn() {
    return beginn;
  }

  @Override
  public String convertBehandelnderFunktionId() {
    return behandelnderFunktionId;
  }

  @Override
  public String convertBehandelnderLanr() {
    return behandelnderLanr;
  }

  @Override
  public String convertBetriebsstaetteId() {
    return betriebsstaetteId;
  }

  /**
   * Nothing here relates ende to beginn, so an end before the start, or an end without a start, is
   * passed on exactly as given.
   */
  @Override
  public Date convertEnde() {
    return ende;
  }

  @Override
  public String convertId() {
    return id;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  @Override
  public Set<KarteiEintragSimple> convertSpeziellenKarteieintrag() {
    return speziellenKarteieintrag;
  }

  @Override
  public String convertUebergeordneteBegegnungId() {
    return uebergeordneteBegegnungId;
  }

  @Override
  public String convertUeberweisungRef() {
    return ueberweisungRef;
  }

  @Override
  public KBVVSAWVermittlungsart convertVermittlungsart() {
    return vermittlungsart;
  }

  /**
   * Writes one "Label: value" line per field, each ended by a newline, in the field order above;
   * null fields print as "null", so with only id("b1") set the output runs from "Additional: null"
   * through "Id: b1" to "Vermittlungsart: null".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    sb.append("Additional: ").append(additional).append("\n");
    sb.append("Beginn: ").append(beginn).append("\n");
    sb.append("BehandelnderFunktionId: ").append(behandelnderFunktionId).append("\n");
    sb.append("BehandelnderLanr: ").append(behandelnderLanr).append("\n");
    sb.append("BetriebsstaetteId: ").append(betriebsstaetteId).append("\n");
    sb.append("Ende: ").append(ende).append("\n");
    sb.append("Id: ").append(id).append("\n");
    sb.append("PatientId: ").append(patientId).append("\n");
    sb.append("SpeziellenKarteieintrag: ").append(speziellenKarteieintrag).append("\n");
    sb.append("UebergeordneteBegegnungId: ").append(uebergeordneteBegegnungId).append("\n");
    sb.append("UeberweisungRef: ").append(ueberweisungRef).append("\n");
    sb.append("Vermittlungsart: ").append(vermittlungsart).append("\n");

    return sb.toString();
  }

}
