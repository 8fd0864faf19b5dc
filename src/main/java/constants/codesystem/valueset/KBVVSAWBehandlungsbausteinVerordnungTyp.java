/*
 * Holds four codes of one KBV code system as constants, each with code equal to display and a null
 * version. The constants are indexed by code in a static map once at class load; fromCode and
 * fromCodeableConcept both go through that map, and the getters expose the stored system, code and
 * display.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWBehandlungsbausteinVerordnungTyp implements ICodeSystem {

	MEDIKAMENT(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Verordnung_Typ",
			"Medikament", "Medikament", null),

	REZEPTUR(
			"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Verordnung_Typ",
			"Rezeptur", "Rezeptur", null),

	HEILMITTEL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Verordnung_Typ",
			"Heilmittel", "Heilmittel", null),

	HILFSMITTEL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Verordnung_Typ",
			"Hilfsmittel", "Hilfsmittel", null),;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Enum constants are created before other static fields, so values() is complete here; a
	 * repeated code would make toMap throw during initialisation.
	 */
	private static final Map<String, KBVVSAWBehandlungsbausteinVerordnungTyp> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVVSAWBehandlungsbausteinVerordnungTyp(
		String system,
		String code,
		String display,
		String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	public String getSystem() {
		return this.system;
	}

	public String getCode() {
		return this.code;
	}

	public String getDisplay() {
		return this.display;
	}

	public String getVersion() {
		return this.version;
	}

	public String toString() {
		return this.display;
	}

	/**
	 * Use this in place of valueOf.
	 *
	 * @param string
	 *            real enum item string value,
	 * 
	 * @return KBVVSAWBehandlungsbausteinVerordnungTyp
	 */
	public static KBVVSAWBehandlungsbausteinVerordnungTyp fromCode(String string) {
		// Case-sensitive: "medikament" yields null, and only "Medikament" yields MEDIKAMENT.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * @param cc
	 *            CodeableConcept
	 * @return KBVVSAWBehandlungsbausteinVerordnungTyp
	 */
	public static KBVVSAWBehandlungsbausteinVerordnungTyp fromCodeableConcept(CodeableConcept cc) {
		// A null concept throws NullPointerException; a concept whose first coding holds a code
		// not listed here yields null.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
