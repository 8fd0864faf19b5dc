/*
 * Reads one FHIR body height Observation into recording time, encounter id, height and patient id
 * during construction. The getters return the stored values, and toString uses the narrative
 * encoder.
 */
package conversion.fromfhir.patientenakte.observation;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBodyHeight;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationBodyHeightReader extends AwsstResourceReader<Observation>
implements ConvertObservationBodyHeight {

	private Date aufnahmezeitpunkt;

	private String begegnungId;

	private BigDecimal koerpergroesseInCm;

	private String patientId;

	public AwsstObservationBodyHeightReader(Observation observation) {
		super(observation, AwsstProfile.OBSERVATION_BODY_HEIGHT);
		// All fields are filled here, so the getters are valid right after construction.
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
	public BigDecimal convertKoerpergroesseInCm() {
		return koerpergroesseInCm;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	public void convertFromFhir() {
		// Throws if effective[x] is not a dateTime.
		aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
		begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
		// Only the Quantity's number is kept and its unit is not read, so a value of 180 is stored
		// as 180 whatever unit the resource states.
		koerpergroesseInCm = res.getValueQuantity().getValue();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeObservationBodyHeight(this);
	}

}
