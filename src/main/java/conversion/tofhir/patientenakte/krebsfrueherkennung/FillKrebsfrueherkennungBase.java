package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.CompositionKrebsfrueherkennungInterface;
import conversion.tofhir.FillResource;

import org.hl7.fhir.r4.model.Composition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.UnknownUtil;

/**
 * Shared base for the screening Compositions. The single Composition instance is filled step by
 * step and returned by the subclass, which adds type, title and sections.
 */
public abstract class FillKrebsfrueherkennungBase extends FillResource<Composition> {

	protected final Composition composition = new Composition();
	private final CompositionKrebsfrueherkennungInterface converter;
	private static final Logger LOG = LoggerFactory.getLogger(FillKrebsfrueherkennungBase.class);

	public FillKrebsfrueherkennungBase(CompositionKrebsfrueherkennungInterface converter) {
		super(converter);
		this.converter = converter;
	}

	protected void convertStatus() {
		this.composition.setStatus(Composition.CompositionStatus.FINAL);
	}

	/**
	 * The patient reference is mandatory. A null or empty id is logged and aborts with an
	 * unchecked exception.
	 */
	protected void convertSubject() {
		String id = converter.convertPatientId();
		if (NullOrEmptyUtil.isNullOrEmpty(id)) {
			LOG.error("Referenz zu Patient darf nicht null sein");
			throw new RuntimeException();
		}
		this.composition.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	/**
	 * The encounter is optional and left out when no id is given.
	 */
	protected void convertEncounter() {
		String id = converter.convertBegegnungId();
		if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
			this.composition.setEncounter(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, id).obtainReference());
		}
	}

	protected void convertDate() {
		this.composition.setDate(converter.convertErstellzeitpunkt());
	}

	/**
	 * The profile requires an author, but the converter names none, so the unknown practitioner
	 * stands in.
	 */
	protected void convertAuthor() {
		this.composition.addAuthor(
				AwsstReference.fromId(AwsstProfile.BEHANDELNDER, UnknownUtil.generateUnknownBehandelnder()).obtainReference());
	}
}
