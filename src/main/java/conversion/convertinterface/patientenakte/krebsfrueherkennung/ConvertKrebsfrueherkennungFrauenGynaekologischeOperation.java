package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.AwsstPatientResource;
import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenGynaekologischeOperationReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenGynaekologischeOperation;

import java.util.Date;

import org.hl7.fhir.r4.model.Procedure;

/**
 * Konvertiert zwischen Java-Objekten und AWSST-Procedure-Ressourcen für Gynaekologische Operation.
 *
 * Dieses Interface stellt Methoden bereit, mit denen ein syntaktisch gültiges
 * FHIR Objekt in ein logisch gültiges FHIR Objekt umgewandelt wird. Des Weiteren ist es
 * möglich aus einem syntaktisch gültigen FHIR Objekt dieses in ein Java-Objekt umzuwandeln,
 * welches einfacher genutzt werden kann.
 */
public interface ConvertKrebsfrueherkennungFrauenGynaekologischeOperation extends AwsstPatientResource {

    /**
     * @return Procedure.code.text
     */
    @FhirHierarchy("Procedure.code.text")
    String convertSpezifizierungDerOp();

    /**
     * @return Procedure.performed[x]:performedDateTime
     */
    @FhirHierarchy("Procedure.performed[x]:performedDateTime")
    Date convertOperationsdatum();

    /**
     * Methode, um die für das jeweilige Interface gültigen AWSST Profil abzufragen.
     * Es wird ein Wert des Enums AwsstProfile zurückgegeben.
     * @return AwsstProfil, für das die Klasse Implementations gültig ist
     */
    @Override
    default AwsstProfile getAwsstProfile() {
        // Every implementation reports this fixed Procedure profile unless it overrides the
        // method. The reader returned by from also inherits it unless it overrides it.
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_GYNAEKOLOGISCHE_OPERATION;
    }

    /**
     * Wandelt ein Java-Objekt in ein syntaktisch gültiges FHIR-Objekt um.
     * @return FHIR Procedure
     */
    @Override
    default Procedure toFhir() {
        // The filler receives this object, including both the code text and the Operationsdatum
        // accessors. A fresh filler is created per call and nothing is kept between calls.
        return new FillKrebsfrueherkennungFrauenGynaekologischeOperation(this).toFhir();
    }

    /**
     * Wandelt ein syntaktisch gültiges FHIR Objekt in ein logisch gültiges, einfacher zu
     * verwendendes Java-Objekt um.
     * @param fhirObject syntaktisch gültiges FHIR Procedure
     * @return logisch gültiges Java-Objekt mit Zugriffsmethoden für die jeweiligen Pfade.
     */
    static ConvertKrebsfrueherkennungFrauenGynaekologischeOperation from(Procedure fhirObject) {
        // Static interface methods are not inherited, so this must be called on the interface
        // name. The result implements this interface and can be passed to toFhir again.
        return new AwsstKrebsfrueherkennungFrauenGynaekologischeOperationReader(fhirObject);
    }
}
