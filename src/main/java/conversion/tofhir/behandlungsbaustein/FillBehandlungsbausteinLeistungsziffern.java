/*
 * Turns a Behandlungsbaustein of kind Leistungsziffern into a FHIR ActivityDefinition with that
 * purpose. convertSpecific runs the title, status, purpose, code and extension steps on one
 * instance-held resource and returns it, and the narrative comes from NarrativeHelper via the same
 * converter. Only the title is required; the other inputs are skipped when absent.
 */
package conversion.tofhir.behandlungsbaustein;

import static util.NullOrEmptyUtil.isNullOrEmpty;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.abrechnung.Gebuehrenordnungsposition;
import container.idprofile.AwsstReference;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinLeistungsziffern;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Enumerations.PublicationStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.fhir.ExtensionUtil;

public class FillBehandlungsbausteinLeistungsziffern extends
    FillBehandlungsbausteinElement<ActivityDefinition> {

  /**
   * Shared by all steps and returned as is, so each step adds to the same resource.
   */
  private ActivityDefinition activityDefinition = new ActivityDefinition();
  private ConvertBehandlungsbausteinLeistungsziffern converter;

  public FillBehandlungsbausteinLeistungsziffern(ConvertBehandlungsbausteinLeistungsziffern converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  public ActivityDefinition convertSpecific() {
    convertTitle();
    convertStatus();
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

  private void convertPurpose() {
    activityDefinition.setPurpose("Leistungsziffern");
  }

  /**
   * The code is whatever the Gebuehrenordnungsposition's toFhir returns; a null position leaves
   * code empty.
   */
  private void convertCode() {
    Gebuehrenordnungsposition pos = converter.convertGebuehrenordnungsposition();
    if (pos != null) {
      activityDefinition.setCode(pos.toFhir());
    }
  }

  /**
   * The contributor reference is added only when the id is neither null nor empty.
   */
  private void convertExtension() {
    String ref = converter.convertBehandelnderRef();
    if (!isNullOrEmpty(ref)) {
      ExtensionUtil.addExtension(activityDefinition, AwsstExtensionUrls.AWBehandlungsbausteinLeistungsziffern.CONTRIBUTOR,
          AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, ref).obtainReference());
    }
  }

  private static final Logger LOG = LoggerFactory.getLogger(FillBehandlungsbausteinLeistungsziffern.class);

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainBehandlungsbausteinLeistungsziffern(converter);
  }
}
