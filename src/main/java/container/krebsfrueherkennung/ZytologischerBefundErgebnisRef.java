package container.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import java.util.Objects;

import org.hl7.fhir.r4.model.Reference;

/**
 * One result reference of the cytological finding (DiagnosticReport.result). Holds the reference
 * string, which cannot change after creation.
 */
public class ZytologischerBefundErgebnisRef {

	private final String ref;

	private ZytologischerBefundErgebnisRef(String ref) {
		this.ref = Objects.requireNonNull(ref, "reference is required");
	}

	/**
	 * @param id id of the referenced resource, the profile prefix is added where it is missing
	 */
	public static ZytologischerBefundErgebnisRef fromProfile(String id, AwsstProfile profile) {
		return new ZytologischerBefundErgebnisRef(AwsstReference.fromId(profile, id).getRef());
	}

	public static ZytologischerBefundErgebnisRef from(Reference reference) {
		return new ZytologischerBefundErgebnisRef(AwsstReference.fromReference(reference).getRef());
	}

	/**
	 * Builds a new Reference on every call.
	 */
	public Reference toReference() {
		return new Reference().setReference(ref);
	}

	@Override
	public String toString() {
		return ref;
	}

	@Override
	public int hashCode() {
		return ref.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		return ref.equals(((ZytologischerBefundErgebnisRef) obj).ref);
	}
}
