/*
 * Shared base for ServiceRequest fillers. It owns the ServiceRequest that subclasses populate and
 * return, and it supplies the steps common to these resources: a fixed status and intent, plus
 * patient and encounter references taken from the converter.
 */
package conversion.tofhir.patientenakte.muster;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ServiceRequestBaseInterface;
import conversion.tofhir.FillResource;

import org.hl7.fhir.r4.model.ServiceRequest;

import util.NullOrEmptyUtil;
import util.fhir.UnknownUtil;

public abstract class ServiceRequestBaseFiller extends FillResource<ServiceRequest> {

    /**
     * Created once per filler instance; subclass steps write into it and convertSpecific returns
     * it.
     */
    protected ServiceRequest serviceRequest = new ServiceRequest();
    private ServiceRequestBaseInterface converter;

    public ServiceRequestBaseFiller(ServiceRequestBaseInterface converter) {
        super(converter);
        this.converter = converter;
    }

    protected void convertStatus() {
        // Status is fixed to completed and intent to order, whatever the input.
        serviceRequest.setStatus(ServiceRequest.ServiceRequestStatus.COMPLETED);
    }

    protected void convertIntent() {
        serviceRequest.setIntent(ServiceRequest.ServiceRequestIntent.ORDER);
    }

    protected void convertSubject() {
        String id = converter.convertPatientId();
        serviceRequest.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
    }

    protected void convertEncounter() {
        String id = converter.convertBegegnungId();
        // A null or empty encounter id is replaced by a generated placeholder from UnknownUtil, so
        // setEncounter is always called with some id.
        if (NullOrEmptyUtil.isNullOrEmpty(id)) {
            id = UnknownUtil.generateUnknownBegegnung();
        }
        serviceRequest.setEncounter(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, id).obtainReference());
    }
}
