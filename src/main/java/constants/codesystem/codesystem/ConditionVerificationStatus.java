/*
 * Pairs each condition verification-status code with its display text and the shared code-system
 * URL, and maps a code string or the first coding of a CodeableConcept back to its constant. Both
 * lookups go through one static map that is filled from values() when the enum class loads.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum ConditionVerificationStatus implements ICodeSystem {

	UNCONFIRMED("unconfirmed", "Unconfirmed"),
	PROVISIONAL("provisional", "Provisional"),
	DIFFERENTIAL("differential", "Differential"),
	CONFIRMED("confirmed", "Confirmed"),
	REFUTED("refuted", "Refuted"),
	/**
	 * The code is hyphenated and the constant name is not, so lookups must pass
	 * "entered-in-error"; "ENTEREDINERROR" gives null.
	 */
	ENTEREDINERROR("entered-in-error", "Entered in Error");

	private static final String SYSTEM = "http://terminology.hl7.org/CodeSystem/condition-ver-status";
	private final String code, display;

	ConditionVerificationStatus(String code, String display) {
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
		// No version is attached to these codes, so callers always get null here.
		return null;
	}

	@Override
	public String toString() {
		return display;
	}

	/**
	 * Collectors.toMap rejects repeated keys, so every code in the list must stay unique or class
	 * loading fails.
	 */
	private static final Map<String, ConditionVerificationStatus> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static ConditionVerificationStatus fromCode(final String string) {
		// The key match is exact and case-sensitive: "confirmed" gives CONFIRMED, while
		// "Confirmed" or an unlisted code gives null.
		return CODE_TO_ENUM.get(string);
	}

	public static ConditionVerificationStatus fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
