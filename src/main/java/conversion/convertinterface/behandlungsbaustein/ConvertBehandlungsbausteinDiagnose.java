/*
 * Maps a Behandlungsbaustein that names a diagnosis, given by a label, an ICD code, a
 * Seitenlokalisation value and a treating-party reference, onto a FHIR ActivityDefinition. toFhir
 * delegates to FillBehandlungsbausteinDiagnose, and from wraps a resource in the generated reader.
 */
package conversion.convertinterface.behandlungsbaustein;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.generated.AwsstBehandlungsbausteinDiagnoseReader;
import conversion.tofhir.behandlungsbaustein.FillBehandlungsbausteinDiagnose;

import org.hl7.fhir.r4.model.ActivityDefinition;

public interface ConvertBehandlungsbausteinDiagnose extends AwsstResource {


    String convertBezeichnung();


    String convertIcdCode();


    KBVVSSFHIRICDSEITENLOKALISATION convertSeitenlokalisation();


    String convertBehandelnderRef();


    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.BEHANDLUNGSBAUSTEIN_DIAGNOSE;
    }

    @Override
    default ActivityDefinition toFhir() {
        return new FillBehandlungsbausteinDiagnose(this).toFhir();
    }

    /**
     * Several Behandlungsbaustein interfaces accept an ActivityDefinition here, so the caller must
     * pick the variant that matches the resource; nothing in the type chooses it.
     */
    static ConvertBehandlungsbausteinDiagnose from(ActivityDefinition activityDefinition) {
        return new AwsstBehandlungsbausteinDiagnoseReader(activityDefinition);
    }
}
