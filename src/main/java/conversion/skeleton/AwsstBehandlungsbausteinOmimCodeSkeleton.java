/*
 * Carries five values, a NarrativeElement list and four strings, through the
 * ConvertBehandlungsbausteinOmimCode interface. The nested Builder takes them one setter at a
 * time, build() copies them into a new instance, and each convert method returns its field with no
 * conversion. Fields the builder never set come back as null.
 */
package conversion.skeleton;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinOmimCode;
import conversion.narrative.NarrativeElement;

import java.util.List;

public class AwsstBehandlungsbausteinOmimCodeSkeleton implements ConvertBehandlungsbausteinOmimCode {

    /**
     * Same list object the builder was given, so later changes to it affect convertAdditional.
     */
    private List<NarrativeElement> additional;
    private String behandelnderRef;
    private String bezeichnung;
    private String id;
    /**
     * Passed through as given; no format or emptiness check is made on it.
     */
    private String omimGCode;
    private AwsstBehandlungsbausteinOmimCodeSkeleton(Builder builder) {
        additional = builder.additional;
        behandelnderRef = builder.behandelnderRef;
        bezeichnung = builder.bezeichnung;
        id = builder.id;
        omimGCode = builder.omimGCode;
    }

    /**
     * Chained setters each return this builder; calling one twice keeps only the second value.
     */
    public static class Builder {
        private List<NarrativeElement> additional;
        private String behandelnderRef;
        private String bezeichnung;
        private String id;
        private String omimGCode;

        public Builder additional(List<NarrativeElement> additional) {
            this.additional = additional;
            return this;
        }

        public Builder behandelnderRef(String behandelnderRef) {
            this.behandelnderRef = behandelnderRef;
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

        public Builder omimGCode(String omimGCode) {
            this.omimGCode = omimGCode;
            return this;
        }

        /**
         * Builds without checking required values, so an empty builder gives an instance with all
         * five fields null.
         */
        public AwsstBehandlungsbausteinOmimCodeSkeleton build() {
            return new AwsstBehandlungsbausteinOmimCodeSkeleton(this);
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
    public String convertBezeichnung() {
        return this.bezeichnung;
    }

    @Override
    public String convertId() {
        return this.id;
    }

    @Override
    public String convertOmimGCode() {
        return this.omimGCode;
    }
    
    @Override
    public String toString() {
        // Prints fields in declaration order; with only omimGCode "A" set the last line is
        // "OmimGCode: A\n" and the others show null.
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("BehandelnderRef: ").append(this.behandelnderRef).append("\n");
        sb.append("Bezeichnung: ").append(this.bezeichnung).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("OmimGCode: ").append(this.omimGCode).append("\n");
        return sb.toString();
    }

}
