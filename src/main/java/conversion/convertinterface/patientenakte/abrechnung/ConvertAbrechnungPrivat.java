/*
 * Describes a private bill on top of AbrechnungBaseInterface. toFhir passes this object to
 * FillAbrechnungPrivat, and from wraps a Claim in AwsstAbrechnungPrivatReader, which answers the
 * same getters. Here Claim.insurer holds the billing service. The bill recipient is either the
 * patient or a related person, both written to one self-payer extension.
 */
package conversion.convertinterface.patientenakte.abrechnung;

import annotations.FhirHierarchy;
import annotations.IsReference;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWAbrechnungArtPrivat;

import container.abrechnung.Kontoverbindung;
import container.abrechnung.Mahnung;
import container.abrechnung.Zahlbetrag;
import container.abrechnung.sonstigeKosten.Auslage;
import container.abrechnung.sonstigeKosten.Entschaedigung;
import container.abrechnung.sonstigeKosten.SonstigesHonorar;

import conversion.fromfhir.patientenakte.abrechnung.AwsstAbrechnungPrivatReader;
import conversion.tofhir.patientenakte.abrechnung.FillAbrechnungPrivat;

import java.util.List;

import org.hl7.fhir.r4.model.Claim;

/**
 * Private bill (GOAE). Its items are Entschaedigungen, Auslagen and other fees.
 */
public interface ConvertAbrechnungPrivat extends AbrechnungBaseInterface {

	@FhirHierarchy("Claim.identifier:rechnungsnummer.value")
	String convertRechnungsnummer();

	/**
	 * Auslagen, Entschaedigung and SonstigesHonorar all name Claim.item, so the path alone does
	 * not tell the three lists apart.
	 */
	@FhirHierarchy("Claim.item")
	List<Auslage> convertAuslagen();

	@FhirHierarchy("Claim.extension:mahnung")
	List<Mahnung> convertMahnungen();

	/**
	 * Bank details sit as extensions on Claim.payee, and more than one account can be given.
	 */
	@FhirHierarchy("Claim.payee.extension:kontoverbindung")
	List<Kontoverbindung> convertKontoverbindung();

	@FhirHierarchy("Claim.subType")
	KBVVSAWAbrechnungArtPrivat convertPrivaterAbrechnungstyp();

	/**
	 * Only the code of the supplementary private tariff is kept, in supportingInfo.code.coding.
	 */
	@FhirHierarchy("Claim.supportingInfo.code.coding.code")
	String convertZusaetzlicherPrivattarif();

	/**
	 * The billing service's id, IK number and customer numbers all hang off Claim.insurer, with
	 * the customer numbers as a list of extensions.
	 */
	@FhirHierarchy("Claim.insurer.reference")
	@IsReference(AwsstProfile.ORGANISATION)
	String convertAbrechnungsdienstId();

	@FhirHierarchy("Claim.insurer.identifier.value")
	String convertAbrechnungsdienstIknr();

	@FhirHierarchy("Claim.insurer.extension:kundennummer_Abrechnungsdienst")
	List<String> convertKundennummerAbrechnungsdienst();

	@FhirHierarchy("Claim.item")
	List<Entschaedigung> convertEntschaedigung();

	@FhirHierarchy("Claim.item")
	List<SonstigesHonorar> convertSonstigesHonorar();

	@FhirHierarchy("Claim.extension:zahlbetraege")
	List<Zahlbetrag> convertZahlbetraege();

	/**
	 * The whole reference string (Patient/...), as written to the extension.
	 */
	@FhirHierarchy("Claim.extension:rechnungsempfaenger_Selbstzahler.valueReference")
	String convertRechnungsempfaengerPatientId();

	/**
	 * The whole reference string (RelatedPerson/...); used only when no patient is the recipient.
	 */
	@FhirHierarchy("Claim.extension:rechnungsempfaenger_Selbstzahler.valueReference")
	String convertRechnungsempfaengerBezugspersonId();

	/**
	 * The provider here is a BEHANDELNDERFUNKTION reference, not a Betriebsstaette as in the BG
	 * and HZV bills.
	 */
	@FhirHierarchy("Claim.provider.reference")
	@IsReference(AwsstProfile.BEHANDELNDERFUNKTION)
	String convertBehandelnderFunktionId();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.ABRECHNUNG_PRIVAT;
	}

	@Override
	default Claim toFhir() {
		return new FillAbrechnungPrivat(this).toFhir();
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertAbrechnungPrivat from(final Claim res) {
		return new AwsstAbrechnungPrivatReader(res);
	}
}
