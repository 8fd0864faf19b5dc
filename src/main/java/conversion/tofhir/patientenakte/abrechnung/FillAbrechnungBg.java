/*
 * Fills a FHIR R4 Claim for a BG bill from a ConvertAbrechnungBg converter, writing onto the claim
 * held by AbrechnungBaseFiller. convertSpecific first runs the shared base steps: identifier,
 * status, type, patient, insurer, provider and others. It then runs the BG-only steps in a fixed
 * order and returns that same claim object. Items come from Auslagen and besondere Kosten.
 * Extensions carry the Mahnungen, followed by at most one nested Unfallbetrieb block. The
 * narrative is built separately from the same converter.
 */
package conversion.tofhir.patientenakte.abrechnung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAbrechnungArt;
import constants.url.AwsstExtensionUrls;

import container.KontaktDaten;
import container.abrechnung.Mahnung;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungBg;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.Extension;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;
import util.group.IterableUtil;

/**
 * Fill a Abrechnung Resource (BG) with {@link ConvertAbrechnungBg} as data source. <br>
 * Use {@link #convertSpecific()} to get the resulting resource
 */
public class FillAbrechnungBg extends AbrechnungBaseFiller {

	/**
	 * Kept with its specific type so the BG-only getters can be called; the base receives the same
	 * object through super.
	 */
	private ConvertAbrechnungBg converter;

	public FillAbrechnungBg(ConvertAbrechnungBg converter) {
		super(converter);
		this.converter = converter;
	}

	/**
	 * Each step that finds a required value missing throws, as for the private bill.
	 */
	@Override
	public Claim convertSpecific() {
		// The Rechnungsnummer becomes the identifier; insurer and provider below each take an id
		// and an IKNR pair from the converter.
		convertIdentifier(converter.convertRechnungsnummer());
		convertStatus();
		convertType();
		convertSubType();
		convertUse();
		convertPatient();
		convertCreated(converter.convertRechnungsdatum());
		convertInsurer(converter.convertRechnungsempfaengerId(), converter.convertRechnungsempfaengerIknr());
		convertProvider(converter.convertBetriebsstaetteRechnungserstellerId(),
				converter.convertBetriebsstaetteRechnungserstellerIknr());
		convertPriority();
		convertRelated();
		convertReferral();
		convertInsurance();
		convertItem();
		convertExtension();

		return claim;
	}

	/**
	 * Fixes the bill kind to BG; the general type is set by the inherited convertType.
	 */
	private void convertSubType() {
		claim.setSubType(CodeableConceptUtil.prepare(KBVCSAWAbrechnungArt.BG));
	}

	/**
	 * Auslagen first, then the besondere Kosten; each item carries its own category.
	 */
	private void convertItem() {
		addItem(converter.convertAuslagen());
		addItem(converter.convertBesondereKosten());
	}

	private void convertExtension() {
		List<Mahnung> mahnungList = converter.convertMahnungen();
		// Mahnungen are appended in list order before the Unfallbetrieb block, so they come first
		// among the claim's extensions.
		IterableUtil.doForEachElement(mahnungList, mahnung -> claim.addExtension(mahnung.toExtension()));
		convertUnfallbetrieb();
	}

	/**
	 * One Unfallbetrieb extension, written only when one of its values is given.
	 */
	private void convertUnfallbetrieb() {
		String ref = converter.convertReferenzZumUnfallbetrieb();
		List<KontaktDaten> kontakte = converter.convertUnfallKontakte();
		String ort = converter.convertUnfallOrt();
		// Returns without adding anything only when all three are null or empty, e.g. ref null, an
		// empty list and ort "". If only ort is given, the parent is still written.
		if (NullOrEmptyUtil.areAllNullOrEmpty(ref, kontakte, ort)) {
			return;
		}
		// The parent extension is attached to the claim first; the reference, each contact and the
		// place are then added as its children.
		Extension ext = ExtensionUtil.addExtensionExtension(claim, AwsstExtensionUrls.AWAbrechnungBG.UNFALLBETRIEB);
		ExtensionUtil.addReferenceExtension(ext, AwsstExtensionUrls.AWAbrechnungBG.UNFALLBETRIEB_REFERENCE.getUrl(),
				AwsstReference.fromId(AwsstProfile.ORGANISATION, ref).obtainReference());
		// One child extension per KontaktDaten, in list order, each holding the ContactPoint that
		// element yields.
		IterableUtil.doForEachElement(kontakte, kontakt -> ExtensionUtil.addExtension(ext,
				AwsstExtensionUrls.AWAbrechnungBG.UNFALLBETRIEB_KONTAKTDATEN, kontakt.toContactPoint()));
		ExtensionUtil.addStringExtension(ext, AwsstExtensionUrls.AWAbrechnungBG.UNFALLBETRIEB_ORT, ort);
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		// The narrative is read from the converter, not from the filled claim.
		return NarrativeHelper.obtainAbrechnungBg(converter);
	}
}
