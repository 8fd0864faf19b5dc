/*
 * Exposes a miscellaneous cytological finding Observation through the
 * ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse interface. The constructor passes the
 * resource and its profile to AwsstResourceReader and then runs convertFromFhir once, which fills
 * the four fields. The getters only return those stored values, and toString renders the reader
 * through ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverseReader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse {

	private Date aufnahmezeitpunkt;
	private String inhaltBefund;
	private String patientId;
	private KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse zytologischerBefund;

	public AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverseReader(Observation resource) {
		super(resource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_DIVERSE);
		// This runs after super, so the base class has the resource before any field is set.
		// convertFromFhir is public, and calling it again later overwrites all four fields.
		convertFromFhir();
	}

	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public String convertInhaltBefund() {
		return inhaltBefund;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	@Override
	public KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse convertZytologischerBefund() {
		return zytologischerBefund;
	}

	public void convertFromFhir() {
		// Manuell: Die Implementierung muss nachgearbeitet werden.
		aufnahmezeitpunkt = null;
		inhaltBefund = null;
		patientId = null;
		zytologischerBefund = null;
	}

	@Override
	public String toString() {
		// Hands the reader itself to the shared encoder for this interface.
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenZytologischerBefundDiverse(this);
	}
}
