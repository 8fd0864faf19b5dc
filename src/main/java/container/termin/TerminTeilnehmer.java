/*
 * Holds one appointment participant: a set of participant types plus a reference to a patient,
 * practitioner or location, and converts it to and from a FHIR Appointment participant component.
 * The factory methods build the reference through TerminTeilnehmerReference and pass it to the
 * private constructor, which replaces a null type set with an empty one.
 * toAppointmentParticipantComponent turns the types into codeable concepts and the reference into
 * a FHIR Reference, while from goes the other way.
 */
package container.termin;

import constants.codesystem.valueset.ParticipantType;

import container.FhirContainer;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Appointment;

public class TerminTeilnehmer extends FhirContainer {
	private final Set<ParticipantType> types;
	private final TerminTeilnehmerReference terminTeilnehmerReference;;

	private TerminTeilnehmer(final Set<ParticipantType> types,
			final TerminTeilnehmerReference terminTeilnehmerReference) {
		// Replacing null with an empty set keeps types non-null for conversion and equality, so
		// of(ref) and of(Collections.emptySet(), ref) compare equal.
		this.types = types != null ? types : Collections.emptySet();
		this.terminTeilnehmerReference = terminTeilnehmerReference;
	}

	public static TerminTeilnehmer of(final TerminTeilnehmerReference terminTeilnehmerReference) {
		return new TerminTeilnehmer(null, terminTeilnehmerReference);
	}

	public static TerminTeilnehmer of(final Set<ParticipantType> types,
			final TerminTeilnehmerReference terminTeilnehmerReference) {
		return new TerminTeilnehmer(types, terminTeilnehmerReference);
	}

	public static TerminTeilnehmer forPatient(final String patientId) {
		TerminTeilnehmerReference ref = TerminTeilnehmerReference.of(TerminTeilnehmerReference.Art.PATIENT,
				patientId);
		return new TerminTeilnehmer(null, ref);
	}

	public static TerminTeilnehmer forBehandelnde(final String behandelndeId, final String lanr) {
		TerminTeilnehmerReference ref = TerminTeilnehmerReference.of(TerminTeilnehmerReference.Art.BEHANDELNDER,
				behandelndeId, lanr);
		return new TerminTeilnehmer(null, ref);
	}

	public static TerminTeilnehmer forBetriebsstaetteOrt(final String id) {
		TerminTeilnehmerReference ref = TerminTeilnehmerReference
				.of(TerminTeilnehmerReference.Art.BETRIEBSSTAETTE_ORT, id);
		return new TerminTeilnehmer(null, ref);
	}

	/**
	 * Each type codeable concept is mapped through ParticipantType.fromCodeableConcept and
	 * collected into a set, so duplicate types collapse into one; the participation status of the
	 * input is not read.
	 */
	public static TerminTeilnehmer from(final Appointment.AppointmentParticipantComponent apc) {
		Set<ParticipantType> types = apc.getType().stream().map(ParticipantType::fromCodeableConcept)
				.collect(Collectors.toSet());
		TerminTeilnehmerReference ttr = TerminTeilnehmerReference.from(apc.getActor());
		return new TerminTeilnehmer(types, ttr);
	}

	/**
	 * Returns a fresh copy, so a caller changing the result does not alter this participant.
	 */
	public Set<ParticipantType> getTypes() {
		return types == null ? Collections.emptySet() : new HashSet<>(types);
	}

	public TerminTeilnehmerReference getTerminTeilnehmerReference() {
		return terminTeilnehmerReference;
	}

	public Appointment.AppointmentParticipantComponent toAppointmentParticipantComponent() {
		Appointment.AppointmentParticipantComponent apc = new Appointment.AppointmentParticipantComponent();
		// Null entries in the type set are skipped rather than converted, and the reference must
		// be set because toReference is called on it; the status is always written as ACCEPTED,
		// however the participant was built.
		apc.setType(types.stream().filter(e -> e != null).map(e -> e.prepareCodeableConcept())
				.collect(Collectors.toList()));
		apc.setActor(terminTeilnehmerReference.toReference());
		apc.setStatus(Appointment.ParticipationStatus.ACCEPTED);
		return apc;
	}

	/**
	 * A participant is never reported as empty, whatever its contents.
	 */
	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public String toString() {
		return "TerminTeilnehmer [types=" + types + ", terminTeilnehmerReference=" + terminTeilnehmerReference + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((terminTeilnehmerReference == null) ? 0 : terminTeilnehmerReference.hashCode());
		result = prime * result + ((types == null) ? 0 : types.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TerminTeilnehmer other = (TerminTeilnehmer) obj;
		// Types are compared as sets, so their order does not matter; this matches hashCode, which
		// mixes the same two fields.
		if (terminTeilnehmerReference == null) {
			if (other.terminTeilnehmerReference != null)
				return false;
		} else if (!terminTeilnehmerReference.equals(other.terminTeilnehmerReference))
			return false;
		if (types == null) {
			if (other.types != null)
				return false;
		} else if (!types.equals(other.types))
			return false;
		return true;
	}
}
