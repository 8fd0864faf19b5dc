/*
 * Describes an appointment through getters, each annotated with the FHIR Appointment path it maps
 * to, and ties both conversion directions together. toFhir builds an Appointment from these
 * getters through FillTermin, while from wraps an existing Appointment in a reader that answers
 * them.
 */
package conversion.convertinterface.termin;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import container.termin.TerminTeilnehmer;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.termin.AwsstTerminReader;
import conversion.tofhir.termin.FillTermin;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Appointment;
import org.hl7.fhir.r4.model.Timing;

public interface ConvertTermin extends AwsstResource {
    @FhirHierarchy("Appointment.status")
    boolean convertIstAbgesagt(); //TODO: enum?
    @FhirHierarchy("Appointment.serviceType.text")
    List<String> convertTerminkategorien();
    @FhirHierarchy("Appointment.description")
    String convertKurzbeschreibung();
    @FhirHierarchy("Appointment.start")
    Date convertStart();
    @FhirHierarchy("Appointment.end")
    Date convertEnde();
    @FhirHierarchy("Appointment.comment")
    String convertTerminnotiz();
    @FhirHierarchy("Appointment.participant")
    Set<TerminTeilnehmer> convertTerminTeilnehmer();

    /**
     * Each Timing is one appointment series, read from the valueTiming of the Terminserie
     * extension.
     */
    @FhirHierarchy("Appointment.extension:Terminserie.value[x]:valueTiming")
    List<Timing> convertTerminserien();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.TERMIN;
    }

    @Override
    default Appointment toFhir() {
        // FillTermin is handed this instance, so whatever the getters return is what ends up in
        // the Appointment.
        return new FillTermin(this).toFhir();
    }

    static ConvertTermin from(Appointment appointment) {
        return new AwsstTerminReader(appointment);
    }
}
