package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertVerordnungHeilmittel;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Auto-generated reader from AWSST-VerordnungHeilmittel to convert.VerordnungHeilmittel.
 */
public class AwsstVerordnungHeilmittelReader extends AwsstResourceReader<ServiceRequest> implements
        ConvertVerordnungHeilmittel {

    private static final String ICD_10_GM = "http://fhir.de/CodeSystem/dimdi/icd-10-gm";

    private Date authoredOn;

    private String begegnungId;

    private String bezeichnung;

    /**
     * diagnoseRef is a single String id, while icd10gm is a Set of codes. The two are stored
     * independently.
     */
    private String diagnoseRef;

    /**
     * erlaeuterung is a List here, while grund is a single String.
     */
    private List<String> erlaeuterung;

    private String grund;

    /**
     * icd10gm is a Set, so a filled value holds each code at most once.
     */
    private Set<String> icd10gm;

    private String patientId;

    /**
     * Konstruktor erzeugt aus einem bereitgestellten HAPI FHIR ServiceRequest zunächst einen
     * AwsstVerordnungHeilmittelReader. Im Anschluss werden die Felder über {@link #convertFromFhir()}
     * initialisiert.
     *
     * @param fhirResource Das zu konvertierende {@link ServiceRequest}
     */
    public AwsstVerordnungHeilmittelReader(ServiceRequest fhirResource) {
        // Java requires super to run first, so the ServiceRequest and the VERORDNUNG_HEILMITTEL
        // profile reach the base reader before convertFromFhir sets any field.
        super(fhirResource, AwsstProfile.VERORDNUNG_HEILMITTEL);
        convertFromFhir();
    }

    /**
     * Getter für das Feld {@code authoredOn} in {@link VerordnungHeilmittel}.
     *
     * @return Ausstelldatum.
     */
    @Override
    public Date convertAuthoredOn() {
        return this.authoredOn;
    }

    /**
     * Getter für das Feld {@code begegnungId} in {@link VerordnungHeilmittel}.
     *
     * @return Begegnung, auf der das Heilmittel verschrieben wurde.
     */
    @Override
    public String convertBegegnungId() {
        return this.begegnungId;
    }

    /**
     * Getter für das Feld {@code bezeichnung} in {@link VerordnungHeilmittel}.
     *
     * @return Heilmittelbereich
     */
    @Override
    public String convertBezeichnung() {
        return this.bezeichnung;
    }

    /**
     * Getter für das Feld {@code diagnoseRef} in {@link VerordnungHeilmittel}.
     *
     * @return Für diese Diagnose.
     */
    @Override
    public String convertDiagnoseRef() {
        return this.diagnoseRef;
    }

    /**
     * Getter für das Feld {@code erlaeuterung} in {@link VerordnungHeilmittel}.
     *
     * @return Erläuterung
     */
    @Override
    public List<String> convertErlaeuterung() {
        // The stored list is returned as is, not copied, so a caller's change to it also changes
        // this reader.
        return this.erlaeuterung;
    }

    /**
     * Getter für das Feld {@code grund} in {@link VerordnungHeilmittel}.
     *
     * @return Der Grund der Heilmittelverordnung.
     */
    @Override
    public String convertGrund() {
        return this.grund;
    }

    /**
     * Getter für das Feld {@code icd10gm} in {@link VerordnungHeilmittel}.
     *
     * @return ICD-10-Code in der Version der German Modification.
     */
    @Override
    public Set<String> convertIcd10gm() {
        return this.icd10gm;
    }

    /**
     * Getter für das Feld {@code patientId} in {@link VerordnungHeilmittel}.
     *
     * @return Betroffener Patient
     */
    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Reads what FillVerordnungHeilmittel writes. The ICD-10-GM codes and the Grund come from the
     * one reasonCode; ids are taken from the references.
     */
    public void convertFromFhir() {
        this.authoredOn = res.getAuthoredOn();
        this.begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
        this.bezeichnung = res.getCode().getText();
        this.diagnoseRef = AwsstReference.fromReference(res.getReasonReferenceFirstRep()).findId();
        this.erlaeuterung = res.getNote().stream().map(Annotation::getText).collect(Collectors.toList());
        CodeableConcept reasonCode = res.getReasonCodeFirstRep();
        this.grund = reasonCode.getText();
        this.icd10gm = reasonCode.getCoding().stream()
                .filter(coding -> ICD_10_GM.equals(coding.getSystem()))
                .map(Coding::getCode)
                .collect(Collectors.toCollection(LinkedHashSet::new));
        this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
    }

    @Override
    public String toString() {
        return ConvertInterfaceToString.encodeVerordnungHeilmittel(this);
    }
}
