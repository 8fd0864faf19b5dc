/*
 * Holds the values of one observation whose measured value is koerpertemperaturInGradCelsius, and
 * returns them unchanged through the ConvertObservationKoerpertemperatur methods. A caller fills
 * the nested Builder with chained setters and finishes with build(). build() gives the builder to
 * the private constructor, which copies the six references into matching fields. There is no
 * required field and no range check, so an unset value is null and an out-of-range temperature is
 * kept as given.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.observation.ConvertObservationKoerpertemperatur;
import conversion.narrative.NarrativeElement;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class AwsstObservationKoerpertemperaturSkeleton
		implements
		ConvertObservationKoerpertemperatur {

	private List<NarrativeElement> additional;

	private Date aufnahmezeitpunkt;

	private String begegnungId;

	private String id;

	private BigDecimal koerpertemperaturInGradCelsius;

	private String patientId;

	/**
	 * Runs only from Builder.build(). Mutable arguments such as the list and the Date are shared,
	 * not copied, so changes made later through the caller's reference are visible in this object.
	 */
	private AwsstObservationKoerpertemperaturSkeleton(Builder builder) {
		this.additional = builder.additional;
		this.aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
		this.begegnungId = builder.begegnungId;
		this.id = builder.id;
		this.koerpertemperaturInGradCelsius = builder.koerpertemperaturInGradCelsius;
		this.patientId = builder.patientId;
	}

	/**
	 * Setter order does not matter, and a repeated setter keeps the last value. The builder is
	 * left unchanged by build(), so it can produce several instances.
	 */
	public static class Builder {
		private List<NarrativeElement> additional;

		private Date aufnahmezeitpunkt;

		private String begegnungId;

		private String id;

		private BigDecimal koerpertemperaturInGradCelsius;

		private String patientId;

		public AwsstObservationKoerpertemperaturSkeleton.Builder additional(
				List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public AwsstObservationKoerpertemperaturSkeleton.Builder aufnahmezeitpunkt(
				Date aufnahmezeitpunkt) {
			this.aufnahmezeitpunkt = aufnahmezeitpunkt;
			return this;
		}

		public AwsstObservationKoerpertemperaturSkeleton.Builder begegnungId(
				String begegnungId) {
			this.begegnungId = begegnungId;
			return this;
		}

		public AwsstObservationKoerpertemperaturSkeleton.Builder id(String id) {
			this.id = id;
			return this;
		}

		public AwsstObservationKoerpertemperaturSkeleton.Builder koerpertemperaturInGradCelsius(
				BigDecimal koerpertemperaturInGradCelsius) {
			this.koerpertemperaturInGradCelsius = koerpertemperaturInGradCelsius;
			return this;
		}

		public AwsstObservationKoerpertemperaturSkeleton.Builder patientId(
				String patientId) {
			this.patientId = patientId;
			return this;
		}

		public AwsstObservationKoerpertemperaturSkeleton build() {
			return new AwsstObservationKoerpertemperaturSkeleton(this);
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

	/**
	 * Returns the stored BigDecimal with its scale intact. For example, 37.0 and 37.00 come back
	 * as written, and null comes back if the value was never set.
	 */
	@Override
	public BigDecimal convertKoerpertemperaturInGradCelsius() {
		return this.koerpertemperaturInGradCelsius;
	}

	@Override
	public String convertPatientId() {
		return this.patientId;
	}

	/**
	 * One "Label: value" line per field, each ending in a newline. BigDecimal.toString may use
	 * exponent form for some scales; for example, new BigDecimal("4E+1") prints as 4E+1, not 40.
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("Additional: ").append(this.additional).append("\n");
		result.append("Aufnahmezeitpunkt: ").append(this.aufnahmezeitpunkt)
				.append("\n");
		result.append("BegegnungId: ").append(this.begegnungId).append("\n");
		result.append("Id: ").append(this.id).append("\n");
		result.append("KoerpertemperaturInGradCelsius: ")
				.append(this.koerpertemperaturInGradCelsius).append("\n");
		result.append("PatientId: ").append(this.patientId).append("\n");
		return result.toString();
	}
}
