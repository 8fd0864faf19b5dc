/*
 * Carries seven values through the ConvertBehandlungsbausteinVerordnung interface: a
 * NarrativeElement list, five strings and a KBVVSAWBehandlungsbausteinVerordnungTyp value. The
 * nested Builder gathers them in any order, build() copies them into a new instance, and each
 * convert method returns its field unchanged. Nothing checks that the fields agree with each other
 * or are present, so unset ones are null.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWBehandlungsbausteinVerordnungTyp;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinVerordnung;
import conversion.narrative.NarrativeElement;

import java.util.List;

public class AwsstBehandlungsbausteinVerordnungSkeleton implements ConvertBehandlungsbausteinVerordnung {

    /**
     * The same list object the builder was given; later edits to it appear through
     * convertAdditional.
     */
    private List<NarrativeElement> additional;
    private String behandelnderRef;
    private String bezeichnung;
    private String id;
    /**
     * Held as a plain string; nothing here resolves it or checks that it refers to anything.
     */
    private String medikamentRef;
    private String verordnung;
    /**
     * Not derived from verordnung or medikamentRef; it is whatever was passed to the builder, or
     * null.
     */
    private KBVVSAWBehandlungsbausteinVerordnungTyp verordnungstyp;
    /**
     * Sole writer of the fields, so a built instance keeps these references from here on.
     */
    private AwsstBehandlungsbausteinVerordnungSkeleton(Builder builder) {
        additional = builder.additional;
        behandelnderRef = builder.behandelnderRef;
        bezeichnung = builder.bezeichnung;
        id = builder.id;
        medikamentRef = builder.medikamentRef;
        verordnung = builder.verordnung;
        verordnungstyp = builder.verordnungstyp;
    }

    /**
     * Chained setters may come in any order; a setter called twice keeps the last value.
     */
    public static class Builder {
        private List<NarrativeElement> additional;
        private String behandelnderRef;
        private String bezeichnung;
        private String id;
        private String medikamentRef;
        private String verordnung;
        private KBVVSAWBehandlungsbausteinVerordnungTyp verordnungstyp;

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

        public Builder medikamentRef(String medikamentRef) {
            this.medikamentRef = medikamentRef;
            return this;
        }

        public Builder verordnung(String verordnung) {
            this.verordnung = verordnung;
            return this;
        }

        public Builder verordnungstyp(KBVVSAWBehandlungsbausteinVerordnungTyp verordnungstyp) {
            this.verordnungstyp = verordnungstyp;
            return this;
        }

        /**
         * Builds from whatever is set at the moment of the call, with no required fields; a
         * builder reused after build yields a second, separate instance.
         */
        public AwsstBehandlungsbausteinVerordnungSkeleton build() {
            return new AwsstBehandlungsbausteinVerordnungSkeleton(this);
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
    public String convertMedikamentRef() {
        return this.medikamentRef;
    }

    @Override
    public String convertVerordnung() {
        return this.verordnung;
    }

    @Override
    public KBVVSAWBehandlungsbausteinVerordnungTyp convertVerordnungstyp() {
        return this.verordnungstyp;
    }
    
    @Override
    public String toString() {
        // Seven lines in declaration order, each ending in a newline; with only verordnungstyp
        // set, the first six show null and the last shows that value's own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("BehandelnderRef: ").append(this.behandelnderRef).append("\n");
        sb.append("Bezeichnung: ").append(this.bezeichnung).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("MedikamentRef: ").append(this.medikamentRef).append("\n");
        sb.append("Verordnung: ").append(this.verordnung).append("\n");
        sb.append("Verordnungstyp: ").append(this.verordnungstyp).append("\n");
        return sb.toString();
    }
}
