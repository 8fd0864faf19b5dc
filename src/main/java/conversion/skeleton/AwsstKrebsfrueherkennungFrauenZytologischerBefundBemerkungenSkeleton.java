/*
 * Holds a free-text remark attached to a cytological finding, along with the recording time,
 * resource id, patient id and narrative extras. A converter reads these through the
 * ConvertKrebsfrueherkennungFrauenZytologischerBefundBemerkungen interface. The nested Builder
 * collects the values, and build copies them into a new instance via the private constructor. Each
 * convert method returns its field unchanged, with null for anything that was not set.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundBemerkungen;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

/**
 * Intermediate class for converting Fhir Object from AwsstKrebsfrueherkennungFrauenZytologischerBefundBemerkungen profile into other Objects.
 */
public class AwsstKrebsfrueherkennungFrauenZytologischerBefundBemerkungenSkeleton implements ConvertKrebsfrueherkennungFrauenZytologischerBefundBemerkungen {

        private List<NarrativeElement> additional;
        private Date aufnahmezeitpunkt;
        private String id;
        /**
         * Free text stored exactly as given. An empty string and null are both accepted and kept
         * apart.
         */
        private String inhaltDerBemerkung;
        private String patientId;

    /**
     * Copies all five builder fields. The list and Date references are shared with whoever passed
     * them in.
     */
    private AwsstKrebsfrueherkennungFrauenZytologischerBefundBemerkungenSkeleton(Builder builder){
        this.additional = builder.additional;
        this.aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
        this.id = builder.id;
        this.inhaltDerBemerkung = builder.inhaltDerBemerkung;
        this.patientId = builder.patientId;
    }

    /**
     * Setters return this so calls can chain in any order. A later call to the same setter
     * replaces the earlier value.
     */
    public static class Builder{
        private List<NarrativeElement> additional;
        private Date aufnahmezeitpunkt;
        private String id;
        private String inhaltDerBemerkung;
        private String patientId;

        public Builder(){}

        public Builder additional(List<NarrativeElement> additional){
            this.additional = additional;
            return this;
        }

        public Builder aufnahmezeitpunkt(Date aufnahmezeitpunkt){
            this.aufnahmezeitpunkt = aufnahmezeitpunkt;
            return this;
        }

        public Builder id(String id){
            this.id = id;
            return this;
        }

        /**
         * No trimming, length limit or null check is applied; the string is stored as passed.
         */
        public Builder inhaltDerBemerkung(String inhaltDerBemerkung){
            this.inhaltDerBemerkung = inhaltDerBemerkung;
            return this;
        }

        public Builder patientId(String patientId){
            this.patientId = patientId;
            return this;
        }

        /**
         * Creates a new instance on every call from the builder's current values.
         */
        public AwsstKrebsfrueherkennungFrauenZytologischerBefundBemerkungenSkeleton build(){
            return new AwsstKrebsfrueherkennungFrauenZytologischerBefundBemerkungenSkeleton(this);
        }
    }

    @Override
    public List<NarrativeElement> convertAdditional() {
        return this.additional;
    }

    /**
     * Hands back the mutable Date object that was passed in, so any change to it also alters this
     * instance's value.
     */
    @Override
    public Date convertAufnahmezeitpunkt() {
        return this.aufnahmezeitpunkt;
    }

    @Override
    public String convertId() {
        return this.id;
    }

    /**
     * Returns the text as stored, which may be null or empty.
     */
    @Override
    public String convertInhaltDerBemerkung() {
        return this.inhaltDerBemerkung;
    }

    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Writes five "Label: value" lines, each ending in a newline. Null fields appear as the word
     * null, and line breaks inside the remark text are printed as they are.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(this.aufnahmezeitpunkt).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("InhaltDerBemerkung: ").append(this.inhaltDerBemerkung).append("\n");
        sb.append("PatientId: ").append(this.patientId).append("\n");

        return sb.toString();
    }
}
