/*
 * Carries four values, a NarrativeElement list and three strings, through the
 * ConvertBetriebsstaetteOrt interface. The nested Builder takes them by chained setters, build()
 * copies them into a new instance, and each convert method returns its field unchanged. Nothing is
 * validated, so unset fields are null.
 */
package conversion.skeleton;

import conversion.convertinterface.adressbuch.ConvertBetriebsstaetteOrt;
import conversion.narrative.NarrativeElement;

import java.util.List;

public class AwsstBetriebsstaetteOrtSkeleton implements ConvertBetriebsstaetteOrt {

    /**
     * Stored by reference, so changes to the caller's list after build show through
     * convertAdditional.
     */
    private List<NarrativeElement> additional;
    /**
     * Kept as a plain string, separate from id; nothing here checks or resolves it.
     */
    private String betriebsstaetteId;
    private String bezeichnungOrt;
    private String id;
    private AwsstBetriebsstaetteOrtSkeleton(Builder builder) {
        additional = builder.additional;
        betriebsstaetteId = builder.betriebsstaetteId;
        bezeichnungOrt = builder.bezeichnungOrt;
        id = builder.id;
    }

    public static class Builder {
        private List<NarrativeElement> additional;
        private String betriebsstaetteId;
        private String bezeichnungOrt;
        private String id;

        public Builder additional(List<NarrativeElement> additional) {
            this.additional = additional;
            return this;
        }

        public Builder betriebsstaetteId(String betriebsstaetteId) {
            this.betriebsstaetteId = betriebsstaetteId;
            return this;
        }

        public Builder bezeichnungOrt(String bezeichnungOrt) {
            this.bezeichnungOrt = bezeichnungOrt;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * No checks, so an empty builder gives an instance whose four convert methods return null.
         */
        public AwsstBetriebsstaetteOrtSkeleton build() {
            return new AwsstBetriebsstaetteOrtSkeleton(this);
        }
    }


    @Override
    public List<NarrativeElement> convertAdditional() {
        return this.additional;
    }

    @Override
    public String convertBetriebsstaetteId() {
        return this.betriebsstaetteId;
    }

    @Override
    public String convertBezeichnungOrt() {
        return this.bezeichnungOrt;
    }

    @Override
    public String convertId() {
        return this.id;
    }
    
    @Override
    public String toString() {
        // Prints fields in declaration order; with only bezeichnungOrt "B" set, the third line is
        // "BezeichnungOrt: B".
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("BetriebsstaetteId: ").append(this.betriebsstaetteId).append("\n");
        sb.append("BezeichnungOrt: ").append(this.bezeichnungOrt).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        return sb.toString();
    }

}
