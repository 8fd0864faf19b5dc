/*
 * Models the codes of one FHIR code system in which 00 is marked as the default in its display and
 * the other codes run, with gaps, up to 80. Each constant stores the shared system URI, its code,
 * a German description as display and a null version, read back through the ICodeSystem getters.
 * Incoming data is converted through a static code-keyed map, so fromCode and fromCodeableConcept
 * return a constant for a known code and null otherwise.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVVSSFHIRKBVABRECHNUNGSGEBIET implements ICodeSystem {
 
	/**
	 * The default is only a label here. An unknown code returns null, not this constant, so
	 * callers that want the default must substitute it themselves.
	 */
	KEIN_BESONDERES_ABRECHNUNGSGEBIET_DEFAULTWERT00("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET","00","kein besonderes Abrechnungsgebiet (Defaultwert)",null),
	DIALYSEARZTKOSTEN01("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET","01","Dialyse-Arztkosten",null),
	DIALYSESACHKOSTEN02("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET","02","Dialyse-Sachkosten",null),
	METHADONSUBSTITUTIONSBEHANDLUNG03("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET","03","Methadon-Substitutionsbehandlung",null),
	PERSNLICH_ERBRACHTE_NOTFALLEISTUNGEN_DURCH_ERMCHTIGTE_KRANKENHAUSRZTE04("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET","04","persönlich erbrachte Notfalleistungen durch ermächtigte Krankenhausärzte",null),
	SONSTIGE_NOTFALLEISTUNGEN_DURCH_ERMCHTIGTE_KRANKENHAUSRZTE05("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET","05","sonstige Notfalleistungen durch ermächtigte Krankenhausärzte",null),
	FREMDE_ZYTOLOGIE06("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET","06","Fremde Zytologie",null),
	DIABETESABRECHNUNG07("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET","07","Diabetesabrechnung",null),
	UMWELTMEDIZIN08("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET","08","Umweltmedizin",null),
	RHEUMA09("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET","09","Rheuma",null),
	HIRNLEISTUNGSSTRUNGEN10("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET","10","Hirnleistungsstörungen",null),
	AMBULANTES_OPERIEREN14("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET","14","Ambulantes Operieren",null),
	AOP_NACH_115B15("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET","15","AOP nach §115b",null),
	/**
	 * Codes 11 to 13 and 16 to 79 are skipped, so fromCode("12") returns null.
	 */
	WAHLTARIF_BKK_ARZT_PRIVAT80("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET","80","Wahltarif BKK Arzt privat",null);

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	KBVVSSFHIRKBVABRECHNUNGSGEBIET(String system,String code,String display,String version) {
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

	/**
	 * Returns the long German display text, which may contain characters such as § and umlauts;
	 * name() gives the constant identifier instead.
	 */
	@Override
	public String toString() {
		return display;
	}

	private static final Map<String,KBVVSSFHIRKBVABRECHNUNGSGEBIET> CODE_TO_ENUM =
			Stream.of(KBVVSSFHIRKBVABRECHNUNGSGEBIET.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public static KBVVSSFHIRKBVABRECHNUNGSGEBIET fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}
	
	/**
	 * A null concept throws NullPointerException, and the coding's system is not checked.
	 */
	public static KBVVSSFHIRKBVABRECHNUNGSGEBIET fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
