/*
 * Builds a FHIR MedicationRequest for a drug prescription from a ConvertVerordnungArzneimittel
 * converter. It extends FillResource directly and owns its own medicationRequest, which is created
 * in the constructor and filled by the steps in convertSpecific. Missing values are handled in two
 * ways: a missing medication id or patient id stops conversion with an exception, while a missing
 * requester or issue date is replaced by a placeholder from UnknownUtil. Dosage, package count and
 * note are added only when present, and substitution is always set.
 */
package conversion.tofhir.patientenakte.muster;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertVerordnungArzneimittel;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Dosage;
import org.hl7.fhir.r4.model.MedicationRequest;
import org.hl7.fhir.r4.model.Quantity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.UnknownUtil;

public class FillVerordnungArzneimittel2 extends FillResource<MedicationRequest> {

    /**
     * Created once in the constructor and returned by convertSpecific. Calling convertSpecific
     * twice adds notes and dosage instructions to the same object a second time, while
     * single-valued fields are overwritten.
     */
    private MedicationRequest medicationRequest;
    private ConvertVerordnungArzneimittel converter;
    private static final Logger LOG = LoggerFactory.getLogger(FillVerordnungArzneimittel2.class);

    public FillVerordnungArzneimittel2(ConvertVerordnungArzneimittel converter) {
        super(converter);
       medicationRequest = new MedicationRequest();
       this.converter = converter;
    }

    @Override
    public MedicationRequest convertSpecific() {
        convertStatus();
        convertIntent();

        convertSubject();
        convertMedication();
        convertAuthoredOn();
        convertRequester();
        convertNote();

        convertDosageInstruction();
        convertDispenseRequest();
        convertSubstitution();
        return medicationRequest;
    }

    /**
     * Status is static
     */
    private void convertStatus() {
        // Every request produced here is active, whatever the converter holds.
        medicationRequest.setStatus(MedicationRequest.MedicationRequestStatus.ACTIVE);
    }

    /**
     * Is static
     */
    private void convertIntent() {
        // Every request is an order, whatever the converter holds.
        medicationRequest.setIntent(MedicationRequest.MedicationRequestIntent.ORDER);
    }

    /**
     * ID of the medication is required
     */
    private void convertMedication() {
        String id = converter.convertMedikamentId();
        // Only null is rejected here, with a NullPointerException carrying this message. An empty
        // string passes this check, whereas convertSubject rejects both null and empty.
        Objects.requireNonNull(id, "ID des Medikaments is erforderlich");
        medicationRequest.setMedication(
                AwsstReference
                        .fromId(AwsstProfile.MEDIKAMENT, id)
                        .obtainReference()
        );
    }

    /**
     * Subject is required
     */
    private void convertSubject() {
        String id = converter.convertPatientId();
        // A null or empty patient id is logged and stops conversion.
        if(NullOrEmptyUtil.isNullOrEmpty(id)) {
            LOG.error("Referenz zu Patient darf nicht null sein");
            throw new RuntimeException();
        }
        medicationRequest.setSubject(
                AwsstReference
                        .fromId(AwsstProfile.PATIENT, id)
                        .obtainReference()
        );
    }

    /**
     * Requester is required
     */
    private void convertRequester() {
       String requester = converter.convertBehandlenderId();
       // A missing treating-person id is replaced by a generated unknown-person id, so the
       // reference is built against the BEHANDELNDER profile in every case.
       if(NullOrEmptyUtil.isNullOrEmpty(requester)) {
           requester = UnknownUtil.generateUnknownBehandelnder();
       }

       medicationRequest.setRequester(
               AwsstReference
                       .fromId(AwsstProfile.BEHANDELNDER, requester)
                       .obtainReference()
       );
    }

    /**
     * Authored on is required
     */
    private void convertAuthoredOn() {
        Date date = converter.convertAusstellungsdatum();
        // A missing issue date is replaced by a generated replacement date before it is set.
        if(NullOrEmptyUtil.isNullOrEmpty(date)) {
            date = UnknownUtil.generateUnknownDateReplacement();
        }
        medicationRequest.setAuthoredOn(date);
    }

    /**
     * Abgabe Hinweis
     */
    private void convertNote() {
       String note = converter.convertAbgabehinweis();
       if(!NullOrEmptyUtil.isNullOrEmpty(note)) {
           medicationRequest.addNote(
                   new Annotation().setText(note)
           );
       }

    }

    private void convertDosageInstruction() {
        String dosierAnweisung = converter.convertDosieranweisung();
        String gebrauchsAnweisung = converter.convertGebrauchsanweisung();

        // One Dosage is added if either text is present. For example, when only the usage
        // instruction is given, the dosage text receives the converter's null or empty value as it
        // is.
        if(!NullOrEmptyUtil.isNullOrEmpty(dosierAnweisung) || !NullOrEmptyUtil.isNullOrEmpty(gebrauchsAnweisung)) {
            Dosage dosage = new Dosage();
            dosage.setText(dosierAnweisung);
            dosage.setPatientInstruction(gebrauchsAnweisung);
            medicationRequest.addDosageInstruction(dosage);
        }
    }

    /**
     * Anzahl der Packungen
     */
    private void convertDispenseRequest() {
        Integer anzahl = converter.convertAnzahlPackungen();
        // A null or zero count adds no dispense request. A count of 3 gives a quantity of 3 with
        // the UCUM system and the unit code "{Package}".
        if(!NullOrEmptyUtil.isNullOrZero(anzahl)) {
             MedicationRequest.MedicationRequestDispenseRequestComponent mrdrc = 
                 new MedicationRequest.MedicationRequestDispenseRequestComponent();

            Quantity qu = new Quantity();
            qu.setValue(anzahl.intValue());
            qu.setSystem("http://unitsofmeasure.org");
            qu.setCode("{Package}");
            mrdrc.setQuantity(qu);
            medicationRequest.setDispenseRequest(mrdrc);
        }
    }


    /**
     * Ist aut idem
     */
    private void convertSubstitution() {
        Boolean bool = converter.convertIstAutIdem();

        // The substitution component is set on every call, and the converter's Boolean is wrapped
        // as it is in the allowed value.
        MedicationRequest.MedicationRequestSubstitutionComponent mrsc = 
           new MedicationRequest.MedicationRequestSubstitutionComponent();

        mrsc.setAllowed(new BooleanType(bool));

        medicationRequest.setSubstitution(mrsc);
    }

    /**
     * The narrative is built from the converter, independently of medicationRequest.
     */
    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainVerordnungArzneimittel(converter);
    }

}
