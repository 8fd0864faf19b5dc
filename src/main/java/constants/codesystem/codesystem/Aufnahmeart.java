package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Klasse zum Verwalten der Codes aus dem Codesystem
 * "http://fhir.de/CodeSystem/Aufnahmeart"
 * 
 */
 
public enum Aufnahmeart implements ICodeSystem {

	/**
	 * Codes equal the constant names here, so valueOf and fromCode agree for known codes. Each
	 * code must stay unique, because building the code map throws on a duplicate key and the enum
	 * then fails to initialize.
	 */
	AOP("AOP", "Ambulantes Operieren"),
	HSA("HSA", "Hochschulambulanz"),
	PIA("PIA", "Psychiatrische Institutsambulanz"),
	SPZ("SPZ", "Sozialpädiatrische Zentren"),
	ASV("ASV", "Ambulante Spezialfachärztliche Versorgung"),
	KIA("KIA", "Spezialambulanz in Kinderkliniken"),
	DRG("DRG", "Diagnosebezogene Fallgruppen"),
	PEPP("PEPP", "Pauschalierendes Entgeltsystem Psychiatrie und Psychosomatik"),
	VNSB("VNSB", "Vor-/Nachstationäre Behandlung"),
	AP("AP", "Ausländische Patienten (nicht EU)"),
	SPB("SPB", "Stationsäquivalente psychiatrische Behandlung"),
	WLU("WLU", "Wahlleistung Unterkunft"),
	WLA("WLA", "Wahlleistung Arzt"),
	PS("PS", "Privatsprechstunge"),
	SZ("SZ", "Selbstzahlerrechnung"),
	IGEL("IGEL", "Medizinische Wahlleistung (IGeL)"),
	KV("KV", "KV-Ermächtigung / Notfallabrechnung"),
	BG("BG", "Berufsgenossenschaft"),
	SL("SL", "sonstige Leistungserbringer"),
	KEK("KEK", "Konsile für externe Krankenhäuser"),
	IA("IA", "Gutachten, Institutsabrechnung"),
	MVZ("MVZ", "Medizinische Versorgungszentren"),
	IV("IV", "integrierte Versorgung"),
	DMP("DMP", "Disease Management Program"),
	REHA("REHA", "Rehabilitations-Einrichtungen");

	/*
	 * Meta-Information des CodeSystems
	 */
	private final static String SYSTEM = "http://fhir.de/CodeSystem/Aufnahmeart";

	private final String code;
	private final String display;

	/* HashMap zum Mappen der Codes auf die Enums */
	private final static Map<String, Aufnahmeart> CODE_TO_ENUM = Stream.of(values())
	        .collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private Aufnahmeart(String code, String display) {
		this.code = code;
		this.display = display;
	}

	@Override
	public String getSystem() {
		return SYSTEM;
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
		return null;
	}
	
	@Override
	public String toString() {
		// This returns the display text, e.g. "Ambulantes Operieren" for AOP. Use getCode() or
		// name() where the code is needed.
		return display;
	}

	/**
	 * Makes an Enum-Constant from a String
	 * 
	 * @param string
	 * @return Enum-Constant
	 */
	public static Aufnahmeart fromCode(String string) {
		// The match is exact and case-sensitive: "AOP" yields AOP, while "aop" yields null.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Makes an Enum-Constant from a CodeableConcept
	 * 
	 * @param cc
	 *            CodeableConcept to make a constant from
	 * @return Enum-Constant
	 */
	public static Aufnahmeart fromCodeableConcept(CodeableConcept cc) {
		// Only the first coding's code is read, and its system is not compared with SYSTEM. An
		// empty cc gains an empty Coding and yields null.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	/**
	 * Returns the system as String
	 * 
	 * @return SYSTEM as String
	 */
	public static String getSystemUrl() {
		return SYSTEM;
	}

}
