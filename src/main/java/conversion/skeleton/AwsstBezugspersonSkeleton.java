/*
 * Holds the data of one Bezugsperson linked to a patient and exposes it through the
 * ConvertBezugsperson getters. Values go in through the chained setters of the nested Builder.
 * Build passes the builder to the private constructor, which copies every field across, and each
 * convert method then returns its field as stored. No step validates or fills defaults, so
 * anything never set reads as null, and toString prints all eight fields.
 */
package conversion.skeleton;

import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.personenname.PersonenName;

import conversion.convertinterface.patientenakte.ConvertBezugsperson;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;
import java.util.Set;

public class AwsstBezugspersonSkeleton implements ConvertBezugsperson {


    private List<NarrativeElement> additional;

    /**
     * Addresses, contact data and names are held as Sets, so the getters give no defined order
     * unless the supplied Set implementation has one.
     */
    private Set<Adresse> adresse;

    private Date geburtsdatum;

    private Geschlecht geschlecht;

    private String id;

    private Set<KontaktDaten> kondaktdaten;

    private Set<PersonenName> name;

    /**
     * Refers to the patient this person belongs to; only the string is kept, and nothing here
     * checks that such a patient exists.
     */
    private String patientId;


    /**
     * Takes the builder's current values at build time, so later setter calls leave this instance
     * alone. The Sets and the list are shared references, so changing them later is visible
     * through the getters.
     */
    private AwsstBezugspersonSkeleton(Builder builder) {
        this.additional = builder.additional;
        this.adresse = builder.adresse;
        this.geburtsdatum = builder.geburtsdatum;
        this.geschlecht = builder.geschlecht;
        this.id = builder.id;
        this.kondaktdaten = builder.kondaktdaten;
        this.name = builder.name;
        this.patientId = builder.patientId;
    }

    /**
     * Each setter overwrites the previous value and returns this builder; calling one twice keeps
     * only the second value.
     */
    public static class Builder {

        private List<NarrativeElement> additional;

        private Set<Adresse> adresse;

        private Date geburtsdatum;

        private Geschlecht geschlecht;

        private String id;

        private Set<KontaktDaten> kondaktdaten;

        private Set<PersonenName> name;

        private String patientId;


        /**
         * Spezifische Informationen über die Bezugsperson, die im strukturierten Kontext (noch) nicht abbildbar sind
         * @param additional Liste aus NarrativeElement
         * @return Builder
         */
        public Builder additional(List<NarrativeElement> additional) {
            this.additional = additional;
            return this;
        }

        /**
         * Adresse der Bezugsperson
         *
         * @param adresse Set aus Adressen
         * @return Builder
         */
        public Builder adresse(Set<Adresse> adresse) {
            this.adresse = adresse;
            return this;
        }

        /**
         * Geburtsdatum der Bezugsperson
         *
         * @param geburtsdatum Geburtsdatum
         * @return Builder
         */
        public Builder geburtsdatum(Date geburtsdatum) {
            // Stores the caller's Date object itself; since Date is mutable, changing it later
            // also changes what convertGeburtsdatum returns.
            this.geburtsdatum = geburtsdatum;
            return this;
        }

        /**
         * Geschlecht der Bezugsperson
         *
         * @param geschlecht Geschlecht der Bezugsperson
         * @return Builder
         */
        public Builder geschlecht(Geschlecht geschlecht) {
            this.geschlecht = geschlecht;
            return this;
        }

        /**
         * ID der Bezugsperson
         *
         * @param id ID
         * @return Builder
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Kontaktdaten über die Bezugsperson
         *
         * @param kondaktdaten Set aus Kontaktdaten
         * @return Builder
         */
        public Builder kondaktdaten(Set<KontaktDaten> kondaktdaten) {
            this.kondaktdaten = kondaktdaten;
            return this;
        }

        /**
         * Name der Bezugsperson
         *
         * @param name Set aus PersonenName, was die Bezugsperson identifiziert
         * @return Builder
         */
        public Builder name(Set<PersonenName> name) {
            this.name = name;
            return this;
        }

        /**
         * Die Patienten ID, zu der die Bezugsperson gehört
         *
         * @param patientId ID
         * @return Builder
         */
        public Builder patientId(String patientId) {
            this.patientId = patientId;
            return this;
        }

        /**
         * May be called repeatedly; each call yields a separate skeleton holding the builder's
         * values at that moment.
         */
        public AwsstBezugspersonSkeleton build() {
            return new AwsstBezugspersonSkeleton(this);
        }
    }

    @Override
    public List<NarrativeElement> convertAdditional() {
        return this.additional;
    }

    @Override
    public Set<Adresse> convertAdresse() {
        return this.adresse;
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

    /**
     * Returns the stored Set, or null when none was given.
     */
    @Override
    public Set<KontaktDaten> convertKondaktdaten() {
        return this.kondaktdaten;
    }

    @Override
    public Set<PersonenName> convertName() {
        return this.name;
    }

    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Writes one labelled line per field in declaration order, showing null as the text null and
     * the Date in its default toString form.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();


        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("Adresse: ").append(this.adresse).append("\n");
        sb.append("Geburtsdatum: ").append(this.geburtsdatum).append("\n");
        sb.append("Geschlecht: ").append(this.geschlecht).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("Kondaktdaten: ").append(this.kondaktdaten).append("\n");
        sb.append("Name: ").append(this.name).append("\n");
        sb.append("PatientId: ").append(this.patientId).append("\n");

        return sb.toString();
    }

}
