/*
 * Reads an ActivityDefinition of the BEHANDLUNGSBAUSTEIN_DIAGNOSE profile into the
 * ConvertBehandlungsbausteinDiagnose getters. The constructor passes the resource and the profile
 * to AwsstResourceReader and then runs convertFromFhir. That method fills four fields from the
 * contributor extension, the title, the first coding of the code and the first bodySite. The
 * getters return those values unchanged, and toString renders the object through
 * ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinDiagnose;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Reference;

import util.fhir.ExtensionUtil;

/**
 * Konvertiert das Profil {@link AwsstProfile.BEHANDLUNGSBAUSTEIN_DIAGNOSE} in ein
 * Interface {@link ConvertBehandlungsbausteinDiagnose}.
 *
 */
public class AwsstBehandlungsbausteinDiagnoseReader extends AwsstResourceReader<ActivityDefinition>
    implements ConvertBehandlungsbausteinDiagnose {

  private String behandelnderRef;
  private String bezeichnung;
  private String icdCode;
  private KBVVSSFHIRICDSEITENLOKALISATION seitenlokalisation;

  public AwsstBehandlungsbausteinDiagnoseReader(final ActivityDefinition resource) {
    super(resource, AwsstProfile.BEHANDLUNGSBAUSTEIN_DIAGNOSE);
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
  public String convertIcdCode() {
    return icdCode;
  }

  @Override
  public KBVVSSFHIRICDSEITENLOKALISATION convertSeitenlokalisation() {
    return seitenlokalisation;
  }

  public void convertFromFhir() {
    behandelnderRef = findBehandelnderRef();
    bezeichnung = res.getTitle();
    // Only the first coding is read, and any further codings are ignored. A resource without a
    // code leaves the ICD code null; hasCode is checked first so that no empty code is read.
    icdCode = res.hasCode() ? res.getCode().getCodingFirstRep().getCode() : null;
    // Only the first bodySite concept is mapped, through the value set's fromCodeableConcept. With
    // no bodySite the Seitenlokalisation stays null, and obtainBehandlungsbausteinDiagnose then
    // passes null to usingToString.
    seitenlokalisation = res.hasBodySite()
        ? KBVVSSFHIRICDSEITENLOKALISATION.fromCodeableConcept(res.getBodySiteFirstRep()) : null;
  }

  /**
   * The Behandelnder is the contributor extension, a reference to a BehandelnderFunktion.
   */
  private String findBehandelnderRef() {
    Reference reference = ExtensionUtil.readExtension(Reference.class, res,
        AwsstExtensionUrls.AWBehandlungsbausteinDiagnose.CONTRIBUTOR);
    return reference != null ? AwsstReference.fromReference(reference).findId() : null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeBehandlungsbausteinDiagnose(this);
  }

}
