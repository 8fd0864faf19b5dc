/*
 * Builds a FHIR R4 Appointment from the values a ConvertTermin supplies. convertSpecific runs one
 * private step per Appointment element in a fixed order. Each step reads one value from the
 * converter and writes it onto the single Appointment held by the instance, and the method then
 * returns that object. The narrative is built separately from the same converter through
 * NarrativeHelper.
 */
package conversion.tofhir.termin;

import constants.url.AwsstExtensionUrls;

import container.termin.TerminTeilnehmer;

import conversion.convertinterface.termin.ConvertTermin;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Appointment;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Timing;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

import wrapper.type.ExtensionWrapper;

public class FillTermin extends FillResource<Appointment> {

    /**
     * Created once per instance and returned by convertSpecific. A second call on the same
     * instance overwrites the single-valued elements but appends the service types again.
     */
    private Appointment appointment = new Appointment();
    private ConvertTermin converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillTermin.class);

    /**
     * Constructor for FillTermin.
     *
     * @param converter a {@link conversion.convertinterface.termin.ConvertTermin} object
     */
    public FillTermin(ConvertTermin converter) {
        super(converter);
        this.converter = converter;
    }

    /** {@inheritDoc} */
    @Override
    public Appointment convertSpecific() {
        convertStatus();
        convertServiceType();
        convertDescription();
        convertStart();
        convertEnd();
        convertComment();
        convertParticipant();
        convertExtension();
        LOG.debug("convertion done");
        return appointment;
    }

    private void convertStatus() {
        boolean istAbgesagt = converter.convertIstAbgesagt();
        // A true flag maps to CANCELLED and false to BOOKED; no other status is produced here.
        if (istAbgesagt) {
            this.appointment.setStatus(Appointment.AppointmentStatus.CANCELLED);
        } else {
            this.appointment.setStatus(Appointment.AppointmentStatus.BOOKED);
        }
    }

    private void convertServiceType() {
        List<String> types = converter.convertTerminkategorien();
        // A null or empty list adds no service type. Otherwise each string becomes a
        // CodeableConcept carrying only text, so two categories give two service types.
        if (!NullOrEmptyUtil.isNullOrEmpty(types)) {
            for (String type : types) {
                this.appointment.addServiceType(new CodeableConcept().setText(type));
            }
        }
    }

    private void convertDescription() {
        String beschreibung = converter.convertKurzbeschreibung();
        this.appointment.setDescription(beschreibung);
    }

    private void convertStart() {
        Date date = converter.convertStart();
        this.appointment.setStart(date);
    }

    private void convertEnd() {
        Date date = converter.convertEnde();
        this.appointment.setEnd(date);
    }

    private void convertComment() {
        String comment = converter.convertTerminnotiz();
        this.appointment.setComment(comment);
    }

    private void convertParticipant() {
        Set<TerminTeilnehmer> tts = converter.convertTerminTeilnehmer();
        // Replaces the participant list with one component per set element, in the set's iteration
        // order; an empty set leaves no participants.
        this.appointment.setParticipant(tts.stream()
                .map(TerminTeilnehmer::toAppointmentParticipantComponent)
                .collect(Collectors.toList()));
    }

    /**
     * Als Extensions werden hier Serien gesetzt
     */
    private void convertExtension() {
        List<Timing> timings = converter.convertTerminserien();
        // Each Timing is wrapped as an extension under the TERMINSERIE URL, and the result
        // replaces the Appointment's extension list; an empty list yields no extensions.
        appointment.setExtension(timings.stream()
                .map(t -> ExtensionWrapper.from(AwsstExtensionUrls.AWTermin.TERMINSERIE, t))
                .map(ExtensionWrapper::getExtension)
                .collect(Collectors.toList())
        );

    }

    /** {@inheritDoc} */
    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainTermin(converter);
    }

}
