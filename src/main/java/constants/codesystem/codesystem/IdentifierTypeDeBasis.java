/*
 * Maps the four identifier type codes of the identifier-type-de-basis code system to enum
 * constants, each holding its code and display under one shared system URL. A static map built
 * from values() turns a code string, or the first coding of a CodeableConcept, back into its
 * constant.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Identifier types of the German base profiles that the identifiers of this library use.
 */
public enum IdentifierTypeDeBasis implements ICodeSystem {
	GKV("GKV", "Gesetzliche Krankenversicherung"),
	PKV("PKV", "Private Krankenversicherung"),
	KZVA("KZVA", "KZV-Abrechnungsnummer"),
	ZANR("ZANR", "Zahnarztnummer");

	private static final String SYSTEM = "http://fhir.de/CodeSystem/identifier-type-de-basis";

	private final String code;
	private final String display;

	IdentifierTypeDeBasis(final String code, final String display) {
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

	/**
	 * Filled from values() once all constants exist. Collectors.toMap throws IllegalStateException
	 * on a repeated code, so two constants sharing a code would stop the enum from loading.
	 */
	private static final Map<String, IdentifierTypeDeBasis> CODE_TO_ENUM =
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static IdentifierTypeDeBasis fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * A null concept throws. A missing coding or an unknown code yields null.
	 */
	public static IdentifierTypeDeBasis fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	/**
	 * Same value as getSystem, but reachable without a constant.
	 */
	public static String getSystemUrl() {
		return SYSTEM;
	}

}
