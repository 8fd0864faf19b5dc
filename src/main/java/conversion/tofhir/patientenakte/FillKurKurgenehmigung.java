/*
 * Builds a FHIR R4 CoverageEligibilityResponse recording an approved cure from the values of a
 * ConvertKurKurgenehmigung. convertSpecific calls the convert steps in order, each reading the
 * converter and writing into the one response kept in a field, and returns it. The response links
 * back to the application through its request reference, names the insurer, and carries the
 * approved duration in weeks as a benefit under one insurance entry. Request, insurer and
 * insurance throw a RuntimeException when required values are missing, which aborts the run, while
 * a missing approval date is replaced rather than rejected.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertKurKurgenehmigung;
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

public class FillKurKurgenehmigung extends FillResource<CoverageEligibilityResponse> {

    /**
     * Filled in place by the convert steps; addPurpose and addInsurance append, so one instance
     * should run convertSpecific once.
     */
    private CoverageEligibilityResponse coverageEligibilityResponse = new CoverageEligibilityResponse();
    private ConvertKurKurgenehmigung converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillKurKurgenehmigung.class);

    public FillKurKurgenehmigung(ConvertKurKurgenehmigung converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public CoverageEligibilityResponse convertSpecific() {
        convertStatus();
        convertPurpose();
        convertPatient();
        convertCreated();
        convertRequest();
        convertOutcome();
        convertInsurer();
        convertInsurance();

        LOG.debug("Everything Kurantrag related converted!");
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

    private void convertRequest() {
        String ref = converter.convertKurAntragRef();
        // The application reference is mandatory; for ref 7 the request reference text becomes
        // KurAntrag7.
        if (NullOrEmptyUtil.isNullOrEmpty(ref)) {
            LOG.error("Reference to Kur Antrag is required");
            throw new RuntimeException();
        }
        coverageEligibilityResponse.setRequest(new Reference().setReference("KurAntrag"+ref));
    }

    private void convertInsurer() {
        String id = converter.convertVersichererId();
        String iknr = converter.convertVersichererIknr();
        String name = converter.convertVersichererName();
        // IKNR and name are required; the id is optional and only adds Krankenversicherung
        // followed by the id as reference text.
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
        int number = converter.convertGenehmigteDauerInWochen();
        // The insurance relationship id and the duration are both required, otherwise the run
        // aborts; the coverage reference is built from that id.
        if (!NullOrEmptyUtil.isNullOrEmpty(id) && !NullOrEmptyUtil.isNullOrEmpty(number)) {
            CoverageEligibilityResponse.InsuranceComponent ic = coverageEligibilityResponse.addInsurance();
            ic.setCoverage(AwsstReference.fromId(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS, id).obtainReference());
            CoverageEligibilityResponse.ItemsComponent item = ic.addItem();
            // Item category and benefit type carry the same code, so the duration sits under one
            // key at both levels.
            item.setCategory(CodeableConceptUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Eligibility_Kategorie",
                    "Genehmigte_Kurdauer_in_Wochen"));
            CoverageEligibilityResponse.BenefitComponent bc = item.addBenefit();
            bc.setType(CodeableConceptUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Eligibility_Kategorie",
                    "Genehmigte_Kurdauer_in_Wochen"));
            // Three weeks becomes allowed 3; a negative count is only logged, so the item and
            // benefit remain without an allowed value and conversion goes on.
            if (number >= 0) {
                bc.setAllowed(new UnsignedIntType(number));
            } else {
                LOG.error("Genehmigte Wochendauer kann nicht kleiner als 0 sein, aber ist {}", number);
            }
        } else {
            LOG.error("Referenz zu Krankenversicherungsverhaeltnis ({}) und Angabe der Kurdauer ({}) sind Pflichtelemente",
                    id, number);
            throw new RuntimeException();
        }

    }

    private void convertCreated() {
        Date date = converter.convertBewilligungsdatum();
        // A missing approval date is replaced by the date UnknownUtil generates, so setCreated is
        // called in every case.
        if (NullOrEmptyUtil.isNullOrEmpty(date)) {
            date = UnknownUtil.generateUnknownDateReplacement();
        }
        coverageEligibilityResponse.setCreated(date);
    }

    private void convertOutcome() {
        // Outcome is fixed to COMPLETE whatever the input.
        coverageEligibilityResponse.setOutcome(Enumerations.RemittanceOutcome.COMPLETE);
    }


    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        // The narrative is built from the converter instance rather than from the filled response.
        return NarrativeHelper.obtainKurKurgenehmigung(converter);
    }
}
