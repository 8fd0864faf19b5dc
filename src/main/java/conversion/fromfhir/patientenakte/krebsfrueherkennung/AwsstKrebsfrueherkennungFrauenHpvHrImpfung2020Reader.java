/*
 * Reads an HPV-HR vaccination Observation into the values of the
 * ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020 interface. The constructor passes the resource
 * and profile to AwsstResourceReader and runs convertFromFhir once. That method pulls the issued
 * timestamp, the coded value and the subject's id from the inherited resource res into fields,
 * which the getters return as stored.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstKrebsfrueherkennungFrauenHpvHrImpfung2020Reader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungFrauenHpvHrImpfung2020 {

	private Date aufnahmezeitpunkt;
	private KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung code;
	private String patientId;

	public AwsstKrebsfrueherkennungFrauenHpvHrImpfung2020Reader(Observation resource) {
		super(resource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_HPV_HR_IMPFUNG_2020);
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
	 * Reads issued and the coded vaccination status.
	 */
	public void convertFromFhir() {
		aufnahmezeitpunkt = res.getIssued();
		// getValueCodeableConcept throws a FHIRException when value[x] holds another type, so a
		// resource with a different value type fails during construction.
		code = KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung.fromCodeableConcept(res.getValueCodeableConcept());
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenHpvHrImpfung2020(this);
	}
}
