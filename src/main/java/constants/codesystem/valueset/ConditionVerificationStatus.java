/*
 * Represents the six HL7 condition verification statuses, each storing its own system, code,
 * display and version rather than a shared system constant. A static code map backs fromCode and
 * fromCodeableConcept, turning a code or the first coding of a CodeableConcept into a constant.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum ConditionVerificationStatus implements ICodeSystem {

	/**
	 * All six constants pass the same system URL and a null version, so getSystem is identical for
	 * each and getVersion returns null.
	 */
	UNCONFIRMED("http://terminology.hl7.org/CodeSystem/condition-ver-status", "unconfirmed", "Unconfirmed", null),
	PROVISIONAL("http://terminology.hl7.org/CodeSystem/condition-ver-status", "provisional", "Provisional", null),
	DIFFERENTIAL("http://terminology.hl7.org/CodeSystem/condition-ver-status", "differential", "Differential", null),
	CONFIRMED("http://terminology.hl7.org/CodeSystem/condition-ver-status", "confirmed", "Confirmed", null),
	REFUTED("http://terminology.hl7.org/CodeSystem/condition-ver-status", "refuted", "Refuted", null),
	ENTEREDINERROR("http://terminology.hl7.org/CodeSystem/condition-ver-status", "entered-in-error", "Entered in Error", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Filled from values() once all constants exist; a repeated code would make Collectors.toMap
	 * throw IllegalStateException and the enum would fail to load.
	 */
	private static final Map<String, ConditionVerificationStatus> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private ConditionVerificationStatus(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	@Override
	public String getSystem() {
		return this.system;
	}

	@Override
	public String getCode() {
		return this.code;
	}

	@Override
	public String getDisplay() {
		return this.display;
	}

	@Override
	public String getVersion() {
		return this.version;
	}

	@Override
	public String toString() {
		return this.display;
	}

	/**
	 * Use this in place of valueOf. Unknown or null input returns null.
	 */
	public static ConditionVerificationStatus fromCode(String string) {
		// fromCode("entered-in-error") gives ENTEREDINERROR; the display "Entered in Error" gives
		// null.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Uses the first coding only, with its system unchecked.
	 */
	public static ConditionVerificationStatus fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
