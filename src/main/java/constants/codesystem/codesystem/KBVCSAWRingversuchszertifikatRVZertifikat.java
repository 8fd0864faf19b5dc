/*
 * Maps three codes of one FHIR code system to constants and back, using the same scheme as the
 * other code-system enums. A code-to-constant map is built once at class load, and lookups match
 * code strings exactly.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWRingversuchszertifikatRVZertifikat implements ICodeSystem {
	VORHANDEN("vorhanden", "vorhanden"),
	NICHT_VORHANDEN("nicht_vorhanden", "nicht vorhanden"),
	/**
	 * Its code "pnSD_UU" differs from its display "pnSD/UU"; only the underscore form resolves
	 * through fromCode.
	 */
	PNSD_UU("pnSD_UU", "pnSD/UU");


	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_RV-Zertifikat";

	private final String code;
	private final String display;

	KBVCSAWRingversuchszertifikatRVZertifikat(final String code, final String display) {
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

	private static final Map<String, KBVCSAWRingversuchszertifikatRVZertifikat> CODE_TO_ENUM =
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVCSAWRingversuchszertifikatRVZertifikat fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Unknown or foreign codes in the first coding give null; the coding's system is not compared.
	 */
	public static KBVCSAWRingversuchszertifikatRVZertifikat fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
