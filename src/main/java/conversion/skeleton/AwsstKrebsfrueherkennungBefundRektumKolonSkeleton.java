/*
 * Stores one befund record's values in plain fields and returns them through the
 * ConvertKrebsfrueherkennungBefundRektumKolon getters, so a caller of that interface reads preset
 * data instead of converting a source record. Values enter only through the nested Builder: each
 * setter stores its argument, and build hands the builder to the private constructor, which copies
 * every field reference once. The instance has no setters, but the List it returns is the same
 * object the builder was given. toString prints all seven fields.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungBefundRektumKolon;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungBefundRektumKolon;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

public class AwsstKrebsfrueherkennungBefundRektumKolonSkeleton implements ConvertKrebsfrueherkennungBefundRektumKolon {
	private List<NarrativeElement> additional;
	private Date aufnahmezeitpunkt;
	private KBVVSAWKrebsfrueherkennungBefundRektumKolon beobachtung;
	private Boolean ergebnis;
	private String id;
	private String loinc;
	private String patientId;

	/**
	 * Reads the builder's fields at construction time, so later setter calls on the same builder
	 * do not change this instance; the List reference is still shared with the builder.
	 */
	private AwsstKrebsfrueherkennungBefundRektumKolonSkeleton(Builder builder) {
		additional = builder.additional;
		aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
		beobachtung = builder.beobachtung;
		ergebnis = builder.ergebnis;
		id = builder.id;
		loinc = builder.loinc;
		patientId = builder.patientId;
	}

	/**
	 * Performs no validation: a field whose setter is never called stays null, and calling a
	 * setter twice keeps only the last value.
	 */
	public static class Builder {
		private List<NarrativeElement> additional;
		private Date aufnahmezeitpunkt;
		private KBVVSAWKrebsfrueherkennungBefundRektumKolon beobachtung;
		private Boolean ergebnis;
		private String id;
		private String loinc;
		private String patientId;

		public Builder additional(List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public Builder aufnahmezeitpunkt(Date aufnahmezeitpunkt) {
			this.aufnahmezeitpunkt = aufnahmezeitpunkt;
			return this;
		}

		public Builder beobachtung(KBVVSAWKrebsfrueherkennungBefundRektumKolon beobachtung) {
			this.beobachtung = beobachtung;
			return this;
		}

		public Builder ergebnis(Boolean ergebnis) {
			this.ergebnis = ergebnis;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder loinc(String loinc) {
			this.loinc = loinc;
			return this;
		}

		public Builder patientId(String patientId) {
			this.patientId = patientId;
			return this;
		}

		/**
		 * Can be called more than once; each call creates a new instance from the builder's
		 * current fields.
		 */
		public AwsstKrebsfrueherkennungBefundRektumKolonSkeleton build() {
			return new AwsstKrebsfrueherkennungBefundRektumKolonSkeleton(this);
		}
	}

	/**
	 * Each convert method returns its stored field unchanged, so an unset field comes back as
	 * null.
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
	public KBVVSAWKrebsfrueherkennungBefundRektumKolon convertBeobachtung() {
		return beobachtung;
	}

	@Override
	public Boolean convertErgebnis() {
		return ergebnis;
	}

	@Override
	public String convertId() {
		return id;
	}

	@Override
	public String convertLoinc() {
		return loinc;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	/**
	 * Writes one "Label: value" line per field in declaration order, each ending in a newline; a
	 * null field prints as the text null, and the Date uses its default toString form.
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
		sb.append("Ergebnis: ");
		sb.append(ergebnis);
		sb.append("\n");
		sb.append("Id: ");
		sb.append(id);
		sb.append("\n");
		sb.append("Loinc: ");
		sb.append(loinc);
		sb.append("\n");
		sb.append("PatientId: ");
		sb.append(patientId);
		sb.append("\n");
		return sb.toString();
	}
}
