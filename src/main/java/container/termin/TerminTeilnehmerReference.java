/*
 * Identifies who takes part in an appointment by kind (patient, practitioner or location), by
 * resource id and, for practitioners, by an LANR. from reads a FHIR Reference by matching the
 * start of its reference string and takes the id from AwsstReference; toReference builds a
 * Reference again for the matching profile.
 */
package container.termin;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import java.util.Objects;

import org.hl7.fhir.r4.model.Reference;

import util.exception.AwsstException;

public class TerminTeilnehmerReference {
	public enum Art {
		PATIENT, BEHANDELNDER, BETRIEBSSTAETTE_ORT
	}

	private final Art art;
	private final String id;
	private final String lanr;

	/**
	 * Art and id are required and fail at once with a NullPointerException when null; lanr may be
	 * null and is used only when art is BEHANDELNDER.
	 */
	private TerminTeilnehmerReference(final Art art, final String id, final String lanr) {
		this.art = Objects.requireNonNull(art);
		this.id = Objects.requireNonNull(id);
		this.lanr = lanr;
	}

	public static TerminTeilnehmerReference of(final Art art, final String id, final String lanr) {
		return new TerminTeilnehmerReference(art, id, lanr);
	}

	public static TerminTeilnehmerReference of(final Art art, final String id) {
		return new TerminTeilnehmerReference(art, id, null);
	}

	/**
	 * A reference string such as "Patient/123" gives PATIENT and one starting with "Location"
	 * gives BETRIEBSSTAETTE_ORT; matching is case-sensitive and checks only the start, and any
	 * other prefix throws AwsstException. The reference string must be non-null, since startsWith
	 * is called on it.
	 */
	public static TerminTeilnehmerReference from(final Reference ref) {
		String reference = ref.getReference();
		String id = AwsstReference.fromReference(ref).findId();
		if (reference.startsWith("Patient")) {
			return of(Art.PATIENT, id);
		} else if (reference.startsWith("Practitioner")) {
			// Only the practitioner branch reads the identifier, and it takes the identifier's
			// value as the LANR.
			String lanr = ref.getIdentifier().getValue();
			return of(Art.BEHANDELNDER, id, lanr);
		} else if (reference.startsWith("Location")) {
			return of(Art.BETRIEBSSTAETTE_ORT, id);
		} else {
			throw new AwsstException("Unknwon reference " + reference);
		}
	}

	public Art getArt() {
		return art;
	}

	public String getId() {
		return id;
	}

	public String getLanr() {
		return lanr;
	}

	/**
	 * Each art maps to its own AwsstProfile, and only BEHANDELNDER passes the lanr, through
	 * obtainReferenceLanr; the default branch is reached only if Art gains a constant that is not
	 * handled here.
	 */
	public Reference toReference() {
		switch (art) {
		case PATIENT:
			return AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference();
		case BEHANDELNDER:
			return AwsstReference.fromId(AwsstProfile.BEHANDELNDER, id).obtainReferenceLanr(lanr);
		case BETRIEBSSTAETTE_ORT:
			return AwsstReference.fromId(AwsstProfile.BETRIEBSSTAETTE_ORT, id).obtainReference();
		default:
			throw new AwsstException("Cannot be here");
		}

	}

	@Override
	public String toString() {
		return "TerminTeilnehmerReference [art=" + art + ", id=" + id + ", lanr=" + lanr + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((art == null) ? 0 : art.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((lanr == null) ? 0 : lanr.hashCode());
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
		TerminTeilnehmerReference other = (TerminTeilnehmerReference) obj;
		// Enum constants can be compared by identity.
		if (art != other.art)
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (lanr == null) {
			if (other.lanr != null)
				return false;
		} else if (!lanr.equals(other.lanr))
			return false;
		return true;
	}
}
