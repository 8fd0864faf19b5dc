/*
 * Lists the types of vehicle for patient transport as enum constants carrying system URI, code,
 * display and a null version, and resolves codes back to constants. After all constants are
 * created, a static map keyed by code is filled from values(). fromCode and fromCodeableConcept
 * read that map and return null for codes not in it.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp implements ICodeSystem {
	/**
	 * The display "Taxi/Mietwagen" differs from the code "Taxi_Mietwagen". Only the code works as
	 * a lookup key.
	 */
	TAXI_MIETWAGEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmitteltyp", "Taxi_Mietwagen",
		"Taxi/Mietwagen", null),
	KRANKENTRANSPORT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmitteltyp", "Krankentransport",
		"Krankentransport", null),
	RETTUNGSWAGEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmitteltyp", "Rettungswagen",
		"Rettungswagen", null),
	/**
	 * The display adds a second term, "Notarztwagen, Notfalleinsatzfahrzeug", while the code stays
	 * "Notarztwagen".
	 */
	NOTARZTWAGEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmitteltyp", "Notarztwagen",
		"Notarztwagen, Notfalleinsatzfahrzeug", null),
	SONSTIGE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmitteltyp", "Sonstige", "Sonstige", null)
	;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp(final String system, final String code, final String display, final String version) {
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
		return version;
	}

	@Override
	public String toString() {
		// Returns the display, so for TAXI_MIETWAGEN and NOTARZTWAGEN the text is not a valid
		// fromCode key.
		return display;
	}

	/**
	 * toMap throws IllegalStateException on a repeated code, so codes must stay unique across
	 * constants.
	 */
	private static final Map<String, KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp> CODE_TO_ENUM
		= Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp fromCode(final String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Reads only the first coding's code and ignores its system. A null cc throws
	 * NullPointerException.
	 */
	public static KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp fromCodeableConcept(final CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
