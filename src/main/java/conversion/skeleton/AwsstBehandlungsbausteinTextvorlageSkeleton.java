/*
 * Carries six values through the ConvertBehandlungsbausteinTextvorlage interface: a
 * NarrativeElement list, four strings and a FhirAttachment. The nested Builder collects them,
 * build() copies the builder's current fields into a new instance, and the convert methods return
 * each value exactly as it was stored. No field is required, so unset ones are null.
 */
package conversion.skeleton;

import container.FhirAttachment;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinTextvorlage;
import conversion.narrative.NarrativeElement;

import java.util.List;

public class AwsstBehandlungsbausteinTextvorlageSkeleton implements ConvertBehandlungsbausteinTextvorlage {

    /**
     * Stored by reference; changes to the caller's list after build are seen through
     * convertAdditional.
     */
    private List<NarrativeElement> additional;
    private String behandelnderRef;
    private String bezeichnung;
    /**
     * Held as the same FhirAttachment object given to the builder, so any later change to that
     * object is shared.
     */
    private FhirAttachment dokumentVorlage;
    private String id;
    /**
     * Stored next to dokumentVorlage without any rule between them; both may be set, or both left
     * null.
     */
    private String interneVorlage;
    /**
     * Copies every builder field once; builder changes after this point do not reach the instance.
     */
    private AwsstBehandlungsbausteinTextvorlageSkeleton(Builder builder) {
        additional = builder.additional;
        behandelnderRef = builder.behandelnderRef;
        bezeichnung = builder.bezeichnung;
        dokumentVorlage = builder.dokumentVorlage;
        id = builder.id;
        interneVorlage = builder.interneVorlage;
    }

    /**
     * Setters return this builder for chaining, and calling one again replaces the earlier value.
     */
    public static class Builder {
        private List<NarrativeElement> additional;
        private String behandelnderRef;
        private String bezeichnung;
        private FhirAttachment dokumentVorlage;
        private String id;
        private String interneVorlage;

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

        public Builder dokumentVorlage(FhirAttachment dokumentVorlage) {
            this.dokumentVorlage = dokumentVorlage;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder interneVorlage(String interneVorlage) {
            this.interneVorlage = interneVorlage;
            return this;
        }

        /**
         * No validation step, so an instance can be built from an empty builder, with all six
         * fields null.
         */
        public AwsstBehandlungsbausteinTextvorlageSkeleton build() {
            return new AwsstBehandlungsbausteinTextvorlageSkeleton(this);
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
    public FhirAttachment convertDokumentVorlage() {
        return this.dokumentVorlage;
    }

    @Override
    public String convertId() {
        return this.id;
    }

    @Override
    public String convertInterneVorlage() {
        return this.interneVorlage;
    }
    
    @Override
    public String toString() {
        // The DokumentVorlage line relies on FhirAttachment's own toString, or prints "null" when
        // unset; lines follow field declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("BehandelnderRef: ").append(this.behandelnderRef).append("\n");
        sb.append("Bezeichnung: ").append(this.bezeichnung).append("\n");
        sb.append("DokumentVorlage: ").append(this.dokumentVorlage).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("InterneVorlage: ").append(this.interneVorlage).append("\n");
        return sb.toString();
    }

}
