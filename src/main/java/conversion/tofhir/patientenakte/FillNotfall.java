/*
 * Builds a FHIR R4 ServiceRequest that records an emergency (Notfall). Status, intent and code are
 * fixed, and patient and encounter references come from the converter ids. The performer is built
 * from the referral target id, its LANR, or both. If both are missing, the conversion is logged
 * and aborts with a RuntimeException.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertNotfall;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;

import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;

public class FillNotfall extends FillResource<ServiceRequest> {
    private ServiceRequest serviceRequest = new ServiceRequest();
    private ConvertNotfall converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillNotfall.class);

    public FillNotfall(ConvertNotfall converter) {
        super(converter);
        this.converter = converter;
    }

    /**
     * The performer step runs last, so its check can fail after the other fields are already
     * written into the shared request.
     */
    @Override
    public ServiceRequest convertSpecific() {
        convertStatus();
        convertIntent();
        convertCode();
        convertSubject();
        convertEncounter();
        convertPerformer();

        LOG.debug("Everything Notfall related converted!");
        return serviceRequest;
    }

    /**
     * Status is always COMPLETED and intent below is always ORDER, whatever the converter holds.
     */
    private void convertStatus() {
        serviceRequest.setStatus(ServiceRequest.ServiceRequestStatus.COMPLETED);
    }

    private void convertIntent() {
        serviceRequest.setIntent(ServiceRequest.ServiceRequestIntent.ORDER);
    }

    /**
     * The code is always "Notfall" in the KBV resource-type code system.
     */
    private void convertCode() {
        serviceRequest.setCode(CodeableConceptUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp", "Notfall"));
    }

    /**
     * Patient and Begegnung ids are not checked here; they go to AwsstReference.fromId as given.
     */
    private void convertSubject() {
        String id = converter.convertPatientId();
        serviceRequest.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
    }

    private void convertEncounter() {
        String id = converter.convertBegegnungId();
        serviceRequest.setEncounter(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, id).obtainReference());
    }

    /**
     * The check fails only when both values are missing. An id alone is used as the literal
     * reference string without any prefix. A LANR alone gives an identifier-only reference in the
     * KBV ANR naming system. When both are present, the reference carries both.
     */
    private void convertPerformer() {
        String ueberweisungAn = converter.convertUeberweisungAnId();
        String ueberweisungLanr = converter.convertUeberweisungAnLanr();
        if (NullOrEmptyUtil.isNullOrEmpty(ueberweisungAn) && NullOrEmptyUtil.isNullOrEmpty(ueberweisungLanr)) {
            LOG.error("There is no information about for the ueberweisung an in this Notfall");
            throw new RuntimeException();
        }

        Reference reference = new Reference();
        if (!NullOrEmptyUtil.isNullOrEmpty(ueberweisungAn)) {
            reference.setReference(ueberweisungAn);
        }
        if (!NullOrEmptyUtil.isNullOrEmpty(ueberweisungLanr)) {
            Identifier id = new Identifier();
            id.setSystem("https://fhir.kbv.de/NamingSystem/KBV_NS_Base_ANR");
            id.setValue(ueberweisungLanr);
            reference.setIdentifier(id);
        }
        serviceRequest.addPerformer(reference);
    }

    /**
     * Narrative elements are built from the converter by NarrativeHelper.
     */
    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainNotfall(converter);
    }
}
