/*
 * Two constants, X and D, each with a shared system URI, a display text and a null version,
 * resolvable from a code string or a CodeableConcept through a static code-keyed map.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSAWPatientVSDMGender implements ICodeSystem {

	X("http://fhir.de/CodeSystem/gender-amtlich-de", "X", "unbestimmt", null),
	D("http://fhir.de/CodeSystem/gender-amtlich-de", "D", "divers", null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSAWPatientVSDMGender(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}
	
	@Override
	public String getSystem() {
		return system;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getDisplay() {
		return display;
	}

	@Override
	public String getVersion() {
		return version;
	}

	private static final Map<String, KBVVSAWPatientVSDMGender> CODE_TO_ENUM = Stream
			.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


	/**
	 * Yields the display, so X prints as unbestimmt.
	 */
	@Override
	public String toString() {
		return display;
	}

	/**
	 * String comparison is case-sensitive, so fromCode("D") returns D but fromCode("d") returns
	 * null; any code other than X or D also yields null.
	 */
	public static KBVVSAWPatientVSDMGender fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static KBVVSAWPatientVSDMGender fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

}
