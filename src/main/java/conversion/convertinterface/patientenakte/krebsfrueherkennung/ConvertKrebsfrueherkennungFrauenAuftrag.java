/*
 * Describes a women's cancer-screening order as a FHIR ServiceRequest. The receipt and dispatch
 * dates form the occurrence period, and further details such as the examination number, a repeat
 * flag and data on the last examination and finding sit in sub-extensions of one
 * additional-information extension. toFhir builds the ServiceRequest through a filler; from wraps
 * a ServiceRequest in a reader.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenAuftragReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenAuftrag;

import java.util.Date;

import org.hl7.fhir.r4.model.ServiceRequest;

public interface ConvertKrebsfrueherkennungFrauenAuftrag
        extends ServiceRequestKrebsfrueherkennungInterface {

    /**
     * Receipt date maps to the period start and dispatch date to its end, so the receipt date is
     * meant to come first.
     */
    @FhirHierarchy("ServiceRequest.occurrence[x]:occurrencePeriod.start")
    Date convertEingangsdatum();

    @FhirHierarchy("ServiceRequest.occurrence[x]:occurrencePeriod.end")
    Date convertAusgangsdatum();

    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:untersuchungsnummer.value[x]:valueString")
    String convertUntersuchungsnummer();

    /**
     * Boxed Boolean, so the repeat flag may be null when not given.
     */
    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:wiederholungsuntersuchung.value[x]:valueBoolean")
    Boolean convertIstWiederholungsuntersuchung();

    /**
     * Exposed as an Integer year number although the mapped element is valueDate, so reader and
     * filler have to move between the number and the date form.
     */
    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:jahr_der_letzten_Untersuchung.value[x]:valueDate")
    Integer convertJahrDerLetztenUntersuchung();

    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:nummer_letzter_zytologischer_Befund.value[x]:valueString")
    String convertNummerLetzterZytologischerBefund();

    /**
     * Number and group of the last finding are plain strings, so their content is not checked at
     * this level.
     */
    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:gruppe_des_letzten_Befundes.value[x]:valueString")
    String convertGruppeDesLetztenBefundes();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG;
    }

    @Override
    default ServiceRequest toFhir() {
        return new FillKrebsfrueherkennungFrauenAuftrag(this).toFhir();

    }

    static ConvertKrebsfrueherkennungFrauenAuftrag from(
            final ServiceRequest befund) {
        return new AwsstKrebsfrueherkennungFrauenAuftragReader(befund);
    }
}
