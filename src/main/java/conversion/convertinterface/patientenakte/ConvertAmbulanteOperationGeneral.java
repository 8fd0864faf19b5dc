/*
 * Maps the overall record of an ambulatory operation onto a FHIR Procedure. Beside the OPS code,
 * date, fee positions, body sides and complications, it adds an encounter reference, a free-text
 * description and the total cut-to-suture time. toFhir uses FillAmbulatenOperationGeneral, and
 * from wraps a Procedure in AwsstAmbulanteOperationGeneralReader. Both operation interfaces read a
 * plain Procedure, so the caller picks which one applies.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;

import container.abrechnung.Gebuehrenordnungsposition;

import conversion.fromfhir.patientenakte.abrechnung.AwsstAmbulanteOperationGeneralReader;
import conversion.tofhir.patientenakte.FillAmbulatenOperationGeneral;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.Procedure;

/**
 * Beim {@link ConvertAmbulanteOperationGeneral} gibt man das allgemeine Schnitt/Naht Zeit an
 */
public interface ConvertAmbulanteOperationGeneral extends AwsstPatientResource {

    @FhirHierarchy("Procedure.code.coding.code")
    String convertOpsCode();

    /**
     * Points to the encounter through Procedure.encounter. The single-operation interface has no
     * such link and uses partOf.
     */
    @FhirHierarchy("Procedure.encounter.reference")
    String convertBegegnungRef();

    @FhirHierarchy("Procedure.performed[x]:performedDateTime")
    Date convertDatum();

    @FhirHierarchy("Procedure.reasonCode")
    Set<Gebuehrenordnungsposition> convertGebuehrenordnungspositionen();

    /**
     * This reads the same extension as convertSeitenlokalisation in ConvertAmbulanteOperation,
     * under a different method name.
     */
    @FhirHierarchy("Procedure.code.coding.extension:seitenlokalisation")
    Set<KBVVSSFHIRICDSEITENLOKALISATION> convertKoerperseiten();

    @FhirHierarchy("Procedure.complication.text")
    Set<String> convertKomplikationen();

    @FhirHierarchy("Procedure.note.text")
    String convertBeschreibungDerOp();

    /**
     * Minutes are stored as the value of a Quantity in an extension. BigDecimal keeps fractional
     * minutes exact, for example 42.5.
     */
    @FhirHierarchy("Procedure.extension:gesamt-Schnitt-Naht-Zeit.value[x]:valueQuantity.value")
    BigDecimal convertSchnittNahtZeitInMinuten();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.AMBULANTE_OPERATION_GENERAL;
    }

    @Override
    default Procedure toFhir() {
        return new FillAmbulatenOperationGeneral(this).toFhir();
    }

    static ConvertAmbulanteOperationGeneral from(Procedure involvedProcedure) {
        return new AwsstAmbulanteOperationGeneralReader(involvedProcedure);
    }

}
