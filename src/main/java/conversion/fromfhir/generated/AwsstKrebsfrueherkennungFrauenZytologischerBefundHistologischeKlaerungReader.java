/*
 * Exposes an Observation on histological clarification through the
 * ConvertKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung interface. The
 * constructor passes the resource and profile to AwsstResourceReader, then runs convertFromFhir
 * once to fill the three fields. The getters only return those fields, and toString delegates to
 * ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungReader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung {

	private Date aufnahmezeitpunkt;
	/**
	 * This field is exposed through convertInhaltDerKontrolle, the same getter name the follow-up
	 * control reader uses.
	 */
	private String inhaltDerKontrolle;
	private String patientId;

	public AwsstKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungReader(Observation resource) {
		super(resource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_HISTOLOGISCHE_KLAERUNG);
		// The fields are set here once, and the getters never recompute them.
		convertFromFhir();
	}

	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public String convertInhaltDerKontrolle() {
		return inhaltDerKontrolle;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	public void convertFromFhir() {
		// Manuell: Die Implementierung muss nachgearbeitet werden.
		aufnahmezeitpunkt = null;
		inhaltDerKontrolle = null;
		patientId = null;
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung(this);
	}
}
