/*
 * Reads an ActivityDefinition of the BEHANDLUNGSBAUSTEIN_OMIMCODE profile into the
 * ConvertBehandlungsbausteinOmimCode getters. The constructor passes the resource and the profile
 * to AwsstResourceReader and then runs convertFromFhir, which fills the contributor reference id,
 * the title and the OMIM G code. The getters return those stored values, and toString renders them
 * through ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinOmimCode;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Reference;

import util.fhir.ExtensionUtil;

/**
 * Konvertiert das Profil {@link AwsstProfile.BEHANDLUNGSBAUSTEIN_OMIMCODE} in ein
 * Interface {@link ConvertBehandlungsbausteinOmimCode}.
 *
 */
public class AwsstBehandlungsbausteinOmimCodeReader extends AwsstResourceReader<ActivityDefinition>
    implements ConvertBehandlungsbausteinOmimCode {

  private String behandelnderRef;
  private String bezeichnung;
  private String omimGCode;

  public AwsstBehandlungsbausteinOmimCodeReader(final ActivityDefinition resource) {
    super(resource, AwsstProfile.BEHANDLUNGSBAUSTEIN_OMIMCODE);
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
  public String convertOmimGCode() {
    return omimGCode;
  }

  public void convertFromFhir() {
    behandelnderRef = findBehandelnderRef();
    bezeichnung = res.getTitle();
    // The OMIM G code is the code of the first coding only, and any further codings are dropped. A
    // resource without a code yields null.
    omimGCode = res.hasCode() ? res.getCode().getCodingFirstRep().getCode() : null;
  }

  /**
   * The Behandelnder is the contributor extension, a reference to a BehandelnderFunktion.
   */
  private String findBehandelnderRef() {
    Reference reference = ExtensionUtil.readExtension(Reference.class, res,
        AwsstExtensionUrls.AWBehandlungsbausteinOMIMCode.CONTRIBUTOR);
    return reference != null ? AwsstReference.fromReference(reference).findId() : null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeBehandlungsbausteinOmimCode(this);
  }

}
