/*
 * Builds a FHIR R4 Claim for a private invoice from the values supplied by
 * ConvertAbrechnungPrivat, writing into the claim inherited from AbrechnungBaseFiller.
 * convertSpecific runs a fixed sequence of steps, some inherited and some defined here, each
 * filling its own part of the claim. The local steps abort the conversion by logging and throwing
 * when a required value is absent: invoice number, private billing type, invoice date, provider id
 * and the self-paying invoice recipient. Optional lists such as bank accounts, payment amounts and
 * dunning notices are filtered or skipped instead. The narrative is produced separately from the
 * same converter.
 */
package conversion.tofhir.patientenakte.abrechnung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAbrechnungIdentifiertyp;
import constants.codesystem.valueset.KBVVSAWAbrechnungArtPrivat;
import constants.url.AwsstExtensionUrls;

import container.abrechnung.Kontoverbindung;
import container.abrechnung.Mahnung;
import container.abrechnung.Zahlbetrag;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungPrivat;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.exception.AwsstException;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;
import util.group.IterableUtil;

/** 
 * Fill a Abrechnung Resource (Privat) with {@link ConvertAbrechnungPrivat} as data source. <br>
 * Use {@link #convertSpecific()} to get the resulting resource
 *
 */
public class FillAbrechnungPrivat extends AbrechnungBaseFiller{

	/**
	 * Kept with its specific type so the private-billing getters can be called; the base class
	 * receives the same object through super.
	 */
	private ConvertAbrechnungPrivat converter;
	
	private static final Logger LOG = LoggerFactory.getLogger(FillAbrechnungPrivat.class);
	
	public FillAbrechnungPrivat(ConvertAbrechnungPrivat converter) {
		super(converter);
		this.converter = converter;
	}
	

	@Override
	public Claim convertSpecific() {
		// A step that throws stops the whole sequence, so no Claim is returned for an incomplete
		// invoice.
		convertIdentifier();
		convertStatus();
		convertType();
		convertSubType();
		convertUse();
		convertPatient();
		convertCreated();
		convertInsurer();
		convertProvider();
		convertPriority();
		convertRelated();
		convertPayee();
		convertReferral();
		convertSupportingInfo();
		convertInsurance();
		convertItem();
		convertExtension();
		
		return claim;
	}

	
	/**
	 * The invoice number becomes the only identifier added here, typed as RECHNUNGSNUMMER; a null
	 * or empty number logs an error and throws a RuntimeException without a message.
	 */
	private void convertIdentifier() {
		String number = converter.convertRechnungsnummer();
		
		if(NullOrEmptyUtil.isNullOrEmpty(number)) {
			LOG.error("Rechnungnummer is missing");
			throw new RuntimeException();
		}
		
		Identifier id = claim.addIdentifier();
		id.setType(KBVCSAWAbrechnungIdentifiertyp.RECHNUNGSNUMMER.prepareCodeableConcept());
		id.setValue(number);

	}
	
	private void convertSubType() {
		KBVVSAWAbrechnungArtPrivat art = converter.convertPrivaterAbrechnungstyp();

		if(art == null) {
			LOG.error("Privater abrechnungstyp is required!");
			throw new RuntimeException();
		}
		
		claim.setSubType(CodeableConceptUtil.prepare(art));
	}
	
	private void convertCreated() {
		Date date = converter.convertRechnungsdatum();
		
		if(NullOrEmptyUtil.isNullOrEmpty(date)) {
			LOG.error("Rechnungsdatum is required");
			throw new RuntimeException();
		}
		
		claim.setCreated(date);
	}
	
	private void convertInsurer() {
		String id = converter.convertAbrechnungsdienstId();
		String iknr = converter.convertAbrechnungsdienstIknr();
		List<String> nummern = converter.convertKundennummerAbrechnungsdienst();
		
		// The insurer reference is built from the organisation id together with its IKNR, and each
		// customer number is then attached as a string extension on that reference rather than on
		// the claim, one per list entry in list order.
		Reference reference = AwsstReference.fromId(AwsstProfile.ORGANISATION, id).obtainReferenceIknr(iknr);

		for (String nummer : nummern) {
			ExtensionUtil.addStringExtension(reference, AwsstExtensionUrls.AWAbrechnungprivat.KUNDENNUMMER_ABRECHNUNGSDIENST, nummer);
		}
		
		claim.setInsurer(reference);
	}
	
	private void convertProvider() {
		String id = converter.convertBehandelnderFunktionId();
		if(NullOrEmptyUtil.isNullOrEmpty(id)) {
			LOG.error("Reference to Behandelnder is required");
			throw new RuntimeException();
		}


		Reference ref = AwsstReference
				.fromId(AwsstProfile.BEHANDELNDERFUNKTION, id)
				.obtainReference();
		
		claim.setProvider(ref);
	}
	
	private void convertPayee() {
		List<Kontoverbindung> kontoverbindungen = converter.convertKontoverbindung();
		
		// A null or empty account list leaves claim.payee unset altogether.
		if(kontoverbindungen == null || kontoverbindungen.isEmpty()) {
			return;
		}
		
		
		// The payee type is always the fixed code "provider".
		Claim.PayeeComponent pc = new Claim.PayeeComponent();
		pc.setType(CodeableConceptUtil.prepare("http://hl7.org/fhir/payeetype", "provider"));
		
		// Only null entries and accounts that are completely empty are dropped; partly filled
		// accounts are kept. If every entry is dropped, the payee is still set, carrying its type
		// but no extensions.
		pc.setExtension(kontoverbindungen
				.stream()
				//Hier knöpfen wir also nur weg, wenn kontoverbindung komplett leer ist und nicht
				//bei jedem feld
				.filter(kv -> kv != null && !kv.isEmpty())
				.map(Kontoverbindung::toExtension)
				.collect(Collectors.toList()));
		
		claim.setPayee(pc);
	}
	
	private void convertSupportingInfo() {
		String info = converter.convertZusaetzlicherPrivattarif();
		
		// Supporting info is added only when a tariff text is present.
		if(!NullOrEmptyUtil.isNullOrEmpty(info)) {
			Claim.SupportingInformationComponent sic = claim.addSupportingInfo();
			//don't think that sequence can be duplicated for valid representations
			sic.setSequence(1);
			// Sequence 1 fits because this is the only supporting-info entry this method adds.
			sic.setCategory(CodeableConceptUtil.prepare("Privattarif_Sonstige"));
			Coding code = new Coding();
			// The free tariff text is stored as the code, with a fixed display label describing
			// the factors.
			code.setCode(info);
			code.setDisplay("Tarif (FaktorMed, FaktorTech, FaktorLab)");
			sic.setCode(new CodeableConcept(code));
		}
	}
	
	private void convertItem() {
		// The three amount groups are each passed to the inherited addItem in this fixed order,
		// which sets the order of the items.
		addItem(converter.convertEntschaedigung());
		addItem(converter.convertAuslagen());
		addItem(converter.convertSonstigesHonorar());
	}
	
	private void convertExtension() {
		convertZahlbetraege();
		convertMahnung();
		convertRechnungsempfaengerSelbstzahler();
	}
	
	private void convertZahlbetraege() {
		List<Zahlbetrag> zahlbetraege = converter.convertZahlbetraege();
		
		// Appends to the claim's existing extensions rather than replacing them; null and empty
		// payment amounts are skipped.
		claim.getExtension().addAll(zahlbetraege
				.stream()
				.filter(zb -> zb != null && !zb.isEmpty())
				.map(Zahlbetrag::toExtension)
				.collect(Collectors.toList()));
	}

	private void convertMahnung() {
		List<Mahnung> mahnungList = converter.convertMahnungen();
		// Each dunning notice becomes its own claim extension, in list order.
		IterableUtil.doForEachElement(mahnungList, mahnung -> claim.addExtension(mahnung.toExtension()));
	}
	
	private void convertRechnungsempfaengerSelbstzahler() {
		// The patient is preferred as invoice recipient. For example, an empty patient id and a
		// Bezugsperson id "b1" give a reference to "b1" with the BEZUGSPERSON profile.
		String ref = converter.convertRechnungsempfaengerPatientId();
		AwsstProfile profile = AwsstProfile.PATIENT;
		if (NullOrEmptyUtil.isNullOrEmpty(ref)) {
			ref = converter.convertRechnungsempfaengerBezugspersonId();
			profile = AwsstProfile.BEZUGSPERSON;
		}
		
		// With neither id present, an AwsstException is thrown.
		if(NullOrEmptyUtil.isNullOrEmpty(ref)) {
			LOG.error("Referenz zu Selbstzahler is required here");
			throw new AwsstException();
		}
		
		//different to normal extension
		claim.addExtension()
			.setUrl(AwsstExtensionUrls.AWAbrechnungprivat.RECHNUNGSEMPFAENGER_SELBSTZAHLER.getUrl())
			.setValue(AwsstReference.fromId(profile, ref).obtainReference());
		
	}
	
	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		
		return NarrativeHelper.obtainAbrechnungPrivat(converter);
		
	}
}
