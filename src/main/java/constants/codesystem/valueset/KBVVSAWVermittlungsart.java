/*
 * Maps the five arrangement kinds to FHIR codings whose codes are the strings "1" to "5". A static
 * map keyed by code resolves a code string or CodeableConcept back to the constant. Every constant
 * shares one system URI and has a null version.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWVermittlungsart implements ICodeSystem {

	TSSTERMINFALL1("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart", "1", "TSS-Terminfall", null),
	TSSAKUTFALL2("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart", "2", "TSS-Akutfall", null),
	HAVERMITTLUNGSFALL3("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart", "3", "HA-Vermittlungsfall", null),
	OFFENE_SPRECHSTUNDE_NACH_ANWENDUNG_DER_BEGRENZUNGSREGELUNG4("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart", "4", "Offene Sprechstunde nach Anwendung der Begrenzungsregelung", null),
	NEUPATIENT5("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart", "5", "Neupatient", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Built once at class initialization from all constants. toMap rejects duplicate keys, so a
	 * new constant reusing a code such as "3" would make the class fail to load.
	 */
	private static final Map<String, KBVVSAWVermittlungsart> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVVSAWVermittlungsart(String system, String code, String display, String version) {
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
		// Returns the display text, so TSSAKUTFALL2 prints as "TSS-Akutfall", not as its constant
		// name or its code "2".
		return this.display;
	}

	/**
	 * Use this in place of valueOf. Unknown or null input returns null.
	 */
	public static KBVVSAWVermittlungsart fromCode(String string) {
		// Codes are compared as strings, not numbers: "2" gives TSSAKUTFALL2, but "02" or " 2"
		// give null.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Uses the first coding only, with its system unchecked.
	 */
	public static KBVVSAWVermittlungsart fromCodeableConcept(CodeableConcept cc) {
		// A null cc throws NullPointerException before any lookup.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
