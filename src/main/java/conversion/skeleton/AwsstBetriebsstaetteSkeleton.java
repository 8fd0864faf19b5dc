/*
 * Holds the data of one Betriebsstaette and hands it out through the ConvertBetriebsstaette
 * getters, so conversion code can read a site from plain values. A caller fills the nested Builder
 * with chained setter calls, then calls build, whose private constructor copies each builder field
 * into the field of the same name here. The convert methods return those fields unchanged, with no
 * checks or defaults, and toString lists all nine of them for inspection.
 */
package conversion.skeleton;

import container.KontaktDaten;
import container.adresse.Adresse;

import conversion.convertinterface.adressbuch.ConvertBetriebsstaette;
import conversion.narrative.NarrativeElement;

import java.util.List;

/**
 * Every field is assigned only in the constructor; no method of this class assigns them
 * afterwards.
 */
public class AwsstBetriebsstaetteSkeleton implements ConvertBetriebsstaette {

    /**
     * Narrative entries for information that has no structured field; stays null unless the
     * builder was given a list.
     */
    private List<NarrativeElement> additional;

    private String betriebsstaettennummer;

    private String id;

    private String institutionskennzeichen;

    /**
     * Defaults to false when the builder setter is never called, so an unset flag cannot be told
     * apart from an explicit false.
     */
    private boolean istNebenbetriebstaette;

    private List<KontaktDaten> kontaktdaten;

    private String name;

    private Adresse postfach;

    private Adresse strassenanschrift;

    /**
     * Takes the builder's values at build time, so later setter calls on the same builder do not
     * change this instance. The lists and Adresse objects are the same references, though, so
     * changing them afterwards shows through the getters.
     */
    private AwsstBetriebsstaetteSkeleton(Builder builder) {
        this.additional = builder.additional;
        this.betriebsstaettennummer = builder.betriebsstaettennummer;
        this.id = builder.id;
        this.institutionskennzeichen = builder.institutionskennzeichen;
        this.istNebenbetriebstaette = builder.istNebenbetriebstaette;
        this.kontaktdaten = builder.kontaktdaten;
        this.name = builder.name;
        this.postfach = builder.postfach;
        this.strassenanschrift = builder.strassenanschrift;
    }

    /**
     * Collects values in any order, and each setter returns this builder for chaining. No setter
     * rejects null or checks a format, so a value that is never supplied simply stays null.
     */
    public static class Builder {

        private List<NarrativeElement> additional;

        private String betriebsstaettennummer;

        private String id;

        private String institutionskennzeichen;

        private boolean istNebenbetriebstaette;

        private List<KontaktDaten> kontaktdaten;

        private String name;

        private Adresse postfach;

        private Adresse strassenanschrift;


        /**
         * Spezifische Informationen, die im strukturierten Kontext (noch) nicht abbildbar sind
         *
         * @param additional liste aus spezifischen Informationen
         * @return Builder
         */
        public Builder additional(List<NarrativeElement> additional) {
            this.additional = additional;
            return this;
        }

        /**
         * Betriebsstättennummer der Betriebsstätte
         *
         * @param betriebsstaettennummer Betriebsstättennummer
         * @return Builder
         */
        public Builder betriebsstaettennummer(String betriebsstaettennummer) {
            this.betriebsstaettennummer = betriebsstaettennummer;
            return this;
        }

        /**
         * Id der Betriebsstaette
         *
         * @param id Id der betriebsstaette
         * @return Builder
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Institutionskennzeichen der Betriebsstätte
         *
         * @param institutionskennzeichen Das vergebene Institutionskennzeichen
         * @return Builder
         */
        public Builder institutionskennzeichen(String institutionskennzeichen) {
            this.institutionskennzeichen = institutionskennzeichen;
            return this;
        }

        /**
         * Gibt an, ob die Betriebstätte eine Nebenbetriebstätte ist
         *
         * @param istNebenbetriebstaette boolscher Wert
         * @return Builder
         */
        public Builder istNebenbetriebstaette(boolean istNebenbetriebstaette) {
            this.istNebenbetriebstaette = istNebenbetriebstaette;
            return this;
        }

        /**
         * Kontaktdaten zur Betriebsstätte
         *
         * @param kontaktdaten Liste an Kontaktdaten, welche jeweils für eine einzelne Nummer sind
         * @return Builder
         */
        public Builder kontaktdaten(List<KontaktDaten> kontaktdaten) {
            // Keeps the caller's list itself rather than a copy.
            this.kontaktdaten = kontaktdaten;
            return this;
        }


        /**
         * Name der Betriebsstätte
         *
         * @param name Name der Betriebsstätte
         * @return Builder
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Postfach der Betriebsstätte
         *
         * @param postfach Adresse mit Postfachnummer
         * @return Builder
         */
        public Builder postfach(Adresse postfach) {
            this.postfach = postfach;
            return this;
        }

        /**
         * Straßenadresse der Betriebsstätte
         *
         * @param strassenanschrift Adresse mit Straßennummer
         * @return Builder
         */
        public Builder strassenanschrift(Adresse strassenanschrift) {
            this.strassenanschrift = strassenanschrift;
            return this;
        }

        /**
         * Each call creates a new skeleton from the builder's current values, so one builder can
         * produce several instances, for example by changing only the id between two calls.
         */
        public AwsstBetriebsstaetteSkeleton build() {
            return new AwsstBetriebsstaetteSkeleton(this);
        }
    }

    /**
     * Returns the stored list reference, or null if additional was never set, so callers must
     * handle null.
     */
    @Override
    public List<NarrativeElement> convertAdditional() {
        return this.additional;
    }

    @Override
    public String convertBetriebsstaettennummer() {
        return this.betriebsstaettennummer;
    }

    @Override
    public String convertId() {
        return this.id;
    }

    @Override
    public String convertInstitutionskennzeichen() {
        return this.institutionskennzeichen;
    }

    /**
     * Returns false both when the flag was set to false and when it was never set.
     */
    @Override
    public boolean convertIstNebenbetriebstaette() {
        return this.istNebenbetriebstaette;
    }

    @Override
    public List<KontaktDaten> convertKontaktdaten() {
        return this.kontaktdaten;
    }

    @Override
    public String convertName() {
        return this.name;
    }

    @Override
    public Adresse convertPostfach() {
        return this.postfach;
    }

    @Override
    public Adresse convertStrassenanschrift() {
        return this.strassenanschrift;
    }

    /**
     * Writes one "Label: value" line per field in declaration order, each ending with a newline.
     * Null fields print as the text null, and lists and addresses use their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();


        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("Betriebsstaettennummer: ").append(this.betriebsstaettennummer).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("Institutionskennzeichen: ").append(this.institutionskennzeichen).append("\n");
        sb.append("IstNebenbetriebstaette: ").append(this.istNebenbetriebstaette).append("\n");
        sb.append("Kontaktdaten: ").append(this.kontaktdaten).append("\n");
        sb.append("Name: ").append(this.name).append("\n");
        sb.append("Postfach: ").append(this.postfach).append("\n");
        sb.append("Strassenanschrift: ").append(this.strassenanschrift).append("\n");

        return sb.toString();
    }
}
