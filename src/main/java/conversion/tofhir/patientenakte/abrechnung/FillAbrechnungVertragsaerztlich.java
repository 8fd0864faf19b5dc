/*
 * Builds a FHIR R4 Claim for a Vertragsaerztlich billing case from
 * ConvertAbrechnungVertragsaerztlich, mixing inherited steps with local ones in a fixed order in
 * convertSpecific. The subtype is constant. The billable period is derived from quarter and year,
 * and a missing invoice date is replaced rather than rejected. The provider reference is required.
 * Three lists of ids become supporting-info references, and a single Zusatzinformationen extension
 * gathers the case details as nested sub-extensions.
 */
package conversion.tofhir.patientenakte.abrechnung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAbrechnungArt;
import constants.codesystem.codesystem.KBVCSAWAbrechnungInformationKategorie;
import constants.codesystem.valueset.KBVVSAWKostentraegerAbrechnungsbereich;
import constants.codesystem.valueset.KBVVSSFHIRKBVABRECHNUNGSGEBIET;
import constants.codesystem.valueset.KBVVSSFHIRKBVSCHEINART;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungVertragsaerztlich;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;
import util.fhir.UnknownUtil;

public class FillAbrechnungVertragsaerztlich extends AbrechnungBaseFiller {
	
	/**
	 * Kept with its specific type for the Vertragsaerztlich getters; the same object is handed to
	 * the base class.
	 */
	private ConvertAbrechnungVertragsaerztlich converter;

	private static final Logger LOG = LoggerFactory.getLogger(FillAbrechnungVertragsaerztlich.class);

	public FillAbrechnungVertragsaerztlich(ConvertAbrechnungVertragsaerztlich converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public Claim convertSpecific() {
		convertStatus();
		convertType();
		convertSubType();
		convertUse();
		convertPatient();
		convertBillablePeriod();
		convertCreated();
		convertProvider();
		convertPriority();
		convertRelated();
		convertReferral();
		convertSupportingInfo();
		convertInsurance();
		convertExtension();
		
		return claim;
	}
	
	private void convertSubType() {
		// Always the fixed VERTRAGSAERZTLICH code, with no input from the converter.
		claim.setSubType(CodeableConceptUtil.prepare(KBVCSAWAbrechnungArt.VERTRAGSAERZTLICH));
	}

	private void convertBillablePeriod() {
		Integer quartal = converter.convertQuartal();
		Integer year = converter.convertJahr();
		
		// If either quarter or year is null or zero, no billable period is set.
		if(NullOrEmptyUtil.isNullOrZero(quartal) || NullOrEmptyUtil.isNullOrZero(year)) {
			return;
		}
		
		String month;
		
		// Each quarter is mapped to its first month; for example, quarter 2 gives month "04" and a
		// period start of "<jahr>-04".
		if(quartal == 1)
			month = "01";
		else if (quartal == 2)
			month = "04";
		else if (quartal == 3)
			month = "07";
		else if (quartal == 4)
			month = "10";
		else {
			// Any value outside 1 to 4 is logged and treated as the fourth quarter.
			LOG.warn("Unknow quartals int: {}. Setting to 10 (October)", quartal);
			month = "10";
		}
		
		String dateString = year + "-" + month;
		//the quarter is represented by the start month of the period
		Period period = new Period();
		// The year-month string yields a DateTimeType with month precision; only the start is set,
		// never an end.
		period.setStartElement(new DateTimeType(dateString));
		
		claim.setBillablePeriod(period);
	}
	
	private void convertCreated() {
		Date date = converter.convertRechnungsdatum();
		
		// Unlike the provider, a missing date does not abort; a generated placeholder date is
		// stored instead.
		if(NullOrEmptyUtil.isNullOrEmpty(date))
			date = UnknownUtil.generateUnknownDateReplacement();
		
		claim.setCreated(date);
	}
	
	private void convertProvider() {
		String behandlerFunktion = converter.convertBehandelnderFunktionRef();
		
		// A null or empty reference logs an error and throws a RuntimeException without a message.
		if(NullOrEmptyUtil.isNullOrEmpty(behandlerFunktion)) {
			LOG.error("Reference to provider is required");
			throw new RuntimeException();
		}

		claim.setProvider(
				AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, behandlerFunktion).obtainReference());
		
	}

	private void convertSupportingInfo() {
		List<String> ringversuchList = converter.convertRingversuchszertifikat();
		// Each list is handed to the inherited fillSupportingInformation together with a category
		// and a mapper that turns each id into a reference of its own profile.
		fillSupportingInformation(ringversuchList, KBVCSAWAbrechnungInformationKategorie.RINGVERSUCHSZERTIFIKAT,
				ref -> AwsstReference.fromId(AwsstProfile.RINGVERSUCHSZERTIFIKAT, ref).obtainReference());

		List<String> heilmittelList = converter.convertLeistungsgenehmigungHeilmittel();
		// Both approval lists share the LEISTUNGSGENEHMIGUNG category and differ only in the
		// profile of the referenced resource.
		fillSupportingInformation(heilmittelList, KBVCSAWAbrechnungInformationKategorie.LEISTUNGSGENEHMIGUNG,
				ref -> AwsstReference.fromId(AwsstProfile.LEISTUNGSGENEHMIGUNG_HEILMITTEL, ref).obtainReference());

		List<String> psychotherapieList = converter.convertLeistungsgenehmigungPsychotherapie();
		fillSupportingInformation(psychotherapieList, KBVCSAWAbrechnungInformationKategorie.LEISTUNGSGENEHMIGUNG,
				ref -> AwsstReference.fromId(AwsstProfile.LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE, ref).obtainReference());

	}

	/**
	 * All values, the Schein-ID and Kennziffer SA included, go into the Zusatzinformationen
	 * extension, where the profile and the reader have them.
	 */
	private void convertExtension() {
		// The parent extension is added to the claim first, and every following value is attached
		// to it as a named sub-extension, in this order.
		Extension ext = ExtensionUtil.addExtensionExtension(claim, AwsstExtensionUrls.AWAbrechnungvertragsaerztlich.ZUSATZINFORMATIONEN);
		
		String id = converter.convertScheinId();
		// The Schein id is not checked before it is added.
		ExtensionUtil.addStringExtension(ext, "schein-ID", id);

		KBVVSAWKostentraegerAbrechnungsbereich ka = converter.convertKostentraegerAbrechnung();
		// Abrechnungsbereich, Abrechnungsgebiet, Scheinuntergruppe and the two booleans that
		// follow are checked with the inherited assertNotNull before they are added.
		assertNotNull("KostentraegerAbrechnung is required", ka);
		ExtensionUtil.addCodeableConceptExtension(ext, "kostentraeger-Abrechnungsbereich", ka);

		KBVVSSFHIRKBVABRECHNUNGSGEBIET ag = converter.convertAbrechnungsgebiet();
		assertNotNull("Abrechnungsgebiet is required", ag);
		ExtensionUtil.addCodeableConceptExtension(ext, "abrechnungsgebiet", ag);

		KBVVSSFHIRKBVSCHEINART art = converter.convertScheinuntergruppe();
		assertNotNull("Scheinuntergruppe is required", art);
		ExtensionUtil.addCodeableConceptExtension(ext, "scheinuntergruppe", art);
		
		String kennziffer = converter.convertKennzifferSa();
		// The Kennziffer SA is added without any check.
		ExtensionUtil.addStringExtension(ext, "kennziffer-SA",kennziffer);
		
		Boolean soma = converter.convertIstSomatischeUrsache();
		assertNotNull("Abklärung somatischer Ursache is required", soma);
		ExtensionUtil.addBooleanExtension(ext, "abklaerung_somatischer_Ursachen_vor_Aufnahme_einer_Psychotherapie", soma);
		
		Boolean unfall = converter.convertIstUnfallfolge();
		assertNotNull("Ist Unfallfolge is required", unfall);
		ExtensionUtil.addBooleanExtension(ext, "unfall_Unfallfolgen", unfall);
		
		Boolean psycho = converter.convertIstAnerkanntePsychotherapie();
		// The recognised-psychotherapy flag is added without a null check.
		ExtensionUtil.addBooleanExtension(ext, "anerkannte_Psychotherapie", psycho);
		
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainAbrechnungVertragsaerztlich(converter);
	}

}
