/*
 * Maps a Behandlungsbaustein with free content onto a FHIR ActivityDefinition. It has a label, a
 * text body, a designator or category string and a treating-party reference. toFhir fills the
 * resource through FillBehandlungsbausteinSonstige, and from reads it back with the generated
 * reader.
 */
package conversion.convertinterface.behandlungsbaustein;

import constants.AwsstProfile;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.generated.AwsstBehandlungsbausteinSonstigeReader;
import conversion.tofhir.behandlungsbaustein.FillBehandlungsbausteinSonstige;

import org.hl7.fhir.r4.model.ActivityDefinition;

public interface ConvertBehandlungsbausteinSonstige extends AwsstResource {
    String convertBezeichnung();

    String convertInhalt();

    /**
     * The designator and the category share one getter, so an implementation returns a single
     * string for either.
     */
    String convertBezeichnerOderKategory();

    String convertBehandelnderRef();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.BEHANDLUNGSBAUSTEIN_SONSTIGE;
    }

    @Override
    default ActivityDefinition toFhir() {
        return new FillBehandlungsbausteinSonstige(this).toFhir();
    }

    static ConvertBehandlungsbausteinSonstige from(ActivityDefinition activityDefinition) {
        return new AwsstBehandlungsbausteinSonstigeReader(activityDefinition);
    }
}
