/*
 * Lists the eight codes of the KBV Abrechnung_Art code system as enum constants with code and
 * display, all under one system URL. A static code map turns a code string, or the first coding of
 * a CodeableConcept, into its constant. Four of these codes recur in the
 * KBVVSAWAbrechnungArtPrivat value set.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWAbrechnungArt implements ICodeSystem {
	VERTRAGSAERZTLICH("Vertragsaerztlich", "Vertragsärztlich"),
	BG("BG", "BG"),
	HZV_BESONDEREVERSORGUNG_SELEKTIV("HzV_BesondereVersorgung_Selektiv", "HzV BesondereVersorgung Selektiv"),
	PRIVAT("Privat", "Privat"),
	PRIVATTARIF_POSTBEAMTE("Privattarif_Postbeamte", "Privattarif Postbeamte"),
	PRIVATTARIF_KVB("Privattarif_KVB", "Privattarif KVB"),
	PRIVATTARIF_BEIHILFEERGAENZUNG("Privattarif_Beihilfeergaenzung", "Privattarif Beihilfeergänzung"),
	ABRECHNUNG_VORLAEUFIG("Abrechnung_Vorlaeufig", "Abrechnung Vorläufig");

	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Abrechnung_Art";

	private final String code;
	private final String display;

	KBVCSAWAbrechnungArt(final String code, final String display) {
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

	/**
	 * Yields the display, so string concatenation shows "Vertragsärztlich" rather than the code
	 * "Vertragsaerztlich".
	 */
	@Override
	public String toString() {
		return this.display;
	}

	private static final Map<String, KBVCSAWAbrechnungArt> CODE_TO_ENUM =
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * Matches the code exactly, not the constant name: fromCode("Privattarif_KVB") gives
	 * PRIVATTARIF_KVB, while "PRIVATTARIF_KVB" or "privattarif_kvb" gives null.
	 */
	public static KBVCSAWAbrechnungArt fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * A null concept throws. A missing coding or an unknown code yields null.
	 */
	public static KBVCSAWAbrechnungArt fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
