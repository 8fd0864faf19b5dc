/*
 * Maps the numeric code strings "1" to "5" of one FHIR code system to constants with display
 * texts. Codes are resolved back to constants through a map built once from values(), and the
 * ICodeSystem methods report the shared system URL and a null version.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWTSVGVermittlungsart implements ICodeSystem {
	/**
	 * Codes are numeric strings, and each constant name ends in its code digit. Lookup compares
	 * strings, so fromCode("3") gives HAVERMITTLUNGSFALL3, while "03" or " 3" gives null.
	 */
	TSSTERMINFALL1("1","TSS-Terminfall"),
	TSSAKUTFALL2("2","TSS-Akutfall"),
	HAVERMITTLUNGSFALL3("3","HA-Vermittlungsfall"),
	OFFENE_SPRECHSTUNDE_NACH_ANWENDUNG_DER_BEGRENZUNGSREGELUNG4("4","Offene Sprechstunde nach Anwendung der Begrenzungsregelung"),
	NEUPATIENT5("5","Neupatient");


	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart";

	private final String code;
	private final String display;

	KBVCSAWTSVGVermittlungsart(final String code, final String display) {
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
		// Yields the display, for example "TSS-Akutfall", not the code "2".
		return this.display;
	}

	private static final Map<String, KBVCSAWTSVGVermittlungsart> CODE_TO_ENUM =
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVCSAWTSVGVermittlungsart fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static KBVCSAWTSVGVermittlungsart fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
