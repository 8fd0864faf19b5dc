/*
 * Maps the disorder-group codes of the KBV code system named by SYSTEM to enum constants that
 * carry a German display text. The codes are letters with an optional digit, such as "EN1" or
 * "SO5". Instances expose system, code and display through ICodeSystem. The static fromCode and
 * fromCodeableConcept resolve codes back to constants through one map built at class
 * initialization, in the same shape as the other code-system enums here.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSSFHIRHMDIAGNOSEGRUPPE implements ICodeSystem {
	AT("AT", "Störungen der Atmung"),
	CF("CF", "Mukoviszidose (Cystische Fibrose)"),
	CS("CS", "Chronifiziertes Schmerzsyndrom"),
	DF("DF", "Diabetisches Fußsyndrom"),
	EN1("EN1", "ZNS-Erkrankungen (Gehirn) / Entwicklungsstörungen"),
	EN2("EN2", "ZNS-Erkrankungen (Rückenmark) / Neuromuskuläre Erkrankungen"),
	EN3("EN3", "Periphere Nervenläsionen / Muskelerkrankungen"),
	EX("EX", "Erkrankungen der Extremitäten und des Beckens"),
	GE("GE", "Arterielle Gefäßerkrankungen (bei konservativer Behandlung, nach interventioneller / operativer Behandlung)"),
	LY("LY", "Lymphabflussstörungen"),
	NF("NF", "Krankhafte Schädigung am Fuß als Folge einer sensiblen oder sensomotorischen Neuropathie (primär oder sekundär)"),
	/**
	 * PN has the same display as EN3, and RE2 the same as RE1, so the display text does not
	 * identify a constant; lookups must go by code.
	 */
	PN("PN", "Periphere Nervenläsionen / Muskelerkrankungen"),
	PS1("PS1", "Entwicklungs-, Verhaltens- und emotionale Störungen mit Beginn in Kindheit und Jugend"),
	PS2("PS2", "Neurotische, Belastungs-, somatoforme und Persönlichkeitsstörungen"),
	PS3("PS3", "Wahnhafte und affektive Störungen / Abhängigkeitserkrankungen"),
	PS4("PS4", "Dementielle Syndrome"),
	QF("QF", "Krankhafte Schädigung am Fuß als Folge eines Querschnittsyndroms (komplett oder inkomplett)"),
	RE1("RE1", "Störungen des Redeflusses"),
	RE2("RE2", "Störungen des Redeflusses"),
	SAS("SAS", "Seltene angeborene Stoffwechselerkrankungen"),
	SB1("SB1", "Erkrankungen der Wirbelsäule, Gelenke und Extremitäten (mit motorisch-funktionellen Schädigungen)"),
	SB2("SB2", "Erkrankungen der Wirbelsäule, Gelenke und Extremitäten (mit motorisch-funktionellen und sensomotorisch-perzeptiven Schädigungen)"),
	SB3("SB3", "System- und Autoimmunerkrankungen mit Bindegewebe-, Muskel- und Gefäßbeteiligung (mit motorisch-funktionellen / sensomotorisch-perzeptiven Schädigungen)"),
	SC("SC", "Krankhafte Störungen des Schluckaktes"),
	SF("SF", "Störungen der Stimm- und Sprechfunktion"),
	SO1("SO1", "Störung der Dickdarmfunktion"),
	SO2("SO2", "Störungen der Ausscheidung (Stuhlinkontinenz, Harninkontinenz)"),
	SO3("SO3", "Schwindel unterschiedlicher Genese und Ätiologie"),
	SO4("SO4", "Sekundäre periphere trophische Störungen bei Erkrankungen"),
	SO5("SO5", "Prostatitis, Adnexitis"),
	SP1("SP1", "Störungen der Sprache vor Abschluss der Sprachentwicklung"),
	SP2("SP2", "Störungen der auditiven Wahrnehmung"),
	SP3("SP3", "Störungen der Artikulation"),
	SP4("SP4", "Störungen des Sprechens / der Sprache bei hochgradiger Schwerhörigkeit oder Taubheit"),
	SP5("SP5", "Störungen der Sprache nach Abschluss der Sprachentwicklung"),
	SP6("SP6", "Störungen der Sprechmotorik"),
	ST1("ST1", "Organisch bedingte Erkrankungen der Stimme"),
	ST2("ST2", "Funktionell bedingte Erkrankungen der Stimme"),
	ST3("ST3", "Psychogene Aphonie"),
	ST4("ST4", "Psychogene Dysphonie"),
	WS("WS", "Wirbelsäulenerkrankungen"),
	ZN("ZN", "ZNS-Erkrankungen einschließlich des Rückenmarks / Neuromuskuläre Erkrankungen"),
	;

	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE";

	private final String code;
	private final String display;

	/**
	 * Keyed by code. Because toMap rejects duplicate keys, a second constant reusing a code such
	 * as "AT" would make class initialization throw IllegalStateException, while duplicate
	 * displays such as those of RE1 and RE2 do no harm here.
	 */
	private static final Map<String, KBVCSSFHIRHMDIAGNOSEGRUPPE> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVCSSFHIRHMDIAGNOSEGRUPPE(String code, String display) {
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
		// This system carries no version, so getVersion yields null.
		return null;
	}

	@Override
	public String toString() {
		return display;
	}

	/**
	 * Matching is exact and case-sensitive: "EN1" resolves, but "en1" or "EN" returns null, as
	 * does any code not listed.
	 */
	public static KBVCSSFHIRHMDIAGNOSEGRUPPE fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Reads only the first coding's code and ignores its system, so a caller that cares which
	 * system the coding came from must check it separately; a null concept throws
	 * NullPointerException.
	 */
	public static KBVCSSFHIRHMDIAGNOSEGRUPPE fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() { return SYSTEM; }

}
