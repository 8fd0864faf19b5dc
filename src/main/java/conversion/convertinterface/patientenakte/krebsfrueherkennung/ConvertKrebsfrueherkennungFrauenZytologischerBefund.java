package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import container.krebsfrueherkennung.ZytologischerBefundErgebnisRef;

import conversion.convertinterface.patientenakte.AwsstPatientResource;
import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenZytologischerBefundReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenZytologischerBefund;

import java.util.Set;

import org.hl7.fhir.r4.model.DiagnosticReport;

/**
 * Konvertiert zwischen Java-Objekten und AWSST-DiagnosticReport-Ressourcen für Zytologischer Befund.
 *
 * Dieses Interface stellt Methoden bereit, mit denen ein syntaktisch gültiges
 * FHIR Objekt in ein logisch gültiges FHIR Objekt umgewandelt wird. Des Weiteren ist es
 * möglich aus einem syntaktisch gültigen FHIR Objekt dieses in ein Java-Objekt umzuwandeln,
 * welches einfacher genutzt werden kann.
 */
public interface ConvertKrebsfrueherkennungFrauenZytologischerBefund extends AwsstPatientResource {

    /**
     * @return DiagnosticReport.result
     */
    @FhirHierarchy("DiagnosticReport.result")
    Set<ZytologischerBefundErgebnisRef> convertZytologischerBefundElemente();

    /**
     * Methode, um die für das jeweilige Interface gültigen AWSST Profil abzufragen.
     * Es wird ein Wert des Enums AwsstProfile zurückgegeben.
     * @return AwsstProfil, für das die Klasse Implementations gültig ist
     */
    @Override
    default AwsstProfile getAwsstProfile() {
        // This profile distinguishes this interface from the 2020 variant, which has its own
        // constant and its own result reference type. It is fixed unless an implementation
        // overrides it.
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND;
    }

    /**
     * Wandelt ein Java-Objekt in ein syntaktisch gültiges FHIR-Objekt um.
     * @return FHIR DiagnosticReport
     */
    @Override
    default DiagnosticReport toFhir() {
        // This object is given to a new filler on each call. The result references come from
        // convertZytologischerBefundElemente as a Set, so equal references appear only once.
        return new FillKrebsfrueherkennungFrauenZytologischerBefund(this).toFhir();
    }

    /**
     * Wandelt ein syntaktisch gültiges FHIR Objekt in ein logisch gültiges, einfacher zu
     * verwendendes Java-Objekt um.
     * @param fhirObject syntaktisch gültiges FHIR DiagnosticReport
     * @return logisch gültiges Java-Objekt mit Zugriffsmethoden für die jeweiligen Pfade.
     */
    static ConvertKrebsfrueherkennungFrauenZytologischerBefund from(DiagnosticReport fhirObject) {
        // The DiagnosticReport is handed to the reader without a null check. The reader implements
        // this interface, so it can be converted back with toFhir.
        return new AwsstKrebsfrueherkennungFrauenZytologischerBefundReader(fhirObject);
    }
}
