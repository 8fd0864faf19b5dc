/*
 * Reads a remarks Observation into the values of the
 * ConvertKrebsfrueherkennungFrauenZytologischerBefundBemerkungen interface. The constructor passes
 * the resource and profile to AwsstResourceReader and runs convertFromFhir once. That method
 * stores the issued timestamp, the string value and the subject's id, which the getters return
 * unchanged.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundBemerkungen;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundBemerkungenReader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungFrauenZytologischerBefundBemerkungen {

	private Date aufnahmezeitpunkt;
	private String inhaltDerBemerkung;
	private String patientId;

	public AwsstKrebsfrueherkennungFrauenZytologischerBefundBemerkungenReader(Observation resource) {
		super(resource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_BEMERKUNGEN);
		convertFromFhir();
	}

	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public String convertInhaltDerBemerkung() {
		return inhaltDerBemerkung;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	/**
	 * Reads issued and the string value.
	 */
	public void convertFromFhir() {
		aufnahmezeitpunkt = res.getIssued();
		// getValueStringType throws a FHIRException when value[x] holds a type other than string,
		// so such a resource fails during construction.
		inhaltDerBemerkung = res.getValueStringType().getValue();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenZytologischerBefundBemerkungen(this);
	}
}
