package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertVerordnungArzneimittel;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Dosage;
import org.hl7.fhir.r4.model.MedicationRequest;

import util.fhir.QuantityUtil;

/**
 * Auto-generated reader from AWSST-VerordnungArzneimittel to convert.VerordnungArzneimittel.
 */
public class AwsstVerordnungArzneimittelReader extends AwsstResourceReader<MedicationRequest> implements
        ConvertVerordnungArzneimittel {

    private String abgabehinweis;

    /**
     * anzahlPackungen is an Integer, not an int, so a missing count is null rather than 0.
     * Unboxing it into an int throws NullPointerException.
     */
    private Integer anzahlPackungen;

    private Date ausstellungsdatum;

    private String behandlenderId;

    /**
     * dosieranweisung and gebrauchsanweisung are separate Strings, and each can be set without the
     * other.
     */
    private String dosieranweisung;

    private String gebrauchsanweisung;

    /**
     * istAutIdem is a Boolean, so null means unset and differs from false. Unboxing a null into a
     * boolean throws NullPointerException.
     */
    private Boolean istAutIdem;

    private String medikamentId;

    private String patientId;

    /**
     * Konstruktor erzeugt aus einem bereitgestellten HAPI FHIR MedicationRequest zunächst einen
     * AwsstVerordnungArzneimittelReader. Im Anschluss werden die Felder über {@link #convertFromFhir()}
     * initialisiert.
     *
     * @param fhirResource Das zu konvertierende {@link MedicationRequest}
     */
    public AwsstVerordnungArzneimittelReader(MedicationRequest fhirResource) {
        // Java requires super to run first, so the MedicationRequest and the
        // VERORDNUNG_ARZNEIMITTEL profile reach the base reader before convertFromFhir sets any
        // field.
        super(fhirResource, AwsstProfile.VERORDNUNG_ARZNEIMITTEL);
        convertFromFhir();
    }

    /**
     * Getter für das Feld {@code abgabehinweis} in {@link VerordnungArzneimittel}.
     *
     * @return Abgabehinweis
     */
    @Override
    public String convertAbgabehinweis() {
        return this.abgabehinweis;
    }

    /**
     * Getter für das Feld {@code anzahlPackungen} in {@link VerordnungArzneimittel}.
     *
     * @return Number of Medication Units Needed
     */
    @Override
    public Integer convertAnzahlPackungen() {
        return this.anzahlPackungen;
    }

    /**
     * Getter für das Feld {@code ausstellungsdatum} in {@link VerordnungArzneimittel}.
     *
     * @return Datum der Verschreibung
     */
    @Override
    public Date convertAusstellungsdatum() {
        return this.ausstellungsdatum;
    }

    /**
     * Getter für das Feld {@code behandlenderId} in {@link VerordnungArzneimittel}.
     *
     * @return Behandelnder.
     */
    @Override
    public String convertBehandlenderId() {
        return this.behandlenderId;
    }

    /**
     * Getter für das Feld {@code dosieranweisung} in {@link VerordnungArzneimittel}.
     *
     * @return Nutzerdefinierte Dosieranweisung
     */
    @Override
    public String convertDosieranweisung() {
        return this.dosieranweisung;
    }

    /**
     * Getter für das Feld {@code gebrauchsanweisung} in {@link VerordnungArzneimittel}.
     *
     * @return Patient Instructions
     */
    @Override
    public String convertGebrauchsanweisung() {
        return this.gebrauchsanweisung;
    }

    /**
     * Getter für das Feld {@code istAutIdem} in {@link VerordnungArzneimittel}.
     *
     * @return Substitution erlaubt?
     */
    @Override
    public Boolean convertIstAutIdem() {
        return this.istAutIdem;
    }

    /**
     * Getter für das Feld {@code medikamentId} in {@link VerordnungArzneimittel}.
     *
     * @return Verordnetes Arzneimittel
     */
    @Override
    public String convertMedikamentId() {
        return this.medikamentId;
    }

    /**
     * Getter für das Feld {@code patientId} in {@link VerordnungArzneimittel}.
     *
     * @return Betroffener Patient.
     */
    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Reads what FillVerordnungArzneimittel2 writes. The note is the Abgabehinweis, the first
     * dosage holds both instructions; ids are taken from the references.
     */
    public void convertFromFhir() {
        this.abgabehinweis = res.hasNote() ? res.getNoteFirstRep().getText() : null;
        if (res.getDispenseRequest().hasQuantity()) {
            this.anzahlPackungen = QuantityUtil.retrieveValueAsIntegerFromQuantity(res.getDispenseRequest().getQuantity());
        }
        this.ausstellungsdatum = res.getAuthoredOn();
        this.behandlenderId = AwsstReference.fromReference(res.getRequester()).findId();
        if (res.hasDosageInstruction()) {
            Dosage dosage = res.getDosageInstructionFirstRep();
            this.dosieranweisung = dosage.getText();
            this.gebrauchsanweisung = dosage.getPatientInstruction();
        }
        if (res.getSubstitution().hasAllowedBooleanType()) {
            this.istAutIdem = res.getSubstitution().getAllowedBooleanType().getValue();
        }
        if (res.hasMedicationReference()) {
            this.medikamentId = AwsstReference.fromReference(res.getMedicationReference()).findId();
        }
        this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
    }

    @Override
    public String toString() {
        return ConvertInterfaceToString.encodeVerordnungArzneimittel(this);
    }
}
