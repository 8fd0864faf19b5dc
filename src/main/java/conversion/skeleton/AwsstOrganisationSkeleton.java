/*
 * Holds a fixed set of organisation values and hands them back through the ConvertOrganisation
 * methods, so ready-made data can be supplied wherever that interface is expected. Values are
 * gathered on the nested Builder through chained setters. build then passes the builder to the
 * private constructor, which copies each field across once. Each convert method returns its stored
 * value unchanged, without checks or defaults, and toString prints all thirteen values one per
 * line.
 */
package conversion.skeleton;

import container.KontaktDaten;
import container.adresse.Adresse;

import conversion.convertinterface.adressbuch.ConvertOrganisation;
import conversion.narrative.NarrativeElement;

import java.util.List;

public class AwsstOrganisationSkeleton implements ConvertOrganisation {

    /**
     * The Adresse and list fields below hold the same object references the builder received.
     * Later changes a caller makes to those objects therefore show through the getters.
     */
    private List<NarrativeElement> additional;
    private String betriebsstaettennummer;
    private String id;
    private String institutionskennzeichen;
    private List<KontaktDaten> kontaktdaten;
    private String name;
    private Adresse postfach;
    private Adresse strassenanschrift;
    private String vknr;
    private String zanr;
    private String zuordbarZuBehandelndenMitId;
    private String zuordbarZuBehandelndenMitLanr;
    private String zuordbarZuBetriebsstaetteMitId;

    /**
     * Private, so an instance can only come from Builder.build. Each of the thirteen builder
     * fields is read once here. Later setter calls on the same builder do not alter a skeleton
     * already built, though shared lists and addresses can still change underneath it.
     */
    private AwsstOrganisationSkeleton(Builder builder) {
        this.additional = builder.additional;
        this.betriebsstaettennummer = builder.betriebsstaettennummer;
        this.id = builder.id;
        this.institutionskennzeichen = builder.institutionskennzeichen;
        this.kontaktdaten = builder.kontaktdaten;
        this.name = builder.name;
        this.postfach = builder.postfach;
        this.strassenanschrift = builder.strassenanschrift;
        this.vknr = builder.vknr;
        this.zanr = builder.zanr;
        this.zuordbarZuBehandelndenMitId = builder.zuordbarZuBehandelndenMitId;
        this.zuordbarZuBehandelndenMitLanr = builder.zuordbarZuBehandelndenMitLanr;
        this.zuordbarZuBetriebsstaetteMitId = builder.zuordbarZuBetriebsstaetteMitId;
    }

    /**
     * Every field starts as null and stays null unless its setter is called. No setter rejects
     * null or empty input, and none checks that related values such as the two zuordbar ids agree.
     * Calling the same setter twice keeps only the last value.
     */
    public static class Builder {

        private List<NarrativeElement> additional;
        private String betriebsstaettennummer;
        private String id;
        private String institutionskennzeichen;
        private List<KontaktDaten> kontaktdaten;
        private String name;
        private Adresse postfach;
        private Adresse strassenanschrift;
        private String vknr;
        private String zanr;
        private String zuordbarZuBehandelndenMitId;
        private String zuordbarZuBehandelndenMitLanr;
        private String zuordbarZuBetriebsstaetteMitId;

        /**
         * Keeps the caller's list itself rather than a copy, and returns this so calls can be
         * chained, e.g. new Builder().id("a").name("b").build().
         */
        public AwsstOrganisationSkeleton.Builder additional(List<NarrativeElement> additional) {
            this.additional = additional;
            return this;
        }

        public AwsstOrganisationSkeleton.Builder betriebsstaettennummer(String betriebsstaettennummer) {
            this.betriebsstaettennummer = betriebsstaettennummer;
            return this;
        }

        public AwsstOrganisationSkeleton.Builder id(String id) {
            this.id = id;
            return this;
        }

        public AwsstOrganisationSkeleton.Builder institutionskennzeichen(String institutionskennzeichen) {
            this.institutionskennzeichen = institutionskennzeichen;
            return this;
        }

        /**
         * Like additional, the list is stored as passed; an empty list and a null list stay
         * distinct and are returned as such later.
         */
        public AwsstOrganisationSkeleton.Builder kontaktdaten(List<KontaktDaten> kontaktdaten) {
            this.kontaktdaten = kontaktdaten;
            return this;
        }

        public AwsstOrganisationSkeleton.Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Postfach and strassenanschrift are independent slots. Setting one never fills or clears
         * the other.
         */
        public AwsstOrganisationSkeleton.Builder postfach(Adresse postfach) {
            this.postfach = postfach;
            return this;
        }

        public AwsstOrganisationSkeleton.Builder strassenanschrift(Adresse strassenanschrift) {
            this.strassenanschrift = strassenanschrift;
            return this;
        }

        public AwsstOrganisationSkeleton.Builder vknr(String vknr) {
            this.vknr = vknr;
            return this;
        }

        public AwsstOrganisationSkeleton.Builder zanr(String zanr) {
            this.zanr = zanr;
            return this;
        }

        public AwsstOrganisationSkeleton.Builder zuordbarZuBehandelndenMitId(String zuordbarZuBehandelndenMitId) {
            this.zuordbarZuBehandelndenMitId = zuordbarZuBehandelndenMitId;
            return this;
        }

        public AwsstOrganisationSkeleton.Builder zuordbarZuBehandelndenMitLanr(String zuordbarZuBehandelndenMitLanr) {
            this.zuordbarZuBehandelndenMitLanr = zuordbarZuBehandelndenMitLanr;
            return this;
        }

        public AwsstOrganisationSkeleton.Builder zuordbarZuBetriebsstaetteMitId(String zuordbarZuBetriebsstaetteMitId) {
            this.zuordbarZuBetriebsstaetteMitId = zuordbarZuBetriebsstaetteMitId;
            return this;
        }

        /**
         * Can be called repeatedly. Each call creates a new skeleton from the builder's current
         * values, so one builder can yield several instances that differ only in fields changed
         * between calls.
         */
        public AwsstOrganisationSkeleton build() { return new AwsstOrganisationSkeleton(this); }
    }

    /**
     * Returns the stored list itself, or null if the builder never set it. Callers that modify it
     * also modify this skeleton's state.
     */
    @Override
    public List<NarrativeElement> convertAdditional() {
        return additional;
    }

    @Override
    public String convertBetriebsstaettennummer() {
        return betriebsstaettennummer;
    }

    /**
     * Returns exactly the string given to Builder.id, with no generation or formatting, so a
     * missing id surfaces as null here.
     */
    @Override
    public String convertId() {
        return id;
    }

    @Override
    public String convertInstitutionskennzeichen() {
        return institutionskennzeichen;
    }

    @Override
    public List<KontaktDaten> convertKontaktdaten() {
        return kontaktdaten;
    }

    @Override
    public String convertName() {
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

    @Override
    public String convertVknr() {
        return vknr;
    }

    @Override
    public String convertZanr() {
        return zanr;
    }

    /**
     * Each of the three zuordbar getters returns its own field; none derives its value from the
     * others.
     */
    @Override
    public String convertZuordbarZuBehandelndenMitId() {
        return zuordbarZuBehandelndenMitId;
    }

    @Override
    public String convertZuordbarZuBehandelndenMitLanr() {
        return zuordbarZuBehandelndenMitLanr;
    }

    @Override
    public String convertZuordbarZuBetriebsstaetteMitId() {
        return zuordbarZuBetriebsstaetteMitId;
    }

    /**
     * Meant for reading, not parsing. A field that was never set prints as the text null, and
     * lists and addresses print through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("Additional: ").append(additional).append("\n");
        sb.append("Betriebsstaettennummer: ").append(betriebsstaettennummer).append("\n");
        sb.append("Id: ").append(id).append("\n");
        sb.append("Institutionskennzeichen: ").append(institutionskennzeichen).append("\n");
        sb.append("Kontaktdaten: ").append(kontaktdaten).append("\n");
        sb.append("Name: ").append(name).append("\n");
        sb.append("Postfach: ").append(postfach).append("\n");
        sb.append("Strassenanschrift: ").append(strassenanschrift).append("\n");
        sb.append("Vknr: ").append(vknr).append("\n");
        sb.append("Zanr: ").append(zanr).append("\n");
        sb.append("ZuordbarZuBehandelndenMitId: ").append(zuordbarZuBehandelndenMitId).append("\n");
        sb.append("ZuordbarZuBehandelndenMitLanr: ").append(zuordbarZuBehandelndenMitLanr).append("\n");
        sb.append("ZuordbarZuBetriebsstaetteMitId: ").append(zuordbarZuBetriebsstaetteMitId).append("\n");

        // The result always ends with a newline, since the last line is terminated like the
        // others. A skeleton with nothing set gives thirteen lines each ending in null.
        return sb.toString();
    }
}
