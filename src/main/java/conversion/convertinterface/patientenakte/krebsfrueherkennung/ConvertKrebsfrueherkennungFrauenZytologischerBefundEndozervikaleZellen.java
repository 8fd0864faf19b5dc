package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellenReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen;

import org.hl7.fhir.r4.model.Observation;

/**
 * Konvertiert zwischen Java-Objekten und AWSST-Observation-Ressourcen für einen
 * Zytologischen Befund auf endozervikale Zellen.
 *
 * Dieses Interface stellt Methoden bereit, mit denen ein syntaktisch gültiges
 * FHIR Objekt in ein logisch gültiges FHIR Objekt umgewandelt wird. Des Weiteren ist es
 * möglich aus einem syntaktisch gültigen FHIR Objekt dieses in ein Java-Objekt umzuwandeln,
 * welches einfacher genutzt werden kann.
 */
public interface ConvertKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen extends ObservationKrebsfrueherkennungInterface {


    /**
     * @return ob endozervikale Zellen vorhanden sind
     */
    Boolean convertIstEndozervikaleZellenVorhanden();

    /**
     * @return Proliferationsgrad
     */
    String convertProliferationsgrad();

    /**
     * Methode, um die für das jeweilige Interface gültigen AWSST Profil abzufragen.
     * Es wird ein Wert des Enums AwsstProfile zurückgegeben.
     * @return AwsstProfil, für das die Klasse Implementations gültig ist
     */
    @Override
    default AwsstProfile getAwsstProfile() {
        // The profile is fixed for all implementations that do not override it. The reader created
        // in from is included.
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_ENDOZERVIKALE_ZELLEN;
    }

    /**
     * Wandelt ein Java-Objekt in ein syntaktisch gültiges FHIR-Objekt um.
     * @return FHIR Observation
     */
    @Override
    default Observation toFhir() {
        // This object is passed to a new filler on each call. The Boolean presence flag is a
        // wrapper type and may therefore be null as well as true or false.
        return new FillKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen(this).toFhir();
    }

    /**
     * Wandelt ein syntaktisch gültiges FHIR Objekt in ein logisch gültiges, einfacher zu
     * verwendendes Java-Objekt um.
     * @param fhirObject syntaktisch gültiges FHIR Observation
     * @return logisch gültiges Java-Objekt mit Zugriffsmethoden für die jeweiligen Pfade.
     */
    static ConvertKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen from(Observation fhirObject) {
        // Static interface method, called on the interface name and not inherited. The reader
        // implements this interface, so toFhir turns it back into an Observation. There is no null
        // check here.
        return new AwsstKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellenReader(fhirObject);
    }
}
