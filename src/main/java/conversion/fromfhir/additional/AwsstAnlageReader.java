/*
 * Reads an attachment DocumentReference into the ConvertAnlage getters. The base constructor
 * checks the ANLAGE profile, and convertFromFhir then copies all values into fields in one pass;
 * the getters only return those fields, so later edits to the wrapped resource are not seen unless
 * convertFromFhir runs again. Most values come from the first content attachment, the first type
 * coding, the first identifier and the first encounter, and the subject and encounter references
 * are reduced to bare ids.
 */
package conversion.fromfhir.additional;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAnlagetyp;
import constants.url.AwsstExtensionUrls;

import container.anlage.AnlageReferenz;
import container.idprofile.AwsstReference;

import conversion.convertinterface.anlage.ConvertAnlage;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Attachment;
import org.hl7.fhir.r4.model.DocumentReference;
import org.hl7.fhir.r4.model.Enumerations;

import util.fhir.ExtensionUtil;

public class AwsstAnlageReader extends AwsstResourceReader<DocumentReference> implements ConvertAnlage {
    private Date aktuellesDatum;
    private KBVCSAWAnlagetyp anlagetyp;
    private String anmerkung;
    private String begegnungRef;
    private Date erstmaligErstelltAm;
    private byte [] hash;
    private String identifier;
    private boolean istAktuell;
    private String masterIdentifier;
    private String mimeType;
    private String patientId;
    /**
     * Boxed so that an attachment without a size stays null instead of reading as 0.
     */
    private Integer size;
    private String titel;
    private String url;
    private String version;
    private AnlageReferenz weitereReferenz;

    public AwsstAnlageReader(DocumentReference documentReference) {
        super(documentReference, AwsstProfile.ANLAGE);
        // Must come after super, because res is only assigned there and convertFromFhir reads it.
        convertFromFhir();
    }

    @Override
    public Date convertAktuellesDatum() {
        return aktuellesDatum;
    }

    @Override
    public KBVCSAWAnlagetyp convertAnlagetyp() {
        return anlagetyp;
    }

    @Override
    public String convertAnmerkung() {
        return anmerkung;
    }

    @Override
    public String convertBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public Date convertErstmaligErstelltAm() {
        return erstmaligErstelltAm;
    }

    @Override
    public byte[] convertHash() {
        return hash;
    }

    @Override
    public String convertIdentifier() {
        return identifier;
    }

    @Override
    public boolean convertIstAktuell() {
        return istAktuell;
    }

    @Override
    public String convertMasterIdentifier() {
        return masterIdentifier;
    }

    @Override
    public String convertMimeType() {
        return mimeType;
    }

    @Override
    public String convertPatientId() {
        return patientId;
    }

    @Override
    public Integer convertSize() {
        return size;
    }

    @Override
    public String convertTitel() {
        return titel;
    }

    @Override
    public String convertUrl() {
        return url;
    }

    @Override
    public String convertVersion() {
        return version;
    }

    @Override
    public AnlageReferenz convertWeitereReferenz() {
        return weitereReferenz;
    }

    public void convertFromFhir() {
        // HAPI's FirstRep getters add an empty element when the list is empty, so missing content,
        // type, identifier or encounter gives null values here instead of an exception.
        Attachment attachment = res.getContentFirstRep().getAttachment();
        this.aktuellesDatum = res.getDate();
        this.anlagetyp = KBVCSAWAnlagetyp.fromCode(res.getType().getCodingFirstRep().getCode());
        this.anmerkung = res.getDescription();
        this.begegnungRef = AwsstReference.fromReference(res.getContext().getEncounterFirstRep()).findId();
        this.erstmaligErstelltAm = attachment.getCreation();
        this.hash = attachment.getHash();
        this.identifier = res.getIdentifierFirstRep().getValue();
        // Only status CURRENT counts as current; superseded, entered-in-error or a missing status
        // all give false.
        this.istAktuell = res.getStatus() == Enumerations.DocumentReferenceStatus.CURRENT;
        this.masterIdentifier = res.getMasterIdentifier().getValue();
        this.mimeType = attachment.getContentType();
        this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
        this.size = attachment.hasSize() ? attachment.getSize() : null;
        this.titel = attachment.getTitle();
        this.url = attachment.getUrl();
        // The version comes from the attachment's VERSION_DER_ANLAGE extension, not from the
        // DocumentReference itself.
        this.version = ExtensionUtil.readCodeCodeableConceptExtension(attachment, AwsstExtensionUrls.AWAnlage.VERSION_DER_ANLAGE.getUrl());
        this.weitereReferenz = findWeitereReferenz();
    }

    /**
     * Only the first related entry is looked at; its full reference string, such as
     * "DocumentReference/123", is passed to AnlageReferenz.of, and a related entry without a
     * reference string yields null.
     */
    public AnlageReferenz findWeitereReferenz() {
        String ref = res.getContext().getRelatedFirstRep().getReference();
        if(ref != null)
            return AnlageReferenz.of(ref);
        return null;
    }

    @Override
    public String toString() {
        return ConvertInterfaceToString.encodeAnlage(this);
    }
}
