package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenZytologischerBefundBemerkungenReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenZytologischerBefundBemerkungen;

import org.hl7.fhir.r4.model.Observation;

/**
 * Konvertiert zwischen Java-Objekten und AWSST-Observation-Ressourcen für Zytologischer Befund Bemerkungen.
 *
 * Dieses Interface stellt Methoden bereit, mit denen ein syntaktisch gültiges
 * FHIR Objekt in ein logisch gültiges FHIR Objekt umgewandelt wird. Des Weiteren ist es
 * möglich aus einem syntaktisch gültigen FHIR Objekt dieses in ein Java-Objekt umzuwandeln,
 * welches einfacher genutzt werden kann.
 */
public interface ConvertKrebsfrueherkennungFrauenZytologischerBefundBemerkungen extends ObservationKrebsfrueherkennungInterface {

    /**
     * @return Inhalt der Bemerkung
     */
    String convertInhaltDerBemerkung();

    /**
     * Methode, um die für das jeweilige Interface gültigen AWSST Profil abzufragen.
     * Es wird ein Wert des Enums AwsstProfile zurückgegeben.
     * @return AwsstProfil, für das die Klasse Implementations gültig ist
     */
    @Override
    default AwsstProfile getAwsstProfile() {
        // The profile is fixed for every implementation that does not override it. This interface
        // declares only the content of the remark besides the inherited members.
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_BEMERKUNGEN;
    }

    /**
     * Wandelt ein Java-Objekt in ein syntaktisch gültiges FHIR-Objekt um.
     * @return FHIR Observation
     */
    @Override
    default Observation toFhir() {
        // This object is passed to a new filler on every call. The Observation is built from this
        // instance as it is at call time, and no result is kept.
        return new FillKrebsfrueherkennungFrauenZytologischerBefundBemerkungen(this).toFhir();
    }

    /**
     * Wandelt ein syntaktisch gültiges FHIR Objekt in ein logisch gültiges, einfacher zu
     * verwendendes Java-Objekt um.
     * @param fhirObject syntaktisch gültiges FHIR Observation
     * @return logisch gültiges Java-Objekt mit Zugriffsmethoden für die jeweiligen Pfade.
     */
    static ConvertKrebsfrueherkennungFrauenZytologischerBefundBemerkungen from(Observation fhirObject) {
        // The Observation is handed to the reader unchecked, including when it is null. The reader
        // implements this interface and can be converted back with toFhir.
        return new AwsstKrebsfrueherkennungFrauenZytologischerBefundBemerkungenReader(fhirObject);
    }
}
