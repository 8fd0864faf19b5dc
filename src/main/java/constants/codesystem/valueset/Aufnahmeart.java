/*
 * Admission types from the fhir.de Aufnahmeart code system as constants carrying system URL, code,
 * display text and version. Every constant shares the same system URL and a null version, and its
 * code equals its constant name. toString returns the display text, and fromCode or
 * fromCodeableConcept resolve a code string through a map built from all constants.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum Aufnahmeart implements ICodeSystem {

	/**
	 * Argument order is system URL, code, display, version; the version is null here, so
	 * getVersion returns null.
	 */
	AOP("http://fhir.de/CodeSystem/Aufnahmeart", "AOP", "Ambulantes Operieren", null),
	HSA("http://fhir.de/CodeSystem/Aufnahmeart", "HSA", "Hochschulambulanz", null),
	PIA("http://fhir.de/CodeSystem/Aufnahmeart", "PIA", "Psychiatrische Institutsambulanz", null),
	SPZ("http://fhir.de/CodeSystem/Aufnahmeart", "SPZ", "Sozialpädiatrische Zentren", null),
	ASV("http://fhir.de/CodeSystem/Aufnahmeart", "ASV", "Ambulante Spezialfachärztliche Versorgung", null),
	KIA("http://fhir.de/CodeSystem/Aufnahmeart", "KIA", "Spezialambulanz in Kinderkliniken", null),
	DRG("http://fhir.de/CodeSystem/Aufnahmeart", "DRG", "Diagnosebezogene Fallgruppen", null),
	PEPP("http://fhir.de/CodeSystem/Aufnahmeart", "PEPP", "Pauschalierendes Entgeltsystem Psychiatrie und Psychosomatik", null),
	VNSB("http://fhir.de/CodeSystem/Aufnahmeart", "VNSB", "Vor-/Nachstationäre Behandlung", null),
	AP("http://fhir.de/CodeSystem/Aufnahmeart", "AP", "Ausländische Patienten (nicht EU)", null),
	SPB("http://fhir.de/CodeSystem/Aufnahmeart", "SPB", "Stationsäquivalente psychiatrische Behandlung", null),
	WLU("http://fhir.de/CodeSystem/Aufnahmeart", "WLU", "Wahlleistung Unterkunft", null),
	WLA("http://fhir.de/CodeSystem/Aufnahmeart", "WLA", "Wahlleistung Arzt", null),
	PS("http://fhir.de/CodeSystem/Aufnahmeart", "PS", "Privatsprechstunge", null),
	SZ("http://fhir.de/CodeSystem/Aufnahmeart", "SZ", "Selbstzahlerrechnung", null),
	IGEL("http://fhir.de/CodeSystem/Aufnahmeart", "IGEL", "Medizinische Wahlleistung (IGeL)", null),
	KV("http://fhir.de/CodeSystem/Aufnahmeart", "KV", "KV-Ermächtigung / Notfallabrechnung", null),
	BG("http://fhir.de/CodeSystem/Aufnahmeart", "BG", "Berufsgenossenschaft", null),
	SL("http://fhir.de/CodeSystem/Aufnahmeart", "SL", "sonstige Leistungserbringer", null),
	KEK("http://fhir.de/CodeSystem/Aufnahmeart", "KEK", "Konsile für externe Krankenhäuser", null),
	IA("http://fhir.de/CodeSystem/Aufnahmeart", "IA", "Gutachten, Institutsabrechnung", null),
	MVZ("http://fhir.de/CodeSystem/Aufnahmeart", "MVZ", "Medizinische Versorgungszentren", null),
	IV("http://fhir.de/CodeSystem/Aufnahmeart", "IV", "integrierte Versorgung", null),
	DMP("http://fhir.de/CodeSystem/Aufnahmeart", "DMP", "Disease Management Program", null),
	REHA("http://fhir.de/CodeSystem/Aufnahmeart", "REHA", "Rehabilitations-Einrichtungen", null),
	/**
	 * A new constant needs a code no other constant uses, or building the code map fails with
	 * IllegalStateException when the class initializes.
	 */
	;
	
	private final String system;
	private final String code;
	private final String display;
	private final String version;
	private Aufnahmeart(String systemUrl, String code, String display, String version) {
		this.system = systemUrl;
		this.code = code;
		this.display = display;
		this.version = version;
	}
	
	@Override
	public String getSystem() {return system;}
	@Override
	public String getCode() {return code;}
	@Override
	public String getDisplay() {return display;}
	@Override
	public String getVersion() {return version;}
	
	@Override
    public String toString() {
        // Returns the display text, so concatenation and logging show, for example, Ambulantes
        // Operieren for AOP rather than the constant name.
        return this.getDisplay();
    }
	
	/**
	 * Filled during static initialization after the constants above exist; with 25 distinct codes
	 * it holds 25 entries.
	 */
	private static final Map<String, Aufnahmeart> CODE_TO_ENUM = 
			Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));
	public static Aufnahmeart fromCode(String code) {
		// Exact, case-sensitive match: fromCode("PEPP") gives PEPP, while "pepp" or an unknown
		// code gives null.
		return CODE_TO_ENUM.get(code);
	}
	/**
	 * Hinweis: Mehrfach-Codings werden ignoriert!
	 */
	public static Aufnahmeart fromCodeableConcept(CodeableConcept cc) {
		// Only the first coding's code is looked up and its system is not checked, so a coding
		// from another system with code KV still yields KV; a null cc throws NullPointerException.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}
}
