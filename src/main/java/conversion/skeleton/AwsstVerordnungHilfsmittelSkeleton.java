/*
 * Carries the values for one ConvertVerordnungHilfsmittel record and returns them as stored
 * through the interface's convert methods. A Builder gathers the values through chained setters,
 * and build() hands the builder to the private constructor, which copies each field once. Nothing
 * is checked or defaulted, so unset fields read back as null. The stored lists, set and Date are
 * the caller's own objects, so mutating them after build() changes what the getters return.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.muster.ConvertVerordnungHilfsmittel;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;
import java.util.Set;

public class AwsstVerordnungHilfsmittelSkeleton implements ConvertVerordnungHilfsmittel {
    private List<NarrativeElement> additional;
    private Date ausstellungsdatum;
    private String begegnungId;
    private String diagnoseId;
    private List<String> erlaeuterung;
    private List<String> grund;
    private String hilfsmittelId;
    private Set<String> icd10gm;
    private String id;
    private String patientId;

    /**
     * Only reachable through Builder.build(). It reads the builder's fields at that moment, so the
     * instance does not follow later changes to the builder's fields.
     */
    private AwsstVerordnungHilfsmittelSkeleton(Builder builder) {
        this.additional = builder.additional;
        this.ausstellungsdatum = builder.ausstellungsdatum;
        this.begegnungId = builder.begegnungId;
        this.diagnoseId = builder.diagnoseId;
        this.erlaeuterung = builder.erlaeuterung;
        this.grund = builder.grund;
        this.hilfsmittelId = builder.hilfsmittelId;
        this.icd10gm = builder.icd10gm;
        this.id = builder.id;
        this.patientId = builder.patientId;
    }

    /**
     * Accumulates values with no validation. Every setter overwrites the previous value and
     * returns the same builder, so calls can be chained in any order.
     */
    public static class Builder {
        private List<NarrativeElement> additional;
        private Date ausstellungsdatum;
        private String begegnungId;
        private String diagnoseId;
        private List<String> erlaeuterung;
        private List<String> grund;
        private String hilfsmittelId;
        private Set<String> icd10gm;
        private String id;
        private String patientId;

        public Builder additional(List<NarrativeElement> additional) {
            this.additional = additional;
            return this;
        }

        public Builder ausstellungsdatum(Date ausstellungsdatum) {
            this.ausstellungsdatum = ausstellungsdatum;
            return this;
        }

        public Builder begegnungId(String begegnungId) {
            this.begegnungId = begegnungId;
            return this;
        }

        public Builder diagnoseId(String diagnoseId) {
            this.diagnoseId = diagnoseId;
            return this;
        }

        public Builder erlaeuterung(List<String> erlaeuterung) {
            this.erlaeuterung = erlaeuterung;
            return this;
        }

        /**
         * Takes a List of strings here, so several reasons can be held. The list is stored as
         * passed, and null is accepted.
         */
        public Builder grund(List<String> grund) {
            this.grund = grund;
            return this;
        }

        public Builder hilfsmittelId(String hilfsmittelId) {
            this.hilfsmittelId = hilfsmittelId;
            return this;
        }

        public Builder icd10gm(Set<String> icd10gm) {
            this.icd10gm = icd10gm;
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

        /**
         * Each call creates a fresh instance from the current builder state. Reusing one builder
         * after changing a field gives a second object that differs only in that field.
         */
        public AwsstVerordnungHilfsmittelSkeleton build() {
            return new AwsstVerordnungHilfsmittelSkeleton(this);
        }
    }

    /**
     * No defensive copy and no empty-list fallback. Callers receive the same list that was passed
     * to the builder, or null.
     */
    @Override
    public List<NarrativeElement> convertAdditional() {
        return additional;
    }

    @Override
    public Date convertAusstellungsdatum() {
        return ausstellungsdatum;
    }

    @Override
    public String convertBegegnungId() {
        return begegnungId;
    }

    @Override
    public String convertDiagnoseId() {
        return diagnoseId;
    }

    @Override
    public List<String> convertErlaeuterung() {
        return erlaeuterung;
    }

    /**
     * Returns the list given to Builder.grund as is; modifying it through this reference also
     * changes this object's state.
     */
    @Override
    public List<String> convertGrund() {
        return grund;
    }

    @Override
    public String convertHilfsmittelId() {
        return hilfsmittelId;
    }

    @Override
    public Set<String> convertIcd10gm() {
        return icd10gm;
    }

    @Override
    public String convertId() {
        return id;
    }

    @Override
    public String convertPatientId() {
        return patientId;
    }

    /**
     * Produces one "Name: value" line per field in declaration order, each terminated by a
     * newline. Unset fields appear as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(additional).append("\n");
        sb.append("Ausstellungsdatum: ").append(ausstellungsdatum).append("\n");
        sb.append("BegegnungId: ").append(begegnungId).append("\n");
        sb.append("DiagnoseId: ").append(diagnoseId).append("\n");
        sb.append("Erlaeuterung: ").append(erlaeuterung).append("\n");
        sb.append("Grund: ").append(grund).append("\n");
        sb.append("HilfsmittelId: ").append(hilfsmittelId).append("\n");
        sb.append("Icd10gm: ").append(icd10gm).append("\n");
        sb.append("Id: ").append(id).append("\n");
        sb.append("PatientId: ").append(patientId).append("\n");
        return sb.toString();
    }
}
