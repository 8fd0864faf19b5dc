package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

/**
 * Exposes an Observation under the DIVERSE_2020 profile. It differs from the Diverse reader only
 * in the profile constant and in the value-set type of zytologischerBefund.
 */
public class AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Reader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 {

	private Date aufnahmezeitpunkt;
	private String inhaltBefund;
	private String patientId;
	private KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 zytologischerBefund;

	public AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Reader(Observation resource) {
		super(resource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_DIVERSE_2020);
		// Runs after super, so aufnahmezeitpunkt, inhaltBefund, patientId and zytologischerBefund
		// are set before toString can read them.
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
	public KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 convertZytologischerBefund() {
		return zytologischerBefund;
	}

	/**
	 * Keep this assignment list in step with the four fields; a field left out stays at the Java
	 * default.
	 */
	public void convertFromFhir() {
		// Manuell: Die Implementierung muss nachgearbeitet werden.
		aufnahmezeitpunkt = null;
		inhaltBefund = null;
		patientId = null;
		zytologischerBefund = null;
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenZytologischerBefundDiverse2020(this);
	}
}
