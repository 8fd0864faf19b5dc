/*
 * Enumerates the two-digit region codes of one FHIR code system, from 00 through 98, each constant
 * carrying the shared system URI, its code, a German region name as display and a null version.
 * Constant names end in their code, but lookup never uses the name. The static map keys on the
 * code string, and fromCode or fromCodeableConcept return the matching constant or null. The
 * getters satisfy ICodeSystem, so callers can treat these like the other code systems.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSSFHIRITAWOP implements ICodeSystem {
 
	/**
	 * Code 00 is a real entry, so fromCode("00") returns this constant rather than null.
	 */
	DUMMY_BEI_EGK00("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","00","Dummy bei eGK",null),
	SCHLESWIGHOLSTEIN01("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","01","Schleswig-Holstein",null),
	HAMBURG02("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","02","Hamburg",null),
	BREMEN03("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","03","Bremen",null),
	NIEDERSACHSEN17("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","17","Niedersachsen",null),
	WESTFALENLIPPE20("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","20","Westfalen-Lippe",null),
	NORDRHEIN38("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","38","Nordrhein",null),
	HESSEN46("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","46","Hessen",null),
	KOBLENZ47("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","47","Koblenz",null),
	RHEINHESSEN48("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","48","Rheinhessen",null),
	PFALZ49("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","49","Pfalz",null),
	TRIER50("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","50","Trier",null),
	RHEINLANDPFALZ51("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","51","Rheinland-Pfalz",null),
	BADENWRTTEMBERG52("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","52","Baden-Württemberg",null),
	NORDBADEN55("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","55","Nordbaden",null),
	SDBADEN60("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","60","Südbaden",null),
	NORDWRTTEMBERG61("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","61","Nordwürttemberg",null),
	SDWRTTEMBERG62("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","62","Südwürttemberg",null),
	BAYERN71("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","71","Bayern",null),
	BERLIN72("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","72","Berlin",null),
	SAARLAND73("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","73","Saarland",null),
	MECKLENBURGVORPOMMERN78("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","78","Mecklenburg-Vorpommern",null),
	BRANDENBURG83("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","83","Brandenburg",null),
	SACHSENANHALT88("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","88","Sachsen-Anhalt",null),
	THRINGEN93("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","93","Thüringen",null),
	SACHSEN98("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP","98","Sachsen",null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSSFHIRITAWOP(String system,String code,String display,String version) {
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

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public String toString() {
		return display;
	}

	/**
	 * Enum constants are created before other static fields, so values() is complete here. A
	 * duplicate code would make toMap throw during class initialization.
	 */
	private static final Map<String,KBVVSSFHIRITAWOP> CODE_TO_ENUM =
			Stream.of(KBVVSSFHIRITAWOP.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * Keys are the exact two-character strings, so fromCode("01") finds SCHLESWIGHOLSTEIN01 while
	 * fromCode("1") yields null; callers must keep the leading zero.
	 */
	public static KBVVSSFHIRITAWOP fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}
	
	/**
	 * Takes only the first coding's code and does not compare the system URI, so a coding from
	 * another system with code "72" still maps to BERLIN72.
	 */
	public static KBVVSSFHIRITAWOP fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
