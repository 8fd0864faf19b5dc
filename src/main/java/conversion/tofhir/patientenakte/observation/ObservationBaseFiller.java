/*
 * Shared filling steps for a FHIR Observation. Each protected method reads one value from the
 * converter and writes it onto the one observation instance, which subclasses return. Subject and
 * encounter are required and throw when absent, while the effective time is optional.
 */
package conversion.tofhir.patientenakte.observation;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.Objects;

import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Observation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

/**
 * Shared steps for the observations that belong to a Begegnung. Subclasses call them from their own
 * convertSpecific and fill or extend the protected observation.
 */
public abstract class ObservationBaseFiller extends FillResource<Observation> {

	/**
	 * Every step writes to this one instance, so each filler yields a single resource.
	 */
	protected Observation observation = new Observation();
	private ObservationBaseInterface converter;

	private static final Logger LOG = LoggerFactory.getLogger(ObservationBaseFiller.class);

	public ObservationBaseFiller(ObservationBaseInterface converter) {
		super(converter);
		this.converter = converter;
	}

	protected void convertStatus() {
		this.observation.setStatus(Observation.ObservationStatus.FINAL);
	}

	/**
	 * Only null is rejected, with a NullPointerException; an empty patient id passes.
	 */
	protected void convertSubject() {
		String id = Objects.requireNonNull(converter.convertPatientId(), "Reference to patient is required");
		this.observation.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	protected void convertEncounter() {
		String begegnungId = converter.convertBegegnungId();
		// Both null and empty fail here, unlike in convertSubject. The error is logged first,
		// because the RuntimeException carries no message.
		if (NullOrEmptyUtil.isNullOrEmpty(begegnungId)) {
			LOG.error("Every Observation needs a reference to a Begegnung");
			throw new RuntimeException();
		}
		this.observation.setEncounter(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, begegnungId).obtainReference());
	}

	protected void convertEffective() {
		Date dateTime = converter.convertAufnahmezeitpunkt();
		// A missing time leaves effective unset rather than adding an empty DateTimeType.
		if (!NullOrEmptyUtil.isNullOrEmpty(dateTime)) {
			this.observation.setEffective(new DateTimeType(dateTime));
		}
	}
}
