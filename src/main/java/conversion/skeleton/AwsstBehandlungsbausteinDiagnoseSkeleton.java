/*
 * Carries six values through the ConvertBehandlungsbausteinDiagnose interface: a NarrativeElement
 * list, four strings and a KBVVSSFHIRICDSEITENLOKALISATION value. The nested Builder gathers them
 * in any order, build() copies them into a new instance, and the convert methods hand each value
 * back exactly as it was given. No field is required or validated, so anything the builder never
 * received is returned as null and printed as "null".
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinDiagnose;
import conversion.narrative.NarrativeElement;

import java.util.List;

public class AwsstBehandlungsbausteinDiagnoseSkeleton implements ConvertBehandlungsbausteinDiagnose {

    /**
     * Shared with whoever passed it to the builder; adding to that list after build changes what
     * convertAdditional returns.
     */
    private List<NarrativeElement> additional;
    private String behandelnderRef;
    private String bezeichnung;
    private String icdCode;
    private String id;
    /**
     * Stored as given, with no check that it fits icdCode; null when the builder setter was never
     * called.
     */
    private KBVVSSFHIRICDSEITENLOKALISATION seitenlokalisation;
    /**
     * Reads the builder once; setter calls made on the builder after this constructor runs do not
     * reach the new instance's fields.
     */
    private AwsstBehandlungsbausteinDiagnoseSkeleton(Builder builder) {
        additional = builder.additional;
        behandelnderRef = builder.behandelnderRef;
        bezeichnung = builder.bezeichnung;
        icdCode = builder.icdCode;
        id = builder.id;
        seitenlokalisation = builder.seitenlokalisation;
    }

    /**
     * Setters may be called in any order and any number of times; the last value wins, and each
     * returns this builder so calls chain.
     */
    public static class Builder {
        private List<NarrativeElement> additional;
        private String behandelnderRef;
        private String bezeichnung;
        private String icdCode;
        private String id;
        private KBVVSSFHIRICDSEITENLOKALISATION seitenlokalisation;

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

        public Builder icdCode(String icdCode) {
            this.icdCode = icdCode;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder seitenlokalisation(KBVVSSFHIRICDSEITENLOKALISATION seitenlokalisation) {
            this.seitenlokalisation = seitenlokalisation;
            return this;
        }

        /**
         * Performs no validation, so an empty builder yields an instance whose six convert methods
         * all return null.
         */
        public AwsstBehandlungsbausteinDiagnoseSkeleton build() {
            return new AwsstBehandlungsbausteinDiagnoseSkeleton(this);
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
    public String convertIcdCode() {
        return this.icdCode;
    }

    @Override
    public String convertId() {
        return this.id;
    }

    @Override
    public KBVVSSFHIRICDSEITENLOKALISATION convertSeitenlokalisation() {
        return this.seitenlokalisation;
    }
    
    @Override
    public String toString() {
        // Lines follow field declaration order, not interface order; with only icdCode "X1" set,
        // the third and fourth lines read "Bezeichnung: null" and "IcdCode: X1".
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("BehandelnderRef: ").append(this.behandelnderRef).append("\n");
        sb.append("Bezeichnung: ").append(this.bezeichnung).append("\n");
        sb.append("IcdCode: ").append(this.icdCode).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("Seitenlokalisation: ").append(this.seitenlokalisation).append("\n");
        return sb.toString();
    }

}
