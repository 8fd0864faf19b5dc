/*
 * Turns a Behandlungsbaustein of kind Diagnose into a FHIR ActivityDefinition whose purpose is
 * "Diagnose". convertSpecific fills one instance-held ActivityDefinition in a fixed order and
 * returns it, and obtainStructuredNarrative reads the same converter for the narrative. Only the
 * title is mandatory: a missing ICD code, Seitenlokalisation or contributor id just leaves that
 * field out.
 */
package conversion.tofhir.behandlungsbaustein;

import static util.NullOrEmptyUtil.isNullOrEmpty;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinDiagnose;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Enumerations.PublicationStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

public class FillBehandlungsbausteinDiagnose extends
    FillBehandlungsbausteinElement<ActivityDefinition> {

  private ActivityDefinition activityDefinition = new ActivityDefinition();
  private ConvertBehandlungsbausteinDiagnose converter;

  public FillBehandlungsbausteinDiagnose(ConvertBehandlungsbausteinDiagnose converter) {
    super(converter);
    this.converter = converter;
  }

  @Override
  public ActivityDefinition convertSpecific() {
    convertTitle();
    convertStatus();
    convertPurpose();
    convertCode();
    convertBodySite();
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
    activityDefinition.setPurpose("Diagnose");
  }

  /**
   * The ICD code goes into code with a fixed code-system URI; null or empty leaves code unset.
   */
  private void convertCode() {
    String icd = converter.convertIcdCode();
    if (!isNullOrEmpty(icd)) {
      activityDefinition.setCode(CodeableConceptUtil.prepare("http://fhir.de/CodeSystem/dimdi/icd-10-gm", icd));
    }
  }

  /**
   * A non-null Seitenlokalisation is appended as a body site; because addBodySite appends, calling
   * convertSpecific twice on one instance yields two entries.
   */
  private void convertBodySite() {
    KBVVSSFHIRICDSEITENLOKALISATION lok = converter.convertSeitenlokalisation();
    if (lok != null) {
      activityDefinition.addBodySite(CodeableConceptUtil.prepare(lok));
    }
  }

  /**
   * The contributor extension is written only for a non-empty id; for example, id "5" gives a
   * BEHANDELNDERFUNKTION reference built from "5".
   */
  private void convertExtension() {
    String ref = converter.convertBehandelnderRef();
    if (!isNullOrEmpty(ref)) {
      ExtensionUtil.addExtension(activityDefinition, AwsstExtensionUrls.AWBehandlungsbausteinDiagnose.CONTRIBUTOR,
          AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, ref).obtainReference());
    }
  }

  private static final Logger LOG = LoggerFactory.getLogger(FillBehandlungsbausteinDiagnose.class);

  @Override
  protected List<NarrativeElement> obtainStructuredNarrative() {
    return NarrativeHelper.obtainBehandlungsbausteinDiagnose(converter);
  }
}
