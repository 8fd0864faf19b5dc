/*
 * Holds the data of one observation with nine fields: two identifiers, an encounter reference,
 * three Dates, an Integer count and a Boolean flag. It returns all of them unchanged through the
 * ConvertObservationSchwangerschaft methods. The nested Builder collects the values, and build()
 * passes it to the private constructor, which copies every reference. The fields use boxed types,
 * so any of them can be null, and no check relates one field to another.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.observation.ConvertObservationSchwangerschaft;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

public class AwsstObservationSchwangerschaftSkeleton
		implements
		ConvertObservationSchwangerschaft {

	private List<NarrativeElement> additional;

	/**
	 * Boxed Integer, so "not given" (null) can be told apart from an explicit 0. Negative values
	 * are not rejected.
	 */
	private Integer anzahlDerSchwangerschaften;

	private Date aufnahmezeitpunkt;

	private String begegnungId;

	private Date ersterTagLetzterZyklus;

	private Date erwarteterGeburtstermin;

	private String id;

	/**
	 * Boxed Boolean with three states: true, false and null when never set. A caller that unboxes
	 * it to a boolean gets a NullPointerException in the null case.
	 */
	private Boolean istSchwanger;

	private String patientId;

	/**
	 * Called only from Builder.build(). The three Date objects and the list are shared with the
	 * caller, so mutating one of them later changes what this instance returns.
	 */
	private AwsstObservationSchwangerschaftSkeleton(Builder builder) {
		this.additional = builder.additional;
		this.anzahlDerSchwangerschaften = builder.anzahlDerSchwangerschaften;
		this.aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
		this.begegnungId = builder.begegnungId;
		this.ersterTagLetzterZyklus = builder.ersterTagLetzterZyklus;
		this.erwarteterGeburtstermin = builder.erwarteterGeburtstermin;
		this.id = builder.id;
		this.istSchwanger = builder.istSchwanger;
		this.patientId = builder.patientId;
	}

	/**
	 * Chained setters can run in any order, and a repeated setter keeps the last value. build()
	 * leaves the builder intact, so it can create several instances.
	 */
	public static class Builder {
		private List<NarrativeElement> additional;

		private Integer anzahlDerSchwangerschaften;

		private Date aufnahmezeitpunkt;

		private String begegnungId;

		private Date ersterTagLetzterZyklus;

		private Date erwarteterGeburtstermin;

		private String id;

		private Boolean istSchwanger;

		private String patientId;

		public AwsstObservationSchwangerschaftSkeleton.Builder additional(
				List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public AwsstObservationSchwangerschaftSkeleton.Builder anzahlDerSchwangerschaften(
				Integer anzahlDerSchwangerschaften) {
			this.anzahlDerSchwangerschaften = anzahlDerSchwangerschaften;
			return this;
		}

		public AwsstObservationSchwangerschaftSkeleton.Builder aufnahmezeitpunkt(
				Date aufnahmezeitpunkt) {
			this.aufnahmezeitpunkt = aufnahmezeitpunkt;
			return this;
		}

		public AwsstObservationSchwangerschaftSkeleton.Builder begegnungId(
				String begegnungId) {
			this.begegnungId = begegnungId;
			return this;
		}

		public AwsstObservationSchwangerschaftSkeleton.Builder ersterTagLetzterZyklus(
				Date ersterTagLetzterZyklus) {
			this.ersterTagLetzterZyklus = ersterTagLetzterZyklus;
			return this;
		}

		/**
		 * Stored without comparing it to ersterTagLetzterZyklus or aufnahmezeitpunkt. A date
		 * earlier than either is accepted as given.
		 */
		public AwsstObservationSchwangerschaftSkeleton.Builder erwarteterGeburtstermin(
				Date erwarteterGeburtstermin) {
			this.erwarteterGeburtstermin = erwarteterGeburtstermin;
			return this;
		}

		public AwsstObservationSchwangerschaftSkeleton.Builder id(String id) {
			this.id = id;
			return this;
		}

		public AwsstObservationSchwangerschaftSkeleton.Builder istSchwanger(
				Boolean istSchwanger) {
			this.istSchwanger = istSchwanger;
			return this;
		}

		public AwsstObservationSchwangerschaftSkeleton.Builder patientId(
				String patientId) {
			this.patientId = patientId;
			return this;
		}

		public AwsstObservationSchwangerschaftSkeleton build() {
			return new AwsstObservationSchwangerschaftSkeleton(this);
		}
	}

	@Override
	public List<NarrativeElement> convertAdditional() {
		return this.additional;
	}

	/**
	 * Returns the stored Integer or null. No default such as 0 is substituted.
	 */
	@Override
	public Integer convertAnzahlDerSchwangerschaften() {
		return this.anzahlDerSchwangerschaften;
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
	public Date convertErsterTagLetzterZyklus() {
		return this.ersterTagLetzterZyklus;
	}

	@Override
	public Date convertErwarteterGeburtstermin() {
		return this.erwarteterGeburtstermin;
	}

	@Override
	public String convertId() {
		return this.id;
	}

	/**
	 * Returns the Boolean exactly as set. Callers must treat null separately from false.
	 */
	@Override
	public Boolean convertIstSchwanger() {
		return this.istSchwanger;
	}

	@Override
	public String convertPatientId() {
		return this.patientId;
	}

	/**
	 * Writes nine "Label: value" lines in alphabetical field order, each ending with a newline.
	 * Null boxed values and null Dates print as "null".
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("Additional: ").append(this.additional).append("\n");
		result.append("AnzahlDerSchwangerschaften: ")
				.append(this.anzahlDerSchwangerschaften).append("\n");
		result.append("Aufnahmezeitpunkt: ").append(this.aufnahmezeitpunkt)
				.append("\n");
		result.append("BegegnungId: ").append(this.begegnungId).append("\n");
		result.append("ErsterTagLetzterZyklus: ")
				.append(this.ersterTagLetzterZyklus).append("\n");
		result.append("ErwarteterGeburtstermin: ")
				.append(this.erwarteterGeburtstermin).append("\n");
		result.append("Id: ").append(this.id).append("\n");
		result.append("IstSchwanger: ").append(this.istSchwanger).append("\n");
		result.append("PatientId: ").append(this.patientId).append("\n");
		return result.toString();
	}
}
