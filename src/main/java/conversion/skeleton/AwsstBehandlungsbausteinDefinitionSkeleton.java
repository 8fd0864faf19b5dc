/*
 * Carries four values, a NarrativeElement list and three strings, through the
 * ConvertBehandlungsbausteinDefinition interface. Callers fill the nested Builder, build() copies
 * its current fields into a new instance, and each convert method returns its stored value
 * unchanged. Nothing is checked or converted, so any field not set on the builder comes back as
 * null.
 */
package conversion.skeleton;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinDefinition;
import conversion.narrative.NarrativeElement;

import java.util.List;

public class AwsstBehandlungsbausteinDefinitionSkeleton implements ConvertBehandlungsbausteinDefinition {

    /**
     * Held by reference, not copied, so later changes to the list handed to the builder also show
     * through convertAdditional.
     */
    private List<NarrativeElement> additional;
    private String behandelnderRef;
    private String bezeichnung;
    private String id;
    /**
     * Private, so Builder.build is the only way to get an instance; the fields are assigned only
     * here and keep these references afterwards.
     */
    private AwsstBehandlungsbausteinDefinitionSkeleton(Builder builder) {
        additional = builder.additional;
        behandelnderRef = builder.behandelnderRef;
        bezeichnung = builder.bezeichnung;
        id = builder.id;
    }

    public static class Builder {
        private List<NarrativeElement> additional;
        private String behandelnderRef;
        private String bezeichnung;
        private String id;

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

        /**
         * Snapshots the builder's current fields, so the builder can be changed and built again to
         * get a second, independent instance.
         */
        public AwsstBehandlungsbausteinDefinitionSkeleton build() {
            return new AwsstBehandlungsbausteinDefinitionSkeleton(this);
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
    public String toString() {
        // One "Name: value" line per field in declaration order, each ending in a newline; with
        // only id set to "7" the result is "Additional: null\nBehandelnderRef: null\nBezeichnung:
        // null\nId: 7\n".
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("BehandelnderRef: ").append(this.behandelnderRef).append("\n");
        sb.append("Bezeichnung: ").append(this.bezeichnung).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        return sb.toString();
    }

}
