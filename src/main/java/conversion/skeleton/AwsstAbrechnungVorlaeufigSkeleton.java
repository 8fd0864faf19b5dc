/*
 * Holds nine values set through a chained Builder and returns them unchanged through the
 * ConvertAbrechnungVorlaeufig getters. build() hands the Builder to the private constructor, which
 * copies each field once. The convert methods then read those fields back, and toString prints
 * them as labelled lines.
 */
package conversion.skeleton;

import container.abrechnung.Abrechnungsposition;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungVorlaeufig;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

public class AwsstAbrechnungVorlaeufigSkeleton implements ConvertAbrechnungVorlaeufig
{
    private List<Abrechnungsposition> abrechnungspositionen;
    private List<NarrativeElement> additional;
    private String behandelnderFunktionId;
    private String behandelnderId;
    private String betriebstaetteId;
    private Date erstellungsdatum;
    private String id;
    /**
     * This field is a primitive boolean, unlike the object fields. When isAbegrechnet is never set
     * it is false, not null, and toString prints "IsAbegrechnet: false".
     */
    private boolean isAbegrechnet;
    private String patientId;

    /**
     * Copies references only, so the Abrechnungsposition list and the Date are shared with the
     * Builder and with the caller who supplied them.
     */
    private AwsstAbrechnungVorlaeufigSkeleton(Builder builder)
    {
        abrechnungspositionen = builder.abrechnungspositionen;
        additional = builder.additional;
        behandelnderFunktionId = builder.behandelnderFunktionId;
        behandelnderId = builder.behandelnderId;
        betriebstaetteId = builder.betriebstaetteId;
        erstellungsdatum = builder.erstellungsdatum;
        id = builder.id;
        isAbegrechnet = builder.isAbegrechnet;
        patientId = builder.patientId;
    }

    /**
     * Setters overwrite their field, accept null for the object fields and return this for
     * chaining; a later call replaces an earlier one.
     */
    public static class Builder
    {
        private List<Abrechnungsposition> abrechnungspositionen;
        private List<NarrativeElement> additional;
        private String behandelnderFunktionId;
        private String behandelnderId;
        private String betriebstaetteId;
        private Date erstellungsdatum;
        private String id;
        private boolean isAbegrechnet;
        private String patientId;

        /**
         * The list reference is stored as given: an empty list stays empty and null stays null.
         */
        public Builder abrechnungspositionen(List<Abrechnungsposition> value)
        {
            abrechnungspositionen = value;
            return this;
        }

        public Builder additional(List<NarrativeElement> value)
        {
            additional = value;
            return this;
        }

        public Builder behandelnderFunktionId(String value)
        {
            behandelnderFunktionId = value;
            return this;
        }

        public Builder behandelnderId(String value)
        {
            behandelnderId = value;
            return this;
        }

        public Builder betriebstaetteId(String value)
        {
            betriebstaetteId = value;
            return this;
        }

        public Builder erstellungsdatum(Date value)
        {
            erstellungsdatum = value;
            return this;
        }

        public Builder id(String value)
        {
            id = value;
            return this;
        }

        public Builder isAbegrechnet(boolean value)
        {
            isAbegrechnet = value;
            return this;
        }

        public Builder patientId(String value)
        {
            patientId = value;
            return this;
        }

        /**
         * No field is required. build() may be called more than once, and each instance takes the
         * Builder's values as they are at that moment.
         */
        public AwsstAbrechnungVorlaeufigSkeleton build()
        {
            return new AwsstAbrechnungVorlaeufigSkeleton(this);
        }
    }

    /**
     * Returns the same list object held since build(), so a caller that adds entries changes this
     * instance.
     */
    @Override
    public List<Abrechnungsposition> convertAbrechnungspositionen()
    {
        return abrechnungspositionen;
    }

    @Override
    public List<NarrativeElement> convertAdditional()
    {
        return additional;
    }

    @Override
    public String convertBehandelnderFunktionId()
    {
        return behandelnderFunktionId;
    }

    @Override
    public String convertBehandelnderId()
    {
        return behandelnderId;
    }

    @Override
    public String convertBetriebstaetteId()
    {
        return betriebstaetteId;
    }

    @Override
    public Date convertErstellungsdatum()
    {
        return erstellungsdatum;
    }

    @Override
    public String convertId()
    {
        return id;
    }

    /**
     * Never null, since the field is a primitive.
     */
    @Override
    public boolean convertIsAbegrechnet()
    {
        return isAbegrechnet;
    }

    @Override
    public String convertPatientId()
    {
        return patientId;
    }

    /**
     * Emits nine lines in field declaration order, each "Label: value" followed by a newline;
     * unset object fields show as null.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Each Abrechnungsposition is printed by its own toString inside the list's [ ... ] form.
        sb.append("Abrechnungspositionen: ")
                .append(abrechnungspositionen)
                .append("\n");
        sb.append("Additional: ")
                .append(additional)
                .append("\n");
        sb.append("BehandelnderFunktionId: ")
                .append(behandelnderFunktionId)
                .append("\n");
        sb.append("BehandelnderId: ")
                .append(behandelnderId)
                .append("\n");
        sb.append("BetriebstaetteId: ")
                .append(betriebstaetteId)
                .append("\n");
        // Date prints in java.util.Date's default form, using the JVM's default time zone.
        sb.append("Erstellungsdatum: ")
                .append(erstellungsdatum)
                .append("\n");
        sb.append("Id: ")
                .append(id)
                .append("\n");
        sb.append("IsAbegrechnet: ")
                .append(isAbegrechnet)
                .append("\n");
        sb.append("PatientId: ")
                .append(patientId)
                .append("\n");
        return sb.toString();
    }
}
