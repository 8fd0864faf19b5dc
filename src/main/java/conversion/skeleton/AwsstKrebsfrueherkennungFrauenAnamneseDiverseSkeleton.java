/*
 * Carries one Anamnese Diverse observation, a value-set code, a Boolean content flag, a timestamp
 * and identifiers, and returns them through the ConvertKrebsfrueherkennungFrauenAnamneseDiverse
 * getters. Data flows one way: Builder setters collect values, build passes the builder to the
 * private constructor, and the convert methods read the resulting fields. The class adds nothing
 * to the values it is given and performs no checks. toString prints the six fields.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAnamneseDiverse;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

public class AwsstKrebsfrueherkennungFrauenAnamneseDiverseSkeleton implements ConvertKrebsfrueherkennungFrauenAnamneseDiverse {
	private List<NarrativeElement> additional;
	private Date aufnahmezeitpunkt;
	private KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse beobachtung;
	private String id;
	/**
	 * As a Boolean rather than a boolean it has three states, with null meaning the builder never
	 * set it.
	 */
	private Boolean inhaltAnamnese;
	private String patientId;

	/**
	 * Takes each builder field as it stands when build is called; setter calls made afterwards do
	 * not affect this object.
	 */
	private AwsstKrebsfrueherkennungFrauenAnamneseDiverseSkeleton(Builder builder) {
		additional = builder.additional;
		aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
		beobachtung = builder.beobachtung;
		id = builder.id;
		inhaltAnamnese = builder.inhaltAnamnese;
		patientId = builder.patientId;
	}

	/**
	 * Setters return the builder itself so calls can be chained; repeating a setter overwrites the
	 * earlier value.
	 */
	public static class Builder {
		private List<NarrativeElement> additional;
		private Date aufnahmezeitpunkt;
		private KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse beobachtung;
		private String id;
		private Boolean inhaltAnamnese;
		private String patientId;

		public Builder additional(List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public Builder aufnahmezeitpunkt(Date aufnahmezeitpunkt) {
			this.aufnahmezeitpunkt = aufnahmezeitpunkt;
			return this;
		}

		public Builder beobachtung(KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse beobachtung) {
			this.beobachtung = beobachtung;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder inhaltAnamnese(Boolean inhaltAnamnese) {
			this.inhaltAnamnese = inhaltAnamnese;
			return this;
		}

		public Builder patientId(String patientId) {
			this.patientId = patientId;
			return this;
		}

		/**
		 * Builds a new instance on each call from the current builder state.
		 */
		public AwsstKrebsfrueherkennungFrauenAnamneseDiverseSkeleton build() {
			return new AwsstKrebsfrueherkennungFrauenAnamneseDiverseSkeleton(this);
		}
	}

	/**
	 * Every getter hands back its field directly; a caller must handle null for any value the
	 * builder left unset.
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
	public KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse convertBeobachtung() {
		return beobachtung;
	}

	@Override
	public String convertId() {
		return id;
	}

	@Override
	public Boolean convertInhaltAnamnese() {
		return inhaltAnamnese;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	/**
	 * Produces "Label: value" lines in declaration order, each ending in a newline; a null
	 * beobachtung or flag appears as the text null.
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
		sb.append("Beobachtung: ");
		sb.append(beobachtung);
		sb.append("\n");
		sb.append("Id: ");
		sb.append(id);
		sb.append("\n");
		sb.append("InhaltAnamnese: ");
		sb.append(inhaltAnamnese);
		sb.append("\n");
		sb.append("PatientId: ");
		sb.append(patientId);
		sb.append("\n");
		return sb.toString();
	}
}
