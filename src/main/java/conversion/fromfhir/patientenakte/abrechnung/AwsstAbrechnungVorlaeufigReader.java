/*
 * Reads a preliminary billing Claim into fields during construction, and the getters then return
 * those stored values. convertFromFhir copies the creation date, derives isAbegrechnet from the
 * status, resolves the patient id, turns the claim items into Abrechnungsposition objects, and
 * finally stores the provider id in one of three fields depending on the kind of resource the
 * reference points to.
 */
package conversion.fromfhir.patientenakte.abrechnung;

import constants.AwsstProfile;

import container.abrechnung.Abrechnungsposition;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungVorlaeufig;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;

import util.exception.AwsstException;

public class AwsstAbrechnungVorlaeufigReader extends AwsstResourceReader<Claim> implements ConvertAbrechnungVorlaeufig{

	private List<Abrechnungsposition> abrechnungspositionen;
	private String behandelnderFunktionId;
	private String behandelnderId;
	private String betriebstaetteId;
	private Date erstellungsdatum;
	/**
	 * A primitive boolean, so it is never null; it is false for every status other than ACTIVE.
	 */
	private boolean isAbegrechnet;
	private String patientId;
	
	public AwsstAbrechnungVorlaeufigReader(Claim claim) {
		super(claim, AwsstProfile.ABRECHNUNG_VORLAEUFIG);
		convertFromFhir();
	}

	@Override
	public List<Abrechnungsposition> convertAbrechnungspositionen() {
		return this.abrechnungspositionen;
	}

	@Override
	public String convertBehandelnderFunktionId() {
		return this.behandelnderFunktionId;
	}

	@Override
	public String convertBehandelnderId() {
		return this.behandelnderId;
	}

	@Override
	public String convertBetriebstaetteId() {
		return this.betriebstaetteId;
	}

	@Override
	public Date convertErstellungsdatum() {
		return this.erstellungsdatum;
	}

	@Override
	public boolean convertIsAbegrechnet() {
		return this.isAbegrechnet;
	}

	@Override
	public String convertPatientId() {
		return this.patientId;
	}

	public void convertFromFhir() {
		erstellungsdatum = res.getCreated();
		// Any status other than ACTIVE, including a missing status, gives false.
		isAbegrechnet = res.getStatus() == Claim.ClaimStatus.ACTIVE;
		patientId = AwsstReference.fromReference(res.getPatient()).findId();
		// Building the positions from the items is left entirely to
		// Abrechnungsposition.fromItemComponents.
		abrechnungspositionen = Abrechnungsposition.fromItemComponents(res.getItem());
		convertProvider();
	}
	
	/**
	 * The reference's prefix decides which one of the three provider fields gets the id. The other
	 * two fields stay null, and an unknown prefix throws.
	 */
	private void convertProvider() {
		// The raw reference string gives the resource type prefix and findId gives the id; the
		// provider reference must therefore be set.
		String reference = res.getProvider().getReference();
		String id = AwsstReference.fromReference(res.getProvider()).findId();
		if (reference.startsWith("PractitionerRole/")) {
			behandelnderFunktionId = id;
		} else if (reference.startsWith("Practitioner/")) {
			behandelnderId = id;
		} else if (reference.startsWith("Organization/")){
			betriebstaetteId = id;
		} else {
			throw new AwsstException("Unknown reference: " + reference);
		}
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeAbrechnungVorlaeufig(this);
	}
}
