/*
 * Builds a FHIR DocumentReference for a health pass from the values a ConvertGesundheitspass
 * converter supplies. convertSpecific runs one private step per element, and each step reads one
 * converter value and writes it into the single dr instance that is then returned. Status and
 * category are fixed, while type, patient, date, description and the attachment come from the
 * converter. The narrative is built separately by NarrativeHelper from the same converter.
 */
package conversion.tofhir.patientenakte.dokumente;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;
import constants.codesystem.valueset.KBVVSAWGesundheitspassTyp;

import container.anlage.AnlageAttachment;
import container.anlage.IAnhang;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.dokument.ConvertGesundheitspass;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.DocumentReference;
import org.hl7.fhir.r4.model.Enumerations;

import util.fhir.CodeableConceptUtil;

public class FillKbvPrAwGesundheitspass extends FillResource<DocumentReference> {

    /**
     * Created once per filler and filled in place, so a second call to convertSpecific would
     * append another category and content entry to the same object.
     */
    private DocumentReference dr = new DocumentReference();
    private ConvertGesundheitspass converter;

    public FillKbvPrAwGesundheitspass(ConvertGesundheitspass converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public DocumentReference convertSpecific() {
        convertStatus();
        convertType();
        convertCategory();
        convertSubject();
        convertDate();
        convertDescription();
        convertContent();

        return dr;
    }

    private void convertStatus() {
        dr.setStatus(Enumerations.DocumentReferenceStatus.CURRENT);
    }

    private void convertType() {
        KBVVSAWGesundheitspassTyp typ = converter.convertGesundheitspassTyp();
        dr.setType(CodeableConceptUtil.prepare(typ));
    }

    private void convertCategory() {
        dr.addCategory(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.GESUNDHEITSPASS));
    }

    private void convertSubject() {
        String id = converter.convertPatientId();
        // The patient reference is mandatory, so a null id stops the conversion with a
        // NullPointerException before any subject is set.
        Objects.requireNonNull(id, "Patient Id is null");
        dr.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
    }

    private void convertDate() {
        Date date = converter.convertErstellungsdatum();
        dr.setDate(date);
    }

    private void convertDescription() {
        String kommentar = converter.convertKommentar();
        dr.setDescription(kommentar);
    }

    private void convertContent() {
        IAnhang anhang = converter.convertAttachment();
        // The converter's attachment is wrapped in AnlageAttachment and converted, becoming the
        // one content entry of the document.
        dr.addContent(new DocumentReference.DocumentReferenceContentComponent(new AnlageAttachment(anhang).convertToFhir()));
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainGesundheitspass(converter);
    }
}
