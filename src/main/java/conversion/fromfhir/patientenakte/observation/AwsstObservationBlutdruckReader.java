/*
 * Reads one FHIR blood pressure Observation during construction. The time, encounter id and
 * patient id come from the Observation itself, and the systolic and diastolic values come from its
 * components. Each component's code picks the field its quantity goes to. The getters return the
 * stored values.
 */
package conversion.fromfhir.patientenakte.observation;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWBlutdruckTypen;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBlutdruck;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

import util.exception.AwsstException;

public class AwsstObservationBlutdruckReader extends AwsstResourceReader<Observation>
implements ConvertObservationBlutdruck {

	private Date aufnahmezeitpunkt;

	private String begegnungId;

	private BigDecimal diastolischerBlutdruck;

	private String patientId;

	private BigDecimal systolischerBlutdruck;

	public AwsstObservationBlutdruckReader(Observation observation) {
		super(observation, AwsstProfile.OBSERVATION_BLUTDRUCK);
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
	public BigDecimal convertDiastolischerBlutdruck() {
		return diastolischerBlutdruck;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	@Override
	public BigDecimal convertSystolischerBlutdruck() {
		return systolischerBlutdruck;
	}

	public void convertFromFhir() {
		aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
		begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();

		// Runs last and fills only the two pressure fields; the header fields do not depend on it.
		convertComponent();
	}

	private void convertComponent() {

		// Components are read in list order, so a later component of the same type overwrites an
		// earlier one. A missing type leaves its field null, and with no components both fields
		// stay null.
		for (Observation.ObservationComponentComponent occ : res.getComponent()) {

			// Throws when a component's value is not a Quantity, and the unit is not read. For
			// components 120 systolic and 80 diastolic, the fields become 120 and 80.
			BigDecimal value = occ.getValueQuantity().getValue();
			KBVCSAWBlutdruckTypen typ = KBVCSAWBlutdruckTypen.fromCodeableConcept(occ.getCode());

			// Any constant of KBVCSAWBlutdruckTypen other than the two handled ends the read with
			// an AwsstException that names the code.
			switch (typ) {
				case SYSTOLISCH:
					systolischerBlutdruck = value;
					break;
				case DIASTOLISCH:
					diastolischerBlutdruck = value;
					break;
				default:
					throw new AwsstException("Unknown code " + typ);
			}
		}
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeObservationBlutdruck(this);
	}

}
