/*
 * Models a health-pass document as a set of accessors and converts it in both directions. toFhir
 * hands this instance to a filler that builds a FHIR DocumentReference from the accessors. from
 * wraps an existing DocumentReference in a reader that answers the same accessors. getAwsstProfile
 * pins both directions to the health-pass profile constant.
 */
package conversion.convertinterface.patientenakte.dokument;

import annotations.Required;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWGesundheitspassTyp;

import container.anlage.IAnhang;

import conversion.convertinterface.patientenakte.AwsstPatientResource;
import conversion.fromfhir.generated.AwsstGesundheitspassReader;
import conversion.tofhir.patientenakte.dokumente.FillKbvPrAwGesundheitspass;

import java.util.Date;

import org.hl7.fhir.r4.model.DocumentReference;

public interface ConvertGesundheitspass extends AwsstPatientResource {
    @Required(true)
    KBVVSAWGesundheitspassTyp convertGesundheitspassTyp();

    @Required(false)
    Date convertErstellungsdatum();

    @Required(false)
    String convertKommentar();

    /**
     * The attachment and the pass type are the two accessors annotated as required; the creation
     * date and the comment are annotated as optional.
     */
    @Required(true)
    IAnhang convertAttachment();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.GESUNDHEITSPASS;
    }

    @Override
    default DocumentReference toFhir() {
        return new FillKbvPrAwGesundheitspass(this).toFhir();
    }

    /**
     * Returning the reader as this interface lets callers read a parsed resource and rebuild it
     * through toFhir without depending on the reader class.
     */
    static ConvertGesundheitspass from(final DocumentReference attachment) {
        return new AwsstGesundheitspassReader(attachment);
    }
}
