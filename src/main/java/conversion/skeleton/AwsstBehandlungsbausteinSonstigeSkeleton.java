/*
 * Carries six values, a NarrativeElement list and five strings, through the
 * ConvertBehandlungsbausteinSonstige interface. The nested Builder holds them until build() copies
 * them into a new instance, after which each convert method returns its stored value unchanged.
 * Nothing is validated or defaulted, so unset fields are returned as null.
 */
package conversion.skeleton;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinSonstige;
import conversion.narrative.NarrativeElement;

import java.util.List;

public class AwsstBehandlungsbausteinSonstigeSkeleton implements ConvertBehandlungsbausteinSonstige {

    /**
     * Referenced, not copied: the list object given to the builder is the one convertAdditional
     * returns.
     */
    private List<NarrativeElement> additional;
    private String behandelnderRef;
    /**
     * Independent of inhalt; either one, both or neither may be set, and no check ties them
     * together.
     */
    private String bezeichnerOderKategory;
    private String bezeichnung;
    private String id;
    private String inhalt;
    /**
     * The only place the fields are written, so a built instance keeps these references for its
     * lifetime.
     */
    private AwsstBehandlungsbausteinSonstigeSkeleton(Builder builder) {
        additional = builder.additional;
        behandelnderRef = builder.behandelnderRef;
        bezeichnerOderKategory = builder.bezeichnerOderKategory;
        bezeichnung = builder.bezeichnung;
        id = builder.id;
        inhalt = builder.inhalt;
    }

    /**
     * Setters can be chained in any order; repeated calls to one setter keep only the last value.
     */
    public static class Builder {
        private List<NarrativeElement> additional;
        private String behandelnderRef;
        private String bezeichnerOderKategory;
        private String bezeichnung;
        private String id;
        private String inhalt;

        public Builder additional(List<NarrativeElement> additional) {
            this.additional = additional;
            return this;
        }

        public Builder behandelnderRef(String behandelnderRef) {
            this.behandelnderRef = behandelnderRef;
            return this;
        }

        public Builder bezeichnerOderKategory(String bezeichnerOderKategory) {
            this.bezeichnerOderKategory = bezeichnerOderKategory;
            return this;
        }

        public Builder bezeichnung(String bezeichnung) {
            this.bezeichnung = bezeichnung;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder inhalt(String inhalt) {
            this.inhalt = inhalt;
            return this;
        }

        /**
         * Each call builds a separate instance from the builder's values at that time, so one
         * builder can produce several variants.
         */
        public AwsstBehandlungsbausteinSonstigeSkeleton build() {
            return new AwsstBehandlungsbausteinSonstigeSkeleton(this);
        }
    }


    @Override
    public List<NarrativeElement> convertAdditional() {
        return this.additional;
    }

    @Override
    public String convertBehandelnderRef() {
        return this.behandelnderRef;
    }

    @Override
    public String convertBezeichnerOderKategory() {
        return this.bezeichnerOderKategory;
    }

    @Override
    public String convertBezeichnung() {
        return this.bezeichnung;
    }

    @Override
    public String convertId() {
        return this.id;
    }

    @Override
    public String convertInhalt() {
        return this.inhalt;
    }
    
    @Override
    public String toString() {
        // One "Name: value" line per field in declaration order; with only inhalt "x" set the
        // output ends "Id: null\nInhalt: x\n".
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("BehandelnderRef: ").append(this.behandelnderRef).append("\n");
        sb.append("BezeichnerOderKategory: ").append(this.bezeichnerOderKategory).append("\n");
        sb.append("Bezeichnung: ").append(this.bezeichnung).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("Inhalt: ").append(this.inhalt).append("\n");
        return sb.toString();
    }

}
