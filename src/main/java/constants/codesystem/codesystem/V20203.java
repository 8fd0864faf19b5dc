/*
 * Wraps five codes of the HL7 v2 table 0203 code system as enum constants with code and English
 * display, sharing one system URL. A static map from code to constant backs fromCode and
 * fromCodeableConcept.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Identifier types of the HL7 v2 table 0203 that the identifiers of this library use.
 */
public enum V20203 implements ICodeSystem {
	XX("XX", "Organization identifier"),
	BSNR("BSNR", "Primary physician office number"),
	NIIP("NIIP", "National Insurance Payor Identifier (Payor)"),
	LANR("LANR", "Lifelong physician number"),
	DN("DN", "Doctor number");

	private static final String SYSTEM = "http://terminology.hl7.org/CodeSystem/v2-0203";

	private final String code;
	private final String display;

	V20203(final String code, final String display) {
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

	private static final Map<String, V20203> CODE_TO_ENUM =
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * Only these five codes resolve, matched case-sensitively: "BSNR" gives BSNR, "bsnr" gives
	 * null.
	 */
	public static V20203 fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * A null concept throws. A missing coding or an unknown code yields null.
	 */
	public static V20203 fromCodeableConcept(CodeableConcept cc) {
		// Only the first coding is read and its system is not compared, so a coding with code "XX"
		// from another system still yields XX.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
