package container.abrechnung;

import container.FhirContainer;

import java.util.Objects;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;

import util.stringbuilder.StringBuilderAwsst;

/**
 * One fee schedule position (GOP): the system of the fee schedule (Gebuehrenordnung, e.g. the URIs
 * of AwsstNamingSystem.CodeSystemType), the code of the position and an optional display. Written
 * as a CodeableConcept with a single coding.
 */
public final class Gebuehrenordnungsposition extends FhirContainer {

	private final String system;
	private final String code;
	private final String display;

	private Gebuehrenordnungsposition(final String system, final String code, final String display) {
		this.system = system;
		this.code = code;
		this.display = display;
	}

	public static Gebuehrenordnungsposition of(final String system, final String code, final String display) {
		return new Gebuehrenordnungsposition(system, code, display);
	}

	/**
	 * Reverse of toFhir(). The first coding that carries a code is taken; the text of the concept
	 * is ignored. Returns null when cc is null or holds no coded position.
	 */
	public static Gebuehrenordnungsposition from(final CodeableConcept cc) {
		if (cc == null) {
			return null;
		}
		for (Coding coding : cc.getCoding()) {
			if (!isNullOrEmpty(coding.getCode())) {
				return of(coding.getSystem(), coding.getCode(), coding.getDisplay());
			}
		}
		return null;
	}

	/**
	 * Each call returns a new CodeableConcept, so a caller may change it (e.g. set a text).
	 */
	public CodeableConcept toFhir() {
		Coding coding = new Coding().setSystem(system).setCode(code);
		if (!isNullOrEmpty(display)) {
			coding.setDisplay(display);
		}
		return new CodeableConcept(coding);
	}

	public String getSystem() {
		return system;
	}

	public String getCode() {
		return code;
	}

	public String getDisplay() {
		return display;
	}

	@Override
	public boolean isEmpty() {
		return isNullOrEmpty(code);
	}

	@Override
	public String toString() {
		StringBuilderAwsst sb = new StringBuilderAwsst("Gebuehrenordnungsposition");
		sb.add("System", system).add("Code", code).add("Display", display);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(code, display, system);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		Gebuehrenordnungsposition other = (Gebuehrenordnungsposition) obj;
		return Objects.equals(code, other.code) && Objects.equals(display, other.display)
				&& Objects.equals(system, other.system);
	}
}
