/*
 * Maps the five supporting-info category codes of one KBV code system to enum constants and back.
 * Each constant uses the same string as its code and its display. fromCode and fromCodeableConcept
 * resolve codes through a static map that is built from values() when the class is initialised.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Kategorie of a Claim.supportingInfo. The readers switch over these constants, so a category
 * that fromCodeableConcept does not know gives null and fails the switch.
 */
public enum KBVCSAWAbrechnungInformationKategorie implements ICodeSystem {
	KORREKTURZAEHLER("Korrekturzaehler", "Korrekturzaehler"),
	RECHNUNGSINFORMATIONEN("Rechnungsinformationen", "Rechnungsinformationen"),
	RINGVERSUCHSZERTIFIKAT("Ringversuchszertifikat", "Ringversuchszertifikat"),
	LEISTUNGSGENEHMIGUNG("Leistungsgenehmigung", "Leistungsgenehmigung"),
	VERTRAGSKENNZEICHEN("Vertragskennzeichen", "Vertragskennzeichen");

	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Abrechnung_Information_Kategorie";

	private final String code;
	private final String display;

	KBVCSAWAbrechnungInformationKategorie(final String code, final String display) {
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

	/**
	 * Keyed by getCode(). Collectors.toMap throws IllegalStateException on a duplicate key, so
	 * every constant needs a distinct code.
	 */
	private static final Map<String, KBVCSAWAbrechnungInformationKategorie> CODE_TO_ENUM =
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVCSAWAbrechnungInformationKategorie fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static KBVCSAWAbrechnungInformationKategorie fromCodeableConcept(CodeableConcept cc) {
		// Only the code of the first coding is looked up, and its system is not checked. A null cc
		// throws NullPointerException.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
