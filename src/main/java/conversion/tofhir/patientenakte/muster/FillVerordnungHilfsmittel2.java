/*
 * Builds a FHIR R4 ServiceRequest for an aid (Hilfsmittel) prescription from a
 * ConvertVerordnungHilfsmittel source. convertSpecific fills the inherited serviceRequest field
 * one step at a time and returns that same instance. Status, intent, subject and encounter come
 * from the base class; code, date, performer, reasons and notes are handled here. The narrative is
 * built separately from the same converter through NarrativeHelper.
 */
package conversion.tofhir.patientenakte.muster;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertVerordnungHilfsmittel;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;

public class FillVerordnungHilfsmittel2 extends ServiceRequestBaseFiller {

    /**
     * The same object is handed to super, which stores it under the base interface type; this copy
     * keeps the specific type so the Hilfsmittel methods can be called without a cast.
     */
    private ConvertVerordnungHilfsmittel converter;
    private static final Logger LOG = LoggerFactory.getLogger(FillVerordnungHilfsmittel2.class);

    public FillVerordnungHilfsmittel2(ConvertVerordnungHilfsmittel converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public ServiceRequest convertSpecific() {

        // Each step writes into the shared serviceRequest. The add-style steps (performer,
        // reasons, notes) append, so running convertSpecific twice on one filler would duplicate
        // those entries.
        convertStatus();
        convertIntent();
        convertCode();
        convertSubject();
        convertEncounter();
        convertAuthoredOn();
        convertPerformer();
        convertReasonCode();
        convertReasonReference();
        convertNote();

        LOG.debug("here");
        return serviceRequest;
    }

    private void convertCode() {
        // Fixed resource-type code, independent of the converter's data.
        serviceRequest.setCode(CodeableConceptUtil.prepare(
                "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp",
                "Verordnung_Hilfsmittel")
        );
    }

    private void convertAuthoredOn() {
        Date date = converter.convertAusstellungsdatum();
        // A null or empty date leaves authoredOn unset instead of failing.
        if (!NullOrEmptyUtil.isNullOrEmpty(date)) {
            serviceRequest.setAuthoredOn(date);
        }
    }

    private void convertPerformer() {
        // The performer is mandatory. A null or empty id logs an error and throws a
        // RuntimeException with no message, which aborts the whole conversion.
        String id = converter.convertHilfsmittelId();
        if (NullOrEmptyUtil.isNullOrEmpty(id)) {
            LOG.error("ID des Hilfsmittel is erforderlich");
            throw new RuntimeException();
        }
        serviceRequest.addPerformer(AwsstReference.fromId(AwsstProfile.HILFSMITTEL, id).obtainReference());
    }

    private void convertReasonCode() {
        // ICD-10-GM codes are added first and free-text grounds after them, so reasonCode lists
        // all ICD entries before any Grund entry. Order within the ICD part follows the set's
        // iteration order.
        Set<String> icdList = converter.convertIcd10gm();
        if (!NullOrEmptyUtil.isNullOrEmpty(icdList)) {
            for (String string : icdList) {
                serviceRequest.addReasonCode(CodeableConceptUtil.prepare(
                        "http://fhir.de/CodeSystem/dimdi/icd-10-gm",
                        string));
            }
        }

        List<String> grundList = converter.convertGrund();
        if (!NullOrEmptyUtil.isNullOrEmpty(grundList)) {
            for (String string : grundList) {
                // Grounds carry no system or code, only the Grund string itself.
                serviceRequest.addReasonCode(CodeableConceptUtil.prepare(
                        null,
                        null,
                        string));
            }
        }
    }

    private void convertReasonReference() {
        // One Diagnose reference is added unconditionally, using whatever id the converter
        // returns.
        String ref = converter.convertDiagnoseId();
        serviceRequest.addReasonReference(
                AwsstReference.fromId(AwsstProfile.DIAGNOSE, ref).obtainReference());
    }

    private void convertNote() {
        List<String> note = converter.convertErlaeuterung();
        if (!NullOrEmptyUtil.isNullOrEmpty(note)) {
            // One Annotation per explanation line, in list order; a null or empty list adds no
            // notes.
            for (String string : note) {
                serviceRequest.addNote(new Annotation().setText(string));
            }
        }
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainVerordnungHilfsmittel(converter);
    }

}
