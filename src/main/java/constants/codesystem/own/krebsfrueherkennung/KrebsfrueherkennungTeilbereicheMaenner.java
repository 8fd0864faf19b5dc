package constants.codesystem.own.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungTeilbereiche;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DomainResource;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Bereiche der Krebsfrüherkennung für Männer.
 */
public enum KrebsfrueherkennungTeilbereicheMaenner implements IKrebsfrueherkennungTeilbereiche {
	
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
	 * Informationen über den klinischen Befund von Rektum und Kolon.
	 */
	BEFUND_REKTUM_KOLON(KBVCSAWKrebsfrueherkennungTeilbereiche.BEFUND_REKTUM_KOLON, Observation.class),

	/**
	 * Bereich für Ressourcen, die für einen Blutdruck verwendet werden.
	 */
	BLUTDRUCK(KBVCSAWKrebsfrueherkennungTeilbereiche.BLUTDRUCK, Observation.class),

	;
	
	private final KBVCSAWKrebsfrueherkennungTeilbereiche bereich;
	/**
	 * Resource type for the area: ServiceRequest for AUFTRAG, Observation for every other constant
	 * here.
	 */
	private final Class<? extends DomainResource> clazz;
	private KrebsfrueherkennungTeilbereicheMaenner(
			KBVCSAWKrebsfrueherkennungTeilbereiche bereich,
			Class<? extends DomainResource> clazz) {
		this.bereich = bereich;
		this.clazz = clazz;
	}
	
	public KBVCSAWKrebsfrueherkennungTeilbereiche getBereich() {
		return bereich;
	}
	@Override
	public Class<? extends DomainResource> getClazz() {
		return clazz;
	}
	
	/**
	 * Returns the display text; use name() for the constant name.
	 */
	@Override
    public String toString() {
        return this.getDisplay();
    }
	
	/**
	 * Keyed by bereich over these five constants only; a duplicate bereich fails class
	 * initialization with IllegalStateException.
	 */
	private static final Map<KBVCSAWKrebsfrueherkennungTeilbereiche, KrebsfrueherkennungTeilbereicheMaenner> BEREICH_TO_ENUM = 
			Stream.of(values()).collect(Collectors.toMap(e -> e.getBereich(), e -> e));

	/**
	 * Null for bereiche outside this subset, e.g. GYNAEKOLOGISCHE_DIAGNOSE, HPVHR or
	 * ANAMNESE_HORMONANWENDUNG.
	 */
	public static KrebsfrueherkennungTeilbereicheMaenner fromBereich(KBVCSAWKrebsfrueherkennungTeilbereiche bereich) {
		return BEREICH_TO_ENUM.get(bereich);
	}
	
	/**
	 * Null when the concept maps to no bereich or to one outside these five.
	 */
	public static KrebsfrueherkennungTeilbereicheMaenner fromCodeableConcept(CodeableConcept cc) {
		KBVCSAWKrebsfrueherkennungTeilbereiche bereich = KBVCSAWKrebsfrueherkennungTeilbereiche.fromCodeableConcept(cc);
		return BEREICH_TO_ENUM.get(bereich);
	}
	
}
