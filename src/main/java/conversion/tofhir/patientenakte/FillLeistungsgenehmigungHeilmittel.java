/*
 * Builds a FHIR R4 CoverageEligibilityResponse for a Heilmittel approval by reading each value
 * from a ConvertLeistungsgenehmigungHeilmittel and writing it into one response object held in a
 * field. convertSpecific runs the private convert steps in a fixed order, and each step sets one
 * element of that shared object before it is returned. Because the response is created only once
 * per instance, a second call would add a second purpose and a second insurance entry to the same
 * object. A missing request id, insurer IKNR or name, or coverage id is logged and aborts the
 * conversion with a RuntimeException.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;

import container.abrechnung.LeistungsgenehmigungItem;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertLeistungsgenehmigungHeilmittel;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;
import org.hl7.fhir.r4.model.Enumerations;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.IdentifierUtil;
import util.fhir.UnknownUtil;

import wrapper.type.PeriodWrapper;

public class FillLeistungsgenehmigungHeilmittel extends FillResource<CoverageEligibilityResponse> {
    /**
     * Shared target that every convert step writes into and that convertSpecific returns, so one
     * instance yields one resource.
     */
    private CoverageEligibilityResponse coverageEligibilityResponse = new CoverageEligibilityResponse();
    private ConvertLeistungsgenehmigungHeilmittel converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillLeistungsgenehmigungHeilmittel.class);

    public FillLeistungsgenehmigungHeilmittel(ConvertLeistungsgenehmigungHeilmittel converter) {
        super(converter);
        this.converter = converter;
    }

    /**
     * The checking steps convertRequest, convertInsurer and convertInsurance run after status,
     * patient and created are already set, so when one of them throws, the field stays partly
     * filled and nothing is returned.
     */
    @Override
    public CoverageEligibilityResponse convertSpecific() {
        convertStatus();
        convertPurpose();
        convertPatient();
        convertCreated();
        convertRequest();
        convertOutcome();
        convertDisposition();
        convertInsurer();
        convertInsurance();
        return coverageEligibilityResponse;
    }

    /**
     * A null or empty flag leaves status unset; true maps to ACTIVE and false maps to CANCELLED.
     */
    private void convertStatus() {
        Boolean bool = converter.convertIstStatusAktiv();
        if (!NullOrEmptyUtil.isNullOrEmpty(bool)) {
            if (bool) {
                coverageEligibilityResponse.setStatus(CoverageEligibilityResponse.EligibilityResponseStatus.ACTIVE);
            } else {
                coverageEligibilityResponse.setStatus(CoverageEligibilityResponse.EligibilityResponseStatus.CANCELLED);
            }
        }
    }

    /**
     * Purpose is always AUTHREQUIREMENTS, whatever the converter holds.
     */
    private void convertPurpose() {
        coverageEligibilityResponse.addPurpose(CoverageEligibilityResponse.EligibilityResponsePurpose.AUTHREQUIREMENTS);
    }

    /**
     * The patient id is not checked here; it goes unchanged to AwsstReference.fromId.
     */
    private void convertPatient() {
        String id = converter.convertPatientId();
        coverageEligibilityResponse.setPatient(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
    }

    /**
     * The reference is plain concatenation without a separator, so id "42" becomes
     * "LeistungsanfrageHeilmittel42"; a null or empty id is logged and throws.
     */
    private void convertRequest() {
        String id = converter.convertLeistungsanfrageId();
        if (NullOrEmptyUtil.isNullOrEmpty(id)) {
            LOG.error("Referenz zu Leistungasanfrage is required");
            throw new RuntimeException();
        }
        coverageEligibilityResponse.setRequest(new Reference().setReference("LeistungsanfrageHeilmittel" + id));
    }


    /**
     * IKNR and name are mandatory and the id is optional: id "7" adds the reference
     * "Krankenversicherung7", and without an id the reference carries only the IKNR identifier in
     * the arge-ik naming system and the name as display.
     */
    private void convertInsurer() {
        String id = converter.convertVersichererId();
        String iknr = converter.convertVersichererIknr();
        String name = converter.convertVersichererName();

        if (NullOrEmptyUtil.isNullOrEmpty(iknr) || NullOrEmptyUtil.isNullOrEmpty(name)) {
            LOG.error("IKNR (here {}) and name (here {}) of Versicherer are required", iknr, name);
            throw new RuntimeException();
        }

        Reference ref = new Reference();
        if (!NullOrEmptyUtil.isNullOrEmpty(id)) ref.setReference("Krankenversicherung" + id);

        ref.setIdentifier(IdentifierUtil.prepare("http://fhir.de/NamingSystem/arge-ik/iknr", iknr));
        ref.setDisplay(name);
        coverageEligibilityResponse.setInsurer(ref);
    }

    /**
     * The coverage id is mandatory. The benefit period comes from the two validity dates through
     * PeriodWrapper. Each LeistungsgenehmigungItem is turned into an item by its own
     * convertToItem, in list order. A null or empty list leaves the insurance entry without items.
     */
    private void convertInsurance() {
        String id = converter.convertKrankenversicherungsverhaeltnisId();
        if (NullOrEmptyUtil.isNullOrEmpty(id)) {
            LOG.error("Referenz zu Krankenversicherungsverhaeltnis ({}) ist Pflichtfeld", id);
            throw new RuntimeException();
        }

        CoverageEligibilityResponse.InsuranceComponent ic = coverageEligibilityResponse.addInsurance();
        ic.setCoverage(AwsstReference.fromId(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS, id).obtainReference());
        Date start = converter.convertGueltigkeitAb();
        Date end = converter.convertGueltigkeitBis();
        ic.setBenefitPeriod(PeriodWrapper.of(start, end).getPeriod());

        List<LeistungsgenehmigungItem> list = converter.convertLeistungsgenehmigungItem();

        if (!NullOrEmptyUtil.isNullOrEmpty(list)) {
            for (LeistungsgenehmigungItem leistungsgenehmigungItem : list) {
                ic.addItem(leistungsgenehmigungItem.convertToItem());
            }
        }
    }

    /**
     * When the approval date is missing, the UnknownUtil placeholder date takes its place, so
     * created is always set.
     */
    private void convertCreated() {
        Date date = converter.convertBewilligungsdatum();
        if (NullOrEmptyUtil.isNullOrEmpty(date)) date = UnknownUtil.generateUnknownDateReplacement();
        coverageEligibilityResponse.setCreated(date);
    }

    /**
     * Outcome is always COMPLETE.
     */
    private void convertOutcome() {
        coverageEligibilityResponse.setOutcome(Enumerations.RemittanceOutcome.COMPLETE);
    }

    private void convertDisposition() {
    }

    /**
     * Narrative elements come from the same converter through NarrativeHelper, not from the filled
     * response.
     */
    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainLeistungsgenehmigungHeilmittel(converter);
    }
}
