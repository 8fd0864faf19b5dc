/*
 * Reads one FHIR body weight Observation into recording time, encounter id, weight and patient id
 * during construction. The getters return the stored values, and toString uses the narrative
 * encoder.
 */
package conversion.fromfhir.patientenakte.observation;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBodyWeight;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationBodyWeightReader extends AwsstResourceReader<Observation>
implements ConvertObservationBodyWeight {

	private Date aufnahmezeitpunkt;

	private String begegnungId;

	private BigDecimal koerpergewichtInKg;

	private String patientId;

	public AwsstObservationBodyWeightReader(Observation observation) {
		super(observation, AwsstProfile.OBSERVATION_BODY_WEIGHT);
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
	public BigDecimal convertKoerpergewichtInKg() {
		return koerpergewichtInKg;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	public void convertFromFhir() {
		// Throws if effective[x] is not a dateTime.
		aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
		begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
		// Only the Quantity's number is kept and its unit is not read, so a value of 72.5 is
		// stored as 72.5 whatever unit the resource states.
		koerpergewichtInKg = res.getValueQuantity().getValue();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeObservationBodyWeight(this);
	}

}
