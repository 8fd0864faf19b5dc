/*
 * Builds a FHIR R4 Encounter for an inpatient stay from a ConvertStationaereBehandlung source.
 * convertSpecific fills the one Encounter created in the constructor through a fixed sequence of
 * steps and returns it. Status and class are constants, while the patient reference and the start
 * of the stay are mandatory and throw when missing. Type, treating practitioner, service provider,
 * end date and parent encounter are added only when the converter supplies them.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertStationaereBehandlung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Encounter;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.CodingUtil;

/**
 * Each step writes directly into the shared encounter field; a failing mandatory step leaves the
 * earlier fields already set.
 */
public class FillStationaereBehandlung extends FillResource<Encounter> {
    private Encounter encounter;
    private ConvertStationaereBehandlung converter;
    private static final Logger LOG = LoggerFactory.getLogger(FillStationaereBehandlung.class);

    public FillStationaereBehandlung(ConvertStationaereBehandlung converter) {
        super(converter);
        this.encounter = new Encounter();
        this.converter = converter;
    }

    @Override
    public Encounter convertSpecific() {
        this.convertStatus();
        this.convertClass();
        this.convertType();
        this.convertSubject();
        this.convertParticipant();
        this.convertPeriod();
        this.convertHospitalization();
        this.convertServiceProvider();
        this.convertPartOf();
        return encounter;
    }

    /**
     * Always FINISHED, whatever the source data says, including when no end date is given.
     */
    private void convertStatus() {
        encounter.setStatus(Encounter.EncounterStatus.FINISHED);
    }

    /**
     * Encounter class is fixed to the HL7 v3 ActCode IMP for every converted stay.
     */
    private void convertClass() {
        encounter.setClass_(
            CodingUtil.prepare("http://terminology.hl7.org/CodeSystem/v3-ActCode", "IMP")
        );
    }

    /**
     * Only null skips the type; an empty string still adds a text-only CodeableConcept, built with
     * null system and code.
     */
    private void convertType() {
        String vermittlungsart = converter.convertVermittlungsart();

        if(vermittlungsart != null) {
            encounter.addType(CodeableConceptUtil.prepare(null, null, vermittlungsart));
        }
    }

    /**
     * The patient id is required and is wrapped through AwsstReference with the PATIENT profile.
     */
    private void convertSubject() {
        String id = converter.convertPatientId();

        if(NullOrEmptyUtil.isNullOrEmpty(id)) {
            FillStationaereBehandlung.LOG.error("Referenz zu Patient required!");
            throw new RuntimeException();
        }

        AwsstReference patientRef = AwsstReference.fromId(AwsstProfile.PATIENT, id);
        encounter.setSubject(patientRef.obtainReference());
    }

    private void convertHospitalization() {
    }

    /**
     * Optional; the organisation reference string is copied into the Reference as given, without
     * profile wrapping.
     */
    private void convertServiceProvider() {
        String betriebsstaette = converter.convertOrganisationRef();

        if(NullOrEmptyUtil.isNullOrEmpty(betriebsstaette)) {
            return;
        }

        Reference ref = new Reference();
        ref.setReference(betriebsstaette);
        encounter.setServiceProvider(ref);
    }

    /**
     * Optional; when present, adds one participant whose individual is the raw reference string,
     * with no participant type set.
     */
    private void convertParticipant() {
        String behandlender = converter.convertBehandelnder();

        if(NullOrEmptyUtil.isNullOrEmpty(behandlender)) {
            return;
        }
        Encounter.EncounterParticipantComponent epc = new Encounter.EncounterParticipantComponent();
        Reference ref = new Reference();
        ref.setReference(behandlender);
        epc.setIndividual(ref);

        encounter.addParticipant(epc);
    }

    /**
     * Optional parent encounter, referenced through AwsstReference with the BEGEGNUNG profile.
     */
    private void convertPartOf() {
        String begegnung = converter.convertUebergeordneteBegegnung();

        if(NullOrEmptyUtil.isNullOrEmpty(begegnung)) {
            return;
        }

        encounter.setPartOf(
            AwsstReference.fromId(AwsstProfile.BEGEGNUNG, begegnung).obtainReference()
        );
    }

    /**
     * The start is mandatory and the end optional, so an ongoing stay yields a period with start
     * only.
     */
    private void convertPeriod() {
        Date beginn = converter.convertBeginn();

        if(NullOrEmptyUtil.isNullOrEmpty(beginn)) {
            FillStationaereBehandlung.LOG.error("Angabe zu Beginn der Begegnung is required");
            throw new RuntimeException();
        }

        Period period = new Period();
        period.setStart(beginn);

        Date ende = converter.convertEnde();

        if(!NullOrEmptyUtil.isNullOrEmpty(ende)) {
            period.setEnd(ende);
        }

        encounter.setPeriod(period);
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainStationaereBehandlung(converter);
    }
}
