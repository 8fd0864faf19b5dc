/*
 * Describes a rectum and colon screening finding as a FHIR Observation. The finding type comes
 * from a value-set enum in the KBV coding of Observation.code, a LOINC code sits in a second
 * coding of the same element, and the result is a boolean value. toFhir builds the Observation
 * through a filler; from wraps an Observation in a reader.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungBefundRektumKolon;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungBefundRektumKolonReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungBefundRektumKolon;

import org.hl7.fhir.r4.model.Observation;

public interface ConvertKrebsfrueherkennungBefundRektumKolon
        extends ObservationKrebsfrueherkennungInterface {

    @FhirHierarchy("Observation.code.coding:kbv_code.code")
    KBVVSAWKrebsfrueherkennungBefundRektumKolon convertBeobachtung();

    /**
     * A plain string, unlike the enum-typed KBV code, so no value-set check applies to it at this
     * level.
     */
    @FhirHierarchy("Observation.code.coding:loinc_code.code")
    String convertLoinc();

    /**
     * Boxed Boolean, so besides true and false an implementation can return null.
     */
    @FhirHierarchy("Observation.value[x]:valueBoolean")
    Boolean convertErgebnis();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_BEFUND_REKTUM_KOLON;
    }

    @Override
    default Observation toFhir() {
        return new FillKrebsfrueherkennungBefundRektumKolon(this).toFhir();

    }

    static ConvertKrebsfrueherkennungBefundRektumKolon from(
            final Observation befund) {
        return new AwsstKrebsfrueherkennungBefundRektumKolonReader(befund);
    }
}
