/*
 * Builds a FHIR R4 Observation for a finding (Befund). It sets a fixed FINAL status, a category
 * from the Befundart, a code with a fixed resource-type coding plus an optional LOINC, patient and
 * Begegnung references, and an optional time and free-text value. A missing Befundart or patient
 * id throws NullPointerException, and a missing Begegnung id is logged and throws
 * RuntimeException.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWBefundart;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBefund;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.CodingUtil;

public class FillObservationBefund extends FillResource<Observation> {
    private Observation observation = new Observation();
    private ConvertObservationBefund converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillObservationBefund.class);

    public FillObservationBefund(ConvertObservationBefund converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public Observation convertSpecific() {
        convertStatus();
        convertCategory();
        convertCode();
        convertSubject();
        convertEncounter();
        convertEffective();
        convertValue();
        convertComponent();
        return observation;
    }

    private void convertStatus() {
        this.observation.setStatus(Observation.ObservationStatus.FINAL);
    }

    /**
     * A null Befundart throws before any category is added; otherwise it becomes the only
     * category.
     */
    private void convertCategory() {
        KBVVSAWBefundart art = converter.convertBefundart();
        Objects.requireNonNull(art);
        this.observation.addCategory(CodeableConceptUtil.prepare(art));
    }

    /**
     * The fixed "Befund" coding always comes first, and a LOINC code is appended as a second
     * coding only when present, so the code holds one or two codings.
     */
    private void convertCode() {
        CodeableConcept cc = new CodeableConcept();

        cc.addCoding(CodingUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp", "Befund"));

        String loinc = converter.convertLoinc();
        if (!NullOrEmptyUtil.isNullOrEmpty(loinc)) cc.addCoding(CodingUtil.prepare("http://loinc.org", loinc));

        this.observation.setCode(cc);
    }

    /**
     * Only null is rejected here; the id otherwise goes unchanged to AwsstReference.
     */
    private void convertSubject() {
        String id = Objects.requireNonNull(converter.convertPatientId());
        this.observation.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
    }

    /**
     * The encounter reference is mandatory: a null or empty id is logged and stops the conversion.
     */
    private void convertEncounter() {
        String begegnungRef = converter.convertBegegnungId();
        if (!NullOrEmptyUtil.isNullOrEmpty(begegnungRef)) {
            this.observation.setEncounter(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, begegnungRef).obtainReference());
        } else {
            LOG.error("Every Diagnose needs a reference to a Begegnung");
            throw new RuntimeException();
        }
    }

    /**
     * Effective is set as a DateTimeType only when a recording time exists; otherwise it stays
     * unset.
     */
    private void convertEffective() {
        Date dateTime = converter.convertAufnahmezeitpunkt();
        if (!NullOrEmptyUtil.isNullOrEmpty(dateTime)) this.observation.setEffective(new DateTimeType(dateTime));
    }

    /**
     * The free-text finding becomes a StringType value; without text, the value stays unset.
     */
    private void convertValue() {
        String freitextBefund = converter.convertFreitextBefund();
        if (!NullOrEmptyUtil.isNullOrEmpty(freitextBefund))
            this.observation.setValue(new StringType(freitextBefund));
    }

    private void convertComponent() {
        // Not Implemented
    }

    /**
     * Narrative elements are built from the converter by NarrativeHelper.
     */
    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainObservationBefund(converter);
    }
}
