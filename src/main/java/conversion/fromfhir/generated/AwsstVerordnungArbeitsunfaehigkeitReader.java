package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWVerordnungArbeitsunfaehigkeitAUArt;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertVerordnungArbeitsunfaehigkeit;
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
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.ServiceRequest;

import util.fhir.ExtensionUtil;

/**
 * Auto-generated reader from AWSST-VerordnungArbeitsunfaehigkeit to convert.VerordnungArbeitsunfaehigkeit.
 */
public class AwsstVerordnungArbeitsunfaehigkeitReader extends AwsstResourceReader<ServiceRequest> implements
        ConvertVerordnungArbeitsunfaehigkeit {

    private static final String ICD_10_GM = "http://fhir.de/CodeSystem/dimdi/icd-10-gm";

    /**
     * art holds an enum value from its value set, and null means no Art is set.
     */
    private KBVVSAWVerordnungArbeitsunfaehigkeitAUArt art;

    private Date ausstellungsdatum;

    private String begegnungId;

    /**
     * start, ende, feststelldatum and ausstellungsdatum are independent Date fields. Nothing here
     * orders them, so start is not checked to precede ende.
     */
    private Date ende;

    private Date feststelldatum;

    private String grund;

    /**
     * icd10gm is a Set, so a filled value holds each code at most once. It is a different field
     * from grund, which is a single String.
     */
    private Set<String> icd10gm;

    private String patientId;

    private Date start;

    private List<String> text;

    /**
     * Konstruktor erzeugt aus einem bereitgestellten HAPI FHIR ServiceRequest zunächst einen
     * AwsstVerordnungArbeitsunfaehigkeitReader. Im Anschluss werden die Felder über {@link #convertFromFhir()}
     * initialisiert.
     *
     * @param fhirResource Das zu konvertierende {@link ServiceRequest}
     */
    public AwsstVerordnungArbeitsunfaehigkeitReader(ServiceRequest fhirResource) {
        // Java requires super to run first, so the ServiceRequest and the
        // VERORDNUNG_ARBEITSUNFAEHIGKEIT profile reach the base reader before convertFromFhir sets
        // any field.
        super(fhirResource, AwsstProfile.VERORDNUNG_ARBEITSUNFAEHIGKEIT);
        convertFromFhir();
    }

    /**
     * Getter für das Feld {@code art} in {@link VerordnungArbeitsunfaehigkeit}.
     *
     * @return Art der Verordnung
     */
    @Override
    public KBVVSAWVerordnungArbeitsunfaehigkeitAUArt convertArt() {
        return this.art;
    }

    /**
     * Getter für das Feld {@code ausstellungsdatum} in {@link VerordnungArbeitsunfaehigkeit}.
     *
     * @return Datum der Ausstellung
     */
    @Override
    public Date convertAusstellungsdatum() {
        return this.ausstellungsdatum;
    }

    /**
     * Getter für das Feld {@code begegnungId} in {@link VerordnungArbeitsunfaehigkeit}.
     *
     * @return Begegnung, auf der die AU verschrieben wurde.
     */
    @Override
    public String convertBegegnungId() {
        return this.begegnungId;
    }

    /**
     * Getter für das Feld {@code ende} in {@link VerordnungArbeitsunfaehigkeit}.
     *
     * @return Ende der Arbeitsunfähigkeit.
     */
    @Override
    public Date convertEnde() {
        return this.ende;
    }

    /**
     * Getter für das Feld {@code feststelldatum} in {@link VerordnungArbeitsunfaehigkeit}.
     *
     * @return Datum, ab dem Arbeitsunfähigkeit besteht
     */
    @Override
    public Date convertFeststelldatum() {
        return this.feststelldatum;
    }

    /**
     * Getter für das Feld {@code grund} in {@link VerordnungArbeitsunfaehigkeit}.
     *
     * @return Der Grund der Verordnung.
     */
    @Override
    public String convertGrund() {
        return this.grund;
    }

    /**
     * Getter für das Feld {@code icd10gm} in {@link VerordnungArbeitsunfaehigkeit}.
     *
     * @return ICD-10-Code in der Version der German Modification.
     */
    @Override
    public Set<String> convertIcd10gm() {
        // The stored Set is returned as is, not copied, so a caller's change to it also changes
        // this reader.
        return this.icd10gm;
    }

    /**
     * Getter für das Feld {@code patientId} in {@link VerordnungArbeitsunfaehigkeit}.
     *
     * @return Betroffener Patient
     */
    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Getter für das Feld {@code start} in {@link VerordnungArbeitsunfaehigkeit}.
     *
     * @return Beginn der Arbeitsunfähigkeit.
     */
    @Override
    public Date convertStart() {
        return this.start;
    }

    /**
     * Getter für das Feld {@code text} in {@link VerordnungArbeitsunfaehigkeit}.
     *
     * @return Erlaeuterung
     */
    @Override
    public List<String> convertText() {
        return this.text;
    }

    /**
     * Reads what FillVerordnungArbeitsunfaehigkeit writes. Start and end come from the
     * occurrence period, the ICD-10-GM codes and the Grund from the one reasonCode.
     */
    public void convertFromFhir() {
        this.art = KBVVSAWVerordnungArbeitsunfaehigkeitAUArt.fromCodeableConcept(res.getCode());
        this.ausstellungsdatum = res.getAuthoredOn();
        this.begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
        if (res.getOccurrence() instanceof Period) {
            Period period = (Period) res.getOccurrence();
            this.start = period.getStart();
            this.ende = period.getEnd();
        }
        this.feststelldatum = ExtensionUtil.readDateExtension(res,
                "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Verordnung_Arbeitsunfaehigkeit_Feststellungsdatum");
        CodeableConcept reasonCode = res.getReasonCodeFirstRep();
        this.grund = reasonCode.getText();
        this.icd10gm = reasonCode.getCoding().stream()
                .filter(coding -> ICD_10_GM.equals(coding.getSystem()))
                .map(Coding::getCode)
                .collect(Collectors.toCollection(LinkedHashSet::new));
        this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
        this.text = res.getNote().stream().map(Annotation::getText).collect(Collectors.toList());
    }

    @Override
    public String toString() {
        return ConvertInterfaceToString.encodeVerordnungArbeitsunfaehigkeit(this);
    }
}
