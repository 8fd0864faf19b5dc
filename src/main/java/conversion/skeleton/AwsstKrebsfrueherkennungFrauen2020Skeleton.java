/*
 * Holds the values of one Frauen2020 record, including a set of elements, and exposes them through
 * the ConvertKrebsfrueherkennungFrauen2020 getters without any conversion logic. A caller fills
 * the nested Builder, calls build, and the private constructor takes over each builder field by
 * plain assignment. The instance has no mutators, yet the List and Set it holds are the very
 * objects passed to the builder. toString lists all six fields for inspection.
 */
package conversion.skeleton;

import container.krebsfrueherkennung.KrebsfrueherkennungFrauen2020Element;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauen2020;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;
import java.util.Set;

public class AwsstKrebsfrueherkennungFrauen2020Skeleton implements ConvertKrebsfrueherkennungFrauen2020 {
	private List<NarrativeElement> additional;
	private String begegnungId;
	private Date erstellzeitpunkt;
	private String id;
	/**
	 * Holds the same Set reference the builder received, so changes to that set after build show
	 * through convertKrebsfrueherkennungFrauenElemente.
	 */
	private Set<KrebsfrueherkennungFrauen2020Element> krebsfrueherkennungFrauenElemente;
	private String patientId;

	/**
	 * Copies each builder field by reference; a builder field left unset becomes null here.
	 */
	private AwsstKrebsfrueherkennungFrauen2020Skeleton(Builder builder) {
		additional = builder.additional;
		begegnungId = builder.begegnungId;
		erstellzeitpunkt = builder.erstellzeitpunkt;
		id = builder.id;
		krebsfrueherkennungFrauenElemente = builder.krebsfrueherkennungFrauenElemente;
		patientId = builder.patientId;
	}

	/**
	 * Has no required fields and no checks, so build succeeds even with every field unset.
	 */
	public static class Builder {
		private List<NarrativeElement> additional;
		private String begegnungId;
		private Date erstellzeitpunkt;
		private String id;
		private Set<KrebsfrueherkennungFrauen2020Element> krebsfrueherkennungFrauenElemente;
		private String patientId;

		public Builder additional(List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public Builder begegnungId(String begegnungId) {
			this.begegnungId = begegnungId;
			return this;
		}

		public Builder erstellzeitpunkt(Date erstellzeitpunkt) {
			this.erstellzeitpunkt = erstellzeitpunkt;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder krebsfrueherkennungFrauenElemente(
				Set<KrebsfrueherkennungFrauen2020Element> krebsfrueherkennungFrauenElemente) {
			this.krebsfrueherkennungFrauenElemente = krebsfrueherkennungFrauenElemente;
			return this;
		}

		public Builder patientId(String patientId) {
			this.patientId = patientId;
			return this;
		}

		/**
		 * Each call returns a fresh instance, but instances built from one builder share its List
		 * and Set objects.
		 */
		public AwsstKrebsfrueherkennungFrauen2020Skeleton build() {
			return new AwsstKrebsfrueherkennungFrauen2020Skeleton(this);
		}
	}

	/**
	 * These getters return the stored values as they are, null included, and never copy the
	 * collections.
	 */
	@Override
	public List<NarrativeElement> convertAdditional() {
		return additional;
	}

	@Override
	public String convertBegegnungId() {
		return begegnungId;
	}

	@Override
	public Date convertErstellzeitpunkt() {
		return erstellzeitpunkt;
	}

	@Override
	public String convertId() {
		return id;
	}

	@Override
	public Set<KrebsfrueherkennungFrauen2020Element> convertKrebsfrueherkennungFrauenElemente() {
		return krebsfrueherkennungFrauenElemente;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	/**
	 * Builds a six-line dump in field declaration order; null values and an unset Set print as
	 * null, and a filled Set prints through its own toString.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Additional: ");
		sb.append(additional);
		sb.append("\n");
		sb.append("BegegnungId: ");
		sb.append(begegnungId);
		sb.append("\n");
		sb.append("Erstellzeitpunkt: ");
		sb.append(erstellzeitpunkt);
		sb.append("\n");
		sb.append("Id: ");
		sb.append(id);
		sb.append("\n");
		sb.append("KrebsfrueherkennungFrauenElemente: ");
		sb.append(krebsfrueherkennungFrauenElemente);
		sb.append("\n");
		sb.append("PatientId: ");
		sb.append(patientId);
		sb.append("\n");
		return sb.toString();
	}
}
