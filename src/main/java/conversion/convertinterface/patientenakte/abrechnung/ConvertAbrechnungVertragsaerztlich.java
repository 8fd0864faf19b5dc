/*
 * Describes one quarter's statutory bill on top of AbrechnungBaseInterface. toFhir hands this
 * object to FillAbrechnungVertragsaerztlich, and from wraps a Claim in
 * AwsstAbrechnungVertragsaerztlichReader, which answers the same getters. Its fields are the
 * period, the provider, supporting references and a block of Schein details. The Schein details
 * all live as sub-extensions of the one zusatzinformationen extension.
 */
package conversion.convertinterface.patientenakte.abrechnung;

import annotations.FhirHierarchy;
import annotations.IsReference;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKostentraegerAbrechnungsbereich;
import constants.codesystem.valueset.KBVVSSFHIRKBVABRECHNUNGSGEBIET;
import constants.codesystem.valueset.KBVVSSFHIRKBVSCHEINART;

import conversion.fromfhir.patientenakte.abrechnung.AwsstAbrechnungVertragsaerztlichReader;
import conversion.tofhir.patientenakte.abrechnung.FillAbrechnungVertragsaerztlich;

import java.util.List;

import org.hl7.fhir.r4.model.Claim;

/**
 * Statutory (vertragsaerztlich) bill of one quarter.
 */
public interface ConvertAbrechnungVertragsaerztlich extends AbrechnungBaseInterface {

	/**
	 * The quarter (1 to 4) is stored as the start month of the billable period.
	 */
	@FhirHierarchy("Claim.billablePeriod.start")
	Integer convertQuartal();

	/**
	 * Year and quarter both come from billablePeriod.start: the year gives that date's year and
	 * the quarter its month. So quarter 3 puts the start in July of the given year, and both
	 * values are needed to rebuild the date.
	 */
	@FhirHierarchy("Claim.billablePeriod.start")
	Integer convertJahr();

	/**
	 * The provider is a BEHANDELNDERFUNKTION reference, and no getter for an IK number is offered.
	 */
	@FhirHierarchy("Claim.provider.reference")
	@IsReference(AwsstProfile.BEHANDELNDERFUNKTION)
	String convertBehandelnderFunktionRef();

	/**
	 * Every id in this list is a RINGVERSUCHSZERTIFIKAT reference under the ringversuchszertifikat
	 * slice of supportingInfo.
	 */
	@FhirHierarchy("Claim.supportingInfo:ringversuchszertifikat.valueReference")
	@IsReference(AwsstProfile.RINGVERSUCHSZERTIFIKAT)
	List<String> convertRingversuchszertifikat();

	@FhirHierarchy("Claim.supportingInfo:leistungsgenehmigung.valueReference")
	@IsReference(AwsstProfile.LEISTUNGSGENEHMIGUNG_HEILMITTEL)
	List<String> convertLeistungsgenehmigungHeilmittel();

	/**
	 * Shares its category and resource type with the Heilmittel approvals, so a reader gives these
	 * back as Heilmittel approvals.
	 */
	@FhirHierarchy("Claim.supportingInfo:leistungsgenehmigung.valueReference")
	@IsReference(AwsstProfile.LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE)
	List<String> convertLeistungsgenehmigungPsychotherapie();

	@FhirHierarchy("Claim.extension:zusatzinformationen.extension:schein-ID")
	String convertScheinId();

	/**
	 * The cost bearer area, billing area and Schein subgroup are codes from KBV value sets, held
	 * as enum constants.
	 */
	@FhirHierarchy("Claim.extension:zusatzinformationen.extension:kostentraeger-Abrechnungsbereich")
	KBVVSAWKostentraegerAbrechnungsbereich convertKostentraegerAbrechnung();

	@FhirHierarchy("Claim.extension:zusatzinformationen.extension:abrechnungsgebiet")
	KBVVSSFHIRKBVABRECHNUNGSGEBIET convertAbrechnungsgebiet();

	@FhirHierarchy("Claim.extension:zusatzinformationen.extension:scheinuntergruppe")
	KBVVSSFHIRKBVSCHEINART convertScheinuntergruppe();

	@FhirHierarchy("Claim.extension:zusatzinformationen.extension:kennziffer-SA")
	String convertKennzifferSa();

	/**
	 * The three flags are Boolean objects, so null is a third state besides true and false.
	 */
	@FhirHierarchy("Claim.extension:zusatzinformationen.extension:abklaerung_somatischer_Ursachen_vor_Aufnahme_einer_Psychotherapie")
	Boolean convertIstSomatischeUrsache();

	@FhirHierarchy("Claim.extension:zusatzinformationen.extension:unfall_Unfallfolgen")
	Boolean convertIstUnfallfolge();

	@FhirHierarchy("Claim.extension:zusatzinformationen.extension:anerkannte_Psychotherapie")
	Boolean convertIstAnerkanntePsychotherapie();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.ABRECHNUNG_VERTRAGSAERZTLICH;
	}

	@Override
	default Claim toFhir() {
		return new FillAbrechnungVertragsaerztlich(this).toFhir();
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertAbrechnungVertragsaerztlich from(final Claim res) {
		return new AwsstAbrechnungVertragsaerztlichReader(res);
	}
}
