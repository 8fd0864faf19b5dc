/*
 * Carries the data of one observation with a hueftumfangInCm value and returns it unchanged
 * through the ConvertObservationHueftumfang methods. Values go into the nested Builder, build()
 * hands the builder to the private constructor, and the constructor copies every reference one to
 * one. No value is validated, so null, zero or negative amounts pass straight through. Because no
 * method in the class reassigns a field after construction, the values seen through the getters
 * are the ones present at build() time.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.observation.ConvertObservationHueftumfang;
import conversion.narrative.NarrativeElement;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class AwsstObservationHueftumfangSkeleton
		implements
		ConvertObservationHueftumfang {

	private List<NarrativeElement> additional;

	private Date aufnahmezeitpunkt;

	private String begegnungId;

	private BigDecimal hueftumfangInCm;

	private String id;

	private String patientId;

	/**
	 * Copies references, not contents. A List or Date passed to the builder is shared with the new
	 * instance and with any later instance built from the same builder.
	 */
	private AwsstObservationHueftumfangSkeleton(Builder builder) {
		this.additional = builder.additional;
		this.aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
		this.begegnungId = builder.begegnungId;
		this.hueftumfangInCm = builder.hueftumfangInCm;
		this.id = builder.id;
		this.patientId = builder.patientId;
	}

	/**
	 * Setters return the same builder so calls can be chained, and each call overwrites the
	 * previous value. build() can be called more than once, giving separate instances with the
	 * same values.
	 */
	public static class Builder {
		private List<NarrativeElement> additional;

		private Date aufnahmezeitpunkt;

		private String begegnungId;

		private BigDecimal hueftumfangInCm;

		private String id;

		private String patientId;

		public AwsstObservationHueftumfangSkeleton.Builder additional(
				List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public AwsstObservationHueftumfangSkeleton.Builder aufnahmezeitpunkt(
				Date aufnahmezeitpunkt) {
			this.aufnahmezeitpunkt = aufnahmezeitpunkt;
			return this;
		}

		public AwsstObservationHueftumfangSkeleton.Builder begegnungId(
				String begegnungId) {
			this.begegnungId = begegnungId;
			return this;
		}

		public AwsstObservationHueftumfangSkeleton.Builder hueftumfangInCm(
				BigDecimal hueftumfangInCm) {
			this.hueftumfangInCm = hueftumfangInCm;
			return this;
		}

		public AwsstObservationHueftumfangSkeleton.Builder id(String id) {
			this.id = id;
			return this;
		}

		public AwsstObservationHueftumfangSkeleton.Builder patientId(
				String patientId) {
			this.patientId = patientId;
			return this;
		}

		public AwsstObservationHueftumfangSkeleton build() {
			return new AwsstObservationHueftumfangSkeleton(this);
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

	/**
	 * Returned exactly as stored. A value built with new BigDecimal("95.0") comes back with scale
	 * 1, and a missing value comes back as null.
	 */
	@Override
	public BigDecimal convertHueftumfangInCm() {
		return this.hueftumfangInCm;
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
	 * Produces six newline-terminated lines in the order shown. Null fields print the text "null"
	 * instead of failing.
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("Additional: ").append(this.additional).append("\n");
		result.append("Aufnahmezeitpunkt: ").append(this.aufnahmezeitpunkt)
				.append("\n");
		result.append("BegegnungId: ").append(this.begegnungId).append("\n");
		result.append("HueftumfangInCm: ").append(this.hueftumfangInCm)
				.append("\n");
		result.append("Id: ").append(this.id).append("\n");
		result.append("PatientId: ").append(this.patientId).append("\n");
		return result.toString();
	}
}
