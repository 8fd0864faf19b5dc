/*
 * Builds a FHIR R4 Procedure for a general outpatient operation from a
 * ConvertAmbulanteOperationGeneral source. convertSpecific runs its steps in a fixed order into
 * the one procedure field and returns it. The OPS code, the patient id and the Begegnung id are
 * required and fail with a NullPointerException that carries a message. Set-valued inputs and the
 * note are skipped when null or empty. The last step adds the total incision-to-suture time in
 * minutes as an extension.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;
import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import constants.url.AwsstExtensionUrls;

import container.abrechnung.Gebuehrenordnungsposition;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertAmbulanteOperationGeneral;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Procedure;
import org.hl7.fhir.r4.model.Quantity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;

import wrapper.type.ExtensionWrapper;
import wrapper.type.QuantityWrapper;

/** Implementation of {@link FillResource} for {@link Procedure} */
public class FillAmbulatenOperationGeneral extends FillResource<Procedure> {

    /**
     * Shared by all steps; convertCode needs the code concept set here before it can attach
     * side-localisation extensions to it.
     */
    private Procedure procedure = new Procedure();

    private ConvertAmbulanteOperationGeneral converter;

    private static final Logger LOG =
            LoggerFactory.getLogger(FillAmbulatenOperationGeneral.class);

    public FillAmbulatenOperationGeneral(ConvertAmbulanteOperationGeneral converter) {
        super(converter);
        this.converter = converter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Procedure convertSpecific() {
        convertStatus();
        convertCategory();
        convertCode();
        convertSubject();
        convertEncounter();
        convertPerformed();
        convertReasonCode();
        convertComplication();
        convertNote();
        convertExtension();

        LOG.debug("Everything unfall related converted!");

        return procedure;
    }

    private void convertStatus() {
        // Fixed as completed; the converter supplies no status.
        procedure.setStatus(Procedure.ProcedureStatus.COMPLETED);
    }

    private void convertCategory() {
        procedure.setCategory(
                CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.AMBULANTE_OPERATION_GENERAL));
    }

    private void convertCode() {
        String code = converter.convertOpsCode();
        // A missing code stops the conversion before any code is set.
        Objects.requireNonNull(code, "OPS Code may not be null");
        // The four-argument prepare is given the OPS system, the code, the fixed string
        // "1.0.0-alpha1" and null.
        procedure.setCode(
                CodeableConceptUtil.prepare(
                        "http://fhir.de/CodeSystem/dimdi/ops", code, "1.0.0-alpha1", null));

        Set<KBVVSSFHIRICDSEITENLOKALISATION> sl = converter.convertKoerperseiten();
        // A null set and null entries inside it are both skipped, so side localisation is
        // optional.
        if (sl != null) {
            for (KBVVSSFHIRICDSEITENLOKALISATION lok : sl) {
                if (lok != null) {
                    // The extensions go on the first coding of the code just set, not on the
                    // procedure itself; for that reason this step must run after setCode.
                    ExtensionWrapper.from(
                                    AwsstExtensionUrls.AWAmbulanteOperationGeneral
                                            .SEITENLOKALISATION,
                                    lok.prepareCodeableConcept())
                            .addTo(procedure.getCode().getCodingFirstRep());
                }
            }
        }
    }

    private void convertSubject() {
        String id = converter.convertPatientId();
        // A procedure without a patient reference is rejected at this point.
        Objects.requireNonNull(id, "reference to patient is required");
        procedure.setSubject(
                AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
    }

    private void convertEncounter() {
        String id = converter.convertBegegnungRef();
        // The encounter is required here, unlike in FillAmbulateOperation, which sets none.
        Objects.requireNonNull(id, "reference to Begegnung is required");
        procedure.setEncounter(
                AwsstReference.fromId(AwsstProfile.BEGEGNUNG, id).obtainReference());
    }

    private void convertPerformed() {
        Date start = converter.convertDatum();
        // The operation date becomes performed[x] as a single dateTime.
        procedure.setPerformed(new DateTimeType(start));
    }

    private void convertReasonCode() {
        Set<Gebuehrenordnungsposition> set = converter.convertGebuehrenordnungspositionen();
        // A null or empty set adds no reasonCode; otherwise each item adds one entry through
        // toFhir.
        if (!NullOrEmptyUtil.isNullOrEmpty(set)) {
            for (Gebuehrenordnungsposition gebuehrenordnungsposition : set) {
                procedure.addReasonCode(gebuehrenordnungsposition.toFhir());
            }
        }
    }

    private void convertComplication() {
        Set<String> set = converter.convertKomplikationen();
        if (!NullOrEmptyUtil.isNullOrEmpty(set)) {
            for (String string : set) {
                // Each complication string becomes a text-only concept, with system and code
                // passed as null.
                procedure.addComplication(CodeableConceptUtil.prepare(null, null, string));
            }
        }
    }

    private void convertNote() {
        String note = converter.convertBeschreibungDerOp();
        // The operation description is stored as a single note annotation when present.
        if (!NullOrEmptyUtil.isNullOrEmpty(note)) {
            procedure.addNote(new Annotation().setText(note));
        }
    }

    private void convertExtension() {
        // The time is passed on without a null check; a value of 45, for example, becomes a
        // quantity of 45 with the unit strings "Minuten" and "min".
        BigDecimal zeit = converter.convertSchnittNahtZeitInMinuten();
        Quantity quantity = QuantityWrapper.of(zeit, "Minuten", "min").getQuantity();
        // The time extension goes on the procedure itself, unlike the side-localisation
        // extensions, which go on the coding.
        ExtensionWrapper.from(
                        AwsstExtensionUrls.AWAmbulanteOperationGeneral.GESAMTSCHNITTNAHTZEIT,
                        quantity)
                .addTo(procedure);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        // The narrative is built from the converter, independently of the procedure object.
        return NarrativeHelper.obtainAmbulanteOperationGeneral(converter);
    }
}
