/*
 * Describes one women's screening finding as a FHIR Observation: an enum code naming the kind of
 * finding and a boolean saying whether it applies. toFhir passes this instance to a filler that
 * builds the Observation, and from wraps an incoming Observation in a reader that answers the same
 * accessors, so a parsed finding can be rebuilt.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenBefundDiverse;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenBefundDiverseReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenBefundDiverse;

import org.hl7.fhir.r4.model.Observation;

public interface ConvertKrebsfrueherkennungFrauenBefundDiverse
        extends ObservationKrebsfrueherkennungInterface {
    /**
     * Typed as a value-set enum, so only codes defined by that enum can be returned.
     */
    @FhirHierarchy("Observation.code.coding:kbv_code.code")
    KBVVSAWKrebsfrueherkennungFrauenBefundDiverse convertBefund();

    /**
     * Boxed Boolean, so an implementation can return null as well as true or false.
     */
    @FhirHierarchy("Observation.value[x]:valueBoolean")
    Boolean convertInhaltBefund();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_BEFUND_DIVERSE;
    }

    @Override
    default Observation toFhir() {
        return new FillKrebsfrueherkennungFrauenBefundDiverse(this).toFhir();

    }

    static ConvertKrebsfrueherkennungFrauenBefundDiverse from(
            final Observation befund) {
        return new AwsstKrebsfrueherkennungFrauenBefundDiverseReader(befund);
    }
}
