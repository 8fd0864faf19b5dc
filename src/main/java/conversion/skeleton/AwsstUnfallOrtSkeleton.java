/*
 * Holds ready-made values for the UnfallOrt conversion and returns each one unchanged through its
 * convert method. A chained Builder collects the values, and build copies them into a new skeleton
 * with no checks, so unset fields read as null.
 */
package conversion.skeleton;

import container.adresse.Adresse;

import conversion.convertinterface.patientenakte.ConvertUnfallOrt;
import conversion.narrative.NarrativeElement;

import java.util.List;

/**
 * Skeleton der Klasse zum Konvertieren des AWSST-Profils
 * UnfallOrt
 */
public class AwsstUnfallOrtSkeleton implements ConvertUnfallOrt {

    /**
     * Each field is set only by the constructor and then just returned by its getter.
     */
    private List<NarrativeElement> additional;
    private Adresse adresse;
    private String id;
    private String nameDesOrtes;
    private String patientId;

    /**
     * Reachable only through Builder.build; the list and Adresse are stored as the same references
     * the builder held.
     */
    private AwsstUnfallOrtSkeleton(Builder builder) {
        this.additional = builder.additional;  
        this.adresse = builder.adresse;  
        this.id = builder.id;  
        this.nameDesOrtes = builder.nameDesOrtes;  
        this.patientId = builder.patientId; 
    }

    /**
     * Setters overwrite any earlier value and return this builder for chaining.
     */
    public static class Builder {
        private List<NarrativeElement> additional;
        private Adresse adresse;
        private String id;
        private String nameDesOrtes;
        private String patientId;

        public Builder additional(List<NarrativeElement> additional) {
            this.additional = additional;
            return this;
        }

        public Builder adresse(Adresse adresse) {
            this.adresse = adresse;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder nameDesOrtes(String nameDesOrtes) {
            this.nameDesOrtes = nameDesOrtes;
            return this;
        }

        public Builder patientId(String patientId) {
            this.patientId = patientId;
            return this;
        }

        /**
         * Every call creates a new skeleton, and the builder can still be changed or reused
         * afterwards.
         */
        public AwsstUnfallOrtSkeleton build() {
            return new AwsstUnfallOrtSkeleton(this);
        }
    }

    
    /**
     * Returns null if additional was never set on the builder.
     */
    @Override
    public List<NarrativeElement> convertAdditional(){
        return additional;
    }

    /**
     * Hands back the same Adresse object the builder received.
     */
    @Override
    public Adresse convertAdresse(){
        return adresse;
    }

    @Override
    public String convertId(){
        return id;
    }

    @Override
    public String convertNameDesOrtes(){
        return nameDesOrtes;
    }

    @Override
    public String convertPatientId(){
        return patientId;
    }
    

    /**
     * One "Label: value" line per field, each ending in a newline, with unset fields printed as
     * null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("Adresse: ").append(this.adresse).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("NameDesOrtes: ").append(this.nameDesOrtes).append("\n");
        sb.append("PatientId: ").append(this.patientId).append("\n");

        return sb.toString();
    } 

}
