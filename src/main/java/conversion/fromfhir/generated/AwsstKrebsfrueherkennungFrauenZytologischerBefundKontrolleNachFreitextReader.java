/*
 * Reads an Observation under the profile
 * KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_FREITEXT and offers it through
 * its convert interface. The constructor passes the resource and profile to AwsstResourceReader
 * and then runs convertFromFhir, which sets the three fields. The getters just return those
 * fields, and toString hands the reader to ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextReader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext	{
	private Date aufnahmezeitpunkt;
	private String inhaltDerKontrolle;
	private String patientId;
	public AwsstKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextReader(Observation fhir) {
		super(fhir, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_FREITEXT);
		// Runs after super, so the base already holds the resource. The fields are set only here,
		// so later changes to the Observation are not seen unless convertFromFhir is called again.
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
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext(this);
	}
}
