/*
 * Describes an attachment in a patient record as a set of accessor methods and links it to a FHIR
 * DocumentReference in both directions. Export goes through toFhir, which hands this object to
 * FillAnlage. Import goes through the static from, which wraps an existing DocumentReference in
 * AwsstAnlageReader; that reader must itself implement ConvertAnlage. The patient id that ties the
 * attachment to a patient comes from the inherited AwsstPatientResource contract.
 */
package conversion.convertinterface.anlage;

import annotations.IsExternalReference;
import annotations.IsReference;
import annotations.NarrativeName;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAnlagetyp;

import container.anlage.AnlageReferenz;

import conversion.convertinterface.patientenakte.AwsstPatientResource;
import conversion.fromfhir.additional.AwsstAnlageReader;
import conversion.tofhir.patientenakte.FillAnlage;

import java.util.Date;

import org.hl7.fhir.r4.model.DocumentReference;

public interface ConvertAnlage extends AwsstPatientResource {

    String convertMasterIdentifier();

    String convertIdentifier();

    boolean convertIstAktuell();

    KBVCSAWAnlagetyp convertAnlagetyp();

    Date convertAktuellesDatum();

    String convertAnmerkung();

    String convertMimeType();

    @IsExternalReference
    String convertUrl();

    Integer convertSize();

    byte[] convertHash();

    String convertTitel();

    Date convertErstmaligErstelltAm();

    String convertVersion();

    @NarrativeName("geh\u00f6rt zu")
    AnlageReferenz convertWeitereReferenz();

    @IsReference(value = AwsstProfile.BEGEGNUNG)
    String convertBegegnungRef();


    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.ANLAGE;
    }

    @Override
    default DocumentReference toFhir() {
        // A new FillAnlage is created on every call, and the interface keeps none between
        // conversions.
        return new FillAnlage(this).toFhir();
    }

    static ConvertAnlage from(DocumentReference documentReference) {
        return new AwsstAnlageReader(documentReference);
    }

}
