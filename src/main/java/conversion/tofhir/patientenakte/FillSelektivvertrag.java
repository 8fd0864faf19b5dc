/*
 * Builds a FHIR R4 Contract for a selective contract from the values that a ConvertSelektivvertrag
 * source supplies. convertSpecific runs the field steps in a fixed order. Each step asks the
 * converter for one value and writes it onto the single Contract created in the constructor, and
 * convertSpecific then returns that same instance. Missing required data (contract identifier, a
 * known enrolment status, application date, patient id, cost bearer, fee schedule, invoice
 * recipient) is logged and raises a bare RuntimeException. That ends the conversion with the
 * Contract only partly filled. The narrative is built by NarrativeHelper from the same converter.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.own.Einschreibestatus;
import constants.codesystem.valueset.KBVVSAWGebuehrenordnung;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertSelektivvertrag;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Contract;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;

public class FillSelektivvertrag extends FillResource<Contract> {
    /**
     * One Contract per filler instance; the add* calls append to lists, so running convertSpecific
     * twice on the same filler would duplicate identifiers, subjects, authorities and terms.
     */
    private Contract contract;
    /**
     * Kept as the specific subtype, besides being handed to super, so the selective-contract
     * getters are callable here.
     */
    private ConvertSelektivvertrag converter;
    private static final Logger LOG = LoggerFactory.getLogger(FillSelektivvertrag.class);

    public FillSelektivvertrag(ConvertSelektivvertrag converter) {
        super(converter);
        this.contract = new Contract();
        this.converter = converter;
    }

    @Override
    public Contract convertSpecific() {
        // The steps do not read each other's results; the first one that throws stops all later
        // steps.
        this.convertIdentifier();
        this.convertStatus();
        this.convertIssued();
        this.convertApplies();
        this.convertSubject();
        this.convertAuthority();
        this.convertType();
        this.convertTerm();
        return contract;
    }

    /**
     * Rejects a null or empty contract identifier, otherwise adds exactly one Identifier whose
     * type is a fixed coding from the KBV selective-contract identifier type system.
     */
    private void convertIdentifier() {
        String value = converter.convertVertragskennzeichen();

        if(NullOrEmptyUtil.isNullOrEmpty(value)) {
            FillSelektivvertrag.LOG.error("Vertragskennzeichen may not be empty.");
            throw new RuntimeException();
        }

        Identifier identifier = new Identifier();

        identifier.setType(CodeableConceptUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Selektivvertrag_Identifiertyp", "Bezeichnung_Vetragskennzeichen"));
        identifier.setValue(value);

        contract.addIdentifier(identifier);
    }

    /**
     * Maps the enrolment state onto the Contract status: EINGESCHRIEBEN gives EXECUTED,
     * NICHTEINGESCHRIEBEN gives CANCELLED, BEANTRAGT gives OFFERED; null or any other value
     * reaches the else branch and throws.
     */
    private void convertStatus() {
        Einschreibestatus EinschreibeStatus = converter.convertEinschreibestatus();

        if(EinschreibeStatus ==  Einschreibestatus.EINGESCHRIEBEN) {
            contract.setStatus(Contract.ContractStatus.EXECUTED);
        }
        else if(EinschreibeStatus == Einschreibestatus.NICHTEINGESCHRIEBEN) {
            contract.setStatus(Contract.ContractStatus.CANCELLED);
        }
        else if(EinschreibeStatus == Einschreibestatus.BEANTRAGT) {
            contract.setStatus(Contract.ContractStatus.OFFERED);
        }
        else {
            FillSelektivvertrag.LOG.error("there is no other status at the moment!");
            throw new RuntimeException();
        }
    }

    /**
     * The application date is mandatory and becomes Contract.issued unchanged.
     */
    private void convertIssued() {
        Date datum = converter.convertDatumAntragstellung();

        if(NullOrEmptyUtil.isNullOrEmpty(datum)) {
            FillSelektivvertrag.LOG.error("Datum der Antragstellung is required");
            throw new RuntimeException();
        }
        contract.setIssued(datum);
    }

    /**
     * The validity period is optional: with neither date no Period is set at all, otherwise only
     * the present bounds are filled, so a start date alone yields an open-ended period.
     */
    private void convertApplies() {
        Date start = converter.convertStartdatum();
        Date end = converter.convertEnddatum();

        if(NullOrEmptyUtil.isNullOrEmpty(start) && NullOrEmptyUtil.isNullOrEmpty(end)) {
            return;
        }

        Period period = new Period();

        if(!NullOrEmptyUtil.isNullOrEmpty(start)) {
            period.setStart(start);
        }
        if(!NullOrEmptyUtil.isNullOrEmpty(end)) {
            period.setEnd(end);
        }

        contract.setApplies(period);
    }

    /**
     * The patient id is required and is turned into a reference through AwsstReference with the
     * PATIENT profile rather than used as a raw string.
     */
    private void convertSubject() {
        String id = converter.convertPatientId();

        if(NullOrEmptyUtil.isNullOrEmpty(id)) {
            FillSelektivvertrag.LOG.error("Referenz zu Patient required!");
            throw new RuntimeException();
        }

        AwsstReference patientRef = AwsstReference.fromId(AwsstProfile.PATIENT, id);
        contract.addSubject(patientRef.obtainReference());
    }

    /**
     * At least one of cost-bearer id and name must be present; the id goes into the reference as
     * given and the name into display, so a name alone produces a display-only authority
     * reference.
     */
    private void convertAuthority() {
        String ref = converter.convertKostentraegerId();
        String name = converter.convertKostentraegerName();

        if(NullOrEmptyUtil.isNullOrEmpty(ref) && NullOrEmptyUtil.isNullOrEmpty(name)) {
            FillSelektivvertrag.LOG.error("Either a reference or the name of the Kostentraeger is required");
            throw new RuntimeException();
        }

        Reference refernece = new Reference();

        if(!NullOrEmptyUtil.isNullOrEmpty(ref)) {
            refernece.setReference(ref);
        }
        if(!NullOrEmptyUtil.isNullOrEmpty(name)) {
            refernece.setDisplay(name);
        }

        contract.addAuthority(refernece);
    }

    /**
     * The resource type coding is constant and does not depend on converter data.
     */
    private void convertType() {
        contract.setType(CodeableConceptUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp", "Selektivvertag"));
    }

    /**
     * Builds one term: its type comes from the fee schedule, and it holds an offer with a single
     * party that names the invoice recipient.
     */
    private void convertTerm() {
        Contract.TermComponent tc = new Contract.TermComponent();

        KBVVSAWGebuehrenordnung ordnung = converter.convertGebuehrenordnung();
        // Checked before prepare so that a missing fee schedule fails with a logged message.
        if(ordnung == null) {
            FillSelektivvertrag.LOG.error("Gebuehrenordnung is required but null");
            throw new RuntimeException();
        }

        tc.setType(CodeableConceptUtil.prepare(ordnung));

        Contract.ContractOfferComponent coc = new Contract.ContractOfferComponent();
        Contract.ContractPartyComponent cpc = new Contract.ContractPartyComponent();



        String empfaenger = converter.convertRechnungsempfaenger();

        if(NullOrEmptyUtil.isNullOrEmpty(empfaenger)) {
            FillSelektivvertrag.LOG.error("Rechnungsempfaenger is required but null");
            throw new RuntimeException();
        }

        cpc.addReference(
            // null-safety was checked above
            new Reference().setReference("TODO" + empfaenger)
        );

        // The role is built from the display text alone, with null passed for both system and
        // code.
        cpc.setRole(CodeableConceptUtil.prepare(null, null, "Rechnungsempfaenger"));

        coc.addParty(cpc);
        tc.setOffer(coc);
        contract.addTerm(tc);
    }

    /**
     * The narrative is derived from the same converter, independently of the Contract built above.
     */
    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainSelektivvertrag(converter);
    }
}
