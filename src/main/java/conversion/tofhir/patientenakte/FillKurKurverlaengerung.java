/*
 * Builds a FHIR R4 CoverageEligibilityResponse for a cure extension from a
 * ConvertKurKurverlaengerung. It follows the same step pattern as FillKurKurgenehmigung but sets
 * no request reference to an application. convertSpecific fills the one response held in a field
 * in a fixed order and returns it. The added weeks are stored as the allowed value of a benefit
 * under a single insurance entry that references the insurance relationship. Missing insurer data,
 * relationship id or duration throws a RuntimeException, while a missing approval date is
 * replaced.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertKurKurverlaengerung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;
import org.hl7.fhir.r4.model.Enumerations;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.UnsignedIntType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.IdentifierUtil;
import util.fhir.UnknownUtil;

public class FillKurKurverlaengerung extends FillResource<CoverageEligibilityResponse> {

    /**
     * Filled in place by each step; addPurpose and addInsurance append, so one instance should run
     * convertSpecific once.
     */
    private CoverageEligibilityResponse coverageEligibilityResponse = new CoverageEligibilityResponse();
    private ConvertKurKurverlaengerung converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillKurKurverlaengerung.class);

    public FillKurKurverlaengerung(ConvertKurKurverlaengerung converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public CoverageEligibilityResponse convertSpecific() {
        convertStatus();
        convertPurpose();
        convertPatient();
        convertCreated();
        convertOutcome();
        convertInsurer();
        convertInsurance();

        return coverageEligibilityResponse;
    }

    private void convertStatus() {
        Boolean bool = converter.convertIstStatusAktiv();
        // A null flag leaves status unset; true maps to ACTIVE and false to CANCELLED.
        if (!NullOrEmptyUtil.isNullOrEmpty(bool)) {
            if (bool) {
                coverageEligibilityResponse.setStatus(CoverageEligibilityResponse.EligibilityResponseStatus.ACTIVE);
            } else {
                coverageEligibilityResponse.setStatus(CoverageEligibilityResponse.EligibilityResponseStatus.CANCELLED);
            }
        }
    }

    private void convertPurpose() {
        coverageEligibilityResponse.addPurpose(CoverageEligibilityResponse.EligibilityResponsePurpose.AUTHREQUIREMENTS);
    }

    private void convertPatient() {
        String id = converter.convertPatientId();
        coverageEligibilityResponse.setPatient(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
    }

    private void convertInsurer() {
        String id = converter.convertVersichererId();
        String iknr = converter.convertVersichererIknr();
        String name = converter.convertVersichererName();
        // IKNR and name are required; an id of 5 additionally sets the reference text
        // Krankenversicherung5.
        if (!NullOrEmptyUtil.isNullOrEmpty(iknr) && !NullOrEmptyUtil.isNullOrEmpty(name)) {
            Reference ref = new Reference();
            if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
                ref.setReference("Krankenversicherung"+id);
            }
            ref.setIdentifier(IdentifierUtil.prepare("http://fhir.de/NamingSystem/arge-ik/iknr", iknr));
            ref.setDisplay(name);
            coverageEligibilityResponse.setInsurer(ref);
        } else {
            LOG.error("IKNR (here {}) and name (here {}) of Versicherer are required", iknr, name);
            throw new RuntimeException();
        }
    }

    private void convertInsurance() {
        String id = converter.convertKrankenversicherungsverhaeltnisId();
        int number = converter.convertVerlaengerungInWochen();
        // Without both the relationship id and the extension length the run aborts here, after
        // status, patient, date and insurer were already set.
        if (!NullOrEmptyUtil.isNullOrEmpty(id) && !NullOrEmptyUtil.isNullOrEmpty(number)) {
            CoverageEligibilityResponse.InsuranceComponent ic = coverageEligibilityResponse.addInsurance();
            ic.setCoverage(AwsstReference.fromId(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS, id).obtainReference());
            CoverageEligibilityResponse.ItemsComponent item = ic.addItem();
            // Category and benefit type share the extension-in-weeks code, so the value is found
            // under one key at both levels.
            item.setCategory(CodeableConceptUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Eligibility_Kategorie",
                    "Kurverlaengerung_in_Wochen"));
            CoverageEligibilityResponse.BenefitComponent bc = item.addBenefit();
            bc.setType(CodeableConceptUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Eligibility_Kategorie",
                    "Kurverlaengerung_in_Wochen"));
            // Two weeks gives allowed 2; a negative value is only logged, leaving the benefit
            // without an allowed value while conversion continues.
            if (number >= 0) {
                bc.setAllowed(new UnsignedIntType(number));
            } else {
                LOG.error("Verlaengerte Wochendauer kann nicht kleiner als 0 sein, aber ist {}", number);
            }
        } else {
            LOG.error("Referenz zu Krankenversicherungsverhaeltnis ({}) und Angabe der Kurdauer ({}) sind Pflichtelemente",
                    id, number);
            throw new RuntimeException();
        }

    }

    private void convertCreated() {
        Date date = converter.convertBewilligungsdatum();
        // A missing date is replaced by the date UnknownUtil generates, so created is set on every
        // run.
        if (NullOrEmptyUtil.isNullOrEmpty(date)) {
            date = UnknownUtil.generateUnknownDateReplacement();
        }
        coverageEligibilityResponse.setCreated(date);
    }

    private void convertOutcome() {
        // Outcome is constant COMPLETE regardless of converter data.
        coverageEligibilityResponse.setOutcome(Enumerations.RemittanceOutcome.COMPLETE);
    }


    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        // Narrative elements are derived from the converter rather than from the filled response.
        return NarrativeHelper.obtainKurKurverlaengerung(converter);
    }
}
