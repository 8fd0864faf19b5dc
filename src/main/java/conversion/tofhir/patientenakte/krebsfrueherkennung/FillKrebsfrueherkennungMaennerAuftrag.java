/*
 * Builds the ServiceRequest for a men's cancer screening order on the instance held by
 * FillServiceRequestKrebsfrueherkennungBase. convertSpecific sets completed status, order intent,
 * a fixed resource type code and the required patient subject, then one extension with the order
 * details. It returns that same service request. The typed converter supplies the detail values
 * and also feeds the narrative.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaennerAuftrag;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;
import util.mapper.TimeUtil;

public class FillKrebsfrueherkennungMaennerAuftrag extends FillServiceRequestKrebsfrueherkennungBase {
	/**
	 * Kept with its specific type so convertExtension can reach the order getters; the base stores
	 * it only as ServiceRequestKrebsfrueherkennungInterface.
	 */
	private ConvertKrebsfrueherkennungMaennerAuftrag converter;
	private static final Logger LOG = LoggerFactory.getLogger(FillKrebsfrueherkennungMaennerAuftrag.class);

	public FillKrebsfrueherkennungMaennerAuftrag(ConvertKrebsfrueherkennungMaennerAuftrag converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public ServiceRequest convertSpecific() {
		convertStatus();
		convertIntent();
		convertCode();
		convertSubject();
		convertExtension();
		LOG.debug("here");
		return serviceRequest;
	}

	private void convertCode() {
		serviceRequest.setCode(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.KREBSFRUEHERKENNUNG_MAENNER_AUFTRAG));
	}

	/**
	 * Creates one parent extension under the KBV Zusatzinformation URL and hangs five child
	 * extensions off it in a fixed order: examination number, repeat flag, year of the last
	 * examination, number of the last cytology finding and its group. Values go in exactly as the
	 * converter returns them, and ExtensionUtil decides how null ones are treated.
	 */
	private void convertExtension() {
		Extension ext = ExtensionUtil
				.addExtensionExtension(serviceRequest, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krebsfrueherkennung_Auftrag_Zusatzinformation");

		String uNummer = converter.convertUntersuchungsnummer();
		ExtensionUtil.addStringExtension(ext, "untersuchungsnummer", uNummer);

		Boolean bool = converter.convertIstWiederholungsuntersuchung();
		ExtensionUtil.addBooleanExtension(ext, "wiederholungsuntersuchung", bool);

		// The Integer year is turned into a Date by TimeUtil.createDateFromYear before it is
		// stored as a year-typed extension.
		Integer jahr = converter.convertJahrDerLetztenUntersuchung();
		ExtensionUtil.addYearExtension(ext, "jahr_der_letzten_Untersuchung", TimeUtil.createDateFromYear(jahr));

		String nummer = converter.convertNummerLetzterZytologischerBefund();
		ExtensionUtil.addStringExtension(ext, "nummer_letzter_zytologischer_Befund", nummer);

		String gruppe = converter.convertGruppeDesLetztenBefundes();
		ExtensionUtil.addStringExtension(ext, "gruppe_des_letzten_Befundes", gruppe);

	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainKrebsfrueherkennungMaennerAuftrag(converter);
	}
}
