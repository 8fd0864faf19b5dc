/*
 * Builds a FHIR ServiceRequest for a remedy prescription from a ConvertVerordnungHeilmittel
 * converter, writing into the serviceRequest inherited from ServiceRequestBaseFiller.
 * convertSpecific runs its steps in a fixed order; the designation is mandatory and stops
 * conversion when missing. The reason combines ICD-10-GM codings with a free-text reason, a
 * diagnosis id becomes a reason reference, and each explanation entry becomes a note.
 */
package conversion.tofhir.patientenakte.muster;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertVerordnungHeilmittel;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.CodingUtil;

public class FillVerordnungHeilmittel extends ServiceRequestBaseFiller {

    private ConvertVerordnungHeilmittel converter;
    private static final Logger LOG = LoggerFactory.getLogger(FillVerordnungHeilmittel.class);

    public FillVerordnungHeilmittel(ConvertVerordnungHeilmittel converter){
        super(converter);
        this.converter = converter;
    }

    @Override
    public ServiceRequest convertSpecific() {
        convertStatus();
        convertIntent();
        convertCode();
        convertSubject();
        convertEncounter();
        convertAuthoredOn();

        convertReasonCode();
        convertReasonReference();

        convertNote();
        return serviceRequest;
    }

    /**
     * Bezeichnung of the Heilmittel
     */
    private void convertCode() {
        String note = converter.convertBezeichnung();
        // A null or empty designation is logged and stops conversion. Otherwise the code is built
        // from the fixed resource-type constant together with the designation text.
        if(NullOrEmptyUtil.isNullOrEmpty(note)) {
            LOG.error("Bezeichnung des Heilmittels may not be null or empty");
            throw new RuntimeException();
        }
        serviceRequest.setCode(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.VERORDNUNG_HEILMITTEL, note));
    }

    /**
     * Ausstellungsdatum
     */
    private void convertAuthoredOn() {
        Date date = converter.convertAuthoredOn();
        serviceRequest.setAuthoredOn(date);
    }

    /**
     * ICD und Freitext
     */
    private void convertReasonCode() {
        Set<String> icd = converter.convertIcd10gm();
        String grund = converter.convertGrund();

        // One reasonCode concept is always added; each ICD code becomes a coding in the ICD-10-GM
        // system, and the reason text is set on the same concept.
        CodeableConcept cc = serviceRequest.addReasonCode();
        if(!NullOrEmptyUtil.isNullOrEmpty(icd)) {
            for(String entry: icd) {
                cc.addCoding(
                        CodingUtil.prepare("http://fhir.de/CodeSystem/dimdi/icd-10-gm", entry)
                );
            }
        }
        cc.setText(grund);
    }

    /**
     * referenz zu Diagnose
     */
    private void convertReasonReference() {
        String ref = converter.convertDiagnoseRef();
        // Exactly one reason reference to the DIAGNOSE profile is added on each call, with no
        // presence check on the id in this method.
        serviceRequest.addReasonReference(
                AwsstReference.fromId(AwsstProfile.DIAGNOSE, ref).obtainReference()
        );
    }

    private void convertNote() {
        List<String> note = converter.convertErlaeuterung();
        // Each explanation entry becomes a separate Annotation, in list order; a null or empty
        // list adds none.
        if(!NullOrEmptyUtil.isNullOrEmpty(note)) {
            for(String entry: note) {
                serviceRequest.addNote(new Annotation().setText(entry));
            }
        }
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        // The narrative is built from the converter, not from serviceRequest.
        return NarrativeHelper.obtainVerordnungHeilmittel(converter);
    }
}
