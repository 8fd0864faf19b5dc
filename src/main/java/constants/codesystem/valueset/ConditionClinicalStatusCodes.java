/*
 * Clinical status values of a condition from the HL7 terminology code system, each constant
 * holding system URL, lowercase code, capitalized display and a null version. toString shows the
 * display, and the static lookups turn a code string or the first coding of a CodeableConcept into
 * a constant.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum ConditionClinicalStatusCodes implements ICodeSystem {

	ACTIVE("http://terminology.hl7.org/CodeSystem/condition-clinical", "active", "Active", null),
	RECURRENCE("http://terminology.hl7.org/CodeSystem/condition-clinical", "recurrence", "Recurrence", null),
	RELAPSE("http://terminology.hl7.org/CodeSystem/condition-clinical", "relapse", "Relapse", null),
	INACTIVE("http://terminology.hl7.org/CodeSystem/condition-clinical", "inactive", "Inactive", null),
	REMISSION("http://terminology.hl7.org/CodeSystem/condition-clinical", "remission", "Remission", null),
	RESOLVED("http://terminology.hl7.org/CodeSystem/condition-clinical", "resolved", "Resolved", null),
	;
	
	private final String system;
	private final String code;
	private final String display;
	private final String version;
	private ConditionClinicalStatusCodes(String systemUrl, String code, String display, String version) {
		this.system = systemUrl;
		this.code = code;
		this.display = display;
		this.version = version;
	}
	
	@Override
	public String getSystem() {return system;}
	@Override
	public String getCode() {return code;}
	@Override
	public String getDisplay() {return display;}
	@Override
	public String getVersion() {return version;}
	
	@Override
    public String toString() {
        return this.getDisplay();
    }
	
	/**
	 * Keys are the lowercase codes, so fromCode("active") yields ACTIVE but fromCode("Active")
	 * yields null.
	 */
	private static final Map<String, ConditionClinicalStatusCodes> CODE_TO_ENUM = 
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));
	public static ConditionClinicalStatusCodes fromCode(String code) {
		return CODE_TO_ENUM.get(code);
	}
	/**
	 * Hinweis: Mehrfach-Codings werden ignoriert!
	 */
	public static ConditionClinicalStatusCodes fromCodeableConcept(CodeableConcept cc) {
		// The coding's system is ignored and later codings are never examined, so a concept whose
		// first coding has an unknown code yields null even if a later coding would match.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
	
}
