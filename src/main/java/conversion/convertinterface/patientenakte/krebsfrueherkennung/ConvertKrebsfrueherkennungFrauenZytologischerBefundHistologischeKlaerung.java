package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung;

import org.hl7.fhir.r4.model.Observation;

/**
 * Konvertiert zwischen Java-Objekten und AWSST-Observation-Ressourcen für Zytologischer Befund Histologische Klaerung.
 *
 * Dieses Interface stellt Methoden bereit, mit denen ein syntaktisch gültiges
 * FHIR Objekt in ein logisch gültiges FHIR Objekt umgewandelt wird. Des Weiteren ist es
 * möglich aus einem syntaktisch gültigen FHIR Objekt dieses in ein Java-Objekt umzuwandeln,
 * welches einfacher genutzt werden kann.
 */
public interface ConvertKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung extends ObservationKrebsfrueherkennungInterface {

    /**
     * @return Inhalt der Kontrolle
     */
    String convertInhaltDerKontrolle();

    /**
     * Methode, um die für das jeweilige Interface gültigen AWSST Profil abzufragen.
     * Es wird ein Wert des Enums AwsstProfile zurückgegeben.
     * @return AwsstProfil, für das die Klasse Implementations gültig ist
     */
    @Override
    default AwsstProfile getAwsstProfile() {
        // The profile is fixed for every implementation that does not override this default. Other
        // interfaces also declare convertInhaltDerKontrolle, but this constant keeps the profiles
        // apart.
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_HISTOLOGISCHE_KLAERUNG;
    }

    /**
     * Wandelt ein Java-Objekt in ein syntaktisch gültiges FHIR-Objekt um.
     * @return FHIR Observation
     */
    @Override
    default Observation toFhir() {
        // This object is handed to a new filler on each call, so the Observation is built from
        // this instance as it is at call time.
        return new FillKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung(this).toFhir();
    }

    /**
     * Wandelt ein syntaktisch gültiges FHIR Objekt in ein logisch gültiges, einfacher zu
     * verwendendes Java-Objekt um.
     * @param fhirObject syntaktisch gültiges FHIR Observation
     * @return logisch gültiges Java-Objekt mit Zugriffsmethoden für die jeweiligen Pfade.
     */
    static ConvertKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung from(Observation fhirObject) {
        // Static and therefore not inherited by implementations. The reader implements this
        // interface, so the result can be passed to toFhir again. A null argument is not checked
        // here.
        return new AwsstKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungReader(fhirObject);
    }
}
