/*
 * Maps the two codes BSNR and NBSNR, filed under the HL7 v2-0203 system, to constants with German
 * display texts. A static code map serves fromCode and fromCodeableConcept. toString returns the
 * display, so printing BSNR yields "Hauptbetriebsstätte" rather than the code.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWBetriebsstaettenHierarchie implements ICodeSystem {

	BSNR("http://terminology.hl7.org/CodeSystem/v2-0203",
		"BSNR", "Hauptbetriebsstätte", null),

	NBSNR(
			"http://terminology.hl7.org/CodeSystem/v2-0203", "NBSNR",
			"Nebenbetriebsstätte", null),;

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Keyed by code, so "BSNR" and "NBSNR" must stay distinct; toMap fails class loading on a
	 * repeat.
	 */
	private static final Map<String, KBVVSAWBetriebsstaettenHierarchie> CODE_TO_ENUM =
		Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	private KBVVSAWBetriebsstaettenHierarchie(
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
	 * Encoding von HL7 V2
	 * 
	 * Use this in place of valueOf.
	 *
	 * @param string
	 *            real enum item string value,
	 * 
	 * @return KBVVSAWBetriebsstaettenHierarchie
	 */
	public static KBVVSAWBetriebsstaettenHierarchie fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Encoding von HL7 V2
	 *
	 * @param cc
	 *            CodeableConcept
	 * @return KBVVSAWBetriebsstaettenHierarchie
	 */
	public static KBVVSAWBetriebsstaettenHierarchie fromCodeableConcept(CodeableConcept cc) {
		// Looks only at the first coding's code; its system is not compared with v2-0203.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
