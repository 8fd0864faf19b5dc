package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertVerordnungHilfsmittel;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.ServiceRequest;

import util.fhir.CodeableConceptUtil;

/**
 * Auto-generated reader from AWSST-VerordnungHilfsmittel to convert.VerordnungHilfsmittel.
 */
public class AwsstVerordnungHilfsmittelReader extends AwsstResourceReader<ServiceRequest> implements
        ConvertVerordnungHilfsmittel {

    private static final String ICD_10_GM = "http://fhir.de/CodeSystem/dimdi/icd-10-gm";

    private Date ausstellungsdatum;

    private String begegnungId;

    /**
     * diagnoseId is a single String id, while icd10gm is a Set of codes. The two are stored
     * independently.
     */
    private String diagnoseId;

    private List<String> erlaeuterung;

    /**
     * grund is a List of strings in this reader, so several reasons can be kept side by side.
     */
    private List<String> grund;

    private String hilfsmittelId;

    /**
     * icd10gm is a Set, so a filled value holds each code at most once.
     */
    private Set<String> icd10gm;

    private String patientId;

    /**
     * Konstruktor erzeugt aus einem bereitgestellten HAPI FHIR ServiceRequest zunächst einen
     * AwsstVerordnungHilfsmittelReader. Im Anschluss werden die Felder über {@link #convertFromFhir()}
     * initialisiert.
     *
     * @param fhirResource Das zu konvertierende {@link ServiceRequest}
     */
    public AwsstVerordnungHilfsmittelReader(ServiceRequest fhirResource) {
        // Java requires super to run first, so the ServiceRequest and the VERORDNUNG_HILFSMITTEL
        // profile reach the base reader before convertFromFhir sets any field.
        super(fhirResource, AwsstProfile.VERORDNUNG_HILFSMITTEL);
        convertFromFhir();
    }

    /**
     * Getter für das Feld {@code ausstellungsdatum} in {@link VerordnungHilfsmittel}.
     *
     * @return Ausstelldatum
     */
    @Override
    public Date convertAusstellungsdatum() {
        return this.ausstellungsdatum;
    }

    /**
     * Getter für das Feld {@code begegnungId} in {@link VerordnungHilfsmittel}.
     *
     * @return Begegnung, auf der das Hilfsmittel verschrieben wurde.
     */
    @Override
    public String convertBegegnungId() {
        return this.begegnungId;
    }

    /**
     * Getter für das Feld {@code diagnoseId} in {@link VerordnungHilfsmittel}.
     *
     * @return Für diese Diagnose
     */
    @Override
    public String convertDiagnoseId() {
        return this.diagnoseId;
    }

    /**
     * Getter für das Feld {@code erlaeuterung} in {@link VerordnungHilfsmittel}.
     *
     * @return Erläuterung
     */
    @Override
    public List<String> convertErlaeuterung() {
        return this.erlaeuterung;
    }

    /**
     * Getter für das Feld {@code grund} in {@link VerordnungHilfsmittel}.
     *
     * @return Der Grund der Hilfsmittelverordnung.
     */
    @Override
    public List<String> convertGrund() {
        // The stored list is returned as is, not copied, so a caller's change to it also changes
        // this reader.
        return this.grund;
    }

    /**
     * Getter für das Feld {@code hilfsmittelId} in {@link VerordnungHilfsmittel}.
     *
     * @return Veordnetes Hilfsmittel
     */
    @Override
    public String convertHilfsmittelId() {
        return this.hilfsmittelId;
    }

    /**
     * Getter für das Feld {@code icd10gm} in {@link VerordnungHilfsmittel}.
     *
     * @return ICD-10-Code in der Version der German Modification.
     */
    @Override
    public Set<String> convertIcd10gm() {
        return this.icd10gm;
    }

    /**
     * Getter für das Feld {@code patientId} in {@link VerordnungHilfsmittel}.
     *
     * @return Betroffener Patient
     */
    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Reads what FillVerordnungHilfsmittel2 writes. A reasonCode with an ICD-10-GM coding gives a
     * code, one without coding gives a Grund; ids are taken from the references.
     */
    public void convertFromFhir() {
        this.ausstellungsdatum = res.getAuthoredOn();
        this.begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
        this.diagnoseId = AwsstReference.fromReference(res.getReasonReferenceFirstRep()).findId();
        this.erlaeuterung = res.getNote().stream().map(Annotation::getText).collect(Collectors.toList());
        this.grund = new ArrayList<>();
        this.icd10gm = new LinkedHashSet<>();
        for (CodeableConcept reasonCode : res.getReasonCode()) {
            String icd = CodeableConceptUtil.retrieveCode(reasonCode, ICD_10_GM);
            if (icd != null) {
                this.icd10gm.add(icd);
            } else if (!reasonCode.hasCoding()) {
                this.grund.add(reasonCode.getText());
            }
        }
        this.hilfsmittelId = AwsstReference.fromReference(res.getPerformerFirstRep()).findId();
        this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
    }

    @Override
    public String toString() {
        return ConvertInterfaceToString.encodeVerordnungHilfsmittel(this);
    }
}
