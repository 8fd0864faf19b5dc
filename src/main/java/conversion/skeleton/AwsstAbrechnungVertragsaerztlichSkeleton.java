/*
 * Collects a fixed set of values through a chained Builder and hands them back, unchanged, through
 * the ConvertAbrechnungVertragsaerztlich getters. A caller sets any subset of the 22 Builder
 * fields and calls build(), and the private constructor then copies every field across in one
 * step. Each convert method returns its stored field as is. No method checks, defaults or converts
 * anything, so whatever the caller passed in, null included, is what the getters report. toString
 * renders all fields as labelled lines.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWKostentraegerAbrechnungsbereich;
import constants.codesystem.valueset.KBVVSSFHIRKBVABRECHNUNGSGEBIET;
import constants.codesystem.valueset.KBVVSSFHIRKBVSCHEINART;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungVertragsaerztlich;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

/**
 * Instances can only be obtained through Builder.build(), since the sole constructor is private.
 * There are no setters on this class, so after construction only the contents of shared list or
 * Date objects can change.
 */
public class AwsstAbrechnungVertragsaerztlichSkeleton implements ConvertAbrechnungVertragsaerztlich
{
    /**
     * Every field stays null when its Builder setter was never called, and the getters pass that
     * null straight through.
     */
    private String abrechnungVorlaeufigId;
    private KBVVSSFHIRKBVABRECHNUNGSGEBIET abrechnungsgebiet;
    private List<NarrativeElement> additional;
    private String behandelnderFunktionRef;
    private String id;
    /**
     * These four flags are boxed Boolean rather than boolean, so each can be true, false or null
     * when never set. A caller that unboxes a null into a primitive boolean gets a
     * NullPointerException.
     */
    private Boolean istAbgerechnet;
    private Boolean istAnerkanntePsychotherapie;
    private Boolean istSomatischeUrsache;
    private Boolean istUnfallfolge;
    /**
     * An Integer with no range check: any value, negative or null included, is stored as given;
     * the same holds for quartal.
     */
    private Integer jahr;
    private String kennzifferSa;
    private KBVVSAWKostentraegerAbrechnungsbereich kostentraegerAbrechnung;
    private String krankenversicherungsverhaeltnisId;
    /**
     * The three List fields hold the exact list object the caller passed to the Builder, so later
     * additions or removals on that list are visible through the getters.
     */
    private List<String> leistungsgenehmigungHeilmittel;
    private List<String> leistungsgenehmigungPsychotherapie;
    private String patientId;
    private Integer quartal;
    /**
     * java.util.Date is mutable and is kept by reference, so a setTime call on the caller's Date
     * also changes what convertRechnungsdatum returns.
     */
    private Date rechnungsdatum;
    private List<String> ringversuchszertifikat;
    private String scheinId;
    private KBVVSSFHIRKBVSCHEINART scheinuntergruppe;
    private String weiterbehandlungDurchId;

    /**
     * Reads every Builder field once, at build() time. Later Builder setter calls do not alter an
     * instance that is already built, but list and Date objects stay shared between the two.
     */
    private AwsstAbrechnungVertragsaerztlichSkeleton(Builder builder)
    {
        abrechnungVorlaeufigId = builder.abrechnungVorlaeufigId;
        abrechnungsgebiet = builder.abrechnungsgebiet;
        additional = builder.additional;
        behandelnderFunktionRef = builder.behandelnderFunktionRef;
        id = builder.id;
        istAbgerechnet = builder.istAbgerechnet;
        istAnerkanntePsychotherapie = builder.istAnerkanntePsychotherapie;
        istSomatischeUrsache = builder.istSomatischeUrsache;
        istUnfallfolge = builder.istUnfallfolge;
        jahr = builder.jahr;
        kennzifferSa = builder.kennzifferSa;
        kostentraegerAbrechnung = builder.kostentraegerAbrechnung;
        krankenversicherungsverhaeltnisId = builder.krankenversicherungsverhaeltnisId;
        leistungsgenehmigungHeilmittel = builder.leistungsgenehmigungHeilmittel;
        leistungsgenehmigungPsychotherapie = builder.leistungsgenehmigungPsychotherapie;
        patientId = builder.patientId;
        quartal = builder.quartal;
        rechnungsdatum = builder.rechnungsdatum;
        ringversuchszertifikat = builder.ringversuchszertifikat;
        scheinId = builder.scheinId;
        scheinuntergruppe = builder.scheinuntergruppe;
        weiterbehandlungDurchId = builder.weiterbehandlungDurchId;
    }

    /**
     * Mirrors the outer class's fields one to one. Each setter overwrites its field and returns
     * the same Builder so calls can be chained, e.g. new Builder().id("a").quartal(3).build().
     */
    public static class Builder
    {
        private String abrechnungVorlaeufigId;
        private KBVVSSFHIRKBVABRECHNUNGSGEBIET abrechnungsgebiet;
        private List<NarrativeElement> additional;
        private String behandelnderFunktionRef;
        private String id;
        private Boolean istAbgerechnet;
        private Boolean istAnerkanntePsychotherapie;
        private Boolean istSomatischeUrsache;
        private Boolean istUnfallfolge;
        private Integer jahr;
        private String kennzifferSa;
        private KBVVSAWKostentraegerAbrechnungsbereich kostentraegerAbrechnung;
        private String krankenversicherungsverhaeltnisId;
        private List<String> leistungsgenehmigungHeilmittel;
        private List<String> leistungsgenehmigungPsychotherapie;
        private String patientId;
        private Integer quartal;
        private Date rechnungsdatum;
        private List<String> ringversuchszertifikat;
        private String scheinId;
        private KBVVSSFHIRKBVSCHEINART scheinuntergruppe;
        private String weiterbehandlungDurchId;
        /**
         * Calling a setter twice keeps only the last value; passing null clears a value set
         * earlier.
         */
        public Builder abrechnungVorlaeufigId(String value)
        {
            abrechnungVorlaeufigId = value;
            return this;
        }

        public Builder abrechnungsgebiet(KBVVSSFHIRKBVABRECHNUNGSGEBIET value)
        {
            abrechnungsgebiet = value;
            return this;
        }

        /**
         * Stores the list reference itself. An empty list and null are kept distinct, and toString
         * reports them as [] and null.
         */
        public Builder additional(List<NarrativeElement> value)
        {
            additional = value;
            return this;
        }

        public Builder behandelnderFunktionRef(String value)
        {
            behandelnderFunktionRef = value;
            return this;
        }

        public Builder id(String value)
        {
            id = value;
            return this;
        }

        /**
         * Accepts null as well as true or false; see the note on the Boolean fields.
         */
        public Builder istAbgerechnet(Boolean value)
        {
            istAbgerechnet = value;
            return this;
        }

        public Builder istAnerkanntePsychotherapie(Boolean value)
        {
            istAnerkanntePsychotherapie = value;
            return this;
        }

        public Builder istSomatischeUrsache(Boolean value)
        {
            istSomatischeUrsache = value;
            return this;
        }

        public Builder istUnfallfolge(Boolean value)
        {
            istUnfallfolge = value;
            return this;
        }

        public Builder jahr(Integer value)
        {
            jahr = value;
            return this;
        }

        public Builder kennzifferSa(String value)
        {
            kennzifferSa = value;
            return this;
        }

        public Builder kostentraegerAbrechnung(KBVVSAWKostentraegerAbrechnungsbereich value)
        {
            kostentraegerAbrechnung = value;
            return this;
        }

        public Builder krankenversicherungsverhaeltnisId(String value)
        {
            krankenversicherungsverhaeltnisId = value;
            return this;
        }

        public Builder leistungsgenehmigungHeilmittel(List<String> value)
        {
            leistungsgenehmigungHeilmittel = value;
            return this;
        }

        public Builder leistungsgenehmigungPsychotherapie(List<String> value)
        {
            leistungsgenehmigungPsychotherapie = value;
            return this;
        }

        public Builder patientId(String value)
        {
            patientId = value;
            return this;
        }

        public Builder quartal(Integer value)
        {
            quartal = value;
            return this;
        }

        public Builder rechnungsdatum(Date value)
        {
            rechnungsdatum = value;
            return this;
        }

        public Builder ringversuchszertifikat(List<String> value)
        {
            ringversuchszertifikat = value;
            return this;
        }

        public Builder scheinId(String value)
        {
            scheinId = value;
            return this;
        }

        public Builder scheinuntergruppe(KBVVSSFHIRKBVSCHEINART value)
        {
            scheinuntergruppe = value;
            return this;
        }

        public Builder weiterbehandlungDurchId(String value)
        {
            weiterbehandlungDurchId = value;
            return this;
        }

        /**
         * Performs no validation, so a Builder with no setter calls yields an instance whose
         * getters all return null. build() may be called repeatedly, and each resulting instance
         * shares the Builder's current list and Date objects.
         */
        public AwsstAbrechnungVertragsaerztlichSkeleton build()
        {
            return new AwsstAbrechnungVertragsaerztlichSkeleton(this);
        }
    }

    /**
     * Each convert method only returns its field; nothing is computed or converted here.
     */
    @Override
    public String convertAbrechnungVorlaeufigId()
    {
        return abrechnungVorlaeufigId;
    }

    @Override
    public KBVVSSFHIRKBVABRECHNUNGSGEBIET convertAbrechnungsgebiet()
    {
        return abrechnungsgebiet;
    }

    /**
     * Returns the stored list instance itself, so a caller that modifies it changes this object's
     * state and its toString output.
     */
    @Override
    public List<NarrativeElement> convertAdditional()
    {
        return additional;
    }

    @Override
    public String convertBehandelnderFunktionRef()
    {
        return behandelnderFunktionRef;
    }

    @Override
    public String convertId()
    {
        return id;
    }

    /**
     * Returns null when istAbgerechnet was never set; the other three Boolean getters behave the
     * same way.
     */
    @Override
    public Boolean convertIstAbgerechnet()
    {
        return istAbgerechnet;
    }

    @Override
    public Boolean convertIstAnerkanntePsychotherapie()
    {
        return istAnerkanntePsychotherapie;
    }

    @Override
    public Boolean convertIstSomatischeUrsache()
    {
        return istSomatischeUrsache;
    }

    @Override
    public Boolean convertIstUnfallfolge()
    {
        return istUnfallfolge;
    }

    @Override
    public Integer convertJahr()
    {
        return jahr;
    }

    @Override
    public String convertKennzifferSa()
    {
        return kennzifferSa;
    }

    @Override
    public KBVVSAWKostentraegerAbrechnungsbereich convertKostentraegerAbrechnung()
    {
        return kostentraegerAbrechnung;
    }

    @Override
    public String convertKrankenversicherungsverhaeltnisId()
    {
        return krankenversicherungsverhaeltnisId;
    }

    @Override
    public List<String> convertLeistungsgenehmigungHeilmittel()
    {
        return leistungsgenehmigungHeilmittel;
    }

    @Override
    public List<String> convertLeistungsgenehmigungPsychotherapie()
    {
        return leistungsgenehmigungPsychotherapie;
    }

    @Override
    public String convertPatientId()
    {
        return patientId;
    }

    @Override
    public Integer convertQuartal()
    {
        return quartal;
    }

    @Override
    public Date convertRechnungsdatum()
    {
        return rechnungsdatum;
    }

    @Override
    public List<String> convertRingversuchszertifikat()
    {
        return ringversuchszertifikat;
    }

    @Override
    public String convertScheinId()
    {
        return scheinId;
    }

    @Override
    public KBVVSSFHIRKBVSCHEINART convertScheinuntergruppe()
    {
        return scheinuntergruppe;
    }

    @Override
    public String convertWeiterbehandlungDurchId()
    {
        return weiterbehandlungDurchId;
    }

    /**
     * Builds one "Label: value" line per field, in the same alphabetical order as the field
     * declarations, giving 22 lines that each end with a newline.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // StringBuilder.append(Object) writes the text "null" for an unset field. A Builder with
        // only id("x") set therefore yields an "Id: x" line among 21 lines ending in ": null".
        sb.append("AbrechnungVorlaeufigId: ")
                .append(abrechnungVorlaeufigId)
                .append("\n");
        sb.append("Abrechnungsgebiet: ")
                .append(abrechnungsgebiet)
                .append("\n");
        // Lists print through their own toString, e.g. a List of "a" and "b" as [a, b];
        // NarrativeElement entries print however that class renders itself.
        sb.append("Additional: ")
                .append(additional)
                .append("\n");
        sb.append("BehandelnderFunktionRef: ")
                .append(behandelnderFunktionRef)
                .append("\n");
        sb.append("Id: ")
                .append(id)
                .append("\n");
        sb.append("IstAbgerechnet: ")
                .append(istAbgerechnet)
                .append("\n");
        sb.append("IstAnerkanntePsychotherapie: ")
                .append(istAnerkanntePsychotherapie)
                .append("\n");
        sb.append("IstSomatischeUrsache: ")
                .append(istSomatischeUrsache)
                .append("\n");
        sb.append("IstUnfallfolge: ")
                .append(istUnfallfolge)
                .append("\n");
        sb.append("Jahr: ")
                .append(jahr)
                .append("\n");
        sb.append("KennzifferSa: ")
                .append(kennzifferSa)
                .append("\n");
        sb.append("KostentraegerAbrechnung: ")
                .append(kostentraegerAbrechnung)
                .append("\n");
        sb.append("KrankenversicherungsverhaeltnisId: ")
                .append(krankenversicherungsverhaeltnisId)
                .append("\n");
        sb.append("LeistungsgenehmigungHeilmittel: ")
                .append(leistungsgenehmigungHeilmittel)
                .append("\n");
        sb.append("LeistungsgenehmigungPsychotherapie: ")
                .append(leistungsgenehmigungPsychotherapie)
                .append("\n");
        sb.append("PatientId: ")
                .append(patientId)
                .append("\n");
        sb.append("Quartal: ")
                .append(quartal)
                .append("\n");
        // Date prints in the default java.util.Date toString form, which depends on the JVM's
        // default time zone.
        sb.append("Rechnungsdatum: ")
                .append(rechnungsdatum)
                .append("\n");
        sb.append("Ringversuchszertifikat: ")
                .append(ringversuchszertifikat)
                .append("\n");
        sb.append("ScheinId: ")
                .append(scheinId)
                .append("\n");
        sb.append("Scheinuntergruppe: ")
                .append(scheinuntergruppe)
                .append("\n");
        sb.append("WeiterbehandlungDurchId: ")
                .append(weiterbehandlungDurchId)
                .append("\n");
        // The result ends with a newline after the last field.
        return sb.toString();
    }
}
