/*
 * Turns a Behandlungsbaustein holding an OMIM code into a FHIR ActivityDefinition with purpose
 * "Omim-Code". convertSpecific fills one instance-held resource in a fixed order and returns it,
 * and obtainStructuredNarrative uses the same converter. Two inputs are mandatory, the title and
 * the OMIM code, and a missing one ends the run with an exception.
 */
package conversion.tofhir.behandlungsbaustein;

import static util.NullOrEmptyUtil.isNullOrEmpty;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinOmimCode;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Enumerations.PublicationStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

public class FillBehandlungsbausteinOmimCode extends
    FillBehandlungsbausteinElement<ActivityDefinition> {

  private ActivityDefinition activityDefinition = new ActivityDefinition();
  private ConvertBehandlungsbausteinOmimCode converter;

  public FillBehandlungsbausteinOmimCode(ConvertBehandlungsbausteinOmimCode converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  public ActivityDefinition convertSpecific() {
    // Title and code are checked at different steps, so a missing code throws after title, status
    // and purpose have already been set on the held resource.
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
    activityDefinition.setPurpose("Omim-Code");
  }

  /**
   * Unlike the optional codes in the sibling fillers, a null or empty OMIM code is an error; a
   * present one is stored under a fixed naming-system URI.
   */
  private void convertCode() {
    String code = converter.convertOmimGCode();
    if (isNullOrEmpty(code)) {
      LOG.error("OMIM Code is required");
      throw new RuntimeException();
    }
    activityDefinition.setCode(CodeableConceptUtil.prepare("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_OMIM_G", code));
  }

  /**
   * The contributor extension stays optional and is added only for a non-empty id.
   */
  private void convertExtension() {
    String ref = converter.convertBehandelnderRef();
    if (!isNullOrEmpty(ref)) {
      ExtensionUtil.addExtension(activityDefinition, AwsstExtensionUrls.AWBehandlungsbausteinOMIMCode.CONTRIBUTOR,
          AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, ref).obtainReference());
    }
  }

  private static final Logger LOG = LoggerFactory.getLogger(FillBehandlungsbausteinOmimCode.class);

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainBehandlungsbausteinOmimCode(converter);
  }
}
