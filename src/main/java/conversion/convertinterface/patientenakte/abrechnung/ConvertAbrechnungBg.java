/*
 * Describes a bill to a Berufsgenossenschaft on top of the shared AbrechnungBaseInterface fields.
 * toFhir passes this object to FillAbrechnungBg, and from wraps a Claim in
 * AwsstAbrechnungBgReader, which answers the same getters. No getter here is @Required.
 */
package conversion.convertinterface.patientenakte.abrechnung;

import annotations.FhirHierarchy;
import annotations.IsReference;

import constants.AwsstProfile;

import container.KontaktDaten;
import container.abrechnung.Mahnung;
import container.abrechnung.sonstigeKosten.AuslageBg;
import container.abrechnung.sonstigeKosten.BesondereKosten;

import conversion.fromfhir.patientenakte.abrechnung.AwsstAbrechnungBgReader;
import conversion.tofhir.patientenakte.abrechnung.FillAbrechnungBg;

import java.util.List;

import org.hl7.fhir.r4.model.Claim;

/**
 * Bill to a Berufsgenossenschaft (accident insurance).
 */
public interface ConvertAbrechnungBg extends AbrechnungBaseInterface {

	@FhirHierarchy("Claim.identifier:rechnungsnummer.value")
	String convertRechnungsnummer();

	/**
	 * The recipient's id and IK number fill the reference and the identifier of the same
	 * Claim.insurer.
	 */
	@FhirHierarchy("Claim.insurer.reference")
	String convertRechnungsempfaengerId();

	@FhirHierarchy("Claim.insurer.identifier.value")
	String convertRechnungsempfaengerIknr();

	/**
	 * The issuing site is a BETRIEBSSTAETTE reference, and its IK number goes into
	 * provider.identifier.
	 */
	@FhirHierarchy("Claim.provider.reference")
	@IsReference(AwsstProfile.BETRIEBSSTAETTE)
	String convertBetriebsstaetteRechnungserstellerId();

	@FhirHierarchy("Claim.provider.identifier.value")
	String convertBetriebsstaetteRechnungserstellerIknr();

	/**
	 * Auslagen and BesondereKosten both name Claim.item, so telling them apart cannot rest on the
	 * path alone.
	 */
	@FhirHierarchy("Claim.item")
	List<AuslageBg> convertAuslagen();

	@FhirHierarchy("Claim.item")
	List<BesondereKosten> convertBesondereKosten();

	@FhirHierarchy("Claim.extension:mahnung")
	List<Mahnung> convertMahnungen();

	/**
	 * The accident company's reference, contacts and location are sub-extensions of the one
	 * unfallbetrieb extension.
	 */
	@FhirHierarchy("Claim.extension:unfallbetrieb.extension:referenz.valueReference")
	String convertReferenzZumUnfallbetrieb();

	@FhirHierarchy("Claim.extension:unfallbetrieb.extension:kontaktdaten")
	List<KontaktDaten> convertUnfallKontakte();

	@FhirHierarchy("Claim.extension:unfallbetrieb.extension:ort")
	String convertUnfallOrt();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.ABRECHNUNG_BG;
	}

	@Override
	default Claim toFhir() {
		return new FillAbrechnungBg(this).toFhir();
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertAbrechnungBg from(final Claim res) {
		return new AwsstAbrechnungBgReader(res);
	}
}
