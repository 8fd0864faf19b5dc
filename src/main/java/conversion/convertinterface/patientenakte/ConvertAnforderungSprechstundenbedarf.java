/*
 * Maps a request for practice supplies onto a FHIR SupplyRequest. It covers the drug category, the
 * requested item, the request date and the requesting party. It extends AwsstResource directly, so
 * no patient id is part of it. toFhir uses FillAnforderungSprechstundenbedarf, and from wraps the
 * resource in AwsstAnforderungSprechstundenbedarfReader.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWArzneimittelart;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.patientenakte.AwsstAnforderungSprechstundenbedarfReader;
import conversion.tofhir.patientenakte.FillAnforderungSprechstundenbedarf;

import java.util.Date;

import org.hl7.fhir.r4.model.SupplyRequest;

public interface ConvertAnforderungSprechstundenbedarf extends AwsstResource {


    @FhirHierarchy("SupplyRequest.category.coding.code")
    KBVVSAWArzneimittelart convertArzneimittelart();

    /*
    Entweder SupplyRequest.item[x].reference
    oder
    SupplyRequest.item[x].display
     */

    @FhirHierarchy("SupplyRequest.item[x].reference")
    String convertMedikamentReferenz();

    /**
     * This is the text alternative to convertMedikamentReferenz, both filling
     * SupplyRequest.item[x] according to the comment above.
     */
    @FhirHierarchy("SupplyRequest.item[x].display")
    String convertMedikamentAlsText();

    @FhirHierarchy("SupplyRequest.occurrence[x]:occurrenceDateTime")
    Date convertAnforderungsdatum();

    /**
     * The requester can be given as a reference here, and as display text in
     * convertBehandelnderInfo.
     */
    @FhirHierarchy("SupplyRequest.requester.reference")
    String convertBehandelnderRef();

    @FhirHierarchy("SupplyRequest.requester.display")
    String convertBehandelnderInfo();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.ANFORDERUNG_SPRECHSTUNDENBEDARF;
    }

    @Override
    default SupplyRequest toFhir() {
        return new FillAnforderungSprechstundenbedarf(this).toFhir();
    }

    static ConvertAnforderungSprechstundenbedarf from(SupplyRequest supplyRequest) {
        return new AwsstAnforderungSprechstundenbedarfReader(supplyRequest);
    }
}
