/*
 * Carries the fields of an HPV-HR test-result record so that a converter can read them through the
 * ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020 interface. The nested Builder gathers the
 * seven values, and build gives the builder to the private constructor, which copies them across.
 * Each convert method returns its stored value directly. The Boolean and Integer fields use
 * wrapper types, so "not given" (null) stays distinct from false or any number until a caller
 * unboxes them.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHR;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

/**
 * Intermediate class for converting Fhir Object from AwsstKrebsfrueherkennungFrauenHpvHrTestergebnis2020 profile into other Objects.
 */
public class AwsstKrebsfrueherkennungFrauenHpvHrTestergebnis2020Skeleton implements ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020 {

        private List<NarrativeElement> additional;
        private Date aufnahmezeitpunkt;
        private String id;
        /**
         * Coded interpretation of the result. It is set independently of the other fields, and
         * nothing checks that it agrees with them.
         */
        private KBVVSAWKrebsfrueherkennungFrauenHPVHR interpretationTestergebnis;
        /**
         * A Boolean wrapper, so it has three states: TRUE, FALSE, or null when the builder never
         * set it.
         */
        private Boolean istVirustyp1618Vorhanden;
        private String patientId;
        /**
         * An Integer wrapper that may be null. A caller that assigns it to an int triggers
         * auto-unboxing and gets a NullPointerException when no value was set.
         */
        private Integer testergebnisLiegtVorAus;

    /**
     * Copies all seven builder fields. The list and Date are shared by reference with the
     * builder's caller.
     */
    private AwsstKrebsfrueherkennungFrauenHpvHrTestergebnis2020Skeleton(Builder builder){
        this.additional = builder.additional;
        this.aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
        this.id = builder.id;
        this.interpretationTestergebnis = builder.interpretationTestergebnis;
        this.istVirustyp1618Vorhanden = builder.istVirustyp1618Vorhanden;
        this.patientId = builder.patientId;
        this.testergebnisLiegtVorAus = builder.testergebnisLiegtVorAus;
    }

    /**
     * Setters return this for chaining. Order does not matter, and a repeated call overwrites the
     * earlier value.
     */
    public static class Builder{
        private List<NarrativeElement> additional;
        private Date aufnahmezeitpunkt;
        private String id;
        private KBVVSAWKrebsfrueherkennungFrauenHPVHR interpretationTestergebnis;
        private Boolean istVirustyp1618Vorhanden;
        private String patientId;
        private Integer testergebnisLiegtVorAus;

        public Builder(){}

        public Builder additional(List<NarrativeElement> additional){
            this.additional = additional;
            return this;
        }

        public Builder aufnahmezeitpunkt(Date aufnahmezeitpunkt){
            this.aufnahmezeitpunkt = aufnahmezeitpunkt;
            return this;
        }

        public Builder id(String id){
            this.id = id;
            return this;
        }

        public Builder interpretationTestergebnis(KBVVSAWKrebsfrueherkennungFrauenHPVHR interpretationTestergebnis){
            this.interpretationTestergebnis = interpretationTestergebnis;
            return this;
        }

        /**
         * Storing null here is allowed and is how "unknown" is kept apart from FALSE.
         */
        public Builder istVirustyp1618Vorhanden(Boolean istVirustyp1618Vorhanden){
            this.istVirustyp1618Vorhanden = istVirustyp1618Vorhanden;
            return this;
        }

        public Builder patientId(String patientId){
            this.patientId = patientId;
            return this;
        }

        /**
         * Accepts any Integer, including null, zero or negative values. No range check is made
         * here.
         */
        public Builder testergebnisLiegtVorAus(Integer testergebnisLiegtVorAus){
            this.testergebnisLiegtVorAus = testergebnisLiegtVorAus;
            return this;
        }

        /**
         * Each call returns a new instance built from the builder's values at that moment.
         */
        public AwsstKrebsfrueherkennungFrauenHpvHrTestergebnis2020Skeleton build(){
            return new AwsstKrebsfrueherkennungFrauenHpvHrTestergebnis2020Skeleton(this);
        }
    }

    @Override
    public List<NarrativeElement> convertAdditional() {
        return this.additional;
    }

    @Override
    public Date convertAufnahmezeitpunkt() {
        return this.aufnahmezeitpunkt;
    }

    @Override
    public String convertId() {
        return this.id;
    }

    @Override
    public KBVVSAWKrebsfrueherkennungFrauenHPVHR convertInterpretationTestergebnis() {
        return this.interpretationTestergebnis;
    }

    /**
     * Returns the wrapper as stored. Testing it with if (value) throws a NullPointerException when
     * the value is null, so callers need a null check first.
     */
    @Override
    public Boolean convertIstVirustyp1618Vorhanden() {
        return this.istVirustyp1618Vorhanden;
    }

    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Returns the stored Integer, which may be null. See the field for the unboxing risk.
     */
    @Override
    public Integer convertTestergebnisLiegtVorAus() {
        return this.testergebnisLiegtVorAus;
    }

    /**
     * Emits seven "Label: value" lines, each ending in a newline. A null wrapper prints as null
     * rather than false or 0.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("Aufnahmezeitpunkt: ").append(this.aufnahmezeitpunkt).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("InterpretationTestergebnis: ").append(this.interpretationTestergebnis).append("\n");
        sb.append("IstVirustyp1618Vorhanden: ").append(this.istVirustyp1618Vorhanden).append("\n");
        sb.append("PatientId: ").append(this.patientId).append("\n");
        sb.append("TestergebnisLiegtVorAus: ").append(this.testergebnisLiegtVorAus).append("\n");

        return sb.toString();
    }
}
