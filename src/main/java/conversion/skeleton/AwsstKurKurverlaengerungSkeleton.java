/*
 * Keeps the values returned by the ConvertKurKurverlaengerung interface, with each convert method
 * returning one stored field as it is. Values reach an instance only through the nested Builder:
 * chained setters record them, and build() copies them across in the private constructor. No value
 * is checked or computed. Unset reference fields stay null and the week count stays 0, while the
 * list and Date objects stay shared with whoever supplied them.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.ConvertKurKurverlaengerung;
import conversion.narrative.NarrativeElement;

public class AwsstKurKurverlaengerungSkeleton implements ConvertKurKurverlaengerung {
	private java.util.List<NarrativeElement> additional;
	private java.util.Date bewilligungsdatum;
	private java.lang.String id;
	private java.lang.Boolean istStatusAktiv;
	private java.lang.String krankenversicherungsverhaeltnisId;
	private java.lang.String patientId;
	/**
	 * Primitive int that defaults to 0 when its setter is never called, so an unset count and an
	 * explicit 0 read the same; no lower or upper bound is enforced.
	 */
	private int verlaengerungInWochen;
	private java.lang.String versichererId;
	private java.lang.String versichererIknr;
	private java.lang.String versichererName;

	/**
	 * Shallow copy from the builder; later builder changes do not reach this instance, apart from
	 * changes made inside the shared list or Date objects.
	 */
	private AwsstKurKurverlaengerungSkeleton(Builder builder) {
		additional = builder.additional;
		bewilligungsdatum = builder.bewilligungsdatum;
		id = builder.id;
		istStatusAktiv = builder.istStatusAktiv;
		krankenversicherungsverhaeltnisId = builder.krankenversicherungsverhaeltnisId;
		patientId = builder.patientId;
		verlaengerungInWochen = builder.verlaengerungInWochen;
		versichererId = builder.versichererId;
		versichererIknr = builder.versichererIknr;
		versichererName = builder.versichererName;
	};
	
	/**
	 * Setters may be called in any order and repeated, with the last value winning; each returns
	 * this builder so calls can be chained before build().
	 */
	public static class Builder {
		private java.util.List<NarrativeElement> additional;
		private java.util.Date bewilligungsdatum;
		private java.lang.String id;
		private java.lang.Boolean istStatusAktiv;
		private java.lang.String krankenversicherungsverhaeltnisId;
		private java.lang.String patientId;
		private int verlaengerungInWochen;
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

		public Builder patientId(java.lang.String patientId) {
			this.patientId = patientId;
			return this;
		}

		public Builder verlaengerungInWochen(int verlaengerungInWochen) {
			this.verlaengerungInWochen = verlaengerungInWochen;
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
		 * Can be called repeatedly, and each call returns a distinct instance reflecting the
		 * builder's values at that time.
		 */
		public AwsstKurKurverlaengerungSkeleton build() {
			return new AwsstKurKurverlaengerungSkeleton(this);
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
	public java.lang.String convertPatientId() {
		return patientId;
	}

	@Override
	public int convertVerlaengerungInWochen() {
		return verlaengerungInWochen;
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
		sb.append("Id: ").append(id).append("\n");
		sb.append("IstStatusAktiv: ").append(istStatusAktiv).append("\n");
		sb.append("KrankenversicherungsverhaeltnisId: ").append(krankenversicherungsverhaeltnisId).append("\n");
		sb.append("PatientId: ").append(patientId).append("\n");
		sb.append("VerlaengerungInWochen: ").append(verlaengerungInWochen).append("\n");
		sb.append("VersichererId: ").append(versichererId).append("\n");
		sb.append("VersichererIknr: ").append(versichererIknr).append("\n");
		sb.append("VersichererName: ").append(versichererName).append("\n");
		return sb.toString();
	}
}
