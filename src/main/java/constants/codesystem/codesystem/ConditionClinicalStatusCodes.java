/*
 * Pairs each condition clinical-status code with its display text and the shared code-system URL,
 * which are exposed through the ICodeSystem getters. Lookups by a code string, or by the first
 * coding of a CodeableConcept, go through one map that is built when the enum class loads.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum ConditionClinicalStatusCodes implements ICodeSystem {

	ACTIVE("active", "Active"),
	RECURRENCE("recurrence", "Recurrence"),
	RELAPSE("relapse", "Relapse"),
	INACTIVE("inactive", "Inactive"),
	REMISSION("remission", "Remission"),
	RESOLVED("resolved", "Resolved");

	private static final String SYSTEM = "http://terminology.hl7.org/CodeSystem/condition-clinical";
	private final String code, display;

	ConditionClinicalStatusCodes(String code, String display) {
		this.code = code;
		this.display = display;
	}

	@Override
	public String getSystem() {
		return SYSTEM;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getDisplay() {
		return display;
	}

	@Override
	public String getVersion() {
		return null;
	}

	@Override
	public String toString() {
		return display;
	}

	/**
	 * Built after every constant exists; Collectors.toMap throws on two equal codes, so adding a
	 * constant with an existing code makes the enum fail to load.
	 */
	private static final Map<String, ConditionClinicalStatusCodes> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static ConditionClinicalStatusCodes fromCode(final String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static ConditionClinicalStatusCodes fromCodeableConcept(CodeableConcept cc) {
		// Only the code of the first coding is looked up and its system is never compared, so a
		// coding with code "active" under any system gives ACTIVE.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
