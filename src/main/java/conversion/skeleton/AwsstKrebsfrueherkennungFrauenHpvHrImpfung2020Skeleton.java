/*
 * Carries the fields of an HPV-HR vaccination record, namely the recording time, a coded value,
 * the resource id and the patient id, together with any extra narrative elements. A converter
 * reads them through the ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020 interface. Callers fill
 * the nested Builder and call build, which hands the builder to the private constructor to copy
 * each value. The convert getters return those values without checks, so anything left unset comes
 * back as null.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

/**
 * Intermediate class for converting Fhir Object from AwsstKrebsfrueherkennungFrauenHpvHrImpfung2020 profile into other Objects.
 */
public class AwsstKrebsfrueherkennungFrauenHpvHrImpfung2020Skeleton implements ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020 {

        private List<NarrativeElement> additional;
        private Date aufnahmezeitpunkt;
        /**
         * Holds whatever value the builder was given; no check ties it to the other fields.
         */
        private KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung code;
        private String id;
        private String patientId;

    /**
     * Copies all five builder fields. The list and Date references are shared with the builder's
     * caller, not duplicated.
     */
    private AwsstKrebsfrueherkennungFrauenHpvHrImpfung2020Skeleton(Builder builder){
        this.additional = builder.additional;
        this.aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
        this.code = builder.code;
        this.id = builder.id;
        this.patientId = builder.patientId;
    }

    /**
     * Setters return this, so calls chain in any order. An unset field stays null because nothing
     * here assigns a default.
     */
    public static class Builder{
        private List<NarrativeElement> additional;
        private Date aufnahmezeitpunkt;
        private KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung code;
        private String id;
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

        /**
         * Stores the value as passed, including null. No check is made against the other fields.
         */
        public Builder code(KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung code){
            this.code = code;
            return this;
        }

        public Builder id(String id){
            this.id = id;
            return this;
        }

        public Builder patientId(String patientId){
            this.patientId = patientId;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current state, so one builder can
         * produce several instances.
         */
        public AwsstKrebsfrueherkennungFrauenHpvHrImpfung2020Skeleton build(){
            return new AwsstKrebsfrueherkennungFrauenHpvHrImpfung2020Skeleton(this);
        }
    }

    @Override
    public List<NarrativeElement> convertAdditional() {
        return this.additional;
    }

    /**
     * Returns the same mutable Date object that was handed to the builder, so changes to it by any
     * holder are visible here.
     */
    @Override
    public Date convertAufnahmezeitpunkt() {
        return this.aufnahmezeitpunkt;
    }

    @Override
    public KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung convertCode() {
        return this.code;
    }

    @Override
    public String convertId() {
        return this.id;
    }

    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Prints each field on its own "Label: value" line. A null field shows as null, and the code
     * line uses the value's own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(this.aufnahmezeitpunkt).append("\n");
        sb.append("Code: ").append(this.code).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("PatientId: ").append(this.patientId).append("\n");

        return sb.toString();
    }
}
