/*
 * Describes one women's screening finding from the age-30 set as a FHIR Observation: an enum code
 * for the type of finding and a boolean for its content. toFhir passes this instance to a filler
 * that builds the Observation, and from wraps an Observation in a reader that serves the same
 * accessors, so a parsed finding can be rebuilt.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenBefundDiverseAb30Reader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenBefundDiverseAb30;

import org.hl7.fhir.r4.model.Observation;

public interface ConvertKrebsfrueherkennungFrauenBefundDiverseAb30
        extends ObservationKrebsfrueherkennungInterface {
    /**
     * Uses its own value-set enum, so its codes are kept apart from those of the general finding
     * interface.
     */
    @FhirHierarchy("Observation.code.coding:kbv_code.code")
    KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30 convertTypDesBefundes();

    /**
     * Boxed Boolean, so an absent content value can be returned as null.
     */
    @FhirHierarchy("Observation.value[x]:valueBoolean")
    Boolean convertInhaltBefund();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_BEFUND_DIVERSE_AB30;
    }

    @Override
    default Observation toFhir() {
        return new FillKrebsfrueherkennungFrauenBefundDiverseAb30(this)
                .toFhir();

    }

    static ConvertKrebsfrueherkennungFrauenBefundDiverseAb30 from(
            final Observation befund) {
        return new AwsstKrebsfrueherkennungFrauenBefundDiverseAb30Reader(
                befund);
    }
}
