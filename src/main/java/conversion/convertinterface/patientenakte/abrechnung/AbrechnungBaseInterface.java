/*
 * Collects the Claim fields that every final bill interface extending it shares: billing state,
 * invoice date, and references to the provisional bill, the follow-up treatment and the insurance
 * relationship. It is marked @CollectiveInterface and defines no getAwsstProfile, toFhir or from,
 * so each subinterface supplies these.
 */
package conversion.convertinterface.patientenakte.abrechnung;

import annotations.CollectiveInterface;
import annotations.FhirHierarchy;
import annotations.IsReference;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.AwsstPatientResource;

import java.util.Date;

/**
 * Shared values of the final bills (Bg, HZV, privat, vertragsaerztlich).
 */
@CollectiveInterface
public interface AbrechnungBaseInterface extends AwsstPatientResource {

	/**
	 * Billed means Claim.status ACTIVE, anything else means not billed.
	 */
	@FhirHierarchy("Claim.status")
	Boolean convertIstAbgerechnet();

	@FhirHierarchy("Claim.created")
	Date convertRechnungsdatum();

	/**
	 * The link to the provisional bill goes through Claim.related and must name an
	 * ABRECHNUNG_VORLAEUFIG resource.
	 */
	@FhirHierarchy("Claim.related.claim.reference")
	@IsReference(AwsstProfile.ABRECHNUNG_VORLAEUFIG)
	String convertAbrechnungVorlaeufigId();

	@FhirHierarchy("Claim.referral.reference")
	@IsReference(AwsstProfile.WEITERBEHANDLUNG_DURCH)
	String convertWeiterbehandlungDurchId();

	@FhirHierarchy("Claim.insurance.coverage.reference")
	@IsReference(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS)
	String convertKrankenversicherungsverhaeltnisId();
}
