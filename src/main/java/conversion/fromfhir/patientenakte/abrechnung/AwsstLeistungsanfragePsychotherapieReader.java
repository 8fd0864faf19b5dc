/*
 * Reads a psychotherapy eligibility request into fields during construction, and the getters then
 * return them. convertFromFhir copies the creation date, maps the category of the first item to a
 * treatment kind, and resolves the patient and insurer ids. It also reads the insurer's IK number
 * from the identifier on the insurer reference and the insurer's name from that reference's
 * display text.
 */
package conversion.fromfhir.patientenakte.abrechnung;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWPsychotherapieBehandlungsart;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertLeistungsanfragePsychotherapie;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;

public class AwsstLeistungsanfragePsychotherapieReader extends AwsstResourceReader<CoverageEligibilityRequest>implements ConvertLeistungsanfragePsychotherapie{

	private Date antragsdatum;
	private KBVVSAWPsychotherapieBehandlungsart behandlungsart;
	private String patientId;
	private String versichererId;
	private String versichererIknr;
	private String versichererName;
	
	public AwsstLeistungsanfragePsychotherapieReader(CoverageEligibilityRequest coverageEligibilityRequest) {
		super(coverageEligibilityRequest, AwsstProfile.LEISTUNGSANFRAGE_PSYCHOTHERAPIE);
		convertFromFhir();
	}

	@Override
	public Date convertAntragsdatum() {
		return this.antragsdatum;
	}

	@Override
	public KBVVSAWPsychotherapieBehandlungsart convertBehandlungsart() {
		return this.behandlungsart;
	}

	@Override
	public String convertPatientId() {
		return this.patientId;
	}

	@Override
	public String convertVersichererId() {
		return this.versichererId;
	}

	@Override
	public String convertVersichererIknr() {
		return this.versichererIknr;
	}

	@Override
	public String convertVersichererName() {
		return this.versichererName;
	}

	public void convertFromFhir() {
		antragsdatum = res.getCreated();
		// Only the first item's category is used; getItemFirstRep supplies an empty item when
		// there is none.
		behandlungsart = KBVVSAWPsychotherapieBehandlungsart.fromCodeableConcept(res.getItemFirstRep().getCategory());
		patientId = AwsstReference.fromReference(res.getPatient()).findId();
		// The insurer reference serves three fields: the resolved id here, then its identifier
		// value and its display text.
		versichererId = AwsstReference.fromReference(res.getInsurer()).findId();
		// The IK number comes from the logical identifier carried on the reference itself,
		// independently of the id resolved just above.
		versichererIknr = res.getInsurer().getIdentifier().getValue();
		versichererName = res.getInsurer().getDisplay();
	}
	
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeLeistungsanfragePsychotherapie(this);
	}
}
