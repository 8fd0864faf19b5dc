/*
 * Builds a FHIR ServiceRequest for a certificate of work incapacity from a
 * ConvertVerordnungArbeitsunfaehigkeit converter, writing into the serviceRequest inherited from
 * ServiceRequestBaseFiller. convertSpecific runs its steps in a fixed order. The code and the
 * occurrence period are mandatory: a missing value is logged and stops the whole conversion with a
 * RuntimeException. The reason merges ICD-10-GM codings and a free-text reason into one concept,
 * and the determination date is stored in an extension.
 */
package conversion.tofhir.patientenakte.muster;

import constants.codesystem.codesystem.KBVCSAWRessourcentyp;
import constants.codesystem.valueset.KBVVSAWVerordnungArbeitsunfaehigkeitAUArt;

import conversion.convertinterface.patientenakte.muster.ConvertVerordnungArbeitsunfaehigkeit;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.CodingUtil;
import util.fhir.ExtensionUtil;

public class FillVerordnungArbeitsunfaehigkeit extends ServiceRequestBaseFiller {

    private ConvertVerordnungArbeitsunfaehigkeit converter;
    private static final Logger LOG = LoggerFactory.getLogger(FillVerordnungArbeitsunfaehigkeit.class);

    public FillVerordnungArbeitsunfaehigkeit(ConvertVerordnungArbeitsunfaehigkeit converter) {
       super(converter);
       this.converter = converter;
    }

    @Override
    public ServiceRequest convertSpecific() {
        convertStatus();
        convertIntent();
        convertCategory();
        convertCode();
        convertSubject();
        convertEncounter();

        convertOccurrence();

        convertAuthoredOn();

        convertReasonCode();

        convertNote();

        convertExtension();
        return serviceRequest;
    }

    /**
     * The category is a fixed resource-type code and does not depend on converter input.
     */
    private void convertCategory() {
        serviceRequest.addCategory(
                CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.VERORDNUNG_ARBEITSUNFAEHIGKEIT)
        );
    }

    private void convertCode() {
        KBVVSAWVerordnungArbeitsunfaehigkeitAUArt art = converter.convertArt();
        // A null type stops the conversion. The exception carries no message, so the detail
        // appears only in the log.
        if(art == null) {
            LOG.error("Error code a code is required");
            throw new RuntimeException();
        }
        serviceRequest.setCode(CodeableConceptUtil.prepare(art));
    }

    /**
     * occurence is required
     */
    private void convertOccurrence() {
        Date start = converter.convertStart();
        Date end = converter.convertEnde();

        // Both dates must be present, or no period is built. For example, a start date with a null
        // end date logs both values and throws, rather than producing an open-ended period.
        if(!NullOrEmptyUtil.isNullOrEmpty(start) && !NullOrEmptyUtil.isNullOrEmpty(end)) {
            Period period = new Period();
            period.setStart(start).setEnd(end);
            this.serviceRequest.setOccurrence(period);
        }
        else {
            LOG.error("A period with start date and end date is required!! Either start {} or end {} is not valid", start, end);
            throw new RuntimeException();
        }
    }

    private void convertAuthoredOn() {
        Date date = converter.convertAusstellungsdatum();
        serviceRequest.setAuthoredOn(date);
    }

    /**
     * One reasonCode concept is always added, even when the ICD set is empty and the reason text
     * is null. Each ICD code becomes a coding in the ICD-10-GM system, so two codes give one
     * concept with two codings and the reason as its text.
     */
    private void convertReasonCode() {
        Set<String> icd = converter.convertIcd10gm();
        String grund = converter.convertGrund();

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

    private void convertNote() {
       // Each text entry becomes a separate Annotation, in list order.
       List<String> text = converter.convertText();
       if(!NullOrEmptyUtil.isNullOrEmpty(text)) {
           for(String entry: text) {
               serviceRequest.addNote(new Annotation().setText(entry));
           }
       }
    }

    private void convertExtension() {
        Date date = converter.convertFeststelldatum();
        ExtensionUtil.addDateExtension(
                serviceRequest,
                "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Verordnung_Arbeitsunfaehigkeit_Feststellungsdatum",
                date
        );
    }

    /**
     * The narrative is built from the converter, independently of the fields set above.
     */
    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainVerordnungArbeitsunfaehigkeit(converter);
    }
}
