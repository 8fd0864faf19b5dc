/*
 * Enumerates ten codes, 00 to 09, of one FHIR code system. Each constant holds the system URI, its
 * code, a short display and a null version, and the static map resolves a code string or a
 * CodeableConcept's first coding to a constant.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSSFHIRKBVDMP implements ICodeSystem {
 
	/**
	 * 00 is an ordinary member whose display is "nicht gesetzt", so fromCode("00") returns it;
	 * only codes outside 00 to 09 return null.
	 */
	NICHT_GESETZT00("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DMP","00","nicht gesetzt",null),
	DM201("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DMP","01","DM2",null),
	BRK02("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DMP","02","BRK",null),
	KHK03("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DMP","03","KHK",null),
	DM104("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DMP","04","DM1",null),
	ASTHMA05("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DMP","05","Asthma",null),
	COPD06("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DMP","06","COPD",null),
	HI07("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DMP","07","HI",null),
	DEPRESSION08("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DMP","08","Depression",null),
	RUECKENSCHMERZ09("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DMP","09","Rueckenschmerz",null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSSFHIRKBVDMP(String system,String code,String display,String version) {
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

	@Override
	public String toString() {
		return display;
	}

	/**
	 * Each code appears once, and Collectors.toMap enforces this by throwing during class
	 * initialization.
	 */
	private static final Map<String,KBVVSSFHIRKBVDMP> CODE_TO_ENUM =
			Stream.of(KBVVSSFHIRKBVDMP.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVVSSFHIRKBVDMP fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}
	
	/**
	 * A concept whose first coding has code "05" returns ASTHMA05. If "05" sits only in a second
	 * coding, the result is null.
	 */
	public static KBVVSSFHIRKBVDMP fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
