/*
 * Builds a FHIR DiagnosticReport that groups the results of a cytological finding. convertSpecific
 * sets a final status, the fixed ZYTOLOGISCHER_BEFUND code, the patient subject and then one
 * result reference per element from the converter. A missing patient id or an empty element set
 * logs an error and throws an AwsstException, leaving the report only partly filled.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import container.idprofile.AwsstReference;
import container.krebsfrueherkennung.ZytologischerBefundErgebnisRef;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefund;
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

public class FillKrebsfrueherkennungFrauenZytologischerBefund extends FillResource<DiagnosticReport>
{
	/**
	 * One report per filler instance; convertSpecific fills and returns this same object.
	 */
	private DiagnosticReport diagnosticReport = new DiagnosticReport();
	private ConvertKrebsfrueherkennungFrauenZytologischerBefund converter;

	private static final Logger LOG = LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenZytologischerBefund.class);

	public FillKrebsfrueherkennungFrauenZytologischerBefund(ConvertKrebsfrueherkennungFrauenZytologischerBefund converter)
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
		// The report is always marked final; no input changes the status.
		diagnosticReport.setStatus(DiagnosticReport.DiagnosticReportStatus.FINAL);
	}

	private void convertCode()
	{
		diagnosticReport.setCode(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.ZYTOLOGISCHER_BEFUND));
	}

	private void convertSubject()
	{
		String id = converter.convertPatientId();
		if (NullOrEmptyUtil.isNullOrEmpty(id))
		{
			LOG.error("Referenz zu Patient darf nicht null sein");
			throw new AwsstException();
		}
		this.diagnosticReport.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	private void convertResult()
	{
		Set<ZytologischerBefundErgebnisRef> elemente = converter.convertZytologischerBefundElemente();
		// An empty set is rejected because the report would then list no results; a single element
		// gives a single result reference.
		if (elemente.isEmpty())
		{
			LOG.error("Diese Ressource macht ohne Elemente keinen Sinn");
			throw new AwsstException();
		}
		// Results follow the set's iteration order, and because it is a Set, equal elements appear
		// only once.
		for (ZytologischerBefundErgebnisRef ref : elemente)
		{
			diagnosticReport.addResult(ref.toReference());
		}
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative()
	{
		return NarrativeHelper.obtainKrebsfrueherkennungFrauenZytologischerBefund(converter);
	}
}
