/*
 * Gathers the header fields of a cancer-screening record for women: ids, creation time, encounter
 * id and the set of contained elements. A converter reads them through the
 * ConvertKrebsfrueherkennungFrauen interface. The nested Builder collects the values, and build
 * passes them through the private constructor into a new instance. Each convert method returns its
 * stored field as is. No field is required or checked, so any value not set on the Builder is
 * returned as null.
 */
package conversion.skeleton;

import container.krebsfrueherkennung.KrebsfrueherkennungFrauenElement;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauen;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Intermediate class for converting Fhir Object from AwsstKrebsfrueherkennungFrauen profile into other Objects.
 */
public class AwsstKrebsfrueherkennungFrauenSkeleton implements ConvertKrebsfrueherkennungFrauen {

        private List<NarrativeElement> additional;
        /**
         * Identifier of the linked encounter. It is stored as given, and nothing here checks that
         * it refers to anything.
         */
        private String begegnungId;
        private Date erstellzeitpunkt;
        private String id;
        /**
         * Kept as the exact Set object supplied. Whether duplicates collapse and in what order
         * elements iterate depend on that Set's implementation and on the elements' equals and
         * hashCode.
         */
        private Set<KrebsfrueherkennungFrauenElement> krebsfrueherkennungFrauenElemente;
        private String patientId;

    /**
     * Copies the six builder fields by reference. Changes made later to the supplied Set, list or
     * Date show through this instance.
     */
    private AwsstKrebsfrueherkennungFrauenSkeleton(Builder builder){
        this.additional = builder.additional;
        this.begegnungId = builder.begegnungId;
        this.erstellzeitpunkt = builder.erstellzeitpunkt;
        this.id = builder.id;
        this.krebsfrueherkennungFrauenElemente = builder.krebsfrueherkennungFrauenElemente;
        this.patientId = builder.patientId;
    }

    /**
     * Setters return this, so calls chain freely. Unset fields remain null, which differs from an
     * empty set or list.
     */
    public static class Builder{
        private List<NarrativeElement> additional;
        private String begegnungId;
        private Date erstellzeitpunkt;
        private String id;
        private Set<KrebsfrueherkennungFrauenElement> krebsfrueherkennungFrauenElemente;
        private String patientId;

        public Builder(){}

        public Builder additional(List<NarrativeElement> additional){
            this.additional = additional;
            return this;
        }

        public Builder begegnungId(String begegnungId){
            this.begegnungId = begegnungId;
            return this;
        }

        public Builder erstellzeitpunkt(Date erstellzeitpunkt){
            this.erstellzeitpunkt = erstellzeitpunkt;
            return this;
        }

        public Builder id(String id){
            this.id = id;
            return this;
        }

        /**
         * Stores the caller's Set without copying it, so the caller still controls its contents
         * after build.
         */
        public Builder krebsfrueherkennungFrauenElemente(Set<KrebsfrueherkennungFrauenElement> krebsfrueherkennungFrauenElemente){
            this.krebsfrueherkennungFrauenElemente = krebsfrueherkennungFrauenElemente;
            return this;
        }

        public Builder patientId(String patientId){
            this.patientId = patientId;
            return this;
        }

        /**
         * Each call produces a new instance from the builder's present values, so one builder can
         * be reused.
         */
        public AwsstKrebsfrueherkennungFrauenSkeleton build(){
            return new AwsstKrebsfrueherkennungFrauenSkeleton(this);
        }
    }

    @Override
    public List<NarrativeElement> convertAdditional() {
        return this.additional;
    }

    @Override
    public String convertBegegnungId() {
        return this.begegnungId;
    }

    @Override
    public Date convertErstellzeitpunkt() {
        return this.erstellzeitpunkt;
    }

    @Override
    public String convertId() {
        return this.id;
    }

    /**
     * Returns the same Set instance that was passed to the builder. Adding to or removing from it
     * affects every holder of this object.
     */
    @Override
    public Set<KrebsfrueherkennungFrauenElement> convertKrebsfrueherkennungFrauenElemente() {
        return this.krebsfrueherkennungFrauenElemente;
    }

    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * One "Label: value" line per field. The set is rendered by its own toString, and a null field
     * prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("BegegnungId: ").append(this.begegnungId).append("\n");
        sb.append("Erstellzeitpunkt: ").append(this.erstellzeitpunkt).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("KrebsfrueherkennungFrauenElemente: ").append(this.krebsfrueherkennungFrauenElemente).append("\n");
        sb.append("PatientId: ").append(this.patientId).append("\n");

        return sb.toString();
    }
}
