/*
 * Reads one FHIR anamnesis Observation into five fields during construction: the recording time,
 * encounter id, free text, LOINC code and patient id. The getters return what was stored, and
 * toString renders the reader through the shared narrative encoder.
 */
package conversion.fromfhir.patientenakte.observation;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.observation.ConvertObservationAnamnese;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

import wrapper.type.CodeableConceptWrapper;

public class AwsstObservationAnamneseReader extends AwsstResourceReader<Observation>
implements ConvertObservationAnamnese {

	private Date aufnahmezeitpunkt;

	private String begegnungId;

	private String inhaltDerAnamnese;

	private String loinc;

	private String patientId;

	public AwsstObservationAnamneseReader(Observation observation) {
		super(observation, AwsstProfile.OBSERVATION_ANAMNESE);
		convertFromFhir();
	}

	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public String convertBegegnungId() {
		return begegnungId;
	}

	@Override
	public String convertInhaltDerAnamnese() {
		return inhaltDerAnamnese;
	}

	@Override
	public String convertLoinc() {
		return loinc;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	public void convertFromFhir() {
		// getEffectiveDateTimeType throws when effective[x] holds a Period or any other type, so
		// only a single point in time is accepted.
		aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
		begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
		// The anamnesis text must be a valueString; any other value[x] type makes this call throw.
		inhaltDerAnamnese = res.getValueStringType().getValue();
		// The LOINC code is looked up by its system URL among the codings of code.
		loinc = CodeableConceptWrapper.of(res.getCode()).findCode("http://loinc.org");
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeObservationAnamnese(this);
	}

}
