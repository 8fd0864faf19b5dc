/*
 * Fills a FHIR DiagnosticReport for the 2020 cytological finding: status final, code
 * ZYTOLOGISCHER_BEFUND_2020, the patient as subject and one result reference for each
 * ZytologischerBefund2020ErgebnisRef the converter returns. The patient and result steps log and
 * throw an AwsstException on a missing id or an empty set, so the first failure stops
 * convertSpecific with the report only partly filled.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import container.idprofile.AwsstReference;
import container.krebsfrueherkennung.ZytologischerBefund2020ErgebnisRef;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefund2020;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.DiagnosticReport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.exception.AwsstException;
import util.fhir.CodeableConceptUtil;

public class FillKrebsfrueherkennungFrauenZytologischerBefund2020 extends FillResource<DiagnosticReport>
{
	/**
	 * Created with the filler and returned by convertSpecific, so each instance yields one report.
	 */
	private DiagnosticReport diagnosticReport = new DiagnosticReport();
	private ConvertKrebsfrueherkennungFrauenZytologischerBefund2020 converter;

	private static final Logger LOG = LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenZytologischerBefund2020.class);

	public FillKrebsfrueherkennungFrauenZytologischerBefund2020(ConvertKrebsfrueherkennungFrauenZytologischerBefund2020 converter)
	{
		super(converter);
		this.converter = converter;
	}

	@Override
	public DiagnosticReport convertSpecific()
	{
		convertStatus();
		convertCode();
		convertSubject();
		convertResult();
		return diagnosticReport;
	}

	private void convertStatus()
	{
		diagnosticReport.setStatus(DiagnosticReport.DiagnosticReportStatus.FINAL);
	}

	private void convertCode()
	{
		// The code is a fixed constant, so every report built here carries the same code
		// regardless of input.
		diagnosticReport.setCode(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.ZYTOLOGISCHER_BEFUND_2020));
	}

	private void convertSubject()
	{
		String id = converter.convertPatientId();
		if (NullOrEmptyUtil.isNullOrEmpty(id))
		{
			LOG.error("Referenz zu Patient darf nicht null sein");
			throw new AwsstException();
		}
		// The id is wrapped as a reference to the patient profile; a null or empty id never gets
		// this far.
		this.diagnosticReport.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	private void convertResult()
	{
		Set<ZytologischerBefund2020ErgebnisRef> elemente = converter.convertZytologischerBefundElemente();
		if (elemente.isEmpty())
		{
			LOG.error("Diese Ressource macht ohne Elemente keinen Sinn");
			throw new AwsstException();
		}
		for (ZytologischerBefund2020ErgebnisRef ref : elemente)
		{
			diagnosticReport.addResult(ref.toReference());
		}
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative()
	{
		return NarrativeHelper.obtainKrebsfrueherkennungFrauenZytologischerBefund2020(converter);
	}
}
