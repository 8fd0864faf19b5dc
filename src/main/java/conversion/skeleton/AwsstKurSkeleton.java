/*
 * Carries the values returned by the ConvertKur interface, with every convert method returning its
 * stored field unchanged. The nested Builder gathers values through chained setters, and build()
 * passes itself to the private constructor, which copies each field once. Nothing is validated or
 * derived. Unset fields read as null, the three dates are not checked against each other, and the
 * list and Date objects remain shared with their supplier.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.ConvertKur;
import conversion.narrative.NarrativeElement;

public class AwsstKurSkeleton implements ConvertKur {
	private java.util.List<NarrativeElement> additional;
	/**
	 * Kept as the plain string given to the builder; this class does not resolve or check it.
	 */
	private java.lang.String antrag;
	private java.lang.String begegnungId;
	/**
	 * datumKurabruch, ende and start are stored independently; nothing here ensures start precedes
	 * ende or relates datumKurabruch to either, and any of them may be null.
	 */
	private java.util.Date datumKurabruch;
	private java.util.Date ende;
	private java.lang.String id;
	/**
	 * This and the two flags below are Boolean wrappers, so each is true, false, or null when
	 * never set.
	 */
	private java.lang.Boolean istAbrechnungsrelevant;
	private java.lang.Boolean istVerhaltenspraeventitiveMassnahmenAngeregt;
	private java.lang.Boolean istVerhaltenspraeventitiveMassnahmenDurchgefuehrt;
	private java.lang.String patientId;
	private java.util.Date start;

	/**
	 * Invoked only by Builder.build(); copying is by reference, so the dates and the list are the
	 * builder's own objects.
	 */
	private AwsstKurSkeleton(Builder builder) {
		additional = builder.additional;
		antrag = builder.antrag;
		begegnungId = builder.begegnungId;
		datumKurabruch = builder.datumKurabruch;
		ende = builder.ende;
		id = builder.id;
		istAbrechnungsrelevant = builder.istAbrechnungsrelevant;
		istVerhaltenspraeventitiveMassnahmenAngeregt = builder.istVerhaltenspraeventitiveMassnahmenAngeregt;
		istVerhaltenspraeventitiveMassnahmenDurchgefuehrt = builder.istVerhaltenspraeventitiveMassnahmenDurchgefuehrt;
		patientId = builder.patientId;
		start = builder.start;
	};
	
	/**
	 * Each setter overwrites one pending value and returns this builder; values not set before
	 * build() stay null in the result.
	 */
	public static class Builder {
		private java.util.List<NarrativeElement> additional;
		private java.lang.String antrag;
		private java.lang.String begegnungId;
		private java.util.Date datumKurabruch;
		private java.util.Date ende;
		private java.lang.String id;
		private java.lang.Boolean istAbrechnungsrelevant;
		private java.lang.Boolean istVerhaltenspraeventitiveMassnahmenAngeregt;
		private java.lang.Boolean istVerhaltenspraeventitiveMassnahmenDurchgefuehrt;
		private java.lang.String patientId;
		private java.util.Date start;

		public Builder additional(java.util.List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public Builder antrag(java.lang.String antrag) {
			this.antrag = antrag;
			return this;
		}

		public Builder begegnungId(java.lang.String begegnungId) {
			this.begegnungId = begegnungId;
			return this;
		}

		public Builder datumKurabruch(java.util.Date datumKurabruch) {
			this.datumKurabruch = datumKurabruch;
			return this;
		}

		public Builder ende(java.util.Date ende) {
			this.ende = ende;
			return this;
		}

		public Builder id(java.lang.String id) {
			this.id = id;
			return this;
		}

		public Builder istAbrechnungsrelevant(java.lang.Boolean istAbrechnungsrelevant) {
			this.istAbrechnungsrelevant = istAbrechnungsrelevant;
			return this;
		}

		public Builder istVerhaltenspraeventitiveMassnahmenAngeregt(java.lang.Boolean istVerhaltenspraeventitiveMassnahmenAngeregt) {
			this.istVerhaltenspraeventitiveMassnahmenAngeregt = istVerhaltenspraeventitiveMassnahmenAngeregt;
			return this;
		}

		public Builder istVerhaltenspraeventitiveMassnahmenDurchgefuehrt(java.lang.Boolean istVerhaltenspraeventitiveMassnahmenDurchgefuehrt) {
			this.istVerhaltenspraeventitiveMassnahmenDurchgefuehrt = istVerhaltenspraeventitiveMassnahmenDurchgefuehrt;
			return this;
		}

		public Builder patientId(java.lang.String patientId) {
			this.patientId = patientId;
			return this;
		}

		public Builder start(java.util.Date start) {
			this.start = start;
			return this;
		}

		/**
		 * Each call returns a new instance, so the builder can be reused with a few changed fields
		 * to produce another.
		 */
		public AwsstKurSkeleton build() {
			return new AwsstKurSkeleton(this);
		}
	}
	
	@Override
	public java.util.List<NarrativeElement> convertAdditional() {
		return additional;
	}

	@Override
	public java.lang.String convertAntrag() {
		return antrag;
	}

	@Override
	public java.lang.String convertBegegnungId() {
		return begegnungId;
	}

	@Override
	public java.util.Date convertDatumKurabruch() {
		return datumKurabruch;
	}

	@Override
	public java.util.Date convertEnde() {
		return ende;
	}

	@Override
	public java.lang.String convertId() {
		return id;
	}

	@Override
	public java.lang.Boolean convertIstAbrechnungsrelevant() {
		return istAbrechnungsrelevant;
	}

	@Override
	public java.lang.Boolean convertIstVerhaltenspraeventitiveMassnahmenAngeregt() {
		return istVerhaltenspraeventitiveMassnahmenAngeregt;
	}

	@Override
	public java.lang.Boolean convertIstVerhaltenspraeventitiveMassnahmenDurchgefuehrt() {
		return istVerhaltenspraeventitiveMassnahmenDurchgefuehrt;
	}

	@Override
	public java.lang.String convertPatientId() {
		return patientId;
	}

	@Override
	public java.util.Date convertStart() {
		return start;
	}

	@Override
	public java.lang.String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Additional: ").append(additional).append("\n");
		sb.append("Antrag: ").append(antrag).append("\n");
		sb.append("BegegnungId: ").append(begegnungId).append("\n");
		sb.append("DatumKurabruch: ").append(datumKurabruch).append("\n");
		sb.append("Ende: ").append(ende).append("\n");
		sb.append("Id: ").append(id).append("\n");
		sb.append("IstAbrechnungsrelevant: ").append(istAbrechnungsrelevant).append("\n");
		sb.append("IstVerhaltenspraeventitiveMassnahmenAngeregt: ").append(istVerhaltenspraeventitiveMassnahmenAngeregt).append("\n");
		sb.append("IstVerhaltenspraeventitiveMassnahmenDurchgefuehrt: ").append(istVerhaltenspraeventitiveMassnahmenDurchgefuehrt).append("\n");
		sb.append("PatientId: ").append(patientId).append("\n");
		sb.append("Start: ").append(start).append("\n");
		return sb.toString();
	}
}
