/*
 * Describes a power-of-attorney record that converts to and from a FHIR Consent. toFhir passes
 * this instance to a filler that reads the accessors, and from wraps a Consent in a reader
 * implementing them. The appointed party and the party holding the document can each be given as
 * an organisation id or as a related-person id.
 */
package conversion.convertinterface.patientenakte.dokument;

import annotations.Required;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.AwsstPatientResource;
import conversion.fromfhir.generated.AwsstVorsorgevollmachtReader;
import conversion.tofhir.patientenakte.dokumente.FillKbvPrAwVorsorgevollmacht;

import org.hl7.fhir.r4.model.Consent;

public interface ConvertVorsorgevollmacht extends AwsstPatientResource {

    /**
     * Every accessor here, including the attachment id, is annotated as not required, so an
     * implementation may return null for any of them.
     */
    @Required(false)
    String convertAnlageId();

    @Required(false)
    String convertBetreuerOrganisationId();

    @Required(false)
    String convertBetreuerBezugspersonId();

    @Required(false)
    String convertAufbewahrtVonOrganisationId();

    @Required(false)
    String convertAufbewahrtVonBezugspersonId();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.VORSORGEVOLLMACHT;
    }

    @Override
    default Consent toFhir() {
        return new FillKbvPrAwVorsorgevollmacht(this).toFhir();

    }

    static ConvertVorsorgevollmacht from(final Consent vorsorgevollmacht) {
        return new AwsstVorsorgevollmachtReader(vorsorgevollmacht);
    }
}
