/*
 * Builds a FHIR Consent for the people or organisations to be notified in an emergency, filling
 * the consent object inherited from FillPatientenakteConsentElement. convertSpecific sets a fixed
 * status, scope and category, then the patient, the source attachment and the policy, and finally
 * a provision listing the contacts. Each organisation id and each Bezugsperson id from the
 * converter becomes its own actor with role ECON, built through the shared helper in the base
 * class.
 */
package conversion.tofhir.patientenakte.dokumente;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.dokument.ConvertNotfallbenachrichtigter;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;
import java.util.Set;
import java.util.function.Function;

import org.hl7.fhir.r4.model.Consent;
import org.hl7.fhir.r4.model.Reference;

import util.fhir.CodeableConceptUtil;

public class FillKbvPrAwNotfallbenachrichtigter extends FillPatientenakteConsentElement {

    private ConvertNotfallbenachrichtigter converter;

    public FillKbvPrAwNotfallbenachrichtigter(ConvertNotfallbenachrichtigter converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public Consent convertSpecific() {
        convertStatus();
        convertScope();
        convertCategory();
        convertPatient();
        convertSource();
        convertPolicy();
        convertProvision();

        return consent;
    }

    private void convertScope() {
        consent.setScope(CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/consentscope", "adr"));
    }

    private void convertCategory() {
        consent.addCategory(CodeableConceptUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp", "Notfallberechtigter"));
    }

    private void convertSource() {
        String anlage = converter.convertAnlageId();
        consent.setSource(AwsstReference.fromId(AwsstProfile.ANLAGE, anlage).obtainReference());
    }

    /**
     * Organisations are added before Bezugspersonen, so organisation ids {o1} and Bezugsperson ids
     * {b1, b2} give three ECON actors with o1 first; order within a set follows the set's
     * iteration. Both sets must be non-null, and an empty set adds no actor.
     */
    private void convertProvision() {
        Consent.provisionComponent pc = new Consent.provisionComponent();

        Set<String> organisationSet = converter.convertOrganisationId();
        addProvisionActorComponent(pc, organisationSet, ref -> AwsstReference.fromId(AwsstProfile.ORGANISATION, ref).obtainReference());

        Set<String> bezugspersonSet = converter.convertBezugspersonId();
        addProvisionActorComponent(pc, bezugspersonSet, string -> AwsstReference.fromId(AwsstProfile.BEZUGSPERSON, string).obtainReference());

        consent.setProvision(pc);
    }

    /**
     * Overloads the base method, wrapping each id in its own Supplier so that each call yields the
     * reference for that id.
     */
    private void addProvisionActorComponent(Consent.provisionComponent pc, Set<String> set, Function<String, Reference> function) {
        for (String string : set) {
            super.addProvisionActorComponent(pc, "ECON", () -> function.apply(string));
        }
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainNotfallbenachrichtigter(converter);
    }
}
