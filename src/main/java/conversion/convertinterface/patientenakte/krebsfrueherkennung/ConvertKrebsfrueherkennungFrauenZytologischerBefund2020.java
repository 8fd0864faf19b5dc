package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import container.krebsfrueherkennung.ZytologischerBefund2020ErgebnisRef;

import conversion.convertinterface.patientenakte.AwsstPatientResource;
import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenZytologischerBefund2020Reader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenZytologischerBefund2020;

import java.util.Set;

import org.hl7.fhir.r4.model.DiagnosticReport;

/**
 * Konvertiert zwischen Java-Objekten und AWSST-DiagnosticReport-Ressourcen für Zytologischer Befund 2020.
 *
 * Dieses Interface stellt Methoden bereit, mit denen ein syntaktisch gültiges
 * FHIR Objekt in ein logisch gültiges FHIR Objekt umgewandelt wird. Des Weiteren ist es
 * möglich aus einem syntaktisch gültigen FHIR Objekt dieses in ein Java-Objekt umzuwandeln,
 * welches einfacher genutzt werden kann.
 */
public interface ConvertKrebsfrueherkennungFrauenZytologischerBefund2020 extends AwsstPatientResource {

    /**
     * @return DiagnosticReport.result
     */
    @FhirHierarchy("DiagnosticReport.result")
    Set<ZytologischerBefund2020ErgebnisRef> convertZytologischerBefundElemente();

    /**
     * Methode, um die für das jeweilige Interface gültigen AWSST Profil abzufragen.
     * Es wird ein Wert des Enums AwsstProfile zurückgegeben.
     * @return AwsstProfil, für das die Klasse Implementations gültig ist
     */
    @Override
    default AwsstProfile getAwsstProfile() {
        // This is the profile of the 2020 variant. It must stay distinct from the constant of the
        // interface without the 2020 suffix, which uses another result reference type.
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_2020;
    }

    /**
     * Wandelt ein Java-Objekt in ein syntaktisch gültiges FHIR-Objekt um.
     * @return FHIR DiagnosticReport
     */
    @Override
    default DiagnosticReport toFhir() {
        // A new filler is built per call from this object. The results come in as a Set of
        // ZytologischerBefund2020ErgebnisRef, so the order in which they are added is not fixed by
        // this interface.
        return new FillKrebsfrueherkennungFrauenZytologischerBefund2020(this).toFhir();
    }

    /**
     * Wandelt ein syntaktisch gültiges FHIR Objekt in ein logisch gültiges, einfacher zu
     * verwendendes Java-Objekt um.
     * @param fhirObject syntaktisch gültiges FHIR DiagnosticReport
     * @return logisch gültiges Java-Objekt mit Zugriffsmethoden für die jeweiligen Pfade.
     */
    static ConvertKrebsfrueherkennungFrauenZytologischerBefund2020 from(DiagnosticReport fhirObject) {
        // Static interface methods are not inherited, so this is called on the interface name. The
        // returned reader implements this interface, and a null argument is not checked here.
        return new AwsstKrebsfrueherkennungFrauenZytologischerBefund2020Reader(fhirObject);
    }
}
