/*
 * Reads one FHIR Observation for a men's cancer screening finding into four fields when the reader
 * is built, and each convert getter returns the stored value unchanged. toString passes the reader
 * to the narrative encoder, which reads the values back through those getters.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungMaennerBefundDiverse;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungMaennerBefundDiverse;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaennerBefundDiverse;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

import wrapper.type.CodeableConceptWrapper;

public class AwsstKrebsfrueherkennungMaennerBefundDiverseReader extends AwsstResourceReader<Observation>
implements ConvertKrebsfrueherkennungMaennerBefundDiverse {

	private Date aufnahmezeitpunkt;

	private KBVVSAWKrebsfrueherkennungMaennerBefundDiverse befund;

	private Boolean inhaltBefund;

	private String patientId;

	public AwsstKrebsfrueherkennungMaennerBefundDiverseReader(Observation observation) {
		super(observation, AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER_BEFUND_DIVERSE);
		// All fields are set here, so the getters are usable right after construction; calling
		// convertFromFhir again re-reads res and overwrites every field.
		convertFromFhir();
	}

	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public KBVVSAWKrebsfrueherkennungMaennerBefundDiverse convertBefund() {
		return befund;
	}

	@Override
	public Boolean convertInhaltBefund() {
		return inhaltBefund;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	public void convertFromFhir() {
		aufnahmezeitpunkt = res.getIssued();
		CodeableConceptWrapper ccw = CodeableConceptWrapper.of(res.getCode());
		// Only codings whose system is the finding code system's URL are searched, and the code
		// found there is mapped to the value set enum.
		befund = KBVVSAWKrebsfrueherkennungMaennerBefundDiverse.fromCode(
			ccw.findCode(KBVCSAWKrebsfrueherkennungMaennerBefundDiverse.getSystemUrl()));
		// getValueBooleanType throws if value[x] is another FHIR type, and the Boolean stays null
		// when the element carries no value.
		inhaltBefund = res.getValueBooleanType().getValue();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungMaennerBefundDiverse(this);
	}

}
