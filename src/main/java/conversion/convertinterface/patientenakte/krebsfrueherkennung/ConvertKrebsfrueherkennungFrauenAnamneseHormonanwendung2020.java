/*
 * Describes the 2020 women's screening anamnesis item on hormone use as a FHIR Observation. It
 * carries a boolean answer and one string component naming the other hormone use. toFhir passes
 * this instance to a filler that builds the Observation, and from wraps an Observation in a reader
 * that serves the same accessors.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Reader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenAnamneseHormonanwendung2020;

import org.hl7.fhir.r4.model.Observation;

public interface ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung2020
        extends ObservationKrebsfrueherkennungInterface {

    /**
     * Boxed Boolean, so null is possible besides true and false.
     */
    @FhirHierarchy("Observation.value[x]:valueBoolean")
    Boolean convertInhaltDerAnamnese();

    /**
     * The only component exposed here; there is no accessor for the reason behind the hormone use.
     */
    @FhirHierarchy("Observation.component:welche_sonstige_Hormonanwendung.value[x]:valueString")
    String convertWelcheSonstigeHormonanwendung();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_HORMONANWENDUNG_2020;
    }

    @Override
    default Observation toFhir() {
        return new FillKrebsfrueherkennungFrauenAnamneseHormonanwendung2020(
                this).toFhir();

    }

    static ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 from(
            final Observation anamnese) {
        return new AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Reader(
                anamnese);
    }
}
