package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

/**
 * Exposes an Observation through the ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020 getters.
 * Each getter returns a field that is filled once, during construction.
 */
public class AwsstKrebsfrueherkennungFrauenHpvHrImpfung2020Reader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020 {

	private Date aufnahmezeitpunkt;
	private KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung code;
	private String patientId;

	public AwsstKrebsfrueherkennungFrauenHpvHrImpfung2020Reader(Observation resource) {
		super(resource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_HPV_HR_IMPFUNG_2020);
		// Runs after super, so the base reader holds the resource before the fields are set.
		// toString depends on this order.
		convertFromFhir();
	}

	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung convertCode() {
		return code;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	/**
	 * This method is public, so calling it again reassigns all three fields.
	 */
	public void convertFromFhir() {
		// Manuell: Die Implementierung muss nachgearbeitet werden.
		aufnahmezeitpunkt = null;
		code = null;
		patientId = null;
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenHpvHrImpfung2020(this);
	}
}
