/*
 * Describes one women's screening anamnesis item as a FHIR Observation: an enum code naming the
 * question and a boolean answer. toFhir passes this instance to a filler that builds the
 * Observation, and from wraps a received Observation in a reader that answers the same accessors,
 * so both directions keep one contract.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenAnamneseDiverseReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenAnamneseDiverse;

import org.hl7.fhir.r4.model.Observation;

public interface ConvertKrebsfrueherkennungFrauenAnamneseDiverse
        extends ObservationKrebsfrueherkennungInterface {

    /**
     * Typed as a value-set enum, so only codes that enum defines can be returned.
     */
    @FhirHierarchy("Observation.code.coding:kbv_code.code")
    KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse convertBeobachtung();

    /**
     * Boxed Boolean, so an implementation can return null as well as true or false.
     */
    @FhirHierarchy("Observation.value[x]:valueBoolean")
    Boolean convertInhaltAnamnese();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_DIVERSE;
    }

    @Override
    default Observation toFhir() {
        return new FillKrebsfrueherkennungFrauenAnamneseDiverse(this).toFhir();

    }

    static ConvertKrebsfrueherkennungFrauenAnamneseDiverse from(
            final Observation anamnese) {
        return new AwsstKrebsfrueherkennungFrauenAnamneseDiverseReader(
                anamnese);
    }
}
