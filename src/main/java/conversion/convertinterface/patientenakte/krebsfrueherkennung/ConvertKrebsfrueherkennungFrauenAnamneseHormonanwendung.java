/*
 * Describes a women's screening anamnesis item on other hormone use as a FHIR Observation. A
 * boolean value says whether such use took place, and two string components say which hormone use
 * it was and why it occurred. toFhir passes this instance to a filler that builds the Observation;
 * from wraps an Observation in a reader serving the same accessors.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendungReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenAnamneseHormonanwendung;

import org.hl7.fhir.r4.model.Observation;

public interface ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung
        extends ObservationKrebsfrueherkennungInterface {

    /**
     * Boxed Boolean, so an absent answer can be returned as null.
     */
    @FhirHierarchy("Observation.value[x]:valueBoolean")
    Boolean convertIstSonstigeHormonanwendung();

    /**
     * The two string details sit in separate component slices, each chosen by its slice name in
     * the path.
     */
    @FhirHierarchy("Observation.component:welche_sonstige_Hormonanwendung.value[x]:valueString")
    String convertWelcheSonstigeHormonanwendung();

    @FhirHierarchy("Observation.component:warum_gab_es_die_sonstige_Hormonanwendung.value[x]:valueString")
    String convertWarumGabEsDieSonstigeHormonanwendung();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_HORMONANWENDUNG;
    }

    @Override
    default Observation toFhir() {
        return new FillKrebsfrueherkennungFrauenAnamneseHormonanwendung(this)
                .toFhir();

    }

    static ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung from(
            final Observation anamnese) {
        return new AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendungReader(
                anamnese);
    }
}
