/*
 * Carries the data of one observation with a raucherstatus value of type KBVVSAWRaucherstatus, and
 * returns each value unchanged through the ConvertObservationRaucherstatus methods. The nested
 * Builder collects values, and build() passes the builder to the private constructor, which copies
 * each reference over. Nothing is validated or defaulted, so a status that was never set is
 * returned as null.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWRaucherstatus;

import conversion.convertinterface.patientenakte.observation.ConvertObservationRaucherstatus;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

public class AwsstObservationRaucherstatusSkeleton
		implements
		ConvertObservationRaucherstatus {

	private List<NarrativeElement> additional;

	private Date aufnahmezeitpunkt;

	private String begegnungId;

	private String id;

	private String patientId;

	private KBVVSAWRaucherstatus raucherstatus;

	/**
	 * Only Builder.build() calls this constructor. The stored list and Date are the caller's own
	 * objects, not copies.
	 */
	private AwsstObservationRaucherstatusSkeleton(Builder builder) {
		this.additional = builder.additional;
		this.aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
		this.begegnungId = builder.begegnungId;
		this.id = builder.id;
		this.patientId = builder.patientId;
		this.raucherstatus = builder.raucherstatus;
	}

	/**
	 * Values can be set in any order. A repeated setter keeps the last value, and one builder can
	 * serve several build() calls.
	 */
	public static class Builder {
		private List<NarrativeElement> additional;

		private Date aufnahmezeitpunkt;

		private String begegnungId;

		private String id;

		private String patientId;

		private KBVVSAWRaucherstatus raucherstatus;

		public AwsstObservationRaucherstatusSkeleton.Builder additional(
				List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public AwsstObservationRaucherstatusSkeleton.Builder aufnahmezeitpunkt(
				Date aufnahmezeitpunkt) {
			this.aufnahmezeitpunkt = aufnahmezeitpunkt;
			return this;
		}

		public AwsstObservationRaucherstatusSkeleton.Builder begegnungId(
				String begegnungId) {
			this.begegnungId = begegnungId;
			return this;
		}

		public AwsstObservationRaucherstatusSkeleton.Builder id(String id) {
			this.id = id;
			return this;
		}

		public AwsstObservationRaucherstatusSkeleton.Builder patientId(
				String patientId) {
			this.patientId = patientId;
			return this;
		}

		public AwsstObservationRaucherstatusSkeleton.Builder raucherstatus(
				KBVVSAWRaucherstatus raucherstatus) {
			this.raucherstatus = raucherstatus;
			return this;
		}

		public AwsstObservationRaucherstatusSkeleton build() {
			return new AwsstObservationRaucherstatusSkeleton(this);
		}
	}

	/**
	 * Hands out the stored list reference directly, so edits by the receiver change this
	 * instance's list.
	 */
	@Override
	public List<NarrativeElement> convertAdditional() {
		return this.additional;
	}

	@Override
	public Date convertAufnahmezeitpunkt() {
		return this.aufnahmezeitpunkt;
	}

	@Override
	public String convertBegegnungId() {
		return this.begegnungId;
	}

	@Override
	public String convertId() {
		return this.id;
	}

	@Override
	public String convertPatientId() {
		return this.patientId;
	}

	/**
	 * Returns the very KBVVSAWRaucherstatus object that was passed to the builder, or null if none
	 * was set.
	 */
	@Override
	public KBVVSAWRaucherstatus convertRaucherstatus() {
		return this.raucherstatus;
	}

	/**
	 * Each field becomes one "Label: value" line ending in a newline. The raucherstatus line shows
	 * whatever that type's own toString returns, or "null" when unset.
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("Additional: ").append(this.additional).append("\n");
		result.append("Aufnahmezeitpunkt: ").append(this.aufnahmezeitpunkt)
				.append("\n");
		result.append("BegegnungId: ").append(this.begegnungId).append("\n");
		result.append("Id: ").append(this.id).append("\n");
		result.append("PatientId: ").append(this.patientId).append("\n");
		result.append("Raucherstatus: ").append(this.raucherstatus)
				.append("\n");
		return result.toString();
	}
}
