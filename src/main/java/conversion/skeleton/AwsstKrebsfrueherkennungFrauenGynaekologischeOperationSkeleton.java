/*
 * Holds the values of a gynaecological-operation record so that a converter can read them through
 * the ConvertKrebsfrueherkennungFrauenGynaekologischeOperation interface. Values are collected on
 * the nested Builder, and build passes that builder to the private constructor, which copies every
 * field across. Each convert method then returns its stored field unchanged. Nothing is validated
 * or defaulted, so a value never given to the Builder comes back as null.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenGynaekologischeOperation;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

/**
 * Intermediate class for converting Fhir Object from AwsstKrebsfrueherkennungFrauenGynaekologischeOperation profile into other Objects.
 */
public class AwsstKrebsfrueherkennungFrauenGynaekologischeOperationSkeleton implements ConvertKrebsfrueherkennungFrauenGynaekologischeOperation {

        /**
         * These fields are assigned only in the constructor. The list is kept by reference, so
         * changes made to it after building show up in convertAdditional.
         */
        private List<NarrativeElement> additional;
        private String id;
        private Date operationsdatum;
        private String patientId;
        private String spezifizierungDerOp;

    /**
     * Copies the five builder fields one by one. Later changes to the builder do not reach this
     * instance, apart from changes made inside the shared list or Date objects.
     */
    private AwsstKrebsfrueherkennungFrauenGynaekologischeOperationSkeleton(Builder builder){
        this.additional = builder.additional;
        this.id = builder.id;
        this.operationsdatum = builder.operationsdatum;
        this.patientId = builder.patientId;
        this.spezifizierungDerOp = builder.spezifizierungDerOp;
    }

    /**
     * Each setter stores its argument and returns the same builder, so calls can be chained in any
     * order. Setting a field twice keeps the last value, and passing null clears it.
     */
    public static class Builder{
        private List<NarrativeElement> additional;
        private String id;
        private Date operationsdatum;
        private String patientId;
        private String spezifizierungDerOp;

        public Builder(){}

        public Builder additional(List<NarrativeElement> additional){
            this.additional = additional;
            return this;
        }

        public Builder id(String id){
            this.id = id;
            return this;
        }

        public Builder operationsdatum(Date operationsdatum){
            this.operationsdatum = operationsdatum;
            return this;
        }

        public Builder patientId(String patientId){
            this.patientId = patientId;
            return this;
        }

        public Builder spezifizierungDerOp(String spezifizierungDerOp){
            this.spezifizierungDerOp = spezifizierungDerOp;
            return this;
        }

        /**
         * Can be called more than once. Each call gives a separate instance holding the builder's
         * values at that moment.
         */
        public AwsstKrebsfrueherkennungFrauenGynaekologischeOperationSkeleton build(){
            return new AwsstKrebsfrueherkennungFrauenGynaekologischeOperationSkeleton(this);
        }
    }

    @Override
    public List<NarrativeElement> convertAdditional() {
        return this.additional;
    }

    @Override
    public String convertId() {
        return this.id;
    }

    /**
     * Returns the stored Date object itself, and Date is mutable, so a caller that changes it also
     * changes what later calls return.
     */
    @Override
    public Date convertOperationsdatum() {
        return this.operationsdatum;
    }

    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    @Override
    public String convertSpezifizierungDerOp() {
        return this.spezifizierungDerOp;
    }

    /**
     * Writes one "Label: value" line per field, each ending in a newline. A null field prints as
     * the text null, and the date uses Date's own toString format.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("Operationsdatum: ").append(this.operationsdatum).append("\n");
        sb.append("PatientId: ").append(this.patientId).append("\n");
        sb.append("SpezifizierungDerOp: ").append(this.spezifizierungDerOp).append("\n");

        return sb.toString();
    }
}
