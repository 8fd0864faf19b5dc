/*
 * Holds the values of one ConvertVerordnungHeilmittel record and returns each one unchanged
 * through the interface's convert methods. Callers fill a Builder with chained setters and call
 * build(), which copies every builder field into a new instance. Nothing is validated, so a field
 * that was never set stays null. No code here changes a field after construction, but the lists,
 * the set and the Date are kept as the very references passed in, so later changes to those
 * objects show through the getters and toString().
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.muster.ConvertVerordnungHeilmittel;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;
import java.util.Set;

public class AwsstVerordnungHeilmittelSkeleton implements ConvertVerordnungHeilmittel {
    private List<NarrativeElement> additional;
    private Date authoredOn;
    private String begegnungId;
    private String bezeichnung;
    private String diagnoseRef;
    private List<String> erlaeuterung;
    private String grund;
    private Set<String> icd10gm;
    private String id;
    private String patientId;

    /**
     * Private, so instances come only from Builder.build(). It copies the builder's values one to
     * one, so a later setter call on the same builder leaves an instance that was already built
     * unchanged.
     */
    private AwsstVerordnungHeilmittelSkeleton(Builder builder) {
        this.additional = builder.additional;
        this.authoredOn = builder.authoredOn;
        this.begegnungId = builder.begegnungId;
        this.bezeichnung = builder.bezeichnung;
        this.diagnoseRef = builder.diagnoseRef;
        this.erlaeuterung = builder.erlaeuterung;
        this.grund = builder.grund;
        this.icd10gm = builder.icd10gm;
        this.id = builder.id;
        this.patientId = builder.patientId;
    }

    /**
     * Mutable collector of field values. Each setter stores its argument as given, null included,
     * and returns this for chaining; setting a field twice keeps the last value.
     */
    public static class Builder {
        private List<NarrativeElement> additional;
        private Date authoredOn;
        private String begegnungId;
        private String bezeichnung;
        private String diagnoseRef;
        private List<String> erlaeuterung;
        private String grund;
        private Set<String> icd10gm;
        private String id;
        private String patientId;

        public Builder additional(List<NarrativeElement> additional) {
            this.additional = additional;
            return this;
        }

        public Builder authoredOn(Date authoredOn) {
            this.authoredOn = authoredOn;
            return this;
        }

        public Builder begegnungId(String begegnungId) {
            this.begegnungId = begegnungId;
            return this;
        }

        public Builder bezeichnung(String bezeichnung) {
            this.bezeichnung = bezeichnung;
            return this;
        }

        public Builder diagnoseRef(String diagnoseRef) {
            this.diagnoseRef = diagnoseRef;
            return this;
        }

        public Builder erlaeuterung(List<String> erlaeuterung) {
            this.erlaeuterung = erlaeuterung;
            return this;
        }

        public Builder grund(String grund) {
            this.grund = grund;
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
         * May be called repeatedly, and each call snapshots the builder's current values: id("a"),
         * build(), id("b"), build() yields two objects whose convertId() returns "a" and "b".
         */
        public AwsstVerordnungHeilmittelSkeleton build() {
            return new AwsstVerordnungHeilmittelSkeleton(this);
        }
    }

    /**
     * Returns the stored list reference itself; when none was set this is null, not an empty list.
     */
    @Override
    public List<NarrativeElement> convertAdditional() {
        return additional;
    }

    @Override
    public Date convertAuthoredOn() {
        return authoredOn;
    }

    @Override
    public String convertBegegnungId() {
        return begegnungId;
    }

    @Override
    public String convertBezeichnung() {
        return bezeichnung;
    }

    @Override
    public String convertDiagnoseRef() {
        return diagnoseRef;
    }

    @Override
    public List<String> convertErlaeuterung() {
        return erlaeuterung;
    }

    @Override
    public String convertGrund() {
        return grund;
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
     * Writes one "Label: value" line per field, in declaration order, each ending in a newline.
     * Null fields print as null, and the collections and the Date use their own toString().
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(additional).append("\n");
        sb.append("AuthoredOn: ").append(authoredOn).append("\n");
        sb.append("BegegnungId: ").append(begegnungId).append("\n");
        sb.append("Bezeichnung: ").append(bezeichnung).append("\n");
        sb.append("DiagnoseRef: ").append(diagnoseRef).append("\n");
        sb.append("Erlaeuterung: ").append(erlaeuterung).append("\n");
        sb.append("Grund: ").append(grund).append("\n");
        sb.append("Icd10gm: ").append(icd10gm).append("\n");
        sb.append("Id: ").append(id).append("\n");
        sb.append("PatientId: ").append(patientId).append("\n");
        return sb.toString();
    }
}
