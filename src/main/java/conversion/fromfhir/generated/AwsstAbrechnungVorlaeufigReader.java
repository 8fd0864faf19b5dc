/*
 * Presents a FHIR Claim with preliminary billing positions through the ConvertAbrechnungVorlaeufig
 * getters. The constructor gives the Claim and ABRECHNUNG_VORLAEUFIG to AwsstResourceReader, and
 * convertFromFhir then sets six reference fields to null and the flag to false without reading the
 * Claim.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.abrechnung.Abrechnungsposition;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungVorlaeufig;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;

/**
* Reader Klasse für Fhir Profil Vorläufige Abrechnungspositionen.
*/
public class AwsstAbrechnungVorlaeufigReader extends AwsstResourceReader<Claim> implements ConvertAbrechnungVorlaeufig {
	private List<Abrechnungsposition> abrechnungspositionen;
	private String behandelnderFunktionId;

	private String behandelnderId;
	private String betriebstaetteId;
	private Date erstellungsdatum;

	/**
	 * Primitive boolean, unlike the boxed Boolean flags in the other billing readers, so it cannot
	 * be null; after construction it is false, which cannot be told apart from an explicit false.
	 */
	private boolean isAbegrechnet;

	private String patientId;

	public AwsstAbrechnungVorlaeufigReader(Claim resource) {
		super(resource, AwsstProfile.ABRECHNUNG_VORLAEUFIG);

		convertFromFhir();
	}

	@Override
	public List<Abrechnungsposition> convertAbrechnungspositionen() {
		// Returns the stored list reference, which is null, not empty, after construction.
		return abrechnungspositionen;
	}

	@Override
	public String convertBehandelnderFunktionId() {
		return behandelnderFunktionId;
	}

	@Override
	public String convertBehandelnderId() {
		return behandelnderId;
	}

	@Override
	public String convertBetriebstaetteId() {
		return betriebstaetteId;
	}

	@Override
	public Date convertErstellungsdatum() {
		return erstellungsdatum;
	}

	@Override
	public boolean convertIsAbegrechnet() {
		return isAbegrechnet;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	/**
	 * Public and repeatable; each call resets the six references to null and the flag to false.
	 */
	public void convertFromFhir() {
		abrechnungspositionen = null;
		behandelnderFunktionId = null;
		behandelnderId = null;
		betriebstaetteId = null;
		erstellungsdatum = null;
		isAbegrechnet = false;
		patientId = null;
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeAbrechnungVorlaeufig(this);
	}
}
