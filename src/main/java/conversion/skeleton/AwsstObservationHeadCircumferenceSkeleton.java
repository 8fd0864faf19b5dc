/*
 * Holds the values of one head-circumference observation and returns them unchanged through the
 * ConvertObservationHeadCircumference methods. Callers set values on the nested Builder in any
 * order and then call build(). build() passes the builder to the private constructor, which copies
 * each field reference across. Nothing is checked, converted or defaulted. A field that was never
 * set on the builder stays null, and its convert method then returns null.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.observation.ConvertObservationHeadCircumference;
import conversion.narrative.NarrativeElement;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class AwsstObservationHeadCircumferenceSkeleton
		implements
		ConvertObservationHeadCircumference {

	private List<NarrativeElement> additional;

	private Date aufnahmezeitpunkt;

	private String begegnungId;

	private String id;

	private BigDecimal kopfumfangInCm;

	private String patientId;

	/**
	 * This constructor can only be reached through Builder.build(). The List and Date are the same
	 * objects the caller handed to the builder, so later changes the caller makes to them show up
	 * here too.
	 */
	private AwsstObservationHeadCircumferenceSkeleton(Builder builder) {
		this.additional = builder.additional;
		this.aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
		this.begegnungId = builder.begegnungId;
		this.id = builder.id;
		this.kopfumfangInCm = builder.kopfumfangInCm;
		this.patientId = builder.patientId;
	}

	/**
	 * A builder can be reused. Each build() call creates a new instance from the current values,
	 * and calling a setter twice keeps only the last value.
	 */
	public static class Builder {
		private List<NarrativeElement> additional;

		private Date aufnahmezeitpunkt;

		private String begegnungId;

		private String id;

		private BigDecimal kopfumfangInCm;

		private String patientId;

		public AwsstObservationHeadCircumferenceSkeleton.Builder additional(
				List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public AwsstObservationHeadCircumferenceSkeleton.Builder aufnahmezeitpunkt(
				Date aufnahmezeitpunkt) {
			this.aufnahmezeitpunkt = aufnahmezeitpunkt;
			return this;
		}

		public AwsstObservationHeadCircumferenceSkeleton.Builder begegnungId(
				String begegnungId) {
			this.begegnungId = begegnungId;
			return this;
		}

		public AwsstObservationHeadCircumferenceSkeleton.Builder id(String id) {
			this.id = id;
			return this;
		}

		public AwsstObservationHeadCircumferenceSkeleton.Builder kopfumfangInCm(
				BigDecimal kopfumfangInCm) {
			this.kopfumfangInCm = kopfumfangInCm;
			return this;
		}

		public AwsstObservationHeadCircumferenceSkeleton.Builder patientId(
				String patientId) {
			this.patientId = patientId;
			return this;
		}

		public AwsstObservationHeadCircumferenceSkeleton build() {
			return new AwsstObservationHeadCircumferenceSkeleton(this);
		}
	}

	/**
	 * Returns the stored list itself rather than a copy, so a caller that edits it also edits what
	 * this instance holds.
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

	/**
	 * The BigDecimal keeps the scale it was given. For example, 42.50 comes back as 42.50, not
	 * 42.5, because nothing here rounds or strips zeros.
	 */
	@Override
	public BigDecimal convertKopfumfangInCm() {
		return this.kopfumfangInCm;
	}

	@Override
	public String convertPatientId() {
		return this.patientId;
	}

	/**
	 * Writes one "Label: value" line per field in a fixed order, each ending with a newline. An
	 * unset field prints as "null", and the Date is shown through its own toString.
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("Additional: ").append(this.additional).append("\n");
		result.append("Aufnahmezeitpunkt: ").append(this.aufnahmezeitpunkt)
				.append("\n");
		result.append("BegegnungId: ").append(this.begegnungId).append("\n");
		result.append("Id: ").append(this.id).append("\n");
		result.append("KopfumfangInCm: ").append(this.kopfumfangInCm)
				.append("\n");
		result.append("PatientId: ").append(this.patientId).append("\n");
		return result.toString();
	}
}
