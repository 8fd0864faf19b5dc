/*
 * Holds the values that ConvertHausbesuch needs and returns them unchanged. Related records are
 * referred to only by id strings (begegnungId, ortId, patientId), so nothing here checks that
 * those ids match anything. Values are set on the nested Builder, build() gives the builder to the
 * private constructor, which copies each field, and the convert methods return those fields.
 * Omitted values stay null, since there are no checks or defaults.
 */
package conversion.skeleton;

import container.Entfernungsinformation;

import conversion.convertinterface.patientenakte.ConvertHausbesuch;
import conversion.narrative.NarrativeElement;

import java.util.List;
import java.util.Set;

public class AwsstHausbesuchSkeleton implements ConvertHausbesuch {

	private List<NarrativeElement> additional;
	private String begegnungId;
	/**
	 * Stored as the caller's Set object, not a copy, so later changes to it are visible through
	 * convertEntfernungsinformationen.
	 */
	private Set<Entfernungsinformation> entfernungsinformationen;
	/**
	 * grundAlsSnomedCode and grund5019 are independent fields. Both, either or neither may be set,
	 * because the code enforces no relation between them.
	 */
	private String grundAlsSnomedCode;
	private String grund5019;
	private String id;
	private String ortId;
	private String patientId;

	/**
	 * Private, so build() is the only way to create an instance. Fields are copied once here, so
	 * later changes to the builder do not reach the built object.
	 */
	private AwsstHausbesuchSkeleton(Builder builder) {
		this.additional = builder.additional;
		this.begegnungId = builder.begegnungId;
		this.entfernungsinformationen = builder.entfernungsinformationen;
		this.grundAlsSnomedCode = builder.grundAlsSnomedCode;
		this.grund5019 = builder.grund5019;
		this.id = builder.id;
		this.ortId = builder.ortId;
		this.patientId = builder.patientId;
	}

	/**
	 * Each setter overwrites its field and returns this. For example, calling ortId("x") and then
	 * ortId("y") leaves convertOrtId() returning "y".
	 */
	public static class Builder {
		private List<NarrativeElement> additional;
		private String begegnungId;
		private Set<Entfernungsinformation> entfernungsinformationen;
		private String grundAlsSnomedCode;
		private String grund5019;
		private String id;
		private String ortId;
		private String patientId;

		public Builder additional(List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public Builder begegnungId(String begegnungId) {
			this.begegnungId = begegnungId;
			return this;
		}

		public Builder entfernungsinformationen(Set<Entfernungsinformation> entfernungsinformationen) {
			this.entfernungsinformationen = entfernungsinformationen;
			return this;
		}

		public Builder grundAlsSnomedCode(String grundAlsSnomedCode) {
			this.grundAlsSnomedCode = grundAlsSnomedCode;
			return this;
		}

		public Builder grund5019(String grund5019) {
			this.grund5019 = grund5019;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder ortId(String ortId) {
			this.ortId = ortId;
			return this;
		}

		public Builder patientId(String patientId) {
			this.patientId = patientId;
			return this;
		}

		/**
		 * Performs no validation and may be called repeatedly. Each call makes a new instance from
		 * the builder's current values, and all such instances share the same list and set.
		 */
		public AwsstHausbesuchSkeleton build() {
			return new AwsstHausbesuchSkeleton(this);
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
    public Set<Entfernungsinformation> convertEntfernungsinformationen() {
        return entfernungsinformationen;
    }

    @Override
    public String convertGrundAlsSnomedCode() {
        return grundAlsSnomedCode;
    }

    @Override
    public String convertGrund5019() {
        return grund5019;
    }

    @Override
    public String convertId() {
        return id;
    }

    @Override
    public String convertOrtId() {
        return ortId;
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
		sb.append("Entfernungsinformationen: ").append(entfernungsinformationen).append("\n");
        sb.append("GrundAlsSnomedCode: ").append(grundAlsSnomedCode).append("\n");
		sb.append("Grund5019: ").append(grund5019).append("\n");
		sb.append("Id: ").append(id).append("\n");
        sb.append("OrtId: ").append(ortId).append("\n");
        sb.append("PatientId: ").append(patientId).append("\n");
		return sb.toString();
	}
}
