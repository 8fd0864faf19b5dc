/*
 * Reads one FHIR waist circumference Observation into recording time, measured value, encounter id
 * and patient id during construction. The getters return the stored values, and toString uses the
 * narrative encoder.
 */
package conversion.fromfhir.patientenakte.observation;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBauchumfang;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationBauchumfangReader extends AwsstResourceReader<Observation>
implements ConvertObservationBauchumfang {

	private Date aufnahmezeitpunkt;

	private BigDecimal bauchumfangInCm;

	private String begegnungId;

	private String patientId;

	public AwsstObservationBauchumfangReader(Observation observation) {
		super(observation, AwsstProfile.OBSERVATION_BAUCHUMFANG);
		// All fields are filled here, so the getters are valid right after construction.
		convertFromFhir();
	}

	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public BigDecimal convertBauchumfangInCm() {
		return bauchumfangInCm;
	}

	@Override
	public String convertBegegnungId() {
		return begegnungId;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	public void convertFromFhir() {
		// Throws if effective[x] is not a dateTime.
		aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
		// Only the Quantity's number is kept and its unit is not read, so a value of 94.5 is
		// stored as 94.5 whatever unit the resource states.
		bauchumfangInCm = res.getValueQuantity().getValue();
		begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeObservationBauchumfang(this);
	}

}
