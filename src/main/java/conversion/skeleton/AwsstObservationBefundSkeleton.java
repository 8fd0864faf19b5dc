/*
 * Holds the values of one ConvertObservationBefund in fields and returns each one unchanged from
 * its convert method. Values come in only through the nested Builder, whose chained setters fill a
 * matching set of fields. build() passes the builder to the private constructor, which copies all
 * nine values into the new object. Nothing checks that any value is present, so befundKomponente,
 * freitextBefund and befundart may each be null. The collections are stored by reference rather
 * than copied.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWBefundart;

import container.karteieintrag.BefundKomponente;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBefund;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;
import java.util.Set;

public class AwsstObservationBefundSkeleton implements ConvertObservationBefund {

    private List<NarrativeElement> additional;
    private Date aufnahmezeitpunkt;
    /**
     * Holds whatever Set the builder received. This class never adds, removes or de-duplicates
     * elements, so which components count as duplicates is up to that Set and its elements.
     */
    private Set<BefundKomponente> befundKomponente;
    /**
     * Stored as given, with no default applied when it is left unset.
     */
    private KBVVSAWBefundart befundart;
    private String begegnungId;
    /**
     * Set independently of befundKomponente. The class neither requires nor forbids having both,
     * or neither.
     */
    private String freitextBefund;
    private String id;
    /**
     * A plain String with no format check. An empty string is kept as it is.
     */
    private String loinc;
    private String patientId;

    /**
     * Private, so instances come only from Builder.build(). After this point no method in the
     * class assigns a field.
     */
    private AwsstObservationBefundSkeleton(Builder builder) {
        additional = builder.additional;
        aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
        befundKomponente = builder.befundKomponente;
        befundart = builder.befundart;
        begegnungId = builder.begegnungId;
        freitextBefund = builder.freitextBefund;
        id = builder.id;
        loinc = builder.loinc;
        patientId = builder.patientId;
    }

    public static class Builder {

        private List<NarrativeElement> additional;
        private Date aufnahmezeitpunkt;
        private Set<BefundKomponente> befundKomponente;
        private KBVVSAWBefundart befundart;
        private String begegnungId;
        private String freitextBefund;
        private String id;
        private String loinc;
        private String patientId;

        /**
         * Every field starts as null, and build() may be called right away.
         */
        public Builder() {
        }

        public Builder additional(List<NarrativeElement> additional) {
            this.additional = additional;
            return this;
        }

        public Builder aufnahmezeitpunkt(Date aufnahmezeitpunkt) {
            this.aufnahmezeitpunkt = aufnahmezeitpunkt;
            return this;
        }

        /**
         * Keeps the caller's Set itself. Adding to it after build() changes what
         * convertBefundKomponente returns on the built object.
         */
        public Builder befundKomponente(Set<BefundKomponente> befundKomponente) {
            this.befundKomponente = befundKomponente;
            return this;
        }

        public Builder befundart(KBVVSAWBefundart befundart) {
            this.befundart = befundart;
            return this;
        }

        public Builder begegnungId(String begegnungId) {
            this.begegnungId = begegnungId;
            return this;
        }

        public Builder freitextBefund(String freitextBefund) {
            this.freitextBefund = freitextBefund;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder loinc(String loinc) {
            this.loinc = loinc;
            return this;
        }

        public Builder patientId(String patientId) {
            this.patientId = patientId;
            return this;
        }

        /**
         * Can be called repeatedly, and each call yields a separate object. Collections passed to
         * the setters are shared by all objects built from this builder.
         */
        public AwsstObservationBefundSkeleton build() {
            return new AwsstObservationBefundSkeleton(this);
        }
    }

    @Override
    public List<NarrativeElement> convertAdditional() {
        return additional;
    }

    @Override
    public Date convertAufnahmezeitpunkt() {
        return aufnahmezeitpunkt;
    }

    /**
     * Returns the stored reference, so a caller can tell an empty set from an unset field, which
     * is null.
     */
    @Override
    public Set<BefundKomponente> convertBefundKomponente() {
        return befundKomponente;
    }

    @Override
    public KBVVSAWBefundart convertBefundart() {
        return befundart;
    }

    @Override
    public String convertBegegnungId() {
        return begegnungId;
    }

    @Override
    public String convertFreitextBefund() {
        return freitextBefund;
    }

    @Override
    public String convertId() {
        return id;
    }

    @Override
    public String convertLoinc() {
        return loinc;
    }

    @Override
    public String convertPatientId() {
        return patientId;
    }

    /**
     * Writes nine newline-terminated lines in declaration order. An empty HashSet for
     * befundKomponente prints "BefundKomponente: []", while an unset one prints "BefundKomponente:
     * null". Non-empty sets list each element by its own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: " + additional + "\n");
        sb.append("Aufnahmezeitpunkt: " + aufnahmezeitpunkt + "\n");
        sb.append("BefundKomponente: " + befundKomponente + "\n");
        sb.append("Befundart: " + befundart + "\n");
        sb.append("BegegnungId: " + begegnungId + "\n");
        sb.append("FreitextBefund: " + freitextBefund + "\n");
        sb.append("Id: " + id + "\n");
        sb.append("Loinc: " + loinc + "\n");
        sb.append("PatientId: " + patientId + "\n");
        return sb.toString();
    }

}
