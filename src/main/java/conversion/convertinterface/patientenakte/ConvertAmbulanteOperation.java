/*
 * Maps a single ambulatory operation of a patient record onto a FHIR Procedure. It carries the OPS
 * code and its text, body sides, a parent operation, the date, fee positions and complications.
 * toFhir hands this object to FillAmbulateOperation, and from wraps a Procedure in
 * AwsstAmbulanteOperationReader.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;

import container.abrechnung.Gebuehrenordnungsposition;

import conversion.fromfhir.patientenakte.abrechnung.AwsstAmbulanteOperationReader;
import conversion.tofhir.patientenakte.FillAmbulateOperation;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.Procedure;

/**
 * Diese Schnittstelle ist für AWSST Eingaben einer ambulanten OP
 */
public interface ConvertAmbulanteOperation extends AwsstPatientResource {

    @FhirHierarchy("Procedure.code.coding.code")
    String convertOpsCode();

    @FhirHierarchy("Procedure.code.text")
    String convertBeschreibungOpsCode();

    /**
     * Body sides come from an extension on the code's coding. Because the result is a Set, giving
     * the same side twice leaves one entry.
     */
    @FhirHierarchy("Procedure.code.coding.extension:seitenlokalisation")
    Set<KBVVSSFHIRICDSEITENLOKALISATION> convertSeitenlokalisation();

    /**
     * Links to a parent operation through Procedure.partOf. The General variant links to an
     * encounter instead.
     */
    @FhirHierarchy("Procedure.partOf.reference")
    String convertUebergeordneteAmbulanteOperation();

    @FhirHierarchy("Procedure.performed[x]:performedDateTime")
    Date convertDatum();

    /*
    Die Gebührenordnungsposition sind ein wiederholbares Element, die mehrere GOP enthalten kann
     */
    @FhirHierarchy("Procedure.reasonCode")
    Set<Gebuehrenordnungsposition> convertGebuehrenordnungspositionen();

    /**
     * Complication texts form a Set, so two identical texts collapse into one.
     */
    @FhirHierarchy("Procedure.complication.text")
    Set<String> convertKomplikationen();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.AMBULANTE_OPERATION;
    }

    @Override
    default Procedure toFhir() {
        return new FillAmbulateOperation(this).toFhir();
    }

    static ConvertAmbulanteOperation from(Procedure procedure) {
        return new AwsstAmbulanteOperationReader(procedure);
    }
}
