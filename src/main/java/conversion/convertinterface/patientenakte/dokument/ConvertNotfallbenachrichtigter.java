/*
 * Describes an emergency-contact record that converts to and from a FHIR Consent. toFhir passes
 * this instance to a filler that reads the accessors and builds the Consent. from wraps a received
 * Consent in a reader that implements the same accessors, so a parsed record can be written again
 * unchanged in shape.
 */
package conversion.convertinterface.patientenakte.dokument;

import annotations.Required;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.AwsstPatientResource;
import conversion.fromfhir.generated.AwsstNotfallbenachrichtigterReader;
import conversion.tofhir.patientenakte.dokumente.FillKbvPrAwNotfallbenachrichtigter;

import java.util.Set;

import org.hl7.fhir.r4.model.Consent;

public interface ConvertNotfallbenachrichtigter extends AwsstPatientResource {

    /**
     * Only the attachment id is annotated as required; the organisation and related-person id sets
     * carry no such annotation.
     */
    @Required(true)
    String convertAnlageId();

    /**
     * Returned as sets, so an id that appears twice is held once.
     */
    Set<String> convertOrganisationId();

    Set<String> convertBezugspersonId();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.NOTFALLBENACHRICHTIGTER;
    }

    @Override
    default Consent toFhir() {
        return new FillKbvPrAwNotfallbenachrichtigter(this).toFhir();

    }

    static ConvertNotfallbenachrichtigter from(final Consent patientenverfuegung) {
        return new AwsstNotfallbenachrichtigterReader(patientenverfuegung);
    }
}
