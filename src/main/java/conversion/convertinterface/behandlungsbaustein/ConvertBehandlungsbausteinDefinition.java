/*
 * Maps a Behandlungsbaustein definition, made of a label and a reference to the treating party,
 * onto a FHIR PlanDefinition. toFhir writes it through FillBehandlungsbausteinDefinition, and from
 * reads it back through the generated AwsstBehandlungsbausteinDefinitionReader. It extends
 * AwsstResource directly, so unlike the patient-record interfaces it carries no patient id.
 */
package conversion.convertinterface.behandlungsbaustein;

import constants.AwsstProfile;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.generated.AwsstBehandlungsbausteinDefinitionReader;
import conversion.tofhir.behandlungsbaustein.FillBehandlungsbausteinDefinition;

import org.hl7.fhir.r4.model.PlanDefinition;

public interface ConvertBehandlungsbausteinDefinition extends AwsstResource {

    String convertBezeichnung();

    String convertBehandelnderRef();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.BEHANDLUNGSBAUSTEIN_DEFINITION;
    }

    @Override
    default PlanDefinition toFhir() {
        return new FillBehandlungsbausteinDefinition(this).toFhir();
    }

    static ConvertBehandlungsbausteinDefinition from(PlanDefinition planDefinition) {
        return new AwsstBehandlungsbausteinDefinitionReader(planDefinition);
    }
}
