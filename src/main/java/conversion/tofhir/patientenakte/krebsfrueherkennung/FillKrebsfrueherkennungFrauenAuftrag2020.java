/*
 * Builds the ServiceRequest of the 2020 women's screening order on the request of
 * FillServiceRequestKrebsfrueherkennungBase. Status, intent and subject come from the base, the
 * code is fixed to the 2020 resource type, and receipt and dispatch date form the occurrence
 * period. All order details are children of one parent extension. They match the older order plus
 * an age category, written last as a coded value.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWRessourcentyp;
import constants.url.AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag2020;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAuftrag2020;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.ServiceRequest;

import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;
import util.mapper.TimeUtil;

/**
 * ServiceRequest for the women's screening order of 2020. The base fixes status and intent,
 * receipt and dispatch date form the occurrence period, and the order details, the age category
 * among them, are collected in one nested extension.
 */
public class FillKrebsfrueherkennungFrauenAuftrag2020 extends FillServiceRequestKrebsfrueherkennungBase {
	/**
	 * Specific converter for the 2020 getters, including the age category; the base receives the
	 * same object.
	 */
	private ConvertKrebsfrueherkennungFrauenAuftrag2020 converter;

	public FillKrebsfrueherkennungFrauenAuftrag2020(ConvertKrebsfrueherkennungFrauenAuftrag2020 converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public ServiceRequest convertSpecific() {
		convertStatus();
		convertIntent();
		convertCode();
		convertSubject();
		convertOccurrence();
		convertExtension();
		return serviceRequest;
	}

	private void convertCode() {
		// The 2020 code distinguishes this order from the older women's screening order.
		serviceRequest.setCode(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG_2020));
	}

	private void convertOccurrence() {
		// Eingangsdatum is the start and Ausgangsdatum the end; neither is checked against the
		// other.
		serviceRequest.setOccurrence(new Period()
				.setStart(converter.convertEingangsdatum())
				.setEnd(converter.convertAusgangsdatum()));
	}

	/**
	 * The details are children of a single parent extension; an empty value leaves its child out.
	 */
	private void convertExtension() {
		// The parent is added to the ServiceRequest first and returned, so each detail below is
		// nested under it, not on the request.
		Extension ext = ExtensionUtil.addExtensionExtension(serviceRequest, AWKrebsfrueherkennungFrauenAuftrag2020.ZUSATZINFORMATION);
		ExtensionUtil.addStringExtension(ext, AWKrebsfrueherkennungFrauenAuftrag2020.ZUSATZINFORMATION_UNTERSUCHUNGSNUMMER,
				converter.convertUntersuchungsnummer());
		ExtensionUtil.addBooleanExtension(ext, AWKrebsfrueherkennungFrauenAuftrag2020.ZUSATZINFORMATION_WIEDERHOLUNGSUNTERSUCHUNG,
				converter.convertIstWiederholungsuntersuchung());
		// The year passes through TimeUtil.createDateFromYear and is written as a year extension,
		// addressed by its URL string rather than the constant.
		ExtensionUtil.addYearExtension(ext, AWKrebsfrueherkennungFrauenAuftrag2020.ZUSATZINFORMATION_JAHR_DER_LETZTEN_UNTERSUCHUNG.getUrl(),
				TimeUtil.createDateFromYear(converter.convertJahrDerLetztenUntersuchung()));
		ExtensionUtil.addStringExtension(ext, AWKrebsfrueherkennungFrauenAuftrag2020.ZUSATZINFORMATION_NUMMER_LETZTER_ZYTOLOGISCHER_BEFUND,
				converter.convertNummerLetzterZytologischerBefund());
		ExtensionUtil.addStringExtension(ext, AWKrebsfrueherkennungFrauenAuftrag2020.ZUSATZINFORMATION_GRUPPE_DES_LETZTEN_BEFUNDES,
				converter.convertGruppeDesLetztenBefundes());
		// The age category is passed as the converter returns it into a CodeableConcept child,
		// after the string details.
		ExtensionUtil.addCodeableConceptExtension(ext, AWKrebsfrueherkennungFrauenAuftrag2020.ZUSATZINFORMATION_ALTERSKATEGORIE,
				converter.convertAlterskategorie());
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		// The narrative is read from the converter, not from the request.
		return NarrativeHelper.obtainKrebsfrueherkennungFrauenAuftrag2020(converter);
	}
}
