/*
 * Reads a FHIR Encounter that records a home visit. The parent encounter, location and patient
 * become ids, the visit reason becomes a free text and a code, and the extensions of the first
 * location entry become distance records. The constructor runs the conversion once, and the
 * getters and toString only read the stored fields.
 */
package conversion.fromfhir.patientenakte.begegnung;

import constants.AwsstProfile;

import container.Entfernungsinformation;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertHausbesuch;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Encounter;

public class AwsstHausbesuchReader extends AwsstResourceReader<Encounter> implements ConvertHausbesuch {

	private String begegnungId;
	private Set<Entfernungsinformation> entfernungsinformationen;
	private String grund5019;
	private String grundAlsSnomedCode;
	private String ortId;
	private String patientId;

	public AwsstHausbesuchReader(Encounter encounter) {
		super(encounter, AwsstProfile.HAUSBESUCH);
		convertFromFhir();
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
	public String convertGrund5019() {
		return grund5019;
	}

	@Override
	public String convertGrundAlsSnomedCode() {
		return grundAlsSnomedCode;
	}

	@Override
	public String convertOrtId() {
		return ortId;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	public void convertFromFhir() {
		begegnungId = AwsstReference.fromReference(res.getPartOf()).findId();
		// The reason text and the code both come from the first reason concept, and the code is
		// that concept's first coding, so further reasons or codings are ignored.
		grund5019 = res.getReasonCodeFirstRep().getText();
		grundAlsSnomedCode = res.getReasonCodeFirstRep().getCodingFirstRep().getCode();
		// The location id and the distance records below are both read from the first location
		// entry.
		ortId = AwsstReference.fromReference(res.getLocationFirstRep().getLocation()).findId();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
		// Distance records are taken from the extensions on the location entry, not on the
		// encounter; the set merges equal entries.
		entfernungsinformationen = res.getLocationFirstRep().getExtension().stream()
				.map(Entfernungsinformation::from)
				.collect(Collectors.toSet());
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeHausbesuch(this);
	}
}
