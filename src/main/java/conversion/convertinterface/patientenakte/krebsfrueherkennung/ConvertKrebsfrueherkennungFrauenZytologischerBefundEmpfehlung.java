package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020;

import conversion.fromfhir.patientenakte.krebsfrueherkennung.AwsstKrebsfrueherkennungFrauenZytologischerBefundEmpfehlungReader;
import conversion.tofhir.patientenakte.krebsfrueherkennung.FillKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Konvertiert zwischen Java-Objekten und AWSST-ServiceRequest-Ressourcen für Zytologischer Befund Empfehlung.
 *
 * Dieses Interface stellt Methoden bereit, mit denen ein syntaktisch gültiges
 * FHIR Objekt in ein logisch gültiges FHIR Objekt umgewandelt wird. Des Weiteren ist es
 * möglich aus einem syntaktisch gültigen FHIR Objekt dieses in ein Java-Objekt umzuwandeln,
 * welches einfacher genutzt werden kann.
 */
public interface ConvertKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung extends ServiceRequestKrebsfrueherkennungInterface {

    /**
     * @return Empfehlung
     */
    KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020 convertEmpfehlung();

    /**
     * @return Anzahl der Monate zur Umsetzung der Empfehlung
     */
    Integer convertAnzahlDerMonateZurUmsetzungDerEmpfehlung();

    /**
     * Methode, um die für das jeweilige Interface gültigen AWSST Profil abzufragen.
     * Es wird ein Wert des Enums AwsstProfile zurückgegeben.
     * @return AwsstProfil, für das die Klasse Implementations gültig ist
     */
    @Override
    default AwsstProfile getAwsstProfile() {
        // This is the only interface in this group built on ServiceRequest rather than
        // Observation, Procedure or DiagnosticReport. Its profile constant is fixed unless an
        // implementation overrides it.
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_EMPFEHLUNG;
    }

    /**
     * Wandelt ein Java-Objekt in ein syntaktisch gültiges FHIR-Objekt um.
     * @return FHIR ServiceRequest
     */
    @Override
    default ServiceRequest toFhir() {
        // A new filler is created per call from this object. Both the recommendation code and the
        // month count, which is an Integer and may be null, are reachable through it.
        return new FillKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung(this).toFhir();
    }

    /**
     * Wandelt ein syntaktisch gültiges FHIR Objekt in ein logisch gültiges, einfacher zu
     * verwendendes Java-Objekt um.
     * @param fhirObject syntaktisch gültiges FHIR ServiceRequest
     * @return logisch gültiges Java-Objekt mit Zugriffsmethoden für die jeweiligen Pfade.
     */
    static ConvertKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung from(ServiceRequest fhirObject) {
        // Accepts a ServiceRequest, not an Observation, matching the return type of toFhir. The
        // reader implements this interface, and the argument is not checked for null.
        return new AwsstKrebsfrueherkennungFrauenZytologischerBefundEmpfehlungReader(fhirObject);
    }

}
