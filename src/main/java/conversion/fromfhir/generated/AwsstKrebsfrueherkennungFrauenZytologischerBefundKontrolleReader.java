/*
 * Reads an Observation under the profile KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE
 * into the three values of its convert interface. After the base constructor takes resource and
 * profile, convertFromFhir runs once and fills the fields that the getters return. toString hands
 * this reader to ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolle;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleReader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolle	{
	private Date aufnahmezeitpunkt;
	private String inhaltDerKontrolle;
	private String patientId;
	public AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleReader(Observation fhir) {
		super(fhir, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE);
		// Every getter reads a field that is assigned only in convertFromFhir, so this call has to
		// stay in the constructor after super.
		convertFromFhir();
	}
	/* 
	 * convert methods
	 */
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
		this.aufnahmezeitpunkt = null; // TODO
		this.inhaltDerKontrolle = null; // TODO
		this.patientId = null; // TODO
	}
	/*
	 * output
	 */
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenZytologischerBefundKontrolle(this);
	}
}
