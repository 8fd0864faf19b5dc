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
public enum KrebsfrueherkennungTeilbereiche2020 implements IKrebsfrueherkennungTeilbereiche {
	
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
	 * Bereich für Ressourcen, die für gynäkologische Diagnosen verwendet werden.
	 */
	GYNAEKOLOGISCHE_DIAGNOSE(KBVCSAWKrebsfrueherkennungTeilbereiche.GYNAEKOLOGISCHE_DIAGNOSE, Observation.class),

	/**
	 * Bereich für Ressourcen, die für gynäkologische Operationen verwendet werden.
	 */
	GYNAEKOLOGISCHE_OPERATION(KBVCSAWKrebsfrueherkennungTeilbereiche.GYNAEKOLOGISCHE_OPERATION, Procedure.class),

	/**
	 * Ergebnis des zytologischen Befundes.
	 */
	ZYTOLOGISCHER_BEFUND(KBVCSAWKrebsfrueherkennungTeilbereiche.ZYTOLOGISCHER_BEFUND, DiagnosticReport.class),
	
	/** Bereich für Ressourcen, die zum HPV-Screening verwendet werden. */
	HPVHR(KBVCSAWKrebsfrueherkennungTeilbereiche.HPVHR, Observation.class),

	/** Bereich für Ressourcen, die für Daten zur HPV-Impfung verwendet werden. */
	HPV_IMPFUNG(KBVCSAWKrebsfrueherkennungTeilbereiche.HPV_IMPFUNG, Observation.class),

	;
	
	/**
	 * One constant per bereich; BEREICH_TO_ENUM requires this to stay unique.
	 */
	private final KBVCSAWKrebsfrueherkennungTeilbereiche bereich;
	/**
	 * Resource type for the area, e.g. DiagnosticReport for ZYTOLOGISCHER_BEFUND; HPVHR and
	 * HPV_IMPFUNG use Observation.
	 */
	private final Class<? extends DomainResource> clazz;
	private KrebsfrueherkennungTeilbereiche2020(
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
	 * Display text rather than constant name, so name() is needed for valueOf round trips.
	 */
	@Override
    public String toString() {
        return this.getDisplay();
    }
	
	/**
	 * Filled from values() once at class initialization; a duplicate bereich throws
	 * IllegalStateException there and the enum fails to load.
	 */
	private static final Map<KBVCSAWKrebsfrueherkennungTeilbereiche, KrebsfrueherkennungTeilbereiche2020> BEREICH_TO_ENUM = 
			Stream.of(values()).collect(Collectors.toMap(e -> e.getBereich(), e -> e));

	/**
	 * Null for bereiche absent here, such as BLUTDRUCK, SCHWANGERSCHAFT or BEFUND_REKTUM_KOLON,
	 * although KrebsfrueherkennungTeilbereiche maps them.
	 */
	public static KrebsfrueherkennungTeilbereiche2020 fromBereich(KBVCSAWKrebsfrueherkennungTeilbereiche bereich) {
		return BEREICH_TO_ENUM.get(bereich);
	}
	
	/**
	 * The same CodeableConcept can resolve here and still give null in another Teilbereiche enum,
	 * and the other way round.
	 */
	public static KrebsfrueherkennungTeilbereiche2020 fromCodeableConcept(CodeableConcept cc) {
		KBVCSAWKrebsfrueherkennungTeilbereiche bereich = KBVCSAWKrebsfrueherkennungTeilbereiche.fromCodeableConcept(cc);
		return BEREICH_TO_ENUM.get(bereich);
	}
	
}
