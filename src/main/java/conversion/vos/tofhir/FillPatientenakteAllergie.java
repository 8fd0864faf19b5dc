/*
 * Converts an object of type T into a FHIR AllergyIntolerance through a
 * ConvertPatientenakteAllergie converter, targeting DSTU3 when version is 3 and R4 otherwise. Each
 * step after addMeta branches on version and writes into either allergyDstu3 or the R4 allergy
 * field. convertForVoS runs meta, id, clinical status, verification status, patient and reaction
 * in that order and returns only the DSTU3 resource. The R4 branches throw RuntimeException when
 * the verification status or patient id is missing. The DSTU3 branches perform no such checks.
 */
package conversion.vos.tofhir;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.vos.interfacesVoS.ConvertPatientenakteAllergie;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.r4.model.AllergyIntolerance;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceClinical;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceVerification;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodingUtil;

public class FillPatientenakteAllergie<T> {

    /**
     * Filled only when version is not 3; convertForVoS never returns it.
     */
    private AllergyIntolerance allergy = new AllergyIntolerance();

    private org.hl7.fhir.dstu3.model.AllergyIntolerance allergyDstu3 = new org.hl7.fhir.dstu3.model.AllergyIntolerance();
    /**
     * 3 selects the DSTU3 branches and any other value selects R4; both constructors overwrite
     * this initial 0.
     */
    private int version = 0;
    private ConvertPatientenakteAllergie<T> converter;
    private List<String> informations = new ArrayList<String>();
    private List<String> errors = new ArrayList<String>();

    public List<String> getErrors() {
        return errors;
    }

    public List<String> getInformations() {
        return informations;
    }

    private static final Logger LOG = LoggerFactory.getLogger(FillPatientenakteAllergie.class);

    private T informationContainingObject;

    public FillPatientenakteAllergie(T informationContainingObject,
            ConvertPatientenakteAllergie<T> converter, int version) {
        this.informationContainingObject = informationContainingObject;
        this.version = version;
        this.converter = converter;
    }

    public FillPatientenakteAllergie(T informationContainingObject,
            ConvertPatientenakteAllergie<T> converter) {
        // The default version is 3, so this constructor makes every step write to the DSTU3 resource.
        this(informationContainingObject, converter, 3);
    }

    /**
     * With a version other than 3, the returned DSTU3 resource carries only the profile from
     * addMeta, because every other step writes to the R4 field.
     */
    public org.hl7.fhir.dstu3.model.AllergyIntolerance convertForVoS() {
        addMeta();
        addId();
        convertClinicalStatus();
        convertVerificationStatus();

        convertPatient();

        convertReaction();
        return allergyDstu3;

    }

    protected void addMeta() {
        // Runs without a version check, so the DSTU3 resource always gets this profile.
        allergyDstu3.getMeta().addProfile("https://fhir.kbv.de/StructureDefinition/74_PR_VoS_Allergie");
    }

    protected void addId() {
        String id = converter.convertId(informationContainingObject);
        // For id "42" this gives "Allergie42", which is used only on the R4 resource; DSTU3
        // receives the bare "42".
        String finalId = "Allergie" + id;
        if(version == 3) {
            allergyDstu3.setId(id);
        }
        else{
            allergy.setId(finalId);
        }
    }

    private void convertClinicalStatus() {
        if(version == 3){
            String ksDstu3 = converter.convertKlinischerStatusDstu3(informationContainingObject);
            // The DSTU3 enum's fromCode returns null for a null or empty string and throws
            // FHIRException for an unknown code, so the converter must supply a valid
            // clinical-status code.
            allergyDstu3.setClinicalStatus(org.hl7.fhir.dstu3.model.AllergyIntolerance.AllergyIntoleranceClinicalStatus.fromCode(ksDstu3));
        }
        else {
            AllergyintoleranceClinical ks = converter.convertKlinischerStatus(
                    informationContainingObject);
            // In R4 the clinical status is optional: null simply leaves it unset.
            if(ks != null){
                CodeableConcept cc = new CodeableConcept();
                // The coding takes both its system and its code from the R4 code-system enum, so
                // they always match.
                cc.addCoding(new Coding().setSystem(ks.getSystem()).setCode(ks.toCode()));
                allergy.setClinicalStatus(cc);
            }
        }
    }


    private void convertVerificationStatus() {
        if(version == 3){
            String statusDstu3 = converter.convertVerificationStatusDstu3(informationContainingObject);
            // Same fromCode rules as the clinical status: an unknown code throws.
            allergyDstu3.setVerificationStatus(org.hl7.fhir.dstu3.model.AllergyIntolerance.AllergyIntoleranceVerificationStatus.fromCode(statusDstu3));
        }
        else {
            AllergyintoleranceVerification status = converter.convertVerificationStatus(
                    informationContainingObject);
            // In R4 a missing verification status stops the whole conversion with an unchecked
            // exception after logging.
            if(status == null){
                LOG.error("Verification status os required for Allergie");
                throw new RuntimeException();
            }
            CodeableConcept cc = new CodeableConcept();
            cc.addCoding(new Coding().setSystem(status.getSystem()).setCode(status.toCode()));
            allergy.setVerificationStatus(cc);
        }
    }





    private void convertPatient() {
        Long id = converter.convertPatientId(informationContainingObject);
        if(version == 3){
            Reference ref = new Reference();
            // No check in DSTU3: String.valueOf on a null Long produces the text "null" in the
            // reference.
            ref.setReference("Patient/" + String.valueOf(id));
            allergyDstu3.setPatient(ref);
        }
        else {
            // For R4 the id must pass NullOrEmptyUtil.isNullOrZero, or the conversion aborts with
            // RuntimeException.
            if (NullOrEmptyUtil.isNullOrZero(id)) {
                LOG.error("Patient reference is required for Allergie");
                throw new RuntimeException();
            }
            allergy.setPatient(
                    AwsstReference.fromId(AwsstProfile.PATIENT, String.valueOf(id)).obtainReference());
        }
    }



    private void convertReaction() {
        if (version == 3) {
            // A reaction is added only when at least one symptom exists; each symptom becomes a
            // text-only manifestation.
            List<String> manifestation = converter.convertKlinischeSymptome(informationContainingObject);
            if (!NullOrEmptyUtil.isNullOrEmpty(manifestation)) {
                org.hl7.fhir.dstu3.model.AllergyIntolerance.AllergyIntoleranceReactionComponent airc = new org.hl7.fhir.dstu3.model.AllergyIntolerance.AllergyIntoleranceReactionComponent();
                for (String string : manifestation) {
                    airc.addManifestation(new org.hl7.fhir.dstu3.model.CodeableConcept().setText(string));
                }
                String atc = converter.convertVerantwortlicheSubstanzAtc(informationContainingObject);
                String pzn = converter.convertVerantwortlicheSubstanzPzn(informationContainingObject);

                // The substance is set only when an ATC or PZN code exists; ATC coding is added
                // before PZN, and neither is added when empty.
                if (!NullOrEmptyUtil.isNullOrEmpty(atc) || !NullOrEmptyUtil.isNullOrEmpty(pzn)) {
                    org.hl7.fhir.dstu3.model.CodeableConcept cc = new org.hl7.fhir.dstu3.model.CodeableConcept();
                    if (!NullOrEmptyUtil.isNullOrEmpty(atc)) {
                        org.hl7.fhir.dstu3.model.Coding atcCoding = new org.hl7.fhir.dstu3.model.Coding();
                        atcCoding.setSystem("http://www.whocc.no/atc");
                        atcCoding.setCode(atc);
                        cc.addCoding(atcCoding);
                    }
                    if (!NullOrEmptyUtil.isNullOrEmpty(pzn)) {
                        org.hl7.fhir.dstu3.model.Coding pznCoding = new org.hl7.fhir.dstu3.model.Coding();
                        pznCoding.setSystem("http://fhir.de/CodeSystem/ifa/pzn");
                        pznCoding.setCode(pzn);
                        cc.addCoding(pznCoding);
                    }
                    airc.setSubstance(cc);
                }
                allergyDstu3.addReaction(airc);
            }
        }
        else{
            // The R4 branch mirrors DSTU3 but also takes an EDQM code and a substance name into
            // account.
            List<String> manifestation = converter.convertKlinischeSymptome(informationContainingObject);
            if(!NullOrEmptyUtil.isNullOrEmpty(manifestation)){
                AllergyIntolerance.AllergyIntoleranceReactionComponent airc = new AllergyIntolerance.AllergyIntoleranceReactionComponent();
                for (String string : manifestation){
                    airc.addManifestation(new CodeableConcept().setText(string));
                }
                String atc = converter.convertVerantwortlicheSubstanzAtc(informationContainingObject);
                String edqm = converter.convertVerantwortlicheSubstanzEdqm(informationContainingObject);
                String pzn = converter.convertVerantwortlicheSubstanzPzn(informationContainingObject);
                String text = converter.convertVerantwortlicheSubstanzName(informationContainingObject);
                // A substance is created when any one of the four values is present, e.g. a name
                // alone yields a text-only concept without codings.
                if (!NullOrEmptyUtil.isNullOrEmpty(atc) || !NullOrEmptyUtil.isNullOrEmpty(edqm)
                        || !NullOrEmptyUtil.isNullOrEmpty(pzn)
                        || !NullOrEmptyUtil.isNullOrEmpty(text)) {
                    CodeableConcept cc = new CodeableConcept();
                    if (!NullOrEmptyUtil.isNullOrEmpty(atc)) {
                        cc.addCoding(CodingUtil.prepare("http://fhir.de/CodeSystem/dimdi/atc", atc));
                    }
                    if (!NullOrEmptyUtil.isNullOrEmpty(edqm)) {
                        cc.addCoding(CodingUtil.prepare("http://fhir.de/CodeSystem/edqm/dose-form", edqm));
                    }
                    if (!NullOrEmptyUtil.isNullOrEmpty(pzn)) {
                        cc.addCoding(CodingUtil.prepare("http://fhir.de/CodeSystem/ifa/pzn", pzn));
                    }
                    if (!NullOrEmptyUtil.isNullOrEmpty(text)) {
                        cc.setText(text);
                    }
                    airc.setSubstance(cc);
                }
                allergy.addReaction(airc);

            }
        }
    }

}
