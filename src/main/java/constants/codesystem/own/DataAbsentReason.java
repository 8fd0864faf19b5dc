/*
 * Lists the fifteen codes of HL7 data-absent-reason as enum constants, each with its hyphenated
 * code and display under one system URL. A static map keyed by code lets fromCode and
 * fromCodeableConcept turn a string, or the first coding of a CodeableConcept, back into a
 * constant.
 */
package constants.codesystem.own;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * HL7 data-absent-reason. It is kept here because the HL7 code system is not among the KBV
 * dependencies that the generators read.
 */
public enum DataAbsentReason implements ICodeSystem {
	UNKNOWN("unknown", "Unknown"),
	ASKEDUNKNOWN("asked-unknown", "Asked But Unknown"),
	TEMPUNKNOWN("temp-unknown", "Temporarily Unknown"),
	NOTASKED("not-asked", "Not Asked"),
	ASKEDDECLINED("asked-declined", "Asked But Declined"),
	MASKED("masked", "Masked"),
	NOTAPPLICABLE("not-applicable", "Not Applicable"),
	UNSUPPORTED("unsupported", "Unsupported"),
	ASTEXT("as-text", "As Text"),
	ERROR("error", "Error"),
	NOTANUMBER("not-a-number", "Not a Number (NaN)"),
	NEGATIVEINFINITY("negative-infinity", "Negative Infinity (NINF)"),
	POSITIVEINFINITY("positive-infinity", "Positive Infinity (PINF)"),
	NOTPERFORMED("not-performed", "Not Performed"),
	NOTPERMITTED("not-permitted", "Not Permitted");

	private static final String SYSTEM = "http://terminology.hl7.org/CodeSystem/data-absent-reason";

	private final String code;
	private final String display;

	DataAbsentReason(final String code, final String display) {
		this.code = code;
		this.display = display;
	}

	@Override
	public String getSystem() {
		return SYSTEM;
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
		return null;
	}

	@Override
	public String toString() {
		return this.display;
	}

	private static final Map<String, DataAbsentReason> CODE_TO_ENUM =
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * Lookup uses the hyphenated code: fromCode("asked-unknown") gives ASKEDUNKNOWN, while the
	 * constant name "ASKEDUNKNOWN" or the display "Asked But Unknown" gives null.
	 */
	public static DataAbsentReason fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * A null concept throws. A missing coding or an unknown code yields null.
	 */
	public static DataAbsentReason fromCodeableConcept(CodeableConcept cc) {
		// Only the first coding counts and its system is not checked; a concept whose first coding
		// is "masked" resolves to MASKED even if a later coding differs.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
