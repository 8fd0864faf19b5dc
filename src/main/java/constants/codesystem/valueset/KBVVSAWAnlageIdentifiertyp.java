/*
 * Enumerates the identifier types allowed for an attachment, each constant carrying a code system
 * URL, a code, a display text and a version, which is null for every entry here. A static map
 * built once from all constants lets fromCode and fromCodeableConcept turn an incoming code string
 * back into its constant, while the getters and toString read the stored values. The set mixes two
 * systems: the first two entries use a KBV code system and the rest use HL7 v2-0203 codes.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWAnlageIdentifiertyp implements ICodeSystem {

	SPEZIFIKATIONSVERSION(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlage_Identifiertyp",
			"Spezifikationsversion", "Spezifikationsversion", null),

	BEZEICHNUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlage_Identifiertyp", "Bezeichnung",
			"Bezeichnung", null),

	/**
	 * The HL7 v2-0203 entries carry an empty display, so toString returns empty text for them and
	 * only the code tells them apart.
	 */
	DL("http://terminology.hl7.org/CodeSystem/v2-0203", "DL", "",
			null),

	PPN("http://terminology.hl7.org/CodeSystem/v2-0203", "PPN", "",
			null),

	BRN("http://terminology.hl7.org/CodeSystem/v2-0203", "BRN", "",
			null),

	MR("http://terminology.hl7.org/CodeSystem/v2-0203", "MR", "",
			null),

	MCN("http://terminology.hl7.org/CodeSystem/v2-0203", "MCN", "",
			null),

	EN("http://terminology.hl7.org/CodeSystem/v2-0203", "EN", "",
			null),

	TAX("http://terminology.hl7.org/CodeSystem/v2-0203", "TAX", "",
			null),

	NIIP("http://terminology.hl7.org/CodeSystem/v2-0203", "NIIP", "",
			null),

	PRN("http://terminology.hl7.org/CodeSystem/v2-0203", "PRN", "",
			null),

	MD("http://terminology.hl7.org/CodeSystem/v2-0203", "MD", "",
			null),

	DR("http://terminology.hl7.org/CodeSystem/v2-0203", "DR", "",
			null),

	ACSN("http://terminology.hl7.org/CodeSystem/v2-0203", "ACSN", "",
			null),

	UDI("http://terminology.hl7.org/CodeSystem/v2-0203", "UDI", "",
			null),

	SNO("http://terminology.hl7.org/CodeSystem/v2-0203", "SNO", "",
			null),

	SB("http://terminology.hl7.org/CodeSystem/v2-0203", "SB", "",
			null),

	PLAC("http://terminology.hl7.org/CodeSystem/v2-0203", "PLAC", "",
			null),

	FILL("http://terminology.hl7.org/CodeSystem/v2-0203", "FILL", "",
			null),

	JHN("http://terminology.hl7.org/CodeSystem/v2-0203", "JHN", "",
			null),;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Built after all constants exist and keyed by code alone; Collectors.toMap throws on a
	 * duplicate key, so two entries sharing a code, even under different systems, would make class
	 * initialisation fail.
	 */
	private static final Map<String, KBVVSAWAnlageIdentifiertyp> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVVSAWAnlageIdentifiertyp(
		String system,
		String code,
		String display,
		String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	public String getSystem() {
		return this.system;
	}

	public String getCode() {
		return this.code;
	}

	public String getDisplay() {
		return this.display;
	}

	public String getVersion() {
		return this.version;
	}

	public String toString() {
		return this.display;
	}

	/**
	 * Use this in place of valueOf.
	 *
	 * @param string
	 *            real enum item string value,
	 * 
	 * @return KBVVSAWAnlageIdentifiertyp
	 */
	public static KBVVSAWAnlageIdentifiertyp fromCode(String string) {
		// Exact, case-sensitive match on the code; a code not listed, such as "XX", yields null
		// rather than an exception.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * @param cc
	 *            CodeableConcept
	 * @return KBVVSAWAnlageIdentifiertyp
	 */
	public static KBVVSAWAnlageIdentifiertyp fromCodeableConcept(CodeableConcept cc) {
		// Only the first coding's code is matched and its system is ignored, so any coding with
		// code "MR" resolves to MR; a null concept throws NullPointerException.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
