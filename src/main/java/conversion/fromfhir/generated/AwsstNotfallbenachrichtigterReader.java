package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.dokument.ConvertNotfallbenachrichtigter;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.HashSet;
import java.util.Set;

import org.hl7.fhir.r4.model.Consent;

/**
 * Auto-generated reader from AWSST-Notfallbenachrichtigter to convert.Notfallbenachrichtigter.
 */
public class AwsstNotfallbenachrichtigterReader extends AwsstResourceReader<Consent> implements ConvertNotfallbenachrichtigter {

    private String anlageId;

    private Set<String> bezugspersonId;

    private Set<String> organisationId;

    private String patientId;

    /**
     * Konstruktor erzeugt aus einem bereitgestellten HAPI FHIR Consent zunächst einen
     * AwsstNotfallbenachrichtigterReader. Im Anschluss werden die Felder über {@link #convertFromFhir()} initialisiert.
     *
     * @param fhirResource Das zu konvertierende {@link Consent}
     */
    public AwsstNotfallbenachrichtigterReader(Consent fhirResource) {
        super(fhirResource, AwsstProfile.NOTFALLBENACHRICHTIGTER);
        convertFromFhir();
    }

    /**
     * Getter für das Feld {@code anlageId} in {@link Notfallbenachrichtigter}.
     *
     * @return Anlage, die das Dokument enthält.
     */
    @Override
    public String convertAnlageId() {
        return this.anlageId;
    }

    /**
     * Getter für das Feld {@code bezugspersonId} in {@link Notfallbenachrichtigter}.
     *
     * @return Zu benachrichtigende Bezugspersonen.
     */
    @Override
    public Set<String> convertBezugspersonId() {
        return this.bezugspersonId;
    }

    /**
     * Getter für das Feld {@code organisationId} in {@link Notfallbenachrichtigter}.
     *
     * @return Zu benachrichtigende Organisationen.
     */
    @Override
    public Set<String> convertOrganisationId() {
        return this.organisationId;
    }

    /**
     * Getter für das Feld {@code patientId} in {@link Notfallbenachrichtigter}.
     *
     * @return Patient, zu dem das Dokument gehört.
     */
    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Reads the Anlage from source and the patient from patient. Each provision actor is sorted by
     * the type of its reference: a RelatedPerson goes to bezugspersonId, any other type to
     * organisationId. Both sets are empty, not null, when there is no such actor.
     */
    public void convertFromFhir() {
        this.anlageId = AwsstReference.fromReference(res.getSourceReference()).findId();
        this.bezugspersonId = new HashSet<>();
        this.organisationId = new HashSet<>();
        for (Consent.provisionActorComponent actor : res.getProvision().getActor()) {
            AwsstReference ref = AwsstReference.fromReference(actor.getReference());
            if (AwsstProfile.BEZUGSPERSON.getType().equals(ref.findResourceType())) {
                this.bezugspersonId.add(ref.findId());
            } else {
                this.organisationId.add(ref.findId());
            }
        }
        this.patientId = AwsstReference.fromReference(res.getPatient()).findId();
    }

    @Override
    public String toString() {
        return ConvertInterfaceToString.encodeNotfallbenachrichtigter(this);
    }
}
