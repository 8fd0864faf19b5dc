/*
 * Describes a living-will record that maps to a FHIR Consent. toFhir builds the Consent through a
 * filler that reads this instance's accessors. from wraps an incoming Consent in a reader that
 * serves the same accessors, so the two directions share one contract.
 */
package conversion.convertinterface.patientenakte.dokument;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.AwsstPatientResource;
import conversion.fromfhir.patientenakte.dokument.AwsstPatientenverfuegungReader;
import conversion.tofhir.patientenakte.dokumente.FillKbvPrAwPatientenverfuegung;

import org.hl7.fhir.r4.model.Consent;

public interface ConvertPatientenverfuegung extends AwsstPatientResource {
    /**
     * The attachment id is the only data accessor this interface adds and carries no required
     * annotation.
     */
    String convertAnlageId();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.PATIENTENVERFUEGUNG;
    }

    @Override
    default Consent toFhir() {
        return new FillKbvPrAwPatientenverfuegung(this).toFhir();

    }

    static ConvertPatientenverfuegung from(final Consent patientenverfuegung) {
        return new AwsstPatientenverfuegungReader(patientenverfuegung);
    }

}
