/*
 * Exposes a group Observation of the cytological finding through the
 * ConvertKrebsfrueherkennungFrauenZytologischerBefundGruppe interface. Its constructor hands the
 * resource and profile to AwsstResourceReader, then calls convertFromFhir to set the three fields
 * that the getters return as stored. toString delegates to ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundGruppe;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundGruppeReader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungFrauenZytologischerBefundGruppe {

	private Date aufnahmezeitpunkt;
	private String inhaltDerGruppe;
	private String patientId;

	public AwsstKrebsfrueherkennungFrauenZytologischerBefundGruppeReader(Observation resource) {
		super(resource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_GRUPPE);
		// This runs after super. convertFromFhir is public, so it can be called again, and each
		// call overwrites all three fields.
		convertFromFhir();
	}

	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public String convertInhaltDerGruppe() {
		return inhaltDerGruppe;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	public void convertFromFhir() {
		// Manuell: Die Implementierung muss nachgearbeitet werden.
		aufnahmezeitpunkt = null;
		inhaltDerGruppe = null;
		patientId = null;
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenZytologischerBefundGruppe(this);
	}
}
