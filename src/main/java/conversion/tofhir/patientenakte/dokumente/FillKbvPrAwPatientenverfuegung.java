/*
 * Builds a FHIR Consent for a patient's advance directive on the consent object inherited from
 * FillPatientenakteConsentElement. The steps mirror the other consent fillers: fixed status, scope
 * adr and category, then the patient reference, the source attachment and the policy. No provision
 * is added, so the resulting Consent names no actors.
 */
package conversion.tofhir.patientenakte.dokumente;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.dokument.ConvertPatientenverfuegung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Consent;

import util.fhir.CodeableConceptUtil;

public class FillKbvPrAwPatientenverfuegung extends FillPatientenakteConsentElement {

    private ConvertPatientenverfuegung converter;

    public FillKbvPrAwPatientenverfuegung(ConvertPatientenverfuegung converter) {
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

        return consent;
    }

    private void convertScope() {
        consent.setScope(CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/consentscope", "adr"));
    }

    private void convertCategory() {
        consent.addCategory(CodeableConceptUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp", "Patientenverfuegung"));
    }

    /**
     * The source points to the Anlage resource whose id the converter returns, which links the
     * consent to its attached document.
     */
    private void convertSource() {
        String anlage = converter.convertAnlageId();
        consent.setSource(AwsstReference.fromId(AwsstProfile.ANLAGE, anlage).obtainReference());
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainPatientenverfuegung(converter);
    }
}
