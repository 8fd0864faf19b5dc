/*
 * Builds a FHIR R4 Procedure that records a therapy from a ConvertTherapie source, filling one
 * Procedure created in the constructor and returning it. Status defaults to completed, while the
 * therapy description and the patient id are required and throw when missing. A missing encounter
 * is replaced by a generated placeholder encounter id. The long-term-therapy boolean extension is
 * added in every case and is false unless the source says true.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertTherapie;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;

import org.hl7.fhir.r4.model.Procedure;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;
import util.fhir.UnknownUtil;

public class FillTherapie extends FillResource<Procedure> {
    private Procedure procedure;
    private ConvertTherapie converter;
    private static final Logger LOG = LoggerFactory.getLogger(FillTherapie.class);

    public FillTherapie(ConvertTherapie converter) {
        super(converter);
        this.procedure = new Procedure();
        this.converter = converter;
    }

    @Override
    public Procedure convertSpecific() {
        this.convertStatus();
        this.convertCategory();
        this.convertCode();
        this.convertSubject();
        this.convertEncounter();
        this.convertExtension();
        return procedure;
    }

    /**
     * True and null both give COMPLETED; only an explicit false gives INPROGRESS.
     */
    private void convertStatus() {
        Boolean bool = converter.convertIstAbgeschlossen();

        // default assumption: therapy completed
        if(NullOrEmptyUtil.isNullOrEmpty(bool)) {
            procedure.setStatus(Procedure.ProcedureStatus.COMPLETED);
            return;
        }

        // Unboxing is reached only after the null check above has returned.
        if(bool) {
            procedure.setStatus(Procedure.ProcedureStatus.COMPLETED);
        }
        else { procedure.setStatus(Procedure.ProcedureStatus.INPROGRESS); }
    }

    /**
     * The category is a fixed resource type code and does not depend on converter data.
     */
    private void convertCategory() {
        procedure.setCategory(CodeableConceptUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp", "Therapie"));
    }

    private void convertCode() {
        String text = converter.convertTherapiebeschreibung();
        // without a description there is no data left, so fail
        if(NullOrEmptyUtil.isNullOrEmpty(text)) {
            FillTherapie.LOG.error("Eine Therapie ohne Text macht wenig Sinn");
            throw new RuntimeException();
        }
        procedure.setCode(CodeableConceptUtil.prepare(text));
    }

    /**
     * The patient id is required and is wrapped through AwsstReference with the PATIENT profile.
     */
    private void convertSubject() {
        String id = converter.convertPatientId();
        if(NullOrEmptyUtil.isNullOrEmpty(id)) {
            FillTherapie.LOG.error("Eine Therapie ohne Patient-Id ist nicht zulaessig");
            throw new RuntimeException();
        }

        AwsstReference patientRef = AwsstReference.fromId(AwsstProfile.PATIENT, id);
        procedure.setSubject(patientRef.obtainReference());
    }

    /**
     * An encounter reference is always set: when the source has none, UnknownUtil supplies a
     * generated id, which is then wrapped with the BEGEGNUNG profile like a real one.
     */
    private void convertEncounter() {
        String begegnung = converter.convertBegegnung();

        if(NullOrEmptyUtil.isNullOrEmpty(begegnung)) {
            begegnung = UnknownUtil.generateUnknownBegegnung();
        }

        procedure.setEncounter(
            AwsstReference.fromId(AwsstProfile.BEGEGNUNG, begegnung).obtainReference()
        );
    }

    /**
     * Null and false both become false, so the extension is written for every therapy and never
     * without a value.
     */
    private void convertExtension() {
        Boolean bool = converter.convertIstDauertherapie();

        boolean bo;
        if(NullOrEmptyUtil.isTrue(bool)) {
            bo = true;
        }
        else bo = false;
        ExtensionUtil.addBooleanExtension(procedure, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Therapie_Dauertherapie", bo);
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainTherapie(converter);
    }
}
