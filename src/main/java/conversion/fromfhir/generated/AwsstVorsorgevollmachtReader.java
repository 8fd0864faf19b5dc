/*
 * Reads a FHIR Consent into the ids behind a Vorsorgevollmacht: the attached document, the
 * patient, and who acts as Betreuer or keeps the document, each either a Bezugsperson or an
 * Organisation. The constructor runs convertFromFhir once to fill the fields, and the getters only
 * return them. toString passes the reader itself to the narrative encoder.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.dokument.ConvertVorsorgevollmacht;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Consent;

import util.fhir.CodeableConceptUtil;

/**
 * Reader for a Consent resource under the VORSORGEVOLLMACHT profile. Each convert getter returns a
 * field that only convertFromFhir assigns. The Betreuer is the provision actor with role AGNT, the
 * keeper the one with role GUARD; the referenced resource type tells Bezugsperson from
 * Organisation.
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
		anlageId = AwsstReference.fromReference(res.getSourceReference()).findId();
		// These are reset to null so that a role with no matching actor stays null and does not
		// keep an earlier value.
		aufbewahrtVonBezugspersonId = null;
		aufbewahrtVonOrganisationId = null;
		betreuerBezugspersonId = null;
		betreuerOrganisationId = null;
		// Actors with any other role are skipped. If two actors share a role and target kind, the
		// later one wins.
		for (Consent.provisionActorComponent actor : res.getProvision().getActor()) {
			AwsstReference ref = AwsstReference.fromReference(actor.getReference());
			// Any resource type other than the Bezugsperson type counts as Organisation. For
			// example, an AGNT actor that references an Organisation sets betreuerOrganisationId.
			boolean istBezugsperson = AwsstProfile.BEZUGSPERSON.getType().equals(ref.findResourceType());
			String role = CodeableConceptUtil.retrieveCode(actor.getRole());
			if ("AGNT".equals(role)) {
				if (istBezugsperson) {
					betreuerBezugspersonId = ref.findId();
				} else {
					betreuerOrganisationId = ref.findId();
				}
			} else if ("GUARD".equals(role)) {
				if (istBezugsperson) {
					aufbewahrtVonBezugspersonId = ref.findId();
				} else {
					aufbewahrtVonOrganisationId = ref.findId();
				}
			}
		}
		patientId = AwsstReference.fromReference(res.getPatient()).findId();
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeVorsorgevollmacht(this);
	}
}
