/*
 * Keeps the id, patient id, narrative extras and a set of result references for a 2020 cytological
 * finding. A converter reads them through the
 * ConvertKrebsfrueherkennungFrauenZytologischerBefund2020 interface. Values go onto the nested
 * Builder, build hands them to the private constructor, and the four convert getters return them
 * unchanged. Missing values are not replaced, so they come back as null.
 */
package conversion.skeleton;

import container.krebsfrueherkennung.ZytologischerBefund2020ErgebnisRef;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefund2020;
import conversion.narrative.NarrativeElement;

import java.util.List;
import java.util.Set;

/**
 * Intermediate class for converting Fhir Object from AwsstKrebsfrueherkennungFrauenZytologischerBefund2020 profile into other Objects.
 */
public class AwsstKrebsfrueherkennungFrauenZytologischerBefund2020Skeleton implements ConvertKrebsfrueherkennungFrauenZytologischerBefund2020 {

        private List<NarrativeElement> additional;
        private String id;
        private String patientId;
        /**
         * Holds the caller's Set object itself. Ordering and duplicate handling follow that Set's
         * implementation and the elements' equals and hashCode.
         */
        private Set<ZytologischerBefund2020ErgebnisRef> zytologischerBefundElemente;

    /**
     * Copies the four builder fields. The Set and list are shared by reference, not duplicated.
     */
    private AwsstKrebsfrueherkennungFrauenZytologischerBefund2020Skeleton(Builder builder){
        this.additional = builder.additional;
        this.id = builder.id;
        this.patientId = builder.patientId;
        this.zytologischerBefundElemente = builder.zytologischerBefundElemente;
    }

    /**
     * Each setter returns the builder for chaining. Calling one twice keeps the last argument, and
     * a null argument leaves the field null.
     */
    public static class Builder{
        private List<NarrativeElement> additional;
        private String id;
        private String patientId;
        private Set<ZytologischerBefund2020ErgebnisRef> zytologischerBefundElemente;

        public Builder(){}

        public Builder additional(List<NarrativeElement> additional){
            this.additional = additional;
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
         * No copy is taken here, so later edits to the passed Set remain visible through
         * convertZytologischerBefundElemente.
         */
        public Builder zytologischerBefundElemente(Set<ZytologischerBefund2020ErgebnisRef> zytologischerBefundElemente){
            this.zytologischerBefundElemente = zytologischerBefundElemente;
            return this;
        }

        /**
         * Each call creates a new, separate instance, so a builder can be reused after build.
         */
        public AwsstKrebsfrueherkennungFrauenZytologischerBefund2020Skeleton build(){
            return new AwsstKrebsfrueherkennungFrauenZytologischerBefund2020Skeleton(this);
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

    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Returns the stored Set directly, so callers receive the shared object or null.
     */
    @Override
    public Set<ZytologischerBefund2020ErgebnisRef> convertZytologischerBefundElemente() {
        return this.zytologischerBefundElemente;
    }

    /**
     * Prints four "Label: value" lines. The set is printed by its own toString, and a null field
     * prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("PatientId: ").append(this.patientId).append("\n");
        sb.append("ZytologischerBefundElemente: ").append(this.zytologischerBefundElemente).append("\n");

        return sb.toString();
    }
}
