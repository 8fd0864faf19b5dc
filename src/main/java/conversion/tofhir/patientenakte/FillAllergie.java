/*
 * Builds a FHIR R4 AllergyIntolerance from the values a ConvertAllergie source supplies.
 * convertSpecific runs private steps in a fixed order; each step reads one value from the
 * converter and writes it into the single allergy object held in a field, which is then returned.
 * Verification status and encounter reference are required: if either is missing, an error is
 * logged and a RuntimeException is thrown, and a missing Befund-Erfassungsart fails with a
 * NullPointerException. Clinical status and the reaction block are optional and are left out when
 * their input is absent. The narrative comes separately from NarrativeHelper, using the same
 * converter.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWBefundart;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertAllergie;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.AllergyIntolerance;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceClinical;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceVerification;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.CodingUtil;
import util.fhir.ExtensionUtil;

/**
 * Implementation of {@link FillResource} for {@link AllergyIntolerance}
 */
public class FillAllergie extends FillResource<AllergyIntolerance> {
    /**
     * The result object is created together with the filler, so every call to convertSpecific
     * writes into and returns this same instance.
     */
    private AllergyIntolerance allergy = new AllergyIntolerance();

    /**
     * Kept with its concrete type so that the allergy-specific getters can be called; the same
     * object is also handed to the superclass.
     */
    private ConvertAllergie converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillAllergie.class);

    public FillAllergie(ConvertAllergie converter) {
        super(converter);
        this.converter = converter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected AllergyIntolerance convertSpecific() {
        // Clinical status is set before the required checks in convertVerificationStatus and
        // convertEncounter run, so a failure there aborts with the object only partly filled, and
        // nothing is returned.
        convertClinicalStatus();
        convertVerificationStatus();
        convertPatient();
        convertEncounter();
        convertRecordedDate();
        convertAsserter();
        convertReaction();
        return allergy;
    }

    private void convertClinicalStatus() {
        AllergyintoleranceClinical ks = converter.convertKlinischerStatus();
        // A null clinical status leaves the field unset instead of failing.
        if (ks != null) {
            CodeableConcept cc = new CodeableConcept();
            // The Coding takes the system and code from the enum constant itself, for example
            // ACTIVE gives the code "active" under that enum's own system, with no display text.
            cc.addCoding(new Coding().setSystem(ks.getSystem()).setCode(ks.toCode()));
            allergy.setClinicalStatus(cc);
        }
    }

    private void convertVerificationStatus() {
        AllergyintoleranceVerification status = converter.convertVerificationStatus();
        if (status != null) {
            CodeableConcept cc = new CodeableConcept();
            cc.addCoding(new Coding().setSystem(status.getSystem()).setCode(status.toCode()));
            allergy.setVerificationStatus(cc);
        } else {
            LOG.error("Verification status is required for Allergie");
            // The exception has no message, so the cause is found only in the log line above.
            throw new RuntimeException();
        }
    }

    private void convertPatient() {
        String id = converter.convertPatientId();
        allergy.setPatient(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
    }

    private void convertEncounter() {
        String begegnung = converter.convertBegegnung();
        // Both a null and an empty string count as a missing encounter.
        if (NullOrEmptyUtil.isNullOrEmpty(begegnung)) {
            LOG.error("Begegnung reference is required for Allergie");
            throw new RuntimeException();
        }
        allergy.setEncounter(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, begegnung).obtainReference());
    }

    private void convertAsserter() {
        Reference ref = new Reference();
        // The display is a fixed label; the actual finding type travels in the extension added
        // below.
        ref.setDisplay("Erfasserart");

        KBVVSAWBefundart art = converter.convertBefundErfassungsart();
        // Fails before the reference is attached, so a missing Erfassungsart leaves asserter
        // unset.
        Objects.requireNonNull(art);

        // The extension goes on the Reference, not on the AllergyIntolerance.
        ExtensionUtil.addCodeableConceptExtension(ref,
                "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Allergie_Erfasser_Befund",
                art);
        allergy.setAsserter(ref);
    }

    private void convertRecordedDate() {
        Date date = converter.convertAufnahmeDatum();
        allergy.setRecordedDate(date);
    }

    private void convertReaction() {
        List<String> manifestation = converter.convertKlinischeSymptome();
        // Without symptoms no reaction is created, so substance codes from the converter are not
        // written in that case.
        if (!NullOrEmptyUtil.isNullOrEmpty(manifestation)) {
            // A single reaction component collects every symptom string, and each string becomes
            // its own manifestation concept.
            AllergyIntolerance.AllergyIntoleranceReactionComponent airc = allergy.addReaction();
            for (String string : manifestation) {
                airc.addManifestation(CodeableConceptUtil.prepare(string));
            }
            // The substance concept gets ATC, EDQM dose-form and PZN codings in that order, then
            // the substance name as its text.
            CodeableConcept cc = new CodeableConcept();

            String atc = converter.convertVerantwortlicheSubstanzAtc();
            cc.addCoding(CodingUtil.prepare("http://fhir.de/CodeSystem/dimdi/atc", atc));

            String edqm = converter.convertVerantwortlicheSubstanzEdqm();
            cc.addCoding(CodingUtil.prepare("http://fhir.de/CodeSystem/edqm/dose-form", edqm));

            String pzn = converter.convertVerantwortlicheSubstanzPzn();
            cc.addCoding(CodingUtil.prepare("http://fhir.de/CodeSystem/ifa/pzn", pzn));

            String text = converter.convertVerantwortlicheSubstanzName();
            cc.setText(text);

            airc.setSubstance(cc);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        // Builds the human-readable narrative from the same converter values, independently of the
        // allergy object.
        return NarrativeHelper.obtainAllergie(converter);
    }

}
