/*
 * Holds the shared Consent and the steps common to the patient-record consent fillers. Subclasses
 * call these helpers from convertSpecific and then return the consent field.
 */
package conversion.tofhir.patientenakte.dokumente;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.AwsstPatientResource;
import conversion.tofhir.FillResource;

import java.util.Objects;
import java.util.function.Supplier;

import org.hl7.fhir.r4.model.Consent;
import org.hl7.fhir.r4.model.Reference;

import util.fhir.CodeableConceptUtil;

public abstract class FillPatientenakteConsentElement extends FillResource<Consent> {

    /**
     * Protected so that subclasses fill and return this one instance, which is created once per
     * filler object.
     */
    protected Consent consent = new Consent();

    private AwsstPatientResource converter;

    public FillPatientenakteConsentElement(AwsstPatientResource converter) {
        super(converter);
        this.converter = converter;
    }

    protected void convertStatus() {
        consent.setStatus(Consent.ConsentState.ACTIVE);
    }

    protected void convertPatient() {
        String id = converter.convertPatientId();
        // A null patient id stops the conversion with a NullPointerException before any patient
        // reference is set.
        Objects.requireNonNull(id, "Patient id is null");
        consent.setPatient(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
    }

    protected void convertPolicy() {
        Consent.ConsentPolicyComponent cpc = new Consent.ConsentPolicyComponent();
        cpc.setUri("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_Policy");
        consent.addPolicy(cpc);
    }

    /**
     * The actor is appended to pc and given its v3 RoleClass role before the supplier runs, so if
     * the supplier throws, the actor stays in pc without a reference.
     */
    protected void addProvisionActorComponent(Consent.provisionComponent pc, String code, Supplier<Reference> supplier) {
        Consent.provisionActorComponent pac = pc.addActor();
        pac.setRole(CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/v3-RoleClass", code));
        pac.setReference(supplier.get());
    }
}
