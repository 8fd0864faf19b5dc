package conversion.skeleton;

import conversion.convertinterface.patientenakte.ConvertDauermedikation;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

/**
 * Value holder for ConvertDauermedikation. It stores and returns the Builder's values unchanged,
 * without deriving or checking any of them.
 */
public class AwsstDauermedikationSkeleton implements ConvertDauermedikation {

    private List<NarrativeElement> additional;

    private Date ausgestellt;

    private String beschreibung;

    /**
     * dauermedikationSeit and dauermedikationBis are never compared. Bis may lie before Seit, and
     * either may be null.
     */
    private Date dauermedikationBis;

    private Date dauermedikationSeit;

    private String id;

    /**
     * istAktiv is set independently of the dates and is false unless set. A dauermedikationBis in
     * the past does not clear it.
     */
    private boolean istAktiv;

    /**
     * Only the id of the medication is held. Nothing here checks that a medication with this id
     * exists.
     */
    private String medikamentId;

    private String patientId;

    private String weitereAngaben;

    /**
     * The dates are mutable java.util.Date objects kept by reference, so changing one after
     * build() changes the skeleton as well.
     */
    private AwsstDauermedikationSkeleton(Builder builder) {
        this.additional = builder.additional;
        this.ausgestellt = builder.ausgestellt;
        this.beschreibung = builder.beschreibung;
        this.dauermedikationBis = builder.dauermedikationBis;
        this.dauermedikationSeit = builder.dauermedikationSeit;
        this.id = builder.id;
        this.istAktiv = builder.istAktiv;
        this.medikamentId = builder.medikamentId;
        this.patientId = builder.patientId;
        this.weitereAngaben = builder.weitereAngaben;
    }


    public static class Builder {
        private List<NarrativeElement> additional;

        private Date ausgestellt;

        private String beschreibung;

        private Date dauermedikationBis;

        private Date dauermedikationSeit;

        private String id;

        private boolean istAktiv;

        private String medikamentId;

        private String patientId;

        private String weitereAngaben;


        /**
         * Spezifische Angaben, die nicht unmittelbar aus dem strukturierten Kontext hervorgehen
         *
         * @param additional Spezifische Angaben als NarrativeElement Liste
         * @return Builder
         */
        public Builder additional(List<NarrativeElement> additional) {
            this.additional = additional;
            return this;
        }

        /**
         * Zeitpunkt der Ausstellung der Dauermedikation
         *
         * @param ausgestellt Zeitpunkt als Date
         * @return Builder
         */
        public Builder ausgestellt(Date ausgestellt) {
            this.ausgestellt = ausgestellt;
            return this;
        }

        /**
         * Beschreibung der Dauermedikation
         *
         * @param beschreibung Beschreibungstext
         * @return Builder
         */
        public Builder beschreibung(String beschreibung) {
            this.beschreibung = beschreibung;
            return this;
        }

        /**
         * Datum, bis wann die Verschreibung der Medikation besteht
         *
         * @param dauermedikationBis Zeitpunkt als Date
         * @return Builder
         */
        public Builder dauermedikationBis(Date dauermedikationBis) {
            this.dauermedikationBis = dauermedikationBis;
            return this;
        }


        /**
         * Datum, seit wann die Dauermedikation existiert
         *
         * @param dauermedikationSeit Zeitpunkt als Date
         * @return Builder
         */
        public Builder dauermedikationSeit(Date dauermedikationSeit) {
            this.dauermedikationSeit = dauermedikationSeit;
            return this;
        }

        /**
         * Die ID der Dauermedikation
         *
         * @param id Text
         * @return Builder
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Angabe, ob die Dauermedikation zur Zeit stattfindet
         *
         * @param istAktiv Angabe als Boolean
         * @return Builder
         */
        public Builder istAktiv(boolean istAktiv) {
            this.istAktiv = istAktiv;
            return this;
        }

        /**
         * ID des Medikaments, was als Dauermedikation betrachtet wird
         *
         * @param medikamentId ID
         * @return Builder
         */
        public Builder medikamentId(String medikamentId) {
            this.medikamentId = medikamentId;
            return this;
        }

        /**
         * Patienten ID der jeweiligen Patientenakte
         *
         * @param patientId ID
         * @return Builder
         */
        public Builder patientId(String patientId) {
            this.patientId = patientId;
            return this;
        }

        /**
         * Weitere Angaben die nicht durch das Strukturschema erfasst werden können
         *
         * @param weitereAngaben zusätzliche Angaben
         * @return Builder
         */
        public Builder weitereAngaben(String weitereAngaben) {
            this.weitereAngaben = weitereAngaben;
            return this;
        }

        /**
         * Each call returns a new skeleton from the Builder's current state. Strings and the
         * boolean are copied, but the additional list and the Date objects are shared.
         */
        public AwsstDauermedikationSkeleton build() {
            return new AwsstDauermedikationSkeleton(this);
        }
    }


    @Override
    public List<NarrativeElement> convertAdditional() {
        return this.additional;
    }

    @Override
    public Date convertAusgestellt() {
        return this.ausgestellt;
    }

    @Override
    public String convertBeschreibung() {
        return this.beschreibung;
    }

    @Override
    public Date convertDauermedikationBis() {
        return this.dauermedikationBis;
    }

    @Override
    public Date convertDauermedikationSeit() {
        return this.dauermedikationSeit;
    }

    @Override
    public String convertId() {
        return this.id;
    }

    @Override
    public boolean convertIstAktiv() {
        return this.istAktiv;
    }

    @Override
    public String convertMedikamentId() {
        return this.medikamentId;
    }

    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    @Override
    public String convertWeitereAngaben() {
        return this.weitereAngaben;
    }

    /**
     * Field order matches the declarations. Unset Date or String fields appear as "null", and
     * istAktiv prints "false" when never set, e.g. "IstAktiv: false".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();


        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("Ausgestellt: ").append(this.ausgestellt).append("\n");
        sb.append("Beschreibung: ").append(this.beschreibung).append("\n");
        sb.append("DauermedikationBis: ").append(this.dauermedikationBis).append("\n");
        sb.append("DauermedikationSeit: ").append(this.dauermedikationSeit).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        sb.append("IstAktiv: ").append(this.istAktiv).append("\n");
        sb.append("MedikamentId: ").append(this.medikamentId).append("\n");
        sb.append("PatientId: ").append(this.patientId).append("\n");
        sb.append("WeitereAngaben: ").append(this.weitereAngaben).append("\n");

        return sb.toString();
    }
}
