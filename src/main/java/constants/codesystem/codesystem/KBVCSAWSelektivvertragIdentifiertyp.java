/*
 * Defines two codes of one FHIR code system as constants carrying a code, a display and the system
 * URL. A code string or a CodeableConcept is resolved back to a constant via a static map built
 * from values() when the enum loads.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWSelektivvertragIdentifiertyp implements ICodeSystem {
	/**
	 * The display uses a slash where the code uses an underscore, so pass the code, not the
	 * display, to fromCode.
	 */
	BEZEICHNUNG_VERTRAGSKENNZEICHEN("Bezeichnung_Vertragskennzeichen", "Bezeichnung/Vertragskennzeichen"),
	GEBUEHRENORDNUNG("Gebuehrenordnung", "Gebuehrenordnung");


	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Selektivvertrag_Identifiertyp";

	private final String code;
	private final String display;

	KBVCSAWSelektivvertragIdentifiertyp(final String code, final String display) {
		this.code = code;
		this.display = display;
	}

	@Override
	public String getSystem() {
		return SYSTEM;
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
		return null;
	}

	@Override
	public String toString() {
		return this.display;
	}

	private static final Map<String, KBVCSAWSelektivvertragIdentifiertyp> CODE_TO_ENUM =
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVCSAWSelektivvertragIdentifiertyp fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Matches only the first coding's code, without checking its system, and returns null if that
	 * code is not one of the two listed.
	 */
	public static KBVCSAWSelektivvertragIdentifiertyp fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
