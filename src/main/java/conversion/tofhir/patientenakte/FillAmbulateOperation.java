/*
 * Builds a FHIR R4 Procedure for an outpatient operation from a ConvertAmbulanteOperation source.
 * convertSpecific runs its steps in order, each writing into the one procedure field, which is
 * then returned. Status and category are fixed rather than read. partOf links the record to a
 * general-operation resource by id. Side localisations, fee-schedule items and complications are
 * copied element by element from sets through IterableUtil.doForEachElement.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;
import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;

import container.abrechnung.Gebuehrenordnungsposition;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertAmbulanteOperation;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Procedure;

import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;
import util.group.IterableUtil;

/** Implementation of {@link FillResource} for {@link Procedure} */
public class FillAmbulateOperation extends FillResource<Procedure> {

    private Procedure procedure = new Procedure();
    /**
     * Typed as ConvertAmbulanteOperation so that the operation-specific getters can be called; the
     * same object is also passed to the superclass.
     */
    private ConvertAmbulanteOperation converter;

    public FillAmbulateOperation(ConvertAmbulanteOperation converter) {
        super(converter);
        this.converter = converter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Procedure convertSpecific() {
        convertPartOf();
        convertStatus();
        convertCategory();
        convertCode();
        convertSubject();
        convertPerformed();
        convertReasonCode();
        convertComplication();

        return procedure;
    }

    private void convertPartOf() {
        String id = converter.convertUebergeordneteAmbulanteOperation();
        // The parent id is resolved under the AMBULANTE_OPERATION_GENERAL profile, which places
        // this record under a general-operation resource.
        procedure.addPartOf(
                AwsstReference.fromId(AwsstProfile.AMBULANTE_OPERATION_GENERAL, id)
                        .obtainReference());
    }

    private void convertStatus() {
        // The status is not taken from the converter, so every procedure built here is marked
        // completed.
        procedure.setStatus(Procedure.ProcedureStatus.COMPLETED);
    }

    private void convertCategory() {
        procedure.setCategory(
                CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.AMBULANTE_OPERATION));
    }

    private void convertCode() {
        String opsCode = converter.convertOpsCode();
        String beschreibungOps = converter.convertBeschreibungOpsCode();
        // The null check covers the description text, not opsCode; opsCode goes to prepare exactly
        // as it was read.
        Objects.requireNonNull(beschreibungOps, "OPS code is required");

        // The code concept combines the OPS system, the code and its description in one call.
        procedure.setCode(
                CodeableConceptUtil.prepare(
                        "http://fhir.de/CodeSystem/dimdi/ops", opsCode, beschreibungOps));

        Set<KBVVSSFHIRICDSEITENLOKALISATION> set = converter.convertSeitenlokalisation();
        // Each side localisation in the set becomes its own extension directly on the procedure.
        IterableUtil.doForEachElement(
                set,
                lok ->
                        ExtensionUtil.addCodeableConceptExtension(
                                procedure,
                                "http://fhir.de/StructureDefinition/seitenlokalisation",
                                lok));
    }

    private void convertSubject() {
        String id = converter.convertPatientId();
        procedure.setSubject(
                AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
    }

    private void convertPerformed() {
        Date start = converter.convertDatum();
        // The single operation date fills performed[x] as a dateTime, not as a period.
        procedure.setPerformed(new DateTimeType(start));
    }

    private void convertReasonCode() {
        Set<Gebuehrenordnungsposition> set = converter.convertGebuehrenordnungspositionen();
        // Each fee-schedule item converts itself through toFhir and is added as one reasonCode
        // entry.
        IterableUtil.doForEachElement(set, pos -> procedure.addReasonCode(pos.toFhir()));
    }

    private void convertComplication() {
        Set<String> set = converter.convertKomplikationen();
        IterableUtil.doForEachElement(
                set,
                string -> procedure.addComplication(CodeableConceptUtil.prepare(null, null, string)));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        // The narrative is built from the converter, independently of the procedure object.
        return NarrativeHelper.obtainAmbulanteOperation(converter);
    }
}
