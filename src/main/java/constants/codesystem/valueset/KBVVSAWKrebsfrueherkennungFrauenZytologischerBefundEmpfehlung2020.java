/*
 * Holds the coded entries of one value set as enum constants, each with a system URI, code,
 * display text and version, exposed via ICodeSystem. The system string here is the same one the
 * Diverse2020 enum uses, so the code strings alone tell the two types' entries apart. fromCode and
 * fromCodeableConcept both resolve through a code-keyed map filled once at class load, and both
 * return null when nothing matches.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020 implements ICodeSystem {

	ZYTOLOGISCHE_KONTROLLE(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
			"Zytologische_Kontrolle", "Zytologische Kontrolle", null),
	ZYTOLOGISCHE_KONTROLLE_NACH_ENTZUENDUNGSBEHANDLUNG(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
			"Zytologische_Kontrolle_nach_Entzuendungsbehandlung", "Zytologische Kontrolle nach Entzuendungsbehandlung",
			null),
	ZYTOLOGISCHE_KONTROLLE_NACH_OESTROGENBEHANDLUNG(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
			"Zytologische_Kontrolle_nach_Oestrogenbehandlung", "Zytologische Kontrolle nach Oestrogenbehandlung", null),
	HPV_TEST("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "HPV_Test",
			"HPV Test", null),
	KO_TEST("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Ko_Test",
			"Ko Test", null),
	/**
	 * Display and code differ by more than underscores here: the display has an umlaut that the
	 * code lacks, so display text cannot be derived from the code.
	 */
	ABKLAERUNGSKOLOSKOPIE(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
			"Abklaerungskoloskopie", "Abklärungskoloskopie", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020(String system, String code, String display, String version) {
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

	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020> CODE_TO_ENUM = Stream
			.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


	/**
	 * Returns the display text, so string concatenation and logging show it instead of the
	 * constant name; name() still yields the constant name.
	 */
	@Override
	public String toString() {
		return display;
	}

	/**
	 * Matching is exact: fromCode("HPV Test") returns null, while fromCode("HPV_Test") returns
	 * HPV_TEST.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020 fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020 fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

}
