/*
 * Reads one FHIR Observation for the men's cancer screening anamnesis into four fields when the
 * reader is built, and each convert getter only returns the stored value. toString hands the
 * reader to the shared narrative encoder, which reads the data back through those getters.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaennerAnamneseDiverse;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

import wrapper.type.CodeableConceptWrapper;

public class AwsstKrebsfrueherkennungMaennerAnamneseDiverseReader extends AwsstResourceReader<Observation>
implements ConvertKrebsfrueherkennungMaennerAnamneseDiverse {

	private Date aufnahmezeitpunkt;

	private KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse beobachtung;

	private Boolean inhaltAnamnese;

	private String patientId;

	public AwsstKrebsfrueherkennungMaennerAnamneseDiverseReader(Observation observation) {
		super(observation, AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER_ANAMNESE_DIVERSE);
		// Reading here means every getter is filled as soon as the object exists; calling
		// convertFromFhir again re-reads res and overwrites all four fields.
		convertFromFhir();
	}

	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse convertBeobachtung() {
		return beobachtung;
	}

	@Override
	public Boolean convertInhaltAnamnese() {
		return inhaltAnamnese;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	public void convertFromFhir() {
		aufnahmezeitpunkt = res.getIssued();
		CodeableConceptWrapper ccw = CodeableConceptWrapper.of(res.getCode());
		// The code is searched only among codings whose system is the code system's URL, and the
		// code found there is then mapped to the value set enum.
		beobachtung = KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse.fromCode(
			ccw.findCode(KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse.getSystemUrl()));
		// getValueBooleanType throws when value[x] holds another FHIR type, and the stored Boolean
		// is null if the element has no value.
		inhaltAnamnese = res.getValueBooleanType().getValue();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungMaennerAnamneseDiverse(this);
	}

}
