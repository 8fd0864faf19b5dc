/*
 * Maps an allergy entry of a patient record onto a FHIR AllergyIntolerance. Each getter is tagged
 * with the FHIR element path its value corresponds to. toFhir passes this object to FillAllergie,
 * and from wraps an AllergyIntolerance in AwsstAllergieReader. The clinical and verification
 * statuses use HAPI's generated R4 code system enums directly, not project value sets.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWBefundart;

import conversion.fromfhir.patientenakte.AwsstAllergieReader;
import conversion.tofhir.patientenakte.FillAllergie;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.AllergyIntolerance;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceClinical;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceVerification;

public interface ConvertAllergie extends AwsstPatientResource{

    @FhirHierarchy("AllergyIntolerance.clinicalStatus")
    AllergyintoleranceClinical convertKlinischerStatus();

    @FhirHierarchy("AllergyIntolerance.verificationStatus")
    AllergyintoleranceVerification convertVerificationStatus();

    @FhirHierarchy("AllergyIntolerance.encounter.reference")
    String convertBegegnung();

    /**
     * The recording type is not a top-level element: it is the code of the valueCodeableConcept
     * inside the befund_Erfasserart extension on the asserter.
     */
    @FhirHierarchy("AllergyIntolerance.asserter.extension:befund_Erfasserart.value[x]:valueCodeableConcept.coding.code")
    KBVVSAWBefundart convertBefundErfassungsart();

    @FhirHierarchy("AllergyIntolerance.recordedDate")
    Date convertAufnahmeDatum();

    /**
     * This is a List, not a Set, so symptom texts keep their order and repeated texts stay as
     * separate entries.
     */
    @FhirHierarchy("AllergyIntolerance.reaction.manifestation.text")
    List<String> convertKlinischeSymptome();

    /**
     * The responsible substance is split by coding slice. ATC, EDQM and PZN codes each have their
     * own getter, and the free-text name in substance.text has another.
     */
    @FhirHierarchy("AllergyIntolerance.reaction.substance.coding:atc.code")
    String convertVerantwortlicheSubstanzAtc();

    @FhirHierarchy("AllergyIntolerance.reaction.substance.coding:edqm.code")
    String convertVerantwortlicheSubstanzEdqm();

    @FhirHierarchy("AllergyIntolerance.reaction.substance.coding:pzn.code")
    String convertVerantwortlicheSubstanzPzn();

    @FhirHierarchy("AllergyIntolerance.reaction.substance.text")
    String convertVerantwortlicheSubstanzName();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.ALLERGIE;
    }

    @Override
    default AllergyIntolerance toFhir() {
        return new FillAllergie(this).toFhir();
    }

    static ConvertAllergie from(AllergyIntolerance resource) {
        return  new  AwsstAllergieReader(resource);
    }
}
