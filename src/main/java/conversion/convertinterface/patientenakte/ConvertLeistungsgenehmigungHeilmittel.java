/*
 * Holds a Heilmittel approval for one patient and maps it onto a CoverageEligibilityResponse
 * through FillLeistungsgenehmigungHeilmittel, as an AwsstPatientResource. The validity period, the
 * approved items and the coverage reference go into the response's insurance element. The insurer
 * and the request are referenced separately.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;
import annotations.IsReference;
import annotations.Required;

import constants.AwsstProfile;

import container.abrechnung.LeistungsgenehmigungItem;

import conversion.tofhir.patientenakte.FillLeistungsgenehmigungHeilmittel;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

/**
 * Heilmittel approval as a CoverageEligibilityResponse. There is no reader for it, so it has no
 * from method.
 */
public interface ConvertLeistungsgenehmigungHeilmittel extends AwsstPatientResource {

	/**
	 * The start and end of the approval period are optional Dates, and each can be given without
	 * the other.
	 */
	@FhirHierarchy("CoverageEligibilityResponse.insurance.benefitPeriod.start")
	Date convertGueltigkeitAb();

	@FhirHierarchy("CoverageEligibilityResponse.insurance.benefitPeriod.end")
	Date convertGueltigkeitBis();

	@FhirHierarchy("CoverageEligibilityResponse.insurance.item")
	List<LeistungsgenehmigungItem> convertLeistungsgenehmigungItem();

	/**
	 * CoverageEligibilityResponse.status: true is active, false cancelled.
	 */
	@FhirHierarchy("CoverageEligibilityResponse.status")
	Boolean convertIstStatusAktiv();

	@Required
	@IsReference(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS)
	@FhirHierarchy("CoverageEligibilityResponse.insurance.coverage.reference")
	String convertKrankenversicherungsverhaeltnisId();

	@FhirHierarchy("CoverageEligibilityResponse.insurer.reference")
	String convertVersichererId();

	@Required
	@FhirHierarchy("CoverageEligibilityResponse.insurer.identifier.value")
	String convertVersichererIknr();

	@Required
	@FhirHierarchy("CoverageEligibilityResponse.insurer.display")
	String convertVersichererName();

	@FhirHierarchy("CoverageEligibilityResponse.created")
	Date convertBewilligungsdatum();

	/**
	 * A required reference to the request that this approval answers; unlike the Psychotherapie
	 * approval, no IsReference profile is named.
	 */
	@Required
	@FhirHierarchy("CoverageEligibilityResponse.request.reference")
	String convertLeistungsanfrageId();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.LEISTUNGSGENEHMIGUNG_HEILMITTEL;
	}

	@Override
	default CoverageEligibilityResponse toFhir() {
		return new FillLeistungsgenehmigungHeilmittel(this).toFhir();
	}
}
