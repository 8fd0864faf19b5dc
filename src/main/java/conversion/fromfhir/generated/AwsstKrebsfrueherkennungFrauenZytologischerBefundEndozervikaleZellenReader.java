/*
 * Exposes an Observation about endocervical cells through the
 * ConvertKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen interface. The
 * constructor gives the resource and its profile to AwsstResourceReader and then runs
 * convertFromFhir, which stores the four values. The getters hand those values back unchanged, and
 * toString delegates to ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellenReader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen {

	private Date aufnahmezeitpunkt;
	/**
	 * This is a boxed Boolean, so besides true and false it can hold null. A caller that unboxes
	 * it into a boolean must handle that case.
	 */
	private Boolean istEndozervikaleZellenVorhanden;
	private String patientId;
	private String proliferationsgrad;

	public AwsstKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellenReader(Observation resource) {
		super(resource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_ENDOZERVIKALE_ZELLEN);
		// Filling happens once, after super, so every getter answers from the stored fields rather
		// than from the resource.
		convertFromFhir();
	}

	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public Boolean convertIstEndozervikaleZellenVorhanden() {
		return istEndozervikaleZellenVorhanden;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	@Override
	public String convertProliferationsgrad() {
		return proliferationsgrad;
	}

	public void convertFromFhir() {
		// Manuell: Die Implementierung muss nachgearbeitet werden.
		aufnahmezeitpunkt = null;
		istEndozervikaleZellenVorhanden = null;
		patientId = null;
		proliferationsgrad = null;
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen(this);
	}
}
