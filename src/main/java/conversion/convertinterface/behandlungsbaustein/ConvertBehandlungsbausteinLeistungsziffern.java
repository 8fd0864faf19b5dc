/*
 * Maps a Behandlungsbaustein that carries one Gebuehrenordnungsposition, together with a label and
 * a treating-party reference, onto a FHIR ActivityDefinition. The same resource type serves
 * several Behandlungsbaustein variants, and each one returns its own AwsstProfile constant from
 * getAwsstProfile. Conversion runs through FillBehandlungsbausteinLeistungsziffern for export and
 * the generated reader for import.
 */
package conversion.convertinterface.behandlungsbaustein;

import constants.AwsstProfile;

import container.abrechnung.Gebuehrenordnungsposition;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.generated.AwsstBehandlungsbausteinLeistungsziffernReader;
import conversion.tofhir.behandlungsbaustein.FillBehandlungsbausteinLeistungsziffern;

import org.hl7.fhir.r4.model.ActivityDefinition;

public interface ConvertBehandlungsbausteinLeistungsziffern extends AwsstResource {

    String convertBezeichnung();

    /**
     * Only a single position is exposed here, whereas the ambulatory operation interfaces return a
     * Set of them.
     */
    Gebuehrenordnungsposition convertGebuehrenordnungsposition();

    String convertBehandelnderRef();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.BEHANDLUNGSBAUSTEIN_LEISTUNGSZIFFERN;
    }

    @Override
    default ActivityDefinition toFhir() {
        return new FillBehandlungsbausteinLeistungsziffern(this).toFhir();
    }

    static ConvertBehandlungsbausteinLeistungsziffern from(ActivityDefinition activityDefinition) {
        return new AwsstBehandlungsbausteinLeistungsziffernReader(activityDefinition);
    }

}
