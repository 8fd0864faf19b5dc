package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Reader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;

import org.hl7.fhir.r4.model.Observation;

/**
 * Konvertiert zwischen Java-Objekten und AWSST-Observation-Ressourcen für Zytologischer Befund Diverse 2020.
 *
 * Dieses Interface stellt Methoden bereit, mit denen ein syntaktisch gültiges
 * FHIR Objekt in ein logisch gültiges FHIR Objekt umgewandelt wird. Des Weiteren ist es
 * möglich aus einem syntaktisch gültigen FHIR Objekt dieses in ein Java-Objekt umzuwandeln,
 * welches einfacher genutzt werden kann.
 */
public interface ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 extends ObservationKrebsfrueherkennungInterface {

    /**
     * @return Zytologischer Befund
     */
    KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 convertZytologischerBefund();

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
        // This is the profile of the 2020 variant. It pairs with the 2020 value set type of
        // convertZytologischerBefund and is distinct from the constant of the older Diverse
        // interface.
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_DIVERSE_2020;
    }

    /**
     * Wandelt ein Java-Objekt in ein syntaktisch gültiges FHIR-Objekt um.
     * @return FHIR Observation
     */
    @Override
    default Observation toFhir() {
        // This object is handed to a new filler on each call, so the Observation is built from
        // this instance as it is at call time. No result is kept between calls.
        return new FillKrebsfrueherkennungFrauenZytologischerBefundDiverse2020(this).toFhir();
    }

    /**
     * Wandelt ein syntaktisch gültiges FHIR Objekt in ein logisch gültiges, einfacher zu
     * verwendendes Java-Objekt um.
     * @param fhirObject syntaktisch gültiges FHIR Observation
     * @return logisch gültiges Java-Objekt mit Zugriffsmethoden für die jeweiligen Pfade.
     */
    static ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 from(Observation fhirObject) {
        // The reader implements this interface, so the result can be passed to toFhir again. A
        // null argument reaches the reader constructor unchecked.
        return new AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Reader(fhirObject);
    }
}
