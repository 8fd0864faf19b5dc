/*
 * Gathers thirteen values through a chained Builder and returns them unchanged through the
 * ConvertAllergie getters. The private constructor copies each Builder field at build() time, and
 * every convert method returns its field directly, so unset values come back as null. Two fields
 * use the HL7 FHIR R4 code system enums AllergyintoleranceClinical and
 * AllergyintoleranceVerification, and one uses a type from constants.codesystem.valueset. The rest
 * are strings, a Date and lists. toString lists all thirteen fields as labelled lines.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWBefundart;

import conversion.convertinterface.patientenakte.ConvertAllergie;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceClinical;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceVerification;

/**
 * Only Builder.build() creates instances, and no field is reassigned after the constructor runs.
 */
public class AwsstAllergieSkeleton implements ConvertAllergie
{
    private List<NarrativeElement> additional;
    private Date aufnahmeDatum;
    private KBVVSAWBefundart befundErfassungsart;
    private String begegnung;
    private String id;
    /**
     * The caller's own list object is kept, so its size, order and duplicates are passed through
     * as given.
     */
    private List<String> klinischeSymptome;
    /**
     * Both enum fields are null when unset. No check ties klinischerStatus to verificationStatus,
     * or either of them to any other field.
     */
    private AllergyintoleranceClinical klinischerStatus;
    private String patientId;
    /**
     * The four verantwortlicheSubstanz fields are stored separately; any, all or none may be set,
     * and nothing checks them against each other.
     */
    private String verantwortlicheSubstanzAtc;
    private String verantwortlicheSubstanzEdqm;
    private String verantwortlicheSubstanzName;
    private String verantwortlicheSubstanzPzn;
    private AllergyintoleranceVerification verificationStatus;

    /**
     * Assigns each field from the Builder once; list and Date references are shared, not copied.
     */
    private AwsstAllergieSkeleton(Builder builder)
    {
        additional = builder.additional;
        aufnahmeDatum = builder.aufnahmeDatum;
        befundErfassungsart = builder.befundErfassungsart;
        begegnung = builder.begegnung;
        id = builder.id;
        klinischeSymptome = builder.klinischeSymptome;
        klinischerStatus = builder.klinischerStatus;
        patientId = builder.patientId;
        verantwortlicheSubstanzAtc = builder.verantwortlicheSubstanzAtc;
        verantwortlicheSubstanzEdqm = builder.verantwortlicheSubstanzEdqm;
        verantwortlicheSubstanzName = builder.verantwortlicheSubstanzName;
        verantwortlicheSubstanzPzn = builder.verantwortlicheSubstanzPzn;
        verificationStatus = builder.verificationStatus;
    }

    /**
     * Each setter overwrites one field, accepts null and returns this so calls chain, e.g. new
     * Builder().id("a").patientId("p").build().
     */
    public static class Builder
    {
        private List<NarrativeElement> additional;
        private Date aufnahmeDatum;
        private KBVVSAWBefundart befundErfassungsart;
        private String begegnung;
        private String id;
        private List<String> klinischeSymptome;
        private AllergyintoleranceClinical klinischerStatus;
        private String patientId;
        private String verantwortlicheSubstanzAtc;
        private String verantwortlicheSubstanzEdqm;
        private String verantwortlicheSubstanzName;
        private String verantwortlicheSubstanzPzn;
        private AllergyintoleranceVerification verificationStatus;
        public Builder additional(List<NarrativeElement> value)
        {
            additional = value;
            return this;
        }

        /**
         * The Date is kept by reference, so later setTime calls on it also change what
         * convertAufnahmeDatum returns.
         */
        public Builder aufnahmeDatum(Date value)
        {
            aufnahmeDatum = value;
            return this;
        }

        public Builder befundErfassungsart(KBVVSAWBefundart value)
        {
            befundErfassungsart = value;
            return this;
        }

        public Builder begegnung(String value)
        {
            begegnung = value;
            return this;
        }

        public Builder id(String value)
        {
            id = value;
            return this;
        }

        /**
         * Stores the list itself. An empty list and null stay distinct in the getter and in the
         * toString output ([] versus null).
         */
        public Builder klinischeSymptome(List<String> value)
        {
            klinischeSymptome = value;
            return this;
        }

        public Builder klinischerStatus(AllergyintoleranceClinical value)
        {
            klinischerStatus = value;
            return this;
        }

        public Builder patientId(String value)
        {
            patientId = value;
            return this;
        }

        public Builder verantwortlicheSubstanzAtc(String value)
        {
            verantwortlicheSubstanzAtc = value;
            return this;
        }

        public Builder verantwortlicheSubstanzEdqm(String value)
        {
            verantwortlicheSubstanzEdqm = value;
            return this;
        }

        public Builder verantwortlicheSubstanzName(String value)
        {
            verantwortlicheSubstanzName = value;
            return this;
        }

        public Builder verantwortlicheSubstanzPzn(String value)
        {
            verantwortlicheSubstanzPzn = value;
            return this;
        }

        public Builder verificationStatus(AllergyintoleranceVerification value)
        {
            verificationStatus = value;
            return this;
        }

        /**
         * No required fields are enforced. Repeated calls give separate instances that share the
         * Builder's list and Date objects.
         */
        public AwsstAllergieSkeleton build()
        {
            return new AwsstAllergieSkeleton(this);
        }
    }

    /**
     * Each convert method returns its field unchanged, without lookup or conversion.
     */
    @Override
    public List<NarrativeElement> convertAdditional()
    {
        return additional;
    }

    @Override
    public Date convertAufnahmeDatum()
    {
        return aufnahmeDatum;
    }

    @Override
    public KBVVSAWBefundart convertBefundErfassungsart()
    {
        return befundErfassungsart;
    }

    @Override
    public String convertBegegnung()
    {
        return begegnung;
    }

    @Override
    public String convertId()
    {
        return id;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this instance.
     */
    @Override
    public List<String> convertKlinischeSymptome()
    {
        return klinischeSymptome;
    }

    @Override
    public AllergyintoleranceClinical convertKlinischerStatus()
    {
        return klinischerStatus;
    }

    @Override
    public String convertPatientId()
    {
        return patientId;
    }

    @Override
    public String convertVerantwortlicheSubstanzAtc()
    {
        return verantwortlicheSubstanzAtc;
    }

    @Override
    public String convertVerantwortlicheSubstanzEdqm()
    {
        return verantwortlicheSubstanzEdqm;
    }

    @Override
    public String convertVerantwortlicheSubstanzName()
    {
        return verantwortlicheSubstanzName;
    }

    @Override
    public String convertVerantwortlicheSubstanzPzn()
    {
        return verantwortlicheSubstanzPzn;
    }

    /**
     * Returns null when verificationStatus was never set on the Builder.
     */
    @Override
    public AllergyintoleranceVerification convertVerificationStatus()
    {
        return verificationStatus;
    }

    /**
     * Writes thirteen "Label: value" lines in field declaration order. Enums print through their
     * own toString, and unset fields show as null.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ")
                .append(additional)
                .append("\n");
        sb.append("AufnahmeDatum: ")
                .append(aufnahmeDatum)
                .append("\n");
        sb.append("BefundErfassungsart: ")
                .append(befundErfassungsart)
                .append("\n");
        sb.append("Begegnung: ")
                .append(begegnung)
                .append("\n");
        sb.append("Id: ")
                .append(id)
                .append("\n");
        // klinischeSymptome prints in List form, e.g. a list of "a" and "b" as [a, b].
        sb.append("KlinischeSymptome: ")
                .append(klinischeSymptome)
                .append("\n");
        sb.append("KlinischerStatus: ")
                .append(klinischerStatus)
                .append("\n");
        sb.append("PatientId: ")
                .append(patientId)
                .append("\n");
        sb.append("VerantwortlicheSubstanzAtc: ")
                .append(verantwortlicheSubstanzAtc)
                .append("\n");
        sb.append("VerantwortlicheSubstanzEdqm: ")
                .append(verantwortlicheSubstanzEdqm)
                .append("\n");
        sb.append("VerantwortlicheSubstanzName: ")
                .append(verantwortlicheSubstanzName)
                .append("\n");
        sb.append("VerantwortlicheSubstanzPzn: ")
                .append(verantwortlicheSubstanzPzn)
                .append("\n");
        sb.append("VerificationStatus: ")
                .append(verificationStatus)
                .append("\n");
        // Every line, the last one included, ends with a newline.
        return sb.toString();
    }
}
