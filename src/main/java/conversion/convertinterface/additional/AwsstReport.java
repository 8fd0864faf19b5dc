package conversion.convertinterface.additional;

import annotations.CollectiveInterface;
import annotations.FhirHierarchy;
import annotations.Required;

import conversion.convertinterface.AwsstResource;

import java.util.Date;

/**
 * Values shared by the export and the import report, both written as an AuditEvent.
 */
@CollectiveInterface
public interface AwsstReport extends AwsstResource {

	/**
	 * The software is contained in the AuditEvent and named as its first agent.
	 */
	@Required
	@FhirHierarchy("AuditEvent.contained")
	ConvertHerstellerSoftware convertHerstellerSoftware();

	@Required
	@FhirHierarchy("AuditEvent.agent.name")
	String convertNameBenutzer();

	@Required
	@FhirHierarchy("AuditEvent.recorded")
	Date convertZeitstempel();
}
