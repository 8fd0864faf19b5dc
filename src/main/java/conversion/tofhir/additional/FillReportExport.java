/*
 * Fills the export AuditEvent. convertSpecific runs the shared FillReport steps plus the
 * export-specific type, purpose and entities on the inherited auditEvent, and the narrative comes
 * from NarrativeHelper.
 */
package conversion.tofhir.additional;

import container.datenbereicheinschraenkung.Datenbereich;

import conversion.convertinterface.additional.ConvertReportExport;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.AuditEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.CodingUtil;

/**
 * 
 * class to convert an Filler class to the fhir equivalent (object of fhir equivalent is created in the given method)
 * 
 *
 */
public class FillReportExport extends FillReport {

	private ConvertReportExport converter;

	private static final Logger LOG = LoggerFactory.getLogger(FillReportExport.class);

	public FillReportExport(ConvertReportExport converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public AuditEvent convertSpecific() {
		convertContained();
		convertType();
		convertRecorded();
		convertPurposeOfEvent();
		convertAgent();
		convertSource();
		convertEntity();
		LOG.debug("Finished export");
		return auditEvent;
	}

	private void convertType() {
		// Marks the event with the ISO 21089 lifecycle code "extract".
		auditEvent
				.setType(CodingUtil.prepare("http://terminology.hl7.org/CodeSystem/iso-21089-lifecycle", "extract"));
	}

	private void convertPurposeOfEvent() {

		boolean istTestExport = converter.convertIstTestExport();

		// A test export is tagged with the ActReason code HTEST and any other export with
		// RECORDMGT, so exactly one purpose is added.
		if (istTestExport) {
			auditEvent.addPurposeOfEvent(CodeableConceptUtil.prepare(
					"http://terminology.hl7.org/CodeSystem/v3-ActReason", "HTEST"));
		} else {
			auditEvent.addPurposeOfEvent(CodeableConceptUtil.prepare(
					"http://terminology.hl7.org/CodeSystem/v3-ActReason", "RECORDMGT"));
		}
	}


	private void convertEntity() {
		Set<Datenbereich> set = converter.convertDatenbereich();
		// Each chosen data range becomes one entity. A null or empty set means a full export and
		// falls back to the single entity from Datenbereich.forVollstaendig.
		if (!NullOrEmptyUtil.isNullOrEmpty(set)) {
			for (Datenbereich datenbereich : set) {
				auditEvent.addEntity(datenbereich.toAuditEventEntityComponent());
			}
		} else {
			auditEvent.addEntity(Datenbereich.forVollstaendig().toAuditEventEntityComponent());
		}
	}
	
	
	
	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
	
		return NarrativeHelper.obtainReportExport(converter);
	}

}
