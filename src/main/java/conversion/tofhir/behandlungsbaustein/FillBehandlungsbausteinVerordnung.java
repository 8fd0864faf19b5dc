/*
 * Turns a Behandlungsbaustein of kind Verordnung into a FHIR ActivityDefinition with that purpose.
 * convertSpecific fills one instance-held resource in a fixed order and returns it, and
 * obtainStructuredNarrative uses the same converter. Only the title is required: code, product,
 * Verordnungstyp and contributor are each written only when the converter yields a value.
 */
package conversion.tofhir.behandlungsbaustein;

import static util.NullOrEmptyUtil.isNullOrEmpty;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWBehandlungsbausteinVerordnungTyp;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinVerordnung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Enumerations.PublicationStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

public class FillBehandlungsbausteinVerordnung extends
  FillBehandlungsbausteinElement<ActivityDefinition> {

  /**
   * Each step fills this object in place, and convertSpecific returns it.
   */
  private ActivityDefinition activityDefinition = new ActivityDefinition();
  private ConvertBehandlungsbausteinVerordnung converter;

  public FillBehandlungsbausteinVerordnung(ConvertBehandlungsbausteinVerordnung converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  public ActivityDefinition convertSpecific() {
    convertTitle();
    convertStatus();
    convertPurpose();
    convertCode();
    convertProduct();
    convertExtension();
    return activityDefinition;
  }

  /**
   * A null or empty title logs and throws, leaving the held resource untouched because this step
   * runs first.
   */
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
    activityDefinition.setPurpose("Verordnung");
  }

  /**
   * The Verordnung string is turned into the code concept; null or empty leaves code unset.
   */
  private void convertCode() {
    String code = converter.convertVerordnung();
    if (!isNullOrEmpty(code)) {
      activityDefinition.setCode(CodeableConceptUtil.prepare(code));
    }
  }

  /**
   * The product is a MEDIKAMENT reference built from the id; with no id, no product is set.
   */
  private void convertProduct() {
    String ref = converter.convertMedikamentRef();
    if (!isNullOrEmpty(ref)) {
      activityDefinition.setProduct(AwsstReference.fromId(AwsstProfile.MEDIKAMENT, ref).obtainReference());
    }
  }

  /**
   * Writes two independent extensions, the Verordnungstyp as a coded extension and the contributor
   * reference; for example, a null typ with id "9" yields only the contributor extension.
   */
  private void convertExtension() {
    KBVVSAWBehandlungsbausteinVerordnungTyp typ = converter.convertVerordnungstyp();
    if (typ != null) {
      ExtensionUtil.addCodeableConceptExtension(activityDefinition, AwsstExtensionUrls.AWBehandlungsbausteinVerordnung.VERORDNUNGSTYP, typ);
    }
    String ref = converter.convertBehandelnderRef();
    if (!isNullOrEmpty(ref)) {
      ExtensionUtil.addExtension(activityDefinition, AwsstExtensionUrls.AWBehandlungsbausteinVerordnung.CONTRIBUTOR,
          AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, ref).obtainReference());
    }
  }

  private static final Logger LOG = LoggerFactory.getLogger(FillBehandlungsbausteinVerordnung.class);

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainBehandlungsbausteinVerordnung(converter);
  }
}
