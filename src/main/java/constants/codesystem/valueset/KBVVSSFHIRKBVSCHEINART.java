/*
 * Holds the KBV treatment-form codes as enum constants carrying system URI, code, display and
 * version. A static map keyed by code resolves received code strings or CodeableConcepts to them.
 * Codes are digit strings of two or four characters. Several constants share a display text, so
 * the code is the only value that tells every constant apart.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSSFHIRKBVSCHEINART implements ICodeSystem {

	/**
	 * Code "00" and code "0101" carry the same display "ambulante Behandlung"; they stay distinct
	 * only through their codes.
	 */
	AMBULANTE_BEHANDLUNG00("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "00", "ambulante Behandlung", null),
	/**
	 * The four-digit codes 0101 to 0104 sit beside two-digit codes; a lookup of "01" or "101"
	 * matches neither.
	 */
	AMBULANTE_BEHANDLUNG0101("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "0101", "ambulante Behandlung", null),
	BERWEISUNG0102("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "0102", "Überweisung", null),
	/**
	 * The display "Belegärztliche Behandlung" appears again under code "30", so toString cannot
	 * tell these two apart.
	 */
	BELEGRZTLICHE_BEHANDLUNG0103("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "0103", "Belegärztliche Behandlung", null),
	NOTFALLVERTRETUNG0104("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "0104", "Notfall/Vertretung", null),
	/**
	 * Codes jump from 0104 to 20, and within the two-digit range 22, 25, 29 and 33 to 40 are not
	 * listed, so fromCode returns null for them.
	 */
	SELBSTAUSSTELLUNG20("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "20", "Selbstausstellung", null),
	AUFTRAGSLEISTUNGEN21("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "21", "Auftragsleistungen", null),
	KONSILIARUNTERSUCHUNG23("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "23", "Konsiliaruntersuchung", null),
	MITWEITERBEHANDLUNG24("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "24", "Mit-/Weiterbehandlung", null),
	STATIONRE_MITBEHANDLUNG_VERGTUNG_NACH_AMBULANTEN_GRUNDSTZEN26("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "26", "Stationäre Mitbehandlung, Vergütung nach ambulanten Grundsätzen", null),
	BERWEISUNGSABRECHNUNGSSCHEIN_FR_LABORATORIUMSUNTERSUCHUNGEN_ALS_AUFTRAGSLEISTUNG27("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "27", "Überweisungs-/Abrechnungsschein für Laboratoriumsuntersuchungen als Auftragsleistung", null),
	ANFORDERUNGSCHEIN_FR_LABORATORIUMSUNTERSUCHUNGEN_BEI_LABORGEMEINSCHAFTEN28("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "28", "Anforderungschein für Laboratoriumsuntersuchungen bei Laborgemeinschaften", null),
	BELEGRZTLICHE_BEHANDLUNG30("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "30", "Belegärztliche Behandlung", null),
	BELEGRZTLICHE_MITBEHANDLUNG31("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "31", "Belegärztliche Mitbehandlung", null),
	URLAUBSKRANKHEITSVERTRETUNG_BEI_BELEGRZTLICHER_BEHANDLUNG32("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "32", "Urlaubs-/Krankheitsvertretung bei belegärztlicher Behandlung", null),
	RZTLICHER_NOTFALLDIENST41("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "41", "Ärztlicher Notfalldienst", null),
	URLAUBSKRANKHEITSVERTRETUNG42("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "42", "Urlaubs-/Krankheitsvertretung", null),
	NOTFALL43("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "43", "Notfall", null),
	NOTFALLDIENST_MIT_TAXI44("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "44", "Notfalldienst mit Taxi", null),
	NOTARZTRETTUNGSWAGEN45("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "45", "Notarzt-/Rettungswagen", null),
	ZENTRALER_NOTFALLDIENST46("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART", "46", "Zentraler Notfalldienst", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Built once at class initialization from all 21 constants. toMap throws on a duplicate key,
	 * so reusing a code such as "43" would make the class fail to load.
	 */
	private static final Map<String, KBVVSSFHIRKBVSCHEINART> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * Every constant passes null as version, so getVersion returns null for all of them.
	 */
	private KBVVSSFHIRKBVSCHEINART(String system, String code, String display, String version) {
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
		// Returns the display, so NOTFALL43 prints as "Notfall" rather than "43".
		return this.display;
	}

	/**
	 * Use this in place of valueOf. Unknown or null input returns null.
	 */
	public static KBVVSSFHIRKBVSCHEINART fromCode(String string) {
		// Codes are compared as strings with leading zeros kept: "00" finds
		// AMBULANTE_BEHANDLUNG00, while "0" or "000" return null.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Uses the first coding only, with its system unchecked.
	 */
	public static KBVVSSFHIRKBVSCHEINART fromCodeableConcept(CodeableConcept cc) {
		// A null cc throws NullPointerException before any lookup.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
