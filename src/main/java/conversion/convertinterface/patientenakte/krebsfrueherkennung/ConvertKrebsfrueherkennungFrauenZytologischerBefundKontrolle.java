package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenZytologischerBefundKontrolle;

import org.hl7.fhir.r4.model.Observation;

/**
 * Konvertiert zwischen Java-Objekten und AWSST-Observation-Ressourcen für einen
 * Zytologischen Befund Kontrolle.
 *
 * Dieses Interface stellt Methoden bereit, mit denen ein syntaktisch gültiges
 * FHIR Objekt in ein logisch gültiges FHIR Objekt umgewandelt wird. Des Weiteren ist es
 * möglich aus einem syntaktisch gültigen FHIR Objekt dieses in ein Java-Objekt umzuwandeln,
 * welches einfacher genutzt werden kann.
 */
public interface ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolle extends ObservationKrebsfrueherkennungInterface {

    /**
     * @return Observation.value[x]:valueBoolean
     */
    @FhirHierarchy("Observation.value[x]:valueBoolean")
    String convertInhaltDerKontrolle();

    /**
     * Methode, um die für das jeweilige Interface gültigen AWSST Profil abzufragen.
     * Es wird ein Wert des Enums AwsstProfile zurückgegeben.
     * @return AwsstProfil, für das die Klasse Implementations gültig ist
     */
    @Override
    default AwsstProfile getAwsstProfile() {
        // This profile is distinct from the Kontrolle nach Entzuendungsbehandlung profile,
        // although both interfaces declare convertInhaltDerKontrolle. It is fixed unless an
        // implementation overrides it.
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE;
    }

    /**
     * Wandelt ein Java-Objekt in ein syntaktisch gültiges FHIR-Objekt um.
     * @return FHIR Observation
     */
    @Override
    default Observation toFhir() {
        // A new filler receives this object on every call, so the Observation is built from this
        // instance at call time. No result is cached between calls.
        return new FillKrebsfrueherkennungFrauenZytologischerBefundKontrolle(this).toFhir();
    }

    /**
     * Wandelt ein syntaktisch gültiges FHIR Objekt in ein logisch gültiges, einfacher zu
     * verwendendes Java-Objekt um.
     * @param fhirObject syntaktisch gültiges FHIR Observation
     * @return logisch gültiges Java-Objekt mit Zugriffsmethoden für die jeweiligen Pfade.
     */
    static ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolle from(Observation fhirObject) {
        // The reader implements this interface, so the Observation can be converted back through
        // toFhir. The argument is passed on unchecked, including when it is null.
        return new AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleReader(fhirObject);
    }
}
