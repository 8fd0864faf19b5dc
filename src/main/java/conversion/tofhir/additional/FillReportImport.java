/*
 * Fills the import AuditEvent. convertSpecific runs the shared FillReport steps, sets the ISO
 * 21089 lifecycle type "receive", links back to the export report and adds one extension for each
 * content item that could not be imported.
 */
package conversion.tofhir.additional;

import container.nichtimportierbar.NichtImportierbarerInhalt;

import conversion.convertinterface.additional.ConvertReportImport;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.AuditEvent;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.fhir.CodingUtil;

/**
 * 
 * class to convert an Filler class to the fhir equivalent (object of fhir equivalent is created in the given method)
 * 
 *
 */
public class FillReportImport extends FillReport {

	private ConvertReportImport converter;

	private static final Logger LOG = LoggerFactory.getLogger(FillReportImport.class);

	public FillReportImport(ConvertReportImport converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public AuditEvent convertSpecific() {
		// Unlike the export, this filler sets no purpose of event.
		convertContained();
		convertType();
		convertRecorded();
		convertAgent();
		convertSource();
		convertEntity();
		convertExtension();
		LOG.debug("here");
		return auditEvent;
	}

	private void convertType() {
		auditEvent.setType(CodingUtil.prepare("http://terminology.hl7.org/CodeSystem/iso-21089-lifecycle", "receive"));
	}

	private void convertEntity() {
		Path ref = converter.convertReportExportFullUrl();
		Objects.requireNonNull(ref, "Referenz zu Report Export wird ben\u00f6tigt");
		// The export report's full URL is required and is stored, as the Path's string form, in
		// the entity's what reference.
		auditEvent.addEntity(new AuditEvent.AuditEventEntityComponent().setWhat(new Reference().setReference(ref.toString())));
	}

	private void convertExtension() {
		Collection<NichtImportierbarerInhalt> collection = converter.convertNichtImportierbareInhalte();
		// A null collection adds no extensions. Otherwise the extensions are added in the
		// collection's iteration order.
		if (collection != null) {
			for (NichtImportierbarerInhalt inhalt : collection) {
				auditEvent.addExtension(inhalt.toExtension());
			}
		}
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainReportImport(converter);
	}

}
