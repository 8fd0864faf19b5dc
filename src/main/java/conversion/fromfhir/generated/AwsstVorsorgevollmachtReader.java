package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.dokument.ConvertVorsorgevollmacht;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Consent;

/**
 * Reader for a Consent resource under the VORSORGEVOLLMACHT profile. Each convert getter returns a
 * field that only convertFromFhir assigns.
 */
public class AwsstVorsorgevollmachtReader extends AwsstResourceReader<Consent>
															implements ConvertVorsorgevollmacht{

	private String anlageId;
	private String aufbewahrtVonBezugspersonId;
	private String aufbewahrtVonOrganisationId;
	private String betreuerBezugspersonId;
	private String betreuerOrganisationId;
	private String patientId;

	public AwsstVorsorgevollmachtReader(Consent resource) {
		super(resource, AwsstProfile.VORSORGEVOLLMACHT);
		// This runs after super(...), so the base reader already holds the resource, and the
		// getters return their values as soon as the constructor returns.
		convertFromFhir();
	}

	@Override
	public String convertAnlageId() { return anlageId; }

	@Override
	public String convertAufbewahrtVonBezugspersonId() { return aufbewahrtVonBezugspersonId; }

	@Override
	public String convertAufbewahrtVonOrganisationId() { return aufbewahrtVonOrganisationId; }

	@Override
	public String convertBetreuerBezugspersonId() { return betreuerBezugspersonId; }

	@Override
	public String convertBetreuerOrganisationId() { return betreuerOrganisationId; }

	@Override
	public String convertPatientId() { return patientId; }


	public void convertFromFhir() {
		anlageId = null;
		aufbewahrtVonBezugspersonId = null;
		aufbewahrtVonOrganisationId = null;
		betreuerBezugspersonId = null;
		betreuerOrganisationId = null;
		patientId = null;

	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeVorsorgevollmacht(this);
	}
}
