/*
 * Turns a Behandlungsbaustein of kind Textvorlage into a FHIR ActivityDefinition with that
 * purpose. convertSpecific fills one instance-held resource in a fixed order and returns it, and
 * obtainStructuredNarrative uses the same converter. Only the title is mandatory; the Vorlage is
 * carried as a documentation related artifact when present.
 */
package conversion.tofhir.behandlungsbaustein;

import static util.NullOrEmptyUtil.isNullOrEmpty;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.FhirAttachment;
import container.idprofile.AwsstReference;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinTextvorlage;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Enumerations.PublicationStatus;
import org.hl7.fhir.r4.model.RelatedArtifact;
import org.hl7.fhir.r4.model.RelatedArtifact.RelatedArtifactType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.fhir.ExtensionUtil;

public class FillBehandlungsbausteinTextvorlage extends
    FillBehandlungsbausteinElement<ActivityDefinition> {

  private ActivityDefinition activityDefinition = new ActivityDefinition();
  private ConvertBehandlungsbausteinTextvorlage converter;

  public FillBehandlungsbausteinTextvorlage(ConvertBehandlungsbausteinTextvorlage converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  public ActivityDefinition convertSpecific() {
    // Title runs first, so a missing title throws before any other field is set.
    convertTitle();
    convertStatus();
    convertPurpose();
    convertRelatedArtifact();
    convertExtension();
    return activityDefinition;
  }

  private void convertTitle() {
    String title = converter.convertBezeichnung();
    if (isNullOrEmpty(title)) {
      LOG.error("Titel is required");
      throw new RuntimeException();
    }
    activityDefinition.setTitle(title);
  }

  private void convertStatus() {
    activityDefinition.setStatus(PublicationStatus.ACTIVE);
  }

  private void convertPurpose() {
    activityDefinition.setPurpose("Textvorlage");
  }

  /**
   * The InterneVorlage value gates the whole artifact: without it the DokumentVorlage is not even
   * read, so a document on its own is dropped.
   */
  private void convertRelatedArtifact() {
    String vorlage = converter.convertInterneVorlage();
    if (!isNullOrEmpty(vorlage)) {
      // addRelatedArtifact appends, so repeated convertSpecific calls on one instance add one
      // artifact per call.
      RelatedArtifact ra = activityDefinition.addRelatedArtifact();
      ra.setType(RelatedArtifactType.DOCUMENTATION);
      ra.setDisplay(vorlage);
      // The document is optional inside the artifact; for example, InterneVorlage "Brief" with no
      // document gives an artifact holding only type and display.
      FhirAttachment dok = converter.convertDokumentVorlage();
      if (dok != null) {
        ra.setDocument(dok.toAttachment());
      }
    }
  }

  /**
   * The contributor extension is added only when the reference id is non-empty.
   */
  private void convertExtension() {
    String ref = converter.convertBehandelnderRef();
    if (!isNullOrEmpty(ref)) {
      ExtensionUtil.addExtension(activityDefinition, AwsstExtensionUrls.AWBehandlungsbausteinTextvorlage.CONTRIBUTOR,
          AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, ref).obtainReference());
    }
  }

  private static final Logger LOG = LoggerFactory.getLogger(FillBehandlungsbausteinTextvorlage.class);

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainBehandlungsbausteinTextvorlage(converter);
  }
}
