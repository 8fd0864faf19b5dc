/*
 * Maps seven codes of one FHIR code system to constants, each holding a code and a display.
 * Incoming codes are resolved through a map built once from values() when the enum loads, and
 * lookups return null for codes not listed here.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWUeberweisungKHEinweisungKategorien implements ICodeSystem {
	DIAGNOSE_VERDACHTSDIAGNOSE("Diagnose_Verdachtsdiagnose", "Diagnose Verdachtsdiagnose"),
	BEFUND_MEDIKATION("Befund_Medikation", "Befund Medikation"),
	UNTERSUCHUNGSERGEBNISSE("Untersuchungsergebnisse", "Untersuchungsergebnisse"),
	AUSNAHMEINDIKATION("Ausnahmeindikation", "Ausnahmeindikation"),
	BISHERIGE_MASSNAHMEN("Bisherige_Massnahmen", "Bisherige Massnahmen"),
	/**
	 * Unlike its siblings, this code uses a hyphen, "OP-Datum", which fromCode needs verbatim;
	 * "OP_Datum" returns null.
	 */
	OPDATUM("OP-Datum", "OP-Datum"),
	AUFTRAG_FRAGESTELLUNG("Auftrag_Fragestellung", "Auftrag Fragestellung");


	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Kategorien";

	private final String code;
	private final String display;

	KBVCSAWUeberweisungKHEinweisungKategorien(final String code, final String display) {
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
	 * Collectors.toMap rejects duplicate keys, so each new constant needs a code not used above,
	 * or the enum fails to initialise.
	 */
	private static final Map<String, KBVCSAWUeberweisungKHEinweisungKategorien> CODE_TO_ENUM =
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVCSAWUeberweisungKHEinweisungKategorien fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Only the first Coding's code is used, regardless of its system, and an unmatched code gives
	 * null.
	 */
	public static KBVCSAWUeberweisungKHEinweisungKategorien fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
