/*
 * Enumerates coded findings of one value set as constants carrying a shared system URI, a code, a
 * display text and a version, served through the ICodeSystem getters. The display is stored
 * separately because it is not just the code with spaces: some displays add umlauts or a slash.
 * Reverse lookup from a code string or a CodeableConcept goes through one map built at class load.
 * It returns null when nothing matches.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKrebsfrueherkennungMaennerBefundDiverse implements ICodeSystem {

	/**
	 * This code's display reads "Verfärbung" and "Piegmentfleckes/Knotens", so callers of fromCode
	 * must pass the underscore form, not the display.
	 */
	HAUT_WACHSTUM_VERFAERBUNG_ODER_BLUTUNG_EINES_PIEGMENTFLECKES_KNOTENS(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse",
			"Haut_Wachstum_Verfaerbung_oder_Blutung_eines_Piegmentfleckes_Knotens",
			"Haut Wachstum Verfärbung oder Blutung eines Piegmentfleckes/Knotens", null),
	AEUSSERES_GENITAL_AUFFAELLIG(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse",
			"Aeusseres_Genital_Auffaellig", "Aeusseres Genital Auffaellig", null),
	PROSTATA_AUFFAELLIG_ISOLIERTE_VERHAERTUNG(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse",
			"Prostata_auffaellig_isolierte_Verhaertung", "Prostata auffaellig isolierte Verhaertung", null),
	PROSTATA_AUFFAELLIG_TOTALE_VERHAERTUNG(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse",
			"Prostata_auffaellig_totale_Verhaertung", "Prostata auffaellig totale Verhaertung", null),
	INGUIALE_LYMPHKNOTEN_AUFFAELLIG(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse",
			"Inguiale_Lymphknoten_auffaellig", "Inguiale Lymphknoten auffaellig", null),
	BISHER_UNBEKANNTE_BEHANDLUNGSBEDUERFTIGE_NEBENBEFUNDE(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse",
			"Bisher_unbekannte_behandlungsbeduerftige_Nebenbefunde", "Bisher unbekannte behandlungsbeduerftige Nebenbefund", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWKrebsfrueherkennungMaennerBefundDiverse(String system, String code, String display, String version) {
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

	/**
	 * The key is getCode() and the value is the constant itself; the map is created after all six
	 * constants, since enum constants are set up before later static fields.
	 */
	private static final Map<String, KBVVSAWKrebsfrueherkennungMaennerBefundDiverse> CODE_TO_ENUM = Stream
			.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


	/**
	 * Overridden to return the display, so String.valueOf on a constant gives the readable text
	 * rather than the constant name.
	 */
	@Override
	public String toString() {
		return display;
	}

	public static KBVVSAWKrebsfrueherkennungMaennerBefundDiverse fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static KBVVSAWKrebsfrueherkennungMaennerBefundDiverse fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

}
