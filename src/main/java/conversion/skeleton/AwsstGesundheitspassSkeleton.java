/*
 * Carries the values that ConvertGesundheitspass asks for and returns them unchanged from its
 * convert methods. Values are collected on the nested Builder, and build() hands the builder to
 * the private constructor, which copies each field. After that no method changes a field. Any
 * value that was never given to the builder stays null, because nothing is checked or defaulted.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWGesundheitspassTyp;

import container.anlage.IAnhang;

import conversion.convertinterface.patientenakte.dokument.ConvertGesundheitspass;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

public class AwsstGesundheitspassSkeleton implements ConvertGesundheitspass {

	/**
	 * Shared by reference with the caller's list rather than copied.
	 */
	private List<NarrativeElement> additional;
	private IAnhang attachment;
	/**
	 * java.util.Date is mutable and only its reference is kept, so changing that Date object after
	 * building also changes what convertErstellungsdatum returns.
	 */
	private Date erstellungsdatum;
	private KBVVSAWGesundheitspassTyp gesundheitspassTyp;
	private String id;
	private String kommentar;
	private String patientId;

	/**
	 * Private, so build() is the only way in. A single copy of the builder's fields is taken here,
	 * so later builder changes do not affect this object.
	 */
	private AwsstGesundheitspassSkeleton(Builder builder) {
		this.additional = builder.additional;
		this.attachment = builder.attachment;
		this.erstellungsdatum = builder.erstellungsdatum;
		this.gesundheitspassTyp = builder.gesundheitspassTyp;
		this.id = builder.id;
		this.kommentar = builder.kommentar;
		this.patientId = builder.patientId;
	}

	/**
	 * Each setter replaces the earlier value and returns the same builder, so calls can be chained
	 * in any order, and a repeated call keeps only the last value.
	 */
	public static class Builder {
		private List<NarrativeElement> additional;
		private IAnhang attachment;
		private Date erstellungsdatum;
		private KBVVSAWGesundheitspassTyp gesundheitspassTyp;
		private String id;
		private String kommentar;
		private String patientId;

		public Builder additional(List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public Builder attachment(IAnhang attachment) {
			this.attachment = attachment;
			return this;
		}

		public Builder erstellungsdatum(Date erstellungsdatum) {
			this.erstellungsdatum = erstellungsdatum;
			return this;
		}

		public Builder gesundheitspassTyp(KBVVSAWGesundheitspassTyp gesundheitspassTyp) {
			this.gesundheitspassTyp = gesundheitspassTyp;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder kommentar(String kommentar) {
			this.kommentar = kommentar;
			return this;
		}

		public Builder patientId(String patientId) {
			this.patientId = patientId;
			return this;
		}

		/**
		 * Can be called more than once. Each call creates a separate instance holding the
		 * builder's values at that moment, with no validation of required fields.
		 */
		public AwsstGesundheitspassSkeleton build() {
			return new AwsstGesundheitspassSkeleton(this);
		}
	}

	
    @Override
    public List<NarrativeElement> convertAdditional() {
        return additional;
    }

    @Override
    public IAnhang convertAttachment() {
        return attachment;
    }

    @Override
    public Date convertErstellungsdatum() {
        return erstellungsdatum;
    }

    @Override
    public KBVVSAWGesundheitspassTyp convertGesundheitspassTyp() {
        return gesundheitspassTyp;
    }

    @Override
    public String convertId() {
        return id;
    }

    @Override
    public String convertKommentar() {
        return kommentar;
    }

    @Override
    public String convertPatientId() {
        return patientId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(additional).append("\n");
        sb.append("Attachment: ").append(attachment).append("\n");
        sb.append("Erstellungsdatum: ").append(erstellungsdatum).append("\n");
		sb.append("GesundheitspassTyp: ").append(gesundheitspassTyp).append("\n");
        sb.append("Id: ").append(id).append("\n");
		sb.append("Kommentar: ").append(kommentar).append("\n");
        sb.append("PatientId: ").append(patientId).append("\n");
		return sb.toString();
	}
}
