package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenGynaekologischeDiagnoseReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenGynaekologischeDiagnose;

import org.hl7.fhir.r4.model.Observation;

/**
 * Konvertiert zwischen Java-Objekten und AWSST-Observation-Ressourcen für Gynaekologische Diagnose.
 *
 * Dieses Interface stellt Methoden bereit, mit denen ein syntaktisch gültiges
 * FHIR Objekt in ein logisch gültiges FHIR Objekt umgewandelt wird. Des Weiteren ist es
 * möglich aus einem syntaktisch gültigen FHIR Objekt dieses in ein Java-Objekt umzuwandeln,
 * welches einfacher genutzt werden kann.
 */
public interface ConvertKrebsfrueherkennungFrauenGynaekologischeDiagnose extends ObservationKrebsfrueherkennungInterface {

    /**
     * @return Observation.value[x]:valueString
     */
    @FhirHierarchy("Observation.value[x]:valueString")
    String convertInhaltDiagnose();

    /**
     * Methode, um die für das jeweilige Interface gültigen AWSST Profil abzufragen.
     * Es wird ein Wert des Enums AwsstProfile zurückgegeben.
     * @return AwsstProfil, für das die Klasse Implementations gültig ist
     */
    @Override
    default AwsstProfile getAwsstProfile() {
        // The profile is fixed for this interface. Every implementation, the reader built in from
        // included, reports this value unless it overrides the default method.
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_GYNAEKOLOGISCHE_DIAGNOSE;
    }

    /**
     * Wandelt ein Java-Objekt in ein syntaktisch gültiges FHIR-Objekt um.
     * @return FHIR Observation
     */
    @Override
    default Observation toFhir() {
        // A new filler is built on every call and given this object itself, so the Observation is
        // built from this instance at call time. Nothing is cached here.
        return new FillKrebsfrueherkennungFrauenGynaekologischeDiagnose(this).toFhir();
    }

    /**
     * Wandelt ein syntaktisch gültiges FHIR Objekt in ein logisch gültiges, einfacher zu
     * verwendendes Java-Objekt um.
     * @param fhirObject syntaktisch gültiges FHIR Observation
     * @return logisch gültiges Java-Objekt mit Zugriffsmethoden für die jeweiligen Pfade.
     */
    static ConvertKrebsfrueherkennungFrauenGynaekologischeDiagnose from(Observation fhirObject) {
        // The returned reader is itself an implementation of this interface, so toFhir can turn it
        // back into an Observation. The argument is passed on without a null check.
        return new AwsstKrebsfrueherkennungFrauenGynaekologischeDiagnoseReader(fhirObject);
    }
}
