/*
 * Stores the values handed out through the ConvertKurKurgenehmigung interface, with one convert
 * method per field that returns the field untouched. A caller fills the nested Builder by chained
 * setter calls and then calls build(), which copies every builder field into a new instance
 * through the private constructor. No checks run at any step. A reference field that was never set
 * comes back as null, and the week count comes back as 0.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.ConvertKurKurgenehmigung;
import conversion.narrative.NarrativeElement;

public class AwsstKurKurgenehmigungSkeleton implements ConvertKurKurgenehmigung {
	private java.util.List<NarrativeElement> additional;
	private java.util.Date bewilligungsdatum;
	/**
	 * Primitive int, so it has no null state: when the setter is never called the value is 0,
	 * which looks the same as an explicit 0, and negative values are stored as given.
	 */
	private int genehmigteDauerInWochen;
	private java.lang.String id;
	/**
	 * Three-state wrapper; null means no status was supplied to the builder.
	 */
	private java.lang.Boolean istStatusAktiv;
	private java.lang.String krankenversicherungsverhaeltnisId;
	private java.lang.String kurAntragRef;
	private java.lang.String patientId;
	private java.lang.String versichererId;
	private java.lang.String versichererIknr;
	private java.lang.String versichererName;

	/**
	 * Runs only from Builder.build(); the copy is shallow, so the list and Date objects remain
	 * shared with the builder and its caller.
	 */
	private AwsstKurKurgenehmigungSkeleton(Builder builder) {
		additional = builder.additional;
		bewilligungsdatum = builder.bewilligungsdatum;
		genehmigteDauerInWochen = builder.genehmigteDauerInWochen;
		id = builder.id;
		istStatusAktiv = builder.istStatusAktiv;
		krankenversicherungsverhaeltnisId = builder.krankenversicherungsverhaeltnisId;
		kurAntragRef = builder.kurAntragRef;
		patientId = builder.patientId;
		versichererId = builder.versichererId;
		versichererIknr = builder.versichererIknr;
		versichererName = builder.versichererName;
	};
	
	/**
	 * Holds pending values until build(); each setter replaces one field and returns this builder,
	 * so calling genehmigteDauerInWochen(3) and then genehmigteDauerInWochen(4) leaves 4.
	 */
	public static class Builder {
		private java.util.List<NarrativeElement> additional;
		private java.util.Date bewilligungsdatum;
		private int genehmigteDauerInWochen;
		private java.lang.String id;
		private java.lang.Boolean istStatusAktiv;
		private java.lang.String krankenversicherungsverhaeltnisId;
		private java.lang.String kurAntragRef;
		private java.lang.String patientId;
		private java.lang.String versichererId;
		private java.lang.String versichererIknr;
		private java.lang.String versichererName;

		public Builder additional(java.util.List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public Builder bewilligungsdatum(java.util.Date bewilligungsdatum) {
			this.bewilligungsdatum = bewilligungsdatum;
			return this;
		}

		public Builder genehmigteDauerInWochen(int genehmigteDauerInWochen) {
			this.genehmigteDauerInWochen = genehmigteDauerInWochen;
			return this;
		}

		public Builder id(java.lang.String id) {
			this.id = id;
			return this;
		}

		public Builder istStatusAktiv(java.lang.Boolean istStatusAktiv) {
			this.istStatusAktiv = istStatusAktiv;
			return this;
		}

		public Builder krankenversicherungsverhaeltnisId(java.lang.String krankenversicherungsverhaeltnisId) {
			this.krankenversicherungsverhaeltnisId = krankenversicherungsverhaeltnisId;
			return this;
		}

		public Builder kurAntragRef(java.lang.String kurAntragRef) {
			this.kurAntragRef = kurAntragRef;
			return this;
		}

		public Builder patientId(java.lang.String patientId) {
			this.patientId = patientId;
			return this;
		}

		public Builder versichererId(java.lang.String versichererId) {
			this.versichererId = versichererId;
			return this;
		}

		public Builder versichererIknr(java.lang.String versichererIknr) {
			this.versichererIknr = versichererIknr;
			return this;
		}

		public Builder versichererName(java.lang.String versichererName) {
			this.versichererName = versichererName;
			return this;
		}

		/**
		 * Each call creates a new instance from the current builder state, so one builder can
		 * produce several instances that differ only in fields changed between calls.
		 */
		public AwsstKurKurgenehmigungSkeleton build() {
			return new AwsstKurKurgenehmigungSkeleton(this);
		}
	}
	
	@Override
	public java.util.List<NarrativeElement> convertAdditional() {
		return additional;
	}

	@Override
	public java.util.Date convertBewilligungsdatum() {
		return bewilligungsdatum;
	}

	@Override
	public int convertGenehmigteDauerInWochen() {
		return genehmigteDauerInWochen;
	}

	@Override
	public java.lang.String convertId() {
		return id;
	}

	@Override
	public java.lang.Boolean convertIstStatusAktiv() {
		return istStatusAktiv;
	}

	@Override
	public java.lang.String convertKrankenversicherungsverhaeltnisId() {
		return krankenversicherungsverhaeltnisId;
	}

	@Override
	public java.lang.String convertKurAntragRef() {
		return kurAntragRef;
	}

	@Override
	public java.lang.String convertPatientId() {
		return patientId;
	}

	@Override
	public java.lang.String convertVersichererId() {
		return versichererId;
	}

	@Override
	public java.lang.String convertVersichererIknr() {
		return versichererIknr;
	}

	@Override
	public java.lang.String convertVersichererName() {
		return versichererName;
	}

	@Override
	public java.lang.String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Additional: ").append(additional).append("\n");
		sb.append("Bewilligungsdatum: ").append(bewilligungsdatum).append("\n");
		sb.append("GenehmigteDauerInWochen: ").append(genehmigteDauerInWochen).append("\n");
		sb.append("Id: ").append(id).append("\n");
		sb.append("IstStatusAktiv: ").append(istStatusAktiv).append("\n");
		sb.append("KrankenversicherungsverhaeltnisId: ").append(krankenversicherungsverhaeltnisId).append("\n");
		sb.append("KurAntragRef: ").append(kurAntragRef).append("\n");
		sb.append("PatientId: ").append(patientId).append("\n");
		sb.append("VersichererId: ").append(versichererId).append("\n");
		sb.append("VersichererIknr: ").append(versichererIknr).append("\n");
		sb.append("VersichererName: ").append(versichererName).append("\n");
		return sb.toString();
	}
}
