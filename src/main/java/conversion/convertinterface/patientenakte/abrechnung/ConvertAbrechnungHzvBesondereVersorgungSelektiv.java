/*
 * Describes the bill of a HZV, besondere Versorgung or Selektivvertrag on top of
 * AbrechnungBaseInterface. toFhir hands this object to
 * FillAbrechnungHzvBesondereVersorgungSelektiv, and from wraps a Claim in the matching reader.
 * Unlike the other bills, it overrides the inherited insurance-relationship getter with a default,
 * so implementers need not supply it.
 */
package conversion.convertinterface.patientenakte.abrechnung;

import annotations.FhirHierarchy;
import annotations.IsReference;

import constants.AwsstProfile;

import container.abrechnung.HzvVersicherungsverhaeltnis;
import container.abrechnung.Mahnung;

import conversion.fromfhir.patientenakte.abrechnung.AwsstAbrechnungHzvBesondereVersorgungSelektivReader;
import conversion.tofhir.patientenakte.abrechnung.FillAbrechnungHzvBesondereVersorgungSelektiv;

import java.math.BigDecimal;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;

/**
 * Bill of a HZV, besondere Versorgung or Selektivvertrag. Its coverages are listed in
 * convertHzvVersicherungsverhaeltnisse().
 */
public interface ConvertAbrechnungHzvBesondereVersorgungSelektiv extends AbrechnungBaseInterface {

	/**
	 * The site reference and its IK number fill the reference and the identifier of the same
	 * Claim.provider.
	 */
	@FhirHierarchy("Claim.provider.reference")
	@IsReference(AwsstProfile.BETRIEBSSTAETTE)
	String convertBetriebsstaetteId();

	@FhirHierarchy("Claim.identifier:rechnungsnummer.value")
	String convertRechnungsnummer();

	@FhirHierarchy("Claim.insurer.reference")
	String convertRechnungsempfaengerId();

	@FhirHierarchy("Claim.insurer.identifier.value")
	String convertRechnungsempfaengerIknr();

	@FhirHierarchy("Claim.extension:mahnung")
	List<Mahnung> convertMahnungen();

	/**
	 * The correction counter is a BigDecimal because it sits in the value of a Quantity in
	 * supportingInfo.
	 */
	@FhirHierarchy("Claim.supportingInfo:korrekturzaehler.valueQuantity.value")
	BigDecimal convertKorrekturzaehler();

	@FhirHierarchy("Claim.provider.identifier.value")
	String convertBetriebsstaetteIknr();

	@FhirHierarchy("Claim.supportingInfo:rechnungsinformationen.valueString")
	String convertRechnungsinformation();

	/**
	 * Several contract marks can be given, all under the vertragskennzeichen slice of
	 * supportingInfo.
	 */
	@FhirHierarchy("Claim.supportingInfo:vertragskennzeichen.valueString")
	List<String> convertVertragskennzeichen();

	@FhirHierarchy("Claim.insurance.coverage")
	List<HzvVersicherungsverhaeltnis> convertHzvVersicherungsverhaeltnisse();

	@FhirHierarchy("Claim.supportingInfo:ringversuchszertifikat.valueReference")
	@IsReference(AwsstProfile.RINGVERSUCHSZERTIFIKAT)
	List<String> convertRingversuchszertifikat();

	@FhirHierarchy("Claim.supportingInfo:leistungsgenehmigung.valueReference")
	@IsReference(AwsstProfile.LEISTUNGSGENEHMIGUNG_HEILMITTEL)
	List<String> convertLeistungsgenehmigungHeilmittel();

	@FhirHierarchy("Claim.supportingInfo:leistungsgenehmigung.valueReference")
	@IsReference(AwsstProfile.LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE)
	List<String> convertLeistungsgenehmigungPsychotherapie();

	/**
	 * This bill lists all its coverages in convertHzvVersicherungsverhaeltnisse(), so there is no
	 * single Krankenversicherungsverhaeltnis.
	 */
	@Override
	default String convertKrankenversicherungsverhaeltnisId() {
		// Any code reading convertKrankenversicherungsverhaeltnisId through
		// AbrechnungBaseInterface gets null for this bill type and must handle that.
		return null;
	}

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.ABRECHNUNG_HZV_BESONDEREVERSORGUNG_SELEKTIV;
	}

	@Override
	default Claim toFhir() {
		return new FillAbrechnungHzvBesondereVersorgungSelektiv(this).toFhir();
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertAbrechnungHzvBesondereVersorgungSelektiv from(final Claim res) {
		return new AwsstAbrechnungHzvBesondereVersorgungSelektivReader(res);
	}
}
