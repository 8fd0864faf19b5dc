/*
 * Carries a 2020 cytological finding of the diverse kind so that a converter can read it through
 * the ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 interface. The finding has
 * both a coded value and a free-text content, plus the recording time, ids and narrative extras.
 * The nested Builder collects the six values, and build passes them through the private
 * constructor into a new instance. Each convert method returns its field unchanged. The coded and
 * text fields are set independently, so either, both or neither may be present.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

/**
 * Intermediate class for converting Fhir Object from AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 profile into other Objects.
 */
public class AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Skeleton implements ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 {

        private List<NarrativeElement> additional;
        private Date aufnahmezeitpunkt;
        private String id;
        /**
         * Free-text content, independent of the coded value. Nothing forces the two to agree or
         * both to be set.
         */
        private String inhaltBefund;
        private String patientId;
        /**
         * The coded finding, stored as given. It may be null even when inhaltBefund is set.
         */
        private KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 zytologischerBefund;

    /**
     * Copies all six builder fields. The list and Date are shared by reference with the builder's
     * caller.
     */
    private AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Skeleton(Builder builder){
        this.additional = builder.additional;
        this.aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
        this.id = builder.id;
        this.inhaltBefund = builder.inhaltBefund;
        this.patientId = builder.patientId;
        this.zytologischerBefund = builder.zytologischerBefund;
    }

    /**
     * Setters return this for chaining. An unset field stays null, and setting one again
     * overwrites it.
     */
    public static class Builder{
        private List<NarrativeElement> additional;
        private Date aufnahmezeitpunkt;
        private String id;
        private String inhaltBefund;
        private String patientId;
        private KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 zytologischerBefund;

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
         * Stores the text without trimming or validation; null and an empty string are both kept
         * as given.
         */
        public Builder inhaltBefund(String inhaltBefund){
            this.inhaltBefund = inhaltBefund;
            return this;
        }

        public Builder patientId(String patientId){
            this.patientId = patientId;
            return this;
        }

        /**
         * Accepts any value, including null. No cross-check with inhaltBefund or the other fields
         * happens here.
         */
        public Builder zytologischerBefund(KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 zytologischerBefund){
            this.zytologischerBefund = zytologischerBefund;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's present values, so repeated builds
         * produce separate objects.
         */
        public AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Skeleton build(){
            return new AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Skeleton(this);
        }
    }

    @Override
    public List<NarrativeElement> convertAdditional() {
        return this.additional;
    }

    @Override
    public Date convertAufnahmezeitpunkt() {
        return this.aufnahmezeitpunkt;
    }

    @Override
    public String convertId() {
        return this.id;
    }

    /**
     * Returns the stored text, which may be null or empty, independently of
     * convertZytologischerBefund.
     */
    @Override
    public String convertInhaltBefund() {
        return this.inhaltBefund;
    }

    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Returns the coded value as passed to the builder, or null if none was given.
     */
    @Override
    public KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 convertZytologischerBefund() {
        return this.zytologischerBefund;
    }

    /**
     * Produces six "Label: value" lines, each ending in a newline. The coded value is printed by
     * its own toString, and null fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(this.aufnahmezeitpunkt).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("InhaltBefund: ").append(this.inhaltBefund).append("\n");
        sb.append("PatientId: ").append(this.patientId).append("\n");
        sb.append("ZytologischerBefund: ").append(this.zytologischerBefund).append("\n");

        return sb.toString();
    }
}
