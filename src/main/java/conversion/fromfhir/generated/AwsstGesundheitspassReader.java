/*
 * Reads a FHIR DocumentReference into ConvertGesundheitspass. The constructor calls
 * convertFromFhir, which copies date, description, type and subject into fields and wraps the
 * first content attachment in an IAnhang view. The getters return the fields unchanged. toString
 * encodes the whole reader via ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.ICodeSystem;
import constants.codesystem.valueset.KBVVSAWGesundheitspassTyp;

import container.anlage.AnlageAttachment;
import container.anlage.IAnhang;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.dokument.ConvertGesundheitspass;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Attachment;
import org.hl7.fhir.r4.model.DocumentReference;

/**
 * Konvertiert das Profil {@link AwsstProfile.GESUNDHEITSPASS} in ein
 * Interface {@link ConvertGesundheitspass}.
 *
 */
public class AwsstGesundheitspassReader extends AwsstResourceReader<DocumentReference>
    implements ConvertGesundheitspass {

  private IAnhang attachment;
  private Date erstellungsdatum;
  private KBVVSAWGesundheitspassTyp gesundheitspassTyp;
  private String kommentar;
  private String patientId;

  public AwsstGesundheitspassReader(final DocumentReference resource) {
    super(resource, AwsstProfile.GESUNDHEITSPASS);
    convertFromFhir();
  }

  @Override
  public IAnhang convertAttachment() {
    return attachment;
  }

  @Override
  public Date convertErstellungsdatum() {
    return erstellungsdatum;
  }

  @Override
  public KBVVSAWGesundheitspassTyp convertGesundheitspassTyp() {
    return gesundheitspassTyp;
  }

  @Override
  public String convertKommentar() {
    return kommentar;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  /**
   * Fills all five fields from the DocumentReference. The attachment is the first content entry;
   * its version is not written to FHIR and reads back as null.
   */
  public void convertFromFhir() {
    // hasContent is checked first because getContentFirstRep would otherwise add an empty content
    // entry to the resource. No content gives a null attachment.
    attachment = res.hasContent() ? readAttachment(res.getContentFirstRep().getAttachment()) : null;
    erstellungsdatum = res.getDate();
    // The type CodeableConcept is matched against the KBVVSAWGesundheitspassTyp constants by
    // findEnumFromCodeableConcept.
    gesundheitspassTyp = ICodeSystem.findEnumFromCodeableConcept(KBVVSAWGesundheitspassTyp.class, res.getType());
    kommentar = res.getDescription();
    patientId = AwsstReference.fromReference(res.getSubject()).findId();
  }

  private static IAnhang readAttachment(final Attachment att) {
    // The anonymous IAnhang keeps a reference to the Attachment and reads it on each call. It
    // therefore reflects the attachment as it is when a getter runs, not as it was at conversion.
    return new IAnhang() {
      @Override
      public String convertMimeType() {
        return att.getContentType();
      }

      @Override
      public String convertUrl() {
        return att.getUrl();
      }

      @Override
      public Integer convertDateiGroesse() {
        // In R4, getSize returns an int that is 0 when unset. hasSize separates an absent size,
        // which gives null, from a real size of 0.
        return att.hasSize() ? att.getSize() : null;
      }

      @Override
      public String convertTitle() {
        return att.getTitle();
      }

      @Override
      public Date convertErstelldatum() {
        return att.getCreation();
      }

      @Override
      public String convertVersion() {
        return null;
      }

      @Override
      public String toString() {
        // Prints by wrapping this view in an AnlageAttachment and using its text.
        return new AnlageAttachment(this).toString();
      }
    };
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeGesundheitspass(this);
  }

}
