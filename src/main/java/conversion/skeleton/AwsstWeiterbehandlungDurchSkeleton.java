/*
 * Holds the values for one ConvertWeiterbehandlungDurch record and returns them as stored through
 * the interface's convert methods. A Builder collects the values, and build() copies them into a
 * new instance. Unset fields stay null, and the list and Date are kept as the caller's own
 * references.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.muster.ConvertWeiterbehandlungDurch;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

public class AwsstWeiterbehandlungDurchSkeleton implements ConvertWeiterbehandlungDurch {
    private List<NarrativeElement> additional;
    private Date authoredOn;
    private String id;
    private String patientId;
    private String performer;

    /**
     * Private, so only build() creates instances. It copies each builder field once, and later
     * builder changes do not reach the built object.
     */
    private AwsstWeiterbehandlungDurchSkeleton(Builder builder) {
        this.additional = builder.additional;
        this.authoredOn = builder.authoredOn;
        this.id = builder.id;
        this.patientId = builder.patientId;
        this.performer = builder.performer;
    }

    /**
     * Setters store values without checks, overwrite earlier values and return this for chaining.
     */
    public static class Builder {
        private List<NarrativeElement> additional;
        private Date authoredOn;
        private String id;
        private String patientId;
        private String performer;

        public Builder additional(List<NarrativeElement> additional) {
            this.additional = additional;
            return this;
        }

        public Builder authoredOn(Date authoredOn) {
            this.authoredOn = authoredOn;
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

        public Builder performer(String performer) {
            this.performer = performer;
            return this;
        }

        /**
         * Each call yields a new instance from the builder's current values, so one builder can
         * produce several objects.
         */
        public AwsstWeiterbehandlungDurchSkeleton build() {
            return new AwsstWeiterbehandlungDurchSkeleton(this);
        }
    }

    @Override
    public List<NarrativeElement> convertAdditional() {
        return additional;
    }

    @Override
    public Date convertAuthoredOn() {
        return authoredOn;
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
    public String convertPerformer() {
        return performer;
    }

    /**
     * Prints one "Label: value" line per field, in declaration order, with null shown for unset
     * fields.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(additional).append("\n");
        sb.append("AuthoredOn: ").append(authoredOn).append("\n");
        sb.append("Id: ").append(id).append("\n");
        sb.append("PatientId: ").append(patientId).append("\n");
        sb.append("Performer: ").append(performer).append("\n");
        return sb.toString();
    }
}
