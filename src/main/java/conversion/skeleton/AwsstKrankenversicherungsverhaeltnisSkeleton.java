/*
 * Carries the values of one Krankenversicherungsverhaeltnis to code that reads them through the
 * ConvertKrankenversicherungsverhaeltnis interface, without deriving anything itself. A caller
 * creates a Builder, calls any of its setters in any order and then calls build(). The private
 * constructor copies every builder field into the matching field of the new object, and each
 * convert method returns its field unchanged. Nothing is validated, defaulted or computed: a value
 * never given to the builder stays null, except istStatusAktiv, which stays false. The List, Date
 * and byte[] values are shared by reference between caller, builder and built object.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSSFHIRKBVDMP;
import constants.codesystem.valueset.KBVVSSFHIRKBVPERSONENGRUPPE;
import constants.codesystem.valueset.KBVVSSFHIRKBVVERSICHERTENSTATUS;
import constants.codesystem.valueset.VersicherungsartDeBasis;

import conversion.convertinterface.patientenakte.ConvertKrankenversicherungsverhaeltnis;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

/**
 * Implements the interface by plain field lookup. No method of this class assigns a field after
 * the constructor, so a built instance changes only if a caller mutates a shared List, Date or
 * byte[] it passed in.
 */
public class AwsstKrankenversicherungsverhaeltnisSkeleton
    implements ConvertKrankenversicherungsverhaeltnis {


  /**
   * Narrative entries handed over as the exact list given to the builder. It is null if never set,
   * and an empty list stays empty rather than becoming null.
   */
  private List<NarrativeElement> additional;

  /**
   * Like every Date field here, this holds the caller's Date object, so calling setTime on it
   * later also changes what convertBefreiungZuzahlungspflichtBis returns.
   */
  private Date befreiungZuzahlungspflichtBis;

  private KBVVSSFHIRKBVPERSONENGRUPPE besonderePersonengruppe;

  private KBVVSSFHIRKBVDMP dmp;

  private Date einlesedatumKarte;

  private Date end;

  private String generationEgk;

  private String hauptversicherterId;

  /**
   * Boxed Boolean, so it has three states: null when the builder never received a value, otherwise
   * TRUE or FALSE as given.
   */
  private Boolean hauptversicherterIstPatient;

  private String hauptversicherterName;

  private String hauptversicherterVersicherennummer;

  private String id;

  /**
   * The four Kostenerstattung flags are each boxed Booleans and are independent of one another;
   * each may be null, and no combination is rejected.
   */
  private Boolean istKostenerstattungAerztlicheVersorgnung;

  private Boolean istKostenerstattungStationaererBereich;

  private Boolean istKostenerstattungVeranlassteLeistungen;

  private Boolean istKostenerstattungZahnaerztlicheVersorgnung;

  /**
   * The only primitive flag in the class, so it cannot be null and defaults to false when
   * Builder.istStatusAktiv is never called.
   */
  private boolean istStatusAktiv;

  private Boolean istVonZuzahlungspflichtBefreit;

  private String kostentraegerId;

  private String kostentraegerIknr;

  private String kostentraegerIknrAlternative;

  private String kostentraegerName;

  private String krankenversichertenID;

  private String kvkVersichertennummer;

  private String onlinePruefungPruefzifferFachdienst;

  private String onlinepruefungErgebnis;

  /**
   * Holds the array reference given to the builder, not a copy, so writes into that array after
   * build() show up in convertOnlinepruefungErrorCode.
   */
  private byte [ ] onlinepruefungErrorCode;

  private Date onlinepruefungZeitstempel;

  private String patientId;

  private String pseudoKrankenversichertennummer;

  private String ruhenderLeistungsanspruchArt;

  private Date ruhenderLeistungsanspruchBeginn;

  private Date ruhenderLeistungsanspruchEnde;

  private String sktZusatzangabe;

  /**
   * start and end are stored as given, and nothing here relates them to each other. Either may be
   * null, and end may lie before start.
   */
  private Date start;

  private KBVVSSFHIRKBVVERSICHERTENSTATUS versichertenart;

  private String versichertennummerPkv;

  private VersicherungsartDeBasis versicherungsart;

  private String versionEgk;

  private String wop;


  /**
   * Reachable only through Builder.build(). It copies all of the builder's fields one by one, so
   * adding a field means updating the class field, the builder field, its setter, this copy, the
   * convert method and toString together, or the new value is silently lost.
   */
  private AwsstKrankenversicherungsverhaeltnisSkeleton(Builder builder) {
    this.additional = builder.additional;
    this.befreiungZuzahlungspflichtBis = builder.befreiungZuzahlungspflichtBis;
    this.besonderePersonengruppe = builder.besonderePersonengruppe;
    this.dmp = builder.dmp;
    this.einlesedatumKarte = builder.einlesedatumKarte;
    this.end = builder.end;
    this.generationEgk = builder.generationEgk;
    this.hauptversicherterId = builder.hauptversicherterId;
    this.hauptversicherterIstPatient = builder.hauptversicherterIstPatient;
    this.hauptversicherterName = builder.hauptversicherterName;
    this.hauptversicherterVersicherennummer = builder.hauptversicherterVersicherennummer;
    this.id = builder.id;
    this.istKostenerstattungAerztlicheVersorgnung = builder.istKostenerstattungAerztlicheVersorgnung;
    this.istKostenerstattungStationaererBereich = builder.istKostenerstattungStationaererBereich;
    this.istKostenerstattungVeranlassteLeistungen = builder.istKostenerstattungVeranlassteLeistungen;
    this.istKostenerstattungZahnaerztlicheVersorgnung = builder.istKostenerstattungZahnaerztlicheVersorgnung;
    // Copies a primitive, so an untouched builder yields false here rather than null.
    this.istStatusAktiv = builder.istStatusAktiv;
    this.istVonZuzahlungspflichtBefreit = builder.istVonZuzahlungspflichtBefreit;
    this.kostentraegerId = builder.kostentraegerId;
    this.kostentraegerIknr = builder.kostentraegerIknr;
    this.kostentraegerIknrAlternative = builder.kostentraegerIknrAlternative;
    this.kostentraegerName = builder.kostentraegerName;
    this.krankenversichertenID = builder.krankenversichertenID;
    this.kvkVersichertennummer = builder.kvkVersichertennummer;
    this.onlinePruefungPruefzifferFachdienst = builder.onlinePruefungPruefzifferFachdienst;
    this.onlinepruefungErgebnis = builder.onlinepruefungErgebnis;
    // Copies only the reference, so the built object and the builder share one array.
    this.onlinepruefungErrorCode = builder.onlinepruefungErrorCode;
    this.onlinepruefungZeitstempel = builder.onlinepruefungZeitstempel;
    this.patientId = builder.patientId;
    this.pseudoKrankenversichertennummer = builder.pseudoKrankenversichertennummer;
    this.ruhenderLeistungsanspruchArt = builder.ruhenderLeistungsanspruchArt;
    this.ruhenderLeistungsanspruchBeginn = builder.ruhenderLeistungsanspruchBeginn;
    this.ruhenderLeistungsanspruchEnde = builder.ruhenderLeistungsanspruchEnde;
    this.sktZusatzangabe = builder.sktZusatzangabe;
    this.start = builder.start;
    this.versichertenart = builder.versichertenart;
    this.versichertennummerPkv = builder.versichertennummerPkv;
    this.versicherungsart = builder.versicherungsart;
    this.versionEgk = builder.versionEgk;
    this.wop = builder.wop;
  }

  /**
   * Builder for objects of class AwsstKrankenversicherungsverhaeltnisSkeleton.
   */

  public static class Builder {

    /**
     * The builder's fields mirror the outer class one to one and start as null, or false for
     * istStatusAktiv. A setter called twice keeps only the last value.
     */
    private List<NarrativeElement> additional;

    private Date befreiungZuzahlungspflichtBis;

    private KBVVSSFHIRKBVPERSONENGRUPPE besonderePersonengruppe;

    private KBVVSSFHIRKBVDMP dmp;

    private Date einlesedatumKarte;

    private Date end;

    private String generationEgk;

    private String hauptversicherterId;

    private Boolean hauptversicherterIstPatient;

    private String hauptversicherterName;

    private String hauptversicherterVersicherennummer;

    private String id;

    private Boolean istKostenerstattungAerztlicheVersorgnung;

    private Boolean istKostenerstattungStationaererBereich;

    private Boolean istKostenerstattungVeranlassteLeistungen;

    private Boolean istKostenerstattungZahnaerztlicheVersorgnung;

    private boolean istStatusAktiv;

    private Boolean istVonZuzahlungspflichtBefreit;

    private String kostentraegerId;

    private String kostentraegerIknr;

    private String kostentraegerIknrAlternative;

    private String kostentraegerName;

    private String krankenversichertenID;

    private String kvkVersichertennummer;

    private String onlinePruefungPruefzifferFachdienst;

    private String onlinepruefungErgebnis;

    private byte [ ] onlinepruefungErrorCode;

    private Date onlinepruefungZeitstempel;

    private String patientId;

    private String pseudoKrankenversichertennummer;

    private String ruhenderLeistungsanspruchArt;

    private Date ruhenderLeistungsanspruchBeginn;

    private Date ruhenderLeistungsanspruchEnde;

    private String sktZusatzangabe;

    private Date start;

    private KBVVSSFHIRKBVVERSICHERTENSTATUS versichertenart;

    private String versichertennummerPkv;

    private VersicherungsartDeBasis versicherungsart;

    private String versionEgk;

    private String wop;

    /**
     * Every setter stores its argument unchecked, accepts null and returns this, so calls can be
     * chained, for example new Builder().id("a").start(d).build().
     */
    public Builder additional(List<NarrativeElement> additional) {
      this.additional = additional;
      return this;
    }

    /**
     * Passing null here, or in any other setter, resets the field to its unset state.
     */
    public Builder befreiungZuzahlungspflichtBis(Date befreiungZuzahlungspflichtBis) {
      this.befreiungZuzahlungspflichtBis = befreiungZuzahlungspflichtBis;
      return this;
    }

    public Builder besonderePersonengruppe(
        KBVVSSFHIRKBVPERSONENGRUPPE besonderePersonengruppe) {
      this.besonderePersonengruppe = besonderePersonengruppe;
      return this;
    }

    public Builder dmp(KBVVSSFHIRKBVDMP dmp) {
      this.dmp = dmp;
      return this;
    }

    public Builder einlesedatumKarte(Date einlesedatumKarte) {
      this.einlesedatumKarte = einlesedatumKarte;
      return this;
    }

    /**
     * No comparison with start happens on either setter, so the order of calls between start and
     * end does not matter.
     */
    public Builder end(Date end) {
      this.end = end;
      return this;
    }

    public Builder generationEgk(String generationEgk) {
      this.generationEgk = generationEgk;
      return this;
    }

    public Builder hauptversicherterId(String hauptversicherterId) {
      this.hauptversicherterId = hauptversicherterId;
      return this;
    }

    public Builder hauptversicherterIstPatient(Boolean hauptversicherterIstPatient) {
      this.hauptversicherterIstPatient = hauptversicherterIstPatient;
      return this;
    }

    public Builder hauptversicherterName(String hauptversicherterName) {
      this.hauptversicherterName = hauptversicherterName;
      return this;
    }

    public Builder hauptversicherterVersicherennummer(String hauptversicherterVersicherennummer) {
      this.hauptversicherterVersicherennummer = hauptversicherterVersicherennummer;
      return this;
    }

    /**
     * The id is stored as given; an empty string is kept as an empty string and is not treated as
     * unset.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Accepts a boxed Boolean, so null is a legal argument and means no value was recorded.
     */
    public Builder istKostenerstattungAerztlicheVersorgnung(
        Boolean istKostenerstattungAerztlicheVersorgnung) {
      this.istKostenerstattungAerztlicheVersorgnung = istKostenerstattungAerztlicheVersorgnung;
      return this;
    }

    public Builder istKostenerstattungStationaererBereich(
        Boolean istKostenerstattungStationaererBereich) {
      this.istKostenerstattungStationaererBereich = istKostenerstattungStationaererBereich;
      return this;
    }

    public Builder istKostenerstattungVeranlassteLeistungen(
        Boolean istKostenerstattungVeranlassteLeistungen) {
      this.istKostenerstattungVeranlassteLeistungen = istKostenerstattungVeranlassteLeistungen;
      return this;
    }

    public Builder istKostenerstattungZahnaerztlicheVersorgnung(
        Boolean istKostenerstattungZahnaerztlicheVersorgnung) {
      this.istKostenerstattungZahnaerztlicheVersorgnung = istKostenerstattungZahnaerztlicheVersorgnung;
      return this;
    }

    /**
     * Takes a primitive boolean, so passing a null Boolean variable unboxes it and throws
     * NullPointerException at the call site, before this method runs.
     */
    public Builder istStatusAktiv(boolean istStatusAktiv) {
      this.istStatusAktiv = istStatusAktiv;
      return this;
    }

    public Builder istVonZuzahlungspflichtBefreit(Boolean istVonZuzahlungspflichtBefreit) {
      this.istVonZuzahlungspflichtBefreit = istVonZuzahlungspflichtBefreit;
      return this;
    }

    public Builder kostentraegerId(String kostentraegerId) {
      this.kostentraegerId = kostentraegerId;
      return this;
    }

    public Builder kostentraegerIknr(String kostentraegerIknr) {
      this.kostentraegerIknr = kostentraegerIknr;
      return this;
    }

    public Builder kostentraegerIknrAlternative(String kostentraegerIknrAlternative) {
      this.kostentraegerIknrAlternative = kostentraegerIknrAlternative;
      return this;
    }

    public Builder kostentraegerName(String kostentraegerName) {
      this.kostentraegerName = kostentraegerName;
      return this;
    }

    public Builder krankenversichertenID(String krankenversichertenID) {
      this.krankenversichertenID = krankenversichertenID;
      return this;
    }

    public Builder kvkVersichertennummer(String kvkVersichertennummer) {
      this.kvkVersichertennummer = kvkVersichertennummer;
      return this;
    }

    public Builder onlinePruefungPruefzifferFachdienst(
        String onlinePruefungPruefzifferFachdienst) {
      this.onlinePruefungPruefzifferFachdienst = onlinePruefungPruefzifferFachdienst;
      return this;
    }

    public Builder onlinepruefungErgebnis(String onlinepruefungErgebnis) {
      this.onlinepruefungErgebnis = onlinepruefungErgebnis;
      return this;
    }

    /**
     * Keeps the caller's array; a defensive copy, if one is wanted, has to be made by the caller
     * before this call.
     */
    public Builder onlinepruefungErrorCode(byte [ ] onlinepruefungErrorCode) {
      this.onlinepruefungErrorCode = onlinepruefungErrorCode;
      return this;
    }

    public Builder onlinepruefungZeitstempel(Date onlinepruefungZeitstempel) {
      this.onlinepruefungZeitstempel = onlinepruefungZeitstempel;
      return this;
    }

    public Builder patientId(String patientId) {
      this.patientId = patientId;
      return this;
    }

    public Builder pseudoKrankenversichertennummer(String pseudoKrankenversichertennummer) {
      this.pseudoKrankenversichertennummer = pseudoKrankenversichertennummer;
      return this;
    }

    public Builder ruhenderLeistungsanspruchArt(String ruhenderLeistungsanspruchArt) {
      this.ruhenderLeistungsanspruchArt = ruhenderLeistungsanspruchArt;
      return this;
    }

    public Builder ruhenderLeistungsanspruchBeginn(Date ruhenderLeistungsanspruchBeginn) {
      this.ruhenderLeistungsanspruchBeginn = ruhenderLeistungsanspruchBeginn;
      return this;
    }

    public Builder ruhenderLeistungsanspruchEnde(Date ruhenderLeistungsanspruchEnde) {
      this.ruhenderLeistungsanspruchEnde = ruhenderLeistungsanspruchEnde;
      return this;
    }

    public Builder sktZusatzangabe(String sktZusatzangabe) {
      this.sktZusatzangabe = sktZusatzangabe;
      return this;
    }

    /**
     * The given Date object is kept, not copied, like every other Date setter here.
     */
    public Builder start(Date start) {
      this.start = start;
      return this;
    }

    public Builder versichertenart(
        KBVVSSFHIRKBVVERSICHERTENSTATUS versichertenart) {
      this.versichertenart = versichertenart;
      return this;
    }

    public Builder versichertennummerPkv(String versichertennummerPkv) {
      this.versichertennummerPkv = versichertennummerPkv;
      return this;
    }

    public Builder versicherungsart(VersicherungsartDeBasis versicherungsart) {
      this.versicherungsart = versicherungsart;
      return this;
    }

    public Builder versionEgk(String versionEgk) {
      this.versionEgk = versionEgk;
      return this;
    }

    /**
     * Last setter in the chain; like the others it only records the value.
     */
    public Builder wop(String wop) {
      this.wop = wop;
      return this;
    }

    /**
     * Each call creates a new instance from the builder's current values, so one builder can
     * produce several objects. For example, build(), then id("b"), then build() gives two objects
     * with different ids that still share any List, Date or byte[] set before the first build.
     */
    public AwsstKrankenversicherungsverhaeltnisSkeleton build() {
      return new AwsstKrankenversicherungsverhaeltnisSkeleton(this);
    }

  }

  /**
   * Each convert method returns its stored field as is. A field the builder never set yields null,
   * and the returned list is the caller's original list, not a copy.
   */
  @Override
  public List<NarrativeElement> convertAdditional() {
    return additional;
  }

  /**
   * Returns the shared Date; callers that modify it also modify this object.
   */
  @Override
  public Date convertBefreiungZuzahlungspflichtBis() {
    return befreiungZuzahlungspflichtBis;
  }

  @Override
  public KBVVSSFHIRKBVPERSONENGRUPPE convertBesonderePersonengruppe() {
    return besonderePersonengruppe;
  }

  @Override
  public KBVVSSFHIRKBVDMP convertDmp() {
    return dmp;
  }

  @Override
  public Date convertEinlesedatumKarte() {
    return einlesedatumKarte;
  }

  /**
   * May return null, and may return a Date earlier than convertStart, since neither is checked.
   */
  @Override
  public Date convertEnd() {
    return end;
  }

  @Override
  public String convertGenerationEgk() {
    return generationEgk;
  }

  @Override
  public String convertHauptversicherterId() {
    return hauptversicherterId;
  }

  @Override
  public Boolean convertHauptversicherterIstPatient() {
    return hauptversicherterIstPatient;
  }

  @Override
  public String convertHauptversicherterName() {
    return hauptversicherterName;
  }

  @Override
  public String convertHauptversicherterVersicherennummer() {
    return hauptversicherterVersicherennummer;
  }

  /**
   * Returns exactly what was passed to Builder.id, including null or an empty string.
   */
  @Override
  public String convertId() {
    return id;
  }

  /**
   * Returns null, TRUE or FALSE; callers that unbox the result into a boolean throw
   * NullPointerException when it is null.
   */
  @Override
  public Boolean convertIstKostenerstattungAerztlicheVersorgnung() {
    return istKostenerstattungAerztlicheVersorgnung;
  }

  @Override
  public Boolean convertIstKostenerstattungStationaererBereich() {
    return istKostenerstattungStationaererBereich;
  }

  @Override
  public Boolean convertIstKostenerstattungVeranlassteLeistungen() {
    return istKostenerstattungVeranlassteLeistungen;
  }

  @Override
  public Boolean convertIstKostenerstattungZahnaerztlicheVersorgnung() {
    return istKostenerstattungZahnaerztlicheVersorgnung;
  }

  /**
   * Primitive return, so this is the one convert method that can never yield null.
   */
  @Override
  public boolean convertIstStatusAktiv() {
    return istStatusAktiv;
  }

  @Override
  public Boolean convertIstVonZuzahlungspflichtBefreit() {
    return istVonZuzahlungspflichtBefreit;
  }

  @Override
  public String convertKostentraegerId() {
    return kostentraegerId;
  }

  @Override
  public String convertKostentraegerIknr() {
    return kostentraegerIknr;
  }

  @Override
  public String convertKostentraegerIknrAlternative() {
    return kostentraegerIknrAlternative;
  }

  @Override
  public String convertKostentraegerName() {
    return kostentraegerName;
  }

  @Override
  public String convertKrankenversichertenID() {
    return krankenversichertenID;
  }

  @Override
  public String convertKvkVersichertennummer() {
    return kvkVersichertennummer;
  }

  @Override
  public String convertOnlinePruefungPruefzifferFachdienst() {
    return onlinePruefungPruefzifferFachdienst;
  }

  @Override
  public String convertOnlinepruefungErgebnis() {
    return onlinepruefungErgebnis;
  }

  /**
   * Hands out the stored array itself, so a caller writing into it changes every later result of
   * this method.
   */
  @Override
  public byte [ ] convertOnlinepruefungErrorCode() {
    return onlinepruefungErrorCode;
  }

  /**
   * Returns the stored Date or null when no value was given.
   */
  @Override
  public Date convertOnlinepruefungZeitstempel() {
    return onlinepruefungZeitstempel;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  @Override
  public String convertPseudoKrankenversichertennummer() {
    return pseudoKrankenversichertennummer;
  }

  @Override
  public String convertRuhenderLeistungsanspruchArt() {
    return ruhenderLeistungsanspruchArt;
  }

  @Override
  public Date convertRuhenderLeistungsanspruchBeginn() {
    return ruhenderLeistungsanspruchBeginn;
  }

  @Override
  public Date convertRuhenderLeistungsanspruchEnde() {
    return ruhenderLeistungsanspruchEnde;
  }

  @Override
  public String convertSktZusatzangabe() {
    return sktZusatzangabe;
  }

  /**
   * Returns the stored start Date or null; no default such as the current time is supplied.
   */
  @Override
  public Date convertStart() {
    return start;
  }

  @Override
  public KBVVSSFHIRKBVVERSICHERTENSTATUS convertVersichertenart() {
    return versichertenart;
  }

  @Override
  public String convertVersichertennummerPkv() {
    return versichertennummerPkv;
  }

  @Override
  public VersicherungsartDeBasis convertVersicherungsart() {
    return versicherungsart;
  }

  @Override
  public String convertVersionEgk() {
    return versionEgk;
  }

  /**
   * Last of the convert methods; like the rest, it simply returns the field, here null when wop
   * was never set.
   */
  @Override
  public String convertWop() {
    return wop;
  }

  /**
   * Builds one line per field in the form "Label: value" followed by a newline, in alphabetical
   * field order, so the text also ends with a newline. StringBuilder.append writes unset fields as
   * "null". For example, a builder given only id("x") produces "Id: x", "IstStatusAktiv: false"
   * and "null" on every other line.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Appends the list through its own toString, so the output shows each narrative element's
    // toString inside brackets, or "null" when no list was set.
    sb.append("Additional: ").append(additional).append("\n");
    sb.append("BefreiungZuzahlungspflichtBis: ").append(befreiungZuzahlungspflichtBis).append("\n");
    sb.append("BesonderePersonengruppe: ").append(besonderePersonengruppe).append("\n");
    sb.append("Dmp: ").append(dmp).append("\n");
    sb.append("EinlesedatumKarte: ").append(einlesedatumKarte).append("\n");
    sb.append("End: ").append(end).append("\n");
    sb.append("GenerationEgk: ").append(generationEgk).append("\n");
    sb.append("HauptversicherterId: ").append(hauptversicherterId).append("\n");
    sb.append("HauptversicherterIstPatient: ").append(hauptversicherterIstPatient).append("\n");
    sb.append("HauptversicherterName: ").append(hauptversicherterName).append("\n");
    sb.append("HauptversicherterVersicherennummer: ").append(hauptversicherterVersicherennummer).append("\n");
    sb.append("Id: ").append(id).append("\n");
    sb.append("IstKostenerstattungAerztlicheVersorgnung: ").append(istKostenerstattungAerztlicheVersorgnung).append("\n");
    sb.append("IstKostenerstattungStationaererBereich: ").append(istKostenerstattungStationaererBereich).append("\n");
    sb.append("IstKostenerstattungVeranlassteLeistungen: ").append(istKostenerstattungVeranlassteLeistungen).append("\n");
    sb.append("IstKostenerstattungZahnaerztlicheVersorgnung: ").append(istKostenerstattungZahnaerztlicheVersorgnung).append("\n");
    // Primitive boolean, so this line always reads true or false, never null.
    sb.append("IstStatusAktiv: ").append(istStatusAktiv).append("\n");
    sb.append("IstVonZuzahlungspflichtBefreit: ").append(istVonZuzahlungspflichtBefreit).append("\n");
    sb.append("KostentraegerId: ").append(kostentraegerId).append("\n");
    sb.append("KostentraegerIknr: ").append(kostentraegerIknr).append("\n");
    sb.append("KostentraegerIknrAlternative: ").append(kostentraegerIknrAlternative).append("\n");
    sb.append("KostentraegerName: ").append(kostentraegerName).append("\n");
    sb.append("KrankenversichertenID: ").append(krankenversichertenID).append("\n");
    sb.append("KvkVersichertennummer: ").append(kvkVersichertennummer).append("\n");
    sb.append("OnlinePruefungPruefzifferFachdienst: ").append(onlinePruefungPruefzifferFachdienst).append("\n");
    sb.append("OnlinepruefungErgebnis: ").append(onlinepruefungErgebnis).append("\n");
    // The byte array goes through append(Object), which uses the array's Object.toString, so this
    // line shows the array's type-and-hash form rather than its byte values.
    sb.append("OnlinepruefungErrorCode: ").append(onlinepruefungErrorCode).append("\n");
    sb.append("OnlinepruefungZeitstempel: ").append(onlinepruefungZeitstempel).append("\n");
    sb.append("PatientId: ").append(patientId).append("\n");
    sb.append("PseudoKrankenversichertennummer: ").append(pseudoKrankenversichertennummer).append("\n");
    sb.append("RuhenderLeistungsanspruchArt: ").append(ruhenderLeistungsanspruchArt).append("\n");
    sb.append("RuhenderLeistungsanspruchBeginn: ").append(ruhenderLeistungsanspruchBeginn).append("\n");
    sb.append("RuhenderLeistungsanspruchEnde: ").append(ruhenderLeistungsanspruchEnde).append("\n");
    sb.append("SktZusatzangabe: ").append(sktZusatzangabe).append("\n");
    sb.append("Start: ").append(start).append("\n");
    sb.append("Versichertenart: ").append(versichertenart).append("\n");
    sb.append("VersichertennummerPkv: ").append(versichertennummerPkv).append("\n");
    sb.append("Versicherungsart: ").append(versicherungsart).append("\n");
    sb.append("VersionEgk: ").append(versionEgk).append("\n");
    sb.append("Wop: ").append(wop).append("\n");
    // Returns the assembled text; the object itself is not changed by building it.
    return sb.toString();
  }

}
