/*
 * Enumerates the twenty cytology-report codes of one KBV code system, each a FHIR coding with a
 * system URL, code, display and null version. A static map from code to constant backs both
 * fromCode and fromCodeableConcept; it is built from values() at class load. toString yields the
 * display. Codes and displays differ in case, spacing and umlauts, so callers must look up by
 * code.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKrebsfrueherkennungFrauenZytologischerBefund implements ICodeSystem {
	/**
	 * The code "Zellmaterial_nicht_verwendbar" uses lowercase "nicht_verwendbar". The similarly
	 * named constant in KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse uses
	 * "Zellmaterial_Nicht_Verwendbar" under the same system URL, so a code accepted by one
	 * fromCode is rejected by the other.
	 */
	ZELLMATERIAL_NICHT_VERWENDBAR("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Zellmaterial_nicht_verwendbar", "Zellmaterial nicht verwendbar", null),
	ENDOZERVIKALE_ZELLEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Endozervikale_Zellen", "Endozervikale Zellen", null),
	ENDOZERVIKALE_ZELLEN_PROLIFERATIONSGRAD("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Endozervikale_Zellen_Proliferationsgrad", "Endozervikale Zellen Proliferationsgrad", null),
	DOEDERLEINFLORA("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Doederleinflora", "Doederleinflora", null),
	MISCHFLORA("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Mischflora", "Mischflora", null),
	CANDIDA("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Candida", "Candida", null),
	TRICHOMONADEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Trichomonaden", "Trichomonaden", null),
	KOKKENFLORA("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Kokkenflora", "Kokkenflora", null),
	GARDNERELLA("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Gardnerella", "Gardnerella", null),
	GRUPPE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Gruppe", "Gruppe", null),
	BEMERKUNGEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Bemerkungen", "Bemerkungen", null),
	ZYTOLOGISCHE_KONTROLLE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Zytologische_Kontrolle", "Zytologische Kontrolle", null),
	ZYTOLOGISCHE_KONTROLLE_NACH_ENTZUENDUNGSBEHANDLUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Zytologische_Kontrolle_nach_Entzuendungsbehandlung", "Zytologische Kontrolle nach Entzuendungsbehandlung", null),
	ZYTOLOGISCHE_KONTROLLE_NACH_OESTROGENBEHANDLUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Zytologische_Kontrolle_nach_Oestrogenbehandlung", "Zytologische Kontrolle nach Oestrogenbehandlung", null),
	ZYTOLOGISCHE_KONTROLLE_NACH_FREITEXT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Zytologische_Kontrolle_nach_Freitext", "Zytologische Kontrolle nach Freitext", null),
	/**
	 * The code starts lowercase ("histologische_Klaerung") while the display is capitalised.
	 * fromCode("Histologische_Klaerung") therefore returns null, because the map lookup is
	 * case-sensitive.
	 */
	HISTOLOGISCHE_KLAERUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "histologische_Klaerung", "Histologische Klaerung", null),
	HPV_TEST("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "HPV_Test", "HPV Test", null),
	KO_TEST("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Ko_Test", "Ko Test", null),
	ABKLAERUNGSKOLOSKOPIE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Abklaerungskoloskopie", "Abkl\u00e4rungskoloskopie", null),
	/**
	 * CODE_TO_ENUM is built with Collectors.toMap, so a new constant whose code repeats any of
	 * these twenty throws IllegalStateException when the class initialises. After that, every use
	 * of the enum fails.
	 */
	BEFUND_DIVERSE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund", "Befund_Diverse", "Befund Diverse", null),
	;

	public String getSystem() {
		return system;
	}

	public String getCode() {
		return code;
	}

	public String getDisplay() {
		return display;
	}

	public String getVersion() {
		return version;
	}

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	private KBVVSAWKrebsfrueherkennungFrauenZytologischerBefund(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	@Override
	public String toString() {
		return display;
	}

	/**
	 * Static fields initialise after the enum constants, so values() already holds all twenty
	 * entries when this stream runs.
	 */
	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenZytologischerBefund> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefund fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Reads getCodingFirstRep().getCode() only. When there are several codings, the later ones are
	 * never consulted, even if the first has an unknown code and a later one would match.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefund fromCodeableConcept(
			CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
