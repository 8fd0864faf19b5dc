/*
 * Fills a FHIR R4 Claim for an HZV, besondere Versorgung or Selektivvertrag bill from its
 * converter. It runs the shared base steps, then adds supporting information. Instead of the base
 * insurance, it writes one insurance per HZV Versicherungsverhaeltnis, then the Mahnungen as
 * extensions. Both supporting information and insurance entries take their sequence from the list
 * size right after adding. Because of that, the order of the calls in convertSpecific fixes their
 * numbering.
 */
package conversion.tofhir.patientenakte.abrechnung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAbrechnungArt;
import constants.codesystem.codesystem.KBVCSAWAbrechnungInformationKategorie;

import container.abrechnung.HzvVersicherungsverhaeltnis;
import container.abrechnung.Mahnung;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungHzvBesondereVersorgungSelektiv;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.math.BigDecimal;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.Quantity;
import org.hl7.fhir.r4.model.StringType;
import org.hl7.fhir.r4.model.Type;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.group.IterableUtil;

/**
 * Fill a Abrechnung Resource (HZV, besondere Versorgung, Selektivvertrag) with
 * {@link ConvertAbrechnungHzvBesondereVersorgungSelektiv} as data source. <br>
 * Use {@link #convertSpecific()} to get the resulting resource
 */
public class FillAbrechnungHzvBesondereVersorgungSelektiv extends AbrechnungBaseFiller {

	/**
	 * Typed as the specific converter for the HZV getters; the base holds the same object.
	 */
	private ConvertAbrechnungHzvBesondereVersorgungSelektiv converter;

	public FillAbrechnungHzvBesondereVersorgungSelektiv(ConvertAbrechnungHzvBesondereVersorgungSelektiv converter) {
		super(converter);
		this.converter = converter;
	}

	/**
	 * Each step that finds a required value missing throws, as for the private bill.
	 */
	@Override
	public Claim convertSpecific() {
		convertIdentifier(converter.convertRechnungsnummer());
		convertStatus();
		convertType();
		convertSubType();
		convertUse();
		convertPatient();
		convertCreated(converter.convertRechnungsdatum());
		convertInsurer(converter.convertRechnungsempfaengerId(), converter.convertRechnungsempfaengerIknr());
		// The provider here is the Betriebsstaette with its IKNR.
		convertProvider(converter.convertBetriebsstaetteId(), converter.convertBetriebsstaetteIknr());
		convertPriority();
		convertRelated();
		convertReferral();
		convertSupportingInfo();
		// Takes the place of convertInsurance used by other bills, and only falls back to it when
		// no Versicherungsverhaeltnis is given.
		convertHzvInsurance();
		convertExtension();

		return claim;
	}

	private void convertSubType() {
		claim.setSubType(CodeableConceptUtil.prepare(KBVCSAWAbrechnungArt.HZV_BESONDEREVERSORGUNG_SELEKTIV));
	}

	/**
	 * The references come first, as for the vertragsaerztliche bill; then Korrekturzaehler,
	 * Rechnungsinformation and the Vertragskennzeichen, each only when given.
	 */
	private void convertSupportingInfo() {
		fillSupportingInformation(converter.convertRingversuchszertifikat(),
				KBVCSAWAbrechnungInformationKategorie.RINGVERSUCHSZERTIFIKAT,
				ref -> AwsstReference.fromId(AwsstProfile.RINGVERSUCHSZERTIFIKAT, ref).obtainReference());
		fillSupportingInformation(converter.convertLeistungsgenehmigungHeilmittel(),
				KBVCSAWAbrechnungInformationKategorie.LEISTUNGSGENEHMIGUNG,
				ref -> AwsstReference.fromId(AwsstProfile.LEISTUNGSGENEHMIGUNG_HEILMITTEL, ref).obtainReference());
		fillSupportingInformation(converter.convertLeistungsgenehmigungPsychotherapie(),
				KBVCSAWAbrechnungInformationKategorie.LEISTUNGSGENEHMIGUNG,
				ref -> AwsstReference.fromId(AwsstProfile.LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE, ref).obtainReference());

		// Only null is tested, so a Korrekturzaehler of zero is still written as a Quantity.
		BigDecimal zaehler = converter.convertKorrekturzaehler();
		if (zaehler != null) {
			addSupportingInfo(KBVCSAWAbrechnungInformationKategorie.KORREKTURZAEHLER, new Quantity().setValue(zaehler));
		}
		String information = converter.convertRechnungsinformation();
		// A null or empty string adds no entry.
		if (!NullOrEmptyUtil.isNullOrEmpty(information)) {
			addSupportingInfo(KBVCSAWAbrechnungInformationKategorie.RECHNUNGSINFORMATIONEN, new StringType(information));
		}
		// One entry per Vertragskennzeichen, in the order the converter's collection yields them.
		IterableUtil.doForEachElement(converter.convertVertragskennzeichen(), kennzeichen -> addSupportingInfo(
				KBVCSAWAbrechnungInformationKategorie.VERTRAGSKENNZEICHEN, new StringType(kennzeichen)));
	}

	/**
	 * Numbers each entry by counting whatever supporting information is already on the claim, so
	 * it must run after the reference entries to continue their count.
	 */
	private void addSupportingInfo(KBVCSAWAbrechnungInformationKategorie kategorie, Type value) {
		Claim.SupportingInformationComponent sic = claim.addSupportingInfo();
		// The size is read after addSupportingInfo, so the new entry counts itself. On an empty
		// list it gets 1; with two entries already present it gets 3.
		sic.setSequence(claim.getSupportingInfo().size());
		sic.setCategory(kategorie.prepareCodeableConcept());
		sic.setValue(value);
	}

	/**
	 * One insurance per Versicherungsverhaeltnis, in list order; the first is the focal one. Without
	 * any, the single insurance with an unknown coverage is added, as on every bill.
	 */
	private void convertHzvInsurance() {
		List<HzvVersicherungsverhaeltnis> verhaeltnisse = converter.convertHzvVersicherungsverhaeltnisse();
		// A null or empty list falls back to the single base insurance and returns, so no HZV
		// coverage is written.
		if (NullOrEmptyUtil.isNullOrEmpty(verhaeltnisse)) {
			convertInsurance();
			return;
		}
		for (HzvVersicherungsverhaeltnis verhaeltnis : verhaeltnisse) {
			Claim.InsuranceComponent ic = claim.addInsurance();
			// Size is read after adding, giving sequences 1, 2, 3 for three verhaeltnisse.
			ic.setSequence(claim.getInsurance().size());
			// Only the entry that makes the list size 1 is focal. With no insurance on the claim
			// beforehand, three verhaeltnisse give true, false, false.
			ic.setFocal(claim.getInsurance().size() == 1);
			ic.setCoverage(AwsstReference.fromId(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS,
					verhaeltnis.getKrankenversicherungsverhaeltnisId()).obtainReference());
		}
	}

	private void convertExtension() {
		List<Mahnung> mahnungList = converter.convertMahnungen();
		// Unlike the BG bill, only Mahnungen are written as extensions; there is no Unfallbetrieb
		// block.
		IterableUtil.doForEachElement(mahnungList, mahnung -> claim.addExtension(mahnung.toExtension()));
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		// The narrative is built from the converter, not from the claim.
		return NarrativeHelper.obtainAbrechnungHzvBesondereVersorgungSelektiv(converter);
	}
}
