/*
 * Maps a Behandlungsbaustein that describes a prescription onto a FHIR ActivityDefinition. It
 * holds the prescription text, a medication reference, a type from the
 * KBVVSAWBehandlungsbausteinVerordnungTyp value set and a treating-party reference. toFhir uses
 * FillBehandlungsbausteinVerordnung, and from wraps the resource in the generated reader.
 */
package conversion.convertinterface.behandlungsbaustein;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWBehandlungsbausteinVerordnungTyp;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.generated.AwsstBehandlungsbausteinVerordnungReader;
import conversion.tofhir.behandlungsbaustein.FillBehandlungsbausteinVerordnung;

import org.hl7.fhir.r4.model.ActivityDefinition;

public interface ConvertBehandlungsbausteinVerordnung extends AwsstResource {


    String convertBezeichnung();

    String convertVerordnung();

    /**
     * The medication is given only as a reference string, and the prescription itself as free text
     * in convertVerordnung.
     */
    String convertMedikamentRef();

    KBVVSAWBehandlungsbausteinVerordnungTyp convertVerordnungstyp();

    String convertBehandelnderRef();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.BEHANDLUNGSBAUSTEIN_VERORDNUNG;
    }

    @Override
    default ActivityDefinition toFhir() {
        return new FillBehandlungsbausteinVerordnung(this).toFhir();
    }

    static ConvertBehandlungsbausteinVerordnung from(ActivityDefinition activityDefinition) {
        return new AwsstBehandlungsbausteinVerordnungReader(activityDefinition);
    }
}
