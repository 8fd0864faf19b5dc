/*
 * Reads an ActivityDefinition of the BEHANDLUNGSBAUSTEIN_TEXTVORLAGE profile into the
 * ConvertBehandlungsbausteinTextvorlage getters. The constructor passes the resource and the
 * profile to AwsstResourceReader and then runs convertFromFhir. That method fills the contributor
 * reference id and the title, and takes the document attachment and the internal template from the
 * first related artifact. The getters return those stored values, and toString renders them
 * through ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.FhirAttachment;
import container.idprofile.AwsstReference;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinTextvorlage;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.RelatedArtifact;

import util.fhir.ExtensionUtil;

/**
 * Konvertiert das Profil {@link AwsstProfile.BEHANDLUNGSBAUSTEIN_TEXTVORLAGE} in ein
 * Interface {@link ConvertBehandlungsbausteinTextvorlage}.
 *
 */
public class AwsstBehandlungsbausteinTextvorlageReader extends AwsstResourceReader<ActivityDefinition>
    implements ConvertBehandlungsbausteinTextvorlage {

  private String behandelnderRef;
  private String bezeichnung;
  private FhirAttachment dokumentVorlage;
  private String interneVorlage;

  public AwsstBehandlungsbausteinTextvorlageReader(final ActivityDefinition resource) {
    super(resource, AwsstProfile.BEHANDLUNGSBAUSTEIN_TEXTVORLAGE);
    convertFromFhir();
  }

  @Override
  public String convertBehandelnderRef() {
    return behandelnderRef;
  }

  @Override
  public String convertBezeichnung() {
    return bezeichnung;
  }

  @Override
  public FhirAttachment convertDokumentVorlage() {
    return dokumentVorlage;
  }

  @Override
  public String convertInterneVorlage() {
    return interneVorlage;
  }

  public void convertFromFhir() {
    behandelnderRef = findBehandelnderRef();
    bezeichnung = res.getTitle();
    // The internal template is the display of the related artifact, which also carries the
    // document.
    RelatedArtifact artifact = res.hasRelatedArtifact() ? res.getRelatedArtifactFirstRep() : null;
    // Only the first related artifact is used. The attachment is built only when that artifact has
    // a document. An artifact with a display but no document therefore gives a null
    // Dokumentvorlage while the internal template is still set.
    dokumentVorlage = artifact != null && artifact.hasDocument() ? FhirAttachment.from(artifact.getDocument()) : null;
    // A resource without any related artifact leaves both template fields null.
    interneVorlage = artifact != null ? artifact.getDisplay() : null;
  }

  /**
   * The Behandelnder is the contributor extension, a reference to a BehandelnderFunktion.
   */
  private String findBehandelnderRef() {
    Reference reference = ExtensionUtil.readExtension(Reference.class, res,
        AwsstExtensionUrls.AWBehandlungsbausteinTextvorlage.CONTRIBUTOR);
    return reference != null ? AwsstReference.fromReference(reference).findId() : null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeBehandlungsbausteinTextvorlage(this);
  }

}
