/*
 * Describes the 2020 women's cancer-screening order as a FHIR ServiceRequest. Receipt and dispatch
 * dates form the occurrence period, and examination details sit in sub-extensions of one
 * additional-information extension. Compared with the order interface without the 2020 suffix, it
 * adds an age category drawn from a value-set enum. toFhir builds the ServiceRequest through a
 * filler; from wraps a ServiceRequest in a reader serving the same accessors.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenAuftrag2020Reader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenAuftrag2020;

import java.util.Date;

import org.hl7.fhir.r4.model.ServiceRequest;

public interface ConvertKrebsfrueherkennungFrauenAuftrag2020
        extends ServiceRequestKrebsfrueherkennungInterface {

    /**
     * Start of the occurrence period holds the receipt date, its end the dispatch date.
     */
    @FhirHierarchy("ServiceRequest.occurrence[x]:occurrencePeriod.start")
    Date convertEingangsdatum();

    @FhirHierarchy("ServiceRequest.occurrence[x]:occurrencePeriod.end")
    Date convertAusgangsdatum();

    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:untersuchungsnummer.value[x]:valueString")
    String convertUntersuchungsnummer();

    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:wiederholungsuntersuchung.value[x]:valueBoolean")
    Boolean convertIstWiederholungsuntersuchung();

    /**
     * Returned as an Integer year number while the mapped FHIR element is a date, so reader and
     * filler have to convert between the two forms.
     */
    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:jahr_der_letzten_Untersuchung.value[x]:valueDate")
    Integer convertJahrDerLetztenUntersuchung();

    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:nummer_letzter_zytologischer_Befund")
    String convertNummerLetzterZytologischerBefund();

    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:gruppe_des_letzten_Befundes.value[x]:valueString")
    String convertGruppeDesLetztenBefundes();

    /**
     * Read from the code of the coding inside a CodeableConcept value and typed as an enum, so
     * only the categories that enum defines can be returned.
     */
    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:alterskategorie.value[x]:valueCodeableConcept.coding.code")
    KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie convertAlterskategorie();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG_2020;
    }

    @Override
    default ServiceRequest toFhir() {
        return new FillKrebsfrueherkennungFrauenAuftrag2020(this).toFhir();
    }

    static ConvertKrebsfrueherkennungFrauenAuftrag2020 from(
            final ServiceRequest befund) {
        return new AwsstKrebsfrueherkennungFrauenAuftrag2020Reader(befund);
    }
}
