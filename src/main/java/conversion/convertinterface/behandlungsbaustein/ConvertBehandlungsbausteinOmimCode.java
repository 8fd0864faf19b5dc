/*
 * Maps a Behandlungsbaustein holding an OMIM code string, a label and a treating-party reference
 * onto a FHIR ActivityDefinition. toFhir uses FillBehandlungsbausteinOmimCode, and from wraps the
 * resource in the generated AwsstBehandlungsbausteinOmimCodeReader.
 */
package conversion.convertinterface.behandlungsbaustein;

import constants.AwsstProfile;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.generated.AwsstBehandlungsbausteinOmimCodeReader;
import conversion.tofhir.behandlungsbaustein.FillBehandlungsbausteinOmimCode;

import org.hl7.fhir.r4.model.ActivityDefinition;

public interface ConvertBehandlungsbausteinOmimCode extends AwsstResource {

    String convertBezeichnung();

    String convertOmimGCode();

    String convertBehandelnderRef();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.BEHANDLUNGSBAUSTEIN_OMIMCODE;
    }

    @Override
    default ActivityDefinition toFhir() {
        return new FillBehandlungsbausteinOmimCode(this).toFhir();
    }

    /**
     * The reader is chosen by this interface, not by the content of the resource, so an
     * ActivityDefinition of another variant is still accepted.
     */
    static ConvertBehandlungsbausteinOmimCode from(ActivityDefinition activityDefinition) {
        return new AwsstBehandlungsbausteinOmimCodeReader(activityDefinition);
    }

}
