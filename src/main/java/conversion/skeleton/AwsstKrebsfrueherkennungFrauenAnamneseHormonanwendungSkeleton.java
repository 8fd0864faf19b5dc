/*
 * Holds one Hormonanwendung anamnesis entry, with a Boolean flag and two free-text fields, and
 * returns each value through the matching ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung
 * getter. The nested Builder collects the seven values in any order, and build passes it to the
 * private constructor, which assigns every field once. After construction the object offers no way
 * to change a field, though the List it returns is the builder's own object. The flag and the two
 * text fields are stored independently, with no check that they agree. toString renders all seven
 * fields.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

public class AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendungSkeleton implements ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung {
	private List<NarrativeElement> additional;
	private Date aufnahmezeitpunkt;
	private String id;
	/**
	 * Three-valued: true, false, or null if the builder never received a value.
	 */
	private Boolean istSonstigeHormonanwendung;
	private String patientId;
	private String warumGabEsDieSonstigeHormonanwendung;
	private String welcheSonstigeHormonanwendung;

	/**
	 * Copies the builder's seven fields by reference, so an unset field is null and the List is
	 * the same object the builder holds.
	 */
	private AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendungSkeleton(Builder builder) {
		additional = builder.additional;
		aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
		id = builder.id;
		istSonstigeHormonanwendung = builder.istSonstigeHormonanwendung;
		patientId = builder.patientId;
		warumGabEsDieSonstigeHormonanwendung = builder.warumGabEsDieSonstigeHormonanwendung;
		welcheSonstigeHormonanwendung = builder.welcheSonstigeHormonanwendung;
	}

	/**
	 * Accepts null for every setter, applies no defaults, and keeps only the last value when a
	 * setter is called twice; chaining works because each setter returns this builder.
	 */
	public static class Builder {
		private List<NarrativeElement> additional;
		private Date aufnahmezeitpunkt;
		private String id;
		private Boolean istSonstigeHormonanwendung;
		private String patientId;
		private String warumGabEsDieSonstigeHormonanwendung;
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

		public Builder istSonstigeHormonanwendung(Boolean istSonstigeHormonanwendung) {
			this.istSonstigeHormonanwendung = istSonstigeHormonanwendung;
			return this;
		}

		public Builder patientId(String patientId) {
			this.patientId = patientId;
			return this;
		}

		public Builder warumGabEsDieSonstigeHormonanwendung(String warumGabEsDieSonstigeHormonanwendung) {
			this.warumGabEsDieSonstigeHormonanwendung = warumGabEsDieSonstigeHormonanwendung;
			return this;
		}

		public Builder welcheSonstigeHormonanwendung(String welcheSonstigeHormonanwendung) {
			this.welcheSonstigeHormonanwendung = welcheSonstigeHormonanwendung;
			return this;
		}

		/**
		 * Each call yields a separate instance; calling build again after changing a setter gives
		 * a second object with the new value while the first keeps the old one.
		 */
		public AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendungSkeleton build() {
			return new AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendungSkeleton(this);
		}
	}

	/**
	 * These convert methods only return fields, so a caller sees exactly what the builder
	 * supplied, including null for anything left unset.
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
	public Boolean convertIstSonstigeHormonanwendung() {
		return istSonstigeHormonanwendung;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	@Override
	public String convertWarumGabEsDieSonstigeHormonanwendung() {
		return warumGabEsDieSonstigeHormonanwendung;
	}

	@Override
	public String convertWelcheSonstigeHormonanwendung() {
		return welcheSonstigeHormonanwendung;
	}

	/**
	 * Builds seven "Label: value" lines in field declaration order, each ending with a newline; a
	 * null value prints as null, and the Date prints in its default toString form.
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
		sb.append("IstSonstigeHormonanwendung: ");
		sb.append(istSonstigeHormonanwendung);
		sb.append("\n");
		sb.append("PatientId: ");
		sb.append(patientId);
		sb.append("\n");
		sb.append("WarumGabEsDieSonstigeHormonanwendung: ");
		sb.append(warumGabEsDieSonstigeHormonanwendung);
		sb.append("\n");
		sb.append("WelcheSonstigeHormonanwendung: ");
		sb.append(welcheSonstigeHormonanwendung);
		sb.append("\n");
		return sb.toString();
	}
}
