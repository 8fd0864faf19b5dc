/*
 * Stores the values of one observation with a pulsschlaegeProMinute value and returns them
 * unchanged through the ConvertObservationPuls methods. The nested Builder gathers values through
 * chained setters, and build() passes it to the private constructor, which copies each reference.
 * No field is required or checked. Unset fields stay null, and the BigDecimal allows fractional or
 * negative values, which nothing here rejects.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.observation.ConvertObservationPuls;
import conversion.narrative.NarrativeElement;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class AwsstObservationPulsSkeleton implements ConvertObservationPuls {

	private List<NarrativeElement> additional;

	private Date aufnahmezeitpunkt;

	private String begegnungId;

	private String id;

	private String patientId;

	private BigDecimal pulsschlaegeProMinute;

	/**
	 * Shares, rather than copies, the builder's List and Date objects. Anything that mutates them
	 * afterwards affects this instance as well.
	 */
	private AwsstObservationPulsSkeleton(Builder builder) {
		this.additional = builder.additional;
		this.aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
		this.begegnungId = builder.begegnungId;
		this.id = builder.id;
		this.patientId = builder.patientId;
		this.pulsschlaegeProMinute = builder.pulsschlaegeProMinute;
	}

	/**
	 * Every setter returns this builder and overwrites the earlier value. Calling build()
	 * repeatedly creates distinct instances that refer to the same argument objects.
	 */
	public static class Builder {
		private List<NarrativeElement> additional;

		private Date aufnahmezeitpunkt;

		private String begegnungId;

		private String id;

		private String patientId;

		private BigDecimal pulsschlaegeProMinute;

		public AwsstObservationPulsSkeleton.Builder additional(
				List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public AwsstObservationPulsSkeleton.Builder aufnahmezeitpunkt(
				Date aufnahmezeitpunkt) {
			this.aufnahmezeitpunkt = aufnahmezeitpunkt;
			return this;
		}

		public AwsstObservationPulsSkeleton.Builder begegnungId(
				String begegnungId) {
			this.begegnungId = begegnungId;
			return this;
		}

		public AwsstObservationPulsSkeleton.Builder id(String id) {
			this.id = id;
			return this;
		}

		public AwsstObservationPulsSkeleton.Builder patientId(String patientId) {
			this.patientId = patientId;
			return this;
		}

		public AwsstObservationPulsSkeleton.Builder pulsschlaegeProMinute(
				BigDecimal pulsschlaegeProMinute) {
			this.pulsschlaegeProMinute = pulsschlaegeProMinute;
			return this;
		}

		public AwsstObservationPulsSkeleton build() {
			return new AwsstObservationPulsSkeleton(this);
		}
	}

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
	 * Returned as stored, with no rounding to a whole number. A value of 72.5 stays 72.5, and an
	 * unset value is null.
	 */
	@Override
	public BigDecimal convertPulsschlaegeProMinute() {
		return this.pulsschlaegeProMinute;
	}

	/**
	 * Lists the six fields, one newline-terminated "Label: value" line each, in the order below.
	 * Nulls appear as the word "null".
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
		result.append("PulsschlaegeProMinute: ")
				.append(this.pulsschlaegeProMinute).append("\n");
		return result.toString();
	}
}
