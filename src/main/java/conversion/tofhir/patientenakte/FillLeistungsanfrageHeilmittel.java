/*
 * Builds a FHIR R4 CoverageEligibilityRequest for a remedies service request from a
 * ConvertLeistungsanfrageHeilmittel. convertSpecific fills the request kept in a field in a fixed
 * order and returns it. It sets constant status and purpose, the patient reference, a creation
 * date that falls back to a replacement when missing, the required insurer, and one item whose
 * category never depends on input. Only the insurer step can throw.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertLeistungsanfrageHeilmittel;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.IdentifierUtil;
import util.fhir.UnknownUtil;

public class FillLeistungsanfrageHeilmittel extends FillResource<CoverageEligibilityRequest> {

    /**
     * Filled in place by every step; addPurpose and addItem append, so convertSpecific should run
     * once per instance.
     */
    private CoverageEligibilityRequest coverageEligibilityRequest = new CoverageEligibilityRequest();
    private ConvertLeistungsanfrageHeilmittel converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillLeistungsanfrageHeilmittel.class);

    public FillLeistungsanfrageHeilmittel(ConvertLeistungsanfrageHeilmittel converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public CoverageEligibilityRequest convertSpecific() {
        // The insurer step throws a RuntimeException on missing IKNR or name, which skips the item
        // step and returns nothing.
        convertStatus();
        convertPurpose();
        convertPatient();
        convertCreated();
        convertInsurer();
        convertItem();

        LOG.debug("Everything Kurantrag related converted!");
        return coverageEligibilityRequest;
    }

    private void convertStatus() {
        coverageEligibilityRequest.setStatus(CoverageEligibilityRequest.EligibilityRequestStatus.ACTIVE);
    }

    private void convertPurpose() {
        coverageEligibilityRequest.addPurpose(CoverageEligibilityRequest.EligibilityRequestPurpose.AUTHREQUIREMENTS);
    }

    private void convertPatient() {
        String id = converter.convertPatientId();
        coverageEligibilityRequest.setPatient(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
    }

    private void convertInsurer() {
        String id = converter.convertVersichererId();
        String iknr = converter.convertVersichererIknr();
        String name = converter.convertVersichererName();
        // IKNR and name are required; the optional id only adds literal reference text such as
        // Krankenversicherung42 for id 42.
        if (!NullOrEmptyUtil.isNullOrEmpty(iknr) && !NullOrEmptyUtil.isNullOrEmpty(name)) {
            Reference ref = new Reference();
            if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
                ref.setReference("Krankenversicherung"+id);
            }
            ref.setIdentifier(IdentifierUtil.prepare("http://fhir.de/NamingSystem/arge-ik/iknr", iknr));
            ref.setDisplay(name);
            coverageEligibilityRequest.setInsurer(ref);
        } else {
            LOG.error("IKNR (here {}) and name (here {}) of Versicherer are required", iknr, name);
            throw new RuntimeException();
        }
    }

    private void convertCreated() {
        Date date = converter.convertAntragsdatum();
        // A missing application date is replaced by the date UnknownUtil generates, so created is
        // always passed a value.
        if (NullOrEmptyUtil.isNullOrEmpty(date)) {
            date = UnknownUtil.generateUnknownDateReplacement();
        }
        coverageEligibilityRequest.setCreated(date);
    }

    /**
     * Nothing is read from the converter here; each run adds one item carrying only the category.
     */
    private void convertItem() {
        // this element always has the same value.
        coverageEligibilityRequest.addItem().setCategory(CodeableConceptUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp", "Leistungsanfrage_Heilmittel"));
    }


    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        // The narrative comes from the converter instance, not from the filled request.
        return NarrativeHelper.obtainLeistungsanfrageHeilmittel(converter);
    }
}
