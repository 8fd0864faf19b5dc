/*
 * Builds a FHIR R4 CoverageEligibilityResponse for a psychotherapy approval from a
 * ConvertLeistungsgenehmigungPsychotherapie, filling one shared response object step by step in
 * convertSpecific. Unlike a plain string reference, the request and insurer references are built
 * through AwsstReference profiles. The single insurance entry can hold up to two item components,
 * one for the "vor_1417" values and one for the "nach_1417" values. A group is added only when its
 * Gebuehrenordnungsposition list is non-null. If neither group is added, the conversion fails.
 * Missing request, insurer IKNR, insurer name or coverage id also abort the conversion.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWEligibilityKategorie;
import constants.codesystem.valueset.KBVVSAWPsychotherapiePersonenbezug;

import container.abrechnung.Gebuehrenordnungsposition;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertLeistungsgenehmigungPsychotherapie;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.CoverageEligibilityResponse;
import org.hl7.fhir.r4.model.Enumerations;
import org.hl7.fhir.r4.model.UnsignedIntType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.UnknownUtil;

public class FillLeistungsgenehmigungPsychotherapie extends FillResource<CoverageEligibilityResponse> {
    /**
     * Shared target of all steps. addItemsComponent reaches it through getInsuranceFirstRep, so it
     * relies on this object holding exactly the insurance entry that convertInsurance added.
     */
    private CoverageEligibilityResponse coverageEligibilityResponse = new CoverageEligibilityResponse();
    private ConvertLeistungsgenehmigungPsychotherapie converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillLeistungsgenehmigungPsychotherapie.class);

    public FillLeistungsgenehmigungPsychotherapie(ConvertLeistungsgenehmigungPsychotherapie converter) {
        super(converter);
        this.converter = converter;
    }

    /**
     * convertInsurance has to add its insurance entry before items are attached, because the item
     * helpers look up the first insurance entry and do not take it as an argument.
     */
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
        return coverageEligibilityResponse;
    }

    /**
     * A null or empty flag leaves status unset; true gives ACTIVE and false gives CANCELLED.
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

    private void convertPurpose() {
        coverageEligibilityResponse.addPurpose(CoverageEligibilityResponse.EligibilityResponsePurpose.AUTHREQUIREMENTS);
    }

    private void convertPatient() {
        String id = converter.convertPatientId();
        coverageEligibilityResponse.setPatient(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
    }

    /**
     * A null or empty request id is logged and throws; otherwise the reference is built for the
     * LEISTUNGSANFRAGE_PSYCHOTHERAPIE profile.
     */
    private void convertRequest() {
        String id = converter.convertLeistungsanfrageId();
        if (NullOrEmptyUtil.isNullOrEmpty(id)) {
            LOG.error("Referenz zu Leistungasanfrage is required");
            throw new RuntimeException();
        }
        coverageEligibilityResponse.setRequest(AwsstReference.fromId(AwsstProfile.LEISTUNGSANFRAGE_PSYCHOTHERAPIE, id).obtainReference());
    }


    /**
     * Only IKNR and name are checked. The id is passed unchecked to AwsstReference with the
     * ORGANISATION profile, and obtainReferenceIknr adds the IKNR and the name.
     */
    private void convertInsurer() {
        String id = converter.convertVersichererId();
        String iknr = converter.convertVersichererIknr();
        String name = converter.convertVersichererName();

        if (NullOrEmptyUtil.isNullOrEmpty(iknr) || NullOrEmptyUtil.isNullOrEmpty(name)) {
            LOG.error("IKNR (here {}) and name (here {}) of Versicherer are required", iknr, name);
            throw new RuntimeException();
        }
        coverageEligibilityResponse.setInsurer(AwsstReference.fromId(AwsstProfile.ORGANISATION, id).obtainReferenceIknr(iknr, name));
    }

    /**
     * A missing approval date is replaced by the UnknownUtil placeholder, so created is always
     * set.
     */
    private void convertCreated() {
        Date date = converter.convertBewilligungsdatum();
        if (NullOrEmptyUtil.isNullOrEmpty(date)) date = UnknownUtil.generateUnknownDateReplacement();
        coverageEligibilityResponse.setCreated(date);
    }

    private void convertOutcome() {
        coverageEligibilityResponse.setOutcome(Enumerations.RemittanceOutcome.COMPLETE);
    }

    /**
     * A null id throws NullPointerException from requireNonNull. After both period helpers run, an
     * insurance entry with no items is logged and throws. For example, a null "vor" list together
     * with an empty but non-null "nach" list still adds one item and passes.
     */
    private void convertInsurance() {
        String id = converter.convertKrankenversicherungsverhaeltnisId();
        Objects.requireNonNull(id, "Referenz zu Krankenversicherungsverhaeltnis (" + id + ") ist Pflichtfeld");
        CoverageEligibilityResponse.InsuranceComponent ic = coverageEligibilityResponse.addInsurance();
        ic.setCoverage(AwsstReference.fromId(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS, id).obtainReference());
        addInsuranceBefore1417();
        addInsuranceAfter1417();

        if (ic.getItem().isEmpty()) {
            LOG.error("At least one item component is required");
            throw new RuntimeException();
        }
    }

    /**
     * Collects the reference-person flag, the approved count and the fee positions of the earlier
     * period, and labels them "Leistungsinformation_vor_1417".
     */
    private void addInsuranceBefore1417() {
        Boolean bool = converter.convertIstLeistungFuerBezugspersonVor1417();
        Integer anzahl = converter.convertAnzahlDerBewilligtenLeistungenVor1417();
        List<Gebuehrenordnungsposition> gopList = converter.convertGebuehrenordnungVor1417();

        addItemsComponent(bool, anzahl, gopList, "Leistungsinformation_vor_1417");
    }

    /**
     * Same as the earlier-period helper, but uses the "nach" values and the label
     * "Leistungsinformation_nach_1417".
     */
    private void addInsuranceAfter1417() {
        Boolean bool = converter.convertIstLeistungFuerBezugspersonNach1417();
        Integer anzahl = converter.convertAnzahlDerBewilligtenLeistungenNach1417();
        List<Gebuehrenordnungsposition> gopList = converter.convertGebuehrenordnungNach1417();

        addItemsComponent(bool, anzahl, gopList, "Leistungsinformation_nach_1417");
    }

    /**
     * A null gopList skips the whole group, even when bool or anzahl are set. Otherwise one item
     * gets the psychotherapy category. The unit is set from bool (true for the reference person,
     * false for the insured person, null for none). A benefit is added only when anzahl is neither
     * null nor zero, so anzahl 25 gives allowed 25 and 0 adds no benefit.
     */
    private void addItemsComponent(Boolean bool, Integer anzahl, List<Gebuehrenordnungsposition> gopList, String text) {
        if (gopList != null) {
            // getInsuranceFirstRep returns the first insurance entry, and HAPI creates one if the
            // list is empty, so the item lands on the entry added just before.
            CoverageEligibilityResponse.ItemsComponent item = coverageEligibilityResponse.getInsuranceFirstRep().addItem();
            item.setCategory(CodeableConceptUtil.prepare(KBVCSAWEligibilityKategorie.PSYCHOTHERAPIE_LEISTUNGSINFORMATION));

            if (!NullOrEmptyUtil.isNullOrEmpty(bool)) {
                if (bool) {
                    item.setUnit(CodeableConceptUtil.prepare(KBVVSAWPsychotherapiePersonenbezug.LEISTUNGEN_FUER_BEZUGSPERSON));
                } else {
                    item.setUnit(CodeableConceptUtil.prepare(KBVVSAWPsychotherapiePersonenbezug.LEISTUNGEN_FUER_VERSICHERTEN));
                }
            }

            if (!NullOrEmptyUtil.isNullOrZero(anzahl)) {
                CoverageEligibilityResponse.BenefitComponent bc = item.addBenefit();
                bc.setType(CodeableConceptUtil.prepare("Anzahl_bewilligter_Leistungen"));
                bc.setAllowed(new UnsignedIntType(anzahl));
            }

            // The text of each fee position's CodeableConcept is overwritten with the period
            // label, so every supporting entry shows whether it belongs before or after.
            for (Gebuehrenordnungsposition gop : gopList) {
                CodeableConcept cc = gop.toFhir();
                cc.setText(text);
                item.addAuthorizationSupporting(cc);
            }
        }
    }

    /**
     * Narrative elements are built from the converter by NarrativeHelper.
     */
    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainLeistungsgenehmigungPsychotherapie(converter);
    }
}
