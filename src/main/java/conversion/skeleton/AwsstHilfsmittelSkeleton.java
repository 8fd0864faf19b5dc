/*
 * Keeps the values that ConvertHilfsmittel asks for and returns them unchanged. The nested Builder
 * collects values in any order, build() passes it to the private constructor, which copies each
 * field, and the convert methods read those fields. There are no checks or defaults, so a value
 * that was never set is null.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWHilfsmittelHilfsmittelart;

import conversion.convertinterface.patientenakte.ConvertHilfsmittel;
import conversion.narrative.NarrativeElement;

import java.util.List;

public class AwsstHilfsmittelSkeleton implements ConvertHilfsmittel {

	private List<NarrativeElement> additional;
	/**
	 * An enum value from the value set, or null if none was set. No default is chosen.
	 */
	private KBVVSAWHilfsmittelHilfsmittelart hilfsmittelart;
	private String id;
	private String patientId;
	private String produktname;
	private String produktnummer;

	/**
	 * Private, so instances come only from build(). The builder's fields are copied once here, so
	 * later builder changes are not seen.
	 */
	private AwsstHilfsmittelSkeleton(Builder builder) {
		this.additional = builder.additional;
		this.hilfsmittelart = builder.hilfsmittelart;
		this.id = builder.id;
		this.patientId = builder.patientId;
		this.produktname = builder.produktname;
		this.produktnummer = builder.produktnummer;
	}

	/**
	 * Each setter overwrites its field and returns this. For example, produktnummer("1") followed
	 * by produktnummer("2") leaves convertProduktnummer() returning "2".
	 */
	public static class Builder {
		private List<NarrativeElement> additional;
		private KBVVSAWHilfsmittelHilfsmittelart hilfsmittelart;
		private String id;
		private String patientId;
		private String produktname;
		private String produktnummer;

		public Builder additional(List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public Builder hilfsmittelart(KBVVSAWHilfsmittelHilfsmittelart hilfsmittelart) {
			this.hilfsmittelart = hilfsmittelart;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder patientId(String patientId) {
			this.patientId = patientId;
			return this;
		}

		public Builder produktname(String produktname) {
			this.produktname = produktname;
			return this;
		}

		public Builder produktnummer(String produktnummer) {
			this.produktnummer = produktnummer;
			return this;
		}

		/**
		 * Does no validation and can be called repeatedly. Each call returns a new instance, and
		 * they all share the same additional list object.
		 */
		public AwsstHilfsmittelSkeleton build() {
			return new AwsstHilfsmittelSkeleton(this);
		}
	}

	
    @Override
    public List<NarrativeElement> convertAdditional() {
        return additional;
    }

    @Override
    public KBVVSAWHilfsmittelHilfsmittelart convertHilfsmittelart() {
        return hilfsmittelart;
    }

    @Override
    public String convertId() {
        return id;
    }

    @Override
    public String convertPatientId() {
        return patientId;
    }

    @Override
    public String convertProduktname() {
        return produktname;
    }

    @Override
    public String convertProduktnummer() {
        return produktnummer;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(additional).append("\n");
        sb.append("Hilfsmittelart: ").append(hilfsmittelart).append("\n");
		sb.append("Id: ").append(id).append("\n");
        sb.append("PatientId: ").append(patientId).append("\n");
		sb.append("Produktname: ").append(produktname).append("\n");
		sb.append("Produktnummer: ").append(produktnummer).append("\n");
		return sb.toString();
	}
}
