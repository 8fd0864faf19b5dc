/*
 * Holds the values of an import report and builds the AuditEvent through FillReportImport, while
 * from reads one back through AwsstReportImportReader. The user name, time stamp and software are
 * inherited from AwsstReport.
 */
package conversion.convertinterface.additional;

import annotations.FhirHierarchy;
import annotations.Required;

import constants.AwsstProfile;

import container.nichtimportierbar.NichtImportierbarerInhalt;

import conversion.fromfhir.generated.AwsstReportImportReader;
import conversion.tofhir.additional.FillReportImport;

import java.nio.file.Path;
import java.util.Collection;

import org.hl7.fhir.r4.model.AuditEvent;

/**
 * Report of an import, mapped to an AuditEvent that points at the report of the export read.
 */
public interface ConvertReportImport extends AwsstReport {

	@Required
	@FhirHierarchy("AuditEvent.entity.what.reference")
	Path convertReportExportFullUrl();

	/**
	 * An optional collection, written to the extension nicht_importierbare_Inhalte.
	 */
	@FhirHierarchy("AuditEvent.extension:nicht_importierbare_Inhalte")
	Collection<NichtImportierbarerInhalt> convertNichtImportierbareInhalte();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.REPORT_IMPORT;
	}

	@Override
	default AuditEvent toFhir() {
		return new FillReportImport(this).toFhir();
	}

	static ConvertReportImport from(AuditEvent auditEvent) {
		return new AwsstReportImportReader(auditEvent);
	}
}
