package constants.codesystem.own.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungTeilbereiche;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DiagnosticReport;
import org.hl7.fhir.r4.model.DomainResource;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.Procedure;
import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Bereiche der Krebsfrüherkennung.
 */
public enum KrebsfrueherkennungTeilbereiche implements IKrebsfrueherkennungTeilbereiche {
	
	/**
	 * Teilbereich für die Identifikation von Ressourcen in denen Hormonpräparate
	 * eingesetzt werden.
	 */
	ANAMNESE_HORMONANWENDUNG(KBVCSAWKrebsfrueherkennungTeilbereiche.ANAMNESE_HORMONANWENDUNG, Observation.class),

	/**
	 * Sonstige Ereignisse oder allgemeine Eigenschaften der Anamnese
	 * (bspw. Beschwerden oder Risikofaktoren).
	 */
	ANAMNESE_DIVERSE(KBVCSAWKrebsfrueherkennungTeilbereiche.ANAMNESE_DIVERSE, Observation.class),

	/**
	 * Auftrag vom Auftraggeber an den Auftragnehmer.
	 */
	AUFTRAG(KBVCSAWKrebsfrueherkennungTeilbereiche.AUFTRAG, ServiceRequest.class),

	/**
	 * Informationen, welche nicht direkt Teil des klinischen Befundes sind, 
	 * jedoch im Rahmen von Früherkennungsuntersuchungen 
	 * erforderliche Informationen abbilden oder sich auf den konkreten 
	 * Auftragsnehmer/-geber beziehen.
	 */
	BEFUND_DIVERSE(KBVCSAWKrebsfrueherkennungTeilbereiche.BEFUND_DIVERSE, Observation.class),
	
	/**
	 * Informationen, welche nicht direkt Teil des klinischen Befundes sind, 
	 * jedoch im Rahmen von Früherkennungsuntersuchungen 
	 * erforderliche Informationen abbilden oder sich auf den konkreten 
	 * Auftragsnehmer/-geber beziehen.
	 */
	BEFUND_DIVERSE_AB30(KBVCSAWKrebsfrueherkennungTeilbereiche.BEFUND_DIVERSE_AB30, Observation.class),

	/**
	 * Informationen über den klinischen Befund von Rektum und Kolon.
	 */
	BEFUND_REKTUM_KOLON(KBVCSAWKrebsfrueherkennungTeilbereiche.BEFUND_REKTUM_KOLON, Observation.class),

	/**
	 * Bereich für Ressourcen, die für gynäkologische Diagnosen verwendet werden.
	 */
	GYNAEKOLOGISCHE_DIAGNOSE(KBVCSAWKrebsfrueherkennungTeilbereiche.GYNAEKOLOGISCHE_DIAGNOSE, Observation.class),

	/**
	 * Bereich für Ressourcen, die für gynäkologische Operationen verwendet werden.
	 */
	GYNAEKOLOGISCHE_OPERATION(KBVCSAWKrebsfrueherkennungTeilbereiche.GYNAEKOLOGISCHE_OPERATION, Procedure.class),

	/**
	 * Bereich für Ressourcen, die für die Schwangerschaft eines Patienten
	 * verwendet werden.
	 */
	SCHWANGERSCHAFT(KBVCSAWKrebsfrueherkennungTeilbereiche.SCHWANGERSCHAFT, Observation.class),

	/**
	 * Ergebnis des zytologischen Befundes.
	 */
	ZYTOLOGISCHER_BEFUND(KBVCSAWKrebsfrueherkennungTeilbereiche.ZYTOLOGISCHER_BEFUND, DiagnosticReport.class),

	/**
	 * Bereich für Ressourcen, die für einen Blutdruck verwendet werden.
	 */
	BLUTDRUCK(KBVCSAWKrebsfrueherkennungTeilbereiche.BLUTDRUCK, Observation.class),
	
	;
	
	/**
	 * Each constant wraps exactly one bereich, and the map below relies on no two constants
	 * sharing one.
	 */
	private final KBVCSAWKrebsfrueherkennungTeilbereiche bereich;
	/**
	 * FHIR resource type expected for this area, e.g. DiagnosticReport for ZYTOLOGISCHER_BEFUND
	 * and ServiceRequest for AUFTRAG.
	 */
	private final Class<? extends DomainResource> clazz;
	private KrebsfrueherkennungTeilbereiche(
			KBVCSAWKrebsfrueherkennungTeilbereiche bereich,
			Class<? extends DomainResource> clazz) {
		this.bereich = bereich;
		this.clazz = clazz;
	}
	
	public KBVCSAWKrebsfrueherkennungTeilbereiche getBereich() {
		return bereich;
	}
	public Class<? extends DomainResource> getClazz() {
		return clazz;
	}
	
	/**
	 * Returns the display text, not the constant name, so use name() where a value must round-trip
	 * through valueOf.
	 */
	@Override
    public String toString() {
        return this.getDisplay();
    }
	
	/**
	 * Enum constants are created before this static field, so values() is complete here. A
	 * duplicate bereich makes toMap throw IllegalStateException and the enum fails to initialize.
	 */
	private static final Map<KBVCSAWKrebsfrueherkennungTeilbereiche, KrebsfrueherkennungTeilbereiche> BEREICH_TO_ENUM = 
			Stream.of(values()).collect(Collectors.toMap(e -> e.getBereich(), e -> e));

	/**
	 * Returns null for any bereich not listed in this enum, e.g. HPVHR, which only
	 * KrebsfrueherkennungTeilbereiche2020 maps.
	 */
	public static KrebsfrueherkennungTeilbereiche fromBereich(KBVCSAWKrebsfrueherkennungTeilbereiche bereich) {
		return BEREICH_TO_ENUM.get(bereich);
	}
	
	/**
	 * Null whenever the coded lookup yields no bereich or one this enum does not list.
	 */
	public static KrebsfrueherkennungTeilbereiche fromCodeableConcept(CodeableConcept cc) {
		KBVCSAWKrebsfrueherkennungTeilbereiche bereich = KBVCSAWKrebsfrueherkennungTeilbereiche.fromCodeableConcept(cc);
		return BEREICH_TO_ENUM.get(bereich);
	}
	
}
