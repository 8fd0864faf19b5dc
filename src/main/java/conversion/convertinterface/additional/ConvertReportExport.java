/*
 * Holds the values of an export report and turns them into an AuditEvent through FillReportExport,
 * while from reads an AuditEvent back through AwsstReportExportReader. The user name, time stamp
 * and software come from AwsstReport.
 */
package conversion.convertinterface.additional;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import container.datenbereicheinschraenkung.Datenbereich;

import conversion.fromfhir.generated.AwsstReportExportReader;
import conversion.tofhir.additional.FillReportExport;

import java.util.Set;

import org.hl7.fhir.r4.model.AuditEvent;

/**
 * Report of an export, mapped to an AuditEvent. Without any Datenbereich the export counts as
 * complete.
 */
public interface ConvertReportExport extends AwsstReport {

	@FhirHierarchy("AuditEvent.entity")
	Set<Datenbereich> convertDatenbereich();

	/**
	 * This is a primitive boolean, so it always returns true or false and never null.
	 */
	@FhirHierarchy("AuditEvent.purposeOfEvent")
	boolean convertIstTestExport();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.REPORT_EXPORT;
	}

	@Override
	default AuditEvent toFhir() {
		return new FillReportExport(this).toFhir();
	}

	static ConvertReportExport from(AuditEvent auditEvent) {
		return new AwsstReportExportReader(auditEvent);
	}
}
