/*
 * Declares the values of a provisional Claim and ties them to both conversion directions. toFhir
 * hands this converter to FillAbrechnungVorlaeufig, and from wraps a parsed Claim in
 * AwsstAbrechnungVorlaeufigReader, which serves the same getters back. The annotations name the
 * FHIR path each getter feeds and, for ids, the profile that the reference points to.
 */
package conversion.convertinterface.patientenakte.abrechnung;

import annotations.FhirHierarchy;
import annotations.IsReference;

import constants.AwsstProfile;

import container.abrechnung.Abrechnungsposition;

import conversion.convertinterface.patientenakte.AwsstPatientResource;
import conversion.fromfhir.patientenakte.abrechnung.AwsstAbrechnungVorlaeufigReader;
import conversion.tofhir.patientenakte.abrechnung.FillAbrechnungVorlaeufig;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;

/**
 * Provisional bill: a list of Abrechnungspositionen that is not yet settled. The provider is
 * the first of BehandelnderFunktion, Behandelnder and Betriebstaette that is given.
 */
public interface ConvertAbrechnungVorlaeufig extends AwsstPatientResource {

	@FhirHierarchy("Claim.status")
	boolean convertIsAbegrechnet();

	@FhirHierarchy("Claim.provider.reference")
	@IsReference(AwsstProfile.BETRIEBSSTAETTE)
	String convertBetriebstaetteId();

	@FhirHierarchy("Claim.created")
	Date convertErstellungsdatum();

	@FhirHierarchy("Claim.item")
	List<Abrechnungsposition> convertAbrechnungspositionen();

	@FhirHierarchy("Claim.provider.reference")
	@IsReference(AwsstProfile.BEHANDELNDERFUNKTION)
	String convertBehandelnderFunktionId();

	@FhirHierarchy("Claim.provider.reference")
	@IsReference(AwsstProfile.BEHANDELNDER)
	String convertBehandelnderId();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.ABRECHNUNG_VORLAEUFIG;
	}

	@Override
	default Claim toFhir() {
		return new FillAbrechnungVorlaeufig(this).toFhir();
	}

	static ConvertAbrechnungVorlaeufig from(final Claim res) {
		return new AwsstAbrechnungVorlaeufigReader(res);
	}
}
