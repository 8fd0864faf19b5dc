/*
 * Lists findings for the rectum and colon in cancer screening as enum constants with system URI,
 * code, display and a null version, and maps codes back to them. Codes use underscores and
 * displays use spaces. A static code-keyed map, built from values() once all five constants exist,
 * backs fromCode and fromCodeableConcept, which return null for any code it lacks.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWKrebsfrueherkennungBefundRektumKolon implements ICodeSystem {
	ABGANG_VON_BLUT_ODER_SCHLEIM_MIT_DEM_STUHL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon",
		"Abgang_von_Blut_oder_Schleim_mit_dem_Stuhl", "Abgang von Blut oder Schleim mit dem Stuhl", null),
	NEUE_UNREGELMAESSIGKEITEN_IM_STUHL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon",
		"Neue_Unregelmaessigkeiten_im_Stuhl", "Neue Unregelmaessigkeiten im Stuhl", null),
	TASTBEFUND_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon",
		"Tastbefund_auffaellig", "Tastbefund auffaellig", null),
	STUHLTEST_ZURUECK("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon", "Stuhltest_zurueck",
		"Stuhltest zurueck", null),
	STUHLTEST_POSITIV("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon", "Stuhltest_positiv",
		"Stuhltest positiv", null)
	;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWKrebsfrueherkennungBefundRektumKolon(final String system, final String code, final String display, final String version) {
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
		// Returns the spaced display, for example "Stuhltest positiv", which is not itself a code.
		return display;
	}

	/**
	 * toMap throws IllegalStateException on a duplicate code, failing class initialization.
	 */
	private static final Map<String, KBVVSAWKrebsfrueherkennungBefundRektumKolon> CODE_TO_ENUM
		= Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * "Stuhltest_positiv" gives STUHLTEST_POSITIV. The display form "Stuhltest positiv" gives
	 * null, since only codes are keys.
	 */
	public static KBVVSAWKrebsfrueherkennungBefundRektumKolon fromCode(final String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Only the first coding's code is looked up, and its system is not compared. A null cc throws
	 * NullPointerException.
	 */
	public static KBVVSAWKrebsfrueherkennungBefundRektumKolon fromCodeableConcept(final CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
