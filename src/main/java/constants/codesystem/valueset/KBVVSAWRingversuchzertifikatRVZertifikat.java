/*
 * Represents the three states of the KBV Ringversuchszertifikat RV-Zertifikat code system as
 * constants with system, code, display and a null version. A static code map resolves a code
 * string, or the first coding of a CodeableConcept, back to a constant.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWRingversuchzertifikatRVZertifikat implements ICodeSystem {

	VORHANDEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_RV-Zertifikat", "vorhanden", "vorhanden", null),
	/**
	 * Code "nicht_vorhanden" has display "nicht vorhanden"; fromCode needs the underscore form and
	 * returns null for the display.
	 */
	NICHT_VORHANDEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_RV-Zertifikat", "nicht_vorhanden", "nicht vorhanden", null),
	/**
	 * Its display "pnSD/UU" differs from the code "pnSD_UU", so toString and getCode disagree for
	 * this constant.
	 */
	PNSD_UU("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_RV-Zertifikat", "pnSD_UU", "pnSD/UU", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * A repeated code would make Collectors.toMap throw IllegalStateException when the enum loads.
	 */
	private static final Map<String, KBVVSAWRingversuchzertifikatRVZertifikat> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVVSAWRingversuchzertifikatRVZertifikat(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	@Override
	public String getSystem() {
		return this.system;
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
		return this.version;
	}

	@Override
	public String toString() {
		return this.display;
	}

	/**
	 * Use this in place of valueOf. Unknown or null input returns null.
	 */
	public static KBVVSAWRingversuchzertifikatRVZertifikat fromCode(String string) {
		// Case-sensitive: "vorhanden" gives VORHANDEN, "Vorhanden" gives null.
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Uses the first coding only, with its system unchecked.
	 */
	public static KBVVSAWRingversuchzertifikatRVZertifikat fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
