/*
 * Exposes a recommendation ServiceRequest through the
 * ConvertKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung interface. Construction passes the
 * resource and its profile to AwsstResourceReader, then calls convertFromFhir once to fill the
 * three fields. Each getter returns its field as stored, with no further lookup in the resource,
 * and toString delegates to ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.ServiceRequest;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundEmpfehlungReader extends AwsstResourceReader<ServiceRequest> implements ConvertKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung {

	/**
	 * This is a boxed Integer, so the field and its getter can carry null as well as a month
	 * count.
	 */
	private Integer anzahlDerMonateZurUmsetzungDerEmpfehlung;
	private KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020 empfehlung;
	private String patientId;

	public AwsstKrebsfrueherkennungFrauenZytologischerBefundEmpfehlungReader(ServiceRequest resource) {
		super(resource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_EMPFEHLUNG);
		// Conversion happens eagerly here, after super has taken the resource. Later changes to
		// the resource are not seen unless convertFromFhir is called again.
		convertFromFhir();
	}

	@Override
	public Integer convertAnzahlDerMonateZurUmsetzungDerEmpfehlung() {
		return anzahlDerMonateZurUmsetzungDerEmpfehlung;
	}

	@Override
	public KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020 convertEmpfehlung() {
		return empfehlung;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	public void convertFromFhir() {
		// Manuell: Die Implementierung muss nachgearbeitet werden.
		anzahlDerMonateZurUmsetzungDerEmpfehlung = null;
		empfehlung = null;
		patientId = null;
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung(this);
	}
}
