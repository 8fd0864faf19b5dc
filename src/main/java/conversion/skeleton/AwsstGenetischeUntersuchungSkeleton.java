/*
 * Holds the values of one record and hands them out through the ConvertGenetischeUntersuchung
 * interface without changing them. A caller sets values on the nested Builder in any order and
 * calls build(). build() passes the builder to the private constructor, which copies every field
 * once. Each convert method then returns its field as it was stored. Nothing is validated or
 * defaulted, so any value that was never set comes back as null.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.ConvertGenetischeUntersuchung;
import conversion.narrative.NarrativeElement;

import java.util.List;
import java.util.Set;

public class AwsstGenetischeUntersuchungSkeleton implements ConvertGenetischeUntersuchung {

	/**
	 * The list is stored as the same object the builder received, not a copy, so changes the
	 * caller makes to it later are visible through convertAdditional.
	 */
	private List<NarrativeElement> additional;
	private String begegnungId;
	private String beschreibungOmimCode;
	private String id;
	private String omimGCodeUntersuchteGen;
	private String omimPCodeUntersuchteGen;
	/**
	 * Like additional, this Set is shared by reference with whoever passed it to the builder, so
	 * its contents can still change after build().
	 */
	private Set<String> omimPCodesErkrankung;
	private String patientId;

	/**
	 * Private, so instances come only from Builder.build(). Fields are copied at this point, so
	 * setter calls made on the builder afterwards do not reach an instance that was already built.
	 */
	private AwsstGenetischeUntersuchungSkeleton(Builder builder) {
		this.additional = builder.additional;
		this.begegnungId = builder.begegnungId;
		this.beschreibungOmimCode = builder.beschreibungOmimCode;
		this.id = builder.id;
		this.omimGCodeUntersuchteGen = builder.omimGCodeUntersuchteGen;
		this.omimPCodeUntersuchteGen = builder.omimPCodeUntersuchteGen;
		this.omimPCodesErkrankung = builder.omimPCodesErkrankung;
		this.patientId = builder.patientId;
	}

	/**
	 * A mutable collector in which each setter overwrites the previous value, so the last call
	 * wins, and returns this for chaining. For example, new Builder().id("a").id("b").build()
	 * gives convertId() "b".
	 */
	public static class Builder {

		private List<NarrativeElement> additional;
		private String begegnungId;
		private String beschreibungOmimCode;
		private String id;
		private String omimGCodeUntersuchteGen;
		private String omimPCodeUntersuchteGen;
		private Set<String> omimPCodesErkrankung;
		private String patientId;

		public Builder additional(List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}
		
		public Builder begegnungId(String begegnungId) {
			this.begegnungId = begegnungId;
			return this;
		}

		public Builder beschreibungOmimCode(String beschreibungOmimCode) {
			this.beschreibungOmimCode = beschreibungOmimCode;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder omimGCodeUntersuchteGen(String omimGCodeUntersuchteGen) {
			this.omimGCodeUntersuchteGen = omimGCodeUntersuchteGen;
			return this;
		}

		public Builder omimPCodeUntersuchteGen(String omimPCodeUntersuchteGen) {
			this.omimPCodeUntersuchteGen = omimPCodeUntersuchteGen;
			return this;
		}

		public Builder omimPCodesErkrankung(Set<String> omimPCodesErkrankung) {
			this.omimPCodesErkrankung = omimPCodesErkrankung;
			return this;
		}

		public Builder patientId(String patientId) {
			this.patientId = patientId;
			return this;
		}


		/**
		 * Performs no checks, so an empty builder yields a skeleton whose getters all return null.
		 * The builder can be reused: each call makes a new instance from the current values, and
		 * all such instances share the same list and set objects.
		 */
		public AwsstGenetischeUntersuchungSkeleton build() {
			return new AwsstGenetischeUntersuchungSkeleton(this);
		}
	}

	
    @Override
    public List<NarrativeElement> convertAdditional() {
        return additional;
    }

	@Override
	public String convertBegegnungId() {
		return begegnungId;
	}

    @Override
    public String convertBeschreibungOmimCode() {
        return beschreibungOmimCode;
    }

    @Override
    public String convertId() {
        return id;
    }

    @Override
    public String convertOmimGCodeUntersuchteGen() {
        return omimGCodeUntersuchteGen;
    }

    @Override
    public String convertOmimPCodeUntersuchteGen() {
        return omimPCodeUntersuchteGen;
    }

    @Override
    public Set<String> convertOmimPCodesErkrankung() {
        return omimPCodesErkrankung;
    }

    @Override
    public String convertPatientId() {
        return patientId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(additional).append("\n");
        sb.append("BegegnungId: ").append(begegnungId).append("\n");
		sb.append("BeschreibungOmimCode: ").append(beschreibungOmimCode).append("\n");
        sb.append("Id: ").append(id).append("\n");
		sb.append("OmimGCodeUntersuchteGen: ").append(omimGCodeUntersuchteGen).append("\n");
		sb.append("OmimPCodeUntersuchteGen: ").append(omimPCodeUntersuchteGen).append("\n");
		sb.append("OmimPCodesErkrankung: ").append(omimPCodesErkrankung).append("\n");
        sb.append("PatientId: ").append(patientId).append("\n");
		return sb.toString();
	}
}
