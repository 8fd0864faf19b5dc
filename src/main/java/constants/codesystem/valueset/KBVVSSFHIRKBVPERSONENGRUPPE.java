/*
 * Lists six codes of one FHIR code system, 00 and 04 to 09, each with its system URI, code, short
 * display and a null version. fromCode and fromCodeableConcept resolve codes through a static map
 * built from values().
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSSFHIRKBVPERSONENGRUPPE implements ICodeSystem {
 
	NICHT_GESETZT00("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_PERSONENGRUPPE","00","nicht gesetzt",null),
	SOZ04("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_PERSONENGRUPPE","04","SOZ",null),
	BVG06("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_PERSONENGRUPPE","06","BVG",null),
	SVA107("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_PERSONENGRUPPE","07","SVA1",null),
	SVA208("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_PERSONENGRUPPE","08","SVA2",null),
	/**
	 * Codes 01 to 03 have no constant, so fromCode("02") returns null just like any unknown
	 * string.
	 */
	ASY09("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_PERSONENGRUPPE","09","ASY",null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSSFHIRKBVPERSONENGRUPPE(String system,String code,String display,String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	@Override
	public String getSystem() {
		return system;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getDisplay() {
		return display;
	}

	/**
	 * Every constant passes null for the version, so callers must not expect a version string.
	 */
	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public String toString() {
		return display;
	}

	private static final Map<String,KBVVSSFHIRKBVPERSONENGRUPPE> CODE_TO_ENUM =
			Stream.of(KBVVSSFHIRKBVPERSONENGRUPPE.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVVSSFHIRKBVPERSONENGRUPPE fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}
	
	/**
	 * Only the first coding is consulted, and its system is ignored. A null concept throws
	 * NullPointerException.
	 */
	public static KBVVSSFHIRKBVPERSONENGRUPPE fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
