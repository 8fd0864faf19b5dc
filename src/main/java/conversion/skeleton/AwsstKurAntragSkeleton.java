/*
 * Holds a fixed set of values for the ConvertKurAntrag interface, and each convert method hands
 * one back unchanged. A caller sets the values on the nested Builder through chained setter calls,
 * then calls build(), which copies them field by field into a new instance through the private
 * constructor. Nothing is validated or derived, so a field that was never set stays null. The list
 * and Date objects passed in are shared by reference with the caller and with every instance built
 * from the same builder.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.ConvertKurAntrag;
import conversion.narrative.NarrativeElement;

public class AwsstKurAntragSkeleton implements ConvertKurAntrag {
	/**
	 * The list object itself is stored, so changes the caller makes to it later show through
	 * convertAdditional of this instance.
	 */
	private java.util.List<NarrativeElement> additional;
	private java.util.Date ausstellungsdatum;
	private java.lang.String id;
	/**
	 * Boolean wrapper with three states: true, false, or null when the builder never received a
	 * value.
	 */
	private java.lang.Boolean istKompaktur;
	private java.lang.Boolean kompakturNichtMoeglich;
	private constants.codesystem.valueset.KBVVSAWVerordnungKurKurart kurArt;
	private java.lang.String patientId;
	private java.lang.String versichererId;
	private java.lang.String versichererIknr;
	private java.lang.String versichererName;

	/**
	 * Copies each builder field once, so setter calls on the builder afterwards leave this
	 * instance unchanged, but the list and Date stay the very objects the builder holds.
	 */
	private AwsstKurAntragSkeleton(Builder builder) {
		additional = builder.additional;
		ausstellungsdatum = builder.ausstellungsdatum;
		id = builder.id;
		istKompaktur = builder.istKompaktur;
		kompakturNichtMoeglich = builder.kompakturNichtMoeglich;
		kurArt = builder.kurArt;
		patientId = builder.patientId;
		versichererId = builder.versichererId;
		versichererIknr = builder.versichererIknr;
		versichererName = builder.versichererName;
	};
	
	/**
	 * Each setter overwrites the previous value and returns the same builder, so calls chain in
	 * any order and the last call for a field wins; null is accepted and clears the field.
	 */
	public static class Builder {
		private java.util.List<NarrativeElement> additional;
		private java.util.Date ausstellungsdatum;
		private java.lang.String id;
		private java.lang.Boolean istKompaktur;
		private java.lang.Boolean kompakturNichtMoeglich;
		private constants.codesystem.valueset.KBVVSAWVerordnungKurKurart kurArt;
		private java.lang.String patientId;
		private java.lang.String versichererId;
		private java.lang.String versichererIknr;
		private java.lang.String versichererName;

		public Builder additional(java.util.List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public Builder ausstellungsdatum(java.util.Date ausstellungsdatum) {
			this.ausstellungsdatum = ausstellungsdatum;
			return this;
		}

		public Builder id(java.lang.String id) {
			this.id = id;
			return this;
		}

		public Builder istKompaktur(java.lang.Boolean istKompaktur) {
			this.istKompaktur = istKompaktur;
			return this;
		}

		public Builder kompakturNichtMoeglich(java.lang.Boolean kompakturNichtMoeglich) {
			this.kompakturNichtMoeglich = kompakturNichtMoeglich;
			return this;
		}

		public Builder kurArt(constants.codesystem.valueset.KBVVSAWVerordnungKurKurart kurArt) {
			this.kurArt = kurArt;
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
		 * May be called more than once, and each call yields a separate instance holding the
		 * builder's values at that moment.
		 */
		public AwsstKurAntragSkeleton build() {
			return new AwsstKurAntragSkeleton(this);
		}
	}
	
	@Override
	public java.util.List<NarrativeElement> convertAdditional() {
		return additional;
	}

	@Override
	public java.util.Date convertAusstellungsdatum() {
		return ausstellungsdatum;
	}

	@Override
	public java.lang.String convertId() {
		return id;
	}

	@Override
	public java.lang.Boolean convertIstKompaktur() {
		return istKompaktur;
	}

	@Override
	public java.lang.Boolean convertKompakturNichtMoeglich() {
		return kompakturNichtMoeglich;
	}

	@Override
	public constants.codesystem.valueset.KBVVSAWVerordnungKurKurart convertKurArt() {
		return kurArt;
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
		sb.append("Ausstellungsdatum: ").append(ausstellungsdatum).append("\n");
		sb.append("Id: ").append(id).append("\n");
		sb.append("IstKompaktur: ").append(istKompaktur).append("\n");
		sb.append("KompakturNichtMoeglich: ").append(kompakturNichtMoeglich).append("\n");
		sb.append("KurArt: ").append(kurArt).append("\n");
		sb.append("PatientId: ").append(patientId).append("\n");
		sb.append("VersichererId: ").append(versichererId).append("\n");
		sb.append("VersichererIknr: ").append(versichererIknr).append("\n");
		sb.append("VersichererName: ").append(versichererName).append("\n");
		return sb.toString();
	}
}
