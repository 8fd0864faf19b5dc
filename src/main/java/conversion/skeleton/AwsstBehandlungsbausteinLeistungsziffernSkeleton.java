/*
 * Carries five values through the ConvertBehandlungsbausteinLeistungsziffern interface: a
 * NarrativeElement list, three strings and a Gebuehrenordnungsposition object. They are collected
 * on the nested Builder, copied into a new instance by build(), and returned unchanged by the
 * matching convert methods. No value is required or checked; unset ones stay null.
 */
package conversion.skeleton;

import container.abrechnung.Gebuehrenordnungsposition;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinLeistungsziffern;
import conversion.narrative.NarrativeElement;

import java.util.List;

public class AwsstBehandlungsbausteinLeistungsziffernSkeleton implements ConvertBehandlungsbausteinLeistungsziffern {

    /**
     * The caller's list object itself is stored, so edits to it after build are visible here.
     */
    private List<NarrativeElement> additional;
    private String behandelnderRef;
    private String bezeichnung;
    /**
     * Kept as the same object the builder received; convertGebuehrenordnungsposition returns that
     * reference, so changes made to it through any holder are shared.
     */
    private Gebuehrenordnungsposition gebuehrenordnungsposition;
    private String id;
    /**
     * Fields are set only in this constructor and have no setters, so apart from the shared
     * objects' own state the instance stays as built.
     */
    private AwsstBehandlungsbausteinLeistungsziffernSkeleton(Builder builder) {
        additional = builder.additional;
        behandelnderRef = builder.behandelnderRef;
        bezeichnung = builder.bezeichnung;
        gebuehrenordnungsposition = builder.gebuehrenordnungsposition;
        id = builder.id;
    }

    public static class Builder {
        private List<NarrativeElement> additional;
        private String behandelnderRef;
        private String bezeichnung;
        private Gebuehrenordnungsposition gebuehrenordnungsposition;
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

        public Builder gebuehrenordnungsposition(Gebuehrenordnungsposition gebuehrenordnungsposition) {
            this.gebuehrenordnungsposition = gebuehrenordnungsposition;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's values at that moment; repeated calls
         * share the same list and Gebuehrenordnungsposition objects.
         */
        public AwsstBehandlungsbausteinLeistungsziffernSkeleton build() {
            return new AwsstBehandlungsbausteinLeistungsziffernSkeleton(this);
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
    public Gebuehrenordnungsposition convertGebuehrenordnungsposition() {
        return this.gebuehrenordnungsposition;
    }

    @Override
    public String convertId() {
        return this.id;
    }
    
    @Override
    public String toString() {
        // The Gebuehrenordnungsposition line uses that object's own toString, or "null" when it
        // was never set; every line, including the last, ends in a newline.
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("BehandelnderRef: ").append(this.behandelnderRef).append("\n");
        sb.append("Bezeichnung: ").append(this.bezeichnung).append("\n");
        sb.append("Gebuehrenordnungsposition: ").append(this.gebuehrenordnungsposition).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        return sb.toString();
    }

}
