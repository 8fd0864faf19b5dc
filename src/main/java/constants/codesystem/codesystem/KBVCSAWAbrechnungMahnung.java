/*
 * Models reminder levels of the KBV Abrechnung_Mahnung code system, each constant holding a digit
 * code and a display such as "1. Mahnung" under one system URL. A static map resolves a code
 * string, or the first coding of a CodeableConcept, back to its constant.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Mahnstufe of a Mahnung, the codes "1" to "5".
 */
public enum KBVCSAWAbrechnungMahnung implements ICodeSystem {
	_1("1", "1. Mahnung"),
	_2("2", "2. Mahnung"),
	_3("3", "3. Mahnung"),
	_4("4", "4. Mahnung"),
	_5("5", "5. Mahnung");

	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Abrechnung_Mahnung";

	private final String code;
	private final String display;

	KBVCSAWAbrechnungMahnung(final String code, final String display) {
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

	/**
	 * Returns the display, for example "5. Mahnung" for _5, not the code.
	 */
	@Override
	public String toString() {
		return this.display;
	}

	private static final Map<String, KBVCSAWAbrechnungMahnung> CODE_TO_ENUM =
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * The code is text, so fromCode("3") gives _3, while "03", " 3" or "6" give null; no numeric
	 * parsing takes place.
	 */
	public static KBVCSAWAbrechnungMahnung fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * A null concept throws. A missing coding or an unknown code yields null.
	 */
	public static KBVCSAWAbrechnungMahnung fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
