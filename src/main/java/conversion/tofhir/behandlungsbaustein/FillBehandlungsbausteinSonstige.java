/*
 * Turns a Behandlungsbaustein of kind Sonstige into a FHIR ActivityDefinition. convertSpecific
 * sets title, status, description, purpose and code on one instance-held resource and returns it,
 * and obtainStructuredNarrative reads the same converter. Title, Inhalt and the
 * BezeichnerOderKategory value are each required, and each failure logs and throws, while the
 * contributor extension remains optional.
 */
package conversion.tofhir.behandlungsbaustein;

import static util.NullOrEmptyUtil.isNullOrEmpty;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinSonstige;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Enumerations.PublicationStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

public class FillBehandlungsbausteinSonstige extends
    FillBehandlungsbausteinElement<ActivityDefinition> {

  private ActivityDefinition activityDefinition = new ActivityDefinition();
  private ConvertBehandlungsbausteinSonstige converter;

  public FillBehandlungsbausteinSonstige(ConvertBehandlungsbausteinSonstige converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  public ActivityDefinition convertSpecific() {
    convertTitle();
    convertStatus();
    convertDescription();
    convertPurpose();
    convertCode();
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

  /**
   * The Inhalt text becomes the description; null or empty aborts the conversion.
   */
  private void convertDescription() {
    String inhalt = converter.convertInhalt();
    if (isNullOrEmpty(inhalt)) {
      LOG.error("Inhalt is required");
      throw new RuntimeException();
    }
    activityDefinition.setDescription(inhalt);
  }

  private void convertPurpose() {
    activityDefinition.setPurpose("Sonstige");
  }

  /**
   * The BezeichnerOderKategory string is the sole input to the code concept, built by
   * CodeableConceptUtil.prepare.
   */
  private void convertCode() {
    String pos = converter.convertBezeichnerOderKategory();
    if (isNullOrEmpty(pos)) {
      LOG.error("Bezeicher oder Kategory is required");
      throw new RuntimeException();
    }
    activityDefinition.setCode(CodeableConceptUtil.prepare(pos));
  }

  /**
   * Adds the contributor reference only for a non-empty id, using the BEHANDELNDERFUNKTION
   * profile.
   */
  private void convertExtension() {
    String ref = converter.convertBehandelnderRef();
    if (!isNullOrEmpty(ref)) {
      ExtensionUtil.addExtension(activityDefinition, AwsstExtensionUrls.AWBehandlungsbausteinSonstige.CONTRIBUTOR,
          AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, ref).obtainReference());
    }
  }

  /**
   * Static, so it is initialised before any instance method logs, even though it is declared below
   * them.
   */
  private static final Logger LOG = LoggerFactory.getLogger(FillBehandlungsbausteinSonstige.class);

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainBehandlungsbausteinSonstige(converter);
  }
}
