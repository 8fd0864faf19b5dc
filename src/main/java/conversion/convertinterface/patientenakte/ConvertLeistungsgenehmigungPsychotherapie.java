/*
 * Holds a psychotherapy approval for a patient and maps it onto a CoverageEligibilityResponse
 * through FillLeistungsgenehmigungPsychotherapie, while from wraps an existing response in
 * AwsstLeistungsgenehmigungPsychotherapieReader. The coverage and the request are required
 * references, and the insurer is optional. The approved services come as two parallel groups of
 * three values, one group for each insurance item slice.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;
import annotations.IsReference;
import annotations.Required;

import constants.AwsstProfile;

import container.abrechnung.Gebuehrenordnungsposition;

import conversion.fromfhir.patientenakte.abrechnung.AwsstLeistungsgenehmigungPsychotherapieReader;
import conversion.tofhir.patientenakte.FillLeistungsgenehmigungPsychotherapie;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

/**
 * Psychotherapy approval as a CoverageEligibilityResponse. The services before and after the
 * age of 14/17 are written as two insurance items.
 */
public interface ConvertLeistungsgenehmigungPsychotherapie extends AwsstPatientResource {

	/**
	 * CoverageEligibilityResponse.status: true is active, false cancelled.
	 */
	@FhirHierarchy("CoverageEligibilityResponse.status")
	Boolean convertIstStatusAktiv();

	@Required
	@IsReference(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS)
	@FhirHierarchy("CoverageEligibilityResponse.insurance.coverage.reference")
	String convertKrankenversicherungsverhaeltnisId();

	/**
	 * Unlike the Heilmittel approval, the id, the IKNR and the name of the insurer are all
	 * optional here.
	 */
	@IsReference(AwsstProfile.ORGANISATION)
	@FhirHierarchy("CoverageEligibilityResponse.insurer.reference")
	String convertVersichererId();

	@FhirHierarchy("CoverageEligibilityResponse.insurer.identifier.value")
	String convertVersichererIknr();

	@FhirHierarchy("CoverageEligibilityResponse.insurer.display")
	String convertVersichererName();

	@FhirHierarchy("CoverageEligibilityResponse.created")
	Date convertBewilligungsdatum();

	@Required
	@IsReference(AwsstProfile.LEISTUNGSANFRAGE_PSYCHOTHERAPIE)
	@FhirHierarchy("CoverageEligibilityResponse.request.reference")
	String convertLeistungsanfrageId();

	/**
	 * First of the three values for the vor1417 slice: this flag goes to item.unit, the count goes
	 * to benefit.allowedUnsignedInt, and the fee positions go to authorizationSupporting.
	 */
	@FhirHierarchy("CoverageEligibilityResponse.insurance.item:vor1417.unit")
	Boolean convertIstLeistungFuerBezugspersonVor1417();

	/**
	 * This is a boxed Integer, so a missing count can be told apart from a count of zero. FHIR's
	 * allowedUnsignedInt takes no negative values.
	 */
	@FhirHierarchy("CoverageEligibilityResponse.insurance.item:vor1417.benefit.allowedUnsignedInt")
	Integer convertAnzahlDerBewilligtenLeistungenVor1417();

	@FhirHierarchy("CoverageEligibilityResponse.insurance.item:vor1417.authorizationSupporting")
	List<Gebuehrenordnungsposition> convertGebuehrenordnungVor1417();

	/**
	 * The nach1417 slice mirrors the three vor1417 values, with the same types and the same target
	 * elements.
	 */
	@FhirHierarchy("CoverageEligibilityResponse.insurance.item:nach1417.unit")
	Boolean convertIstLeistungFuerBezugspersonNach1417();

	@FhirHierarchy("CoverageEligibilityResponse.insurance.item:nach1417.benefit.allowedUnsignedInt")
	Integer convertAnzahlDerBewilligtenLeistungenNach1417();

	@FhirHierarchy("CoverageEligibilityResponse.insurance.item:nach1417.authorizationSupporting")
	List<Gebuehrenordnungsposition> convertGebuehrenordnungNach1417();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE;
	}

	@Override
	default CoverageEligibilityResponse toFhir() {
		return new FillLeistungsgenehmigungPsychotherapie(this).toFhir();
	}

	/**
	 * Static factory for reading, returning a reader that answers the accessors from the given
	 * response.
	 */
	static ConvertLeistungsgenehmigungPsychotherapie from(final CoverageEligibilityResponse res) {
		return new AwsstLeistungsgenehmigungPsychotherapieReader(res);
	}
}
