/*
 * Enumerates billing areas for cost bearers as enum constants with system URI, two-digit code,
 * display and a null version, and resolves codes back to constants. The constants use two
 * different system URIs, but the static lookup map is keyed on the code alone. That map is built
 * from values() after all constants exist and serves fromCode and fromCodeableConcept, which
 * return null for unknown codes.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKostentraegerAbrechnungsbereich implements ICodeSystem {
	/**
	 * This constant carries a different system URI from all the others. Because lookups key on
	 * code alone, "90" resolves here whatever system the caller's coding names.
	 */
	SONSTIGE_KOSTENTRAEGER90("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Kostentraeger-Abrechnungsbereich", "90", "Sonstige_Kostentraeger", null),
	PRIMRABRECHNUNG00("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH", "00", "Primärabrechnung", null),
	SOZIALVERSICHERUNGSABKOMMEN01("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH", "01", "Sozialversicherungsabkommen", null),
	BUNDESVERSORGUNGSGESETZ02("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH", "02", "Bundesversorgungsgesetz", null),
	BUNDESENTSCHDIGUNGSGESETZ03("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH", "03", "Bundesentschädigungsgesetz", null),
	GRENZGNGER04("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH", "04", "Grenzgänger", null),
	RHEINSCHIFFER05("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH", "05", "Rheinschiffer", null),
	SOZIALHILFETRGER06("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH", "06", "Sozialhilfeträger", null),
	BUNDESVERTRIEBENENGESETZ07("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH", "07", "Bundesvertriebenengesetz", null),
	ASYLSTELLE08("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH", "08", "Asylstelle", null),
	SCHWANGERSCHAFTSABBRUCH09("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH", "09", "Schwangerschaftsabbruch", null),
	/**
	 * Codes are two-character strings with a leading zero, and there is no "10". So fromCode("05")
	 * gives RHEINSCHIFFER05, while fromCode("5") or fromCode("10") gives null.
	 */
	WOHNAUSLNDER11("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH", "11", "Wohnausländer", null)
	;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWKostentraegerAbrechnungsbereich(final String system, final String code, final String display, final String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	/**
	 * Gets the system.
	 */
	@Override
	public String getSystem() {
		return system;
	}

	/**
	 * Gets the code.
	 */
	@Override
	public String getCode() {
		return code;
	}

	/**
	 * Gets the display.
	 */
	@Override
	public String getDisplay() {
		return display;
	}

	/**
	 * Gets the version.
	 */
	@Override
	public String getVersion() {
		// Every constant passes null here, so the version is null throughout.
		return version;
	}

	@Override
	public String toString() {
		// Returns the display, for example "Grenzgänger" for code "04", so the result cannot be
		// passed back to fromCode.
		return display;
	}

	/**
	 * Collecting into a map throws IllegalStateException on a duplicate key, which is why the
	 * codes across both systems must stay distinct.
	 */
	private static final Map<String, KBVVSAWKostentraegerAbrechnungsbereich> CODE_TO_ENUM
		= Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVVSAWKostentraegerAbrechnungsbereich fromCode(final String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Only the first coding's code is read. A code "08" maps to ASYLSTELLE08 regardless of the
	 * coding's system. A null cc throws NullPointerException.
	 */
	public static KBVVSAWKostentraegerAbrechnungsbereich fromCodeableConcept(final CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
