/*
 * Holds one Hormonanwendung2020 anamnesis entry, with a Boolean content flag and a free-text field
 * for the other hormone use, and exposes it through the
 * ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 getters. Values are set on the
 * nested Builder and fixed into the object when build calls the private constructor. Nothing links
 * the flag and the text field, so either may be set without the other. toString prints all six
 * fields.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung2020;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

public class AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Skeleton implements ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 {
	private List<NarrativeElement> additional;
	private Date aufnahmezeitpunkt;
	private String id;
	/**
	 * Nullable Boolean: true, false, or null when not set through the builder.
	 */
	private Boolean inhaltDerAnamnese;
	private String patientId;
	private String welcheSonstigeHormonanwendung;

	/**
	 * Assigns each builder field once; no defaults are applied, so unset values remain null.
	 */
	private AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Skeleton(Builder builder) {
		additional = builder.additional;
		aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
		id = builder.id;
		inhaltDerAnamnese = builder.inhaltDerAnamnese;
		patientId = builder.patientId;
		welcheSonstigeHormonanwendung = builder.welcheSonstigeHormonanwendung;
	}

	/**
	 * Has no required steps beyond calling build, and no setter rejects null or empty input.
	 */
	public static class Builder {
		private List<NarrativeElement> additional;
		private Date aufnahmezeitpunkt;
		private String id;
		private Boolean inhaltDerAnamnese;
		private String patientId;
		private String welcheSonstigeHormonanwendung;

		public Builder additional(List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public Builder aufnahmezeitpunkt(Date aufnahmezeitpunkt) {
			this.aufnahmezeitpunkt = aufnahmezeitpunkt;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder inhaltDerAnamnese(Boolean inhaltDerAnamnese) {
			this.inhaltDerAnamnese = inhaltDerAnamnese;
			return this;
		}

		public Builder patientId(String patientId) {
			this.patientId = patientId;
			return this;
		}

		public Builder welcheSonstigeHormonanwendung(String welcheSonstigeHormonanwendung) {
			this.welcheSonstigeHormonanwendung = welcheSonstigeHormonanwendung;
			return this;
		}

		/**
		 * Returns a new object per call; repeated calls after further setter changes give objects
		 * with differing values.
		 */
		public AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Skeleton build() {
			return new AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Skeleton(this);
		}
	}

	/**
	 * The getters add no logic and return each stored field, null or not, exactly as the builder
	 * set it.
	 */
	@Override
	public List<NarrativeElement> convertAdditional() {
		return additional;
	}

	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public String convertId() {
		return id;
	}

	@Override
	public Boolean convertInhaltDerAnamnese() {
		return inhaltDerAnamnese;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	@Override
	public String convertWelcheSonstigeHormonanwendung() {
		return welcheSonstigeHormonanwendung;
	}

	/**
	 * Emits one labelled line per field in declaration order, ending each with a newline; an empty
	 * string field shows as nothing after its label, and a null field shows as null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Additional: ");
		sb.append(additional);
		sb.append("\n");
		sb.append("Aufnahmezeitpunkt: ");
		sb.append(aufnahmezeitpunkt);
		sb.append("\n");
		sb.append("Id: ");
		sb.append(id);
		sb.append("\n");
		sb.append("InhaltDerAnamnese: ");
		sb.append(inhaltDerAnamnese);
		sb.append("\n");
		sb.append("PatientId: ");
		sb.append(patientId);
		sb.append("\n");
		sb.append("WelcheSonstigeHormonanwendung: ");
		sb.append(welcheSonstigeHormonanwendung);
		sb.append("\n");
		return sb.toString();
	}
}
