/*
 * Shared base for the screening ServiceRequest fillers. It creates one ServiceRequest per filler
 * and offers steps for a fixed status, a fixed intent and the required patient subject. Subclasses
 * call these steps from convertSpecific, add their own code and extensions, and return the same
 * serviceRequest.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ServiceRequestKrebsfrueherkennungInterface;
import conversion.tofhir.FillResource;

import org.hl7.fhir.r4.model.ServiceRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

public abstract class FillServiceRequestKrebsfrueherkennungBase extends FillResource<ServiceRequest> {
	protected ServiceRequest serviceRequest = new ServiceRequest();
	private ServiceRequestKrebsfrueherkennungInterface converter;
	private static final Logger LOG = LoggerFactory.getLogger(FillServiceRequestKrebsfrueherkennungBase.class);

	public FillServiceRequestKrebsfrueherkennungBase(ServiceRequestKrebsfrueherkennungInterface converter) {
		super(converter);
		this.converter = converter;
	}

	/**
	 * Always COMPLETED, whatever the converter holds.
	 */
	protected void convertStatus() {
		serviceRequest.setStatus(ServiceRequest.ServiceRequestStatus.COMPLETED);
	}

	protected void convertIntent() {
		serviceRequest.setIntent(ServiceRequest.ServiceRequestIntent.ORDER);
	}

	/**
	 * A missing or empty patient id is logged and aborts with a RuntimeException; otherwise the
	 * subject becomes a reference built for the PATIENT profile.
	 */
	protected void convertSubject() {
		String id = converter.convertPatientId();
		if (NullOrEmptyUtil.isNullOrEmpty(id)) {
			LOG.error("Referenz zu Patient darf nicht null sein");
			throw new RuntimeException();
		}
		this.serviceRequest.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}
}
