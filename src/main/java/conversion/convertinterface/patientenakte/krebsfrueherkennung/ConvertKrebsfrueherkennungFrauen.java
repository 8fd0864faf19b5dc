/*
 * Describes a women's cancer-screening report as a FHIR Composition whose sections hold the
 * screening elements. The encounter and creation time come from the shared Composition accessors.
 * toFhir passes this instance to a filler that builds the Composition, and from wraps a
 * Composition in a reader serving the same accessors.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import container.krebsfrueherkennung.KrebsfrueherkennungFrauenElement;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauen;

import java.util.Set;

import org.hl7.fhir.r4.model.Composition;

public interface ConvertKrebsfrueherkennungFrauen extends CompositionKrebsfrueherkennungInterface {
    /**
     * Returned as a set, so elements that compare equal are held once.
     */
    @FhirHierarchy("Composition.section")
    Set<KrebsfrueherkennungFrauenElement> convertKrebsfrueherkennungFrauenElemente();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN;
    }

    @Override
    default Composition toFhir() {
        return new FillKrebsfrueherkennungFrauen(this).toFhir();
    }

    static ConvertKrebsfrueherkennungFrauen from(final Composition composition) {
        return new AwsstKrebsfrueherkennungFrauenReader(composition);
    }
}
