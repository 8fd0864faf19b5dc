package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverseReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenZytologischerBefundDiverse;

import org.hl7.fhir.r4.model.Observation;

/**
 * Konvertiert zwischen Java-Objekten und AWSST-Observation-Ressourcen für Zytologischer Befund Diverse.
 *
 * Dieses Interface stellt Methoden bereit, mit denen ein syntaktisch gültiges
 * FHIR Objekt in ein logisch gültiges FHIR Objekt umgewandelt wird. Des Weiteren ist es
 * möglich aus einem syntaktisch gültigen FHIR Objekt dieses in ein Java-Objekt umzuwandeln,
 * welches einfacher genutzt werden kann.
 */
public interface ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse extends ObservationKrebsfrueherkennungInterface {

    /**
     * @return Zytologischer Befund
     */
    KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse convertZytologischerBefund();

    /**
     * @return Inhalt des Befunds
     */
    String convertInhaltBefund();

    /**
     * Methode, um die für das jeweilige Interface gültigen AWSST Profil abzufragen.
     * Es wird ein Wert des Enums AwsstProfile zurückgegeben.
     * @return AwsstProfil, für das die Klasse Implementations gültig ist
     */
    @Override
    default AwsstProfile getAwsstProfile() {
        // This constant is separate from the 2020 variant of Diverse, which uses a different value
        // set type. It is fixed unless an implementation overrides this method.
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_DIVERSE;
    }

    /**
     * Wandelt ein Java-Objekt in ein syntaktisch gültiges FHIR-Objekt um.
     * @return FHIR Observation
     */
    @Override
    default Observation toFhir() {
        // A new filler receives this object on each call. Both the coded result and the free text
        // of this instance are reachable through it. Nothing is cached.
        return new FillKrebsfrueherkennungFrauenZytologischerBefundDiverse(this).toFhir();
    }

    /**
     * Wandelt ein syntaktisch gültiges FHIR Objekt in ein logisch gültiges, einfacher zu
     * verwendendes Java-Objekt um.
     * @param fhirObject syntaktisch gültiges FHIR Observation
     * @return logisch gültiges Java-Objekt mit Zugriffsmethoden für die jeweiligen Pfade.
     */
    static ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse from(Observation fhirObject) {
        // Static on the interface and not inherited. The reader implements this interface, so the
        // Observation it wraps can be converted back with toFhir. The argument is not checked for
        // null.
        return new AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverseReader(fhirObject);
    }
}
