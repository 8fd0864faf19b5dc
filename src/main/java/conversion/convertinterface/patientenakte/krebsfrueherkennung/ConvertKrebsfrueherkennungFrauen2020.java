/*
 * Describes the 2020 form of the women's cancer-screening report as a FHIR Composition. Its
 * sections use the 2020 element type, while the encounter and creation time come from the shared
 * Composition accessors. toFhir builds the Composition through a filler; from wraps a Composition
 * in a reader serving the same accessors.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import container.krebsfrueherkennung.KrebsfrueherkennungFrauen2020Element;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauen2020Reader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauen2020;

import java.util.Set;

import org.hl7.fhir.r4.model.Composition;

public interface ConvertKrebsfrueherkennungFrauen2020 extends CompositionKrebsfrueherkennungInterface {
    /**
     * Shares its method name with the report without the 2020 suffix but returns a different
     * element type.
     */
    @FhirHierarchy("Composition.section")
    Set<KrebsfrueherkennungFrauen2020Element> convertKrebsfrueherkennungFrauenElemente();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_2020;
    }

    @Override
    default Composition toFhir() {
        return new FillKrebsfrueherkennungFrauen2020(this).toFhir();
    }

    static ConvertKrebsfrueherkennungFrauen2020 from(final Composition composition) {
        return new AwsstKrebsfrueherkennungFrauen2020Reader(composition);
    }
}
