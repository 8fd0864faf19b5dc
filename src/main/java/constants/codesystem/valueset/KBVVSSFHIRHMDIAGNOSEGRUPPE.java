/*
 * Lists the 42 diagnosis groups of one KBV code system as enum constants, each holding system URI,
 * code, display text and a version. A static map resolves incoming code strings or
 * CodeableConcepts back to constants. The constants are data only. The map is the sole link from a
 * received code to a constant, and the getters expose the four fields through ICodeSystem.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Each constant's name equals its code, so Enum.valueOf would also find it, but valueOf throws
 * IllegalArgumentException on an unknown code where fromCode returns null.
 */
public enum KBVVSSFHIRHMDIAGNOSEGRUPPE implements ICodeSystem {

	/**
	 * All 42 constants share one system URI and a null version; only code and display differ.
	 */
	AT("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "AT", "Störungen der Atmung", null),
	CF("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "CF", "Mukoviszidose (Cystische Fibrose)", null),
	CS("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "CS", "Chronifiziertes Schmerzsyndrom", null),
	DF("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "DF", "Diabetisches Fußsyndrom", null),
	/**
	 * EN1 to EN3 are separate codes under one letter prefix, so "EN" alone matches nothing.
	 */
	EN1("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "EN1", "ZNS-Erkrankungen (Gehirn) / Entwicklungsstörungen", null),
	EN2("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "EN2", "ZNS-Erkrankungen (Rückenmark) / Neuromuskuläre Erkrankungen", null),
	EN3("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "EN3", "Periphere Nervenläsionen / Muskelerkrankungen", null),
	EX("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "EX", "Erkrankungen der Extremitäten und des Beckens", null),
	GE("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "GE", "Arterielle Gefäßerkrankungen (bei konservativer Behandlung, nach interventioneller / operativer Behandlung)", null),
	LY("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "LY", "Lymphabflussstörungen", null),
	NF("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "NF", "Krankhafte Schädigung am Fuß als Folge einer sensiblen oder sensomotorischen Neuropathie (primär oder sekundär)", null),
	/**
	 * PN carries the same display text as EN3, so the two print alike through toString and differ
	 * only by code.
	 */
	PN("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "PN", "Periphere Nervenläsionen / Muskelerkrankungen", null),
	PS1("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "PS1", "Entwicklungs-, Verhaltens- und emotionale Störungen mit Beginn in Kindheit und Jugend", null),
	PS2("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "PS2", "Neurotische, Belastungs-, somatoforme und Persönlichkeitsstörungen", null),
	PS3("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "PS3", "Wahnhafte und affektive Störungen / Abhängigkeitserkrankungen", null),
	PS4("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "PS4", "Dementielle Syndrome", null),
	QF("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "QF", "Krankhafte Schädigung am Fuß als Folge eines Querschnittsyndroms (komplett oder inkomplett)", null),
	/**
	 * RE1 and RE2 also share one display text, so only their codes tell them apart.
	 */
	RE1("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "RE1", "Störungen des Redeflusses", null),
	RE2("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "RE2", "Störungen des Redeflusses", null),
	/**
	 * SAS is the only three-letter code without a digit; codes here are two or three characters
	 * long.
	 */
	SAS("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SAS", "Seltene angeborene Stoffwechselerkrankungen", null),
	SB1("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SB1", "Erkrankungen der Wirbelsäule, Gelenke und Extremitäten (mit motorisch-funktionellen Schädigungen)", null),
	SB2("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SB2", "Erkrankungen der Wirbelsäule, Gelenke und Extremitäten (mit motorisch-funktionellen und sensomotorisch-perzeptiven Schädigungen)", null),
	/**
	 * Displays such as this one hold umlauts and ß, so they depend on the source file being
	 * compiled with the right character encoding.
	 */
	SB3("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SB3", "System- und Autoimmunerkrankungen mit Bindegewebe-, Muskel- und Gefäßbeteiligung (mit motorisch-funktionellen / sensomotorisch-perzeptiven Schädigungen)", null),
	SC("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SC", "Krankhafte Störungen des Schluckaktes", null),
	SF("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SF", "Störungen der Stimm- und Sprechfunktion", null),
	SO1("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SO1", "Störung der Dickdarmfunktion", null),
	SO2("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SO2", "Störungen der Ausscheidung (Stuhlinkontinenz, Harninkontinenz)", null),
	SO3("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SO3", "Schwindel unterschiedlicher Genese und Ätiologie", null),
	SO4("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SO4", "Sekundäre periphere trophische Störungen bei Erkrankungen", null),
	SO5("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SO5", "Prostatitis, Adnexitis", null),
	SP1("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SP1", "Störungen der Sprache vor Abschluss der Sprachentwicklung", null),
	SP2("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SP2", "Störungen der auditiven Wahrnehmung", null),
	SP3("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SP3", "Störungen der Artikulation", null),
	SP4("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SP4", "Störungen des Sprechens / der Sprache bei hochgradiger Schwerhörigkeit oder Taubheit", null),
	SP5("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SP5", "Störungen der Sprache nach Abschluss der Sprachentwicklung", null),
	SP6("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "SP6", "Störungen der Sprechmotorik", null),
	ST1("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "ST1", "Organisch bedingte Erkrankungen der Stimme", null),
	ST2("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "ST2", "Funktionell bedingte Erkrankungen der Stimme", null),
	ST3("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "ST3", "Psychogene Aphonie", null),
	ST4("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "ST4", "Psychogene Dysphonie", null),
	WS("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "WS", "Wirbelsäulenerkrankungen", null),
	ZN("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE", "ZN", "ZNS-Erkrankungen einschließlich des Rückenmarks / Neuromuskuläre Erkrankungen", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Built once at class initialization, after all 42 constants exist. toMap throws on a
	 * duplicate key, so a new constant reusing a code like "SB1" would make the class fail to
	 * load.
	 */
	private static final Map<String, KBVVSSFHIRHMDIAGNOSEGRUPPE> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * Every constant passes null as version, so getVersion returns null for all of them.
	 */
	private KBVVSSFHIRHMDIAGNOSEGRUPPE(String system, String code, String display, String version) {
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
		// Returns the display text, not the code: SO5 prints as "Prostatitis, Adnexitis", so
		// string concatenation or logging shows text rather than "SO5".
		return this.display;
	}

	/**
	 * Use this in place of valueOf. Unknown or null input returns null.
	 */
	public static KBVVSSFHIRHMDIAGNOSEGRUPPE fromCode(String string) {
		// Matching is exact and case-sensitive: "SP3" finds SP3, while "sp3", "SP 3" or a display
		// text return null.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Uses the first coding only, with its system unchecked.
	 */
	public static KBVVSSFHIRHMDIAGNOSEGRUPPE fromCodeableConcept(CodeableConcept cc) {
		// A null cc throws NullPointerException. If the concept has no codings, HAPI's
		// getCodingFirstRep adds an empty Coding to it, whose null code then yields null.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
