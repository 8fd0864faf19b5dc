/*
 * Stores the values of one ConvertVorsorgevollmacht record, most of them reference ids, and
 * returns them unchanged through the interface's convert methods. Values enter only through the
 * Builder: chained setters fill it, and build() copies the fields into a new instance through the
 * private constructor. No field is required or validated, so any id left unset reads as null. The
 * additional list is held by reference, so it is shared with whoever supplied it.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.dokument.ConvertVorsorgevollmacht;
import conversion.narrative.NarrativeElement;

import java.util.List;

public class AwsstVorsorgevollmachtSkeleton implements ConvertVorsorgevollmacht {
    private List<NarrativeElement> additional;
    private String anlageId;
    private String aufbewahrtVonBezugspersonId;
    private String aufbewahrtVonOrganisationId;
    private String betreuerBezugspersonId;
    private String betreuerOrganisationId;
    private String id;
    private String patientId;

    /**
     * Private and called only by build(). It takes a one-time copy of each builder field, so the
     * instance is unaffected by later builder changes.
     */
    private AwsstVorsorgevollmachtSkeleton(Builder builder) {
        this.additional = builder.additional;
        this.anlageId = builder.anlageId;
        this.aufbewahrtVonBezugspersonId = builder.aufbewahrtVonBezugspersonId;
        this.aufbewahrtVonOrganisationId = builder.aufbewahrtVonOrganisationId;
        this.betreuerBezugspersonId = builder.betreuerBezugspersonId;
        this.betreuerOrganisationId = builder.betreuerOrganisationId;
        this.id = builder.id;
        this.patientId = builder.patientId;
    }

    /**
     * Plain value collector. Each setter accepts any value, including null, replaces the earlier
     * one and returns this for chaining.
     */
    public static class Builder {
        private List<NarrativeElement> additional;
        private String anlageId;
        private String aufbewahrtVonBezugspersonId;
        private String aufbewahrtVonOrganisationId;
        private String betreuerBezugspersonId;
        private String betreuerOrganisationId;
        private String id;
        private String patientId;

        public Builder additional(List<NarrativeElement> additional) {
            this.additional = additional;
            return this;
        }

        public Builder anlageId(String anlageId) {
            this.anlageId = anlageId;
            return this;
        }

        /**
         * This and aufbewahrtVonOrganisationId are independent fields; both may be set, or either
         * or both left null, and nothing here chooses between them.
         */
        public Builder aufbewahrtVonBezugspersonId(String aufbewahrtVonBezugspersonId) {
            this.aufbewahrtVonBezugspersonId = aufbewahrtVonBezugspersonId;
            return this;
        }

        public Builder aufbewahrtVonOrganisationId(String aufbewahrtVonOrganisationId) {
            this.aufbewahrtVonOrganisationId = aufbewahrtVonOrganisationId;
            return this;
        }

        /**
         * Like the aufbewahrtVon pair, this and betreuerOrganisationId are stored separately with
         * no rule linking them.
         */
        public Builder betreuerBezugspersonId(String betreuerBezugspersonId) {
            this.betreuerBezugspersonId = betreuerBezugspersonId;
            return this;
        }

        public Builder betreuerOrganisationId(String betreuerOrganisationId) {
            this.betreuerOrganisationId = betreuerOrganisationId;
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
         * Every call returns a new instance holding the builder's current values. A builder reused
         * after one setter call produces an object differing only in that field.
         */
        public AwsstVorsorgevollmachtSkeleton build() {
            return new AwsstVorsorgevollmachtSkeleton(this);
        }
    }

    /**
     * Hands back the list reference given to the builder, or null if none was set.
     */
    @Override
    public List<NarrativeElement> convertAdditional() {
        return additional;
    }

    @Override
    public String convertAnlageId() {
        return anlageId;
    }

    @Override
    public String convertAufbewahrtVonBezugspersonId() {
        return aufbewahrtVonBezugspersonId;
    }

    @Override
    public String convertAufbewahrtVonOrganisationId() {
        return aufbewahrtVonOrganisationId;
    }

    @Override
    public String convertBetreuerBezugspersonId() {
        return betreuerBezugspersonId;
    }

    @Override
    public String convertBetreuerOrganisationId() {
        return betreuerOrganisationId;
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
     * One "Label: value" line per field, each ending with a newline and in declaration order.
     * Fields that are null print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(additional).append("\n");
        sb.append("AnlageId: ").append(anlageId).append("\n");
        sb.append("AufbewahrtVonBezugspersonId: ").append(aufbewahrtVonBezugspersonId).append("\n");
        sb.append("AufbewahrtVonOrganisationId: ").append(aufbewahrtVonOrganisationId).append("\n");
        sb.append("BetreuerBezugspersonId: ").append(betreuerBezugspersonId).append("\n");
        sb.append("BetreuerOrganisationId: ").append(betreuerOrganisationId).append("\n");
        sb.append("Id: ").append(id).append("\n");
        sb.append("PatientId: ").append(patientId).append("\n");
        return sb.toString();
    }
}
