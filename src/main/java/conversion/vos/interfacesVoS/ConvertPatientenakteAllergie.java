/*
 * Generic contract for reading one allergy record of type T. Clinical and verification status are
 * each offered twice: once as an HL7 R4 code enum and once as a string for DSTU3 output. This lets
 * one implementation feed both model versions.
 */
package conversion.vos.interfacesVoS;

import constants.codesystem.valueset.KBVVSAWBefundart;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceClinical;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceVerification;

public interface ConvertPatientenakteAllergie<T> {

    String convertId(T allergie);

    /**
     * A Long, while the record id is a String; callers converting it into a reference must handle
     * the type difference and null.
     */
    Long convertPatientId(T allergie);

    AllergyintoleranceClinical convertKlinischerStatus(T allergie);

    String convertKlinischerStatusDstu3(T allergie);

    AllergyintoleranceVerification convertVerificationStatus(T allergie);

    String convertVerificationStatusDstu3(T allergie);

    String convertBegegnung(T allergie);

    String convertInformationsquelle(T allergie);

    KBVVSAWBefundart convertBefundErfassungsart(T allergie);

    Date convertAufnahmeDatum(T allergie);

    /**
     * Several symptoms may be returned, one string each.
     */
    List<String> convertKlinischeSymptome(T allergie);

    /**
     * The responsible substance is offered through four separate methods, for ATC, EDQM, PZN and a
     * name, and each may be set on its own.
     */
    String convertVerantwortlicheSubstanzAtc(T allergie);

    String convertVerantwortlicheSubstanzEdqm(T allergie);

    String convertVerantwortlicheSubstanzPzn(T allergie);

    String convertVerantwortlicheSubstanzName(T allergie);
}
