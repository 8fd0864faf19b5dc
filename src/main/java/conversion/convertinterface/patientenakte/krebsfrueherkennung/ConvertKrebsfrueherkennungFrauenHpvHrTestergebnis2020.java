package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHR;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenHpvHrTestergebnis2020Reader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenHpvHrTestergebnis2020;

import org.hl7.fhir.r4.model.Observation;

/**
 * Konvertiert zwischen Java-Objekten und AWSST-Observation-Ressourcen für HPV hr Testergebnis 2020.
 *
 * Dieses Interface stellt Methoden bereit, mit denen ein syntaktisch gültiges
 * FHIR Objekt in ein logisch gültiges FHIR Objekt umgewandelt wird. Des Weiteren ist es
 * möglich aus einem syntaktisch gültigen FHIR Objekt dieses in ein Java-Objekt umzuwandeln,
 * welches einfacher genutzt werden kann.
 */
public interface ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020 extends ObservationKrebsfrueherkennungInterface {

    /**
     * @return Observation.effective[x]:effectiveDateTime
     */
    @FhirHierarchy("Observation.effective[x]:effectiveDateTime")
    Integer convertTestergebnisLiegtVorAus();

    /**
     * @return Observation.interpretation.coding.code
     */
    @FhirHierarchy("Observation.interpretation.coding.code")
    KBVVSAWKrebsfrueherkennungFrauenHPVHR convertInterpretationTestergebnis();

    /**
     * @return Observation.component
     */
    @FhirHierarchy("Observation.component")
    Boolean convertIstVirustyp1618Vorhanden();

    /**
     * Methode, um die für das jeweilige Interface gültigen AWSST Profil abzufragen.
     * Es wird ein Wert des Enums AwsstProfile zurückgegeben.
     * @return AwsstProfil, für das die Klasse Implementations gültig ist
     */
    @Override
    default AwsstProfile getAwsstProfile() {
        // The profile is constant for all implementations of this interface that do not override
        // this method, including the reader built in from.
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_HPV_HR_TESTERGEBNIS_2020;
    }

    /**
     * Wandelt ein Java-Objekt in ein syntaktisch gültiges FHIR-Objekt um.
     * @return FHIR Observation
     */
    @Override
    default Observation toFhir() {
        // Creates a new filler per call and passes this object, so the filler sees all three
        // accessors of this instance as they are at call time. Nothing is stored between calls.
        return new FillKrebsfrueherkennungFrauenHpvHrTestergebnis2020(this).toFhir();
    }

    /**
     * Wandelt ein syntaktisch gültiges FHIR Objekt in ein logisch gültiges, einfacher zu
     * verwendendes Java-Objekt um.
     * @param fhirObject syntaktisch gültiges FHIR Observation
     * @return logisch gültiges Java-Objekt mit Zugriffsmethoden für die jeweiligen Pfade.
     */
    static ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020 from(Observation fhirObject) {
        // Static on the interface and therefore not inherited by implementations. The returned
        // reader implements this interface, so the Observation it wraps can be converted back
        // through toFhir. There is no null check here.
        return new AwsstKrebsfrueherkennungFrauenHpvHrTestergebnis2020Reader(fhirObject);
    }

}
