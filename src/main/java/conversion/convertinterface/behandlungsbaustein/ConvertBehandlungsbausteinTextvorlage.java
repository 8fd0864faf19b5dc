/*
 * Maps a Behandlungsbaustein that serves as a text template onto a FHIR ActivityDefinition. The
 * template can be given as an internal template string or as a FhirAttachment document. Export
 * goes through FillBehandlungsbausteinTextvorlage, and import goes through the generated reader.
 */
package conversion.convertinterface.behandlungsbaustein;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import container.FhirAttachment;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.generated.AwsstBehandlungsbausteinTextvorlageReader;
import conversion.tofhir.behandlungsbaustein.FillBehandlungsbausteinTextvorlage;

import org.hl7.fhir.r4.model.ActivityDefinition;

public interface ConvertBehandlungsbausteinTextvorlage extends AwsstResource {
    String convertBezeichnung();

    /**
     * The plain-string template sits beside the attachment in convertDokumentVorlage, and no
     * getter here marks which of the two is used.
     */
    String convertInterneVorlage();

    @FhirHierarchy("ActivityDefinition.relatedArtifact.document")
    FhirAttachment convertDokumentVorlage(); //ActivityDefinition.relatedArtifact.document

    /**
     * This has the same role as in the other Behandlungsbaustein variants: a string reference to
     * the treating party.
     */
    String convertBehandelnderRef();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.BEHANDLUNGSBAUSTEIN_TEXTVORLAGE;
    }

    @Override
    default ActivityDefinition toFhir() {
        return new FillBehandlungsbausteinTextvorlage(this).toFhir();
    }

    static ConvertBehandlungsbausteinTextvorlage from(ActivityDefinition activityDefinition) {
        return new AwsstBehandlungsbausteinTextvorlageReader(activityDefinition);
    }


}
