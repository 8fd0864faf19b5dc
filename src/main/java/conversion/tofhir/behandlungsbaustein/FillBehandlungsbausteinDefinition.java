/*
 * Turns a Behandlungsbaustein definition, read through the converter, into a FHIR PlanDefinition.
 * convertSpecific fills one instance-held PlanDefinition step by step and returns it, while
 * obtainStructuredNarrative builds the narrative from the same converter. A title is mandatory: if
 * it is absent, the run stops with an exception before any other field is written.
 */
package conversion.tofhir.behandlungsbaustein;

import static util.NullOrEmptyUtil.isNullOrEmpty;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinDefinition;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Enumerations.PublicationStatus;
import org.hl7.fhir.r4.model.PlanDefinition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.fhir.ExtensionUtil;

public class FillBehandlungsbausteinDefinition extends
    FillBehandlungsbausteinElement<PlanDefinition> {

  /**
   * Each convertSpecific call mutates this object, so a second call writes into the same
   * PlanDefinition.
   */
  private PlanDefinition planDefinition = new PlanDefinition();
  /**
   * Typed reference to the same converter that the base constructor only sees as an AwsstResource.
   */
  private ConvertBehandlungsbausteinDefinition converter;

  public FillBehandlungsbausteinDefinition(ConvertBehandlungsbausteinDefinition converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  public PlanDefinition convertSpecific() {
    convertTitle();
    convertStatus();
    convertAction();
    convertExtension();
    return planDefinition;
  }

  private void convertTitle() {
    String title = converter.convertBezeichnung();
    if (isNullOrEmpty(title)) {
      LOG.error("Titel is required");
      throw new RuntimeException();
    }
    planDefinition.setTitle(title);
  }

  private void convertStatus() {
    planDefinition.setStatus(PublicationStatus.ACTIVE);
  }

  private void convertAction() {
    // Actions are not converted
  }

  /**
   * Adds the contributor extension only for a non-empty id, pointing to a BEHANDELNDERFUNKTION
   * reference built from that id.
   */
  protected void convertExtension() {
    String ref = converter.convertBehandelnderRef();
    if (!isNullOrEmpty(ref)) {
      ExtensionUtil.addExtension(planDefinition, AwsstExtensionUrls.AWBehandlungsbausteinDefinition.CONTRIBUTOR,
          AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, ref).obtainReference());
    }
  }
  
  private static final Logger LOG = LoggerFactory.getLogger(FillBehandlungsbausteinDefinition.class);

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainBehandlungsbausteinDefinition(converter);
  }

  
}
