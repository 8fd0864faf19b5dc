/*
 * Reads a FHIR R4 Appointment into the values that the ConvertTermin interface exposes, doing all
 * of the work once in the constructor. The constructor hands the resource and the TERMIN profile
 * to the base reader and then calls convertFromFhir. That method copies start, end, status,
 * description, comment, participants, service types and Timing extensions from the inherited res
 * field into the fields. Each convert method then just returns its cached field, and toString
 * renders those values through the generated ConvertInterfaceToString class.
 */
package conversion.fromfhir.termin;

import constants.AwsstProfile;

import container.termin.TerminTeilnehmer;

import conversion.convertinterface.termin.ConvertTermin;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Appointment;
import org.hl7.fhir.r4.model.Timing;

import wrapper.type.TypeWrapper;

public class AwsstTerminReader extends AwsstResourceReader<Appointment> implements ConvertTermin {

    private Date ende;
    private boolean istAbgesagt;
    private String kurzbeschreibung;
    private Date start;
    private Set<TerminTeilnehmer> terminTeilnehmer;
    private List<String> terminkategorien;
    private String terminnotiz;
    private List<Timing> terminserien;

    public AwsstTerminReader(Appointment appointment) {
        super(appointment, AwsstProfile.TERMIN);
        // The getters hold no logic, so a later change to the Appointment is only seen after
        // calling convertFromFhir again.
        convertFromFhir();
    }

    @Override
    public Date convertEnde() {
        return ende;
    }

    @Override
    public boolean convertIstAbgesagt() {
        return istAbgesagt;
    }

    @Override
    public String convertKurzbeschreibung() {
        return kurzbeschreibung;
    }

    @Override
    public Date convertStart() {
        return start;
    }

    @Override
    public Set<TerminTeilnehmer> convertTerminTeilnehmer() {
        return terminTeilnehmer;
    }

    @Override
    public List<String> convertTerminkategorien() {
        return terminkategorien;
    }

    @Override
    public String convertTerminnotiz() {
        return terminnotiz;
    }

    @Override
    public List<Timing> convertTerminserien() {
        return terminserien;
    }

    public void convertFromFhir() {
        this.ende = res.getEnd();
        // Only CANCELLED counts as cancelled; every other status, and a missing status, yields
        // false.
        this.istAbgesagt = res.getStatus() == Appointment.AppointmentStatus.CANCELLED;
        this.kurzbeschreibung = res.getDescription();
        this.start = res.getStart();
        // Collected into a Set, so participants that TerminTeilnehmer considers equal appear once.
        this.terminTeilnehmer = res.getParticipant()
                .stream()
                .map(TerminTeilnehmer::from)
                .collect(Collectors.toSet());

        // Only the free text of each service type is kept and its codings are dropped; a service
        // type without text contributes a null entry.
        this.terminkategorien = res.getServiceType()
                .stream()
                .map(cc -> cc.getText())
                .collect(Collectors.toList());

        this.terminnotiz = res.getComment();
        // Every extension of the appointment whose value is a Timing is read as a series, whatever its URL.
        this.terminserien = res
                .getExtension()
                .stream()
                .filter(ext -> ext.getValue() instanceof Timing)
                .map(ext -> TypeWrapper.fromExtension(ext))
                .map(tw -> tw.cast(Timing.class))
                .collect(Collectors.toList());
    }

    @Override
    public String toString() {
        // Delegates to the encodeTermin method that ConvertInterfaceToStringGenerator writes from
        // the ConvertTermin interface, giving one "Name: value" line per convert method.
        return ConvertInterfaceToString.encodeTermin(this);
    }

}
