package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenHpvHrImpfung2020Reader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenHpvHrImpfung2020;

import org.hl7.fhir.r4.model.Observation;

/**
 * Konvertiert zwischen Java-Objekten und AWSST-Observation-Ressourcen für HPV hr Impfung 2020.
 *
 * Dieses Interface stellt Methoden bereit, mit denen ein syntaktisch gültiges
 * FHIR Objekt in ein logisch gültiges FHIR Objekt umgewandelt wird. Des Weiteren ist es
 * möglich aus einem syntaktisch gültigen FHIR Objekt dieses in ein Java-Objekt umzuwandeln,
 * welches einfacher genutzt werden kann.
 */
public interface ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020 extends ObservationKrebsfrueherkennungInterface {

    /**
     * @return Observation.value[x]:valueCodeableConcept.coding.code
     */
    @FhirHierarchy("Observation.value[x]:valueCodeableConcept.coding.code")
    KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung convertCode();

    /**
     * Methode, um die für das jeweilige Interface gültigen AWSST Profil abzufragen.
     * Es wird ein Wert des Enums AwsstProfile zurückgegeben.
     * @return AwsstProfil, für das die Klasse Implementations gültig ist
     */
    @Override
    default AwsstProfile getAwsstProfile() {
        // The profile is constant for this interface. Implementations, the reader included, share
        // this value unless they override the default method.
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_HPV_HR_IMPFUNG_2020;
    }

    /**
     * Wandelt ein Java-Objekt in ein syntaktisch gültiges FHIR-Objekt um.
     * @return FHIR Observation
     */
    @Override
    default Observation toFhir() {
        // This object is handed to a new filler on each call, so the Observation is built from
        // this instance as it is at call time. No result is cached.
        return new FillKrebsfrueherkennungFrauenHpvHrImpfung2020(this).toFhir();
    }

    /**
     * Wandelt ein syntaktisch gültiges FHIR Objekt in ein logisch gültiges, einfacher zu
     * verwendendes Java-Objekt um.
     * @param fhirObject syntaktisch gültiges FHIR Observation
     * @return logisch gültiges Java-Objekt mit Zugriffsmethoden für die jeweiligen Pfade.
     */
    static ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020 from(Observation fhirObject) {
        // The Observation is wrapped, not validated here. A null argument goes straight to the
        // reader constructor. The reader implements this interface, so toFhir can turn it back
        // into an Observation.
        return new AwsstKrebsfrueherkennungFrauenHpvHrImpfung2020Reader(fhirObject);
    }
}
