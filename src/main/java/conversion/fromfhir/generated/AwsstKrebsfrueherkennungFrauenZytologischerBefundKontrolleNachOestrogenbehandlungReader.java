/*
 * Reads an Observation under the profile
 * KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_OESTROGENBEHANDLUNG and exposes
 * it as its convert interface. The constructor gives resource and profile to AwsstResourceReader,
 * then calls convertFromFhir once to set the date, the text and the patient id. The getters return
 * those stored values, and toString passes the reader to ConvertInterfaceToString for its text
 * form.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungReader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung	{
	private Date aufnahmezeitpunkt;
	private String inhaltDerKontrolle;
	private String patientId;
	public AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungReader(Observation fhir) {
		super(fhir, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_OESTROGENBEHANDLUNG);
		// Must follow super, because convertFromFhir works on the resource the base was given. The
		// fields keep what this one call stored.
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
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung(this);
	}
}
