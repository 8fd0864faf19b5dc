/*
 * Maps three codes of one FHIR code system to constants, each carrying a code, a display and the
 * shared system URL. Incoming codes are resolved through a map filled from values() at class load,
 * and lookups return null instead of failing when nothing matches.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWRingversuchszertifikatpnSDUU implements ICodeSystem {
	KEIN_PNSD_UU("kein_pnSD_UU", "kein pnSD/UU"),
	TEILWEISE_PNSD_UU("teilweise_pnSD_UU", "teilweise pnSD/UU"),
	/**
	 * The code contains "ß", and matching is by exact string equality, so a spelling with "ss"
	 * does not resolve to this constant.
	 */
	AUSSCHLIELICH_PNSD_UU("ausschließlich_pnSD_UU", "ausschließlich pnSD/UU");


	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_pnSD_UU";

	private final String code;
	private final String display;

	KBVCSAWRingversuchszertifikatpnSDUU(final String code, final String display) {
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
	 * Keyed by code; a duplicate code would make Collectors.toMap throw while the enum
	 * initialises, so each new constant needs an unused code.
	 */
	private static final Map<String, KBVCSAWRingversuchszertifikatpnSDUU> CODE_TO_ENUM =
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVCSAWRingversuchszertifikatpnSDUU fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static KBVCSAWRingversuchszertifikatpnSDUU fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
